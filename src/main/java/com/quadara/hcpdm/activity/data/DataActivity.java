/*
 * Lists one level of the project's file library as items under a parent id and opens each tapped
 * item. An item of type 1 opens another DataActivity with that item as the new parent, so levels
 * stack and Back returns up one level. Any other item opens WebViewActivity with a preview URL
 * built from the item's URL. The whole level is loaded in one request of up to 5000 items, with
 * pull-up paging turned off.
 */
package com.quadara.hcpdm.activity.data;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.activity.WebViewActivity;
import com.quadara.hcpdm.adapter.DataAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.bean.QueryPagedListWithRootBean;
import com.quadara.hcpdm.mvp.entity.DataBody;
import com.quadara.hcpdm.mvp.entity.DataEntity;
import com.quadara.hcpdm.mvp.persenter.DataPresenter;

import java.net.URLEncoder;

/**
 * 文件库
 */
public class DataActivity extends BaseRecyclerViewActivity<DataPresenter, DataAdapter>
        implements RecyclerAdapter.OnItemClickListener<DataBody> {

    private String title; //标题
    /**
     * Sent unchanged in every query as the showFloder flag.
     */
    private boolean showFloder = true; //是否返回文件夹
    /**
     * Starts equal to the id passed by start(activity) and is overwritten both by each query and
     * by each tap.
     */
    private String parentId = "00000000-0000-0000-0000-000000000000"; //父节点ID

    /**
     * Opens the top level, titled with the fixed library name.
     */
    public static void start(BaseActivity activity) {
        start(activity, "文件库", "00000000-0000-0000-0000-000000000000");
    }

    public static void start(BaseActivity activity, String title, String parentId) {
        Intent intent = new Intent(activity, DataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("parentId", parentId);
        activity.startActivity(intent);
    }

    /**
     * Keeps the base class layout; the override adds nothing.
     */
    @Override
    protected int getLayoutById() {
        return super.getLayoutById();
    }

    @Override
    public DataAdapter initAdapter() {
        return new DataAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public DataPresenter initPresenter() {
        return new DataPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        setTitle(title);
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getRefreshView().setPullUp(false);
        // One page of up to 5000 items covers a whole level, which is why pull-up paging is turned
        // off.
        setLimit(5000);
    }

    @Override
    protected void onHttpRequest(boolean first) {
        super.onHttpRequest(first);
        // The first request only starts the refresh view's refresh; later requests run the query.
        if (first)
            getRefreshView().autoRefresh();
        else
            queryDrawingsPagedList();
    }

    private void queryDrawingsPagedList() {
        // Read again from the intent on each query, because onItemClick overwrites the field with
        // the tapped item's id; this keeps a refresh on this screen's own level.
        parentId = getIntent().getStringExtra("parentId");
        QueryPagedListWithRootBean bean = new QueryPagedListWithRootBean();
        bean.skipCount = getPage();
        bean.maxResultCount = getLimit();
        bean.primaryId = CacheHelper.getProjectId();
        bean.parentId = parentId;
        bean.showFloder = showFloder;
        getPresenter().queryPagedListWithRoot(bean, new RecyclerHttpCallback<DataEntity>(this) {
            @Override
            public void onHttpSucceed(DataEntity body) {
                getAdapter().setPageItems(getPage() + 1, getLimit(), body.getResult().getItems());
            }
        });
    }

    @Override
    public void onItemClick(RecyclerAdapter<DataBody> adapter, View v, DataBody item, int position) {
        parentId=item.getId();
        // Items of type 1 start a new listing whose title is the item name and whose parent is the
        // item id.
        if (item.getType() == 1) {
            start(this,item.getName(),parentId);
        } else {
            // The validate string is appended as the query, and the whole URL is then encoded so
            // it travels as one url parameter; for example "?" becomes "%3F" and "&" becomes
            // "%26". The one-argument encode uses the platform default charset.
            String urlWithValidate = item.getUrl() + "?" + StringHelper.getValidate();
            String previewUrl = HcpdmApplication.previewFileUrl + "?url=" + URLEncoder.encode(urlWithValidate);
            Intent intent = new Intent(DataActivity.this, WebViewActivity.class);
            // The keys are "Title" and "Url", capitalized, unlike the "title" extra this screen
            // reads.
            intent.putExtra("Title", item.getName());
            intent.putExtra("Url", previewUrl);
            startActivity(intent);
        }
    }
}
