// Plain stand-in for the network helper of Tencent's YouTu SDK (com.tencent.youtu.sdkkitframework), which no registry here serves: only the members this app calls.
// There is no vendor service here: every request is answered at once with an empty JSON result.
package com.tencent.youtu.sdkkitframework.net;

import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;

import java.util.HashMap;

public class YtSDKKitNetHelper {
    private static final YtSDKKitNetHelper INSTANCE = new YtSDKKitNetHelper();

    public static YtSDKKitNetHelper getInstance() {
        return INSTANCE;
    }

    public void sendNetworkRequest(String httpMethod, String request, HashMap<String, String> headers,
                                   YtSDKKitFramework.IYtSDKKitNetResponseParser parser) {
        parser.onNetworkResponseEvent("{}");
    }
}
