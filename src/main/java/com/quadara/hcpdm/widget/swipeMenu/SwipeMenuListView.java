/*
 * Wraps the caller's adapter so that each row becomes a MenuLayout: the content view over a menu
 * built by the creator. onInterceptTouchEvent records the down point and either closes an open
 * menu or decides between a vertical scroll and a horizontal swipe. onTouchEvent then slides the
 * touched row and, on release, settles it open or shut. At most one row is open: openLayout is
 * shared by the list and its rows, and it is cleared when that row closes, when another row opens,
 * or when getView reuses the row.
 */
package com.quadara.hcpdm.widget.swipeMenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * ListView whose rows slide sideways to show a menu of action buttons built by the menu creator.
 * A swipe past half the menu width leaves it open; a touch anywhere else closes it. Without a
 * creator the rows behave as in a plain ListView.
 */
public class SwipeMenuListView extends ListView {
    /**
     * NONE means not decided yet, SWIPE a horizontal row drag, and SCROLL a vertical list scroll.
     * CLOSING means the gesture only closed a menu and the rest of it is swallowed.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_SWIPE = 1;
    private static final int STATE_SCROLL = 2;
    private static final int STATE_CLOSING = 3;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    // 1: swipe to the left, the menu sits at the right end; -1: the other way round.
    private int swipeDirection = 1;
    /**
     * Distance a finger must move before the gesture counts as a scroll or a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The row's offset at the down event, so dragging an open row continues from where it already
     * is.
     */
    private float startOffset;
    private int touchState;
    /**
     * touchLayout is the row under the finger; openLayout is the row whose menu is open.
     */
    private MenuLayout touchLayout;
    private MenuLayout openLayout;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setSwipeDirection(int swipeDirection) {
        this.swipeDirection = swipeDirection;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every adapter is wrapped in a MenuAdapter; null is passed through as is.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private MenuLayout layoutAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        // Converts the adapter position to a child index by subtracting the first visible
        // position. Rows that are not MenuLayouts give null.
        View view = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        return view instanceof MenuLayout ? (MenuLayout) view : null;
    }

    private boolean startsSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        // Vertical movement wins ties. With slop 16, dx 20 and dy 20 the gesture becomes a scroll,
        // and a scroll stays a scroll for the whole gesture, so it can't turn into a swipe.
        if (touchState == STATE_NONE && dy > touchSlop && dy >= dx) {
            touchState = STATE_SCROLL;
        }
        // A swipe needs a row whose menu has some width. The method returns true only on the move
        // that switches the state to SWIPE.
        if (touchState == STATE_NONE && touchLayout != null && touchLayout.menuWidth > 0 && dx > touchSlop && dx > dy) {
            touchState = STATE_SWIPE;
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            touchState = STATE_NONE;
            touchLayout = layoutAt(downX, downY);
            // A touch inside the open row's menu passes through so its buttons get the click.
            // Subtracting getLeft() turns the list x into a row x.
            if (openLayout != null && !(touchLayout == openLayout && openLayout.inMenu(downX - openLayout.getLeft()))) {
                // A touch outside the open menu only closes it.
                openLayout.close();
                touchState = STATE_CLOSING;
                // Intercepting the down sends the whole gesture to onTouchEvent, and no child
                // receives it.
                return true;
            }
            startOffset = touchLayout == null ? 0 : touchLayout.offset;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsSwipe(ev)) {
            return true;
        }
        // For anything not decided here, the ListView's own interception handles scrolling.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchState == STATE_CLOSING) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startsSwipe(ev)) {
                    // A copy of the event, marked as a cancel, ends the ListView's own tracking of
                    // the gesture (pressed state and scrolling) once the row takes over. The copy
                    // is recycled after use.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (touchState == STATE_SWIPE) {
                    // The drag distance is added to the starting offset, and swipe() clamps the
                    // result.
                    touchLayout.swipe(startOffset + ev.getX() - downX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchState == STATE_SWIPE) {
                    // With a 300px menu, an offset of -160 opens the row and -140 closes it.
                    if (Math.abs(touchLayout.offset) > touchLayout.menuWidth / 2f) {
                        touchLayout.open();
                    } else {
                        touchLayout.close();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A row: the adapter's view on top of its menu. Swiping moves both sideways.
     */
    private class MenuLayout extends FrameLayout {
        final View content;
        final LinearLayout menuView;
        final int menuWidth;
        /**
         * Adapter position, set by getView on every bind and reported to the item click listener.
         */
        int position;
        /**
         * 0 is closed and -swipeDirection * menuWidth is fully open.
         */
        float offset;
        private ValueAnimator animator;

        MenuLayout(View content, SwipeMenu menu) {
            super(SwipeMenuListView.this.getContext());
            this.content = content;
            menuView = new LinearLayout(getContext());
            int width = 0;
            List<SwipeMenuItem> items = menu.getMenuItems();
            // Buttons are added in item order, and the loop index becomes the index passed to the
            // listener.
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(getContext());
                button.setBackground(item.getBackground());
                button.setText(item.getTitle());
                button.setTextColor(item.getTitleColor());
                button.setTextSize(item.getTitleSize());
                button.setGravity(Gravity.CENTER);
                final int index = i;
                button.setOnClickListener(v -> {
                    // A listener that returns true keeps the menu open.
                    if (onMenuItemClickListener == null || !onMenuItemClickListener.onMenuItemClick(position, menu, index)) {
                        // With no listener, or when the listener returns false, the menu slides
                        // shut.
                        close();
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
                width += item.getWidth();
            }
            menuWidth = width;
            // The menu is placed at the end for direction 1 and at the start for -1. setOffset
            // then moves it out of sight.
            addView(menuView, new LayoutParams(width, LayoutParams.MATCH_PARENT, swipeDirection > 0 ? Gravity.END : Gravity.START));
            // The content is added last, so it is drawn above the menu.
            addView(content);
            setOffset(0);
        }

        void setOffset(float offset) {
            this.offset = offset;
            content.setTranslationX(offset);
            // The menu trails the content by one menu width. With width 300 and direction 1,
            // offset 0 puts it 300px past the edge, and offset -100 shows its first third.
            menuView.setTranslationX(offset + swipeDirection * menuWidth);
        }

        void swipe(float offset) {
            stopAnimation();
            float open = -swipeDirection * menuWidth;
            // Clamps between closed and fully open. With direction 1 and width 300: -350 becomes
            // -300, and 40 becomes 0.
            setOffset(open < 0 ? Math.max(open, Math.min(0, offset)) : Math.min(open, Math.max(0, offset)));
        }

        boolean inMenu(float x) {
            // Uses the current translation, so x must be in row coordinates and the test follows
            // the menu's visible position.
            float left = menuView.getLeft() + menuView.getTranslationX();
            return x >= left && x < left + menuWidth;
        }

        void open() {
            if (openLayout != null && openLayout != this) {
                // Closing the other row first keeps at most one menu open.
                openLayout.close();
            }
            openLayout = this;
            animateTo(-swipeDirection * menuWidth);
        }

        void close() {
            // Only the open row clears openLayout. The slide back to 0 runs either way.
            if (openLayout == this) {
                openLayout = null;
            }
            animateTo(0);
        }

        private void stopAnimation() {
            if (animator != null) {
                // A running animation is cancelled so it can't overwrite an offset set by a new
                // drag or a rebind.
                animator.cancel();
                animator = null;
            }
        }

        private void animateTo(float target) {
            stopAnimation();
            // Animates from the current offset, not from either end, over 200 ms.
            animator = ValueAnimator.ofFloat(offset, target);
            animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
            animator.setDuration(200);
            animator.start();
        }
    }

    /**
     * Wraps each row of the caller's adapter in a MenuLayout; everything else goes to that adapter.
     */
    private class MenuAdapter extends BaseAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (menuCreator == null) {
                // Without a creator, rows are not wrapped, layoutAt finds no MenuLayout and swipes
                // never start.
                return adapter.getView(position, convertView, parent);
            }
            MenuLayout layout = convertView instanceof MenuLayout ? (MenuLayout) convertView : null;
            // When a MenuLayout is recycled, the caller's adapter receives its inner content view
            // as convertView.
            View content = adapter.getView(position, layout == null ? convertView : layout.content, parent);
            // A new layout, with a menu freshly built by the creator, is made whenever the adapter
            // returns a view other than the recycled content.
            if (layout == null || content != layout.content) {
                SwipeMenu menu = new SwipeMenu(getContext());
                menuCreator.create(menu);
                layout = new MenuLayout(content, menu);
            }
            // A reused row now shows another item, so it is no longer the open row. It is forced
            // closed at once, without animation.
            if (openLayout == layout) {
                openLayout = null;
            }
            layout.stopAnimation();
            layout.setOffset(0);
            layout.position = position;
            return layout;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered directly on the wrapped adapter, so its change
            // notifications reach the list.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

    public interface OnMenuItemClickListener {
        /**
         * @param position row in the adapter
         * @param index    menu item, in the order the creator added them
         * @return true to keep the menu open
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
