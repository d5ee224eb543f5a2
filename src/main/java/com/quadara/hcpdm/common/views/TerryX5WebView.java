package com.quadara.hcpdm.common.views;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 (Tencent TBS) WebView hosted by BaseWebViewActivity, which applies its settings and
 * clients.
 */
public class TerryX5WebView extends WebView {

    public TerryX5WebView(Context context) {
        super(context);
    }
}
