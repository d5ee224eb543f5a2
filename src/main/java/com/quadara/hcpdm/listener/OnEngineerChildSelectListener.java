/*
 * Callback for a selection in an EngineerChildAdapter, carrying the group position, item position
 * and view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.EngineerChildAdapter;

public interface OnEngineerChildSelectListener {
    void onEngineerChildSelected(int groupPosition, EngineerChildAdapter adapter, int position, View view);
}
