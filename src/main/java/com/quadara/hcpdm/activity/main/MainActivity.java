package com.quadara.hcpdm.activity.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.FragmentBuilder;
import com.quadara.hcpdm.common.helper.StatusBarHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.entity.MessageEvent;
import com.quadara.hcpdm.mvp.persenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统主窗体Activity
 */
public class MainActivity extends BaseActivity {

    private LinearLayout mLlDot;

    private LoginPresenter mLoginPresenter;

    private FragmentBuilder mFragmentBuilder;
    /**
     * Time of the last back press that showed the exit hint. At 0, the first press always shows
     * the hint.
     */
    private long mFirstTime = 0;

    private void initFragments() {
        final RadioGroup mRadioGroup = findViewById(R.id.main_tab_rg_menu);
        final MessageFragment messageFragment = new MessageFragment();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton radioButtonTemp = findViewById(checkedId);
                switch (checkedId) {
                    case R.id.main_tab_rb_1:
                        messageFragment.refreshData();
                        break;
                }
                // Each tab button's tag must be a String holding an integer. A missing or
                // non-numeric tag throws here.
                mFragmentBuilder.switchFragment(Integer.parseInt((String) radioButtonTemp.getTag()));
            }
        });

        // The listener above reads mFragmentBuilder. This works only because the first tab is
        // checked after the fragments are registered, at the end of this method.
        mFragmentBuilder = new FragmentBuilder(this, R.id.main_tab_content);
        mFragmentBuilder.registerFragement("首页", new HomeFragment());
        mFragmentBuilder.registerFragement("消息", messageFragment);
        mFragmentBuilder.registerFragement("我的", new MineFragment());

        ((RadioButton) mRadioGroup.getChildAt(0)).setChecked(true);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.main);
        initFragments();
        StatusBarHelper.setCommonUI(this, false);
        mLlDot = findViewById(R.id.main_ll_dot);
        // Unregistered only in exitProgrames, on the confirming second back press.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mLoginPresenter = new LoginPresenter(MainActivity.this);
        mLoginPresenter.getTokenInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getType()) {
            case 2:
                // Type 2 events carry an unread total. The dot is hidden at zero.
                mLlDot.setVisibility(event.getTotalCount() == 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here and never reach the event bus.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A missing "Type" extra defaults to 1. The request and result codes go out with the event
        // for whichever subscriber handles that type.
        int type = data.getIntExtra("Type", 1);
        EventBus.getDefault().post(new MessageEvent(type, requestCode, resultCode, data));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring repeat count 0 means a held back key does not count as a second press.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exitProgrames();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出程序
     */
    public void exitProgrames() {
        // Two presses within 1800 ms exit. For example, presses at 10000 and 11500 ms exit.
        // Presses at 10000 and 12000 ms show the hint again and restart the timer.
        if (System.currentTimeMillis() - mFirstTime > 1800) {
            UIHelper.showToast(this, "再按一次退出程序！");
            mFirstTime = System.currentTimeMillis();
        } else {
            EventBus.getDefault().unregister(this);
            this.finish();
            ActivityStackHelper.getAppManager().AppExit(this);
        }
    }
}
