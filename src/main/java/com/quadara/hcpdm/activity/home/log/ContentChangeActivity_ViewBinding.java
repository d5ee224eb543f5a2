/*
 * Connects the twelve view fields of ContentChangeActivity to views found by id, and disconnects
 * them on unbind. Either constructor looks up every field at once, so the layout must already be
 * in place. unbind then nulls the same fields and can run only once.
 */
package com.quadara.hcpdm.activity.home.log;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ContentChangeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, after which null marks the binding as cleared.
   */
  private ContentChangeActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole content set by setContentView is
   * searched.
   */
  public ContentChangeActivity_ViewBinding(ContentChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContentChangeActivity_ViewBinding(ContentChangeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field from the quoted description if the
    // id is missing or the view has another type. A layout change therefore breaks binding at once
    // rather than later.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mContentChangeEdit1 = Utils.findRequiredViewAsType(source, R.id.content_change_edit_1, "field 'mContentChangeEdit1'", EditText.class);
    target.mContentChangeEdit2 = Utils.findRequiredViewAsType(source, R.id.content_change_edit_2, "field 'mContentChangeEdit2'", EditText.class);
    target.mContentChangeEdit3 = Utils.findRequiredViewAsType(source, R.id.content_change_edit_3, "field 'mContentChangeEdit3'", EditText.class);
    target.mContentChangeBtnSave = Utils.findRequiredViewAsType(source, R.id.content_change_btn_ok, "field 'mContentChangeBtnSave'", Button.class);
    target.mContentChangeTxt1 = Utils.findRequiredViewAsType(source, R.id.content_change_txt_1, "field 'mContentChangeTxt1'", TextView.class);
    target.mContentChangeTxt2 = Utils.findRequiredViewAsType(source, R.id.content_change_txt_2, "field 'mContentChangeTxt2'", TextView.class);
    target.mContentChangeText2 = Utils.findRequiredViewAsType(source, R.id.content_change_text_2, "field 'mContentChangeText2'", TextView.class);
    target.mContentChangeTxt3 = Utils.findRequiredViewAsType(source, R.id.content_change_txt_3, "field 'mContentChangeTxt3'", TextView.class);
    target.mContentChangeLl2 = Utils.findRequiredViewAsType(source, R.id.content_change_ll_2, "field 'mContentChangeLl2'", LinearLayout.class);
    target.mContentChangeLl3 = Utils.findRequiredViewAsType(source, R.id.content_change_ll_3, "field 'mContentChangeLl3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentChangeActivity target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding also drops its own reference to the activity.
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object lives on, and
    // any code that touches them afterwards gets a NullPointerException.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mContentChangeEdit1 = null;
    target.mContentChangeEdit2 = null;
    target.mContentChangeEdit3 = null;
    target.mContentChangeBtnSave = null;
    target.mContentChangeTxt1 = null;
    target.mContentChangeTxt2 = null;
    target.mContentChangeText2 = null;
    target.mContentChangeTxt3 = null;
    target.mContentChangeLl2 = null;
    target.mContentChangeLl3 = null;
  }
}
