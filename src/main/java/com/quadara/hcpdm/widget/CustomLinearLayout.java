/*
 * A LinearLayout that swaps placeholder children in and out: a loading view, a failure view and a
 * no-network view (both with a reload control), a no-data view, and a "no more" view whose
 * countdown ends by finishing the hosting Activity. init inflates every placeholder once,
 * unattached, and the show methods re-add them through addChildView. Most show methods first
 * remove the loading view and hide the other children, except those whose tag text contains
 * "header". Reload taps go to the listener given to setOnReloadListener. The context must be an
 * Activity, because init casts it.
 */
package com.quadara.hcpdm.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.CountDownHelper;
import com.quadara.hcpdm.common.helper.SystemHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

/**
 * 自定义线性布局
 * 
 * 默认提供加载中，网络异常，数据为空显示等界面显示
 * 
 */
public class CustomLinearLayout extends LinearLayout
{
	// 上下文
	private Context mContext;

	/**
	 * No-network placeholder. Its image is sized from the screen width in init, and its reload
	 * text calls the listener.
	 */
	private RelativeLayout mLlLoadFailNoNetwork;

	/**
	 * No-data placeholder shown by showOnFailNoDataView, with an image of the same size as the
	 * no-network one.
	 */
	private RelativeLayout mLlLoadFailNoData;

	// 加载中界面
	private View mOnLoadView;

	// 加载失败界面
	private View mOnFailView;

	// 成功获取,但没有任何数据界面
	private View mVgLoadDataFailNoHas;

	// 重新加载按钮
	protected TextView mTxtLoad;

	/**
	 * Tappable text inside the no-network layout; a tap calls mOnReloadListener.onReload when a
	 * listener is set.
	 */
	protected TextView mTxtNoNetWork;

	protected TextView mTxtNoData;

	protected TextView mTxtNoDataStr;

	protected TextView mTxtNoNetWorkStr;

	protected TextView mTxtLoadStr;

	/**
	 * Message text in the "no more" view, rewritten on every countdown tick.
	 */
	protected TextView mTxtNoHasStr;

	/**
	 * Countdown built in init and started by showOnFailNoHasView; its finish callback closes the
	 * Activity.
	 */
	private CountDownHelper mCountDownBuilder;

	/**
	 * May be null; both click handlers check before calling it.
	 */
	private OnReloadListener mOnReloadListener;

	/**
	 * Every constructor calls init, so each placeholder exists before any show method runs.
	 */
	public CustomLinearLayout(Context context)
	{
		super(context);

		init(context);
	}

	public CustomLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(context);
	}

	public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		init(context);
	}

	/**
	 * 开始加载
	 */
	public void startOnLoadView()
	{
		// Dropping a failure view still attached here stops it from showing again beside the
		// loading view.
		removeChildView(mOnFailView);

		hideAllChildView();

		// The guard keeps the loading view from being added a second time while it is already a
		// child, which addView rejects with IllegalStateException.
		if (!isContainsChildView(mOnLoadView))
			addChildView(mOnLoadView);

		mOnLoadView.setVisibility(VISIBLE);
	}

	/**
	 * 隐藏指定已经存在的元素,header除外
	 */
	private void hideAllChildView()
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			View view = getChildAt(i);
			// An untagged child gives String.valueOf(null) = "null", which does not contain
			// "header", so it is hidden.
			if (!String.valueOf(view.getTag()).contains("header"))
				view.setVisibility(GONE);
		}

	}

	/**
	 * 隐藏所有子View
	 */
	public void hideAllView()
	{
		// Unlike hideAllChildView, this also hides children tagged as headers.
		for (int i = 0; i < getChildCount(); i++)
		{
			View view = getChildAt(i);
			view.setVisibility(GONE);
		}
	}

	/**
	 * 显示所有子View
	 */
	public void showAllChildView()
	{
		// Removed first so the loop below does not make the loading view visible again.
		removeChildView(mOnLoadView);

		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setVisibility(VISIBLE);
	}

	/**
	 * 添加子View
	 * 
	 * @param view
	 */
	public void addChildView(View view)
	{
		// Each placeholder fills the layout in both directions, which replaces the root layout
		// params lost by inflating with a null parent.
		addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 移除指定的子View
	 * 
	 * @param view
	 */
	public void removeChildView(View view)
	{
		// Matches direct children by reference only.
		if (isContainsChildView(view))
			removeView(view);
	}

	/**
	 * 显示指定的失败界面
	 * 
	 * @param view
	 */
	public void showOnFailView(View view)
	{
		removeChildView(mOnLoadView);

		// Neither check nor removal happens here, so the passed view must not already have a
		// parent.
		addChildView(view);
	}

	/**
	 * 显示 链接失败界面
	 */
	public void showOnFailView()
	{
		removeChildView(mOnLoadView);

		// This depends on startOnLoadView or an earlier removal having detached mOnFailView; a
		// second add while it is still attached throws.
		addChildView(mOnFailView);
	}

	/**
	 * 显示 已经没有更多数据
	 */
	public void showOnFailNoHasView()
	{
		// Starts the countdown built in init with 5. Its tick callback writes the remaining
		// seconds into mTxtNoHasStr.
		mCountDownBuilder.Run(5);

		removeChildView(mOnLoadView);

		// Removing before the hide-and-add steps avoids a double add and makes the view the last,
		// visible child. The two methods below follow the same order.
		removeChildView(mVgLoadDataFailNoHas);

		hideAllChildView();

		addChildView(mVgLoadDataFailNoHas);
	}

	/**
	 * 显示 没有网络
	 */
	public void showOnFailNoNetworkView()
	{
		removeChildView(mOnLoadView);

		removeChildView(mLlLoadFailNoNetwork);

		hideAllChildView();

		addChildView(mLlLoadFailNoNetwork);
	}

	/**
	 * 显示 没有数据
	 */
	public void showOnFailNoDataView()
	{
		removeChildView(mOnLoadView);

		removeChildView(mLlLoadFailNoData);

		hideAllChildView();

		addChildView(mLlLoadFailNoData);
	}

	public void removeOnLoadView()
	{
		removeChildView(mOnLoadView);
	}

	private boolean isContainsChildView(View view)
	{
		for (int i = 0; i < getChildCount(); i++)
			if (getChildAt(i) == view)
				return true;

		return false;
	}

	private void init(final Context context)
	{
		mContext = context;

		mOnLoadView = LayoutInflater.from(context).inflate(R.layout.common_default_start, null);

		// Throws ClassCastException when the layout is inflated with a non-Activity context.
		int width = UIHelper.getScreenWidth((Activity) context);
		mLlLoadFailNoNetwork = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.common_default_load_no_network, null);
		mTxtNoNetWorkStr = mLlLoadFailNoNetwork.findViewById(R.id.default_load_no_network_txt_str);
		mTxtNoNetWork = mLlLoadFailNoNetwork.findViewById(R.id.default_load_no_network_txt_load);

		// Both sides scale with the screen width. For example, width 1080 gives 590 x 437 px after
		// int truncation.
		int imageWidth = (int) (width * 0.5466);
		int imageHeidht = (int) (width * 0.40524923999999996);
		ImageView imageNoNetwork = mLlLoadFailNoNetwork.findViewById(R.id.default_load_no_network_iv_image);
		UIHelper.setLayoutParams(imageNoNetwork, imageWidth, imageHeidht);

		mTxtNoNetWork.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mOnReloadListener != null)
				{
					mOnReloadListener.onReload();
				}
			}
		});

		mLlLoadFailNoData = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.common_default_load_no_data, null);
		mTxtNoDataStr = mLlLoadFailNoData.findViewById(R.id.default_load_no_data_txt_str);
		mTxtNoData = mLlLoadFailNoData.findViewById(R.id.default_load_no_data_txt_load);
		ImageView imageNoData = mLlLoadFailNoData.findViewById(R.id.default_load_no_data_iv_image);
		UIHelper.setLayoutParams(imageNoData, imageWidth, imageHeidht);

		mOnFailView = LayoutInflater.from(context).inflate(R.layout.common_default_load_fail, null);
		mOnFailView.setVisibility(VISIBLE);

		mTxtLoad = mOnFailView.findViewById(R.id.default_load_txt_load);
		mTxtLoad.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (mOnReloadListener != null)
				{
					mOnReloadListener.onReload();
				}
			}
		});

		mVgLoadDataFailNoHas = LayoutInflater.from(context).inflate(R.layout.common_default_load_no_has, null);
		mVgLoadDataFailNoHas.setVisibility(VISIBLE);

		mTxtNoHasStr = mVgLoadDataFailNoHas.findViewById(R.id.default_load_txt_no_has_str);

		mCountDownBuilder = new CountDownHelper(new CountDownHelper.OnCountRunning()
		{
			@Override
			public void onRuning(long second)
			{
				// The seconds are wrapped in a font tag so only the number is coloured. The
				// message says the page returns to the previous page after that many seconds.
				mTxtNoHasStr.setText(Html.fromHtml("页面在<font color='#893E20'>" + second + "</font>秒后自动跳转到上一页"));
			}

			@Override
			public void onFinished()
			{
				((Activity) context).finish();
			}
		});
	}

	public boolean isNetworkConnected()
	{
		return SystemHelper.isNetworkConnected(mContext);
	}

	/**
	 * Replaces any earlier listener; passing null turns reload taps into no-ops.
	 */
	public void setOnReloadListener(OnReloadListener onReloadListener)
	{
		mOnReloadListener = onReloadListener;
	}

	/*
	 * 重新刷新界面(用于界面为空时,重新加载界面使用)
	 */
	public interface OnReloadListener
	{
		void onReload();
	}
}
