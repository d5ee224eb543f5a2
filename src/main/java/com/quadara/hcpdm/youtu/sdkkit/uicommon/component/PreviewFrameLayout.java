package com.quadara.hcpdm.youtu.sdkkit.uicommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Keeps the camera preview undistorted: the ratio is the preview's width / height (landscape
 * sensor); on a portrait screen the frame is ratio times as high as wide, fitted in the space.
 */
public class PreviewFrameLayout extends RelativeLayout {
    private double mAspectRatio = 4.0 / 3.0;

    public PreviewFrameLayout(Context context) {
        super(context);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(double ratio) {
        if (ratio > 0 && ratio != mAspectRatio) {
            mAspectRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        double ratio = width < height ? mAspectRatio : 1 / mAspectRatio;
        if (height > 0 && width * ratio > height) {
            width = (int) (height / ratio);
        } else {
            height = (int) (width * ratio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
