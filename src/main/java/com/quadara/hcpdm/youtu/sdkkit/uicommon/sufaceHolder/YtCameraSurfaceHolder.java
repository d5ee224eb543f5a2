/*
 * Bridges SurfaceHolder lifecycle events to a BaseFragment. Creation opens the camera, each change
 * starts preview on the holder when a surface exists, and destruction unregisters this callback
 * and closes the camera. setSurfaceHolder must run first, so that events arrive and mHolder is set
 * for the surface check.
 */
package com.quadara.hcpdm.youtu.sdkkit.uicommon.sufaceHolder;

import android.util.Log;
import android.view.SurfaceHolder;

import com.quadara.hcpdm.youtu.sdkkit.uicommon.fragment.BaseFragment;

/**
 *@brief 相机预览 SurfaceHolder
 */
public class YtCameraSurfaceHolder
        implements SurfaceHolder.Callback{
    private BaseFragment mBaseFragment;
    private SurfaceHolder mHolder;
    private static final String TAG = YtCameraSurfaceHolder.class.getSimpleName();

    public YtCameraSurfaceHolder(BaseFragment baseFragment){
        mBaseFragment = baseFragment;
    }

    /**
     * Stores the holder and registers this as its callback; without it no events reach the
     * fragment, and surfaceChanged would read a null mHolder.
     */
    public void setSurfaceHolder(SurfaceHolder surfaceHolder){
        this.mHolder =surfaceHolder;
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.i(TAG, "surfaceCreated");
        mBaseFragment.openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Log.i(TAG, "surfaceChanged");
        // Checks the stored holder rather than the argument, and skips preview while it has no
        // surface.
        if(mHolder.getSurface()==null){
            return;
        }
        mBaseFragment.startPreview(surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.i(TAG, "surfaceDestroyed");
        // Once removed, a new setSurfaceHolder call is needed before further events arrive.
        surfaceHolder.removeCallback(this);
        mBaseFragment.closeCamera();
    }

}
