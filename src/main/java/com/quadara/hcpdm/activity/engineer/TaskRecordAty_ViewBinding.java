/*
 * Connects TaskRecordAty's annotated fields to views found by id in the given root, and forwards
 * clicks on the unit label and the back button to target.onClick through debouncing listeners.
 * unbind reverses this by clearing the fields and both listeners. The views that carry listeners
 * are kept in tvNameView and commonBtnBackView so that unbind can reach them.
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

public class TaskRecordAty_ViewBinding implements Unbinder {
    private TaskRecordAty target;

    public TaskRecordAty_ViewBinding(TaskRecordAty target) {
        // Binds against the activity window's decor view, so the content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TaskRecordAty_ViewBinding(final TaskRecordAty target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
        // tv_name is both a bound field and a click target, so the raw view is looked up first,
        // then cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
        commonBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskRecordAty target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mEmptyView = null;
        target.tv_name = null;
        target.mPtr = null;
        target.mRecyclerView = null;

        tvNameView.setOnClickListener(null);
        tvNameView = null;

        commonBtnBackView.setOnClickListener(null);
        commonBtnBackView = null;
    }

    private View tvNameView;
    private View commonBtnBackView;
}
