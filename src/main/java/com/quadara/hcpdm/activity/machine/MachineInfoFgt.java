/*
 * Shows one machine's live detail: its current status, a chart of a reading over its recent
 * records, and the alarm and limit settings stored for it. The fragment argument type picks the
 * reading and chart units (1 charts stop height in metres, 2 charts load in tonnes), and the
 * serialNumber and projectId arguments key every request. initView builds the chart, three list
 * adapters, the presenter and the hub helper; initData then starts two independent requests whose
 * callbacks fill the views. After each record load that has at least one record, the hub
 * connection is opened for the same serial number.
 */
package com.quadara.hcpdm.activity.machine;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.LabelValueAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.SignalrCoreHelper;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.QueryCraneAlarmLimitsSettingsBean;
import com.quadara.hcpdm.mvp.bean.QueryMachineRecordBean;
import com.quadara.hcpdm.mvp.entity.CraneAlarmLimitsSettingsEntity;
import com.quadara.hcpdm.mvp.entity.LabelValueEntity;
import com.quadara.hcpdm.mvp.entity.QueryMachineRecordEntity;
import com.quadara.hcpdm.mvp.persenter.MachinePresenter;
import com.quadara.hcpdm.widget.LineChartView;
import com.quadara.hcpdm.widget.RadiusTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MachineInfoFgt extends BaseFragment implements SignalrCoreHelper.OnHubMessageListener {

    @BindView(R.id.lcv_chart)
    LineChartView lcvChart;
    @BindView(R.id.rtv_status)
    RadiusTextView rtvStatus;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv_status)
    RecyclerView rvStatus;
    @BindView(R.id.rv_warning)
    RecyclerView rvWarning;
    @BindView(R.id.rv_limit)
    RecyclerView rvLimit;

    private LabelValueAdapter statusAdapter;
    private MachinePresenter presenter;
    private MachineHandler machineHandler;
    private LabelValueAdapter warningAdapter;
    private LabelValueAdapter limitAdapter;
    private SignalrCoreHelper signalrHelper;
    private String serialNumber;
    /**
     * Read once in initView and then used by the request size, the chart field filter and the
     * choice of hub method; values other than 1 and 2 get no unit text and no chart points.
     */
    private int type; // 1:升降机 2:塔吊

    @Override
    protected int initLayoutId() {
        return R.layout.machine_info_fgt;
    }

    @Override
    protected void initView() {
        serialNumber = getArguments().getString("serialNumber");
        signalrHelper = new SignalrCoreHelper(HcpdmApplication.baseUrl + "/signalrHub");
        signalrHelper.setOnHubMessageListener(this);

        lcvChart.setShowIntervalHorizontalLabel(true);
        lcvChart.setCircleSolidColor(ContextCompat.getColor(getContext(), R.color.main_color));
        lcvChart.setCircleStrokeColor(Color.parseColor("#DADADA"));
        lcvChart.setChartLintColor(ContextCompat.getColor(getContext(), R.color.main_color));
        lcvChart.setChartLintSolidColor(ContextCompat.getColor(getContext(), R.color.main_color));

        // The unit tick value set below is the step of the vertical axis, and it feeds the tick
        // count computed in showLineChart.
        type = getArguments().getInt("type");
        if (type == 1) {
            tvUnit.setText("高度（m）");
            lcvChart.setUnitVerticalTickMarkValue(5);
            lcvChart.setHintTopStart("时刻：");
            lcvChart.setHintTopEnd("");
            lcvChart.setHintBottomStart("高度：");
            lcvChart.setHintBottomEnd("m");
        }
        if (type == 2) {
            tvUnit.setText("吊重（t）");
            lcvChart.setUnitVerticalTickMarkValue(2);
            lcvChart.setHintTopStart("时刻：");
            lcvChart.setHintTopEnd("");
            lcvChart.setHintBottomStart("吊重：");
            lcvChart.setHintBottomEnd("t");
        }

        rvStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        statusAdapter = new LabelValueAdapter(getContext());
        rvStatus.setAdapter(statusAdapter);

        rvWarning.setLayoutManager(new LinearLayoutManager(getContext()));
        warningAdapter = new LabelValueAdapter(getContext());
        rvWarning.setAdapter(warningAdapter);

        rvLimit.setLayoutManager(new LinearLayoutManager(getContext()));
        limitAdapter = new LabelValueAdapter(getContext());
        rvLimit.setAdapter(limitAdapter);

        presenter = new MachinePresenter(getContext());
        // The handler is created here so that onDestroy can always clear its queue.
        machineHandler = new MachineHandler();
    }

    /**
     * Uses the presenter and adapters built in initView, so it must run after initView.
     */
    @Override
    protected void initData() {
        // The two requests do not depend on each other, and they may complete in either order.
        queryMachineRecordPagedList();
        queryCraneAlarmLimitsSettings();
    }

    private void queryMachineRecordPagedList() {
        QueryMachineRecordBean bean = new QueryMachineRecordBean();
        bean.skipCount = 0;
        // Type 2 asks for 9 records per page and every other type asks for 10, always starting
        // from the first record.
        bean.maxResultCount = type == 2 ? 9 : 10;
        bean.serialNumber = getArguments().getString("serialNumber");
        presenter.queryMachineRecordPagedList(bean, new HttpCallBack<QueryMachineRecordEntity>() {
            @Override
            public void onSucceed(QueryMachineRecordEntity body) {
                if (body.isSuccess()) {
                    // The last item is treated as the current state; a machine with no records
                    // yet shows none.
                    List<QueryMachineRecordEntity.Result.Items> items = body.getResult().getItems();
                    if (Size.of(items) == 0) return;
                    // The whole JSON text is lowercased before parsing, so keys and values alike
                    // reach LabelValueEntity in lower case.
                    List<LabelValueEntity> labelValueList = new Gson().fromJson(
                            items.get(Size.of(items) - 1).getSendData().toLowerCase(),
                            new TypeToken<List<LabelValueEntity>>() {
                            }.getType());
                    statusAdapter.setItems(labelValueList);
                    // The badge uses the status of the same last record whose pairs fill the
                    // status list.
                    int status = items.get(Size.of(items) - 1).getStatus();
                    showStatus(status);

                    // Merges the label/value pairs of every record in page order, so the chart
                    // gets one point per matching pair across all records.
                    List<LabelValueEntity> labelValueList_ = new ArrayList<>();
                    for (int i = 0; i < Size.of(items); i++) {
                        labelValueList_.addAll(new Gson().fromJson(
                                items.get(i).getSendData().toLowerCase(),
                                new TypeToken<List<LabelValueEntity>>() {
                                }.getType()));
                    }
                    showLineChart(labelValueList_);
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Maps 0 to normal, 1 and 2 to the two alert labels (which share a colour), and 3 to
     * violation. Any other code, negative ones included, shows offline.
     */
    private void showStatus(int status) {
        if (status == 0) {
            rtvStatus.setText("正常");
            rtvStatus.setSolid(Color.parseColor("#80D0D8"));
        } else if (status == 1) {
            rtvStatus.setText("告警");
            rtvStatus.setSolid(Color.parseColor("#C78048"));
        } else if (status == 2) {
            rtvStatus.setText("预警");
            rtvStatus.setSolid(Color.parseColor("#C78048"));
        } else if (status == 3) {
            rtvStatus.setText("违章");
            rtvStatus.setSolid(Color.parseColor("#CFB955"));
        } else {
            rtvStatus.setText("离线");
            rtvStatus.setSolid(Color.parseColor("#DDDDDD"));
        }
    }

    /**
     * Points and time labels are gathered in two separate lists that are filled in the same pass,
     * so point i lines up with label i only if each record carries exactly one matching value and
     * one time pair.
     */
    private void showLineChart(List<LabelValueEntity> labelValueList) {
        List<Integer> numberList = new ArrayList<>();
        List<String> horizontalList = new ArrayList<>();
        Log.i("RRL", "->showLineChart list size = " + Size.of(labelValueList));
        for (int i = 0; i < Size.of(labelValueList); i++) {
            LabelValueEntity labelValueEntity = labelValueList.get(i);
            String name = labelValueEntity.getName();
            String value = labelValueEntity.getValue();
            if (type == 1) {
                if (name.startsWith("停止运行高度")) {
                    double doubleValue = Double.parseDouble(value);
                    Log.i("RRL", "->showLineChart name = " + name + ",value=" + doubleValue);
                    // The cast truncates toward zero, so a value of 12.7 is drawn as 12. A value
                    // that is not numeric throws NumberFormatException.
                    numberList.add((int) doubleValue);
                }
                if (name.startsWith("采集时间")) {
                    // Keeps only the part after the first space, so a value "X Y" labels the axis
                    // "Y". A value with no space throws ArrayIndexOutOfBoundsException.
                    horizontalList.add(value.split(" ")[1]);
                }
            }
            if (type == 2) {
                if (name.startsWith("吊重(吨)") && !name.startsWith("安全吊重(吨)")) {
                    double doubleValue = Double.parseDouble(value);
                    Log.i("RRL", "->showLineChart name = " + name + ",value=" + doubleValue);
                    numberList.add((int) doubleValue);
                }
                if (name.startsWith("采集时间")) {
                    horizontalList.add(value.split(" ")[1]);
                }
            }
        }
        // With no matching points the chart keeps whatever it showed before, and Collections.max
        // is not called on an empty list.
        if (Size.of(numberList) > 0) {
            int max = Collections.max(numberList);
            Log.i("RRL", "->showLineChart max = " + max);
            lcvChart.setTickMarkHorizontalCount(10);
            // Leaves two ticks of headroom above the peak. For example, with type 1 (step 5) and a
            // peak of 23, the count is 23/5 + 2 = 6; with type 2 (step 2) and a peak of 7, it is 3
            // + 2 = 5.
            lcvChart.setTickMarkVerticalCount(max / lcvChart.getUnitVerticalTickMarkValue() + 2);
            lcvChart.setHorizontalLabels(horizontalList);
            lcvChart.setData(numberList);
        }

        // Every type other than 1 falls through to the crane method.
        String methodName = "";
        if (type == 1) {
            methodName = "UpdateLifter";
        } else {
            methodName = "UpdateCrane";
        }
        // Runs on every successful load that has records, including when no chart points were
        // found.
        signalrHelper.connectAsy(methodName, serialNumber);
    }

    @Override
    public void onHubMessageReceived(String jsonMessage) {

    }

    /**
     * Any message re-runs the record query, so a refresh goes through the same path as the first
     * load.
     */
    private class MachineHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            queryMachineRecordPagedList();
        }
    }

    /**
     * Requested for every type, keyed by both projectId and serialNumber.
     */
    private void queryCraneAlarmLimitsSettings() {
        QueryCraneAlarmLimitsSettingsBean settingsBean = new QueryCraneAlarmLimitsSettingsBean();
        settingsBean.projectId = getArguments().getString("projectId");
        settingsBean.serialNumber = getArguments().getString("serialNumber");
        presenter.queryCraneAlarmLimitsSettings(settingsBean, new HttpCallBack<CraneAlarmLimitsSettingsEntity>() {
            @Override
            public void onSucceed(CraneAlarmLimitsSettingsEntity settingsEntity) {
                if (settingsEntity.isSuccess()) {
                    // Both panels filter the same result list by its type field, so one response
                    // fills both lists.
                    showWarningSetting(settingsEntity.getResult());
                    showLimitPosition(settingsEntity.getResult());
                } else {
                    showToast(settingsEntity.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    private void showWarningSetting(List<LabelValueEntity> items) {
        List<LabelValueEntity> itemList = new ArrayList<>();
        for (int i = 0; i < Size.of(items); i++) {
            // Only entries of type 2 appear in the warning list. Entries of any type other than 2
            // or 3 appear in neither panel.
            if (items.get(i).getType() == 2) {
                itemList.add(items.get(i));
            }
        }
        warningAdapter.setItems(itemList);
    }

    private void showLimitPosition(List<LabelValueEntity> items) {
        List<LabelValueEntity> itemList = new ArrayList<>();
        for (int i = 0; i < Size.of(items); i++) {
            if (items.get(i).getType() == 3) {
                itemList.add(items.get(i));
            }
        }
        limitAdapter.setItems(itemList);
    }

    /**
     * Stops the hub and detaches the presenter so that late callbacks do not touch the torn-down
     * views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        signalrHelper.stop();
        presenter.detachView();
        machineHandler.removeMessages(0);
        // Passing null removes every pending callback and message, so no queued refresh runs after
        // destruction.
        machineHandler.removeCallbacksAndMessages(null);
    }
}
