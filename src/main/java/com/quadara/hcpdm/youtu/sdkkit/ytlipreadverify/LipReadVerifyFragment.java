/*
 * Every BaseFragment hook is overridden with an empty body, so camera events routed here open
 * nothing, start no preview and close nothing.
 */
package com.quadara.hcpdm.youtu.sdkkit.ytlipreadverify;

import android.view.SurfaceHolder;

import com.quadara.hcpdm.youtu.sdkkit.uicommon.fragment.BaseFragment;

public class LipReadVerifyFragment extends BaseFragment {

    @Override
    public void setFragmentView() {

    }

    @Override
    public void openCamera() {

    }

    @Override
    public void startPreview(SurfaceHolder holder) {

    }

    @Override
    public void closeCamera() {

    }

    @Override
    public void onCancel() {

    }
}
