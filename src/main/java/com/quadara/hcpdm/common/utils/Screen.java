package com.quadara.hcpdm.common.utils;

import android.content.res.Resources;

public class Screen {

    public static float dp2Px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
