/*
 * Connects SignatureManagerActivity's status selector row, content layout and confirm button to
 * their views by id, and sets those fields to null on unbind.
 */
package com.quadara.hcpdm.activity.home.signature;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class SignatureManagerActivity_ViewBinding implements Unbinder {
    private SignatureManagerActivity target;

    public SignatureManagerActivity_ViewBinding(SignatureManagerActivity target) {
        // Uses the activity's window decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SignatureManagerActivity_ViewBinding(SignatureManagerActivity target, View source) {
        this.target = target;

        // A missing view, or a view of a different class, stops binding with an error that quotes
        // the field description.
        target.mSignatureManagerLlSelectStatus = Utils.findRequiredViewAsType(source, R.id.signature_manager_ll_select_status, "field 'mSignatureManagerLlSelectStatus'", LinearLayout.class);
        target.mSignatureManagerLlLayout = Utils.findRequiredViewAsType(source, R.id.signature_manager_ll_layout, "field 'mSignatureManagerLlLayout'", LinearLayout.class);
        target.mSignatureManagerBtnOk = Utils.findRequiredViewAsType(source, R.id.signature_manager_btn_ok, "field 'mSignatureManagerBtnOk'", Button.class);
    }

    @Override
    public void unbind() {
        SignatureManagerActivity target = this.target;
        // Guards against unbinding twice. The target reference is cleared first, so any later call
        // hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignatureManagerLlSelectStatus = null;
        target.mSignatureManagerLlLayout = null;
        target.mSignatureManagerBtnOk = null;
    }
}
