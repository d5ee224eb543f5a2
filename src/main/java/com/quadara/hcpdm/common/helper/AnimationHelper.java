package com.quadara.hcpdm.common.helper;

import android.view.View;

public class AnimationHelper {
    /**
     * Slides the view horizontally to translationX = toX.
     */
    public static void startTranslate(View view, float toX) {
        view.animate().translationX(toX).setDuration(200).start();
    }
}
