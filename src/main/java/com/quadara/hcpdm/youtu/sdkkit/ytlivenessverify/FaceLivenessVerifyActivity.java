/*
 * Hosts a FaceLivenessVerifyFragment in the container of its layout. onCreate sets the layout,
 * then calls askForPermission on Android M and above, and otherwise calls updateUI at once.
 * updateUI fixes mFragment, and the back handlers pass cancellation to it. The resume and pause
 * overrides only log before calling their super methods.
 */
package com.quadara.hcpdm.youtu.sdkkit.ytlivenessverify;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.activity.BaseActivity;
import com.quadara.hcpdm.youtu.sdkkit.uicommon.fragment.BaseFragment;

public class FaceLivenessVerifyActivity extends BaseActivity {
    /**
     * Set only in updateUI; both back handlers dereference it, so updateUI must have run before
     * any back press or key event.
     */
    private BaseFragment mFragment;
    private static final int FACE_PERMISSION_QUEST_CAMERA = 1024;
    private static final String TAG = FaceLivenessVerifyActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yt_base_activity_layout);
        // Runtime permission requests exist from API 23; below that, updateUI is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            askForPermission();
        } else {
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        // A fragment restored into the container is reused; otherwise a new one is added.
        if (getFragmentManager().findFragmentById(R.id.yt_fragment_container) instanceof BaseFragment) {
            mFragment = (BaseFragment) getFragmentManager().findFragmentById(R.id.yt_fragment_container);
            return;
        }
        mFragment = new FaceLivenessVerifyFragment();

        // commit applies later, but mFragment is already assigned, so a cancel can reach it
        // straight away.
        getFragmentManager().beginTransaction()
                .add(R.id.yt_fragment_container, mFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, and the fragment is told to cancel afterwards.
        super.onBackPressed();
        mFragment.onCancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mFragment.onCancel();
        }
        // Returns true for every key code, not only back, so all key presses count as handled.
        return true;
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "Activity onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "Activity onPause");
        super.onPause();
    }

}
