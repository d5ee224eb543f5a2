/*
 * Sets up a screen that works as either an "about" page or a "contact" page, chosen by the integer
 * "Type" extra. A value of 1 shows the update check, user agreement and privacy policy entries,
 * and any other value shows the phone and website entries. initView inflates the layout, binds the
 * views and wires the click handlers. initData then creates the VersionHelper that the update
 * handler and the lifecycle callbacks forward to, picks the mode and fills in the version label.
 * The agreement pages and the website entry all build their addresses from
 * HcpdmApplication.baseUrl.
 */
package com.quadara.hcpdm.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.WebViewActivity;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.SystemHelper;
import com.quadara.hcpdm.common.helper.VersionHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;

public class AboutLinkUsActivity extends BaseActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mAboutUsTxtTitle;
    @BindView(R.id.common_v_line)
    View mAboutUsVLine;

    @BindView(R.id.about_link_iv_logo)
    ImageView mAboutLinkUsIvLogo;
    @BindView(R.id.about_link_txt_update)
    TextView mAboutLinkUsTxtUpdate;
    @BindView(R.id.about_link_txt_protocol)
    TextView mAboutLinkUsTxtProtocol;
    @BindView(R.id.about_link_txt_privacy_policy)
    TextView mAboutLinkUsTxtPrivacyPolicy;
    @BindView(R.id.about_link_txt_version_code)
    TextView mAboutLinkUsTxtVersionCode;
    @BindView(R.id.about_link_txt_tel)
    TextView mAboutLinkUsTxtTel;
    @BindView(R.id.about_link_txt_url)
    TextView mAboutLinkUsTxtUrl;

    /**
     * Created in initData, not initView, yet the update click, onActivityResult and onDestroy all
     * dereference it, so it must exist before any of them runs.
     */
    private VersionHelper mVersionHelper;

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id among the inflated views.
        setContentView(R.layout.about_link_us);
        //绑定控件
        ButterKnife.bind(this);
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                AboutLinkUsActivity.this.finish();
            }
        });

        mAboutLinkUsTxtUpdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The toast flag set in initData applies to this manual check.
                mVersionHelper.checkVersionInfo();
            }
        });

        mAboutLinkUsTxtProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The page title and address go in the "Title" and "Url" extras, the same keys
                // used by the privacy policy entry below.
                Intent intent = new Intent(AboutLinkUsActivity.this, WebViewActivity.class);
                intent.putExtra("Title", "用户协议");
                intent.putExtra("Url", HcpdmApplication.baseUrl + "/m/protocol/user-agreement.html");
                startActivity(intent);
            }
        });

        mAboutLinkUsTxtPrivacyPolicy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(AboutLinkUsActivity.this, WebViewActivity.class);
                intent.putExtra("Title", "隐私权政策");
                intent.putExtra("Url", HcpdmApplication.baseUrl + "/m/protocol/privacy-agreement.html");
                startActivity(intent);
            }
        });
        mAboutLinkUsTxtTel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SystemHelper.callPhone(AboutLinkUsActivity.this, "400-000-0000");
            }
        });
        mAboutLinkUsTxtUrl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SystemHelper.callUrl(AboutLinkUsActivity.this, HcpdmApplication.baseUrl);
            }
        });
    }

    @Override
    protected void initData() {
        mVersionHelper = new VersionHelper(this);
        mVersionHelper.setShowToast(true);

        // A missing extra defaults to 1, so the screen opens in about mode, while any other value,
        // e.g. 2, selects contact mode. Only the views for the chosen mode are made visible here,
        // and the rest keep the layout's own visibility.
        int type = getIntent().getIntExtra("Type", 1);
        if (type == 1) {
            mAboutUsTxtTitle.setText("关于我们");
            mAboutLinkUsTxtUpdate.setVisibility(View.VISIBLE);
            mAboutLinkUsTxtProtocol.setVisibility(View.VISIBLE);
            mAboutLinkUsTxtPrivacyPolicy.setVisibility(View.VISIBLE);
        } else {
            mAboutUsTxtTitle.setText("联系我们");
            mAboutLinkUsTxtTel.setVisibility(View.VISIBLE);
            mAboutLinkUsTxtUrl.setVisibility(View.VISIBLE);
            mAboutLinkUsTxtUrl.setText("网址：" + HcpdmApplication.baseUrl);
        }

        // The shared title bar's divider line is hidden on this screen in both modes.
        mAboutUsVLine.setVisibility(View.GONE);
        String versionName = getVersionName();
        // Compares against the same fallback text that getVersionName returns when the lookup
        // fails. A found version such as 1.2.0 is shown as "Version 1.2.0", and the fallback is
        // shown without the prefix.
        if (!versionName.equals("版本号未知")) {
            mAboutLinkUsTxtVersionCode.setText("Version " + versionName);
        } else {
            mAboutLinkUsTxtVersionCode.setText("版本号未知");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the superclass call, so VersionHelper receives every activity result
        // delivered to this screen.
        mVersionHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the package manager for this app's own package with no extra flags (0) and returns its
     * versionName. If the package is not found, the stack trace is printed and the preset "version
     * unknown" text is returned instead.
     */
    private String getVersionName() {
        String versionName = "版本号未知";

        try {
            versionName = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets VersionHelper do its own teardown when the screen is destroyed.
        mVersionHelper.onDestroy();
    }


}
