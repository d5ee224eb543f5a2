/*
 * Base for app activities: onCreate fixes the screen to portrait unless setAutoOrientation returns
 * true, styles the status and navigation bars, inflates and binds the layout from getLayoutById,
 * registers the activity with ActivityStackHelper, and then calls initView, initOther and initData
 * in that order. finish unregisters the activity and plays an exit animation, and startActivity
 * plays an enter animation. onResume calls resumeRefreshData on every resume after the first.
 * Toasts and loading dialogs go through UIHelper.
 */
package com.quadara.hcpdm.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.StatusBarHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

/**
 * description: activity 基类
 */
abstract public class BaseActivity extends AppCompatActivity {

    /**
     * False until the first onResume, so the initial start skips resumeRefreshData and each later
     * return to the activity runs it.
     */
    private boolean mIsResumeFirstInto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(BaseActivity.class.getSimpleName(), "->name = " + getClass().getSimpleName());
        if (!setAutoOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        StatusBarHelper.setRootViewFitsSystemWindows(this, true);
        StatusBarHelper.setTranslucentStatus(this);
        // Dark status bar text is tried first, and a fixed ARGB color is set only when that call
        // returns false.
        if (!StatusBarHelper.setStatusBarDarkTheme(this, true)) {
            StatusBarHelper.setStatusBarColor(this, 0x55000000);
        }
        // setNavigationBarColor exists only from API 21, so older devices keep their default
        // navigation bar.
        if (Build.VERSION.SDK_INT >= 21) {
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.main_color));
        }
        // A zero layout id means the subclass sets its own content, so no view is set here and
        // unbinder stays null.
        if (getLayoutById() != 0) {
            setContentView(getLayoutById());
            unbinder = ButterKnife.bind(this);
        }
        // Registered before the init hooks run; finish removes it again.
        ActivityStackHelper.getAppManager().addActivity(this);
        initView();
        initOther();
        initData();
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor(int color) {
        // Turns dark status bar text off before the given color is applied.
        StatusBarHelper.setStatusBarDarkTheme(this, false);
        StatusBarHelper.setStatusBarColor(this, color);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsResumeFirstInto) {
            resumeRefreshData();
        } else {
            mIsResumeFirstInto = true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removed from the stack after super.finish, and the exit animation replaces the default
        // transition.
        ActivityStackHelper.getAppManager().removeActivity(this);
        overridePendingTransition(0, R.anim.out_from_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.in_from_left, 0);
    }

    protected void initOther() {

    }


    /**
     * Set only when getLayoutById returned a layout, which is why onDestroy checks it for null.
     */
    private Unbinder unbinder;

    /**
     * __重新进入Activity需要重新刷新数据，在onResume中调用
     */
    protected void resumeRefreshData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog opened through showLoading so it does not outlive the activity.
        UIHelper.hideOnLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 获取布局
     */
    protected int getLayoutById() {
        return 0;
    }

    /**
     * 获取数据
     */
    protected abstract void initData();

    /**
     * 初始化View
     */
    protected abstract void initView();


    /**
     * __是否需要设置屏幕自动旋转
     * <p>
     * return 默认返回 false 设置为垂直方向，否则使用开发者重写的方向
     */
    protected boolean setAutoOrientation() {
        return false;
    }

    public void showToast(String msg){
        UIHelper.showToast(this,msg);
    }

    protected void showLoading() {
        UIHelper.showOnLoadingDialog(BaseActivity.this);
    }

    protected void showLoading(String text) {
        UIHelper.showOnLoadingDialog(BaseActivity.this, text);
    }

    protected void dismissLoading() {
        UIHelper.hideOnLoadingDialog();
    }


}
