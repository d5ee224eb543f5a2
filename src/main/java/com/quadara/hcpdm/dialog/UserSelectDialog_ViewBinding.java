/*
 * Connects UserSelectDialog's search field and list to a source layout, and routes clicks on the
 * cancel and confirm views to its onClick, which tells them apart by view id. unbind reverses both
 * steps.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.ClearEditTextView;

public class UserSelectDialog_ViewBinding implements Unbinder
{
    private UserSelectDialog target;
    /**
     * Kept so that unbind can detach the click listeners set here.
     */
    private View cancelView;
    private View confirmView;
    public UserSelectDialog_ViewBinding(final UserSelectDialog target, View source)
    {
        this.target = target;
        // Throws if a view is missing from source or is not of the given class.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // passes the clicked view on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        // unbind works once; a second call throws IllegalStateException. The first call nulls the
        // view fields and removes both click listeners.
        UserSelectDialog target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEtSearch = null;
        target.mRecyclerView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
