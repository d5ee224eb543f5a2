/*
 * Drives a paged list screen with pull-down refresh, pull-up or scroll-to-end loading, and
 * full-screen fallback panels for no network, load failure, no data and no permission. initOther
 * binds the views, inflates the footer and the four panels, takes the adapter from the subclass
 * and installs listeners, and each of those listeners ends in the subclass's initList.
 * mIOAuthCallBack reads each response. It replaces or appends adapter rows depending on whether
 * mPageIndex still equals the application's first-page index, advances mPageIndex, and finishes
 * whichever PullToRefreshLayout started the request. mPageIndex, mPullToRefreshType and
 * mIsLoadMoreComplete are the state these paths share.
 */
package com.quadara.hcpdm.common.base;

import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.CountDownHelper;
import com.quadara.hcpdm.common.helper.SystemHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.models.BaseModel;
import com.quadara.hcpdm.common.models.BaseResultListModel;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableListView;

import java.util.List;

import org.json.JSONObject;

/**
 * 公共list  下拉刷新 上拉加载更多 等
 *
 * @param <TViewHolder>
 * @param <TBaseJsonAdapter>
 */
public abstract class BaseListViewFragment<TViewHolder, TBaseJsonAdapter extends BaseJsonAdapter<TViewHolder>> extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {

	/** 数据 */
	protected TBaseJsonAdapter mBaseJsonAdapter;
	protected PullableListView mListView;
	
	/**
	 * Footer kept below the list while more pages may follow. Its state text doubles as a flag:
	 * the click listener on mTvState retries only when the text is the failure string.
	 */
	private View mFooterView;
	private ImageView mIvRefreshing;
	private TextView mTvState;
	/** 是否初始化执行 是 否 */
	protected boolean mIsFirstLoad;
	/** 是否显示上拉加载更多 */
	protected boolean mIsShowLoadMore;
	/** 是否显示下拉 */
	protected boolean mIsShowLoadRefresh;
	/**
	 * Layout last passed to onLoadMore. It is finished or hidden whenever mPullToRefreshType is
	 * true.
	 */
	private PullToRefreshLayout mPullToLoadmore;
	
	/** 当前页 **/
	protected int mPageIndex;
	/** 每页条数 **/
	protected int mPageSize;
	/** 是否在加载更多中 */
	private boolean mIsLoadMoreComplete;
	
	/** 是否下拉刷新 是 否 */
	protected boolean mPullToRefreshType;
	/**
	 * Layout last passed to onRefresh. It is used when mPullToRefreshType is false, so it is null
	 * until the first refresh.
	 */
	protected PullToRefreshLayout mPullToRefreshFinish;
	private RotateAnimation mRefreshingAnimation;
	/**
	 * Delay before initList runs: 1 ms on the first refresh and 400 ms on later ones. Load-more
	 * and scroll-to-end reuse the last value, which is 0 before any refresh.
	 */
	private int mDelayMillis;
	
	/**
	 * Holds at most one fallback panel at a time, because onLoadFail clears it before adding a
	 * panel.
	 */
	protected LinearLayout mLlLoadFailLayout;
	private RelativeLayout mLlLoadFail;
	private RelativeLayout mLlLoadFailNoData;
	private RelativeLayout mLlLoadFailNoNetwork;
	
	/**
	 * No-permission panel, shown together with a five-second countdown that closes the activity.
	 */
	private RelativeLayout mVgLoadDataFailNoHas;
	private TextView mTxtLoadDataSuccess;
	
	private CountDownHelper mCountDownBuilder;
	/**
	 * Set by initData and hideRefersh. onStart clears it on the first connected request and hides
	 * the fallback container at that moment.
	 */
	private boolean mIsFirtst;
	protected PullToRefreshLayout mPtrl;
	/**
	 * Set true by a connected onStart and reset only in onStart's offline branch. While it stays
	 * true, onSuccess and onFailue skip their own offline check.
	 */
	private boolean mIsIntoStart;
	
	protected TextView mTxtNoNetWorkStr;
	protected TextView mTxtNoDataStr;
	protected TextView mTxtLoadStr;
	protected TextView mTxtNoHasStr;
	protected TextView mTxtNoNetWork;
	protected TextView mTxtNoData;
	protected TextView mTxtLoad;
	
	@Override
	public void initOther() {
		mPtrl = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		mPtrl.setOnRefreshListener(this);
		mListView = (PullableListView) findViewById(R.id.content_view);
		mIsShowLoadRefresh = getIsShowLoadRefresh();
		// When getIsShowLoadRefresh returns true, child 0 of the refresh layout is hidden. The
		// default getter returns the field, which is false unless set before this call, so the
		// child stays visible.
		if (mIsShowLoadRefresh)
		{
			mPtrl.getChildAt(0).setVisibility(View.GONE);
		}else
		{
			mPtrl.getChildAt(0).setVisibility(View.VISIBLE);
		}
		mIsShowLoadMore = getIsShowLoadMore();
		if (mIsShowLoadMore)
		{
			// Child 2 follows the same rule with getIsShowLoadMore.
			mPtrl.getChildAt(2).setVisibility(View.GONE);
		}else
		{
			mPtrl.getChildAt(2).setVisibility(View.VISIBLE);
		}
		mListView.setDivider(null);
		// 初始化 是否上拉 下拉
		mPtrl.setPullDown(isPullDown());
		mPtrl.setPullUp(isPullUp());

		// 初始化脚布局
		mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.common_refresh_head, null);
		ImageView iv_icon = mFooterView.findViewById(R.id.pull_icon); // 刷新图标，absListview看不到需要设置
		iv_icon.setVisibility(View.GONE);
		
		mIvRefreshing = mFooterView.findViewById(R.id.refreshing_icon);
		mIvRefreshing.setVisibility(View.VISIBLE);
		mTvState = mFooterView.findViewById(R.id.state_tv);
		mTvState.setText("正在加载中...");
		// The rotation runs on the footer icon while a page loads and is cleared when a response
		// or an offline start arrives.
		mRefreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.rotating);
		// 添加匀速转动动画
		LinearInterpolator lin = new LinearInterpolator();
		mRefreshingAnimation.setInterpolator(lin);
		
		// 添加数据加载失败页面
		mLlLoadFailLayout = (LinearLayout) findViewById(R.id.common_ll_load_fail);
		
		int screenWidth = UIHelper.getScreenWidth(getActivity());
		mLlLoadFailNoNetwork = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.common_default_load_no_network, null);
		mTxtNoNetWorkStr = mLlLoadFailNoNetwork.findViewById(R.id.default_load_no_network_txt_str);
		// 点击刷新无网络
		mTxtNoNetWork = mLlLoadFailNoNetwork.findViewById(R.id.default_load_no_network_txt_load);
		ImageView ivNoNetwork = mLlLoadFailNoNetwork.findViewById(R.id.default_load_no_network_iv_image);
		// Image size is a fixed fraction of screen width, with the int cast truncating: for 1080
		// px this gives 590 x 437.
		UIHelper.setLayoutParams(ivNoNetwork, (int) (0.5466 * screenWidth), (int) (0.40524924 * screenWidth));

		mLlLoadFailNoData = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.common_default_load_no_data, null);
		mTxtNoDataStr = mLlLoadFailNoData.findViewById(R.id.default_load_no_data_txt_str);
		// 点击重新刷新无数据  暂无数据
		mTxtNoData = mLlLoadFailNoData.findViewById(R.id.default_load_no_data_txt_load);
		ImageView ivNoData = mLlLoadFailNoData.findViewById(R.id.default_load_no_data_iv_image);
		UIHelper.setLayoutParams(ivNoData, (int) (0.5466 * screenWidth), (int) (0.40524924 * screenWidth));

		mLlLoadFail = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.common_default_load_fail, null);
		mTxtLoadStr = mLlLoadFail.findViewById(R.id.default_load_txt_text);
		// 服务器繁忙 点击重新刷新
		mTxtLoad = mLlLoadFail.findViewById(R.id.default_load_txt_load);

		mVgLoadDataFailNoHas = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.common_default_load_no_has, null);
		// 页面在5秒后自动跳转到上一页 暂无权限或参数为 权限的秒数自动减
		mTxtNoHasStr = mVgLoadDataFailNoHas.findViewById(R.id.default_load_txt_no_has_str);
		// 加载成功底部显示
		mTxtLoadDataSuccess = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.common_load_success_bot, null);
		// Passing a null listener still makes the view clickable, so taps on the end-of-list
		// footer are consumed and do nothing.
		mTxtLoadDataSuccess.setOnClickListener(null);

		// 初始化视图数据
		mBaseJsonAdapter = getBaseJsonAdapter();
		mListView.setAdapter(mBaseJsonAdapter);
		
		// Each refresh resets mPageIndex to this application-wide start value. Equality with it is
		// how the callback recognises the first page.
		mPageIndex = HcpdmApplication.pageIndex;
		mPageSize = HcpdmApplication.pageSize;
		
		// The three retry buttons behave the same way: show the loading dialog, hide the panels
		// and reload the current mPageIndex.
		mTxtNoNetWork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UIHelper.showOnLoadingDialog(getActivity(), "正在努力加载中");
				mLlLoadFailLayout.setVisibility(View.GONE);
				initList();
			}
		});
		
		mTxtNoData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UIHelper.showOnLoadingDialog(getActivity(), "正在努力加载中");
				mLlLoadFailLayout.setVisibility(View.GONE);
				initList();
			}
		});
		
		mTxtLoad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UIHelper.showOnLoadingDialog(getActivity(), "正在努力加载中");
				mLlLoadFailLayout.setVisibility(View.GONE);
				initList();
			}
		});
		
		mCountDownBuilder = new CountDownHelper(new CountDownHelper.OnCountRunning() {
			public void onRuning(long second) {
				// Each tick shows the remaining seconds. onFinished closes the host activity only
				// if the fragment is still attached.
				mTxtNoHasStr.setText(Html.fromHtml("页面在<font color='#893E20'>" + second + "</font>秒后自动跳转到上一页"));
			}

			public void onFinished() {
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		});
		
		// 为listview添加滚动事件 监听
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				//判断滚动条滚动到最底部且不处于“正在加载中”状态
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1) && !mIsLoadMoreComplete)
				{
					mIsLoadMoreComplete = true;
					//开始执行动画
					mIvRefreshing.startAnimation(mRefreshingAnimation);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							initList();
						}
					}, mDelayMillis);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				
				if (firstVisibleItem == 0)
				{
					// 滚动条是否滑动到头部
					View firstVisibleItemView = mListView.getChildAt(0);
					if (firstVisibleItemView != null)
					{
						firstVisibleItemView.getTop();
					}
				} else if ((firstVisibleItem + visibleItemCount == totalItemCount))
				{
					// 滚动条是否滑动到底部
					View lastVisibleItemView = mListView.getChildAt(mListView.getChildCount() - 1);
					if (lastVisibleItemView != null)
					{
						lastVisibleItemView.getBottom();
						mListView.getHeight();
					}
				}
			}
		});
		
		mTvState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//加载失败时点击重新加载下一页
				if (mTvState != null && mTvState.getText().equals("加载失败，点击重试")) {
					mTvState.setText("正在加载中...");
					mIvRefreshing.setBackgroundResource(R.mipmap.common_refreshing);
					mIvRefreshing.startAnimation(mRefreshingAnimation);
					initList();
				}
			}
		});
		// The subclass hook runs last, so every view, the adapter and the page values are ready by
		// then.
		initOthers();
	}
	
	/**
	 * 初始化其他
	 */
	protected abstract void initOthers();

	// 获取BaseJsonAdapter
	protected abstract TBaseJsonAdapter getBaseJsonAdapter();
	/**
	 * Called by every refresh, load-more, scroll-to-end and retry path in this class.
	 */
	protected abstract void initList();

	/** 判断网络连接是否正常 */
	private boolean isNetworkConnected() {
		return SystemHelper.isNetworkConnected(getActivity());
	}

	/**
	 * 数据加载异常
	 * @param state 1 无网络 2 加载失败 3 无数据 4 无权限
	 */
	protected void onLoadFail(boolean type, int state) {
		// type true means success and shows the list; state is then ignored and 0 is passed. For
		// failures, state selects the panel. The chosen refresh layout is hidden, which requires
		// that onRefresh or onLoadMore has already run.
		if (type) // 数据加载成功
		{
			mPtrl.setVisibility(View.VISIBLE);
			mLlLoadFailLayout.setVisibility(View.GONE);
			
		} else // 数据加载异常
		{
			mLlLoadFailLayout.removeAllViews();

			if (state == 1) // 无网络
			{
				mLlLoadFailLayout.addView(mLlLoadFailNoNetwork, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			if (state == 2) // 加载失败
			{
				mLlLoadFailLayout.addView(mLlLoadFail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			if (state == 3) // 无数据
			{
				mLlLoadFailLayout.addView(mLlLoadFailNoData, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			if (state == 4) // 无权限
			{
				mLlLoadFailLayout.addView(mVgLoadDataFailNoHas, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
				// Counts down five seconds; onFinished then closes the activity.
				mCountDownBuilder.Run(5L);

			}
			if (state == 1 || state == 2) {
				// 有加载数据的控制类 记得下拉框隐藏
				if (!mPullToRefreshType) {
					mPullToRefreshFinish.setVisibility(View.GONE);
				} else {
					mPullToLoadmore.setVisibility(View.GONE);
				}
				mPtrl.setVisibility(View.GONE);
				mLlLoadFailLayout.setVisibility(View.VISIBLE);
			} else {
				// 有加载数据的控制类 记得下拉框隐藏
				if (!mPullToRefreshType) {
					mPullToRefreshFinish.setVisibility(View.GONE);
				} else {
					mPullToLoadmore.setVisibility(View.GONE);
				}
				mPtrl.setVisibility(View.GONE);
				mLlLoadFailLayout.setVisibility(View.VISIBLE);
			}
		}
		// The loading dialog is hidden on every outcome, including success.
		UIHelper.hideOnLoadingDialog();
	}

	@Override
	protected void initData() {
		// Only the first call triggers a refresh. Later calls, or calls after hideRefersh, do
		// nothing.
		if(!mIsFirtst)
		{
			mIsFirtst = true;
			autoRefresh();
		}
	}

	protected void autoRefresh() {
		mPtrl.setVisibility(View.VISIBLE);
		mPtrl.autoRefresh();
	}
	
	protected void hideRefersh() {
		// Marks the first load as done, so initData will not auto-refresh, and hides the list
		// area.
		mIsFirtst = true;
		mPtrl.setVisibility(View.GONE);
	}
	
	/**是否显示上拉加载更多*/
	protected boolean getIsShowLoadMore()
	{
		return mIsShowLoadMore;
	}
	
	/**是否显示下拉刷新*/
	protected boolean getIsShowLoadRefresh()
	{
		return mIsShowLoadRefresh;
	}
	
	/**
	 * Defaults allow pull-down only. Subclasses override these two to enable pull-up or disable
	 * pull-down.
	 */
	protected boolean isPullUp() {
		return false;
	}

	protected boolean isPullDown() {
		return true;
	}

	/**
	 * When true, the end-of-list footer is added on short pages even with two or fewer rows.
	 */
	protected boolean isNeedAddFooter() {
		return false;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// A refresh always restarts from the first page and records its layout, so the callback
		// finishes this layout rather than the load-more one.
		mPullToRefreshType = false;
		mPullToRefreshFinish = pullToRefreshLayout;
		mPageIndex = HcpdmApplication.pageIndex;
		if (!mIsFirstLoad) {
			mDelayMillis = 1;
			mIsFirstLoad = true;
		} else {
			mDelayMillis = 400;
		}
		
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				initList();
			}
		}, mDelayMillis);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// mPageIndex is left as it is, so the request continues with the page after the last one
		// loaded.
		mPullToRefreshType = true;
		mPullToLoadmore = pullToRefreshLayout;

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				initList();
			}
		}, mDelayMillis);
	}
	
	/** 填充头部数据 **/
	protected void populateHeadData(String result) {
	}
	
	/** 填充正常数据 **/
	protected List<JSONObject> populateListData(List<JSONObject> list) {
		// Hook to filter or reshape rows before display. onSuccess calls size() on the result, so
		// it must not return null.
		return list;
	}
	
	protected String dbModelName() {
		return "";
	}
	
	protected IOAuthCallBack mIOAuthCallBack = new IOAuthCallBack() {
		@Override
		public void onStart() {
			mIsIntoStart = true;
			//判断是否有网络
			if (!isNetworkConnected()) {
				// Offline at start: show the no-network panel and switch the footer to its
				// tap-to-retry state. Auto-loading on scroll stays blocked until a retry.
				onLoadFail(false, 1);
				mListView.removeFooterView(mFooterView);
				mListView.addFooterView(mFooterView);
				mListView.setFooterDividersEnabled(false);
				mTvState.setText("加载失败，点击重试");
				mIvRefreshing.clearAnimation();
				mIvRefreshing.setBackgroundResource(R.mipmap.common_refresh_failed);
				mIsLoadMoreComplete = true;
				mIsIntoStart = false;
				return;
			}else
			{
				if(mIsFirtst)
				{
					mIsFirtst = false;
					mLlLoadFailLayout.setVisibility(View.GONE);
				}
			}
			
		}

		@Override
		public void onSuccess(String result) {
			if (!isNetworkConnected() && !mIsIntoStart) {
				onLoadFail(false, 1);
				return;
			}

			// Rows are handed to the adapter only when the parsed model reports success.
			BaseModel baseModel = new BaseResultListModel(result);
			if (baseModel.mIsSuccess) {
				List<JSONObject> listData = populateListData(baseModel.ToList());
				if(listData.size() > 0)
				{		
					// The first page replaces the adapter contents, drops any end-of-list footer
					// and restores the loading footer. Later pages are appended.
					if (mPageIndex == HcpdmApplication.pageIndex) {
						mBaseJsonAdapter.setList(listData);
						
						if (addFooterViewToLayout() != null) {
							mListView.removeFooterView(addFooterViewToLayout());
						}
						// 滚动添加底部加载更多
						mListView.removeFooterView(mFooterView);
						mListView.addFooterView(mFooterView);
						mListView.setFooterDividersEnabled(false);
						mTvState.setText("正在加载中...");
						mIvRefreshing.setBackgroundResource(R.mipmap.common_refreshing);
					} else
					{
						mBaseJsonAdapter.appendList(listData);
					}
					// A page shorter than mPageSize is the last one. For example, with a page size
					// of 10 and 7 rows, the end-of-list footer is added (7 > 2), the loading
					// footer is removed and scroll loading stops.
					if(listData.size() < mPageSize)
					{
						if((addFooterViewToLayout() != null && listData.size() > 2) || isNeedAddFooter())
						{
							mListView.removeFooterView(addFooterViewToLayout());
							mListView.addFooterView(addFooterViewToLayout());
							mListView.setFooterDividersEnabled(false);
						}	
						mListView.removeFooterView(mFooterView);
						mIsLoadMoreComplete = true;
					}else{
						mIsLoadMoreComplete = false;
					}
					
					// Advances only after a non-empty page, so the next initList asks for the
					// following page.
					mPageIndex++;
					mBaseJsonAdapter.notifyDataSetChanged();
					
					// 结束刷新（0 成功）
					if (!mPullToRefreshType) {
						mPullToRefreshFinish.refreshFinish(0);
					} else {
						mPullToLoadmore.loadmoreFinish(0);
					}
					onLoadFail(true, 0);
				}
				else
				{
					// An empty first page means there is no data at all and shows the no-data
					// panel. An empty later page means the end of the list and finishes with code
					// 2.
					if (mPageIndex == HcpdmApplication.pageIndex)// 到最后一页判断是否有数据
					{
						onLoadFail(false, 3);
						if (!mPullToRefreshType) {
							mPullToRefreshFinish.setVisibility(View.GONE);
						} else {
							mPullToLoadmore.setVisibility(View.GONE);
						}
					} else {
						if (addFooterViewToLayout() != null) {
							mListView.removeFooterView(addFooterViewToLayout());
							mListView.addFooterView(addFooterViewToLayout());
							mListView.setFooterDividersEnabled(false);
						}
						mListView.removeFooterView(mFooterView);
						mIsLoadMoreComplete = true;
						//没有更多（2）
						if (!mPullToRefreshType) {
							mPullToRefreshFinish.refreshFinish(2);
						} else {
							mPullToLoadmore.loadmoreFinish(2);
						}
					}
				}
				
			} else {
				if (mPageIndex == HcpdmApplication.pageIndex) {
					// Result code 400 shows the no-permission panel with its countdown. Any other
					// failure on the first page shows the load-failure panel.
					if (baseModel.mResultCode == 400) {//参数非法
						onLoadFail(false, 4);
					} else {
						onLoadFail(false, 2);
					}
					if (!mPullToRefreshType) {
						mPullToRefreshFinish.setVisibility(View.GONE);
					} else {
						mPullToLoadmore.setVisibility(View.GONE);
					}
				} else
				{
					// 加载失败（1）
					if (!mPullToRefreshType) {
						// A failure on a later page keeps the loaded rows, finishes with code 1
						// and turns the footer into a retry button.
						mPullToRefreshFinish.refreshFinish(1);
					} else {
						mPullToLoadmore.loadmoreFinish(1);
					}
					mTvState.setText("加载失败，点击重试");
					mIvRefreshing.setBackgroundResource(R.mipmap.common_refresh_failed);
				}
			}
			mIvRefreshing.clearAnimation();
			UIHelper.hideOnLoadingDialog();
		}

		@Override
		public void onFailue(String result) {
			if (!isNetworkConnected() && !mIsIntoStart) {
				onLoadFail(false, 1);
				return;
			}
			// Only a first-page failure replaces the list with the load-failure panel. For any
			// page the footer is set to retry and scroll loading is blocked.
			if (mPageIndex == HcpdmApplication.pageIndex) {
				onLoadFail(false, 2);
				if (!mPullToRefreshType) {
					mPullToRefreshFinish.setVisibility(View.GONE);
				} else {
					mPullToLoadmore.setVisibility(View.GONE);
				}
			}
			if (!mPullToRefreshType) {
				mPullToRefreshFinish.refreshFinish(1);
			} else {
				mPullToLoadmore.loadmoreFinish(1);
			}
			// 滚动添加底部加载更多
			mListView.removeFooterView(mFooterView);
			mListView.addFooterView(mFooterView);
			mListView.setFooterDividersEnabled(false);
			mTvState.setText("加载失败，点击重试");
			mIvRefreshing.clearAnimation();
			mIvRefreshing.setBackgroundResource(R.mipmap.common_refresh_failed);
			mIsLoadMoreComplete = true;
			UIHelper.hideOnLoadingDialog();
		}
	};

	/**
	 * Footer shown after the last page. Overriding this to return null suppresses it, since
	 * onSuccess checks for null before adding it.
	 */
	protected View addFooterViewToLayout() {
		return mTxtLoadDataSuccess;
	}
}
