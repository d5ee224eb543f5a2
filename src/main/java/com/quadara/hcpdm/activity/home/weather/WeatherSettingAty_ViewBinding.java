/*
 * Binds the weather settings screen's views into WeatherSettingAty fields and sends clicks on the
 * back button, tvChecker and tvOk to the activity's single onClick method. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set; the
 * two-argument form accepts any root view. unbind may run at most once: it clears the target's
 * fields and detaches the three click listeners held in this binding's view fields.
 */
package com.quadara.hcpdm.activity.home.weather;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class WeatherSettingAty_ViewBinding implements Unbinder {
  private WeatherSettingAty target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewCommonBtnBack;
  private View viewTvChecker;
  private View viewTvOk;

  public WeatherSettingAty_ViewBinding(WeatherSettingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeatherSettingAty_ViewBinding(final WeatherSettingAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, naming both the field and the
    // method in the message.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    viewCommonBtnBack = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // its queued re-enable, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    // commonVLine is bound as a plain View, so no type check is made on it.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'tvChecker' and method 'onClick'");
    target.tvChecker = Utils.castView(view, R.id.tv_checker, "field 'tvChecker'", TextView.class);
    viewTvChecker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherSettingAty target = this.target;
    // A second call fails here instead of clearing fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.tvChecker = null;
    target.tvOk = null;

    viewCommonBtnBack.setOnClickListener(null);
    viewCommonBtnBack = null;
    viewTvChecker.setOnClickListener(null);
    viewTvChecker = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
