/*
 * Base screen for a paged list: a title bar, a pull-to-refresh wrapper around a RecyclerView, and
 * overlay layouts for request failure, empty data and no network. initView wires the refresh
 * listener and the presenter, adapter and layout manager supplied by the subclass, and a
 * bottom-of-list scroll check starts auto-loading. onRefresh sets page to 0 and onLoadMore
 * advances it, and both go through onHttpRequest. Results come back through handleHttpSucceed or
 * handleHttpFailed, which finish the refresh or load state, toggle overlays and roll back a failed
 * page. Reload buttons post a delayed message to HttpHandler, which calls initData again.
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

public abstract class BaseRecyclerViewActivity<P extends Presenter, AD extends RecyclerAdapter> extends
        BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    /***头部布局*********/
    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    /**右边板块用户更改控件  start*/
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    /**右边板块用户更改控件  end*/
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_v_line)
    View commonVLine;

    /** 顶部刷新状态动画布局*/
    @BindView(R.id.pull_icon)
    ImageView pullIcon;
    @BindView(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    /***内容布局*********/
    @BindView(R.id.content_view)
    PullableRecyclerView contentView;
    /***底部加载状态动画布局*********/
    @BindView(R.id.pullup_icon)
    ImageView pullupIcon;
    @BindView(R.id.loading_icon)
    ImageView loadingIcon;
    @BindView(R.id.loadstate_tv)
    TextView loadstateTv;
    @BindView(R.id.loadstate_iv)
    ImageView loadstateIv;
    @BindView(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    /***数据请求失败布局*********/
    @BindView(R.id.default_load_txt_text)
    TextView defaultLoadTxtText;
    @BindView(R.id.default_load_txt_load)
    TextView defaultLoadTxtLoad;
    @BindView(R.id.default_load_vg_load)
    RelativeLayout defaultLoadVgLoad;

    /***空数据布局*********/
    @BindView(R.id.default_load_no_data_iv_image)
    ImageView defaultLoadNoDataIvImage;
    @BindView(R.id.default_load_no_data_txt_str)
    TextView defaultLoadNoDataTxtStr;
    @BindView(R.id.default_load_no_data_txt_load)
    TextView defaultLoadNoDataTxtLoad;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout defaultLoadNoDataRelayout;

    /***没有网络布局*********/
    @BindView(R.id.default_load_no_network_iv_image)
    ImageView defaultLoadNoNetworkIvImage;
    @BindView(R.id.default_load_no_network_txt_str)
    TextView defaultLoadNoNetworkTxtStr;
    @BindView(R.id.default_load_no_network_txt_load)
    TextView defaultLoadNoNetworkTxtLoad;
    @BindView(R.id.default_load_no_network_layout)
    LinearLayout defaultLoadNoNetworkLayout;
    @BindView(R.id.default_load_no_network_rl)
    RelativeLayout defaultLoadNoNetworkRl;


    /**
     * Created in initView; it receives the delayed message posted by onReloadingClick and has its
     * queue cleared in onDestroy.
     */
    private HttpHandler httpHandler;
    private RecyclerView.LayoutManager layoutManager;
    private AD adapter;
    private P presenter;
    /**
     * Zero-based page index, where 0 marks a refresh. onRefresh resets it, onLoadMore increments
     * it, and a failed load-more decrements it so the same page is asked for again: page 2,
     * load-more makes it 3, failure sets it back to 2.
     */
    private int page = 0;
    /**
     * Page size, default 20; only exposed through getLimit/setLimit here.
     */
    private int limit = 20;
    /**
     * Stays false until the first onResume, so the resume that follows creation skips onRestart
     * and every later resume calls it.
     */
    private boolean isOnResume;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * The layout must contain every id bound in BaseRecyclerViewActivity_ViewBinding, because
     * those lookups are required and fail on a missing view.
     */
    @Override
    protected int getLayoutById() {
        return R.layout.common_recycler_view_layout;
    }

    @Override
    protected void initView() {
        // The presenter is assigned before initAdapter runs, so getPresenter() already returns it
        // inside initAdapter.
        httpHandler = new HttpHandler();
        refreshView.setOnRefreshListener(this);
        presenter = initPresenter();
        adapter = initAdapter();//获得Adapter
        layoutManager = initLayoutManager(); //获得LayoutManager
        // A null layout manager from the subclass leaves the RecyclerView's manager unset.
        if (layoutManager != null)
            contentView.setLayoutManager(layoutManager);//设置管理器
        // The bottom-scroll listener and setRefreshLayout are attached only when the subclass
        // returns an adapter.
        if (adapter != null) {
            contentView.setAdapter(adapter);//设置适配器
            contentView.setOnScrollChangeListener((rv, i, i1, i2, i3) -> {
                // canScrollVertically(1) is false once the list cannot move further down, so this
                // fires on each scroll change at the bottom while the layout allows pulling up.
                if (!contentView.canScrollVertically(1) && refreshView.isPullUp()) {//判断RecyclerView是否滑到底部
                    // If the adapter reports more data, loading starts automatically; otherwise
                    // the list is held at its last item.
                    if (!adapter.isNotMoreData()) {//还有更多数据，自动加载
                        refreshView.autoLoad();
                        Log.i("RRL", "-------------->setOnScrollChangeListener autoLoad");
                    } else {//没有更多数据
                        Log.i("RRL", "-------------->setOnScrollChangeListener BOTTOM");
                        // 滑动至底部
                        contentView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            });
            //传参刷新控件
            adapter.setRefreshLayout(refreshView);
        }
    }

    /**
     * Called once from initView; handleHttpSucceed reads getItemCount on it after a refresh, so it
     * must not be null when results arrive.
     */
    public abstract AD initAdapter();

    public abstract RecyclerView.LayoutManager initLayoutManager();

    /**
     * The presenter is detached in onDestroy when non-null.
     */
    public abstract P initPresenter();

    @Override
    protected void onResume() {
        super.onResume();
        // Reached on the second and later resumes only.
        if (isOnResume)
            onRestart();
        isOnResume = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /***请求数据*/
    protected void onHttpRequest(boolean flag) {
        // The flag is true from initData and false from onRefresh and onLoadMore, but this body
        // does not read it. Offline, it shows the no-network layout and stops; online, it hides
        // that layout.
        if (!NetUtil.isConnected(getApplication())) {
            setNoNetworkViewVisibility(View.VISIBLE);
            return;
        }
        setNoNetworkViewVisibility(View.GONE);
    }

    public AD getAdapter() {
        return adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public P getPresenter() {
        return presenter;
    }

    @OnClick({R.id.common_btn_back, R.id.common_txt_right_text, R.id.default_load_txt_load, R.id.default_load_no_data_txt_load, R.id.default_load_no_network_txt_load})
    public void onClick(View view) {
        // All three reload buttons share onReloadingClick; the right-hand text calls the
        // onMenuClick hook, which is empty by default.
        switch (view.getId()) {
            case R.id.common_btn_back://返回
                finish();
                break;
            case R.id.common_txt_right_text://右边文字按钮
                onMenuClick(view);
                break;
            case R.id.default_load_txt_load://数据加载失败
            case R.id.default_load_no_network_txt_load://没有网络 重新加载
            case R.id.default_load_no_data_txt_load://获得空数据 重新加载
                onReloadingClick(view);
                break;
        }
    }

    @Override
    protected void initData() {
        // The first load, also rerun by HttpHandler; page is not reset here, so a reload keeps the
        // current page.
        onHttpRequest(true);
    }

    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
    }

    /**
     * 设置头部板块标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // The field is null before binding and after unbind clears it, so the call is then a
        // no-op.
        if (commonTxtTitle != null)
            commonTxtTitle.setText(title);
    }

    public TextView getTitleView() {
        return commonTxtTitle;
    }

    /**
     * 设置头部板块文字按钮
     *
     * @param title
     */
    public void setMenu(String title) {
        // Unlike setTitle there is no null check, so call it only while the views are bound.
        commonTxtRightText.setText(title);
    }

    /**
     * 设置头部板块文字按钮颜色
     *
     * @param color
     */
    public void setMenuTextColor(int color) {
        commonTxtRightText.setTextColor(color);
    }

    /**
     * 获得头部板块文字按钮控件
     *
     * @return
     */
    public TextView getMenuTextView() {
        return commonTxtRightText;
    }

    /**
     * 获得recyclerView控件
     *
     * @return
     */
    public PullableRecyclerView getRecyclerView() {
        return contentView;
    }

    public PullToRefreshLayout getRefreshView() {
        return refreshView;
    }

    /**
     * 设置数据请求失败布局
     *
     * @param visibility true 显示  false  隐藏
     */
    protected void setFailedViewVisibility(boolean visibility) {
        // The boolean overloads map true to VISIBLE and false to GONE, while the int overloads
        // take any View visibility constant such as INVISIBLE.
        if (defaultLoadVgLoad != null)
            defaultLoadVgLoad.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置数据请求失败布局
     *
     * @param visibility
     */
    protected void setFailedViewVisibility(int visibility) {
        if (defaultLoadVgLoad != null)
            defaultLoadVgLoad.setVisibility(visibility);
    }

    /**
     * 设置没有网络布局
     *
     * @param visibility true 显示  false  隐藏
     */
    protected void setNoNetworkViewVisibility(boolean visibility) {
        if (defaultLoadNoNetworkRl != null)
            defaultLoadNoNetworkRl.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置没有网络布局
     *
     * @param visibility
     */
    protected void setNoNetworkViewVisibility(int visibility) {
        if (defaultLoadNoNetworkRl != null)
            defaultLoadNoNetworkRl.setVisibility(visibility);
    }

    /**
     * 设置空数据布局
     *
     * @param visibility true 显示  false  隐藏
     */
    protected void setNoDataVisibility(boolean visibility) {
        if (defaultLoadNoDataRelayout != null)
            defaultLoadNoDataRelayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置空数据布局
     *
     * @param visibility
     */
    protected void setNoDataVisibility(int visibility) {
        if (defaultLoadNoDataRelayout != null)
            defaultLoadNoDataRelayout.setVisibility(visibility);
    }

    /**
     * 收到消息后重新请求数据
     */
    private class HttpHandler extends Handler {
        /**
         * Built without a Looper argument, so it uses the looper of the thread that runs initView;
         * any message triggers initData.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initData();
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reset before the request so the result handlers treat the response as a refresh.
        page = 0;
        onHttpRequest(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page++;
        onHttpRequest(false);
    }

    /**
     * 数据请求成功后公用的回调接口
     *
     * @param result 自定义的请求实体
     */
    public void handleHttpSucceed(BaseEntity result) {
        // result is dereferenced and must not be null. On a refresh the empty layout depends on
        // adapter.getItemCount(), so the adapter must already hold the new data when this is
        // called.
        if (result.isSuccess()) {//如果数据请求成功
            setFailedViewVisibility(false);//设置数据请求失败布局不显示
            if (page == 0) { //page=0是刷新数据请求
                getRefreshView().refreshFinishSucceed();//设置刷新成功
                setNoDataVisibility(adapter.getItemCount() == 0); // 设置空数据布局显示和隐藏
            } else {//加载更多数据请求
                getRefreshView().loadMoreSucceed();
                setNoDataVisibility(false); // 设置空数据布局不显示
            }
        } else {//数据请求失败
            // For page > 0 the load-more is marked failed and page steps back one, so the next
            // load-more asks for the same page again.
            showToast(result.getMessage());//吐司提示错误原因
            //显示数据请求失败布局
            setFailedViewVisibility(true);
            setFailedViewVisibility(true);
            if (page == 0) {//刷新请求失败 设置刷新失败
                getRefreshView().refreshFinishFailed();
            } else {//加载更多失败 设置失败
                getRefreshView().loadMoreFailed();
                page--;
            }

        }
    }

    /**
     * Used when no result entity arrived. A failed load-more rolls page back, and only the
     * refresh or load-more state is finished. The failed layout is not shown.
     */
    public void handleHttpFailed(String message) {
        showToast(message);
        if (page == 0) {
            getRefreshView().refreshFinishFailed();
        } else {
            getRefreshView().loadMoreFailed();
            page--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending reload messages are dropped so initData does not run after the activity is
        // destroyed.
        if (httpHandler != null)
            httpHandler.removeCallbacksAndMessages(null);
        if (presenter != null)
            presenter.detachView();
    }

    /**
     * 菜单点击监听事件
     *
     * @param view
     */
    protected void onMenuClick(View view) {
    }

    /**
     * 重新加载事件监听
     *
     * @param view
     */
    protected void onReloadingClick(View view) {
        // The loading dialog appears only when getReloadingViVisibility returns true. Each click
        // then posts its own message, and the data request runs 500 ms later through HttpHandler.
        if (getReloadingViVisibility())
            showLoading("重新加载...");//显示加载框
        if (httpHandler != null) {
            httpHandler.sendEmptyMessageDelayed(0, 500);//延时重新请求数据
        }
    }

    /**
     * Hook that returns true by default; override it to reload without the loading dialog.
     */
    protected boolean getReloadingViVisibility() {
        return true;
    }
}
