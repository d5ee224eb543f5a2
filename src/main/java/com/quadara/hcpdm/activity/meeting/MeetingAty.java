/*
 * Lists meetings for the cached project a page at a time, with an optional keyword filter from the
 * search box and a button that opens MeetingAddAty. Each query builds a QueryMeetingBean from the
 * base class's page and limit plus the keywords and hands the items to the adapter. Resuming,
 * pressing search and clearing the search text all reset the page to 0 before querying;
 * onHttpRequest queries with whatever page the base class has set. Tapping an item opens
 * MeetingDetailAty with that meeting's name and id.
 */
package com.quadara.hcpdm.activity.meeting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.MeetingAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.bean.QueryMeetingBean;
import com.quadara.hcpdm.mvp.entity.MeetingEntity;
import com.quadara.hcpdm.mvp.persenter.MeetingPresenter;

/**
 * 会议
 */
public class MeetingAty extends BaseRecyclerViewActivity<MeetingPresenter, MeetingAdapter>
        implements TextView.OnEditorActionListener, TextWatcher, RecyclerAdapter.OnItemClickListener<MeetingEntity.ResultDTO.ItemsDTO> {

    @BindView(R.id.search_edit)
    EditText searchEdit;

    /**
     * Null until the first search or clearing of the box; sent as the filter on every query, so
     * later pages keep the last search.
     */
    private String keywords;

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, MeetingAty.class));
    }

    @Override
    protected int getLayoutById() {
        return R.layout.meeting_aty;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("会议");
        getAdapter().setOnItemClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
    }

    @Override
    public MeetingAdapter initAdapter() {
        return new MeetingAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public MeetingPresenter initPresenter() {
        return new MeetingPresenter(this);
    }

    @OnClick(R.id.tv_add)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                MeetingAddAty.start(this);
                break;
        }
    }

    /**
     * Reloads from page 0 whenever the base class triggers a resume refresh, which also covers
     * returning from MeetingAddAty.
     */
    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        setPage(0);
        queryMeetingPagedList();
    }

    @Override
    protected void onHttpRequest(boolean stepNext) {
        super.onHttpRequest(stepNext);
        queryMeetingPagedList();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers an enter key that sends no explicit action. Returning false leaves the
        // editor's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            keywords = searchEdit.getText().toString();
            setPage(0);
            queryMeetingPagedList();
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing on its own never queries; only emptying the box resets the filter and reloads
        // from the first page.
        if (s.length() == 0) {
            keywords = "";
            setPage(0);
            queryMeetingPagedList();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void queryMeetingPagedList() {
        QueryMeetingBean bean = new QueryMeetingBean();
        bean.setProjectId(CacheHelper.getProjectId());
        // The current page value is passed directly as the skip count.
        bean.setSkipCount(getPage());
        bean.setMaxResultCount(getLimit());
        bean.setFilter(keywords);
        getPresenter().queryMeetingPagedList(bean, new RecyclerHttpCallback<MeetingEntity>(this) {
            @Override
            public void onHttpSucceed(MeetingEntity body) {
                // The adapter is given getPage() + 1 along with the limit, for example 1 after a
                // reset to page 0.
                getAdapter().setPageItems(getPage() + 1, getLimit(), body.getResult().getItems());
            }
        });
    }

    @Override
    public void onItemClick(RecyclerAdapter<MeetingEntity.ResultDTO.ItemsDTO> adapter, View itemView, MeetingEntity.ResultDTO.ItemsDTO itemBean, int position) {
        //点击item 进入详情页
        MeetingDetailAty.start(this, itemBean.getName(), itemBean.getId());
    }
}
