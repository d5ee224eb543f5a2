/*
 * ButterKnife binder for the input type picker. The constructor finds the back button, title and
 * list views by id and stores them in the activity, and unbind nulls them. A second unbind throws
 * because the target is cleared first.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class SelectInputTypeActivity_ViewBinding implements Unbinder {
  private SelectInputTypeActivity target;

  public SelectInputTypeActivity_ViewBinding(SelectInputTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectInputTypeActivity_ViewBinding(SelectInputTypeActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    // Throws if the layout holds no input_type_listview of ListView type, naming the field in the
    // message.
    target.mInputTypeListview = Utils.findRequiredViewAsType(source, R.id.input_type_listview, "field 'mInputTypeListview'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectInputTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mInputTypeListview = null;
  }
}
