/*
 * Connects PreviewFileDialog's four view fields to the views in a source layout, and clears them
 * again on unbind.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PreviewFileDialog_ViewBinding implements Unbinder
{
    private PreviewFileDialog target;
    public PreviewFileDialog_ViewBinding(PreviewFileDialog target, View source)
    {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, so the layout must contain all four views.
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
        target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
    }

    @Override
    public void unbind()
    {
        // unbind works once; a second call finds target null and throws IllegalStateException.
        // After the first call, the dialog's four view fields are null.
        PreviewFileDialog target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.fl_container = null;
        target.rl_container = null;
        target.tv_msg = null;
        target.photo_view = null;
    }
}
