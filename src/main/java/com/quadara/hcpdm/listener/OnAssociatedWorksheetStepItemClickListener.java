/*
 * Callback for a click on an AssociatedWorksheetStepAdapter item, passing the adapter, item
 * position and view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.AssociatedWorksheetStepAdapter;

public interface OnAssociatedWorksheetStepItemClickListener {
    void onAssociatedWorksheetStepItemClick(AssociatedWorksheetStepAdapter adapter, int position, View view);
}
