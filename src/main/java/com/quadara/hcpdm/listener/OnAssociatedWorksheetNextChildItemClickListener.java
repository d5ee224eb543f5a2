/*
 * Callback for a click in a nested list: the outer AssociatedWorksheetNextAdapter and its row
 * position, then the child adapter, the child position and the view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.AssociatedWorksheetNextAdapter;
import com.quadara.hcpdm.adapter.AssociatedWorksheetNextChildAdapter;

public interface OnAssociatedWorksheetNextChildItemClickListener {
    void onAssociatedWorksheetNextChildItemClick(AssociatedWorksheetNextAdapter adapter, int position, AssociatedWorksheetNextChildAdapter childAdapter, int childPosition, View view);
}
