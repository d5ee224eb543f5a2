/*
 * Connects `AttachmentArchiveNextAty` to its layout. The constructor looks up five views by id in
 * `source`, stores them in the activity's annotated fields, and routes clicks on three buttons to
 * `target.onClick`. The three button references are kept in fields so that `unbind` can remove
 * their listeners and then clear every field.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;

public class AttachmentArchiveNextAty_ViewBinding implements Unbinder {
    private AttachmentArchiveNextAty target;

    private View view2131230977;
    private View view2131231939;
    private View view2131231867;

    public AttachmentArchiveNextAty_ViewBinding(AttachmentArchiveNextAty target) {
        // With no root view given, lookups search the whole window's decor view, so the activity's
        // content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AttachmentArchiveNextAty_ViewBinding(final AttachmentArchiveNextAty target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or the view has the wrong type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PullToRefreshLayout.class);
        // All three buttons call the same `onClick`, which switches on the view id, so the handler
        // has to keep a case for each id wired here.
        view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
        view2131230977 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on the forward button
        // does not post the archive event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClick'");
        view2131231939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
        view2131231867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AttachmentArchiveNextAty target = this.target;
        // A second `unbind` throws, because `target` is cleared on the first call.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mTitleView = null;
        target.et_search = null;
        target.rv_content = null;
        target.mEmptyView = null;
        target.ptr = null;

        // The listeners are removed before the references are dropped, so the buttons no longer
        // hold the anonymous listeners, which point back to the activity.
        view2131230977.setOnClickListener(null);
        view2131230977 = null;
        view2131231939.setOnClickListener(null);
        view2131231939 = null;
        view2131231867.setOnClickListener(null);
        view2131231867 = null;
    }
}
