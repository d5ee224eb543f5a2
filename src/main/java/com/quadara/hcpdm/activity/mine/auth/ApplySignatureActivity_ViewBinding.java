/*
 * Binds six views of an ApplySignatureActivity: a back button, a title, a name field, a type
 * label, a picture grid and an OK button. Each view is found by id under a root and stored in its
 * matching activity field; unbind sets all of them back to null and may run once.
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

public class ApplySignatureActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call checks this and throws.
   */
  private ApplySignatureActivity target;

  public ApplySignatureActivity_ViewBinding(ApplySignatureActivity target) {
    // Searches the activity's whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplySignatureActivity_ViewBinding(ApplySignatureActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view has another class, naming the field in
    // the message.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mApplySignatureEtName = Utils.findRequiredViewAsType(source, R.id.apply_signature_et_name, "field 'mApplySignatureEtName'", EditText.class);
    target.mApplySignatureTxtType = Utils.findRequiredViewAsType(source, R.id.apply_signature_txt_type, "field 'mApplySignatureTxtType'", TextView.class);
    target.mApplySignatureGvPicture = Utils.findRequiredViewAsType(source, R.id.apply_signature_gv_picture, "field 'mApplySignatureGvPicture'", GridView.class);
    target.mApplySignatureBtnOk = Utils.findRequiredViewAsType(source, R.id.apply_signature_btn_ok, "field 'mApplySignatureBtnOk'", Button.class);
  }

  @Override
  public void unbind() {
    ApplySignatureActivity target = this.target;
    // Clearing the target before the views keeps a repeated unbind from acting on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mApplySignatureEtName = null;
    target.mApplySignatureTxtType = null;
    target.mApplySignatureGvPicture = null;
    target.mApplySignatureBtnOk = null;
  }
}
