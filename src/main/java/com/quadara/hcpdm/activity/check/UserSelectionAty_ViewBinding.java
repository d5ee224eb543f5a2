/*
 * Fills in the search field of a UserSelectionAty after the base class binds its own views, and
 * unbind clears it again. A second unbind throws IllegalStateException, because target is set to
 * null the first time.
 */
package com.quadara.hcpdm.activity.check;

import android.view.View;

import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity_ViewBinding;
import com.quadara.hcpdm.widget.ClearEditTextView;

public class UserSelectionAty_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private UserSelectionAty target;

  public UserSelectionAty_ViewBinding(UserSelectionAty target) {
    // Without an explicit source view the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UserSelectionAty_ViewBinding(UserSelectionAty target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextView.class);
  }

  @Override
  public void unbind() {
    UserSelectionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    super.unbind();
  }
}
