/*
 * Wraps a ConvenientBanner carousel in an inflated layout that adds a title line, a tag line and a
 * row of radio-button dots, and keeps them in step with the current page. Callers supply pages
 * through setPages and then call one setData overload, which rebuilds the dots, optionally stores
 * titles and tags, and re-registers the page listener. On each page change, the listener copies
 * the matching title and tag into the text views and checks the matching dot, so the dot and title
 * lists must be indexed like the pages. Most setters return this so calls can be chained.
 */
package com.quadara.hcpdm.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quadara.hcpdm.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBannerFrame<T> extends FrameLayout {
    private ConvenientBanner mConvenientBanner;             //轮播图控件
    private LinearLayout mLlLayout;                         //总布局
    private TextView mTxtContent;                           //显示内容控件
    private TextView mTag;                                  //标签控件
    private RadioGroup mRgGroup;                            //容放圆点的容器
    /**
     * Holds one dot per page in page order; startTurning also reads its size to decide whether
     * auto-turning is worth starting.
     */
    private ArrayList<RadioButton> mRbList = new ArrayList<>();    //点的集合
    private List<String> mTitles = new ArrayList<>();              //标题的集合
    private List<String> mTags = new ArrayList<>();                //标签的集合
    /**
     * Set to true only while the pager is settling after a fling and reset to false on dragging or
     * idle, so callers can tell a programmatic or finishing scroll from a touch.
     */
    public boolean misScrolled = false;                     //当前页是否滑动了
    /**
     * Gates dot updates in onPageSelected; when false, no dots exist and indexing mRbList would
     * fail.
     */
    private boolean mIsShowPiont = true;

    public ConvenientBannerFrame(Context context) {
        super(context);
        init(context);
    }

    public ConvenientBannerFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConvenientBannerFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ConvenientBannerFrame(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this frame, so the returned root is the frame itself and the
        // lookups below search its children.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.common_convenient_banner_layout, this, true);
        mConvenientBanner = rootView.findViewById(R.id.convenient_banner_cb_banner);
        mLlLayout = rootView.findViewById(R.id.convenient_banner_ll_layout);
        mTxtContent = rootView.findViewById(R.id.convenient_banner_txt_content);
        mTag = rootView.findViewById(R.id.convenient_banner_txt_tag);
        mRgGroup = rootView.findViewById(R.id.convenient_banner_rg_group_point);
    }


    public ConvenientBannerFrame setPages(CBViewHolderCreator creator, List<T> data) {
        mConvenientBanner.setPages(creator, data);
        return this;
    }

    //设置数据，可添加其他相关属性，自定义方法（setData）供使用者调用（可根据需求自己封装）
    public ConvenientBannerFrame setData(List<String> titles, List<String> tags) {      //设置标题
        List<String> radioBtnList = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            radioBtnList.add(String.valueOf(i + 1));
        }
        // Both lists are kept by reference, and onPageSelected indexes them by page position
        // later, so they must cover every page.
        this.mTitles = titles;
        this.mTags = tags;
        mIsShowPiont = true;
        mRbList.clear();
        mRgGroup.removeAllViews();
        // One dot per title; a single title hides the row entirely rather than showing a lone dot.
        if (mTitles.size() > 1) {
            mRgGroup.setVisibility(VISIBLE);
            for (int i = 0; i < mTitles.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setPadding(5, 5, 5, 5);              //设置按钮间的间距相同
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setButtonDrawable(R.drawable.common_tab_selector_banner_dian);    //设置圆点样式
                mRbList.add(radioButton);
                mRgGroup.addView(radioButton);
            }
            // Checking a RadioButton inside a RadioGroup unchecks its siblings, so only one dot is
            // ever highlighted.
            mRbList.get(0).setChecked(true);
        } else {
            mRgGroup.setVisibility(GONE);
        }
        // Both lists must be non-empty here; an empty titles or tags list makes get(0) throw
        // IndexOutOfBoundsException.
        mTxtContent.setText(mTitles.get(0));
        mTag.setText(mTags.get(0));

        // With one page, swiping is turned off so the banner cannot be dragged.
        if (titles.size() == 1) {
            setManualPageable(false);       //设置不能手动影响
        }
        setOnPageChangeListener();
        return this;
    }

    //设置是否可以手动翻页
    public void setManualPageable(boolean manualPageable) {
        mConvenientBanner.setManualPageable(manualPageable);
    }

    //设置数据，可添加其他相关属性，自定义方法（setData）供使用者调用（可根据需求自己封装）
    public ConvenientBannerFrame setData(List<T> radioBtnList) {
        // Image-only mode: background, title and tag are cleared and hidden. mTitles keeps
        // whatever an earlier call stored, so onPageSelected may still write into the hidden
        // views.
        mLlLayout.setBackgroundResource(0);
        mTxtContent.setVisibility(GONE);
        mTag.setVisibility(GONE);
        mRbList.clear();
        mRgGroup.removeAllViews();
        mIsShowPiont = true;
        // A single item gets no dots at all, which also makes startTurning skip auto-turning. An
        // empty list takes the else branch, and get(0) then throws.
        if (radioBtnList.size() == 1) {
            setManualPageable(false);
        } else {
            for (int i = 0; i < radioBtnList.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                radioButton.setPadding(5, 5, 5, 5);             //设置按钮间的间距相同
                radioButton.setButtonDrawable(R.drawable.common_tab_selector_banner_dian);    //设置圆点样式
                mRbList.add(radioButton);
                mRgGroup.addView(radioButton);
            }
            mRbList.get(0).setChecked(true);
        }
        setOnPageChangeListener();
        return this;
    }

    //设置数据，可添加其他相关属性，自定义方法（setData）供使用者调用（可根据需求自己封装）
    public ConvenientBannerFrame setData(List<T> radioBtnList, boolean isShowPoint) {
        mLlLayout.setBackgroundResource(0);
        mTxtContent.setVisibility(GONE);
        mTag.setVisibility(GONE);
        mRbList.clear();
        mRgGroup.removeAllViews();
        mIsShowPiont = isShowPoint;
        // When dots are disabled, mRbList stays empty, so startTurning never starts auto-turning
        // even for several pages.
        if (isShowPoint) {
            for (int i = 0; i < radioBtnList.size(); i++) {
                RadioButton radioButton = new RadioButton(getContext());
                // The 200 px bottom padding lifts the dots well above the banner's bottom edge.
                radioButton.setPadding(10, 5, 10, 200);             //设置按钮间的间距相同
                radioButton.setButtonDrawable(R.drawable.common_tab_selector_banner_dian);    //设置圆点样式
                mRbList.add(radioButton);
                mRgGroup.addView(radioButton);
            }
            mRbList.get(0).setChecked(true);
        }
        if (radioBtnList.size() == 1) {
            setManualPageable(false);
        }
        setOnPageChangeListener();
        return this;
    }

    //设置数据，可添加其他相关属性，自定义方法（setData）供使用者调用（可根据需求自己封装）
    public ConvenientBannerFrame setData(List<T> radioBtnList, int bottomDrawable, int padding) {
        // The caller chooses the dot drawable and bottom padding. Dots are always built here, so
        // an empty list makes get(0) below throw.
        mIsShowPiont = true;
        mLlLayout.setBackgroundResource(0);
        mTxtContent.setVisibility(GONE);
        mTag.setVisibility(GONE);
        mRbList.clear();
        mRgGroup.removeAllViews();
        for (int i = 0; i < radioBtnList.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setPadding(10, 5, 10, padding);             //设置按钮间的间距相同
            radioButton.setButtonDrawable(bottomDrawable);    //设置圆点样式
            mRbList.add(radioButton);
            mRgGroup.addView(radioButton);
        }
        mRbList.get(0).setChecked(true);
        if (radioBtnList.size() == 1) {
            setManualPageable(false);
        }
        setOnPageChangeListener();
        return this;
    }


    public ConvenientBannerFrame setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign pageIndicatorAlign) {
        mConvenientBanner.setPageIndicatorAlign(pageIndicatorAlign);
        return this;
    }

    //设置页面切换时的监听
    public ConvenientBannerFrame setOnPageChangeListener() {
        // Each call replaces the banner's previous listener, so the setData overloads can call
        // this repeatedly without stacking listeners.
        mConvenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is the banner's page index; with titles of ["A","B"] and tags of
                // ["x","y"], selecting page 1 shows "B" and "y".
                if (mTitles != null && mTitles.size() > 0) {
                    mTxtContent.setText(mTitles.get(position));
                    mTag.setText(mTags.get(position));
                }
                // Relies on mRbList having one dot per page, as built by setData.
                if (mIsShowPiont) {
                    mRbList.get(position).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:         //滑动时
                        misScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:            //当前页面没有滚动
                        misScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:        //开始翻页
                        misScrolled = true;
                        break;
                    default:
                        break;
                }
            }
        });
        return this;
    }

    //设置点击事件
    public ConvenientBannerFrame setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mConvenientBanner.setOnItemClickListener(onItemClickListener);
        return this;
    }

    //多于一页时开始自动翻页
    public ConvenientBannerFrame startTurning(long autoTurningTime) {
        // Dot count stands in for page count: with zero or one dot the carousel stays still, for
        // example after setData with one item or with isShowPoint false.
        if (mRbList == null || mRbList.size() <= 1) {
            return this;
        }
        mConvenientBanner.startTurning(autoTurningTime);
        return this;
    }

    public ConvenientBannerFrame stopTurning() {
        mConvenientBanner.stopTurning();
        return this;
    }

    public ConvenientBannerFrame setCanLoop(boolean canLoop) {
        mConvenientBanner.setCanLoop(canLoop);
        return this;
    }
}
