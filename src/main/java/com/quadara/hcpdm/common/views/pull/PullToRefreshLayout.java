package com.quadara.hcpdm.common.views.pull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;

/**
 * Pull-down refresh and pull-up load-more around one content view. Its three children are the
 * refresh header (head_view), the content and the load-more footer (loadmore_view): the header
 * sits above the content and the footer below it, and pulling moves all three. A released pull
 * past the header/footer height calls the listener; the screen then reports the result with a
 * finish method, which shows it briefly and hides the header/footer.
 */
public class PullToRefreshLayout extends RelativeLayout {
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;
    /** Finger travel per pixel of pull. */
    private static final float RATIO = 2f;
    /** How long a finish result stays visible, in ms. */
    private static final long RESULT_DELAY = 800;

    private int mState = INIT;
    private OnRefreshListener mListener;
    private boolean mCanPullDown = true;
    private boolean mCanPullUp = true;
    /** Shown height of the header (>= 0) and of the footer (<= 0). */
    private float mPullDownY;
    private float mPullUpY;
    private float mLastY;
    private ValueAnimator mAnimator;
    private final Runnable mHide = () -> {
        setState(INIT);
        springBack();
    };
    private final RotateAnimation mRotating;

    private View mPullIcon;
    private ImageView mRefreshingIcon;
    private TextView mStateText;
    private ImageView mStateImage;
    private View mPullUpIcon;
    private ImageView mLoadingIcon;
    private TextView mLoadStateText;
    private ImageView mLoadStateImage;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRotating = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotating.setDuration(1000);
        mRotating.setRepeatCount(Animation.INFINITE);
        mRotating.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View header = getChildAt(0);
        mPullIcon = header.findViewById(R.id.pull_icon);
        mRefreshingIcon = header.findViewById(R.id.refreshing_icon);
        mStateText = header.findViewById(R.id.state_tv);
        mStateImage = header.findViewById(R.id.state_iv);
        View footer = getChildAt(2);
        mPullUpIcon = footer.findViewById(R.id.pullup_icon);
        mLoadingIcon = footer.findViewById(R.id.loading_icon);
        mLoadStateText = footer.findViewById(R.id.loadstate_tv);
        mLoadStateImage = footer.findViewById(R.id.loadstate_iv);
        setState(INIT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View header = getChildAt(0);
        View content = getChildAt(1);
        View footer = getChildAt(2);
        int offset = (int) (mPullDownY + mPullUpY);
        int contentBottom = offset + content.getMeasuredHeight();
        header.layout(0, offset - header.getMeasuredHeight(), header.getMeasuredWidth(), offset);
        content.layout(0, offset, content.getMeasuredWidth(), contentBottom);
        footer.layout(0, contentBottom, footer.getMeasuredWidth(), contentBottom + footer.getMeasuredHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mLastY = ev.getY(ev.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - mLastY) / RATIO;
                mLastY = ev.getY();
                if (mPullUpY == 0 && mState != LOADING && mCanPullDown
                        && (mPullDownY > 0 || dy > 0 && canContentPullDown())) {
                    mPullDownY = Math.max(0, mPullDownY + dy);
                } else if (mPullDownY == 0 && mState != REFRESHING && mCanPullUp
                        && (mPullUpY < 0 || dy < 0 && canContentPullUp())) {
                    mPullUpY = Math.min(0, mPullUpY + dy);
                } else {
                    break;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                requestLayout();
                if (mState == INIT || mState == RELEASE_TO_REFRESH) {
                    setState(mPullDownY >= refreshDistance() ? RELEASE_TO_REFRESH : INIT);
                }
                if (mState == INIT || mState == RELEASE_TO_LOAD) {
                    setState(-mPullUpY >= loadDistance() ? RELEASE_TO_LOAD : INIT);
                }
                if (mPullDownY != 0 || mPullUpY != 0) {
                    // While pulled, the content gets no drag or click of its own.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RELEASE_TO_REFRESH) {
                    startRefresh();
                } else if (mState == RELEASE_TO_LOAD) {
                    startLoad();
                }
                springBack();
                break;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    private boolean canContentPullDown() {
        View content = getChildAt(1);
        return content instanceof Pullable ? ((Pullable) content).canPullDown() : !content.canScrollVertically(-1);
    }

    private boolean canContentPullUp() {
        View content = getChildAt(1);
        return content instanceof Pullable ? ((Pullable) content).canPullUp() : !content.canScrollVertically(1);
    }

    private float refreshDistance() {
        int height = getChildAt(0).getMeasuredHeight();
        return height > 0 ? height : 60 * getResources().getDisplayMetrics().density;
    }

    private float loadDistance() {
        int height = getChildAt(2).getMeasuredHeight();
        return height > 0 ? height : 60 * getResources().getDisplayMetrics().density;
    }

    /**
     * Animates the header/footer to where the state keeps them: open while refreshing or loading,
     * closed otherwise. The target is read on every frame, so it follows a late first layout.
     */
    private void springBack() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        float fromDown = mPullDownY;
        float fromUp = mPullUpY;
        mAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float toDown = mState == REFRESHING ? refreshDistance() : 0;
            float toUp = mState == LOADING ? -loadDistance() : 0;
            mPullDownY = fromDown + (toDown - fromDown) * fraction;
            mPullUpY = fromUp + (toUp - fromUp) * fraction;
            requestLayout();
        });
        mAnimator.start();
    }

    private void startRefresh() {
        setState(REFRESHING);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoad() {
        setState(LOADING);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    private void setState(int state) {
        mState = state;
        if (state == INIT) {
            mPullIcon.setVisibility(VISIBLE);
            mPullUpIcon.setVisibility(VISIBLE);
            mStateImage.setVisibility(GONE);
            mLoadStateImage.setVisibility(GONE);
            mStateText.setText("下拉刷新");
            mLoadStateText.setText("上拉加载更多");
        }
        mPullIcon.setRotation(state == RELEASE_TO_REFRESH ? 180 : 0);
        mPullUpIcon.setRotation(state == RELEASE_TO_LOAD ? 0 : 180);
        if (state == RELEASE_TO_REFRESH) {
            mStateText.setText("释放立即刷新");
        } else if (state == RELEASE_TO_LOAD) {
            mLoadStateText.setText("释放立即加载");
        } else if (state == REFRESHING) {
            mPullIcon.setVisibility(GONE);
            mStateText.setText("正在刷新...");
        } else if (state == LOADING) {
            mPullUpIcon.setVisibility(GONE);
            mLoadStateText.setText("正在加载...");
        }
        showProgress(mRefreshingIcon, state == REFRESHING);
        showProgress(mLoadingIcon, state == LOADING);
    }

    private void showProgress(ImageView icon, boolean show) {
        icon.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            icon.startAnimation(mRotating);
        } else {
            icon.clearAnimation();
        }
    }

    /**
     * Shows the result in the header, then hides it. Ignored unless a refresh is running.
     *
     * @param result 0 succeeded, 1 failed, 2 no more data
     */
    public void refreshFinish(int result) {
        if (mState != REFRESHING) {
            return;
        }
        setState(DONE);
        mStateText.setText(result == 0 ? "刷新成功" : result == 1 ? "刷新失败" : "没有更多数据");
        showResultImage(mStateImage, result);
        postDelayed(mHide, RESULT_DELAY);
    }

    /**
     * Shows the result in the footer, then hides it. Ignored unless a load-more is running.
     *
     * @param result 0 succeeded, 1 failed, 2 no more data
     */
    public void loadmoreFinish(int result) {
        if (mState != LOADING) {
            return;
        }
        setState(DONE);
        mLoadStateText.setText(result == 0 ? "加载成功" : result == 1 ? "加载失败" : "没有更多数据");
        showResultImage(mLoadStateImage, result);
        postDelayed(mHide, RESULT_DELAY);
    }

    private void showResultImage(ImageView image, int result) {
        image.setVisibility(result == 1 ? VISIBLE : GONE);
        image.setImageResource(R.mipmap.common_refresh_failed);
    }

    public void refreshFinishSucceed() {
        refreshFinish(0);
    }

    public void refreshFinishFailed() {
        refreshFinish(1);
    }

    public void loadMoreSucceed() {
        loadmoreFinish(0);
    }

    public void loadMoreFailed() {
        loadmoreFinish(1);
    }

    /**
     * Ends a running refresh or load-more without showing a result.
     */
    public void finish() {
        if (mState == REFRESHING || mState == LOADING) {
            setState(INIT);
            springBack();
        }
    }

    /**
     * Opens the header and refreshes, as if pulled; ignored while a refresh or load-more runs. The
     * listener hears it on a later turn of the main looper, so one set just after this call (as
     * EngineerActivity does) still hears it.
     */
    public void autoRefresh() {
        if (mState == REFRESHING || mState == LOADING) {
            return;
        }
        removeCallbacks(mHide);
        setState(INIT);
        setState(REFRESHING);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        });
        springBack();
    }

    /**
     * Opens the footer and loads more, as if pulled; only from the idle state.
     */
    public void autoLoad() {
        if (mState != INIT) {
            return;
        }
        startLoad();
        springBack();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setPullDown(boolean canPullDown) {
        mCanPullDown = canPullDown;
    }

    public void setPullUp(boolean canPullUp) {
        mCanPullUp = canPullUp;
    }

    public boolean isPullUp() {
        return mCanPullUp;
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * Content that can tell whether it is at its top (pull down) or bottom (pull up).
     */
    public interface Pullable {
        boolean canPullDown();

        boolean canPullUp();
    }
}
