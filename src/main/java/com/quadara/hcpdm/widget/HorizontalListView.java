/*
 * Builds every adapter row at once, one child per position in order, and rebuilds them all on any
 * data change. onMeasure gives each row its natural width, and onLayout places the rows left to
 * right and records the total content width. scrollBy clamps against that width. Touch handling
 * separates taps from drags by the system touch slop: a drag scrolls the view, and a tap hits a
 * row and reports it as an item click.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Adapter view that lays its rows out side by side in one line and scrolls them sideways by
 * dragging. A tap on a row goes to the OnItemClickListener. All rows are built at once, so it suits
 * short lists.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * A data change and an invalidation both discard all rows and build them again.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };
    /**
     * The distance, in pixels, a finger must move sideways before it counts as a drag and not a
     * tap.
     */
    private final int touchSlop;
    /**
     * The rows' total width plus the left and right padding, set in onLayout. It is 0 until the
     * first layout, which keeps scrolling at 0 until then.
     */
    private int contentWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the old adapter so its changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter always starts scrolled to its first row.
        scrollTo(0, 0);
        rebuild();
    }

    @Override
    public View getSelectedView() {
        // The view has no selected state, so there is never a selected view to return.
        return null;
    }

    @Override
    public void setSelection(int position) {
        // The child index equals the adapter position because rebuild adds the rows in order.
        // Scrolling by the difference moves the row's left edge to the start, clamped by scrollBy.
        View child = getChildAt(position);
        if (child != null) {
            scrollBy(child.getLeft() - getScrollX(), 0);
        }
    }

    private void rebuild() {
        // No views are recycled. Every row comes from getView with a null convertView.
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            // addViewInLayout with layout requests suppressed avoids a relayout per row. A single
            // requestLayout follows after the loop.
            addViewInLayout(child, -1, lp == null ? generateDefaultLayoutParams() : lp, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified width lets each row take its natural width. Height is still bounded
            // by this view's own spec.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The width follows the parent's spec, not the content. The height is the tallest row plus
        // padding, so rows 40 and 56 tall with 8 px padding top and bottom give 72.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rows are laid out edge to edge with no gaps and are top-aligned at the top padding.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
        // Re-clamps the current scroll against the new content width, for example after the list
        // got shorter.
        scrollBy(0, 0);
    }

    @Override
    public void scrollBy(int x, int y) {
        // Example: content 900 px wide in a 400 px view gives max 500. A scroll from 450 by +100
        // stops at 500. When the content is narrower than the view, max is 0.
        int max = Math.max(0, contentWidth - getWidth());
        scrollTo(Math.max(0, Math.min(max, getScrollX() + x)), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The gesture is taken from the rows only once movement passes the slop. Before that the
        // rows still receive the events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops an enclosing scrolling parent from taking over the drag once it has
                    // started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // The finger's movement is applied in reverse. Moving left from x 200 to 180
                    // scrolls by +20, which brings later rows into view.
                    scrollBy((int) (lastX - ev.getX()), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Rows sit at unscrolled positions, so the scroll offset is added. A tap at x
                    // 100 with scrollX 300 therefore hits the row covering 400.
                    float x = ev.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (x >= child.getLeft() && x < child.getRight()) {
                            // Rows exist only when an adapter is set, so the adapter is non-null
                            // here.
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                dragging = false;
                break;
        }
        // Returns true for every action so the rest of the gesture keeps arriving here.
        return true;
    }
}
