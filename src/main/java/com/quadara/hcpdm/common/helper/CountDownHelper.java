package com.quadara.hcpdm.common.helper;

import android.os.CountDownTimer;

/**
 * Counts down whole seconds: onRuning gets the seconds left once a second, then onFinished runs.
 */
public class CountDownHelper {
    private final OnCountRunning mOnCountRunning;
    private CountDownTimer mTimer;

    public CountDownHelper(OnCountRunning onCountRunning) {
        mOnCountRunning = onCountRunning;
    }

    /**
     * Starts a countdown of the given seconds; a running one is replaced.
     */
    public void Run(long seconds) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mOnCountRunning.onRuning(Math.round(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                mOnCountRunning.onFinished();
            }
        };
        mTimer.start();
    }

    public interface OnCountRunning {
        void onRuning(long second);

        void onFinished();
    }
}
