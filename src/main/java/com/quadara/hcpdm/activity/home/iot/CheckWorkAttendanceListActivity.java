/*
 * Shows a paged list of gate attendance details for the cached project and a date passed in
 * through the intent. initView inflates the layout, binds the views and creates the IotPresenter.
 * initList depends on that setup, because it sends the current project, date, personnel type, page
 * and search text to the presenter together with the base class's callback. Changing the type in
 * the popup or submitting a search stores the new value, moves back to the application's starting
 * page index and queries again. Tapping a row opens RosterDetailActivity for that row's id.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.CheckWorkListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.bean.PopupImageBean;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.quadara.hcpdm.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 考勤详情列表
 */
public class CheckWorkAttendanceListActivity extends BaseListViewActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_btn_right)
    ImageButton mCommonBtnRight;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_cancel)
    TextView mSearchCancel;
    @BindView(R.id.check_work_list_txt_type)
    TextView mRosterListTxtType;
    @BindView(R.id.check_work_list_ll_type)
    LinearLayout mRosterListLlType;
    @BindView(R.id.check_work_list_ll_btn_search)
    LinearLayout mRosterListLlBtnSearch;
    @BindView(R.id.check_work_list_ll_search)
    LinearLayout mRosterListLlSearch;
    @BindView(R.id.check_work_list_ll_option)
    LinearLayout mRosterListLlOption;
    @BindView(R.id.check_work_list_rl_layout)
    RelativeLayout mRosterListRlLayout;

    /**
     * Read from CacheHelper once in initView and sent unchanged with every query.
     */
    private String mProjectId;
    private IotPresenter mIotPresenter;

    /**
     * Taken from the "Date" intent extra; if the extra is absent this is null, and it is passed to
     * the query as it is.
     */
    private String mDate;
    /**
     * Search text, trimmed when the search action fires; the empty default sends no text to match.
     */
    private String mFilter = "";
    /**
     * Personnel type code, one of 0, 1 or 2 from the popup entries; it starts at 0 to match the
     * entry marked selected at start.
     */
    private int mType = 0;


    /**
     * Uses mPageIndex and mPageSize from the base class, so callers set the page before calling
     * this; results arrive through mIOAuthCallBack.
     */
    @Override
    protected void initList() {
        mIotPresenter.queryGateAttendanceDetail(mProjectId,
                mDate,
                mType,
                mPageIndex,
                mPageSize,
                mFilter,
                mIOAuthCallBack
        );
    }

    @Override
    protected CheckWorkListAdapter getBaseJsonAdapter() {
        return new CheckWorkListAdapter(this);
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));
        // The divider height is given as 1dp and converted to pixels for the current screen
        // density.
        mListView.setDividerHeight(UIHelper.dip2px(this, 1.0F));
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are JSONObjects; a row without an "id" key sends an empty string as the
                // "Id" extra.
                JSONObject item = (JSONObject) parent.getItemAtPosition(position);
                String id1 = JSONHelper.get(item, "id", "");
                Intent intent = new Intent(CheckWorkAttendanceListActivity.this, RosterDetailActivity.class);
                intent.putExtra("Id", id1);
                startActivityForResult(intent, 100);
            }
        });

    }

    @Override
    protected void initView() {
        setContentView(R.layout.check_work_list);
        ButterKnife.bind(this);
        mProjectId = CacheHelper.getProjectId();
        mIotPresenter = new IotPresenter(this);

        mDate = getIntent().getStringExtra("Date");
        mCommonTxtTitle.setText("考勤详情列表");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        // The search bar and the option bar swap visibility, so at most one is shown by these
        // handlers; the option bar shows first.
        mRosterListLlSearch.setVisibility(View.GONE);
        mRosterListLlOption.setVisibility(View.VISIBLE);
        mRosterListLlBtnSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mRosterListLlSearch.setVisibility(View.VISIBLE);
                mRosterListLlOption.setVisibility(View.GONE);
            }
        });
        mSearchCancel.setVisibility(View.VISIBLE);
        mSearchCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mRosterListLlSearch.setVisibility(View.GONE);
                mRosterListLlOption.setVisibility(View.VISIBLE);
            }
        });
        // The three entries carry type codes 0, 1 and 2. Only the first is marked true, which
        // matches the initial mType of 0.
        List<PopupImageBean> list = new ArrayList<>();
        list.add(new PopupImageBean("全部人员", 0, true));
        list.add(new PopupImageBean("作业工人", 1, false));
        list.add(new PopupImageBean("管理人员", 2, false));
        new ListPopupWindow(
                CheckWorkAttendanceListActivity.this,
                mRosterListLlType,
                list,
                popupImageBean -> {
                    // The popup is anchored to the type row. Picking an entry shows its name,
                    // stores its code and reloads from the starting page index, so results for the
                    // old type are not paged further.
                    mRosterListTxtType.setText(popupImageBean.getName());
                    mType = popupImageBean.getType();
                    mPageIndex = HcpdmApplication.pageIndex;
                    initList();
                });


        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning true consumes it;
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mFilter = v.getText().toString().trim();
                    // Resetting the page means a new search starts over instead of continuing from
                    // the previous result's page.
                    mPageIndex = HcpdmApplication.pageIndex;
                    initList();
                    return true;
                }
                return false;
            }
        });
    }

}
