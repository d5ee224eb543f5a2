/*
 * Connects WeatherRecordAddAty's fields to the views in its layout, looked up by id. It also sends
 * taps on the back, date, morning, afternoon and save views to the activity's onClick. The
 * constructor stores each view in its field and keeps the clickable views so that unbind can
 * remove their listeners later. unbind may run only once; it clears the activity's fields and
 * detaches the listeners.
 */
package com.quadara.hcpdm.activity.home.weather;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

/**
 * Holds the activity until unbind, plus the five clickable views whose listeners it must remove.
 */
public class WeatherRecordAddAty_ViewBinding implements Unbinder {
  private WeatherRecordAddAty target;

  private View commonBtnBackView;
  private View tvDataView;
  private View tvAmView;
  private View tvPmView;
  private View btnSaveView;

  public WeatherRecordAddAty_ViewBinding(WeatherRecordAddAty target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherRecordAddAty_ViewBinding(final WeatherRecordAddAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the field and the method in its message, if the id is
    // missing from the layout. A mismatched id therefore shows up at bind time.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    commonBtnBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable step has run on the main thread. This keeps a quick double tap from calling
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    // commonVLine is a plain View, so no view type is checked for it.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_am, "field 'tvAm' and method 'onClick'");
    target.tvAm = Utils.castView(view, R.id.tv_am, "field 'tvAm'", TextView.class);
    tvAmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pm, "field 'tvPm' and method 'onClick'");
    target.tvPm = Utils.castView(view, R.id.tv_pm, "field 'tvPm'", TextView.class);
    tvPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherRecordAddAty target = this.target;
    // A second call throws here, because target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.rlBar = null;
    target.tvData = null;
    target.etMin = null;
    target.etMax = null;
    target.tvAm = null;
    target.tvPm = null;
    target.btnSave = null;

    // Listeners are removed through the views stored in this object, since the activity's fields
    // were already set to null above.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvAmView.setOnClickListener(null);
    tvAmView = null;
    tvPmView.setOnClickListener(null);
    tvPmView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
