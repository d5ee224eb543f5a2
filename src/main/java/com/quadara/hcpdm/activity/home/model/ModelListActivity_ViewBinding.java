/*
 * Finds the back button and title views of a ModelListActivity, assigns them to its fields, and
 * nulls them on unbind.
 */
package com.quadara.hcpdm.activity.home.model;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ModelListActivity_ViewBinding implements Unbinder {
  private ModelListActivity target;

  public ModelListActivity_ViewBinding(ModelListActivity target) {
    // Uses the window's decor view as the root in which the bound views are found.
    this(target, target.getWindow().getDecorView());
  }

  public ModelListActivity_ViewBinding(ModelListActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or not of the expected class, so the activity never holds a
    // null or mistyped view here.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelListActivity target = this.target;
    // target is nulled after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
  }
}
