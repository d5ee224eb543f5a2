/*
 * Runs the login screen: it sizes the header views from the screen width, restores a saved server
 * choice into the static HcpdmApplication fields, asks for storage permissions, and hosts a pager
 * of login pages. One shared button tells the visible page to log in by posting an EventBus event.
 * Twenty taps on the logo open SwitchUrlActivity, and its result overwrites the same static
 * fields, is saved under "SwitchInfo" for the next start and triggers a fresh version check.
 * mVersionHelper is created in initView and used by initData, onActivityResult and onDestroy, so
 * initView has to run before them. Back has to be pressed twice within 1800 ms to quit.
 */
package com.quadara.hcpdm.activity.login;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.login.login.LoginFragmentPagerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.PermissionHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.VersionHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.entity.MessageEvent;
import com.quadara.hcpdm.mvp.entity.SwitchUrlEntity;
import com.quadara.hcpdm.widget.MyViewPager;
import com.quadara.hcpdm.widget.PagerSlidingTab;
import com.google.gson.Gson;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 登录界面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_ll_top)
    LinearLayout        mLoginLlTop;
    @BindView(R.id.login_iv_logo)
    ImageView           mLoginIvLogo;
    @BindView(R.id.login_slidingTab)
    PagerSlidingTab     mLoginSlidingTab;
    @BindView(R.id.login_pager)
    MyViewPager         mLoginPager;
    @BindView(R.id.login_iv_bg)
    ImageView           mLoginIvBg;
    @BindView(R.id.login_btn_login)
    Button              mLoginBtnLogin;
    /**
     * Time of the last Back press that showed the exit hint. Starting at 0 makes the first press
     * always fall outside the window.
     */
    private long        mFirstTime  = 0;
    /**
     * Index of the visible login page. The pager listener updates it and the login button reads it
     * to pick which event to post.
     */
    private int         mCurrentIndex = 0;// 当前登录页的角标
    /**
     * Guards the logo-tap handler so only one SwitchUrlActivity is started until resumeRefreshData
     * clears the flag.
     */
    private boolean     mIsIntoSwitch; // true：已经跳转到切换域名界面 false：没有跳转到切换域名界面
    /**
     * Never reset, so once it reaches 20 every later tap qualifies, and only mIsIntoSwitch stops
     * repeats.
     */
    private int         mClickCount = 0;//点击logo的次数
    private VersionHelper mVersionHelper;

    @Override
    protected void initView() {
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        mVersionHelper = new VersionHelper(this);
        int screenWidth = UIHelper.getScreenWidth(this);
        // Heights follow the screen width using integer division. On a 1080 px screen the
        // background is 1080 * 476 / 1127 = 456 px tall and the top bar is 1080 * 116 / 375 = 334
        // px tall.
        UIHelper.setLayoutParams(mLoginIvBg, screenWidth, screenWidth * 476 / 1127);
        UIHelper.setLayoutParams(mLoginLlTop, screenWidth, screenWidth * 116 / 375);
        // On a 1080 px screen the logo is 1080 * 198 / 375 = 570 px wide and 1080 * 198 * 359 /
        // 223500 = 343 px tall. The intermediate product stays well inside int range for normal
        // widths.
        UIHelper.setLayoutParams(mLoginIvLogo, screenWidth * 198 / 375, screenWidth * 198 * 359 / 223500);

        mLoginIvLogo.setOnClickListener(view -> {
            //点击logo的次数
            mClickCount++;
            if(mClickCount >= 20 && !mIsIntoSwitch){
                mIsIntoSwitch = true;
                // onActivityResult matches request code 1000 to apply the chosen server.
                startActivityForResult(new Intent(LoginActivity.this, SwitchUrlActivity.class), 1000);
            }
        });
    }

    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        // Re-arms the logo shortcut each time this runs, whether or not a server was picked.
        mIsIntoSwitch = false;
    }

    @Override
    protected void initData() {
        // 切换域名信息
        String switchUrlInfo = (String) SharedPreferHelper.getParameter(this, "SwitchInfo", "");
        // Only a non-empty saved value is parsed. With no stored value the empty default is
        // returned and the static URL fields keep their existing values.
        if(StringHelper.isNotNull(switchUrlInfo)){
            SwitchUrlEntity switchUrlEntity = new Gson().fromJson(switchUrlInfo, SwitchUrlEntity.class);
            if(switchUrlEntity != null){
                HcpdmApplication.baseUrl = switchUrlEntity.getBaseUrl();
                HcpdmApplication.tenancyName = switchUrlEntity.getTenancyName();
                HcpdmApplication.modelUrl = switchUrlEntity.getModelUrl();
                HcpdmApplication.pdfUrl = switchUrlEntity.getPdfUrl();
                HcpdmApplication.previewFileUrl = switchUrlEntity.getPreviewFileUrl();
            }
        }
        // Permissions are requested on every start, and the folders are created only in the grant
        // callback.
        applyPermissions();

        mLoginPager.setAdapter(new LoginFragmentPagerAdapter(getSupportFragmentManager()));
        mLoginSlidingTab.setViewPager(mLoginPager);
        // The tab strip is wired to the pager but hidden, so pages change only by swiping.
        mLoginSlidingTab.setVisibility(View.GONE);

        mLoginPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mLoginBtnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 通知当前页执行登录
                switch (mCurrentIndex){
                    case 0:
                        // Each login page is expected to react to the event whose text equals its
                        // index. Any index other than 0 or 1 posts nothing.
                        EventBus.getDefault().post(new MessageEvent("0"));
                        break;
                    case 1:
                        EventBus.getDefault().post(new MessageEvent("1"));
                        break;
                }
            }
        });

        // 检测版本是否有更新
        mVersionHelper.checkVersionInfo();
    }

    // 请求使用app需要的相关权限
    private void applyPermissions(){
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.applyPermissions(
                () -> {//同意权限之后需要执行的代码
                    // Creates the base folder, then its file, image and video subfolders. Folders
                    // that already exist are left alone, and mkdirs also creates any missing
                    // parents.
                    String imgFileFolderPath = HcpdmApplication.getAbsolutePath() + File.separator +
                            HcpdmApplication.getFileFolder() + File.separator;
                    File file1 = new File(imgFileFolderPath);
                    if (!file1.exists()) {
                        file1.mkdirs();
                    }
                    File file2 = new File(imgFileFolderPath + "file" + File.separator);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    File file3 = new File(imgFileFolderPath + "image" + File.separator);
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    File file4 = new File(imgFileFolderPath + "video" + File.separator);
                    if (!file4.exists()) {
                        file4.mkdirs();
                    }
                },
                () -> UIHelper.showToast(this, "只有同意权限，才能创建文件夹"),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mVersionHelper.onActivityResult(requestCode, resultCode, data);

        // Only request 1000 with a returned Intent is applied. Backing out of SwitchUrlActivity
        // returns no data and leaves the current server in place. The result code itself is not
        // checked.
        if(requestCode == 1000 && data != null){
            // 切换域名成功返回
            String infoStr = data.getStringExtra("SwitchInfo");
            SwitchUrlEntity switchUrlEntity = new Gson().fromJson(infoStr, SwitchUrlEntity.class);
            HcpdmApplication.baseUrl = switchUrlEntity.getBaseUrl();
            HcpdmApplication.tenancyName = switchUrlEntity.getTenancyName();
            HcpdmApplication.modelUrl = switchUrlEntity.getModelUrl();
            HcpdmApplication.pdfUrl = switchUrlEntity.getPdfUrl();
            HcpdmApplication.previewFileUrl = switchUrlEntity.getPreviewFileUrl();
            // Saving the raw JSON lets initData restore the same server on the next launch.
            SharedPreferHelper.setParameter(this, "SwitchInfo", infoStr);
            // 检测版本是否有更新
            mVersionHelper.checkVersionInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only the first event of a press is handled, so holding Back does not trigger both
            // the hint and the exit.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                //是否退出应用
                exitProgrames();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 连续点两次退出应用
     */
    public void exitProgrames() {
        // Example: a press at 10000 ms shows the hint and stores 10000. A second press at 11500 ms
        // is 1500 ms later, which is not over 1800, so the app closes. A second press at 12000 ms
        // shows the hint again instead.
        if ((System.currentTimeMillis() - mFirstTime) > 1800) {
            UIHelper.showToast(this, "再按一次退出程序！");
            mFirstTime = System.currentTimeMillis();
        } else {
            finish();
            // After finishing this screen, the exit is handed to ActivityStackHelper's AppExit
            // with this activity.
            ActivityStackHelper.getAppManager().AppExit(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards teardown to VersionHelper, just as results are forwarded in onActivityResult.
        mVersionHelper.onDestroy();
    }
}
