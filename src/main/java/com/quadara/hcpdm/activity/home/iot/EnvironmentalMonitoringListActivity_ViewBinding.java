/*
 * Binds the single list view field of EnvironmentalMonitoringListActivity by id and clears it on
 * unbind. The one-argument constructor searches the window's decor view, and the lookup fails if
 * the list is missing or is not a ListView. unbind throws if it is called a second time.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class EnvironmentalMonitoringListActivity_ViewBinding implements Unbinder {
  private EnvironmentalMonitoringListActivity target;

  public EnvironmentalMonitoringListActivity_ViewBinding(EnvironmentalMonitoringListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentalMonitoringListActivity_ViewBinding(EnvironmentalMonitoringListActivity target,
      View source) {
    this.target = target;

    target.mEnvironmentalListview = Utils.findRequiredViewAsType(source, R.id.environmental_listview, "field 'mEnvironmentalListview'", ListView.class);
  }

  @Override
  public void unbind() {
    EnvironmentalMonitoringListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnvironmentalListview = null;
  }
}
