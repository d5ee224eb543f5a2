/*
 * Connects the eight view fields of IntoRecordListActivity to their layout ids, and unbind()
 * clears them again.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class IntoRecordListActivity_ViewBinding implements Unbinder {
  private IntoRecordListActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole content set by
   * setContentView.
   */
  public IntoRecordListActivity_ViewBinding(IntoRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing, or its view has another type, ButterKnife throws
   * an exception naming the field.
   */
  public IntoRecordListActivity_ViewBinding(IntoRecordListActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mIntoRecordListTxtType = Utils.findRequiredViewAsType(source, R.id.into_record_list_txt_type, "field 'mIntoRecordListTxtType'", TextView.class);
    target.mIntoRecordListLlType = Utils.findRequiredViewAsType(source, R.id.into_record_list_ll_type, "field 'mIntoRecordListLlType'", LinearLayout.class);
    target.mIntoRecordListTxtTime = Utils.findRequiredViewAsType(source, R.id.into_record_list_txt_time, "field 'mIntoRecordListTxtTime'", TextView.class);
    target.mIntoRecordListIvSort = Utils.findRequiredViewAsType(source, R.id.into_record_list_iv_sort, "field 'mIntoRecordListIvSort'", ImageView.class);
    target.mIntoRecordListTxtInto = Utils.findRequiredViewAsType(source, R.id.into_record_list_txt_into, "field 'mIntoRecordListTxtInto'", TextView.class);
    target.mIntoRecordListLlInto = Utils.findRequiredViewAsType(source, R.id.into_record_list_ll_into, "field 'mIntoRecordListLlInto'", LinearLayout.class);
  }

  /**
   * Can be called only once per binding. A second call finds target null and throws.
   */
  @Override
  public void unbind() {
    IntoRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mIntoRecordListTxtType = null;
    target.mIntoRecordListLlType = null;
    target.mIntoRecordListTxtTime = null;
    target.mIntoRecordListIvSort = null;
    target.mIntoRecordListTxtInto = null;
    target.mIntoRecordListLlInto = null;
  }
}
