/*
 * Callback for a click on a child row: the outer EngineerStageAdapter and its position, then the
 * EngineerStageChildAdapter, the child position and the view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.EngineerStageAdapter;
import com.quadara.hcpdm.adapter.EngineerStageChildAdapter;

public interface OnEngineerStageChildClickListener {

    void onEngineerStageChildClick(EngineerStageAdapter adapter, int position, EngineerStageChildAdapter childAdapter, int childPosition, View view);

}
