/*
 * Lists the user's projects page by page with a search box and lets the user switch the current
 * project. initList queries ProjectPresenter with the base class's page index and size plus the
 * current filter, and reports through the base mIOAuthCallBack; the search action resets the page
 * index and calls it again. Tapping a row asks for confirmation, then asks the server to make that
 * project the default. On success it rewrites the stored project fields, clears cached selection
 * parameters and returns RESULT_OK to the caller.
 */
package com.quadara.hcpdm.activity.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ProjectListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.params.SelectLayerParams;
import com.quadara.hcpdm.mvp.params.SelectTemplateParams;
import com.quadara.hcpdm.mvp.persenter.ProjectPresenter;

import org.json.JSONObject;

public class ProjectListActivity extends BaseListViewActivity {
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    ProjectPresenter mPresenter;
    /**
     * Empty until the user searches, so the first load is unfiltered.
     */
    private String mFilter = "";
    /**
     * Id of the currently stored project, read in initView and handed to the adapter.
     */
    private String mProjectId;

    @Override
    protected void initList() {
        this.mPresenter.queryProjectPagedList(this.mPageIndex, this.mPageSize, this.mFilter, this.mIOAuthCallBack);
    }

    protected ProjectListAdapter getBaseJsonAdapter() {
        // Passes mProjectId, which stays null until initView has read it.
        return new ProjectListAdapter(this, this.mProjectId);
    }

    protected void initOthers() {
        this.mListView.setDivider(new ColorDrawable(this.getResources().getColor(R.color.grey_e5)));
        this.mListView.setDividerHeight(1);
        this.mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row fields are read with an empty string as the default.
                JSONObject jsonObject = (JSONObject)parent.getItemAtPosition(position);
                String projectId = JSONHelper.get(jsonObject, "id", "");
                final String projectType = JSONHelper.get(jsonObject, "type", "");
                final String projectName = JSONHelper.get(jsonObject, "name", "");
                final String accessCode = JSONHelper.get(jsonObject, "accessCode", "");
                View dialogView = LayoutInflater.from(ProjectListActivity.this).inflate(R.layout.dialog_tips, null);
                TextView tvTitle = dialogView.findViewById(R.id.tips_txt_title);
                tvTitle.setText("切换项目");
                tvTitle.setVisibility(View.VISIBLE);
                TextView tvTips = dialogView.findViewById(R.id.tips_txt_text);
                tvTips.setText("是否切换到" + projectName + "项目？");
                tvTips.setTextColor(ProjectListActivity.this.getResources().getColor(R.color.grey_66));
                // Nothing changes until the user confirms: only the confirm action reaches
                // setDefaultProject, and the cancel action is null.
                DialogHelper.customAlert(ProjectListActivity.this, dialogView, "确定", "取消", false, () -> {
                    ProjectListActivity.this.mPresenter.setDefaultProject(projectId, new OnCallBackListener() {
                        public void onSuccess(BaseEntity entity) {
                            // Local state is updated only after the server accepts the switch: the
                            // cached engineer parameters and the stored layer and template
                            // selections are cleared, then the four project keys are rewritten.
                            CacheHelper.setEngineerParams(null);
                            SharedPreferHelper.setParameter(ProjectListActivity.this, "ProjectType", projectType);
                            SharedPreferHelper.setParameter(ProjectListActivity.this, "ProjectId", projectId);
                            SharedPreferHelper.setParameter(ProjectListActivity.this, "ProjectName", projectName);
                            SharedPreferHelper.setParameter(ProjectListActivity.this, "AccessCode", accessCode);
                            CacheHelper.setClassParamsValue(SelectLayerParams.class, 2, null);
                            CacheHelper.setClassParamsValue(SelectTemplateParams.class, 1, null);
                            Intent resultIntent = new Intent();
                            // The caller reads the Type extra, here 3.
                            resultIntent.putExtra("Type", 3);
                            ProjectListActivity.this.setResult(RESULT_OK, resultIntent);
                            ProjectListActivity.this.finish();
                        }

                        // On failure the flow ends with a toast and nothing stored is changed.
                        public void onError(String result) {
                            UIHelper.showToast(ProjectListActivity.this, result);
                        }
                    });
                }, null);
            }
        });
    }

    protected void initView() {
        // This override sets the content view and binds views itself, so the bound fields below
        // are usable only after these two calls.
        this.setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);
        // The stored id defaults to an empty string when no project has been saved yet.
        this.mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        this.mPresenter = new ProjectPresenter(this);
        this.mCommonTxtTitle.setText("我的项目");
        this.mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                ProjectListActivity.this.finish();
            }
        });
        this.mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions return false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ProjectListActivity.this.mFilter = v.getText().toString().trim();
                    // Resets to the application-wide starting page index before reloading with the
                    // new filter.
                    ProjectListActivity.this.mPageIndex = HcpdmApplication.pageIndex;
                    ProjectListActivity.this.initList();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
