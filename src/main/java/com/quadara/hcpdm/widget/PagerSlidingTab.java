/*
 * setViewPager builds one weighted TextView per adapter page and registers a page-change listener
 * on the pager. The scroll callbacks write the shared position and offset fields, and dispatchDraw
 * reads them to place the indicator between the current tab and the next. select() resets the
 * offset and recolours the titles. Tabs are built from the adapter only when setViewPager runs, so
 * the pager needs its adapter first.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of equal-width tabs named by the pager's page titles. Tapping a tab shows its page, and a bar
 * under the tabs follows the pager as it scrolls.
 */
public class PagerSlidingTab extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF1565C0;
    private static final int NORMAL_COLOR = 0xFF666666;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorHeight = getResources().getDisplayMetrics().density * 2;
    /**
     * position is the page at the left of a scroll, and offset is the fraction from 0 to 1 that
     * has moved toward the next page.
     */
    private int position;
    private float offset;

    public PagerSlidingTab(Context context) {
        super(context);
        init();
    }

    public PagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                PagerSlidingTab.this.position = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Colours the pager's current page before any scroll event arrives.
        select(pager.getCurrentItem());
    }

    private void select(int selected) {
        position = selected;
        offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(position);
        // getChildAt returns null when position has no tab, for example when the adapter has no
        // pages.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = getChildAt(position + 1);
        if (next != null && offset > 0) {
            // Interpolates toward the next tab. With tabs at 0–200 and 200–400 and offset 0.25,
            // the bar spans 50–250.
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        // The bar is drawn after the children along the bottom edge, 2dp high.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
