/*
 * Builds each YouTu screen's view in code: onCreateView stacks a title, copied from the host
 * activity's title, over a content frame, then calls the subclass's setFragmentView(), which fills
 * the frame through setView() before the view is returned. Subclasses supply the camera steps and
 * cancellation; $ and $$ find views and route their clicks here, and popTip ends the flow with a
 * failure report.
 */
package com.quadara.hcpdm.youtu.sdkkit.uicommon.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadara.hcpdm.youtu.YtSDKKit;

/**
 * Base of the YouTu fragments: a title bar above the content that setFragmentView() puts in with
 * setView(layout). The camera calls come from YtCameraSurfaceHolder.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Kept from onCreateView so setView(int) can inflate layouts later.
     */
    private LayoutInflater mInflater;
    private LinearLayout mRootView;
    private TextView mTitleView;
    private FrameLayout mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mRootView = new LinearLayout(getActivity());
        mRootView.setOrientation(LinearLayout.VERTICAL);
        mTitleView = new TextView(getActivity());
        mTitleView.setText(getActivity().getTitle());
        // 12 dp in pixels: at a density of 2.0 this gives 24 px on each side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mTitleView.setPadding(padding, padding, padding, padding);
        mRootView.addView(mTitleView);
        mContentView = new FrameLayout(getActivity());
        mRootView.addView(mContentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs only after mInflater and mContentView are set, since setView() uses both.
        setFragmentView();
        return mRootView;
    }

    public abstract void setFragmentView();

    public abstract void openCamera();

    public abstract void startPreview(SurfaceHolder holder);

    public abstract void closeCamera();

    /**
     * The user cancelled; the fragment closes its screen and reports it.
     */
    public abstract void onCancel();

    public void setView(int layoutId) {
        // Each setView replaces the content, so the frame holds only the last one.
        mContentView.removeAllViews();
        mInflater.inflate(layoutId, mContentView, true);
    }

    public void setView(View view) {
        mContentView.removeAllViews();
        mContentView.addView(view);
    }

    public void setTitleGone() {
        mTitleView.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) mRootView.findViewById(id);
    }

    /**
     * Routes the clicks of the view to onClick(View).
     */
    public void $$(int id) {
        $(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Shows an error; confirming closes the screen and reports the failure to the result listener.
     */
    public void popTip(String title, String message, Object extra) {
        // Without an activity no dialog can be shown, so nothing is reported either.
        if (getActivity() == null) return;
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (getActivity() != null) getActivity().finish();
                    // The code is always -1; e.g. popTip("Camera setting failed", "", null)
                    // reports the message "Camera setting failed " with a trailing space.
                    YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(-1, title + " " + message);
                })
                .show();
    }
}
