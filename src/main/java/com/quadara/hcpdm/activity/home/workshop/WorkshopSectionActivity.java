/*
 * Form screen for creating or editing a workshop section of the current project: its name, work
 * content, a record person and a responsible person. initView reads the project id from shared
 * preferences and the Type extra, and wires the buttons. initData fills the form and the person
 * ids from an optional Json extra. Both person fields open ProjectMemberActivity in single-select
 * mode with request codes 100 and 200, and onActivityResult stores the chosen user id. Save checks
 * the inputs, submits them through ProjectLogPresenter and, on success, returns RESULT_OK so the
 * caller reloads its list.
 */
package com.quadara.hcpdm.activity.home.workshop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.ProjectMemberActivity;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;

import org.json.JSONObject;

/**
 * 工段信息
 */

public class WorkshopSectionActivity extends BaseActivity {


    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.workshop_section_edit_name)
    EditText mWorkshopSectionEditName;
    @BindView(R.id.workshop_section_txt_record)
    TextView mWorkshopSectionTxtRecord;
    @BindView(R.id.workshop_section_txt_duty)
    TextView mWorkshopSectionTxtDuty;
    @BindView(R.id.workshop_section_edit_content)
    EditText mWorkshopSectionEditContent;
    @BindView(R.id.workshop_section_btn_save)
    Button mWorkshopSectionBtnSave;
    /**
     * Section id read from the Json extra. It stays null for a new section and is passed unchanged
     * to createOrModifyProjectSection.
     */
    private String mId;
    private ProjectLogPresenter mPresenter;
    private String mProjectId;
    /**
     * Section type from the Type extra, 1 when absent, sent with the save request.
     */
    private int mType;
    /**
     * Display names, set only in initData.
     */
    private String mRecordMan;
    private String mResponsibilityMan;
    /**
     * The ids, not the displayed names, are what save checks and submits.
     */
    private String mRecordManId;
    private String mResponsibilityManId;


    @Override
    protected void initView() {
        setContentView(R.layout.workshop_section);
        ButterKnife.bind(this);
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mType = getIntent().getIntExtra("Type", 1);
        mPresenter = new ProjectLogPresenter(this);
        mCommonTxtTitle.setText("工段信息");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        mWorkshopSectionTxtRecord.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(WorkshopSectionActivity.this, ProjectMemberActivity.class);
                intent.putExtra("Title", "选择工段记录人");
                intent.putExtra("IsRadioSelected", true);
                // Request code 100 makes onActivityResult treat the picked member as the record
                // person.
                startActivityForResult(intent, 100);
            }
        });
        mWorkshopSectionTxtDuty.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(WorkshopSectionActivity.this, ProjectMemberActivity.class);
                intent.putExtra("Title", "选择工段负责人");
                intent.putExtra("IsRadioSelected", true);
                // onActivityResult treats any code other than 100 as the responsible person, so
                // 200 only needs to differ from 100.
                startActivityForResult(intent, 200);
            }
        });
        mWorkshopSectionBtnSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in the order name, content, record person, responsible person; the
                // first failure shows its toast and returns, so nothing is sent.
                String name = mWorkshopSectionEditName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    UIHelper.showToast(WorkshopSectionActivity.this, "工段不能为空");
                    return;
                }
                String content = mWorkshopSectionEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    UIHelper.showToast(WorkshopSectionActivity.this, "工作内容不能为空");
                    return;
                }
                if (mRecordManId == null || TextUtils.isEmpty(mRecordManId)) {
                    UIHelper.showToast(WorkshopSectionActivity.this, "请选择工段记录人");
                    return;
                }
                if (mResponsibilityManId == null || TextUtils.isEmpty(mResponsibilityManId)) {
                    UIHelper.showToast(WorkshopSectionActivity.this, "请选择工段负责人");
                    return;
                }
                // The dialog is hidden again in both callbacks, whether the request succeeds or
                // fails.
                UIHelper.showOnLoadingDialog(WorkshopSectionActivity.this, "提交中...");
                mPresenter.createOrModifyProjectSection(mId, mProjectId, name, mType, mRecordManId, mResponsibilityManId, content, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity content) {
                        UIHelper.showToast(WorkshopSectionActivity.this, "保存成功");
                        UIHelper.hideOnLoadingDialog();
                        // RESULT_OK is what makes WorkshopSectionSettingActivity reload its list.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String result) {
                        // On error the screen stays open with the entered values, so the user can
                        // retry.
                        UIHelper.showToast(WorkshopSectionActivity.this, result);
                        UIHelper.hideOnLoadingDialog();
                    }
                });
            }
        });
    }


    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("Json");
        // Without a Json extra the form stays empty and mId stays null, which means a new section.
        if (json == null || TextUtils.isEmpty(json)) {
            return;
        }
        JSONObject jsonObject = JSONHelper.getStringToJson(json);
        // Every key is read with "" as its default value.
        mId = JSONHelper.get(jsonObject, "id", "");
        mWorkshopSectionEditName.setText(JSONHelper.get(jsonObject, "name", ""));
        mWorkshopSectionEditContent.setText(JSONHelper.get(jsonObject, "description", ""));
        mRecordMan = JSONHelper.get(jsonObject, "recordUserName", "");
        mRecordManId = JSONHelper.get(jsonObject, "recordUserId", "");
        mResponsibilityMan = JSONHelper.get(jsonObject, "dutyUserName", "");
        mResponsibilityManId = JSONHelper.get(jsonObject, "dutyUserId", "");
        mWorkshopSectionTxtRecord.setText(mRecordMan);
        mWorkshopSectionTxtDuty.setText(mResponsibilityMan);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, keeps the previous choice.
        if (resultCode == RESULT_OK && data != null) {
            String json = data.getStringExtra("Json");
            // The picker returns the member as a JSON string read by its userId and name keys.
            JSONObject jsonObject = JSONHelper.getStringToJson(json);
            if (requestCode == 100) {
                mRecordManId = JSONHelper.get(jsonObject, "userId", "");
                mWorkshopSectionTxtRecord.setText(JSONHelper.get(jsonObject, "name", ""));
            } else {
                mResponsibilityManId = JSONHelper.get(jsonObject, "userId", "");
                mWorkshopSectionTxtDuty.setText(JSONHelper.get(jsonObject, "name", ""));
            }
        }
    }
}
