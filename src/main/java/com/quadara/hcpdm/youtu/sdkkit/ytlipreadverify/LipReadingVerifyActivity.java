package com.quadara.hcpdm.youtu.sdkkit.ytlipreadverify;

import com.quadara.hcpdm.youtu.sdkkit.uicommon.activity.BaseActivity;

/**
 * Its updateUI override does nothing, so the activity adds no fragment or view of its own.
 */
public class LipReadingVerifyActivity extends BaseActivity {
    @Override
    public void updateUI() {
    }
}
