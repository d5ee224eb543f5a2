/*
 * Hosts an X5 web view inside a shared layout with a header, a title, a progress bar and back and
 * close buttons, and leaves page-specific behavior to subclasses through abstract hooks. initView
 * builds the view, applies the default settings and attaches the client callbacks. initData relies
 * on the web view created there: it reads the "Url" and "Title" extras, loads the page and then
 * calls initDatas. The web view client sends tel: links to the dialer, passes every other link
 * through setCookier and onShouldOverrideUrlLoading, and on finish sets the title and calls
 * onPageFinish. The chrome client drives the progress bar and swaps the web view for a full-screen
 * view in landscape, while the lifecycle overrides pause, resume and tear down the web view.
 */
package com.quadara.hcpdm.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.TerryX5WebView;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Description: 所有WebView页面的基类 Activity
 */
public abstract class BaseWebViewActivity extends BaseActivity{

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_btn_close)
    ImageButton mCommonBtnClose;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_webview_progress_bar)
    ProgressBar mCommonWebviewProgressBar;
    @BindView(R.id.common_webview_header)
    RelativeLayout mCommonWebviewRlHeader;
    @BindView(R.id.common_webview_fl_web_layout)
    FrameLayout mCommonWebviewFlWebLayout;
    @BindView(R.id.common_webview_rl_web)
    RelativeLayout mCommonWebviewRlWeb;

    //标题
    public String mTitle;
    //页面链接
    public String mUrl;
    //WebView
    protected TerryX5WebView mBaseWebview;
    //是否需要清空历史记录
    public boolean mIsNeedClearHistory;

    /**
     * 初始化WebView页面
     */
    @Override
    protected void initView() {
        setContentView(R.layout.common_webview);
        ButterKnife.bind(this);
        // The web view is built in code with the application context and added to the frame
        // layout, and onDestroy later removes it from that layout and destroys it.
        mBaseWebview = new TerryX5WebView(getApplicationContext());
        mCommonWebviewFlWebLayout.addView(mBaseWebview);
        //部分设置
        initWebViewSettings();
        //返回事件
        mCommonBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //关闭事件
        mCommonBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //JS调用的方法 init
        mBaseWebview.addJavascriptInterface(getJavascriptInterfaceObject(),getJavascriptInterfaceName());

        //WebViewClient
        mBaseWebview.setWebViewClient(new WebViewClient(){

            //处理HTTP认证请求，使用已保存的用户名密码
            @Override
            public void onReceivedHttpAuthRequest(WebView webview, HttpAuthHandler handler, String host, String realm) {
                // Answers the challenge with whatever credentials the web view has stored for this
                // host and realm, without prompting the user.
                handler.useHttpAuthUsernamePassword();
            }

            //证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            //处理拨打电话
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("tel:")){
                    String phone = url.substring(Math.max(url.lastIndexOf("/"), url.indexOf(":")) + 1);//获取电话号码
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                    // Returning true stops the web view from loading the tel: URL itself once the
                    // dial screen has opened.
                    return true;
                }else{
                    //settingCookie
                    setCookier(url);
                    //是否显示关闭
                    mCommonBtnClose.setVisibility(View.GONE);
                }
                // The subclass decides the outcome: true means it handled the URL, and false lets
                // the web view load it.
                return onShouldOverrideUrlLoading(view, url);
            }

            //页面开始加载
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            //加载错误
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                if (Build.VERSION.SDK_INT >= 23) {

                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                if (webResourceRequest.isForMainFrame()) {

                }
            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView webView, String s) {
                // onDestroy sets mBaseWebview to null, so a callback that arrives after teardown
                // stops here.
                if (mBaseWebview == null){
                    return;
                }
                /**
                 * webView高度变成wrap_content时 设置webview宽和高
                 */
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mBaseWebview.measure(widthMeasureSpec, heightMeasureSpec);
                mCommonWebviewProgressBar.setVisibility(View.GONE);
                //设置标题
                if (mTitle != null && mTitle.length()>0){
                    mCommonTxtTitle.setText(mTitle);
                }else{
                    mCommonTxtTitle.setText(webView.getTitle());
                }
                //完成回调
                onPageFinish(webView, s);
                super.onPageFinished(webView, s);

            }

            //需要时在历史记录更新后清空历史记录
            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
                // The flag works once: a subclass sets it before a load, and history is cleared
                // after the new entry is recorded, leaving that page as the only entry. Resetting
                // it first keeps history for later navigations.
                if (mIsNeedClearHistory){
                    mIsNeedClearHistory = false;
                    webView.clearHistory();
                }
            }
        });

        //WebChromeClient
        mBaseWebview.setWebChromeClient(new WebChromeClient() {

            // Holds the full-screen view currently shown in place of the web view, and is null
            // when none is shown.
            private View mCustomView;
            private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and any other value updates the bar and shows it;
                // onPageFinished also hides it.
                if (newProgress == 100) {
                    //加载完成
                    mCommonWebviewProgressBar.setVisibility(View.GONE);
                }else {
                    //加载中
                    mCommonWebviewProgressBar.setProgress(newProgress);
                    mCommonWebviewProgressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

                // Landscape is requested before the duplicate check, so a second request made
                // while already full screen still locks landscape but is refused at once through
                // its own callback.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (mCustomView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                // The web view's parent is the frame layout it was added to. The supplied view
                // takes its place there, and the header is hidden so the view fills the area.
                ViewGroup parent = (ViewGroup) mBaseWebview.getParent();
                parent.removeView(mBaseWebview);
                parent.addView(view);
                mCustomView = view;
                mCustomViewCallback = customViewCallback;
                mCommonWebviewRlHeader.setVisibility(View.GONE);
            }


            @Override
            public void onHideCustomView() {
                // Returns when nothing is shown, so a stray hide call touches neither the layout
                // nor a null callback.
                if (mCustomView == null) {
                    return;
                }
                // Reverses onShowCustomView: it unlocks orientation, puts the web view back into
                // the custom view's parent, notifies the stored callback and shows the header
                // again.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                ViewGroup parent = (ViewGroup) mCustomView.getParent();
                parent.removeView(mCustomView);
                parent.addView(mBaseWebview);
                mCustomView = null;
                mCustomViewCallback.onCustomViewHidden();
                mCommonWebviewRlHeader.setVisibility(View.VISIBLE);

            }
        });
    }



    /**
     * WebSettings 设置默认值
     */
    private void initWebViewSettings() {
        // Applies the defaults once during initView, and subclasses can change
        // mBaseWebview.getSettings() afterwards.
        WebSettings mWebSettings = mBaseWebview.getSettings();
        //设置在WebView内部是否允许访问文件
        mWebSettings.setAllowFileAccess(true);
        //支持JS，并允许通过JS打开新的窗口
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启Application H5 Caches 功能
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDatabaseEnabled(true);

        // Clearing the cache, including disk files, and the history right after setup means each
        // activity starts with a fresh cache and an empty back stack.
        mBaseWebview.clearCache(true);
        mBaseWebview.clearHistory();

        //支持插件
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        //不使用Html5中的Viewport宽视图
        mWebSettings.setUseWideViewPort(false);
        //关闭内置缩放控件
        mWebSettings.setBuiltInZoomControls(false);
        //不支持缩放
        mWebSettings.setSupportZoom(false);
        mWebSettings.setDisplayZoomControls(false);
        //设置自适应屏幕，两者合用
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setLoadWithOverviewMode(true);
        //设置默认加载图片
        mWebSettings.setBlockNetworkImage(false);

        mWebSettings.setDomStorageEnabled(true);

    }


    /**
     * 读取链接和标题并加载页面
     */
    @Override
    protected void initData() {
        // Either extra may be missing. A null mTitle leaves the header to onPageFinished, which
        // then uses the page title.
        mUrl = getIntent().getStringExtra("Url");
        mTitle = getIntent().getStringExtra("Title");
        if (!TextUtils.isEmpty(mTitle)){
            mCommonTxtTitle.setText(mTitle);
        }
        mBaseWebview.loadUrl(mUrl);
        System.out.println("---->" + mUrl);
        // initDatas runs after loadUrl has been issued, so subclass setup here can run while the
        // page is still loading.
        initDatas();
    }


    /**
     * 在activity执行onPause时执行mWebView.onPause()，实现后台不播放音频、视频等内容
     */
    @Override
    public void onPause() {
        super.onPause();
        mBaseWebview.onPause();
        // pauseTimers is paired with resumeTimers in onResume so that the page's timers start
        // again when the activity returns.
        mBaseWebview.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBaseWebview.onResume();
        mBaseWebview.resumeTimers();
    }


    /**
     * 释放X5WebView
     */
    @Override
    protected void onDestroy() {
        // The web view is detached from the layout before it is stopped, cleared and destroyed.
        mCommonWebviewFlWebLayout.removeAllViews();
        if (mBaseWebview != null){
            mBaseWebview.stopLoading();
            mBaseWebview.clearHistory();
            mBaseWebview.clearCache(true);
            mBaseWebview.freeMemory();
            mBaseWebview.pauseTimers();
            mBaseWebview.destroy();
            mBaseWebview = null;//清空内部包含的context，以防内存泄露
        }
        System.gc();
        // The parent teardown runs last, after the web view has been released.
        super.onDestroy();
    }



    /*****************************abstract*************************************/
    //WebViewClient:onPageFinished
    protected abstract void onPageFinish(WebView webView, String s);
    //初始化数据
    protected abstract void initDatas();
    //WebViewClient:shouldOverrideUrlLoading
    protected abstract boolean onShouldOverrideUrlLoading(WebView webView, String s);
    //JS调用方法的name
    protected abstract String getJavascriptInterfaceName();
    //JS调用方法的object
    protected abstract Object getJavascriptInterfaceObject();
    //cookie
    protected abstract void setCookier(String webUrl);


}
