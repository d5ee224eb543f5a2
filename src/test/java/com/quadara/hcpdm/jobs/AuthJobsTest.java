/*
 * Drives the real-name authentication flow of the Android app under Robolectric, from login
 * through the steps screen (bound phone and email, identity, face, electronic seals), against a
 * fake server whose stored rows the tests read and edit. Each test logs in through steps(), taps
 * through the screens and checks both the shown text and the rows the app wrote. Robolectric does
 * not pass results between activities, so the tests read each child screen's result and hand it to
 * the parent with receiveResult. The camera and the liveness SDK are fed by hand: setUp registers
 * a front camera, photograph() answers the camera screen, and showFace() raises the preview
 * surface and pushes one frame into the SDK.
 */
package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.signature.SignatureListActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.activity.mine.UpdateInfoActivity;
import com.quadara.hcpdm.activity.mine.auth.ApplySignatureActivity;
import com.quadara.hcpdm.activity.mine.auth.AuthFaceStatusActivity;
import com.quadara.hcpdm.activity.mine.auth.AuthManagerActivity;
import com.quadara.hcpdm.activity.mine.auth.BindPhoneEmailManagerActivity;
import com.quadara.hcpdm.activity.mine.auth.CertificateDetailActivity;
import com.quadara.hcpdm.activity.mine.auth.HandwrittenSignatureAty;
import com.quadara.hcpdm.activity.mine.auth.InfoAuthActivity;
import com.quadara.hcpdm.activity.mine.auth.InfoAuthDetailActivity;
import com.quadara.hcpdm.ocr.camera.CameraActivity;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The real-name authentication steps, bound phone and email, identity, face, and my electronic seals. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest extends JobsTest {
    /**
     * Reuses the ids from HomeJobsTest so both suites point at the same seeded project and users;
     * DEMO and LISI are compared with the userId field of server rows.
     */
    static final String P1 = HomeJobsTest.P1, DEMO = HomeJobsTest.DEMO, LISI = HomeJobsTest.LISI;

    /**
     * Set in setUp and used both to grant permissions and to read the app's SharedPreferences
     * while waiting for login.
     */
    private Application app;

    @Before
    public void setUp() {
        // Camera and microphone permissions are granted up front so the camera and liveness
        // screens do not stop at a permission request.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Registers one front-facing camera at index 0 with orientation 270, so the liveness
        // screen finds a front camera under Robolectric.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** Logs in, opens "我的" → 实名认证 and waits for the steps; a project with a long access code has four. */
    private AuthManagerActivity steps(String user, String password, boolean fourSteps) {
        // The server row is edited before login so the steps screen reads the new access code; the
        // 11-digit "12345678900" is the long code that gives four steps, as the method comment
        // says.
        if (fourSteps) server.data().find("projects", "id", P1).addProperty("accessCode", "12345678900");
        MainActivity home = login(user, password);
        // Login is done only once the "BimToken" preference holds a value starting with "Bearer ";
        // the "" default keeps the wait going while nothing is stored yet.
        AppHarness.idleUntil(() -> app.getSharedPreferences("hcpdm_date", 0).getString("BimToken", "").startsWith("Bearer "));
        ((RadioGroup) home.findViewById(R.id.main_tab_rg_menu)).getChildAt(2).performClick();
        AppHarness.tap(home.findViewById(R.id.mine_ll_auth));
        AuthManagerActivity steps = AppHarness.next(home);
        // The first step's description is filled only after the server answers, so an empty text
        // means the steps are not loaded yet.
        AppHarness.idleUntil(() -> text(steps, R.id.auth_manager_txt_desc_1).length() > 0);
        return steps;
    }

    /**
     * Returns the server's stored row as a JsonObject; tests add properties to it before logging
     * in so the app reads the changed data.
     */
    private JsonObject row(String table, String field, String value) {
        return server.data().find(table, field, value);
    }

    private static int imageOf(Activity activity, int id) {
        // Gives the resource id the ImageView's drawable was built from, so a test can compare it
        // with an R.mipmap id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Waits for the toast the last action brings. */
    private static void toast(String text) {
        // Matches the latest toast by exact text, so a toast with the same text shown earlier
        // would end the wait at once; tests call ShadowToast.reset() before such actions for that
        // reason.
        AppHarness.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a row and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id) {
        AppHarness.tap(from.findViewById(id));
        return AppHarness.next(from);
    }

    /**
     * Runs the liveness screen the app started as the device would: its camera surface comes up and
     * one frame reaches the SDK, which hands the app its request and then its result.
     */
    private static byte[] showFace(Activity from) {
        // The screen started last from the caller is taken as the liveness screen.
        Activity liveness = AppHarness.next(from);
        // The preview surface is searched for depth-first from the window's decor view, not looked
        // up by id.
        SurfaceView preview = find(liveness.getWindow().getDecorView(), SurfaceView.class);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric never creates surfaces, so surfaceCreated is called on each registered
        // callback to make the screen start its preview the way a device would.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);

        // These bytes are what the face tests later expect to find, Base64-encoded, as the
        // uploaded actionVideo.
        byte[] frame = "a frame of my face".getBytes();
        // The frame is passed to the SDK as 640 by 480; the screen must already be listening, so
        // this has to come after the surface callbacks.
        YtSDKKitFramework.getInstance().updateWithFrameData(frame, 640, 480, 1);
        AppHarness.idleFor(10);
        // The liveness screen closes itself once the SDK has given its result; if it were still
        // open, no result reached the app.
        assertTrue(liveness.isFinishing());
        return frame;
    }

    /**
     * Pre-order search: the view itself is checked first, then each child in order, and the first
     * match found is returned; null means no view of that type anywhere below.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** With phone, identity, face and a seal done, all four steps show as done and the "done" mark shows for 3 s. */
    @Test
    public void allStepsDone() {
        AuthManagerActivity steps = steps("demo", "demo123", true);
        // The fourth step fills in later than the first, so the test waits for it before checking
        // all four.
        AppHarness.idleUntil(() -> "已申请>".equals(text(steps, R.id.auth_manager_txt_desc_4)));

        assertEquals("已绑定>", text(steps, R.id.auth_manager_txt_desc_1));
        assertEquals("已通过>", text(steps, R.id.auth_manager_txt_desc_2));
        assertEquals("已完成>", text(steps, R.id.auth_manager_txt_desc_3));
        assertEquals("提示：以上4个步骤需要依次全部完成，才能通过实名认证。", text(steps, R.id.auth_manager_txt_tips));
        // The done mark is visible right after loading and hidden once 3000 ms have passed.
        assertEquals(View.VISIBLE, steps.findViewById(R.id.auth_manager_iv_process).getVisibility());
        AppHarness.idleFor(3000);
        assertEquals(View.GONE, steps.findViewById(R.id.auth_manager_iv_process).getVisibility());
    }

    /** Check: the steps open in order; without a bound phone the identity step opens nothing (three steps here). */
    @Test
    public void stepsOpenInOrder() {
        // lisi has no bound phone, so step 1 asks to bind and step 2 stays empty.
        AuthManagerActivity steps = steps("lisi", "lisi123", false);
        assertEquals("去绑定>", text(steps, R.id.auth_manager_txt_desc_1));
        assertEquals("", text(steps, R.id.auth_manager_txt_desc_2));
        // Without the long access code the fourth row is hidden and the tip counts 3 steps.
        assertEquals(View.GONE, steps.findViewById(R.id.auth_manager_rl_layout_4).getVisibility());
        assertEquals("提示：以上3个步骤需要依次全部完成，才能通过实名认证。", text(steps, R.id.auth_manager_txt_tips));

        // Taps on steps 2 and 3 must start no screen while the phone is unbound; the check after
        // them covers both taps.
        AppHarness.tap(steps.findViewById(R.id.auth_manager_rl_2));
        AppHarness.tap(steps.findViewById(R.id.auth_manager_rl_3));
        assertNull(shadowOf(steps).getNextStartedActivity());
    }

    /** The binding step shows my phone and email; a row opens its editor with the bound value. */
    @Test
    public void boundPhoneAndEmail() {
        AuthManagerActivity steps = steps("demo", "demo123", false);
        // demo has both a phone and an email, so the binding screen shows them and not "未绑定>".
        BindPhoneEmailManagerActivity bound = open(steps, R.id.auth_manager_rl_1);
        assertEquals("13800138000", text(bound, R.id.bind_phone_email_txt_phone));
        assertEquals("demo@example.com", text(bound, R.id.bind_phone_email_txt_email));

        UpdateInfoActivity email = open(bound, R.id.bind_phone_email_ll_email);
        assertEquals("修改邮箱", text(email, R.id.common_txt_title));
        // The email editor opens filled with the current value, which makes it an edit and not a
        // new binding.
        assertEquals("demo@example.com", text(email, R.id.update_et_input));
    }

    /** Check: what is not bound shows "未绑定>", and its editor opens empty (binding, not changing). */
    @Test
    public void unboundPhoneOpensEmpty() {
        AuthManagerActivity steps = steps("lisi", "lisi123", false);
        BindPhoneEmailManagerActivity bound = open(steps, R.id.auth_manager_rl_1);
        assertEquals("未绑定>", text(bound, R.id.bind_phone_email_txt_phone));

        UpdateInfoActivity phone = open(bound, R.id.bind_phone_email_ll_phone);
        assertEquals("修改手机号", text(phone, R.id.common_txt_title));
        // The editor is checked through its "Text" extra being empty, the value it was opened
        // with, rather than through its input field.
        assertEquals("", phone.getIntent().getStringExtra("Text"));
    }

    /** Takes one of the three photos: the camera screen answers with the file it wrote. */
    private void photograph(InfoAuthActivity form, int row) throws Exception {
        // Tapping one of the three photo rows starts CameraActivity for a result; the file path it
        // should write comes from the request.
        AppHarness.tap(form.findViewById(row));
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        String path = camera.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        // A picture is written to the requested path before answering, so the form finds a real
        // file there.
        AppHarness.picture(new File(path));
        // The answer repeats the path and copies the content type from the request, as the camera
        // screen would.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent()
                .putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, path)
                .putExtra(CameraActivity.KEY_CONTENT_TYPE, camera.intent.getStringExtra(CameraActivity.KEY_CONTENT_TYPE)));
    }

    /** ID card photos read by OCR, my photo and a certificate go to the server for review. */
    @Test
    public void submitIdentity() throws Exception {
        // Gives lisi a phone number first; without one the identity step opens nothing, as
        // stepsOpenInOrder shows.
        row("users", "primaryId", LISI).addProperty("phoneNumber", "13700000002");
        AuthManagerActivity steps = steps("lisi", "lisi123", false);
        assertEquals("去绑定>", text(steps, R.id.auth_manager_txt_desc_2));
        InfoAuthActivity form = open(steps, R.id.auth_manager_rl_2);

        // Front of the card, then back, then the person's photo; OCR text is fed after each card
        // side so the form reads name, number, authority and validity from it.
        photograph(form, R.id.info_auth_ll_zm);
        AppHarness.scanCard(form, "姓名 李思远\n性别 男\n民族 汉\n出生 1990.05.20\n住址 浙江省杭州市西湖区文三路1号\n公民身份号码 330106199005201234");
        photograph(form, R.id.info_auth_ll_fm);
        AppHarness.scanCard(form, "签发机关 杭州市公安局西湖分局\n有效期限 2016.03.01-2036.03.01");
        photograph(form, R.id.info_auth_ll_rl);
        // With all three photos taken, "下一步" opens a screen where the read data can be checked.
        InfoAuthDetailActivity check = open(form, R.id.info_auth_btn_next);
        assertEquals("李思远", text(check, R.id.info_auth_detail_txt_name));
        assertEquals("身份证号码：330106199005201234", text(check, R.id.info_auth_detail_txt_idCard));
        // The OCR validity "2016.03.01-2036.03.01" is shown with the dots turned into dashes.
        assertEquals("2016-03-01-2036-03-01", text(check, R.id.info_auth_detail_txt_idExpiryDate));
        AppHarness.tap(check.findViewById(R.id.info_auth_detail_btn_next));
        // The check screen was started for a result from the form; its result is handed back by
        // hand, after which the form's button reads "提交".
        ShadowActivity.IntentForResult confirm = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(confirm.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals("提交", text(form, R.id.info_auth_btn_next));

        CertificateDetailActivity certificate = open(form, R.id.info_auth_ll_certificate);
        assertEquals("添加证书", text(certificate, R.id.common_txt_title));
        type(certificate, R.id.certificate_detail_et_name, "安全员C证");
        type(certificate, R.id.certificate_detail_et_code, "浙建安C(2020)0012345");
        AppHarness.tap(certificate.findViewById(R.id.certificate_detail_txt_type));
        // The fifth row of the type list, index 4, is picked; it is saved on the server as type 5
        // further down, which is one more than the index.
        AppHarness.tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview), 4);
        // The first cell of the picture grid is the add button that opens the picker.
        AppHarness.tap(((ViewGroup) certificate.findViewById(R.id.certificate_detail_gv_picture)).getChildAt(0));
        AppHarness.pickPicture(certificate);
        AppHarness.tap(certificate.findViewById(R.id.certificate_detail_btn_save));
        // Saving closes the certificate screen with a result that the form started for; it is
        // forwarded so the certificate shows up in the form's list.
        ShadowActivity.IntentForResult add = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(add.intent, shadowOf(certificate).getResultCode(), shadowOf(certificate).getResultIntent());
        LinearLayout certificates = form.findViewById(R.id.info_auth_ll_certificate_list);
        assertEquals("安全员C证", ((TextView) certificates.getChildAt(0).findViewById(R.id.info_auth_item_txt_title)).getText());

        AppHarness.tap(form.findViewById(R.id.info_auth_btn_next));
        // After submitting, the button turns into "完成" once the server has taken the record.
        AppHarness.idleUntil(() -> "完成".equals(text(form, R.id.info_auth_btn_next)));
        JsonObject record = row("authentications", "userId", LISI);
        assertEquals(2, record.get("status").getAsInt());
        assertEquals("李思远", record.get("name").getAsString());
        // The gender read as "男" by OCR is stored as 1, and the birth date "1990.05.20" as
        // "1990-05-20".
        assertEquals(1, record.get("gender").getAsInt());
        assertEquals("1990-05-20", record.get("birthday").getAsString());
        // The phone number comes from the user row set at the start of the test, not from the
        // card.
        assertEquals("13700000002", record.get("phoneNumber").getAsString());
        JsonObject saved = record.getAsJsonArray("certificateList").get(0).getAsJsonObject();
        assertEquals(5, saved.get("type").getAsInt());
        // Each of the three stored urls (card photo, personal photo, certificate picture) has to
        // match an uploaded row in the files table.
        for (String url : new String[]{record.get("idPhotoUrl").getAsString(), record.get("photoUrl").getAsString(),
                saved.get("urls").getAsString()}) {
            assertTrue(url, row("files", "url", url) != null);
        }
        // A second tap on "完成" closes the form.
        AppHarness.tap(form.findViewById(R.id.info_auth_btn_next));
        assertTrue(form.isFinishing());
    }

    /** Check: the form goes on only with both sides of the card and my photo. */
    @Test
    public void identityNeedsAllThreePhotos() throws Exception {
        row("users", "primaryId", LISI).addProperty("phoneNumber", "13700000002");
        InfoAuthActivity form = open(steps("lisi", "lisi123", false), R.id.auth_manager_rl_2);
        photograph(form, R.id.info_auth_ll_zm);
        // Only the front side is photographed, so the back side and the personal photo are
        // missing.
        AppHarness.scanCard(form, "姓名 李思远\n公民身份号码 330106199005201234");
        AppHarness.tap(form.findViewById(R.id.info_auth_btn_next));
        // The toast is read straight away with no wait, so the check happens right on the tap,
        // with no server call.
        assertEquals("请拍摄身份证正反面及本人照片", ShadowToast.getTextOfLatestToast());
        // The button keeps "下一步", meaning the form did not move on.
        assertEquals("下一步", text(form, R.id.info_auth_btn_next));
    }

    /** Rule: a certificate is kept only with name, number, type and a picture, checked in that order. */
    @Test
    public void certificateNeedsEveryField() throws Exception {
        row("users", "primaryId", LISI).addProperty("phoneNumber", "13700000002");
        InfoAuthActivity form = open(steps("lisi", "lisi123", false), R.id.auth_manager_rl_2);
        CertificateDetailActivity certificate = open(form, R.id.info_auth_ll_certificate);
        View save = certificate.findViewById(R.id.certificate_detail_btn_save);
        // Each save tap names only the first missing field, so the fields are filled one at a
        // time, in the order the rule checks them.
        AppHarness.tap(save);
        assertEquals("证书名称不能为空", ShadowToast.getTextOfLatestToast());
        type(certificate, R.id.certificate_detail_et_name, "安全员C证");
        AppHarness.tap(save);
        assertEquals("证书编号不能为空", ShadowToast.getTextOfLatestToast());
        type(certificate, R.id.certificate_detail_et_code, "0012345");
        AppHarness.tap(save);
        assertEquals("请选择证书类别", ShadowToast.getTextOfLatestToast());
        AppHarness.tap(certificate.findViewById(R.id.certificate_detail_txt_type));
        // Any type will do here; the first entry in the dialog list is taken.
        AppHarness.tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview), 0);
        AppHarness.tap(save);
        assertEquals("请添加证书图片", ShadowToast.getTextOfLatestToast());
        // All four refusals leave the certificate screen open.
        assertFalse(certificate.isFinishing());
    }

    /** Rule: a rejected identity shows "未通过"; its details offer "重新认证", which opens the form again. */
    @Test
    public void rejectedIdentityCanBeSubmittedAgain() {
        // Setting status 4 on demo's record makes the identity step show as rejected.
        row("authentications", "userId", DEMO).addProperty("status", 4);
        AuthManagerActivity steps = steps("demo", "demo123", false);
        assertEquals("未通过>", text(steps, R.id.auth_manager_txt_desc_2));
        // The face step shows no text while the identity step is not passed.
        assertEquals("", text(steps, R.id.auth_manager_txt_desc_3));
        InfoAuthDetailActivity details = open(steps, R.id.auth_manager_rl_2);
        // The detail screen loads its data after opening, so the test waits for the button before
        // reading the status.
        AppHarness.idleUntil(() -> details.findViewById(R.id.info_auth_detail_btn_button).getVisibility() == View.VISIBLE);
        assertEquals(R.mipmap.tip_weitongguo, imageOf(details, R.id.info_auth_detail_iv_status));
        assertEquals("重新认证", text(details, R.id.info_auth_detail_btn_button));

        AppHarness.tap(details.findViewById(R.id.info_auth_detail_btn_button));
        // The form is started for a result from the details screen, so the check looks at the
        // started-for-result queue.
        assertEquals(InfoAuthActivity.class.getName(),
                shadowOf(details).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** My submitted identity and certificates, as the server holds them; a certificate opens read-only. */
    @Test
    public void viewIdentityDetails() {
        AuthManagerActivity steps = steps("demo", "demo123", false);
        InfoAuthDetailActivity details = open(steps, R.id.auth_manager_rl_2);
        // Details fill in only after the server answers, so the name is waited for first.
        AppHarness.idleUntil(() -> text(details, R.id.info_auth_detail_txt_name).length() > 0);

        assertEquals("王建国", text(details, R.id.info_auth_detail_txt_name));
        assertEquals("男", text(details, R.id.info_auth_detail_txt_gender));
        assertEquals("身份证号码：330108198003150012", text(details, R.id.info_auth_detail_txt_idCard));
        assertEquals("杭州市公安局滨江分局", text(details, R.id.info_auth_detail_txt_authority));
        assertEquals(R.mipmap.tip_yiwancheng, imageOf(details, R.id.info_auth_detail_iv_status));
        // For an accepted record the re-submit button and the auth section are both hidden.
        assertEquals(View.GONE, details.findViewById(R.id.info_auth_detail_btn_button).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.info_auth_detail_ll_auth).getVisibility());

        LinearLayout certificates = details.findViewById(R.id.info_auth_detail_ll_certificate);
        // The first certificate row opens a detail screen that shows the saved values with the
        // name field turned off and no save button.
        AppHarness.tap(certificates.getChildAt(0));
        CertificateDetailActivity certificate = AppHarness.next(details);
        assertEquals("证书详情", text(certificate, R.id.common_txt_title));
        assertEquals("一级注册建造师", text(certificate, R.id.certificate_detail_et_name));
        assertEquals("注册类证书", text(certificate, R.id.certificate_detail_txt_type));
        assertFalse(certificate.findViewById(R.id.certificate_detail_et_name).isEnabled());
        assertEquals(View.GONE, certificate.findViewById(R.id.certificate_detail_btn_save).getVisibility());
    }

    /** With no face yet, the face step runs the liveness check and registers my face on the server. */
    @Test
    public void captureFace() {
        // Emptying the faces table leaves demo with no face, so the face step asks to capture one.
        server.data().table("faces").clear();
        AuthManagerActivity steps = steps("demo", "demo123", false);
        assertEquals("去完成>", text(steps, R.id.auth_manager_txt_desc_3));
        AppHarness.tap(steps.findViewById(R.id.auth_manager_rl_3));
        // The liveness screen is started from the steps screen here, so showFace looks for it
        // there.
        byte[] frame = showFace(steps);
        toast("人脸采集成功");

        assertTrue(steps.isFinishing());
        JsonObject face = row("faces", "userId", DEMO);
        // The uploaded actionVideo decodes back to exactly the frame that was fed to the SDK.
        assertArrayEquals(frame, Base64.getDecoder().decode(face.get("actionVideo").getAsString()));
        // The face is stored under the project id P1.
        assertEquals(P1, face.get("projectId").getAsString());
    }

    /** Check: leaving the liveness screen registers nothing and asks to capture again. */
    @Test
    public void leavingLivenessCapturesNothing() {
        server.data().table("faces").clear();
        AuthManagerActivity steps = steps("demo", "demo123", false);
        AppHarness.tap(steps.findViewById(R.id.auth_manager_rl_3));
        Activity liveness = AppHarness.next(steps);
        // Going back ends the liveness check without any SDK result.
        liveness.onBackPressed();
        toast("人脸采集失败，请重新采集");
        assertFalse(steps.isFinishing());
        // The faces table is still empty, so nothing was sent to the server.
        assertTrue(server.data().table("faces").isEmpty());
    }

    /** Rule: a registered face shows as done; "重新识别" captures it again and replaces it. */
    @Test
    public void registeredFaceCanBeCapturedAgain() {
        AuthManagerActivity steps = steps("demo", "demo123", false);
        AuthFaceStatusActivity status = open(steps, R.id.auth_manager_rl_3);
        // demo's seeded face row makes the step open the status screen instead of the liveness
        // check.
        assertEquals("恭喜你，人脸采集成功！", text(status, R.id.auth_face_status_txt_desc));
        AppHarness.tap(status.findViewById(R.id.auth_face_status_btn_commit));
        showFace(status);
        toast("人脸采集成功");
        // After capturing again demo still has exactly one face row, so the new capture replaced
        // the old one and did not add to it.
        assertEquals(1, server.data().table("faces").stream().filter(f -> DEMO.equals(f.get("userId").getAsString())).count());
        assertEquals("a frame of my face", new String(Base64.getDecoder().decode(row("faces", "userId", DEMO).get("actionVideo").getAsString()),
                StandardCharsets.UTF_8));
    }

    /** Opens the seal list from the fourth step. */
    private SignatureListActivity seals() {
        // The seal step needs the four-step setup, and the test waits for its "已申请>" text before
        // opening it.
        AuthManagerActivity steps = steps("demo", "demo123", true);
        AppHarness.idleUntil(() -> "已申请>".equals(text(steps, R.id.auth_manager_txt_desc_4)));
        SignatureListActivity list = open(steps, R.id.auth_manager_rl_4);
        AdapterView<?> rows = list.findViewById(R.id.content_view);
        // The list is filled after the server answers; an empty adapter means it is not loaded
        // yet.
        AppHarness.idleUntil(() -> rows.getCount() > 0);
        return list;
    }

    private static int sealCount(SignatureListActivity list) {
        ListView rows = list.findViewById(R.id.content_view);
        // The adapter count includes header and footer rows; with 3 in the adapter, one header and
        // one footer, this gives 1 seal.
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    /** How many seals the server holds for demo. */
    private long mySeals() {
        // Counts straight from the server table, so it shows what was really deleted or added
        // there.
        return server.data().table("seals").stream().filter(s -> DEMO.equals(s.get("userId").getAsString())).count();
    }

    /** My seal is listed; "删除" asks first (cancel keeps it), then removes it here and on the server. */
    @Test
    public void listAndDeleteSeal() {
        SignatureListActivity list = seals();
        AdapterView<?> rows = list.findViewById(R.id.content_view);
        assertEquals(1, sealCount(list));
        View seal = rows.getChildAt(0);
        assertEquals("王建国个人章", ((TextView) seal.findViewById(R.id.signature_list_item_txt_title)).getText().toString());

        // Deleting asks for confirmation in a dialog before any request is made.
        AppHarness.tapText(seal, "删除");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确认删除", ((TextView) dialog.findViewById(R.id.tips_txt_title)).getText().toString());
        assertEquals("删除后将不能恢复，请谨慎！", ((TextView) dialog.findViewById(R.id.tips_txt_text)).getText().toString());
        // Cancel closes the dialog and leaves the server count at 1.
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_cancel);
        assertEquals(1, mySeals());

        AppHarness.tapText(rows.getChildAt(0), "删除");
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        // After confirming, the list is waited on until no seal rows are left.
        AppHarness.idleUntil(() -> sealCount(list) == 0);
        assertEquals(0, mySeals());
    }

    /** A new e-signature written by hand is uploaded and applied for; the list shows it. */
    @Test
    public void applyForHandwrittenSignature() {
        SignatureListActivity list = seals();
        ApplySignatureActivity apply = open(list, R.id.common_btn_right);
        assertEquals("申请电子签章", text(apply, R.id.common_txt_title));
        type(apply, R.id.apply_signature_et_name, "王建国签名");
        AppHarness.tap(apply.findViewById(R.id.apply_signature_txt_type));
        // The second type in the list is picked; the screen asks for a picture only after a type
        // is chosen.
        AppHarness.tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview), 1);
        AppHarness.tap(((ViewGroup) apply.findViewById(R.id.apply_signature_gv_picture)).getChildAt(0));
        // "手写签名" is in the chooser that the grid tap opens, so it is found in the topmost window.
        AppHarness.tapText(AppHarness.topWindow(apply), "手写签名");

        HandwrittenSignatureAty pad = AppHarness.next(apply);
        View canvas = pad.findViewById(R.id.sv_text);
        // One stroke: down, move and up events with the same timestamp draw a line through three
        // points, so the pad has something to save.
        long now = SystemClock.uptimeMillis();
        for (int[] point : new int[][]{{MotionEvent.ACTION_DOWN, 20, 40}, {MotionEvent.ACTION_MOVE, 60, 20}, {MotionEvent.ACTION_UP, 100, 50}}) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, point[0], point[1], point[2], 0));
        }
        AppHarness.tap(pad.findViewById(R.id.btn_confirm));
        // The pad was started for a result from the apply screen, and its result is handed back so
        // the drawn signature becomes the seal's picture.
        ShadowActivity.IntentForResult write = shadowOf(apply).getNextStartedActivityForResult();
        shadowOf(apply).receiveResult(write.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // Clearing old toasts stops the next wait from matching an earlier "操作成功".
        ShadowToast.reset();
        AppHarness.tap(apply.findViewById(R.id.apply_signature_btn_ok));
        toast("操作成功");

        JsonObject seal = row("seals", "name", "王建国签名");
        assertEquals(8, seal.get("type").getAsInt());
        assertEquals(P1, seal.get("projectId").getAsString());
        // The cover url points to an uploaded file whose name starts with "signature_", which is
        // the drawn picture.
        assertTrue(row("files", "url", seal.get("cover").getAsString()).get("name").getAsString().startsWith("signature_"));
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        // The apply screen's result code is passed back to the list with no data; the list reloads
        // and then shows 2 seals.
        shadowOf(list).receiveResult(request.intent, shadowOf(apply).getResultCode(), null);
        AppHarness.idleUntil(() -> sealCount(list) == 2);
    }

    /** Check: a picture is asked for only once the seal's type is chosen. */
    @Test
    public void sealPictureNeedsTheTypeFirst() {
        ApplySignatureActivity apply = open(seals(), R.id.common_btn_right);
        // Tapping the picture grid before choosing a type gives a toast and opens no picker.
        AppHarness.tap(((ViewGroup) apply.findViewById(R.id.apply_signature_gv_picture)).getChildAt(0));
        assertEquals("请选择印章类型", ShadowToast.getTextOfLatestToast());
    }

    /** Rule: "编辑" opens my seal as it is; a new name is saved on the same seal, with its picture unchanged. */
    @Test
    public void editSeal() {
        SignatureListActivity list = seals();
        // "编辑" is tapped on the first listed seal.
        AppHarness.tapText(((AdapterView<?>) list.findViewById(R.id.content_view)).getChildAt(0), "编辑");
        ApplySignatureActivity edit = AppHarness.next(list);
        assertEquals("编辑电子签章", text(edit, R.id.common_txt_title));
        assertEquals("王建国个人章", text(edit, R.id.apply_signature_et_name));
        assertEquals("个人印章", text(edit, R.id.apply_signature_txt_type));

        // Only the name is changed; type and picture stay as they were loaded.
        type(edit, R.id.apply_signature_et_name, "王建国项目章");
        // Clearing old toasts stops the wait below from matching an earlier "操作成功".
        ShadowToast.reset();
        AppHarness.tap(edit.findViewById(R.id.apply_signature_btn_ok));
        toast("操作成功");
        // Still one seal for demo, so editing did not create a new one.
        assertEquals(1, mySeals());
        // The same seal row, found by its id, now has the new name and its old cover url.
        JsonObject seal = row("seals", "id", "1d5f7b9c-3e2a-4c4b-8f6d-8a0b2c4d6e01");
        assertEquals("王建国项目章", seal.get("name").getAsString());
        assertEquals("/file/6e2b4d8f-1a3c-4e5f-8b7d-9c0e1f2a3b03/seal.png", seal.get("cover").getAsString());
    }
}
