package com.quadara.hcpdm.common.views.pull.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuListView;

/**
 * Swipe-menu ListView content of a PullToRefreshLayout: pullable down when its first row is fully
 * shown, up when its last row is (or when it is empty).
 */
public class PullableListView extends SwipeMenuListView implements PullToRefreshLayout.Pullable {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return getCount() == 0 || getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0;
    }

    @Override
    public boolean canPullUp() {
        return getCount() == 0 || getLastVisiblePosition() == getCount() - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getHeight();
    }
}
