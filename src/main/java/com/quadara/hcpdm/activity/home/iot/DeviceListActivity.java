/*
 * Shows a paged list of process records of one type for the stored project, with a bottom button
 * for adding a record. initView reads the "Type" extra and, from shared preferences, the user and
 * project ids. It then sets up the title, search and button and creates the presenter. initList
 * queries the current page with that type and the search filter. initOthers wires row taps and
 * asks for the user's project sections, showing the button only when the user records one of them.
 * Row taps and the button both go through jumpDetailActivity, and a RESULT_OK return resets paging
 * and reloads.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.log.SupervisorRecordInputDetailActivity;
import com.quadara.hcpdm.activity.home.workshop.WorkshopSectionSettingActivity;
import com.quadara.hcpdm.adapter.SupervisorRecordListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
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

public class DeviceListActivity extends BaseListViewActivity {
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_right_text)
    TextView mCommonTxtRightText;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.list_view_layout_btn_button)
    Button mBtnButton;
    @BindView(R.id.list_view_layout_ll_search)
    LinearLayout mLlSearch;

    private ProjectLogPresenter mPresenter;
    private String mProjectId;
    /**
     * Search text sent with each page query; it starts empty and is replaced on each search
     * action.
     */
    private String mFilter = "";
    /**
     * Record type from the "Type" extra, 1 when absent. It selects the page and section queries
     * and the button label, and it is forwarded to the detail screen.
     */
    private int mType;
    private String mPrimaryId;
    /**
     * Set to true once a matching section is found; nothing here sets it back to false.
     */
    private boolean mShowBottomBar;

    @Override
    protected void initList() {
        mPresenter.queryProcessRecordPagedList(mProjectId, mType, mPageIndex, mPageSize, mFilter, mIOAuthCallBack);
    }

    @Override
    protected SupervisorRecordListAdapter getBaseJsonAdapter() {
        // The adapter always gets the fixed argument 4, whatever mType is.
        return new SupervisorRecordListAdapter(this, 4);
    }

    @Override
    protected void initOthers() {
        // The empty-state text reads "Please add a device".
        mTxtNoDataStr.setText("请添加设备");
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));
        // The 10 dp gap is converted to pixels, so the spacing looks the same across screen
        // densities.
        mListView.setDividerHeight(UIHelper.dip2px(this, 10));
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
                String recordId = JSONHelper.get(jsonObject, "id", "");

                jumpDetailActivity(recordId);
            }
        });

        mPresenter.queryCurrentUserProjectSectionList(mProjectId, mType, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                CurrentUserProjectSectionListEntity entity = (CurrentUserProjectSectionListEntity) baseEntity;
                List<CurrentUserProjectSectionListEntity.ResultBean> result = entity.getResult();
                // With no sections the method returns before touching the button, so the button
                // keeps the visibility it has in the layout.
                if (result == null || result.size() <= 0) return;

                // The bottom bar is shown when the current user records any of the sections
                result.forEach(bean -> {
                    // equals is called on the user id, so a section whose recorder id is null
                    // simply does not match.
                    if (mPrimaryId.equals(bean.getRecordUserId())) {
                        mShowBottomBar = true;
                    }
                });

                // Visibility is set only after the whole list is scanned, so one match anywhere is
                // enough to show the button.
                mBtnButton.setVisibility(mShowBottomBar ? View.VISIBLE : View.GONE);
            }

            // Errors are ignored, and the button keeps the visibility it has in the layout.
            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);

        mType = getIntent().getIntExtra("Type", 1);
        mPrimaryId = (String) SharedPreferHelper.getParameter(this, "PrimaryId", "");
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPresenter = new ProjectLogPresenter(this);

        // The title reads "Device alarms".
        mCommonTxtTitle.setText("设备告警");

        mLlSearch.setVisibility(View.GONE);

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mCommonTxtRightText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(DeviceListActivity.this, WorkshopSectionSettingActivity.class));
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mFilter = v.getText().toString().trim();
                    // A new filter restarts paging from HcpdmApplication.pageIndex instead of
                    // continuing from the current page.
                    mPageIndex = HcpdmApplication.pageIndex;
                    initList();
                    return true;
                }
                return false;
            }
        });

        // The label depends on the type: 4 gives "Fill in record", 8 gives "Fill in monthly
        // report", and anything else, such as the default 1, gives "Fill in log".
        mBtnButton.setText(mType == 4
                ? "填写记录"
                : (mType == 8 ? "填写月报" : "填写日志"));
        mBtnButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A null id tells jumpDetailActivity to open the detail screen for a new record.
                jumpDetailActivity(null);
            }
        });
    }

    /**
     * A null id sets "IsInput" to true for a new entry, while a row id opens that existing record.
     * Request code 100 is the one onActivityResult checks before reloading.
     */
    private void jumpDetailActivity(String id) {
        Intent intent = new Intent(DeviceListActivity.this, SupervisorRecordInputDetailActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("IsInput", id == null);
        intent.putExtra("Type", mType);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 100) {
            mPageIndex = HcpdmApplication.pageIndex;
            initList();
        }
    }
}
