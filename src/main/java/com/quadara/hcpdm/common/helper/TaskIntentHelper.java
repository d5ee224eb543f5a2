/*
 * Opens the right task screen for a task id. It first queries the task detail through
 * EngineerNodePresenter, then starts TaskExeDetailAty when the task's status is 1 and
 * TaskDetailAty otherwise; failures show a toast.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;

import com.quadara.hcpdm.activity.engineer.TaskDetailAty;
import com.quadara.hcpdm.activity.engineer.TaskExeDetailAty;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.QueryTaskDetailParams;
import com.quadara.hcpdm.mvp.entity.TaskDetailEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

public class TaskIntentHelper {


    /**
     * 跳转页面
     *
     * @param context Context
     * @param taskId  taskId
     */
    public static void start(Context context, String taskId) {

        // Only the id is set on the query parameters.
        QueryTaskDetailParams params = new QueryTaskDetailParams();
        params.setId(taskId);
        //状态为1时进入执行详情，否则进入任务详情
        new EngineerNodePresenter(context)
                .queryUnitNodeTaskDetails(params, new Presenter.OnSubscriberCallBackListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted(BaseEntity entity) {
                        // Assumes the presenter returns a TaskDetailEntity for this query.
                        TaskDetailEntity detailEntity = (TaskDetailEntity) entity;
                        if (detailEntity.isSuccess()) {
                            if (detailEntity.getResult().getStatus() == 1) {
                                // The context is cast to BaseActivity, so callers must pass one.
                                TaskExeDetailAty.start((BaseActivity) context, taskId);
                            } else {
                                TaskDetailAty.start((BaseActivity) context, taskId);
                            }
                        } else {
                            // A failure reported by the server shows the server's error message.
                            UIHelper.showToast(context, detailEntity.getError().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error shows the throwable's message.
                        UIHelper.showToast(context, e.getMessage());
                    }
                });
    }
}
