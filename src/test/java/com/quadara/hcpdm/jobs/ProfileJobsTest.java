package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.WebViewActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.activity.mine.AboutLinkUsActivity;
import com.quadara.hcpdm.activity.mine.UpdateInfoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My profile on the "我的" tab, avatar, name and email, phone by SMS code, password, cache, about and contact. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends JobsTest {
    static final String LISI = HomeJobsTest.LISI;

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE);
    }

    /** Logs in and opens the "我的" tab; waits until my profile shows (or the tab says it could not). */
    private MainActivity mine(String user, String password) {
        MainActivity activity = login(user, password);
        // the tab's uploader takes the file-server token the main screen fetches first
        AppHarness.idleUntil(() -> prefs.getString("BimToken", "").startsWith("Bearer "));
        ShadowToast.reset();
        ((RadioGroup) activity.findViewById(R.id.main_tab_rg_menu)).getChildAt(2).performClick();
        AppHarness.idleUntil(() -> text(activity, R.id.mine_txt_auth_status).length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    /** Taps a row of the "我的" tab and opens the screen it starts. */
    private <T extends Activity> T open(MainActivity home, int row) {
        AppHarness.tap(home.findViewById(row));
        return AppHarness.next(home);
    }

    /** Comes back to the main screen from one it opened. */
    private void back() {
        main.pause();
        main.resume();
    }

    private JsonObject user(String userName) {
        return server.data().find("users", "userName", userName);
    }

    /** Taps save and waits for the toast that answers it. */
    private static String save(UpdateInfoActivity screen) {
        ShadowToast.reset();
        AppHarness.tap(screen.findViewById(R.id.update_btn_update));
        AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks for an SMS code for the phone typed in and reads it where the stand-in keeps what it sent. */
    private String smsCode(UpdateInfoActivity screen, String phone) {
        type(screen, R.id.update_et_phone, phone);
        ShadowToast.reset();
        AppHarness.tap(screen.findViewById(R.id.update_txt_verify_code));
        AppHarness.idleUntil(() -> "已发送手机验证码".equals(ShadowToast.getTextOfLatestToast()));
        return server.data().find("smsCodes", "phoneNumber", phone).get("code").getAsString();
    }

    /** Opens "修改密码" and types the current password and the new one twice. */
    private UpdateInfoActivity passwords(MainActivity home, String current, String typed, String again) {
        UpdateInfoActivity edit = open(home, R.id.mine_ll_update_pass);
        type(edit, R.id.update_et_old_pass, current);
        type(edit, R.id.update_et_new_pass, typed);
        type(edit, R.id.update_et_new_pass_pre, again);
        return edit;
    }

    /** The tab shows my avatar from the file server, name, phone, email and that my real-name authentication is complete. */
    @Test
    public void viewMyProfile() {
        MainActivity home = mine("demo", "demo123");

        assertEquals("王建国", text(home, R.id.mine_txt_name));
        assertEquals("13800138000", text(home, R.id.mine_txt_phone));
        assertEquals("demo@example.com", text(home, R.id.mine_txt_email));
        assertEquals("已完成", text(home, R.id.mine_txt_auth_status));
        assertTrue(prefs.getString("UserInfo", "").contains("\"phoneNumber\":\"13800138000\""));
        // the placeholder keeps its own size; the picture from the file server is cut to the view's
        ImageView avatar = home.findViewById(R.id.mine_iv_header);
        AppHarness.idleUntil(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == avatar.getLayoutParams().width);
    }

    /** Check: when the server will not give out the account asked for, the tab says the account is wrong. */
    @Test
    public void accountOfSomeoneElseIsRefused() {
        main = AppHarness.login("demo", "demo123");
        prefs.edit().putString("PrimaryId", LISI).commit();
        ((RadioGroup) main.get().findViewById(R.id.main_tab_rg_menu)).getChildAt(2).performClick();
        AppHarness.idleUntil(() -> "账户信息错误，请完善".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(main.get(), R.id.mine_txt_name));
    }

    /** Rule: the auth label is "未完成" (red) until phone, identity and face are all done. */
    @Test
    public void authenticationIncompleteIsRed() {
        MainActivity home = mine("lisi", "lisi123");
        TextView status = home.findViewById(R.id.mine_txt_auth_status);
        assertEquals("未完成", status.getText().toString());
        assertEquals(home.getColor(R.color.red), status.getCurrentTextColor());
    }

    /** A picture picked from the gallery is uploaded to the file server and becomes my avatar. */
    @Test
    public void changeAvatar() throws Exception {
        MainActivity home = mine("demo", "demo123");
        AppHarness.tap(home.findViewById(R.id.mine_iv_header));
        ShadowToast.reset();
        AppHarness.pickPicture(home);
        AppHarness.idleUntil(() -> "头像更换成功".equals(ShadowToast.getTextOfLatestToast()));

        String avatar = user("demo").get("avatar").getAsString();
        JsonObject file = server.data().find("files", "url", avatar);
        assertEquals("gallery.png", file.get("name").getAsString());
        assertTrue(prefs.getString("UserInfo", "").contains(avatar));
    }

    /** Check: a picture that cannot be uploaded (the file server refuses the session) leaves the avatar as it was. */
    @Test
    public void avatarUploadFailure() throws Exception {
        MainActivity home = mine("demo", "demo123");
        prefs.edit().putString("BimToken", "Bearer expired").commit();
        AppHarness.tap(home.findViewById(R.id.mine_iv_header));
        ShadowToast.reset();
        AppHarness.pickPicture(home);
        AppHarness.idleUntil(() -> "头像更换失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("/file/6e2b4d8f-1a3c-4e5f-8b7d-9c0e1f2a3b01/avatar.png", user("demo").get("avatar").getAsString());
    }

    /** A new name is saved on the server and shows on the tab when I come back. */
    @Test
    public void editName() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = open(home, R.id.mine_txt_name);
        assertEquals("修改姓名", text(edit, R.id.common_txt_title));
        assertEquals("王建国", text(edit, R.id.update_et_input));
        assertEquals(View.GONE, edit.findViewById(R.id.update_ll_update_pass).getVisibility());

        type(edit, R.id.update_et_input, "王建业");
        assertEquals("修改成功", save(edit));
        assertTrue(edit.isFinishing());
        assertEquals("王建业", user("demo").get("name").getAsString());
        back();
        assertEquals("王建业", text(home, R.id.mine_txt_name));
    }

    /** Check: an empty name is not sent. */
    @Test
    public void emptyNameIsNotSent() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = open(home, R.id.mine_txt_name);
        type(edit, R.id.update_et_input, "  ");
        assertEquals("输入内容不能为空", save(edit));
        assertEquals("王建国", user("demo").get("name").getAsString());
    }

    /** Rule: the app does not check an email's form; the server refuses a malformed one, or one another account uses. */
    @Test
    public void serverRefusesBadOrTakenEmail() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = open(home, R.id.mine_ll_email);
        assertEquals("修改邮箱", text(edit, R.id.common_txt_title));
        type(edit, R.id.update_et_input, "demo.example.com");
        assertEquals("邮箱格式不正确:demo.example.com", save(edit));
        type(edit, R.id.update_et_input, "lisi@example.com");
        assertEquals("邮箱已被其他账户使用:lisi@example.com", save(edit));
        assertFalse(edit.isFinishing());
        assertEquals("demo@example.com", user("demo").get("emailAddress").getAsString());
        assertTrue(prefs.getString("UserInfo", "").contains("demo@example.com"));
    }

    /** A new phone number, confirmed by the SMS code sent to it, replaces the bound one. */
    @Test
    public void changePhoneWithSmsCode() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = open(home, R.id.mine_ll_phone);
        assertEquals("修改手机号", text(edit, R.id.common_txt_title));
        String code = smsCode(edit, "13912345678");
        assertFalse("counting down", edit.findViewById(R.id.update_txt_verify_code).isEnabled());

        type(edit, R.id.update_et_verify, code);
        assertEquals("修改成功", save(edit));
        assertEquals("13912345678", user("demo").get("phoneNumber").getAsString());
        assertNull(server.data().find("smsCodes", "phoneNumber", "13912345678"));
        back();
        assertEquals("13912345678", text(home, R.id.mine_txt_phone));
    }

    /** Check: a phone number of the wrong length gets no code. */
    @Test
    public void shortPhoneGetsNoCode() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = open(home, R.id.mine_ll_phone);
        type(edit, R.id.update_et_phone, "1391234");
        ShadowToast.reset();
        AppHarness.tap(edit.findViewById(R.id.update_txt_verify_code));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.findViewById(R.id.update_txt_verify_code).isEnabled());
        assertTrue(server.data().table("smsCodes").isEmpty());
    }

    /** Rule: binding needs the code sent to that number, and a number bound to another account stays with it. */
    @Test
    public void bindingNeedsTheRightCodeAndAFreeNumber() {
        MainActivity home = mine("lisi", "lisi123");
        UpdateInfoActivity edit = open(home, R.id.mine_ll_phone);
        String code = smsCode(edit, "13800138000");
        type(edit, R.id.update_et_verify, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误或已过期:13800138000", save(edit));
        type(edit, R.id.update_et_verify, code);
        assertEquals("该手机号已绑定其他账户:13800138000", save(edit));
        assertEquals("", user("lisi").get("phoneNumber").getAsString());
    }

    /** The password is changed on the server; the next login takes the new one. */
    @Test
    public void changePassword() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = passwords(home, "demo123", "newpass1", "newpass1");
        assertEquals("修改密码", text(edit, R.id.common_txt_title));
        assertEquals("修改成功", save(edit));
        assertTrue(edit.isFinishing());

        main.pause().stop().destroy();
        main = AppHarness.login("demo", "newpass1");
    }

    /** Check: a new password typed twice differently is not sent. */
    @Test
    public void passwordsThatDifferAreNotSent() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = passwords(home, "demo123", "newpass1", "newpass2");
        assertEquals("两次密码不一致", save(edit));
        assertFalse(user("demo").has("passwordHash"));
    }

    /** Rule: the server refuses a wrong current password and keeps the old one. */
    @Test
    public void wrongCurrentPasswordIsRefused() {
        MainActivity home = mine("demo", "demo123");
        UpdateInfoActivity edit = passwords(home, "demo999", "newpass1", "newpass1");
        assertEquals("原密码错误:请输入正确的原密码", save(edit));
        assertFalse(edit.isFinishing());
        assertFalse(user("demo").has("passwordHash"));
    }

    /** What the cache holds is shown; clearing it after confirming empties it. */
    @Test
    public void clearCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getCacheDir(), "pages.tmp").toPath(), new byte[3 * 1024]);
        MainActivity home = mine("demo", "demo123");
        assertTrue(text(home, R.id.mine_txt_clear).endsWith("KB"));
        assertFalse(text(home, R.id.mine_txt_clear).equals("0KB"));

        AppHarness.tap(home.findViewById(R.id.mine_ll_clear));
        assertEquals("确定要清空缓存吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_txt_text)).getText().toString());
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        assertEquals("0KB", text(home, R.id.mine_txt_clear));
        assertFalse(new File(app.getCacheDir(), "pages.tmp").exists());
    }

    /** Check: with nothing cached, the tab says so and asks nothing. */
    @Test
    public void emptyCacheNeedsNoClearing() {
        MainActivity home = mine("lisi", "lisi123");
        assertEquals("0KB", text(home, R.id.mine_txt_clear));
        AppHarness.tap(home.findViewById(R.id.mine_ll_clear));
        assertEquals("已是最佳状态", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** "关于我们" shows the version and opens the agreement; "联系我们" hands the phone number and the site to Android. */
    @Test
    public void aboutAndContact() {
        MainActivity home = mine("demo", "demo123");
        AboutLinkUsActivity about = open(home, R.id.mine_ll_about_us);
        assertEquals("关于我们", text(about, R.id.common_txt_title));
        assertTrue(text(about, R.id.about_link_txt_version_code).startsWith("Version "));
        assertEquals(View.GONE, about.findViewById(R.id.about_link_txt_tel).getVisibility());
        AppHarness.tap(about.findViewById(R.id.about_link_txt_protocol));
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/m/protocol/user-agreement.html", page.getStringExtra("Url"));

        AboutLinkUsActivity contact = open(home, R.id.mine_ll_link_us);
        assertEquals("联系我们", text(contact, R.id.common_txt_title));
        assertEquals(View.GONE, contact.findViewById(R.id.about_link_txt_update).getVisibility());
        assertEquals("网址：" + server.url(), text(contact, R.id.about_link_txt_url));
        AppHarness.tap(contact.findViewById(R.id.about_link_txt_tel));
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        AppHarness.tap(contact.findViewById(R.id.about_link_txt_url));
        Intent browser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url(), browser.getDataString());
    }
}
