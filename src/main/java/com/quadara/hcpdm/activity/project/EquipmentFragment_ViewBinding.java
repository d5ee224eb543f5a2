/*
 * Assigns the two chart fields from the fragment's view by id, failing if either is missing or of
 * the wrong type, and clears them in unbind, which throws if called twice.
 */
package com.quadara.hcpdm.activity.project;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.LineChartView;
import com.quadara.hcpdm.widget.PieChartView;

public class EquipmentFragment_ViewBinding implements Unbinder {
    private EquipmentFragment target;

    /**
     * source is the fragment's root view. There are no click listeners, so unbind only has fields
     * to clear.
     */
    public EquipmentFragment_ViewBinding(EquipmentFragment target, View source) {
        this.target = target;

        target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'mLineChartView'", LineChartView.class);
        target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieChartView'", PieChartView.class);
    }

    @Override
    public void unbind() {
        EquipmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineChartView = null;
        target.mPieChartView = null;
    }
}
