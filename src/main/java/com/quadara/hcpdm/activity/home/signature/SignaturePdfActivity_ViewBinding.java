/*
 * Attaches SignaturePdfActivity's back button, title, pdf container, table name text, sign icon,
 * info row and commit button to their views by id, and clears all seven on unbind.
 */
package com.quadara.hcpdm.activity.home.signature;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class SignaturePdfActivity_ViewBinding implements Unbinder {
    private SignaturePdfActivity target;

    public SignaturePdfActivity_ViewBinding(SignaturePdfActivity target) {
        // Binds against the whole window: the decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public SignaturePdfActivity_ViewBinding(SignaturePdfActivity target, View source) {
        this.target = target;

        // Every lookup is required, so a missing view, or one of another class, stops binding with
        // an error naming the quoted field. The reader view is not among them, because the
        // activity creates it in code.
        target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
        target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
        target.mSignaturePdfLlPdfView = Utils.findRequiredViewAsType(source, R.id.signature_pdf_ll_pdfview, "field 'mSignaturePdfLlPdfView'", LinearLayout.class);
        target.mSignaturePdfTxtName = Utils.findRequiredViewAsType(source, R.id.signature_pdf_txt_name, "field 'mSignaturePdfTxtName'", TextView.class);
        target.mSignaturePdfIvSign = Utils.findRequiredViewAsType(source, R.id.signature_pdf_iv_sign, "field 'mSignaturePdfIvSign'", ImageView.class);
        target.mSignaturePdfRlInfo = Utils.findRequiredViewAsType(source, R.id.signature_pdf_rl_info, "field 'mSignaturePdfRlInfo'", RelativeLayout.class);
        target.mSignaturePdfBtnCommit = Utils.findRequiredViewAsType(source, R.id.signature_pdf_btn_commit, "field 'mSignaturePdfBtnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        SignaturePdfActivity target = this.target;
        // A repeated unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null releases the views from the activity after unbind.
        target.mCommonBtnBack = null;
        target.mCommonTxtTitle = null;
        target.mSignaturePdfLlPdfView = null;
        target.mSignaturePdfTxtName = null;
        target.mSignaturePdfIvSign = null;
        target.mSignaturePdfRlInfo = null;
        target.mSignaturePdfBtnCommit = null;
    }
}
