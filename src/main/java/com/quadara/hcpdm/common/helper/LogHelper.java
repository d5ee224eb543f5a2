package com.quadara.hcpdm.common.helper;

import android.util.Log;

public class LogHelper {
    /** Logcat cuts longer lines, so long messages (request JSON) are logged in pieces. */
    private static final int MAX_LENGTH = 3000;

    public static void i(String tag, String msg) {
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.i(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
