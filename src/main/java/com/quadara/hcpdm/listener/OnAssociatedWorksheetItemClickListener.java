/*
 * Callback for a click on an AssociatedWorksheetAdapter item, giving the adapter, position and
 * view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.AssociatedWorksheetAdapter;

public interface OnAssociatedWorksheetItemClickListener {
    void onAssociatedWorksheetItemClick(AssociatedWorksheetAdapter adapter, int position, View view);
}
