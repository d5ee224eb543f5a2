/*
 * Callback passing a chosen EngineerStageQueryEntity.Result, the clicked view and the caller's
 * isAdd flag.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

public interface OnSelectPlaceChildClickListener {
    void onSelectPlaceChildClick(EngineerStageQueryEntity.Result result, View view, boolean isAdd);
}
