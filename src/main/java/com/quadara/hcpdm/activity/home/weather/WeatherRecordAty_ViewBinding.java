/*
 * Binds the search field and add button of WeatherRecordAty on top of the bindings of its base
 * class. Add-button clicks reach the activity's onClick through a debouncing listener. unbind
 * undoes both and then lets the base class release its own views.
 */
package com.quadara.hcpdm.activity.home.weather;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity_ViewBinding;

public class WeatherRecordAty_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private WeatherRecordAty target;

  private View view_btn_add;

  @UiThread
  public WeatherRecordAty_ViewBinding(WeatherRecordAty target) {
    // The activity form binds against the window's decor view, so ids are looked up in the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherRecordAty_ViewBinding(final WeatherRecordAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view_btn_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WeatherRecordAty target = this.target;
    // A second unbind fails here, since target is nulled on the first call, instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.btnAdd = null;

    // The listener is removed so the button no longer refers to the activity.
    view_btn_add.setOnClickListener(null);
    view_btn_add = null;

    super.unbind();
  }
}
