/*
 * Connects MineFragment's annotated view fields to the views in its inflated layout. The
 * constructor looks up each view by id in the root view and assigns it to the matching field.
 * unbind clears those fields and can run only once per binding.
 */
package com.quadara.hcpdm.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks this binding as cleared.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Kept as a plain View, because only its size is changed; the other fields are also checked
    // for their declared widget type.
    target.mMineVTop = Utils.findRequiredView(source, R.id.mine_v_top, "field 'mMineVTop'");
    // If the id is missing or has the wrong type, the lookup throws, and the quoted field name
    // identifies the failing field in the message.
    target.mMineIvHeader = Utils.findRequiredViewAsType(source, R.id.mine_iv_header, "field 'mMineIvHeader'", ImageView.class);
    target.mMineTxtName = Utils.findRequiredViewAsType(source, R.id.mine_txt_name, "field 'mMineTxtName'", TextView.class);
    target.mMineLlPhone = Utils.findRequiredViewAsType(source, R.id.mine_ll_phone, "field 'mMineLlPhone'", LinearLayout.class);
    target.mMineTxtPhone = Utils.findRequiredViewAsType(source, R.id.mine_txt_phone, "field 'mMineTxtPhone'", TextView.class);
    target.mMineLlEmail = Utils.findRequiredViewAsType(source, R.id.mine_ll_email, "field 'mMineLlEmail'", LinearLayout.class);
    target.mMineTxtEmail = Utils.findRequiredViewAsType(source, R.id.mine_txt_email, "field 'mMineTxtEmail'", TextView.class);
    target.mMineLlUpdatePass = Utils.findRequiredViewAsType(source, R.id.mine_ll_update_pass, "field 'mMineLlUpdatePass'", LinearLayout.class);
    target.mMineLlAuth = Utils.findRequiredViewAsType(source, R.id.mine_ll_auth, "field 'mMineLlAuth'", LinearLayout.class);
    target.mMineTxtAuthStatus = Utils.findRequiredViewAsType(source, R.id.mine_txt_auth_status, "field 'mMineTxtAuthStatus'", TextView.class);
    target.mMineLlAboutUs = Utils.findRequiredViewAsType(source, R.id.mine_ll_about_us, "field 'mMineLlAboutUs'", LinearLayout.class);
    target.mMineLlLinkUs = Utils.findRequiredViewAsType(source, R.id.mine_ll_link_us, "field 'mMineLlLinkUs'", LinearLayout.class);
    target.mMineTxtClear = Utils.findRequiredViewAsType(source, R.id.mine_txt_clear, "field 'mMineTxtClear'", TextView.class);
    target.mMineLlClear = Utils.findRequiredViewAsType(source, R.id.mine_ll_clear, "field 'mMineLlClear'", LinearLayout.class);
    target.mMineLlLogout = Utils.findRequiredViewAsType(source, R.id.mine_ll_logout, "field 'mMineLlLogout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the fragment no longer holds views from the destroyed hierarchy.
    target.mMineVTop = null;
    target.mMineIvHeader = null;
    target.mMineTxtName = null;
    target.mMineLlPhone = null;
    target.mMineTxtPhone = null;
    target.mMineLlEmail = null;
    target.mMineTxtEmail = null;
    target.mMineLlUpdatePass = null;
    target.mMineLlAuth = null;
    target.mMineTxtAuthStatus = null;
    target.mMineLlAboutUs = null;
    target.mMineLlLinkUs = null;
    target.mMineTxtClear = null;
    target.mMineLlClear = null;
    target.mMineLlLogout = null;
  }
}
