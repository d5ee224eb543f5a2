/*
 * Robolectric tests drive the app's startup paths against the test server that JobsTest provides
 * as `server`. Each test opens a screen through AppHarness, taps views and lets the main looper
 * run. It then checks the intents that were started, the toasts, the dialogs, the "hcpdm_date"
 * preferences and the server's data. setUp grants the storage and phone-state permissions first,
 * so screens that check them go on without asking.
 */
package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.WebViewActivity;
import com.quadara.hcpdm.activity.login.LoginActivity;
import com.quadara.hcpdm.activity.login.SplashActivity;
import com.quadara.hcpdm.activity.login.SwitchUrlActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.activity.mine.AboutLinkUsActivity;
import com.quadara.hcpdm.service.DownloadService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Agreement, server switch, login, update check, file token, exit and log out. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest extends JobsTest {
    /**
     * The preference file the app writes under "hcpdm_date"; tests read it to see what the app
     * stored and write it to set up state before a screen opens.
     */
    private SharedPreferences prefs;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens; missingStoragePermissionIsAskedFor later denies one of
        // them to see the request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        prefs = app.getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE);
    }

    private LoginActivity loginScreen() {
        return AppHarness.open(LoginActivity.class, null);
    }

    /** Declining the agreement exits; the links open the protocol pages; agreeing opens login. */
    @Test
    public void agreementOnFirstLaunch() {
        SplashActivity splash = AppHarness.open(SplashActivity.class, null);
        // The agreement dialog shows as soon as the splash starts, and its decor view gives access
        // to its text views.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping the agreement link starts the web page at once, with the server-relative path in
        // the "Url" extra, before the user agrees or declines.
        AppHarness.tap(dialog.findViewById(R.id.agreement_txt_agreement));
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/m/protocol/user-agreement.html", page.getStringExtra("Url"));

        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_cancel);
        assertEquals("请同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        // Declining closes the splash and leaves IsFirstIntoApp unset, so the default true comes
        // back and the dialog shows again on the next launch.
        assertTrue(splash.isFinishing());
        assertTrue(prefs.getBoolean("IsFirstIntoApp", true));

        // A second launch shows the dialog again because the flag is still unset.
        splash = AppHarness.open(SplashActivity.class, null);
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        assertFalse(prefs.getBoolean("IsFirstIntoApp", true));
        // Agreeing clears the flag but starts nothing at once; login starts only after the looper
        // has run 1800 ms of delayed work.
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppHarness.idleFor(1800);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Twenty taps on the logo open the switch; commit with nothing chosen does nothing; a choice is kept. */
    @Test
    public void switchServerEnvironment() {
        // A user who has passed the tenant check before: later calls go to the address it gave.
        prefs.edit().putString("BaseUrl", server.url()).commit();
        LoginActivity login = loginScreen();
        // Twenty clicks on the logo start the switch screen for a result.
        for (int i = 0; i < 20; i++) login.findViewById(R.id.login_iv_logo).performClick();
        // The same request intent both opens the switch screen and, at the receiveResult call,
        // matches its result back to login.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        SwitchUrlActivity switchUrl = AppHarness.open(SwitchUrlActivity.class, intent);

        AppHarness.tap(switchUrl.findViewById(R.id.switch_url_btn_commit));
        // Commit with no row chosen leaves the screen open.
        assertFalse(switchUrl.isFinishing());

        LinearLayout rows = switchUrl.findViewById(R.id.switch_url_ll_layout);
        AppHarness.tap(rows.getChildAt(1));
        // The layout is looked up again after the tap, so the tenancy field comes from the current
        // view tree.
        rows = switchUrl.findViewById(R.id.switch_url_ll_layout);
        ((EditText) rows.getChildAt(1).findViewById(R.id.switch_url_edit_tenancy_name)).setText("qa");
        AppHarness.tap(switchUrl.findViewById(R.id.switch_url_btn_commit));
        assertTrue(switchUrl.isFinishing());

        // Hands the switch screen's result code and intent back to login as Android does on
        // return, so login's result handler applies the choice.
        shadowOf(login).receiveResult(intent, shadowOf(switchUrl).getResultCode(), shadowOf(switchUrl).getResultIntent());
        // Row 1 with tenancy "qa" sets the static base address and tenancy, and the choice is also
        // kept as JSON under SwitchInfo.
        assertEquals("https://www.staging.example", HcpdmApplication.baseUrl);
        assertEquals("qa", HcpdmApplication.tenancyName);
        assertTrue(prefs.getString("SwitchInfo", "").contains("\"tenancyName\":\"qa\""));
    }

    /**
     * Account login checks its fields, asks the server, stores the token (not the password) and
     * opens the main screen.
     */
    @Test
    public void loginWithAccountAndPassword() {
        LoginActivity login = loginScreen();
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        // The user name is checked before the password, so an empty form reports the user name
        // first.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_et_user)).setText("demo");
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("demo123");
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        // Login runs asynchronously; idleUntil keeps running the looper until the success toast
        // appears.
        AppHarness.idleUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The token is stored with a "Bearer " prefix; once stripped, it must resolve to the user
        // on the server, so the stored value is one the server issued.
        String token = prefs.getString("Authorization", "").replace("Bearer ", "");
        assertEquals("demo", server.data().userOf(token).get("userName").getAsString());
        assertEquals(server.url(), prefs.getString("BaseUrl", ""));
        assertEquals("demo", prefs.getString("Accout", ""));
        // An empty default means the password is either not stored or stored empty.
        assertEquals("", prefs.getString("Password", ""));
    }

    /** A wrong password is refused with the server's message and details; nothing is stored. */
    @Test
    public void loginWithWrongPasswordShowsServerError() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.login_et_user)).setText("demo");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("wrong");
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        // The toast joins a fixed prefix with the server's message.
        AppHarness.idleUntil(() -> "登录失败:用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", prefs.getString("Authorization", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A tenancy the server does not know stops the login at the tenant check, with the server's message. */
    @Test
    public void loginStopsAtUnknownTenant() {
        // Set directly on the app's static field so the tenant check sends an unknown tenancy.
        HcpdmApplication.tenancyName = "nobody";
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.login_et_user)).setText("demo");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("demo123");
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        // Waits until the app clears IsFirst, then runs 500 ms more so that the failure toast has
        // landed before it is read.
        AppHarness.idleUntil(() -> !prefs.getBoolean("IsFirst", true));
        AppHarness.idleFor(500);
        assertEquals("租户不存在:nobody", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("Authorization", ""));
        // Neither the token nor the tenant id is stored after the refusal.
        assertEquals("", prefs.getString("TenantId", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Check: when the server cannot be reached the error shows and the spinner goes, so the user can try again. */
    @Test
    public void loginWithoutServerShowsTheErrorAndHidesTheSpinner() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.login_et_user)).setText("demo");
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText("demo123");
        // Stopped after the screen opens and before the tap, so the login request fails with a
        // network error.
        server.stop();
        AppHarness.tap(login.findViewById(R.id.login_btn_login));
        // The null check is needed because getTextOfLatestToast returns null while no toast has
        // shown.
        AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("网络"));

        // The latest dialog is the progress spinner, which must be hidden so that the user can tap
        // login again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A newer version on the server brings the update dialog; "立即更新" downloads it. */
    @Test
    public void updateToNewerVersion() {
        // The update check reads the first row of the versions table, and raising its version
        // makes it newer than the installed app.
        JsonObject version = server.data().table("versions").get(0);
        version.addProperty("version", "1.1");
        version.addProperty("url", "/download/hcpdm-1.1.apk");
        // The Java literal holds a backslash followed by n, not a line break; the dialog turns it
        // into a real newline, as the content assertion shows.
        version.addProperty("content", "修复问题\\n新增功能");
        // Lets the app see the right to install packages as granted.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Opening login alone starts the update check; no tap is needed.
        loginScreen();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("修复问题\n新增功能", ((TextView) dialog.findViewById(R.id.version_updata_txt_content)).getText().toString());
        assertEquals("暂不更新", ((TextView) dialog.findViewById(R.id.custom_alert_dialog_txt_cancel)).getText().toString());

        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // The download URL joins the server address with the version's relative path.
        assertEquals(server.url() + "/download/hcpdm-1.1.apk", download.getStringExtra("ApkUrl"));
    }

    /** Error path: a download the server does not serve closes the progress, says so and offers the update again. */
    @Test
    public void failedUpdateDownloadIsReported() {
        JsonObject version = server.data().table("versions").get(0);
        version.addProperty("version", "1.1");
        version.addProperty("url", "/download/hcpdm-1.1.apk");
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        loginScreen();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        // Robolectric does not run a started IntentService on its own, so the service is built
        // from the started intent and handleIntent runs it synchronously.
        Robolectric.buildIntentService(DownloadService.class, shadowOf(app).getNextStartedService()).handleIntent();
        AppHarness.waitForToast("下载失败");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After the failure, the latest dialog is the update dialog again, found by its content
        // view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.version_updata_txt_content));
    }

    /** Rule: login's folders wait for every storage permission, and a missing one is asked for. */
    @Test
    public void missingStoragePermissionIsAskedFor() {
        // Only the write permission is denied, and read stays granted from setUp.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = loginScreen();
        // Both storage permissions are requested even though read is already granted.
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                List.of(shadowOf(login).getLastRequestedPermission().requestedPermissions));
    }

    /** Branch: a server version with one part more (1.0.1 over 1.0) is newer too. */
    @Test
    public void updateToNewerPatchVersion() {
        JsonObject version = server.data().table("versions").get(0);
        // The installed version is 1.0, and 1.0.1 has one part more, so it counts as newer.
        version.addProperty("version", "1.0.1");
        version.addProperty("content", "修复问题");
        loginScreen();
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.version_updata_txt_content)).getText().toString());
    }

    /** When the server's version is not newer, "检查更新" says the app is up to date. */
    @Test
    public void updateCheckWhenUpToDate() {
        AboutLinkUsActivity about = AppHarness.open(AboutLinkUsActivity.class,
                new Intent(app, AboutLinkUsActivity.class).putExtra("Type", 1));
        // Clears earlier toasts so the wait below can only succeed on a toast from this tap.
        ShadowToast.reset();
        AppHarness.tap(about.findViewById(R.id.about_link_txt_update));
        AppHarness.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The main screen fetches the file-server token; log out asks first, then opens login. */
    @Test
    public void fileTokenAndLogOut() {
        MainActivity main = AppHarness.login("demo", "demo123").get();
        AppHarness.idleUntil(() -> prefs.getString("BimToken", "").startsWith("Bearer "));
        // substring(7) drops the seven characters of "Bearer ".
        String fileToken = prefs.getString("BimToken", "").substring(7);
        assertEquals("demo", server.data().userOf(fileToken).get("userName").getAsString());

        ((RadioGroup) main.findViewById(R.id.main_tab_rg_menu)).getChildAt(2).performClick();
        AppHarness.tap(main.findViewById(R.id.mine_ll_logout));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确定要退出登录吗？", ((TextView) dialog.findViewById(R.id.tips_txt_text)).getText().toString());
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_cancel);
        // Cancelling the confirmation leaves the main screen open.
        assertFalse(main.isFinishing());

        AppHarness.tap(main.findViewById(R.id.mine_ll_logout));
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The first back press only warns; a second one at once closes the app. */
    @Test
    public void exitWithTwoBackPresses() {
        LoginActivity login = loginScreen();
        // onKeyDown is called directly, twice in a row with no looper time between the presses.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }
}
