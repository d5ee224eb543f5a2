/*
 * Binds ProjectListActivity's back button, title and search box fields to views found by id in the
 * given root, and unbind nulls them again. It registers no listeners, because the activity wires
 * its own.
 */
package com.quadara.hcpdm.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectListActivity_ViewBinding(ProjectListActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ProjectListActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mSearchEdit = null;
  }
}
