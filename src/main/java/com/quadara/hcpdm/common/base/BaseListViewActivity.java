/*
 * Base activity for paged JSON lists with pull-to-refresh, an auto-loading footer and full-screen
 * error panels. initOther looks up the list and refresh layout, builds the footer and the four
 * error panels, installs the adapter and the retry, scroll and countdown listeners, and then hands
 * off to initOthers. A pull-down, a pull-up, a scroll to the bottom or a retry tap each end in the
 * subclass's initList. Results come back through mIOAuthCallBack, which replaces or appends
 * adapter rows, advances mPageIndex, swaps footers, finishes the refresh layout or calls
 * onLoadFail to show an error panel. The callbacks and listeners use fields that initOther
 * assigns, so it has to run before any load starts.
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
import com.quadara.hcpdm.common.models.BaseResultListModel;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableListView;

import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("deprecation")
public abstract class BaseListViewActivity<TViewHolder, TBaseJsonAdapter extends BaseJsonAdapter<TViewHolder>> extends
		BaseActivity implements PullToRefreshLayout.OnRefreshListener {

	/**
	 * Set in onStart; while it is false, a result arriving with no network shows the no-network
	 * panel instead of being parsed.
	 */
	private boolean mIsIntoStart;
	// 没有更多数据时添加页脚视图
	private View mFooterView;
	/**
	 * Gate for scroll-triggered loading: while true, reaching the bottom requests nothing; it is
	 * cleared only after a full page arrives.
	 */
	private boolean mIsLoadMoreComplete;
	private RotateAnimation mRefreshingAnimation;
	private TextView mTvState;
	private ImageView mIvRefreshing;
	/**
	 * Page to request next; reset to HcpdmApplication.pageIndex on refresh, compared with it to
	 * detect the first page, and incremented after every non-empty page.
	 */
	public int mPageIndex;
	/**
	 * False after onRefresh and true after onLoadMore; it picks which of the two layouts below
	 * gets the finish or hide call.
	 */
	protected boolean mPullToRefreshType;
	protected PullableListView mListView;
	protected TextView mTxtNoData;
	protected TextView mTxtNoNetWork;
	private TextView mTxtLoadDataSuccess;
	protected LinearLayout mLlLoadFailLayout;
	private RelativeLayout mLlLoadFailNoData;
	private RelativeLayout mVgLoadDataFailNoHas;
	protected TextView mTxtNoHasStr;
	private RelativeLayout mLlLoadFail;// 请求服务器错误页面
	protected TextView mTxtLoad;
	private RelativeLayout mLlLoadFailNoNetwork;
	protected TextView mTxtNoNetWorkStr;
	protected TextView mTxtNoDataStr;
	protected TextView mTxtLoadStr;
	protected PullToRefreshLayout mPullToRefreshFinish;
	private PullToRefreshLayout mPullToLoadmore;

	/**
	 * Zero until the first onRefresh, which sets 1 ms on that first call and 400 ms after it;
	 * onLoadMore and the scroll listener reuse whatever value is current.
	 */
	private int mDelayMillis;

	protected boolean mIsShowLoadRefresh;
	protected boolean mIsShowLoadMore;

	/**
	 * Whether onRefresh has already run once, which selects its delay.
	 */
	protected boolean mIsFirstLoad;
	/**
	 * initData auto-refreshes only while this is false; hideRefersh sets it, and onStart clears it
	 * again and hides the error container.
	 */
	private boolean mIsFirtst;
	private CountDownHelper mCountDownBuilder;

	protected TBaseJsonAdapter mBaseJsonAdapter;
	protected PullToRefreshLayout mPtrl;
	protected int mPageSize;
	/**
	 * Result handler for list requests; a result whose mPageIndex equals
	 * HcpdmApplication.pageIndex replaces the list, and any other result extends it.
	 */
	protected IOAuthCallBack mIOAuthCallBack = new IOAuthCallBack() {

		@Override
		public void onSuccess(String json) {
			// Offline before any started request: show the no-network panel and skip parsing.
			if (!isNetworkConnected()
					&& !mIsIntoStart) {
				onLoadFail(false, 1);
				return;
			}

			BaseResultListModel baseResultListModel = new BaseResultListModel(
					json);
			if (baseResultListModel.mIsSuccess) {
				// Rows pass through the populateListData hook, so subclasses can filter or reshape
				// them before the adapter sees them.
				List<JSONObject> listData = populateListData(baseResultListModel
						.ToList());
				if (listData.size() > 0) {
					// First page: replace the rows, take down the "all loaded" footer and put the
					// loading footer back, resetting its text and icon in case a failure left a
					// retry prompt; removing before adding keeps at most one copy attached.
					if (mPageIndex == HcpdmApplication.pageIndex) {
						mBaseJsonAdapter.setList(listData);
						if (addFooterViewToLayout() != null) {
							mListView.removeFooterView(addFooterViewToLayout());
						}
						mListView.removeFooterView(mFooterView);
						mListView.addFooterView(mFooterView);
						mListView.setFooterDividersEnabled(false);
						mTvState.setText("正在加载中...");
						mIvRefreshing
								.setBackgroundResource(R.mipmap.common_refreshing);
					} else {
						mBaseJsonAdapter.appendList(listData);
					}
					// A short page is the last one, e.g. pageSize 10 and 7 rows. The "all loaded"
					// footer appears only when this page has more than 2 rows or isNeedAddFooter
					// is true, and closing the gate stops further scroll loads.
					if (listData.size() < mPageSize) {
						if ((addFooterViewToLayout() != null &&
								listData.size() > 2) || isNeedAddFooter()) {
							mListView
									.removeFooterView(addFooterViewToLayout());
							mListView.addFooterView(addFooterViewToLayout());
							mListView.setFooterDividersEnabled(false);
						}
						mListView.removeFooterView(mFooterView);
						mIsLoadMoreComplete = true;
					} else {
						mIsLoadMoreComplete = false;
					}
					// Runs after both replace and append, so after the first page mPageIndex is
					// pageIndex + 1.
					mPageIndex++;
					mBaseJsonAdapter.notifyDataSetChanged();
					if (!mPullToRefreshType) {
						mPullToRefreshFinish
								.refreshFinish(0);
					} else {
						mPullToLoadmore
								.loadmoreFinish(0);
					}
					// Success path: shows the refresh layout and hides the error container.
					onLoadFail(true, 0);
				} else {
					// Empty result: on the first page show the no-data panel, otherwise treat it
					// as the end of the list and finish with code 2.
					if (mPageIndex == HcpdmApplication.pageIndex) {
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
						if (!mPullToRefreshType) {
							mPullToRefreshFinish
									.refreshFinish(2);
						} else {
							mPullToLoadmore
									.loadmoreFinish(2);
						}
					}
				}
			} else {
				// The server reported failure: on the first page, result code 400 shows the
				// no-permission panel, which returns after a countdown, and any other code shows
				// the generic failure panel.
				if (mPageIndex == HcpdmApplication.pageIndex) {

					if (baseResultListModel.mResultCode == 400) {
						onLoadFail(false, 4);
					} else {
						onLoadFail(false, 2);
					}

					if (!mPullToRefreshType) {
						mPullToRefreshFinish.setVisibility(View.GONE);
					} else {
						mPullToLoadmore.setVisibility(View.GONE);
					}
				} else {
					// Failure on a later page leaves the rows in place and turns the footer into a
					// retry prompt; the footer click listener matches this exact text.
					if (!mPullToRefreshType) {
						mPullToRefreshFinish
								.refreshFinish(1);
					} else {
						mPullToLoadmore.loadmoreFinish(1);
					}
					mTvState.setText("加载失败，点击重试");
					mIvRefreshing.setBackgroundResource(R.mipmap.common_refresh_failed);
				}
			}

			// Stops the footer spinner in every branch, since the scroll and retry listeners start
			// it before loading.
			mIvRefreshing.clearAnimation();
			UIHelper.hideOnLoadingDialog();
		}

		@Override
		public void onFailue(String errorInfo) {
			if (!isNetworkConnected() &&
					!mIsIntoStart) {
				onLoadFail(false, 1);
				return;
			}

			if (mPageIndex == HcpdmApplication.pageIndex)// 第一页显示加载失败页面
			{
				onLoadFail(false, 2);
				if (!mPullToRefreshType) {
					mPullToRefreshFinish.setVisibility(View.GONE);
				} else {
					mPullToLoadmore.setVisibility(View.GONE);
				}

			}
			// Unlike onSuccess, this path finishes with code 1 and re-attaches the retry footer
			// even when the first page failed.
			if (!mPullToRefreshType) {
				mPullToRefreshFinish.refreshFinish(1);
			} else {
				mPullToLoadmore.loadmoreFinish(1);
			}
			mListView.removeFooterView(mFooterView);
			mListView.addFooterView(mFooterView);
			mListView.setFooterDividersEnabled(false);
			mTvState.setText("加载失败，点击重试");
			mIvRefreshing.clearAnimation();
			mIvRefreshing.setBackgroundResource(R.mipmap.common_refresh_failed);
			// Blocks scroll auto-loading until the user taps the retry footer.
			mIsLoadMoreComplete = true;
			UIHelper.hideOnLoadingDialog();
		}

		@Override
		public void onStart() {
			// If the network is down, shows the no-network panel and a retry footer right away,
			// and clears mIsIntoStart so the result that follows is also treated as offline.
			mIsIntoStart = true;
			if (!isNetworkConnected()) {
				onLoadFail(false, 1);
				mListView.removeFooterView(mFooterView);
				mListView.addFooterView(mFooterView);
				mListView.setFooterDividersEnabled(false);
				mTvState.setText("加载失败，点击重试");
				mIvRefreshing.clearAnimation();
				mIvRefreshing
						.setBackgroundResource(R.mipmap.common_refresh_failed);
				mIsLoadMoreComplete = true;
				mIsIntoStart = false;
			} else {
				if (mIsFirtst) {
					mIsFirtst = false;
					mLlLoadFailLayout.setVisibility(View.GONE);
				}
			}
		}

	};

	/**
	 * 解析JSONArray用于重写第一次刷新和加载数据
	 * 
	 * @param mList
	 *            数据集合
	 */
	protected List<JSONObject> populateListData(List<JSONObject> mList) {
		// Default hook passes the parsed rows through unchanged.
		return mList;
	}

	/**
	 * 解析头部数据，供子类重写
	 */
	protected void populateHeadData(String json) {
	}

	/**
	 * 创建BaseJsonAdapter
	 * 
	 * @return BaseJsonAdapter
	 */
	protected abstract TBaseJsonAdapter getBaseJsonAdapter();

	/**
	 * 初始化元素,各控件其他设置
	 */
	protected abstract void initOthers();

	protected void autoRefresh() {
		// Shown first because onLoadFail and hideRefersh leave this layout hidden.
		mPtrl.setVisibility(View.VISIBLE);
		mPtrl.autoRefresh();
	}

	/**
	 * Default footer shown once every page is loaded; onSuccess calls this repeatedly and
	 * removeFooterView needs the same instance each time, and a subclass may return null to show
	 * none.
	 */
	protected View addFooterViewToLayout() {

		return mTxtLoadDataSuccess;
	}

	protected void hideRefersh() {
		// Stops the next initData from auto-refreshing.
		mIsFirtst = true;
		mPtrl.setVisibility(View.GONE);
	}

	protected boolean getIsShowLoadMore() {
		return mIsShowLoadMore;

	}

	protected boolean getIsShowLoadRefresh() {
		return mIsShowLoadRefresh;
	}

	@Override
	public void initOther() {
		// 下拉刷新View
		mPtrl = findViewById(R.id.refresh_view);
		mPtrl.setOnRefreshListener(this);
		mListView = findViewById(R.id.content_view);

		mIsShowLoadRefresh = getIsShowLoadRefresh();
		// A true flag hides child 0 of the refresh layout, and a false flag shows it; child 2
		// below follows the same rule.
		if (mIsShowLoadRefresh) {
			mPtrl.getChildAt(0).setVisibility(
					View.GONE);
		} else {
			mPtrl.getChildAt(0).setVisibility(
					View.VISIBLE);
		}
		mIsShowLoadMore = getIsShowLoadMore();
		if (mIsShowLoadMore) {
			mPtrl.getChildAt(2).setVisibility(
					View.GONE);
		} else {
			mPtrl.getChildAt(2).setVisibility(
					View.VISIBLE);
		}
		mListView.setDivider(null);
		// 设置是否可以下拉刷新
		mPtrl.setPullDown(isPullDown());
		// 设置是否可以上拉加载更多
		mPtrl.setPullUp(isPullUp());

		// The loading footer reuses the refresh head layout: its pull arrow is hidden and only the
		// spinning icon and state text stay visible.
		mFooterView = LayoutInflater.from(this).inflate(
				R.layout.common_refresh_head, null);
		ImageView pullIcon = (ImageView) mFooterView
				.findViewById(R.id.pull_icon);
		pullIcon.setVisibility(View.GONE);
		mIvRefreshing = (ImageView) mFooterView
				.findViewById(R.id.refreshing_icon);
		mIvRefreshing.setVisibility(View.VISIBLE);
		mTvState = mFooterView.findViewById(R.id.state_tv);
		mTvState.setText("正在加载中...");
		mRefreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(
				this, R.anim.rotating);
		// 添加匀速转动动画
		LinearInterpolator lin = new LinearInterpolator();
		mRefreshingAnimation.setInterpolator(lin);
		mLlLoadFailLayout = findViewById(R.id.common_ll_load_fail);
		// LoadImageView
		int screenWidth = UIHelper.getScreenWidth(this);

		mLlLoadFailNoNetwork = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.common_default_load_no_network, null);
		mTxtNoNetWorkStr = (TextView) mLlLoadFailNoNetwork
				.findViewById(R.id.default_load_no_network_txt_str);
		mTxtNoNetWork = (TextView) mLlLoadFailNoNetwork
				.findViewById(R.id.default_load_no_network_txt_load);
		ImageView ivNoNetWork = (ImageView) mLlLoadFailNoNetwork
				.findViewById(R.id.default_load_no_network_iv_image);

		// Both no-network and no-data images are scaled from screen width; for 1080 px this gives
		// width 590 and height 437.
		int width = (int) (0.5466 * screenWidth);
		int height = (int) (screenWidth * 0.40524923999999996);

		UIHelper.setLayoutParams(ivNoNetWork, width, height);

		// 无数据区域
		mLlLoadFailNoData = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.common_default_load_no_data, null);
		mTxtNoDataStr = (TextView) mLlLoadFailNoData
				.findViewById(R.id.default_load_no_data_txt_str);
		mTxtNoData = (TextView) mLlLoadFailNoData
				.findViewById(R.id.default_load_no_data_txt_load);
		ImageView ivNoData = (ImageView) mLlLoadFailNoData
				.findViewById(R.id.default_load_no_data_iv_image);

		UIHelper.setLayoutParams(ivNoData, width, height);

		// 加载失败区域
		mLlLoadFail = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.common_default_load_fail, null);
		mTxtLoadStr = (TextView) mLlLoadFail
				.findViewById(R.id.default_load_txt_text);
		mTxtLoad = (TextView) mLlLoadFail
				.findViewById(R.id.default_load_txt_load);

		// 无权显示区域
		mVgLoadDataFailNoHas = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.common_default_load_no_has, null);
		mTxtNoHasStr = (TextView) mVgLoadDataFailNoHas
				.findViewById(R.id.default_load_txt_no_has_str);

		mTxtLoadDataSuccess = ((TextView) LayoutInflater.from(this).inflate(
				R.layout.common_load_success_bot, null));

		mTxtLoadDataSuccess.setOnClickListener(null);

		// The subclass adapter is created here, before setAdapter, so getBaseJsonAdapter must not
		// depend on views made in initOthers.
		mBaseJsonAdapter = getBaseJsonAdapter();

		mListView.setAdapter(mBaseJsonAdapter);

		// Page counters start from application-wide defaults; onRefresh resets mPageIndex to the
		// same value.
		mPageIndex = HcpdmApplication.pageIndex;
		mPageSize = HcpdmApplication.pageSize;

		// 网络加载点击监听
		mTxtNoNetWork.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.showOnLoadingDialog(BaseListViewActivity.this,
						"正在努力加载中");
				mLlLoadFailLayout.setVisibility(View.GONE);
				initList();
			}
		});
		// 无数据监听
		mTxtNoData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.showOnLoadingDialog(BaseListViewActivity.this,
						"正在努力加载中");
				mLlLoadFailLayout.setVisibility(View.GONE);
				initList();
			}
		});

		// 加载失败监听
		mTxtLoad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.showOnLoadingDialog(BaseListViewActivity.this,
						"正在努力加载中");
				mLlLoadFailLayout.setVisibility(View.GONE);
				initList();
			}
		});

		// Drives the no-permission panel: each tick rewrites the message with the remaining
		// seconds in color, and the end closes the activity.
		mCountDownBuilder = new CountDownHelper(new CountDownHelper.OnCountRunning() {

			@Override
			public void onRuning(long second) {
				mTxtNoHasStr.setText(Html.fromHtml("页面在"
						+ "<font color='#893E20'>" + second + "</font>秒后"
						+ "自动跳转到上一页"));
			}

			@Override
			public void onFinished() {
				finish();
			}
		});

		// 监听加载更多数据
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Fires when scrolling stops on the last adapter position, which counts footers;
				// closing the gate before posting prevents a second request while this one is
				// pending.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& view.getLastVisiblePosition() == (view.getCount() - 1)
						&& !mIsLoadMoreComplete) {
					mIsLoadMoreComplete = true;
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
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				if (firstVisibleItem == 0) {
					final View firstChild = mListView.getChildAt(0);
					if (firstChild != null) {
						firstChild.getTop();
					}
				} else if (firstVisibleItem + visibleItemCount == totalItemCount) {
					View lastChild = mListView.getChildAt(mListView
							.getChildCount() - 1);

					if (lastChild != null) {
						lastChild.getBottom();
						mListView.getHeight();
					}
				}
			}
		});

		// Retries only when the footer shows the exact failure text set in onSuccess, onFailue and
		// onStart, so all of those strings must stay identical; the current mPageIndex is
		// requested again.
		mTvState.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mTvState != null) {
					if (mTvState.getText().equals("加载失败，点击重试")) {
						mTvState.setText("正在加载中...");
						mIvRefreshing
								.setBackgroundResource(R.mipmap.common_refreshing);
						mIvRefreshing.startAnimation(mRefreshingAnimation);
						initList();
					}
				}
			}
		});

		// Called last so subclass setup sees every base field already assigned.
		initOthers();
	}

	/**
	 * isSuccess为true时显示列表并隐藏错误布局；
	 * 否则按类型显示错误布局：1无网络，2加载失败，3无数据，4无权限（倒计时后返回上一页）
	 */
	protected void onLoadFail(boolean isSuccess, int loadEnum) {
		if (isSuccess) {
			mPtrl.setVisibility(View.VISIBLE);
			mLlLoadFailLayout.setVisibility(View.GONE);
		} else {
			// Clearing first keeps exactly one error panel in the container.
			mLlLoadFailLayout.removeAllViews();
			if (loadEnum == 1) {
				mLlLoadFailLayout.addView(mLlLoadFailNoNetwork,
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT));
			}
			if (loadEnum == 2) {
				mLlLoadFailLayout.addView(mLlLoadFail, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			if (loadEnum == 3) {
				mLlLoadFailLayout.addView(mLlLoadFailNoData,
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT));
			}
			if (loadEnum == 4) {
				mLlLoadFailLayout.addView(mVgLoadDataFailNoHas,
						new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT));
				// Starts the 5-second countdown whose end calls finish.
				mCountDownBuilder.Run(5);
			}

			// For every error type, both branches hide the refresh layout and whichever pull
			// layout was used last, and show the error container.
			if (loadEnum == 1
					|| loadEnum == 2) {
				if (!mPullToRefreshType) {
					mPullToRefreshFinish.setVisibility(View.GONE);
				} else {
					mPullToLoadmore.setVisibility(View.GONE);
				}
				mPtrl.setVisibility(View.GONE);
				mLlLoadFailLayout.setVisibility(View.VISIBLE);
			} else {
				if (!mPullToRefreshType) {
					mPullToRefreshFinish.setVisibility(View.GONE);
				} else {
					mPullToLoadmore.setVisibility(View.GONE);
				}
				mPtrl.setVisibility(View.GONE);
				mLlLoadFailLayout.setVisibility(View.VISIBLE);
			}
		}
		// Runs on success and failure, so every call dismisses a loading dialog opened by a retry
		// button.
		UIHelper.hideOnLoadingDialog();
	}

	// =========================网络连接判断======================//

	/**
	 * 网络是否可用
	 * 
	 * @return boolean 是否可用
	 */
	private boolean isNetworkConnected() {
		return SystemHelper.isNetworkConnected(this);
	}

	// =========================END 网络判断======================//

	/**
	 * 加载数据方法
	 */
	protected abstract void initList();

	@Override
	protected void initData() {
		// Auto-refreshes once; the guard stays set until onStart clears it or hideRefersh sets it
		// again.
		if (!mIsFirtst) {
			mIsFirtst = true;
			autoRefresh();
		}
	}

	/**
	 * 设置是否可以向下拖动
	 */
	protected boolean isPullDown() {
		return true;
	}

	/**
	 * 设置是否可以向上拖动
	 */
	protected boolean isPullUp() {
		return false;
	}

	/**
	 * 是否需要添加footer视图，默认不添加 node ：如果添加的listview的item较少则footer的视图 在一屏幕显示不够，会遮盖
	 * 建议不要轻易添加，覆盖实现此方法请确保FootView在所有item下面显示
	 */
	protected boolean isNeedAddFooter() {
		return false;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		mPullToRefreshType = false;
		mPullToRefreshFinish = pullToRefreshLayout;
		// Resetting the page index makes the next successful result replace the list rather than
		// append to it.
		mPageIndex = HcpdmApplication.pageIndex;
		if (!mIsFirstLoad) {
			// The first refresh loads almost immediately, and later refreshes wait 400 ms before
			// calling initList.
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
	public void onLoadMore(PullToRefreshLayout pullToLoadmore) {
		// Keeps mPageIndex, so initList requests the page after the last one loaded, after the
		// delay set by the most recent refresh.
		mPullToRefreshType = true;
		mPullToLoadmore = pullToLoadmore;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				initList();
			}
		}, mDelayMillis);
	}

	/**
	 * 数据模型名称
	 * 
	 * @return String
	 */
	protected String dbModelName() {
		return "";
	}
}
