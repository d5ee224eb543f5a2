/*
 * Binds `SelectStageAty`'s four views by id into its fields and routes the back button to
 * `target.onClick` through a debouncing listener. `unbind` reverses this. A second `unbind` call
 * throws, because the target has already been cleared.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

/**
 * 选择阶段页面的视图绑定
 */

public class SelectStageAty_ViewBinding implements Unbinder {
    private SelectStageAty target;

    private View backView;

    public SelectStageAty_ViewBinding(SelectStageAty target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SelectStageAty_ViewBinding(final SelectStageAty target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);

        // Kept in a field so `unbind` can remove the click listener.
        backView = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectStageAty target = this.target;
        // A null target means `unbind` already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mPtr = null;
        target.mRecyclerView = null;
        target.mEmptyView=null;


        backView.setOnClickListener(null);
        backView = null;
    }
}
