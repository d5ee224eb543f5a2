/*
 * Shows the task assignment screen. It reads an EngineerParams passed under "projectUnitParams"
 * and, when the select view is tapped, opens SelectNodeAty in task-assignment mode with those
 * params. The back button finishes the screen.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.SelectNodeParams;

public class TaskAssignmentAty extends BaseActivity{

  @BindView(R.id.common_txt_title)
  TextView mTitleView;

  @BindView(R.id.tv_hint)
  TextView tv_hint;

  private EngineerParams projectUnitParams;

  @Override
  protected int getLayoutById() {
    return R.layout.task_assignment;
  }

  @Override
  protected void initView() {
    mTitleView.setText("任务分配");
    // Null when the launcher sent no such extra; the value is handed on to SelectNodeAty
    // unchanged.
    projectUnitParams = (EngineerParams) getIntent().getSerializableExtra("projectUnitParams");

  }

  @Override
  protected void initData() {
  }

  /**
   * Wired through the binding class; both ids arrive here and are told apart by the switch.
   */
  @OnClick({R.id.common_btn_back,R.id.tv_select})
  void onClick(View v) {
    switch (v.getId()) {
      case R.id.common_btn_back:
        finish();
        break;

      case R.id.tv_select:

        // The params read in initView travel on inside SelectNodeParams together with the
        // task-assignment type.
        SelectNodeAty.start(this,new SelectNodeParams(SelectNodeAty.TYPE_TASK_ASSIGNMENT,projectUnitParams));
        break;
    }
  }
}
