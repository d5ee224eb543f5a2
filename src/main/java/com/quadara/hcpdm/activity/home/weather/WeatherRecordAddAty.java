/*
 * Collects one new weather record for the current project and submits it through WeatherPresenter:
 * a date, the lowest and highest temperature, and the morning and afternoon weather picked from a
 * list. initView shows today's date and creates the presenter. onClick opens the pickers, and each
 * picker writes its choice back into its own text view. The save button runs
 * createOrModifyWeatherRecord, which reads every value back from those views. The chosen weather
 * ids are kept in the tags of tvAm and tvPm, so a null tag means nothing has been picked yet.
 */
package com.quadara.hcpdm.activity.home.weather;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.IconfontHelper;
import com.quadara.hcpdm.dialog.DateTimeDialog;
import com.quadara.hcpdm.dialog.ItemDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyWeatherRecordBean;
import com.quadara.hcpdm.mvp.bean.WeatherBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.ItemEntity;
import com.quadara.hcpdm.mvp.persenter.WeatherPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
  新增天气记录
*/
public class WeatherRecordAddAty extends BaseActivity {
    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.tv_am)
    TextView tvAm;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Built on the first tap of the date field and reused for every later tap.
     */
    private DateTimeDialog dateTimeDialog;
    private WeatherPresenter presenter;
    /**
     * Each dialog is built on its first tap, with its rows filled once from buildWeatherList, and
     * is reused afterwards.
     */
    private ItemDialog amDialog, pmDialog;

    @Override
    protected int getLayoutById() {
        return R.layout.weather_record_add_aty;
    }

    @Override
    protected void initData() {

    }

    /**
     * Passes no extras, so the screen always opens blank.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, WeatherRecordAddAty.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText("新增天气记录");
        // The default record date is today, formatted by DateHelper. This label text is sent
        // unchanged as recordTime unless another date is confirmed.
        tvData.setText(DateHelper.format(new Date()));

        // The save path and onDestroy both use this presenter, so it must exist before any click.
        presenter = new WeatherPresenter(this);
    }

    @OnClick({R.id.common_btn_back,R.id.tv_data,R.id.tv_am,R.id.tv_pm,R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_data://日期
                if (dateTimeDialog == null) {
                    dateTimeDialog = new DateTimeDialog(this);
                    dateTimeDialog.setType(DateTimeDialog.DATE);
                    // The confirmed date string replaces the label text, and saving reads the date
                    // back from the label.
                    dateTimeDialog.setOnDateTimeDialogConfirmListener(date -> {
                        tvData.setText(date);
                    });
                }
                dateTimeDialog.show();
                break;
            case R.id.tv_am://上午天气
                if (amDialog == null) {
                    amDialog = new ItemDialog(this);
                    amDialog.setTitle("选择上午天气");
                    amDialog.setItems(buildWeatherList());
                }
                // The listener is set again on every tap, not only when the dialog is built.
                // Picking a row shows its name and stores its id in the tag, which
                // createOrModifyWeatherRecord casts back to int.
                amDialog.setOnItemDialogSelectListener(data -> {
                    tvAm.setText(data.getName());
                    tvAm.setTag(data.getId());
                });
                amDialog.show();
                break;
            case R.id.tv_pm://下午天气
                if (pmDialog == null) {
                    pmDialog = new ItemDialog(this);
                    pmDialog.setTitle("选择下午天气");
                    pmDialog.setItems(buildWeatherList());
                }
                // Works the same way as the morning picker, but uses tvPm's text and tag.
                pmDialog.setOnItemDialogSelectListener(data -> {
                    tvPm.setText(data.getName());
                    tvPm.setTag(data.getId());
                });
                pmDialog.show();
                break;

            case R.id.btn_save://保存
                createOrModifyWeatherRecord();
                break;
        }

    }

    /**
     * Checks the lowest temperature, the highest temperature, the morning weather and the
     * afternoon weather, in that order. It stops at the first missing value, so only one toast
     * shows per tap. Temperatures are sent as the raw typed text, for example "-3" and "12", with
     * no numeric parsing and no check that min is at most max.
     */
    private void createOrModifyWeatherRecord() {
        String min = etMin.getText().toString();
        if (TextUtils.isEmpty(min)) {
            showToast("请输入最低气温");
            return;
        }
        String max = etMax.getText().toString();
        if (TextUtils.isEmpty(max)) {
            showToast("请输入最高气温");
            return;
        }
        if (tvAm.getTag() == null) {
            showToast("请选择上午天气");
            return;
        }
        int am = (int) tvAm.getTag();
        if (tvPm.getTag() == null) {
            showToast("请选择下午天气");
            return;
        }
        int pm = (int) tvPm.getTag();
        CreateOrModifyWeatherRecordBean weatherRecordBean = new CreateOrModifyWeatherRecordBean();
        // The project id comes from the cache, not from this screen.
        weatherRecordBean.projectId = CacheHelper.getProjectId();
        weatherRecordBean.recordTime = tvData.getText().toString();
        weatherRecordBean.minTemperature = min;
        weatherRecordBean.maxTemperature = max;
        weatherRecordBean.amWeather = am;
        weatherRecordBean.pmWeather = pm;
        // The loading indicator stays up until one of the two callbacks dismisses it.
        showLoading("新增天气记录...");
        presenter.createOrModifyWeatherRecord(weatherRecordBean, new HttpCallBack<BaseEntity>() {
            @Override
            public void onSucceed(BaseEntity body) {
                // A response can arrive and still report failure. In that case its message is
                // shown and the screen stays open with the entered values.
                if (body.isSuccess()) {
                    showToast("新增成功");
                    finish();
                } else {
                    showToast(body.getMessage());
                }
                dismissLoading();
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
                dismissLoading();
            }
        });
    }

    /**
     * Turns each WeatherBean from IconfontHelper into an ItemEntity, with the bean's index as id
     * and its name as label. The order of getWeatherBeans is kept, so the dialog rows appear in
     * that order, and the picked id is that index.
     */
    public List<ItemEntity> buildWeatherList() {
        List<ItemEntity> list = new ArrayList<>();
        List<WeatherBean> weatherBeans = new IconfontHelper().getWeatherBeans();
        for (int i = 0; i < Size.of(weatherBeans); i++) {
            ItemEntity entity = new ItemEntity();
            entity.setId(weatherBeans.get(i).getIndex());
            entity.setName(weatherBeans.get(i).getName());
            list.add(entity);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter that was created in initView.
        presenter.detachView();
    }
}
