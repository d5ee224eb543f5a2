/*
 * Finds the eight views of a CertificateDetailActivity by id, casts each to its declared type and
 * assigns it to the matching activity field. unbind sets those fields back to null. The
 * one-argument constructor searches the window decor view, and the other constructor searches any
 * given root. A missing id or a view of another type makes the lookup throw with the field's name
 * in the message, so the layout ids and the field types must stay in step.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class CertificateDetailActivity_ViewBinding implements Unbinder {
  private CertificateDetailActivity target;

  public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target) {
    // Searching the decor view means the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CertificateDetailActivity_ViewBinding(CertificateDetailActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCertificateDetailEtName = Utils.findRequiredViewAsType(source, R.id.certificate_detail_et_name, "field 'mCertificateDetailEtName'", EditText.class);
    target.mCertificateDetailEtCode = Utils.findRequiredViewAsType(source, R.id.certificate_detail_et_code, "field 'mCertificateDetailEtCode'", EditText.class);
    target.mCertificateDetailTxtType = Utils.findRequiredViewAsType(source, R.id.certificate_detail_txt_type, "field 'mCertificateDetailTxtType'", TextView.class);
    target.mCertificateDetailTxtDay = Utils.findRequiredViewAsType(source, R.id.certificate_detail_txt_day, "field 'mCertificateDetailTxtDay'", TextView.class);
    target.mCertificateDetailGvPicture = Utils.findRequiredViewAsType(source, R.id.certificate_detail_gv_picture, "field 'mCertificateDetailGvPicture'", GridView.class);
    target.mCertificateDetailBtnSave = Utils.findRequiredViewAsType(source, R.id.certificate_detail_btn_save, "field 'mCertificateDetailBtnSave'", Button.class);
  }

  @Override
  public void unbind() {
    CertificateDetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared this.target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, so any later code that dereferences them
    // throws a NullPointerException.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCertificateDetailEtName = null;
    target.mCertificateDetailEtCode = null;
    target.mCertificateDetailTxtType = null;
    target.mCertificateDetailTxtDay = null;
    target.mCertificateDetailGvPicture = null;
    target.mCertificateDetailBtnSave = null;
  }
}
