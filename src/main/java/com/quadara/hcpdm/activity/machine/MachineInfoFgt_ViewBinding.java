/*
 * Looks up the chart, status text, unit text and three lists of MachineInfoFgt inside the given
 * root view and stores them in its fields; unbind sets those fields back to null. The caller
 * supplies the source view, since only the two-argument constructor exists.
 */
package com.quadara.hcpdm.activity.machine;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.LineChartView;
import com.quadara.hcpdm.widget.RadiusTextView;

public class MachineInfoFgt_ViewBinding implements Unbinder {
  private MachineInfoFgt target;

  @UiThread
  public MachineInfoFgt_ViewBinding(final MachineInfoFgt target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with the quoted
    // field name in the message.
    target.lcvChart = Utils.findRequiredViewAsType(source, R.id.lcv_chart, "field 'lcvChart'", LineChartView.class);
    target.rtvStatus = Utils.findRequiredViewAsType(source, R.id.rtv_status, "field 'rtvStatus'", RadiusTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
    target.rvWarning = Utils.findRequiredViewAsType(source, R.id.rv_warning, "field 'rvWarning'", RecyclerView.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineInfoFgt target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcvChart = null;
    target.rtvStatus = null;
    target.tvUnit = null;
    target.rvStatus = null;
    target.rvWarning = null;
    target.rvLimit = null;
  }
}
