package com.quadara.hcpdm.common.listener;

import android.view.View;

/**
 * Click listener that drops repeated taps: a click less than 900 ms after the last accepted one is
 * ignored.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 900) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
