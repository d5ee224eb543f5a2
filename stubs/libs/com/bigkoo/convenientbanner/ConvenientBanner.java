// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which no registry here serves: only the members this app calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of one page per data item, each page made by a holder. It can turn pages on a timer
 * (wrapping to the first page while it loops), refuse swipes, report page taps and draw a row of
 * dots for the current page once an alignment for them is set.
 */
public class ConvenientBanner<T> extends ViewPager {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private PageIndicatorAlign mIndicatorAlign;
    private boolean mCanLoop = true;
    private boolean mManualPageable = true;
    private boolean mTurning;
    private long mTurningTime;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (!mTurning || mData.size() < 2) {
                return;
            }
            int next = getCurrentItem() + 1;
            if (next >= mData.size()) {
                if (!mCanLoop) {
                    mTurning = false;
                    return;
                }
                next = 0;
            }
            setCurrentItem(next);
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pages are set without returning the banner, unlike the library's setPages, which returns
     * it so calls can be chained; each page gets a new holder, and a tap reports its position.
     */
    public void setPages(final CBViewHolderCreator<T> creator, List<T> data) {
        mData = data;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                Holder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, mData.get(position));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setManualPageable(boolean manualPageable) {
        mManualPageable = manualPageable;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setPageIndicatorAlign(PageIndicatorAlign align) {
        mIndicatorAlign = align;
        invalidate();
    }

    public void startTurning(long autoTurningTime) {
        stopTurning();
        mTurning = true;
        mTurningTime = autoTurningTime;
        postDelayed(mTurnTask, autoTurningTime);
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mManualPageable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mManualPageable && super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Dots are drawn here as plain white circles as soon as an alignment is set, unlike the
        // library, which shows indicator images given through setPageIndicator.
        if (mIndicatorAlign == null || mData.size() < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float gap = 12 * density;
        // Example: with 3 items at density 2 the gap is 24, so the row spans 48 and, centred in a
        // width of 720, the dots sit at 336, 360 and 384.
        float row = (mData.size() - 1) * gap;
        float start;
        if (mIndicatorAlign == PageIndicatorAlign.ALIGN_PARENT_LEFT) {
            start = 2 * gap;
        } else if (mIndicatorAlign == PageIndicatorAlign.ALIGN_PARENT_RIGHT) {
            start = getWidth() - 2 * gap - row;
        } else {
            start = (getWidth() - row) / 2;
        }
        for (int i = 0; i < mData.size(); i++) {
            mDotPaint.setColor(i == getCurrentItem() ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(getScrollX() + start + i * gap, getHeight() - gap, 4 * density, mDotPaint);
        }
    }
}
