package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.login.LoginActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    private ApiServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J03: account login checks its fields, asks the server, stores the token and opens the main screen. */
    @Test
    public void loginWithAccountAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_et_user)).setText("demo");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("demo123");
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        AppHarness.idleUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));

        String token = prefs.getString("Authorization", "").replace("Bearer ", "");
        assertEquals("demo", server.data().userOf(token).get("userName").getAsString());
        assertNotNull(AppHarness.next(login));
    }
}
