/*
 * Callback for a remove click on an AssociatedWorksheetAdapter item, giving the adapter, position
 * and view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.AssociatedWorksheetAdapter;

public interface OnAssociatedWorksheetItemRemoveClickListener {
    void onAssociatedWorksheetItemRemoveClick(AssociatedWorksheetAdapter adapter, int position, View view);
}
