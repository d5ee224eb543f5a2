/*
 * Connects ClassMemberListActivity's four view fields to views in its layout and clears them
 * again. The constructor looks up each id in the source view, which by default is the window's
 * decor view. It casts each view to its field's type and fails if a view is missing or of another
 * type. unbind nulls the same fields and may be called only once.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ClassMemberListActivity_ViewBinding implements Unbinder {
  private ClassMemberListActivity target;

  public ClassMemberListActivity_ViewBinding(ClassMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassMemberListActivity_ViewBinding(ClassMemberListActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.list_view_layout_ll_search, "field 'mSearchLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassMemberListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mSearchEdit = null;
    target.mSearchLl = null;
  }
}
