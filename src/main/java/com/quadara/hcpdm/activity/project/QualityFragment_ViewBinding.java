/*
 * Connects QualityFragment's ring and pie chart fields to views in its layout, then clears them on
 * unbind. The constructor looks up each view by id and class and fails if one is missing or has
 * another type.
 */
package com.quadara.hcpdm.activity.project;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.PieChartView;
import com.quadara.hcpdm.widget.RingCircleView;

public class QualityFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private QualityFragment target;

  public QualityFragment_ViewBinding(QualityFragment target, View source) {
    this.target = target;

    target.mRingCircleView = Utils.findRequiredViewAsType(source, R.id.ring_circle, "field 'mRingCircleView'", RingCircleView.class);
    target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChartView'", PieChartView.class);
  }

  @Override
  public void unbind() {
    QualityFragment target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRingCircleView = null;
    target.mPieChartView = null;
  }
}
