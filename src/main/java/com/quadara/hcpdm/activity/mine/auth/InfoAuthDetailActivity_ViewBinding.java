/*
 * Assigns InfoAuthDetailActivity's view fields from a view tree and clears them on unbind. The
 * constructor finds every view by resource id under a root view, checks its class, and stores it
 * in the matching activity field. unbind nulls all those fields so the activity drops its view
 * references. It throws if called a second time.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class InfoAuthDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set to null by unbind, which marks the binding as cleared.
   */
  private InfoAuthDetailActivity target;

  public InfoAuthDetailActivity_ViewBinding(InfoAuthDetailActivity target) {
    // Searches from the window's decor view, so the activity must already have its content view,
    // as initViews ensures by calling setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, with the quoted field description in its message, when the id is absent
   * from the layout or the view is not of the given class. The layout must therefore contain all
   * sixteen ids.
   */
  public InfoAuthDetailActivity_ViewBinding(InfoAuthDetailActivity target, View source) {
    this.target = target;

    // Every view here is found with the typed lookup, so each one's class is checked, unlike the
    // plain View lookups used for the line views in InfoAuthActivity's binding.
    target.mInfoAuthDetailIvHeader = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_iv_header, "field 'mInfoAuthDetailIvHeader'", ImageView.class);
    target.mInfoAuthDetailLlInfo = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_ll_info, "field 'mInfoAuthDetailLlInfo'", LinearLayout.class);
    target.mInfoAuthDetailIvStatus = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_iv_status, "field 'mInfoAuthDetailIvStatus'", ImageView.class);
    target.mInfoAuthDetailTxtBirthday = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_birthday, "field 'mInfoAuthDetailTxtBirthday'", TextView.class);
    target.mInfoAuthDetailTxtAuthority = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_authority, "field 'mInfoAuthDetailTxtAuthority'", TextView.class);
    target.mInfoAuthDetailTxtIdExpiryDate = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_idExpiryDate, "field 'mInfoAuthDetailTxtIdExpiryDate'", TextView.class);
    target.mInfoAuthDetailTxtAddress = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_address, "field 'mInfoAuthDetailTxtAddress'", TextView.class);
    target.mInfoAuthDetailLlCertificate = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_ll_certificate, "field 'mInfoAuthDetailLlCertificate'", LinearLayout.class);
    target.mInfoAuthDetailTxtName = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_name, "field 'mInfoAuthDetailTxtName'", TextView.class);
    target.mInfoAuthDetailTxtGender = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_gender, "field 'mInfoAuthDetailTxtGender'", TextView.class);
    target.mInfoAuthDetailTxtNation = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_nation, "field 'mInfoAuthDetailTxtNation'", TextView.class);
    target.mInfoAuthDetailTxtIdCard = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_txt_idCard, "field 'mInfoAuthDetailTxtIdCard'", TextView.class);
    target.mInfoAuthDetailButton = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_btn_button, "field 'mInfoAuthDetailButton'", Button.class);
    target.mInfoAuthDetailBtnPrev = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_btn_prev, "field 'mInfoAuthDetailBtnPrev'", Button.class);
    target.mInfoAuthDetailBtnNext = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_btn_next, "field 'mInfoAuthDetailBtnNext'", Button.class);
    target.mInfoAuthDetailLlAuth = Utils.findRequiredViewAsType(source, R.id.info_auth_detail_ll_auth, "field 'mInfoAuthDetailLlAuth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and cleared from the binding first, so a repeated unbind
    // finds null and throws IllegalStateException instead of clearing twice.
    InfoAuthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields are null. Code that runs after unbind
    // must not touch them until a new binding is created.
    target.mInfoAuthDetailIvHeader = null;
    target.mInfoAuthDetailLlInfo = null;
    target.mInfoAuthDetailIvStatus = null;
    target.mInfoAuthDetailTxtBirthday = null;
    target.mInfoAuthDetailTxtAuthority = null;
    target.mInfoAuthDetailTxtIdExpiryDate = null;
    target.mInfoAuthDetailTxtAddress = null;
    target.mInfoAuthDetailLlCertificate = null;
    target.mInfoAuthDetailTxtName = null;
    target.mInfoAuthDetailTxtGender = null;
    target.mInfoAuthDetailTxtNation = null;
    target.mInfoAuthDetailTxtIdCard = null;
    target.mInfoAuthDetailButton = null;
    target.mInfoAuthDetailBtnPrev = null;
    target.mInfoAuthDetailBtnNext = null;
    target.mInfoAuthDetailLlAuth = null;
  }
}
