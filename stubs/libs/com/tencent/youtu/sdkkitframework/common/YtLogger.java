// Plain stand-in for the logger of Tencent's YouTu SDK (com.tencent.youtu.sdkkitframework), which no registry here serves: only the members this app calls.
package com.tencent.youtu.sdkkitframework.common;

import android.util.Log;

public class YtLogger {
    // An android.util.Log priority: messages below it are dropped.
    private static int sLogLevel = Log.VERBOSE;

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static void d(String tag, String message) {
        if (sLogLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (sLogLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
