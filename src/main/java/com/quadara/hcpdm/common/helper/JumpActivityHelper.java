/*
 * Routes a home-screen function label to the screen that handles it. jumpActivity switches on the
 * label, and most cases start an activity at once, either with a plain Intent or through the
 * target's static start helper. The environment-monitoring and real-name cases are different: they
 * first ask IotPresenter for data and choose the screen inside its callbacks. The constructor's
 * context serves every launch and toast, and many cases cast it to BaseActivity. The labels match
 * those in HomeGridViewHelper, plus several that only this switch knows.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.content.Intent;

import com.quadara.hcpdm.activity.check.CheckMgrAty;
import com.quadara.hcpdm.activity.data.DataActivity;
import com.quadara.hcpdm.activity.engineer.EngineerNodeAty;
import com.quadara.hcpdm.activity.engineer.InspectionAty;
import com.quadara.hcpdm.activity.engineer.TaskMgrAty;
import com.quadara.hcpdm.activity.home.approval.ApprovalActivity;
import com.quadara.hcpdm.activity.home.construction.ConstructionActivity;
import com.quadara.hcpdm.activity.home.construction.ManagerActivity;
import com.quadara.hcpdm.activity.home.iot.CheckWorkAttendanceActivity;
import com.quadara.hcpdm.activity.home.iot.ClassListActivity;
import com.quadara.hcpdm.activity.home.iot.EnvironmentalMonitoringListActivity;
import com.quadara.hcpdm.activity.home.iot.IntoRecordListActivity;
import com.quadara.hcpdm.activity.home.iot.RealNameAuthActivity;
import com.quadara.hcpdm.activity.home.iot.RosterListActivity;
import com.quadara.hcpdm.activity.home.iot.SelectInputTypeActivity;
import com.quadara.hcpdm.activity.home.log.SupervisorRecordListActivity;
import com.quadara.hcpdm.activity.home.model.DrawingsListActivity;
import com.quadara.hcpdm.activity.home.model.ModelListActivity;
import com.quadara.hcpdm.activity.home.notice.NoticeListActivity;
import com.quadara.hcpdm.activity.home.report.ReportListActivity;
import com.quadara.hcpdm.activity.home.weather.WeatherRecordAty;
import com.quadara.hcpdm.activity.machine.HeavyMachineAty;
import com.quadara.hcpdm.activity.meeting.MeetingAty;
import com.quadara.hcpdm.activity.monitor.MonitorAty;
import com.quadara.hcpdm.activity.project.ProjectActivity;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.MachinesPagedEntity;
import com.quadara.hcpdm.mvp.entity.OrganizationUserTypeEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.TaskMgrParams;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.google.gson.Gson;

import java.util.List;

public class JumpActivityHelper {
    /**
     * Captured by the presenter callbacks below, which use it when a request returns, after
     * jumpActivity itself has finished.
     */
    private final Context mContext;
    /**
     * Created once per helper from the same context. Only the environment-monitoring and real-name
     * cases use it.
     */
    private IotPresenter mIotPresenter;

    public JumpActivityHelper(Context context) {
        mContext = context;
        mIotPresenter = new IotPresenter(context);
    }

    /**
     * An unknown label matches no case and does nothing. A null label throws NullPointerException,
     * as any switch on a String does. The cases that cast mContext to BaseActivity throw
     * ClassCastException if the context is of another type.
     */
    public void jumpActivity(String functionName) {
        switch (functionName) {
            // These four labels share one target: all open DataActivity, with no extra to tell
            // them apart.
            case "合同管理":
            case "文件库":
            case "成本管理":
            case "进度管理": {
                DataActivity.start((BaseActivity) mContext);
                break;
            }
            case "施工现场管理": {
                mContext.startActivity(new Intent(mContext, ConstructionActivity.class));
                break;
            }
            case "设计管理": {
                Intent intent = new Intent(mContext, ManagerActivity.class);
                intent.putExtra("Type", 5);
                mContext.startActivity(intent);
                break;
            }
            case "安全管理": {
                // Passes the label along with a numeric kind, 1 here and 2 in the next case, so
                // one activity serves both.
                CheckMgrAty.start(mContext, "安全管理", 1);
                break;
            }
            case "质量管理": {
                CheckMgrAty.start(mContext, "质量管理", 2);
                break;
            }
            case "升降机": {
                // Both machine cases open HeavyMachineAty with their own label. The third argument
                // differs (1 here, 2 in the next case), and the last is 2 for both, as in the
                // multi-device environment case below.
                HeavyMachineAty.start((BaseActivity) mContext, "升降机", 1, 2);
                break;
            }
            case "起重机": {
                HeavyMachineAty.start((BaseActivity) mContext, "起重机", 2, 2);
                break;
            }
            case "环境监测": {
                // Asks for the project's machines of type 5 and picks the screen only when the
                // answer comes back, so nothing opens until then. Two or more devices open the
                // HeavyMachineAty device list, and exactly one opens the monitoring list straight
                // away with that device's SerialNumber. No devices, a null list or an error each
                // open the monitoring list with no serial.
                mIotPresenter.queryMachinesPagedList(CacheHelper.getProjectId(), 5, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        List<MachinesPagedEntity.ResultBean.ItemsBean> items = ((MachinesPagedEntity) baseEntity).getResult().getItems();
                        if (items != null && items.size() > 0) {
                            if (items.size() > 1) {
                                HeavyMachineAty.start((BaseActivity) mContext, "环境监测", 5, 2);
                            } else {
                                Intent intent = new Intent(mContext, EnvironmentalMonitoringListActivity.class);
                                intent.putExtra("SerialNumber", items.get(0).getSerialNumber());
                                mContext.startActivity(intent);
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, EnvironmentalMonitoringListActivity.class));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        mContext.startActivity(new Intent(mContext, EnvironmentalMonitoringListActivity.class));
                    }
                });
                break;
            }
            case "项目看板": {
                Intent intent = new Intent(mContext, ProjectActivity.class);
                mContext.startActivity(intent);
                break;
            }
            case "工程节点": {
                // This case and the task-management case build the same EngineerParams from the
                // cached project name and id, so both act on whichever project CacheHelper holds.
                EngineerParams params = new EngineerParams();
                params.setName(CacheHelper.getProjectName());
                params.setId(CacheHelper.getProjectId());
                EngineerNodeAty.start((BaseActivity) mContext, params);
                break;
            }
            case "任务管理": {
                EngineerParams params = new EngineerParams();
                params.setName(CacheHelper.getProjectName());
                params.setId(CacheHelper.getProjectId());
                // Task management wraps the same params in TaskMgrParams instead of passing them
                // bare.
                TaskMgrAty.start((BaseActivity) mContext, new TaskMgrParams(params));
                break;
            }
            case "施工报验": {
                InspectionAty.start((BaseActivity) mContext, 1, 2, "施工报验");
                break;
            }
            case "档案审批": {
                mContext.startActivity(new Intent(mContext, ApprovalActivity.class));
                break;
            }
            case "监理通知": {
                mContext.startActivity(new Intent(mContext, NoticeListActivity.class));
                break;
            }
            case "监理急报": {
                mContext.startActivity(new Intent(mContext, ReportListActivity.class));
                break;
            }
            case "会议": {
                MeetingAty.start((BaseActivity) mContext);
                break;
            }
            case "监理月报": {
                // The four record labels share SupervisorRecordListActivity and differ only in the
                // Type value they pass: 8, 4, 1 and 2.
                jumpSupervisorRecordListActivity(8);
                break;
            }
            case "旁站记录": {
                jumpSupervisorRecordListActivity(4);
                break;
            }
            case "施工日志": {
                jumpSupervisorRecordListActivity(1);
                break;
            }
            case "监理日志": {
                jumpSupervisorRecordListActivity(2);
                break;
            }
            case "天气记录": {
                WeatherRecordAty.start((BaseActivity) mContext);
                break;
            }
            case "视频": {
                MonitorAty.start((BaseActivity) mContext);
                break;
            }
            case "模型": {
                mContext.startActivity(new Intent(mContext, ModelListActivity.class));
                break;
            }
            case "图纸": {
                mContext.startActivity(new Intent(mContext, DrawingsListActivity.class));
                break;
            }
            case "花名册": {
                mContext.startActivity(new Intent(mContext, RosterListActivity.class));
                break;
            }
            case "实名制录入": {
                // Runs two requests in order: canRegisterRealName checks the project first, and
                // organisation user types are fetched only if it succeeds. If the first fails, a
                // toast asks the user to add a collection device. If the second fails, or returns
                // an empty or null result, a toast says loading user types failed.
                mIotPresenter.canRegisterRealName(CacheHelper.getProjectId(), new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        mIotPresenter.queryOrganizationUserTypePagedList(new OnCallBackListener() {
                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                OrganizationUserTypeEntity organizationUserTypeEntity = (OrganizationUserTypeEntity) baseEntity;
                                // A single user type skips the choice and opens
                                // RealNameAuthActivity, with that type's Type and its name as
                                // ManType. Two or more types go to SelectInputTypeActivity as a
                                // Gson JSON array under the Data extra.
                                if (organizationUserTypeEntity.getResult() != null && organizationUserTypeEntity.getResult().size() > 0) {
                                    if (organizationUserTypeEntity.getResult().size() == 1) {
                                        Intent intent = new Intent(mContext, RealNameAuthActivity.class);
                                        intent.putExtra("Type", organizationUserTypeEntity.getResult().get(0).getType());
                                        intent.putExtra("ManType", organizationUserTypeEntity.getResult().get(0).getName());
                                        mContext.startActivity(intent);
                                    } else {
                                        List<OrganizationUserTypeEntity.ResultBean> result = organizationUserTypeEntity.getResult();
                                        Intent intent = new Intent(mContext, SelectInputTypeActivity.class);
                                        intent.putExtra("Data", new Gson().toJson(result));
                                        mContext.startActivity(intent);
                                    }
                                } else {
                                    UIHelper.showToast(mContext, "获取人员类型失败");
                                }
                            }

                            @Override
                            public void onError(String message) {
                                UIHelper.showToast(mContext, "获取人员类型失败");
                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        UIHelper.showToast(mContext, "请添加采集设备后重试");
                    }
                });
                break;
            }
            case "班组管理": {
                mContext.startActivity(new Intent(mContext, ClassListActivity.class));
                break;
            }
            case "考勤记录": {
                mContext.startActivity(new Intent(mContext, CheckWorkAttendanceActivity.class));
                break;
            }
            case "进出记录": {
                mContext.startActivity(new Intent(mContext, IntoRecordListActivity.class));
                break;
            }
        }
    }


    /**
     * Each call creates a fresh Intent, so an extra set for one label never carries into another.
     */
    private void jumpSupervisorRecordListActivity(int type) {
        Intent intent = new Intent(mContext, SupervisorRecordListActivity.class);
        intent.putExtra("Type", type);
        mContext.startActivity(intent);
    }
}
