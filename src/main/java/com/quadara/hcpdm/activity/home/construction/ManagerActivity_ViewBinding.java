/*
 * Assigns ManagerActivity's three view fields by looking up their ids under a root view, and
 * clears them again on unbind.
 */
package com.quadara.hcpdm.activity.home.construction;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ManagerActivity_ViewBinding implements Unbinder {
  private ManagerActivity target;

  /**
   * Uses the activity window's decor view as the root for the id lookups.
   */
  public ManagerActivity_ViewBinding(ManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerActivity_ViewBinding(ManagerActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view has a different type, so a layout
    // change shows up at bind time.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mSupervisionManagerGvAction = Utils.findRequiredViewAsType(source, R.id.supervision_manager_gv_action, "field 'mSupervisionManagerGvAction'", GridView.class);
  }

  @Override
  public void unbind() {
    ManagerActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mSupervisionManagerGvAction = null;
  }
}
