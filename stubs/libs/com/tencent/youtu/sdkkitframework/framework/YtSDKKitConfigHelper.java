// Plain stand-in for the config helper of Tencent's YouTu SDK (com.tencent.youtu.sdkkitframework), which no registry here serves: only the members this app calls.
package com.tencent.youtu.sdkkitframework.framework;

public class YtSDKKitConfigHelper {

    /** The stand-in framework has no pipeline stages: the mode's name stands for them. */
    public static String getPipleStateNames(YtSDKKitFramework.YtSDKKitFrameworkWorkMode workMode) {
        return workMode.name();
    }
}
