/*
 * Attaches DeviceListActivity's six view fields to views by id and releases them. The two-argument
 * constructor resolves each field from the given source view, and the one-argument form uses the
 * activity window's decor view as the source. Each lookup fails if the id is absent or the view
 * has another type. unbind clears the target reference first and then nulls every field.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    // Each @BindView field in the activity has one lookup here and one matching null assignment in
    // unbind; a field added to the activity needs both.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCommonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'mCommonTxtRightText'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mBtnButton = Utils.findRequiredViewAsType(source, R.id.list_view_layout_btn_button, "field 'mBtnButton'", Button.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.list_view_layout_ll_search, "field 'mLlSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second call finds target already cleared and throws instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCommonTxtRightText = null;
    target.mSearchEdit = null;
    target.mBtnButton = null;
    target.mLlSearch = null;
  }
}
