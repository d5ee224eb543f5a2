/*
 * Lists the members tied to the id passed in the "Id" extra, one page at a time, and opens a
 * roster detail screen for a tapped row. initView reads the project id from CacheHelper and the
 * "Id" and "Title" extras, and builds the presenter. initList then asks that presenter for the
 * current page, using the inherited page index, page size and callback. The search row is hidden,
 * so no filter is sent. Returning from the detail screen with RESULT_OK resets the page index and
 * reloads the list.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ClassMemberListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;

import org.json.JSONObject;

public class ClassMemberListActivity extends BaseListViewActivity {
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.list_view_layout_ll_search)
    LinearLayout mSearchLl;

    /**
     * Created in initView; initList dereferences it, so initList must not run before initView.
     */
    private IotPresenter mPresenter;
    private String mProjectId;
    /**
     * Taken from the "Id" extra; getStringExtra gives null when the caller omitted it, and that
     * null is passed on to the query.
     */
    private String mId;

    @Override
    protected void initList() {
        mPresenter.queryProjectUsersPagedList(mProjectId, mPageIndex, mPageSize, mId, mIOAuthCallBack);
    }

    @Override
    protected ClassMemberListAdapter getBaseJsonAdapter() {
        return new ClassMemberListAdapter(this);
    }


    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_e5)));
        mListView.setDividerHeight(1);
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are JSONObject items from the adapter; a row without "id" yields "" and the
                // detail screen still opens with that empty id.
                JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
                String rosterId = JSONHelper.get(jsonObject, "id", "");

                Intent intent = new Intent(ClassMemberListActivity.this, RosterDetailActivity.class);
                intent.putExtra("Id", rosterId);
                // Request code 100 matches the check in onActivityResult, which reloads the list
                // when the detail screen reports success.
                startActivityForResult(intent, 100);
            }
        });
    }


    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views inside it.
        setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);
        mProjectId = CacheHelper.getProjectId();
        mPresenter = new IotPresenter(this);

        mId = getIntent().getStringExtra("Id");
        mCommonTxtTitle.setText(getIntent().getStringExtra("Title"));
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mSearchLl.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled or failed results leave the current list as it is.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 100) {
            // Paging restarts from HcpdmApplication.pageIndex before the reload, rather than from
            // whatever page mPageIndex had reached.
            mPageIndex = HcpdmApplication.pageIndex;
            initList();
        }
    }
}
