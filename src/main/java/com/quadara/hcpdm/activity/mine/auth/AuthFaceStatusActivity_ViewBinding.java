/*
 * Binds five views of an AuthFaceStatusActivity: a back button, a title, a status image, a
 * description and a commit button. Each view is looked up by id under a root view and stored in
 * its field; unbind releases all five and throws if it is called again.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class AuthFaceStatusActivity_ViewBinding implements Unbinder {
  private AuthFaceStatusActivity target;

  public AuthFaceStatusActivity_ViewBinding(AuthFaceStatusActivity target) {
    // The one-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public AuthFaceStatusActivity_ViewBinding(AuthFaceStatusActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    // Like every lookup here, this throws if the id is missing or the view is not an ImageView.
    target.mAuthFaceStatusIvStatus = Utils.findRequiredViewAsType(source, R.id.auth_face_status_iv_status, "field 'mAuthFaceStatusIvStatus'", ImageView.class);
    target.mAuthFaceStatusTxtDesc = Utils.findRequiredViewAsType(source, R.id.auth_face_status_txt_desc, "field 'mAuthFaceStatusTxtDesc'", TextView.class);
    target.mAuthFaceStatusBtnCommit = Utils.findRequiredViewAsType(source, R.id.auth_face_status_btn_commit, "field 'mAuthFaceStatusBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    AuthFaceStatusActivity target = this.target;
    // The null check makes a second unbind fail instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mAuthFaceStatusIvStatus = null;
    target.mAuthFaceStatusTxtDesc = null;
    target.mAuthFaceStatusBtnCommit = null;
  }
}
