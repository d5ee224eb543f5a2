/*
 * Connects SituationFragment's line chart and fan-blade fields to views found by id and class in
 * its layout, failing if one is missing or mistyped. Unbind then clears both fields.
 */
package com.quadara.hcpdm.activity.project;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.FanBladeView;
import com.quadara.hcpdm.widget.LineChartView;

public class SituationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null means unbind has already run.
   */
  private SituationFragment target;

  public SituationFragment_ViewBinding(SituationFragment target, View source) {
    this.target = target;

    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mLineChartView'", LineChartView.class);
    target.mFanBladeView = Utils.findRequiredViewAsType(source, R.id.fan_blade_view, "field 'mFanBladeView'", FanBladeView.class);
  }

  @Override
  public void unbind() {
    SituationFragment target = this.target;
    // Guards against a second unbind, which throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChartView = null;
    target.mFanBladeView = null;
  }
}
