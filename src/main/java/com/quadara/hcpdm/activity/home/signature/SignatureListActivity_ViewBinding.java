/*
 * Binds the back button, title text and right button of SignatureListActivity to views found by
 * id, and clears them again on unbind.
 */
package com.quadara.hcpdm.activity.home.signature;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class SignatureListActivity_ViewBinding implements Unbinder {
    private SignatureListActivity target;

    public SignatureListActivity_ViewBinding(SignatureListActivity target) {
        // With no explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SignatureListActivity_ViewBinding(SignatureListActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed. The quoted field description names the field in the
        // error raised when the view is missing or is of another class.
        target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
        target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
        target.mCommonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'mCommonBtnRight'", ImageButton.class);
    }

    @Override
    public void unbind() {
        SignatureListActivity target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonBtnBack = null;
        target.mCommonTxtTitle = null;
        target.mCommonBtnRight = null;
    }
}
