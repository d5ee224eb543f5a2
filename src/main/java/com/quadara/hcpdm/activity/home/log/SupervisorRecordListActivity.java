/*
 * Shows a paged, searchable list of records whose kind comes from the "Type" extra, and opens
 * SupervisorRecordInputDetailActivity to view a record or start a new one. initView reads the type
 * and the stored project and user ids, creates the presenter and wires the header, search box and
 * bottom button. initList and initOthers then use mPresenter, mProjectId and mType, so they depend
 * on initView having run first. A detail screen that returns RESULT_OK for request 100 resets
 * mPageIndex and reloads the list through initList.
 */
package com.quadara.hcpdm.activity.home.log;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.workshop.WorkshopSectionSettingActivity;
import com.quadara.hcpdm.adapter.SupervisorRecordListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.CurrentUserProjectSectionListEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;

import java.util.List;

import org.json.JSONObject;

/**
 * 施工/监理 记录列表显示
 */
public class SupervisorRecordListActivity extends BaseListViewActivity {
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView mCommonTxtRightText;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;

    @BindView(R.id.list_view_layout_btn_button)
    Button mBtnButton;

    /**
     * This field is null until initView creates it, and initList and initOthers dereference it.
     */
    private ProjectLogPresenter mPresenter;

    private String mProjectId;
    private String mPrimaryId;
    private int mType;

    /**
     * An empty value means no keyword. Each search action replaces it with the trimmed text, and
     * every later page request sends it.
     */
    private String mFilter = "";

    /**
     * This flag starts false and is only ever set to true. Once any section matches the current
     * user, the bottom button stays visible for the life of the activity.
     */
    private boolean mShowBottomBar;

    @Override
    protected void initList() {
        // Both the search action and the return from a detail screen reach this call after
        // resetting mPageIndex, so the query always uses the current filter.
        mPresenter.queryProcessRecordPagedList(mProjectId, mType, mPageIndex, mPageSize, mFilter, mIOAuthCallBack);
    }

    @Override
    protected SupervisorRecordListAdapter getBaseJsonAdapter() {
        return new SupervisorRecordListAdapter(this, mType);
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));
        mListView.setDividerHeight(UIHelper.dip2px(this, 10.0F));
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id defaults to an empty string when missing. That value is non-null, so
                // jumpDetailActivity opens the record with IsInput false.
                JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
                String id2 = JSONHelper.get(jsonObject, "id", "");
                jumpDetailActivity(id2);
            }
        });

        mPresenter.queryCurrentUserProjectSectionList(mProjectId, mType, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity result) {
                CurrentUserProjectSectionListEntity entity = (CurrentUserProjectSectionListEntity) result;
                List<CurrentUserProjectSectionListEntity.ResultBean> resultBeans = entity.getResult();
                // setVisibility is only called inside this branch, so a null or empty result
                // leaves the button as the layout declares it.
                if (resultBeans != null && resultBeans.size() > 0) {
                    resultBeans.forEach(resultBean -> {
                        // mPrimaryId has an empty default, so it is never null. equals is called
                        // on it safely even when a bean's record user id is null.
                        if (mPrimaryId.equals(resultBean.getRecordUserId())) {
                            mShowBottomBar = true;
                        }
                    });
                    mBtnButton.setVisibility(mShowBottomBar ? View.VISIBLE : View.GONE);
                }
            }

            // Errors are ignored and leave the bottom button as laid out.
            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);

        // The type defaults to 1. The title treats any value other than 1, 2 or 4 as the
        // monthly-report title, including 8 and unexpected values.
        mType = getIntent().getIntExtra("Type", 1);
        mPrimaryId = (String) SharedPreferHelper.getParameter(this, "PrimaryId", "");
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPresenter = new ProjectLogPresenter(this);

        mCommonTxtTitle.setText(mType == 1 ? "施工日志" : mType == 2 ? "监理日志" :
                mType == 4 ? "旁站记录" : "监理月报");
        // Each type reads its own preference flag, and any type other than 1, 2, 4 or 8 gets
        // false. For example, type 3 shows the settings text only when CacheHelper.isManageMan()
        // returns true.
        boolean showSet = mType == 1 ? (boolean) SharedPreferHelper.getParameter(this, "ShowCIPIConstructor", false) :
                mType == 2 ? (boolean) SharedPreferHelper.getParameter(this, "ShowCIPISupervision", false) :
                        mType == 4 ? (boolean) SharedPreferHelper.getParameter(this, "ShowCIPISide", false) :
                                mType == 8 ? (boolean) SharedPreferHelper.getParameter(this, "ShowCIPISupervisionMonthlyReport", false) : false;
        if (CacheHelper.isManageMan() || showSet) {
            mCommonTxtRightText.setVisibility(View.VISIBLE);
            mCommonTxtRightText.setText("设置");
        } else
            mCommonTxtRightText.setVisibility(View.GONE);

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mCommonTxtRightText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(SupervisorRecordListActivity.this, WorkshopSectionSettingActivity.class);
                // The settings screen receives the same Type as this list.
                intent.putExtra("Type", mType);
                startActivity(intent);
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // mPageIndex is reset to HcpdmApplication.pageIndex before reloading, so a
                    // filtered query starts at the application's starting page and not at the page
                    // reached by scrolling.
                    mFilter = v.getText().toString().trim();
                    mPageIndex = HcpdmApplication.pageIndex;
                    initList();
                    // Returning true consumes the search action. Other editor actions return false
                    // and get default handling.
                    return true;
                }
                return false;
            }
        });

        // Type 4 and type 8 each get their own label, and every other type gets the log label.
        mBtnButton.setText(mType == 4 ? "填写记录" : mType == 8 ? "填写月报" : "填写日志");
        mBtnButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                jumpDetailActivity(null);
            }
        });
    }

    /**
     * A null id marks a new entry and sets IsInput to true. Any non-null id, including an empty
     * one, opens an existing record.
     */
    private void jumpDetailActivity(String id) {
        Intent intent = new Intent(this, SupervisorRecordInputDetailActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("IsInput", id == null);
        intent.putExtra("Type", mType);
        // 100 is the request code that onActivityResult matches to reload the list.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the list and its page index unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 100:
                mPageIndex = HcpdmApplication.pageIndex;
                initList();
                break;
        }
    }
}
