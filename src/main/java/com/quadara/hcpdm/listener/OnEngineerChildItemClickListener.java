/*
 * Callback for a click in an EngineerChildAdapter, with the owning group position, item position
 * and view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.EngineerChildAdapter;

public interface OnEngineerChildItemClickListener {
    void onEngineerChildItemClick(int groupPosition, EngineerChildAdapter adapter, int position, View view);
}
