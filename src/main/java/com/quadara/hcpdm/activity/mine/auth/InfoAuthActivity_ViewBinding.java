/*
 * Fills InfoAuthActivity's view fields from a view tree and later clears them again. The
 * constructor looks up each view by its resource id under a root view and assigns it to the
 * matching field of the activity. For most fields the lookup also checks the view's class. unbind
 * sets the same fields back to null so the activity stops holding the views. Create the binding
 * after the activity's content view is set, and call unbind at most once, because a second call
 * throws.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class InfoAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are being filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private InfoAuthActivity target;

  /**
   * Uses the window's decor view as the search root. The content view must already be set, or none
   * of the required ids can be found.
   */
  public InfoAuthActivity_ViewBinding(InfoAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws when an id is missing or the view is not of the given
   * class. The quoted "field '...'" text is the description that appears in that exception's
   * message.
   */
  public InfoAuthActivity_ViewBinding(InfoAuthActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCommonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'mCommonTxtRightText'", TextView.class);
    target.mInfoAuthTxtNumber1 = Utils.findRequiredViewAsType(source, R.id.info_auth_txt_number_1, "field 'mInfoAuthTxtNumber1'", TextView.class);
    // The two line views are bound as plain View through findRequiredView, so only their presence
    // is checked and never their class.
    target.mInfoAuthVLine1 = Utils.findRequiredView(source, R.id.info_auth_v_line_1, "field 'mInfoAuthVLine1'");
    target.mInfoAuthTxtNumber2 = Utils.findRequiredViewAsType(source, R.id.info_auth_txt_number_2, "field 'mInfoAuthTxtNumber2'", TextView.class);
    target.mInfoAuthVLine2 = Utils.findRequiredView(source, R.id.info_auth_v_line_2, "field 'mInfoAuthVLine2'");
    target.mInfoAuthTxtNumber3 = Utils.findRequiredViewAsType(source, R.id.info_auth_txt_number_3, "field 'mInfoAuthTxtNumber3'", TextView.class);
    target.mInfoAuthTxtText1 = Utils.findRequiredViewAsType(source, R.id.info_auth_txt_text_1, "field 'mInfoAuthTxtText1'", TextView.class);
    target.mInfoAuthTxtText2 = Utils.findRequiredViewAsType(source, R.id.info_auth_txt_text_2, "field 'mInfoAuthTxtText2'", TextView.class);
    target.mInfoAuthTxtText3 = Utils.findRequiredViewAsType(source, R.id.info_auth_txt_text_3, "field 'mInfoAuthTxtText3'", TextView.class);
    target.mInfoAuthIvFront = Utils.findRequiredViewAsType(source, R.id.info_auth_iv_front, "field 'mInfoAuthIvFront'", ImageView.class);
    target.mInfoAuthLlZm = Utils.findRequiredViewAsType(source, R.id.info_auth_ll_zm, "field 'mInfoAuthLlZm'", LinearLayout.class);
    target.mInfoAuthIvBack = Utils.findRequiredViewAsType(source, R.id.info_auth_iv_back, "field 'mInfoAuthIvBack'", ImageView.class);
    target.mInfoAuthLlFm = Utils.findRequiredViewAsType(source, R.id.info_auth_ll_fm, "field 'mInfoAuthLlFm'", LinearLayout.class);
    target.mInfoAuthIvRl = Utils.findRequiredViewAsType(source, R.id.info_auth_iv_rl, "field 'mInfoAuthIvRl'", ImageView.class);
    target.mInfoAuthLlRl = Utils.findRequiredViewAsType(source, R.id.info_auth_ll_rl, "field 'mInfoAuthLlRl'", LinearLayout.class);
    // The first step panel is a ScrollView found under an "sv" id, while steps 2 and 3 are
    // LinearLayouts. If the layout changes that element's type, this class argument and the field
    // type must change with it.
    target.mInfoAuthLlStep1 = Utils.findRequiredViewAsType(source, R.id.info_auth_sv_step_1, "field 'mInfoAuthLlStep1'", ScrollView.class);
    target.mInfoAuthLlStep2 = Utils.findRequiredViewAsType(source, R.id.info_auth_ll_step_2, "field 'mInfoAuthLlStep2'", LinearLayout.class);
    target.mInfoAuthLlStep3 = Utils.findRequiredViewAsType(source, R.id.info_auth_ll_step_3, "field 'mInfoAuthLlStep3'", LinearLayout.class);
    target.mInfoAuthLlCertificate = Utils.findRequiredViewAsType(source, R.id.info_auth_ll_certificate, "field 'mInfoAuthLlCertificate'", LinearLayout.class);
    target.mInfoAuthLlCertificateList = Utils.findRequiredViewAsType(source, R.id.info_auth_ll_certificate_list, "field 'mInfoAuthLlCertificateList'", LinearLayout.class);
    target.mInfoAuthBtnNext = Utils.findRequiredViewAsType(source, R.id.info_auth_btn_next, "field 'mInfoAuthBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local and nulling it before clearing the views makes a second call
    // see null and throw instead of silently doing nothing.
    InfoAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each assignment drops one of the activity's references to the layout. After this, none of
    // these fields may be used until a new binding is created.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCommonTxtRightText = null;
    target.mInfoAuthTxtNumber1 = null;
    target.mInfoAuthVLine1 = null;
    target.mInfoAuthTxtNumber2 = null;
    target.mInfoAuthVLine2 = null;
    target.mInfoAuthTxtNumber3 = null;
    target.mInfoAuthTxtText1 = null;
    target.mInfoAuthTxtText2 = null;
    target.mInfoAuthTxtText3 = null;
    target.mInfoAuthIvFront = null;
    target.mInfoAuthLlZm = null;
    target.mInfoAuthIvBack = null;
    target.mInfoAuthLlFm = null;
    target.mInfoAuthIvRl = null;
    target.mInfoAuthLlRl = null;
    target.mInfoAuthLlStep1 = null;
    target.mInfoAuthLlStep2 = null;
    target.mInfoAuthLlStep3 = null;
    target.mInfoAuthLlCertificate = null;
    target.mInfoAuthLlCertificateList = null;
    target.mInfoAuthBtnNext = null;
  }
}
