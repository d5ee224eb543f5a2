/*
 * Callback for a click on a child row: the outer EngineerPlaceAdapter and its position, then the
 * EngineerPlaceChildAdapter, the child position and the view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.EngineerPlaceAdapter;
import com.quadara.hcpdm.adapter.EngineerPlaceChildAdapter;

public interface OnEngineerPlaceChildClickListener {
    void onEngineerPlaceChildClick(EngineerPlaceAdapter adapter, int position, EngineerPlaceChildAdapter childAdapter, int childPosition, View view);
}
