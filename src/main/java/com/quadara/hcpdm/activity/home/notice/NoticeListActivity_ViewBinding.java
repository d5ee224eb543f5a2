/*
 * Binds the five header and list-layout views of NoticeListActivity to its fields and nulls them
 * all in unbind. It searches the window decor view unless another root view is given.
 */
package com.quadara.hcpdm.activity.home.notice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    // Every id is required. A missing view or a wrong type fails at bind time with the field name
    // in the message.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCommonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'mCommonTxtRightText'", TextView.class);
    target.mListViewLayoutLlSearch = Utils.findRequiredViewAsType(source, R.id.list_view_layout_ll_search, "field 'mListViewLayoutLlSearch'", LinearLayout.class);
    target.mBtnButton = Utils.findRequiredViewAsType(source, R.id.list_view_layout_btn_button, "field 'mBtnButton'", Button.class);
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCommonTxtRightText = null;
    target.mListViewLayoutLlSearch = null;
    target.mBtnButton = null;
  }
}
