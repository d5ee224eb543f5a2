/*
 * Shows the current environmental readings for the cached project and the device serial from the
 * "SerialNumber" extra, and opens a line chart for a tapped reading. initViews builds the adapter,
 * the tap handler, the presenter and the header. initDatas queries the current values through the
 * inherited callback. populateData parses the response with Gson and fills the adapter. The chart
 * screen receives the project id, a display label, the type as a string and a chart option key
 * chosen from the reading's type.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.iot.chart.LineChartActivity;
import com.quadara.hcpdm.adapter.EnvironmentalListAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.entity.CurrentEnvironmentEntity;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.google.gson.Gson;

import java.util.List;

public class EnvironmentalMonitoringListActivity extends BaseDetailActivity {
    @BindView(R.id.environmental_listview)
    ListView mEnvironmentalListview;

    private String mProjectId;
    private String mSerialNumber;
    private EnvironmentalListAdapter mAdapter;
    private IotPresenter mIotPresenter;

    @Override
    protected void initViews() {
        // The layout and the bind must come before setAdapter, since mEnvironmentalListview is
        // null until it is bound.
        setContentView(R.layout.environmental);
        ButterKnife.bind(this);
        mAdapter = new EnvironmentalListAdapter(this);
        mEnvironmentalListview.setAdapter(mAdapter);
        mEnvironmentalListview.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CurrentEnvironmentEntity.ResultBean resultBean = (CurrentEnvironmentEntity.ResultBean) adapterView.getItemAtPosition(i);
                // Types other than 1, 3, 4, 5 and 6 match no case, so text and option stay empty
                // strings and the chart screen still opens.
                String text = "";
                String option = "";
                switch (resultBean.getType()) {
                    case 1://温度
                        text = "温度";
                        option = "temperatureOption";
                        break;
                    case 3://pm2.5
                        text = "PM2.5";
                        option = "pm25EchartsOption";
                        break;
                    case 4://pm10
                        text = "PM10";
                        option = "pm10EchartsOption";
                        break;
                    case 5://噪音
                        text = "噪音";
                        option = "noiseEchartsOption";
                        break;
                    case 6://风速
                        text = "风速";
                        option = "windSpeedOption";
                        break;
                }
                Intent intent = new Intent(EnvironmentalMonitoringListActivity.this, LineChartActivity.class);
                intent.putExtra("ProjectId", mProjectId);
                intent.putExtra("Text", text);
                // The type is sent as a string, so type 3 becomes "3".
                intent.putExtra("Type", String.valueOf(resultBean.getType()));
                intent.putExtra("Option", option);
                startActivity(intent);
            }
        });
        mIotPresenter = new IotPresenter(this);
        // The listener reads mProjectId only when a row is tapped, so the field is already set
        // even though it is assigned after the listener.
        mProjectId = CacheHelper.getProjectId();
        mSerialNumber = getIntent().getStringExtra("SerialNumber");
        // mCommonTxtTitle and mCommonBtnBack are not bound by this class's own binding. The title
        // reads "Environmental monitoring".
        mCommonTxtTitle.setText("环境监测");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        mIotPresenter.queryCurrentEnvironment(mProjectId, mSerialNumber, mIOAuthCallBack);
    }

    @Override
    protected void populateData(String response) {
        CurrentEnvironmentEntity entity = new Gson().fromJson(response, CurrentEnvironmentEntity.class);
        List<CurrentEnvironmentEntity.ResultBean> result = entity.getResult();
        // A null or empty result leaves the adapter untouched, so any previously shown readings
        // remain.
        if (result != null && result.size() > 0) {
            mAdapter.setList(result);
            mAdapter.notifyDataSetChanged();
        }
    }
}
