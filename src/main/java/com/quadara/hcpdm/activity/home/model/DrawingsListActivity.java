/*
 * Shows one level of a drawings tree as a paged list, and tapping an entry opens another instance
 * of this same screen for that entry's children. The screen title and parent id come from the
 * launching Intent, and the project id from shared preferences. The list view, paging fields and
 * result callback are inherited from BaseListViewActivity. initView must run before initList,
 * because initList uses the presenter and ids that initView sets.
 */
package com.quadara.hcpdm.activity.home.model;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.DrawingsListAdapter;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.persenter.ModelPresenter;

import org.json.JSONObject;

public class DrawingsListActivity extends BaseListViewActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    /**
     * Created in initView; initList depends on it being set.
     */
    private ModelPresenter mPresenter;
    private String mProjectId;
    private String mParentId;

    @Override
    protected BaseJsonAdapter getBaseJsonAdapter() {
        return new DrawingsListAdapter(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.common_listview_layout);
        ButterKnife.bind(this);
        // A top-level launch without a "Name" extra falls back to a fixed default title.
        String title = getIntent().getStringExtra("Name");
        if( TextUtils.isEmpty(title)){
            title ="图纸";
        }
        // With no "ParentId" extra, a fixed all-zero id is sent to the query, so the first screen
        // needs no extra.
        mParentId = getIntent().getStringExtra("ParentId");
        if( TextUtils.isEmpty((mParentId))){
            mParentId = "00000000-0000-0000-0000-000000000000";
        }
        // An empty string comes back when no project has been stored, and it is passed to the
        // query unchanged.
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPresenter = new ModelPresenter(this);
        mCommonTxtTitle.setText(title);
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initList() {
        // Sends the current page index and size; the returned rows reach the adapter through the
        // inherited mIOAuthCallBack.
        mPresenter.queryDrawingsPagedList(mProjectId,mParentId,mPageIndex,mPageSize,mIOAuthCallBack);
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_e5)));
        mListView.setDividerHeight(1);// 设置分割线的高度
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row is a JSONObject. Its "name" and "id" become the next screen's title and
                // parent id. For example, tapping {"id":"a1","name":"Floor 1"} opens a screen
                // titled Floor 1 that lists the children of a1. A missing id gives "", which the
                // new screen replaces with the all-zero id.
                JSONObject data= (JSONObject) parent.getItemAtPosition(position);
                Intent intent = new Intent(DrawingsListActivity.this,DrawingsListActivity.class);
                intent.putExtra("Name", (String) JSONHelper.get(data,"name",""));
                intent.putExtra("ParentId", (String) JSONHelper.get(data,"id",""));
                startActivity(intent);
            }
        });
    }
}
