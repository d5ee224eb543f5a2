/*
 * Shows a paged list of approval records for the cached project and opens the detail screen for a
 * tapped record. initView sets the layout, binds the views, builds the presenter and reads the
 * project ID and record type. initList then asks the presenter for one page, using the inherited
 * page index, page size and callback. initOthers spaces the rows and wires up the row taps.
 */
package com.quadara.hcpdm.activity.home.approval;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ApprovalListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.persenter.ApprovalPresenter;

import org.json.JSONObject;

public class ApprovalListActivity extends BaseListViewActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;

    private String mProjectId;
    /**
     * Record type from the "Type" extra, 1 when the extra is absent; it is sent unchanged with
     * every page request.
     */
    private int mType;

    private ApprovalPresenter mApprovalPresenter;

    @Override
    protected void initList() {
        // Uses the presenter created in initView, so initView must have run before this is called.
        mApprovalPresenter.queryRecordPagedList(mProjectId, mType, mPageIndex, mPageSize, mIOAuthCallBack);
    }

    @Override
    protected ApprovalListAdapter getBaseJsonAdapter() {
        return new ApprovalListAdapter(this);
    }

    @Override
    protected void initOthers() {
        // 10 dp converted to pixels by UIHelper before it is used as the row gap.
        int dividerHeight = UIHelper.dip2px(this, 10.0F);
        mListView.setDividerHeight(dividerHeight);
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are JSONObjects supplied by the adapter; each row's "id" goes to the detail
                // screen as the "Id" extra, with "" passed as the fallback.
                JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
                Intent intent = new Intent(ApprovalListActivity.this, ApprovalDetailActivity.class);
                intent.putExtra("Id", (String) JSONHelper.get(jsonObject, "id", ""));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.common_listview_layout);
        ButterKnife.bind(this);
        mApprovalPresenter = new ApprovalPresenter(this);
        mProjectId = CacheHelper.getProjectId();
        mType = getIntent().getIntExtra("Type", 1);
        mCommonTxtTitle.setText(getIntent().getStringExtra("Title"));
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
}
