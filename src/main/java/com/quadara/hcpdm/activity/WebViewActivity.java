package com.quadara.hcpdm.activity;

import com.quadara.hcpdm.common.base.BaseWebViewActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the page of the "Url" extra with the "Title" extra (protocols, file previews). The pages
 * need no JS bridge and no cookies.
 */
public class WebViewActivity extends BaseWebViewActivity {

    @Override
    protected void onPageFinish(WebView webView, String s) {
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected boolean onShouldOverrideUrlLoading(WebView webView, String s) {
        return false;
    }

    @Override
    protected String getJavascriptInterfaceName() {
        return "android";
    }

    @Override
    protected Object getJavascriptInterfaceObject() {
        return new Object();
    }

    @Override
    protected void setCookier(String webUrl) {
    }
}
