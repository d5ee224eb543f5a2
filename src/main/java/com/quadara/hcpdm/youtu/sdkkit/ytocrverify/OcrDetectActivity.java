package com.quadara.hcpdm.youtu.sdkkit.ytocrverify;

import android.os.Bundle;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.activity.BaseActivity;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.fragment.BaseFragment;

/**
 * Host of OcrDetectFragment (ID-card OCR), started by YtSDKKit; back cancels the scan.
 */
public class OcrDetectActivity extends BaseActivity {
    private BaseFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yt_base_activity_layout);
        askForPermission();
    }

    @Override
    public void updateUI() {
        // A fragment restored into the container is reused; otherwise a new one is added.
        if (getFragmentManager().findFragmentById(R.id.yt_fragment_container) instanceof BaseFragment) {
            mFragment = (BaseFragment) getFragmentManager().findFragmentById(R.id.yt_fragment_container);
            return;
        }
        mFragment = new OcrDetectFragment();
        getFragmentManager().beginTransaction().add(R.id.yt_fragment_container, mFragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (mFragment != null) {
            mFragment.onCancel();
        } else {
            super.onBackPressed();
        }
    }
}
