/*
 * Base list fragment that pages through one kind of data with pull-to-refresh and pull-up loading,
 * leaving the presenter, adapter and layout manager to subclasses. initView builds those three
 * through the abstract factories and wires the pull layout and a bottom-of-list scroll listener,
 * and initData starts an automatic refresh. A pull-down resets page to 0 and a pull-up increments
 * it, and each then calls onHttpRequest. Results come back through handleHttpSucceed or
 * handleHttpFailed, which finish the pull state and roll page back when a later page fails. Reload
 * buttons go through a Handler that re-runs initData after a delay, and onDestroy clears that
 * Handler and detaches the presenter.
 */
package com.quadara.hcpdm.common.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.Presenter;
import com.baidu.idl.util.NetUtil;

/**
 * @<code>同一业务列表列表页带分页获取数据基础fragment</code>
 */
public abstract class BaseRecyclerViewFragment<P extends Presenter, AD extends RecyclerAdapter>
        extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

    /**
     * These fields are package-private rather than private because the binding class in this
     * package assigns them directly; they are null before binding and again after unbind.
     */
    @BindView(R.id.rl_bar) RelativeLayout rlBar;
    @BindView(R.id.common_btn_back) ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title) TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text) TextView commonTxtRightText;
    @BindView(R.id.common_btn_right) ImageButton commonBtnRight;
    @BindView(R.id.common_v_line) View commonVLine;
    @BindView(R.id.pull_icon) ImageView pullIcon;
    @BindView(R.id.refreshing_icon) ImageView refreshingIcon;
    @BindView(R.id.state_tv) TextView stateTv;
    @BindView(R.id.state_iv) ImageView stateIv;
    @BindView(R.id.head_view) RelativeLayout headView;
    @BindView(R.id.content_view) PullableRecyclerView contentView;
    @BindView(R.id.pullup_icon) ImageView pullupIcon;
    @BindView(R.id.loading_icon) ImageView loadingIcon;
    @BindView(R.id.loadstate_tv) TextView loadstateTv;
    @BindView(R.id.loadstate_iv) ImageView loadstateIv;
    @BindView(R.id.loadmore_view) RelativeLayout loadmoreView;
    @BindView(R.id.refresh_view) PullToRefreshLayout refreshView;
    @BindView(R.id.default_load_txt_text) TextView defaultLoadTxtText;
    @BindView(R.id.default_load_txt_load) TextView defaultLoadTxtLoad;
    @BindView(R.id.default_load_vg_load) RelativeLayout defaultLoadVgLoad;
    @BindView(R.id.default_load_no_data_iv_image) ImageView defaultLoadNoDataIvImage;
    @BindView(R.id.default_load_no_data_txt_str) TextView defaultLoadNoDataTxtStr;
    @BindView(R.id.default_load_no_data_txt_load) TextView defaultLoadNoDataTxtLoad;
    @BindView(R.id.default_load_no_data_relayout) RelativeLayout defaultLoadNoDataRelayout;
    @BindView(R.id.default_load_no_network_iv_image) ImageView defaultLoadNoNetworkIvImage;
    @BindView(R.id.default_load_no_network_txt_str) TextView defaultLoadNoNetworkTxtStr;
    @BindView(R.id.default_load_no_network_txt_load) TextView defaultLoadNoNetworkTxtLoad;
    @BindView(R.id.default_load_no_network_layout) LinearLayout defaultLoadNoNetworkLayout;
    @BindView(R.id.default_load_no_network_rl) RelativeLayout defaultLoadNoNetworkRl;

    /**
     * Each is set in initView from initPresenter, initAdapter and initLayoutManager, called in
     * that order, and may be null if a factory returns null.
     */
    private P presenter;
    private AD adapter;
    private RecyclerView.LayoutManager layoutManager;
    //页码
    private int page = 0;
    //每页条数
    private int limit = 20;
    private boolean isOnResume;
    /**
     * Created in initView; onDestroy clears its pending reload messages.
     */
    private HttpHandler httpHandler;

    public int getPage() {
        return page;
    }

    /**
     * handleHttpSucceed and handleHttpFailed compare this index with 0 to tell a refresh from a
     * load-more, so setting it changes which pull state they finish.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Only stores the value returned by getLimit; the paging logic in this class tracks only the
     * page index.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    protected void initView() {
        // The shared title bar starts hidden, but setTitle and setMenu still write to its views.
        rlBar.setVisibility(View.GONE);

        httpHandler = new HttpHandler();
        //下拉刷新监听
        refreshView.setOnRefreshListener(this);

        // A null layout manager leaves the RecyclerView's own setting in place. A null adapter
        // also skips the scroll listener and the refresh-layout link.
        presenter = initPresenter();
        adapter = initAdapter();
        layoutManager = initLayoutManager();
        if (layoutManager != null) {
            contentView.setLayoutManager(layoutManager);
        }
        if (adapter != null) {
            contentView.setAdapter(adapter);

            // Runs on every scroll change, and canScrollVertically(1) returning false means the
            // list can move no further down. With pull-up active it calls autoLoad while the
            // adapter reports more data; otherwise it pins the list to the last item, for example
            // position 19 when there are 20 items.
            contentView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (!contentView.canScrollVertically(1)) {
                    if (refreshView.isPullUp()) {//判断是否下拉到底部
                        if (!adapter.isNotMoreData()) {//判断是否还有更多的数据
                            refreshView.autoLoad();
                            Log.i("RRL", "-------------->setOnScrollChangeListener autoLoad");
                        } else {
                            //滑动到列表最底部
                            Log.i("RRL", "-------------->setOnScrollChangeListener BOTTOM");
                            contentView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                }
            });
            adapter.setRefreshLayout(refreshView);
        }
    }

    public AD getAdapter() {
        return adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @OnClick({R.id.common_btn_back, R.id.common_txt_right_text, R.id.default_load_txt_load, R.id.default_load_no_data_txt_load, R.id.default_load_no_network_txt_load})
    public void onClick(View view) {
        // The back button is bound to this method but has no case here, so its click does nothing
        // in this class.
        switch (view.getId()) {
            case R.id.common_txt_right_text:
                onMenuClick(view);
                break;
            case R.id.default_load_txt_load:
            case R.id.default_load_no_data_txt_load:
            case R.id.default_load_no_network_txt_load:
                onReloadingClick(view);
                break;
        }
    }

    /**
     * Empty hook for clicks on the right-hand title text.
     */
    protected void onMenuClick(View v) {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.common_recycler_view_layout;
    }

    /**
     * 初始化Presenter
     */
    public abstract P initPresenter();

    /**
     * 初始化Adapter
     */
    public abstract AD initAdapter();

    public abstract RecyclerView.LayoutManager initLayoutManager();

    /**
     * Shows the loading prompt unless a subclass returns false from getReloadingViVisibility.
     * After 500 ms HttpHandler calls initData, which calls autoRefresh on the pull layout.
     */
    protected void onReloadingClick(View v) {
        if (getReloadingViVisibility()) {
            showLoading("重新加载...");
        }
        if (httpHandler != null) {
            httpHandler.sendEmptyMessageDelayed(0, 500);
        }
    }

    /**
     * HttpHandler also runs this after each reload click, so anything added here runs again on
     * every reload.
     */
    @Override
    protected void initData() {
        getRefreshView().autoRefresh();
    }

    public void setTitle(String title) {
        if (commonTxtTitle != null) {
            commonTxtTitle.setText(title);
        }
    }

    public TextView getTitleView() {
        return commonTxtTitle;
    }

    /**
     * Unlike setTitle this has no null check, so it must be called only while the views are bound.
     */
    public void setMenu(String menu) {
        commonTxtRightText.setText(menu);
    }

    public void setMenuTextColor(int color) {
        commonTxtRightText.setTextColor(color);
    }

    public TextView getMenuTextView() {
        return commonTxtRightText;
    }

    public PullableRecyclerView getRecyclerView() {
        return contentView;
    }

    public PullToRefreshLayout getRefreshView() {
        return refreshView;
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * true maps to VISIBLE and false to GONE, never INVISIBLE; the null check makes this and the
     * other visibility setters do nothing once the views are unbound.
     */
    protected void setFailedViewVisibility(boolean show) {
        if (null != defaultLoadVgLoad) {
            defaultLoadVgLoad.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void setFailedViewVisibility(int visibility) {
        if (null != defaultLoadVgLoad) {
            defaultLoadVgLoad.setVisibility(visibility);
        }
    }

    protected boolean getReloadingViVisibility() {
        return true;
    }

    protected void setNoNetworkViewVisibility(boolean show) {
        if (null != defaultLoadNoNetworkRl) {
            defaultLoadNoNetworkRl.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void setNoNetworkViewVisibility(int visibility) {
        if (null != defaultLoadNoNetworkRl) {
            defaultLoadNoNetworkRl.setVisibility(visibility);
        }
    }

    protected void setNoDataVisibility(boolean show) {
        if (null != defaultLoadNoDataRelayout) {
            defaultLoadNoDataRelayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void setNoDataVisibility(int visibility) {
        if (null != defaultLoadNoDataRelayout) {
            defaultLoadNoDataRelayout.setVisibility(visibility);
        }
    }

    protected void onRestart() {
        super.resumeRefreshData();
    }

    /**
     * Reached from both onRefresh and onLoadMore after page has been updated. This version only
     * shows or hides the no-network view, based on NetUtil.isConnected, and sends no request.
     */
    protected void onHttpRequest() {
        if (!NetUtil.isConnected(getContext())) {//没网络
            setNoNetworkViewVisibility(View.VISIBLE);
        } else {
            setNoNetworkViewVisibility(View.GONE);
        }
    }

    /**
     * 下拉刷新回调，从第一页重新请求
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        page = 0;
        onHttpRequest();
    }

    /**
     * 上拉加载回调，请求下一页
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // 加载操作
        page++;
        // Page 0 is the first page, so the first pull-up asks for page 1.
        onHttpRequest();
    }

    /**
     * entity must be non-null. page selects which pull state is finished: 0 finishes a refresh and
     * anything higher finishes a load-more. A failed load-more steps page back so the next pull-up
     * asks for the same page: a failure at page 3 leaves 2, and the retry increments it back to 3.
     */
    public void handleHttpSucceed(BaseEntity entity) {
        if (entity.isSuccess()) {
            setFailedViewVisibility(false);
            if (page == 0) {
                getRefreshView().refreshFinishSucceed();
                // Needs a non-null adapter. The no-data view appears only when a first page
                // succeeds with the adapter still at zero items, so the adapter should already
                // hold the new rows when this runs.
                setNoDataVisibility(adapter.getItemCount() == 0);
            } else {
                getRefreshView().loadMoreSucceed();
                setNoDataVisibility(false);
            }
        } else {
            // A response whose isSuccess is false is handled like handleHttpFailed, but it also
            // shows the failed view.
            showToast(entity.getMessage());
            setFailedViewVisibility(true);
            setFailedViewVisibility(true);
            if (page == 0) {
                getRefreshView().refreshFinishFailed();
            } else {
                getRefreshView().loadMoreFailed();
                page--;
            }
        }
    }

    /**
     * Only the toast and the pull state change here, and a failed load-more rolls page back; the
     * failed, no-data and no-network views keep their current visibility.
     */
    public void handleHttpFailed(String msg) {
        showToast(msg);
        if (page == 0) {
            getRefreshView().refreshFinishFailed();
        } else {
            getRefreshView().loadMoreFailed();
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (httpHandler != null) {
            // Drops a pending delayed reload so that initData does not run after the fragment is
            // destroyed.
            httpHandler.removeCallbacksAndMessages(null);
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Non-static inner Handler, so it holds a reference to the fragment. Every message, whatever
     * its what value, triggers initData. Because it is created with the no-argument constructor,
     * it runs on the Looper of the thread that ran initView.
     */
    private class HttpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initData();
        }
    }
}
