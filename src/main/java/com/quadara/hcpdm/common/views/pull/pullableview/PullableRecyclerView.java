/*
 * Answers a PullToRefreshLayout's pull checks for RecyclerView content from the view's own scroll
 * limits.
 */
package com.quadara.hcpdm.common.views.pull.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;

/**
 * RecyclerView content of a PullToRefreshLayout: pullable down at its top, up at its bottom.
 */
public class PullableRecyclerView extends RecyclerView implements PullToRefreshLayout.Pullable {

    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) is false once nothing lies above, and an empty or fully shown
        // list cannot scroll either way, so both pulls are allowed there.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
