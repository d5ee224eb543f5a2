/*
 * Binds ReportListActivity's header, search-row and button fields to their layout views, and
 * clears them again. Lookups run under the decor view or under a given source view. Each lookup
 * throws, naming the field, if its id is missing or the view has the wrong type. unbind works only
 * once; a second call throws IllegalStateException.
 */
package com.quadara.hcpdm.activity.home.report;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  public ReportListActivity_ViewBinding(ReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCommonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'mCommonTxtRightText'", TextView.class);
    target.mListViewLayoutLlSearch = Utils.findRequiredViewAsType(source, R.id.list_view_layout_ll_search, "field 'mListViewLayoutLlSearch'", LinearLayout.class);
    target.mBtnButton = Utils.findRequiredViewAsType(source, R.id.list_view_layout_btn_button, "field 'mBtnButton'", Button.class);
  }

  @Override
  public void unbind() {
    ReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the unbound views.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCommonTxtRightText = null;
    target.mListViewLayoutLlSearch = null;
    target.mBtnButton = null;
  }
}
