package com.quadara.hcpdm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.quadara.hcpdm.activity.login.SplashActivity;
import com.quadara.hcpdm.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): launches the app as Android does, SplashActivity under Robolectric, against
 * the API server stand-in on the app's default address (127.0.0.1:8080), goes the first-run way
 * (agree, log in as demo, look at the three tabs) and writes a PNG of each screen to target/.
 * Not a test: Surefire runs it only when asked by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start("127.0.0.1", 8080);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            Activity splash = AppHarness.open(SplashActivity.class, null);
            AppHarness.shot(splash, "start-1-splash-agreement");
            AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
            AppHarness.idleFor(1800);

            Activity login = AppHarness.next(splash);
            AppHarness.idleFor(500);
            AppHarness.shot(login, "start-2-login");
            ((EditText) login.findViewById(R.id.login_et_user)).setText("demo");
            ((EditText) login.findViewById(R.id.login_et_pwd)).setText("demo123");
            AppHarness.tap(login.findViewById(R.id.login_btn_login));
            AppHarness.idleUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));

            Activity main = AppHarness.next(login);
            AppHarness.idleFor(2000);
            Thread.sleep(1000);
            AppHarness.idleFor(500);
            AppHarness.shot(main, "start-3-home");
            RadioGroup tabs = main.findViewById(R.id.main_tab_rg_menu);
            for (int tab = 1; tab <= 2; tab++) {
                tabs.getChildAt(tab).performClick();
                AppHarness.idleFor(500);
                Thread.sleep(1000);
                AppHarness.idleFor(500);
                AppHarness.shot(main, tab == 1 ? "start-4-messages" : "start-5-mine");
            }
        } finally {
            AppHarness.closeAll();
            server.stop();
        }
    }
}
