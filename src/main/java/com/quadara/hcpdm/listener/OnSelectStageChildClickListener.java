/*
 * Callback passing the chosen EngineerStageEntity and the view that was clicked.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.mvp.entity.EngineerStageEntity;

public interface OnSelectStageChildClickListener {
    void onSelectStageChildClick(EngineerStageEntity stage, View view);
}
