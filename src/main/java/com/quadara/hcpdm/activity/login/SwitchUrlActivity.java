/*
 * Lets the user pick one of two fixed server setups and hands the choice back to the caller.
 * initData marks the entry whose base URL equals HcpdmApplication.baseUrl. switchView rebuilds one
 * row per entry from the shared mBeans list each time the selection changes. Tenancy name edits
 * are written straight into the entries, so they survive rebuilds. The commit button returns the
 * selected entry as JSON under "SwitchInfo" with RESULT_OK, and with nothing selected it returns
 * nothing.
 */
package com.quadara.hcpdm.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.entity.SwitchUrlEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 一键切换域名
 */
public class SwitchUrlActivity extends BaseActivity {
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.switch_url_ll_layout)
    LinearLayout mSwitchUrlLlLayout;
    @BindView(R.id.switch_url_btn_commit)
    Button mSwitchUrlBtnCommit;
    /**
     * Created in initData and read by the commit handler, so initData must have run before the
     * button is used.
     */
    private List<SwitchUrlEntity> mBeans;

    @Override
    protected void initView() {
        setContentView(R.layout.switch_url);
        ButterKnife.bind(this);
        mCommonTxtTitle.setText("切换域名");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        mSwitchUrlBtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // At most one entry is selected: row clicks clear every flag before setting one,
                // and the two base URLs differ. If the current base URL matches neither entry, the
                // button does nothing until a row is tapped.
                mBeans.forEach(bean ->{
                    if(bean.isSelected()){
                        // 通知原有的界面刷新数据
                        Intent intent = new Intent();
                        intent.putExtra("SwitchInfo", new Gson().toJson(bean));
                        SwitchUrlActivity.this.setResult(RESULT_OK, intent);
                        SwitchUrlActivity.this.finish();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        mBeans = new ArrayList<>();
        mBeans.add(new SwitchUrlEntity("线上环境", "https://www.prod.example",
                "Default", "/app/view/model-page",
                "https://api.prod.example", "https://files.prod.example", false));
        mBeans.add(new SwitchUrlEntity("测试环境", "https://www.staging.example",
                "ar", "/app/view/model-page",
                "https://api.staging.example", "https://viewer.staging.example/onlinePreview", false));

        mBeans.forEach(bean ->{
            // This is an exact string comparison, so a stored base URL that differs at all, even
            // by a trailing slash, selects no entry.
            if(bean.getBaseUrl().equals(HcpdmApplication.baseUrl)){
                bean.setSelected(true);
            }else{
                bean.setSelected(false);
            }
        });
        switchView(mBeans);
    }

    /**
     * 切换视图
     */
    private void switchView(List<SwitchUrlEntity> beans) {
        // Rows are rebuilt from scratch rather than updated, so the old views and their listeners
        // are dropped on every selection change.
        mSwitchUrlLlLayout.removeAllViews();
        beans.forEach(bean -> {
            View view = LayoutInflater.from(this).inflate(R.layout.switch_url_item, null);
            ImageView switch_url_iv_icon = view.findViewById(R.id.switch_url_iv_icon);
            TextView switch_url_txt_base_url = view.findViewById(R.id.switch_url_txt_base_url);
            EditText switch_url_edit_tenancy_name = view.findViewById(R.id.switch_url_edit_tenancy_name);
            TextView switch_url_txt_name = view.findViewById(R.id.switch_url_txt_name);
            TextView switch_url_txt_model_url = view.findViewById(R.id.switch_url_txt_model_url);
            TextView switch_url_txt_pdf_url = view.findViewById(R.id.switch_url_txt_pdf_url);
            TextView switch_url_txt_previewFile_url = view.findViewById(R.id.switch_url_txt_previewFile_url);
            switch_url_iv_icon.setImageResource(bean.isSelected() ? R.mipmap.icon_sel_sel: R.mipmap.icon_sel_nor);
            switch_url_txt_base_url.setText(bean.getBaseUrl());
            // The text is set before the watcher is added, so filling the field does not write
            // back into the entry.
            switch_url_edit_tenancy_name.setText(bean.getTenancyName());
            switch_url_txt_name.setText(bean.getName());
            switch_url_txt_model_url.setText(bean.getBaseUrl() + bean.getModelUrl());
            switch_url_txt_pdf_url.setText(bean.getPdfUrl());
            switch_url_txt_previewFile_url.setText(bean.getPreviewFileUrl());

            switch_url_edit_tenancy_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String s1 = s.toString();
                    // Updates the entry as the user types, so the edited name is what the commit
                    // button serializes.
                    bean.setTenancyName(s1);
                }
            });

            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    beans.forEach(b ->{
                        b.setSelected(false);
                    });
                    bean.setSelected(true);
                    // Redraws all rows so the icons reflect the new single selection.
                    switchView(beans);
                }
            });
            mSwitchUrlLlLayout.addView(view);
        });
    }
}
