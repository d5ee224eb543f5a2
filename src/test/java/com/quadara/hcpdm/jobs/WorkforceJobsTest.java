package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.LeaveMessageAty;
import com.quadara.hcpdm.activity.home.construction.ManagerActivity;
import com.quadara.hcpdm.activity.home.iot.CheckWorkAttendanceActivity;
import com.quadara.hcpdm.activity.home.iot.CheckWorkAttendanceListActivity;
import com.quadara.hcpdm.activity.home.iot.ClassListActivity;
import com.quadara.hcpdm.activity.home.iot.ClassMemberListActivity;
import com.quadara.hcpdm.activity.home.iot.IntoRecordListActivity;
import com.quadara.hcpdm.activity.home.iot.RealNameAuthActivity;
import com.quadara.hcpdm.activity.home.iot.RosterDetailActivity;
import com.quadara.hcpdm.activity.home.iot.RosterListActivity;
import com.quadara.hcpdm.activity.home.iot.SelectInputTypeActivity;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter.HomeGridViewBean;
import com.quadara.hcpdm.mvp.bean.PopupImageBean;
import com.quadara.hcpdm.widget.CalendarView;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The roster and its filters, pushes, a worker's record, its edit and removal, real-name
 * registration, teams and their members, attendance, gate records (the hidden section 4, opened as
 * ConstructionActivity's card would) and feedback (LeaveMessageAty, which nothing starts).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkforceJobsTest extends JobsTest {
    static final String P1 = HomeJobsTest.P1, DEMO = HomeJobsTest.DEMO;
    static final String PERSON = "8d4f2a6e-3b1c-4e7d-9a5f-0b1c2d3e4f0", TEAM = "9e5a3b7f-4c2d-4f8e-8b6a-1c2d3e4f5a0";

    /** What the roster's row tap asked for last (the record screen, for a result). */
    private Intent detailRequest;

    /**
     * Logs in with the workforce and gate modules granted in P1 and opens section 4 ("施工人员管理")
     * as ConstructionActivity's hidden card 4 starts it.
     */
    private ManagerActivity section(String user, String password) {
        for (JsonObject member : server.data().table("projectUsers")) {
            if (!member.get("projectId").getAsString().equals(P1)) continue;
            for (String module : new String[]{"CI.Module.Extension.User", "CI.Module.Extension.Device.Gate"}) {
                JsonObject permission = new JsonObject();
                permission.addProperty("key", module);
                permission.addProperty("limit", "manage");
                member.getAsJsonArray("appPermissions").add(permission);
            }
        }
        login(user, password);
        Context app = RuntimeEnvironment.getApplication();
        AppHarness.idleUntil(() -> app.getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE).getBoolean("ShowUser", false));
        return AppHarness.open(ManagerActivity.class, new Intent(app, ManagerActivity.class).putExtra("Type", 4));
    }

    /** Taps the section's entry with this label and opens the screen it starts (once the server has answered). */
    private <T extends Activity> T module(ManagerActivity section, String label) {
        AdapterView<?> items = section.findViewById(R.id.supervision_manager_gv_action);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) labels.add(((HomeGridViewBean) items.getItemAtPosition(i)).getName());
        ShadowToast.reset();
        AppHarness.tapItem(items, labels.indexOf(label));
        AppHarness.idleUntil(() -> shadowOf(section).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return AppHarness.next(section);
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.content_view);
    }

    /** The rows a list shows (header and footer left out). */
    private static int rows(Activity screen) {
        ListView list = list(screen);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The list's row at the position, scrolled into view. */
    private static View row(Activity screen, int position) {
        ListView list = list(screen);
        if (list.getChildAt(position - list.getFirstVisiblePosition()) == null) {
            list.setSelection(position);
            AppHarness.idleFor(100);
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(Activity screen, int position, int id) {
        return ((TextView) row(screen, position).findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T loaded(T screen) {
        AppHarness.idleUntil(() -> rows(screen) > 0 || screen.findViewById(R.id.common_ll_load_fail).getVisibility() == View.VISIBLE);
        AppHarness.idleFor(100);
        return screen;
    }

    /** Opens the screen's search bar with its button and searches for the text (the keyboard's search action). */
    private static void search(Activity screen, int searchButton, String text) {
        AppHarness.tap(screen.findViewById(searchButton));
        EditText search = screen.findViewById(R.id.search_edit);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits for the list's empty page. */
    private static void emptyPage(Activity screen) {
        View empty = screen.findViewById(R.id.common_ll_load_fail);
        AppHarness.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    /** Opens a filter's pop-up list (ListPopupWindow) and taps its entry at the position; answers the entry. */
    private static PopupImageBean pick(View anchor, int position) {
        AppHarness.tap(anchor);
        ListView entries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_list_lv_list);
        PopupImageBean entry = (PopupImageBean) entries.getItemAtPosition(position);
        AppHarness.tapItem(entries, position);
        return entry;
    }

    /** Taps the view that opens a pick list (a dialog_list sheet) and then its entry with this text. */
    private static void choose(View opener, String entry) {
        AppHarness.tap(opener);
        ListView entries = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
        for (int i = 0; i < entries.getCount(); i++) {
            if (entry.equals(entries.getItemAtPosition(i))) {
                AppHarness.tapItem(entries, i);
                return;
            }
        }
        throw new AssertionError(entry + " not offered");
    }

    private static void waitForToast(String text) {
        AppHarness.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Acts as the camera the screen started for a result: writes a JPEG there (a shape of the
     * colour on white) and returns it.
     */
    private static File takePhoto(Activity screen, int rgb) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        File file = new File(request.intent.getStringExtra("outputFilePath"));
        BufferedImage picture = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D canvas = picture.createGraphics();
        canvas.setColor(java.awt.Color.WHITE);
        canvas.fillRect(0, 0, 120, 160);
        canvas.setColor(new java.awt.Color(rgb));
        canvas.fillOval(20, 20, 80, 80);
        canvas.fillRect(20, 110, 80, 50);
        canvas.dispose();
        ImageIO.write(picture, "jpg", file);
        Intent result = new Intent().putExtra("outputFilePath", file.getPath())
                .putExtra("contentType", request.intent.getStringExtra("contentType"));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        AppHarness.idleFor(10);
        return file;
    }

    private JsonObject person(int number) {
        return server.data().find("roster", "id", PERSON + number);
    }

    private RosterListActivity roster() {
        return loaded(module(section("demo", "demo123"), "花名册"));
    }

    /** Opens the record of the roster's row at the position as the row tap does. */
    private RosterDetailActivity detail(RosterListActivity roster, int position) {
        AppHarness.tapItem(list(roster), position);
        detailRequest = shadowOf(roster).peekNextStartedActivityForResult().intent;
        RosterDetailActivity detail = AppHarness.next(roster);
        AppHarness.idleUntil(() -> !text(detail, R.id.roster_detail_txt_name).isEmpty());
        return detail;
    }

    /** Taps the detail's menu entry with this text. */
    private static void menu(RosterDetailActivity detail, String action) {
        choose(detail.findViewById(R.id.common_btn_right), action);
    }

    /** The roster lists the project's people newest first; a status filter and a search narrow it. */
    @Test
    public void rosterListsAndFilters() {
        RosterListActivity roster = roster();

        assertEquals(5, rows(roster));
        assertEquals("陈静-钢筋一班-钢筋工", text(roster, 0, R.id.roster_list_item_txt_name));
        assertEquals("作业人员", text(roster, 0, R.id.roster_list_item_txt_unit));
        assertEquals("王芳-安全员", text(roster, 3, R.id.roster_list_item_txt_name));
        assertEquals("not on the gates", View.VISIBLE, row(roster, 0).findViewById(R.id.roster_list_item_txt_status).getVisibility());

        PopupImageBean onSite = pick(roster.findViewById(R.id.roster_list_ll_status), 1);
        AppHarness.idleUntil(() -> rows(roster) == 3);
        assertEquals(onSite.getName(), text(roster, R.id.roster_list_txt_status));
        assertEquals("李强-木工班-木工", text(roster, 0, R.id.roster_list_item_txt_name));

        search(roster, R.id.roster_list_ll_btn_search, "张");
        AppHarness.idleUntil(() -> rows(roster) == 1);
        assertEquals("张伟-钢筋一班-钢筋工", text(roster, 0, R.id.roster_list_item_txt_name));
    }

    /** Rule: the type filter lists the people of the type its entry names (the same codes the rows use). */
    @Test
    public void typeFilterListsThePeopleOfThatType() {
        RosterListActivity roster = roster();
        View types = roster.findViewById(R.id.roster_list_ll_type);

        PopupImageBean contractors = pick(types, 2);
        AppHarness.idleUntil(() -> rows(roster) == 1);
        assertEquals(contractors.getName(), text(roster, 0, R.id.roster_list_item_txt_unit));
        assertEquals("王芳-安全员", text(roster, 0, R.id.roster_list_item_txt_name));

        pick(types, 6);
        AppHarness.idleUntil(() -> rows(roster) == 3);
        for (int i = 0; i < 3; i++) assertEquals("作业人员", text(roster, i, R.id.roster_list_item_txt_unit));

        search(roster, R.id.roster_list_ll_btn_search, "赵");
        emptyPage(roster);
    }

    /** The list's menu sends the people on site to the project's online gates; the record's menu pushes to the committee. */
    @Test
    public void pushToGatesAndCommittee() {
        RosterListActivity roster = roster();
        AppHarness.tap(roster.findViewById(R.id.common_btn_right));
        AppHarness.tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview), 0);
        // the screen's own (escaped) text
        waitForToast("\u4eba\u5458\u4e0b\u53d1" + "\u6210\u529f");

        assertEquals(1, person(2).get("deviceStatus").getAsInt());
        assertEquals("left the site: kept off the gates", 2, person(4).get("deviceStatus").getAsInt());
        JsonObject push = server.data().table("pushes").get(0);
        assertEquals("device", push.get("target").getAsString());
        assertEquals(2, push.getAsJsonArray("serialNumbers").size());
        assertEquals(3, push.getAsJsonArray("userIds").size());

        menu(detail(roster, 0), "推送建委");
        waitForToast("推送建委成功");
        assertEquals("iot", server.data().table("pushes").get(1).get("target").getAsString());
    }

    /** Check: with the project's gates offline the push fails and says so; nothing changes. */
    @Test
    public void pushWithGatesOfflineFails() {
        RosterListActivity roster = roster();
        server.data().table("machines").forEach(gate -> gate.addProperty("status", 1));
        RosterDetailActivity detail = detail(roster, 1);

        menu(detail, "下发人员");
        waitForToast("人员下发失败");
        assertEquals(2, person(2).get("deviceStatus").getAsInt());
        assertTrue(server.data().table("pushes").isEmpty());
    }

    /** A worker's record (ID number masked) is edited: status, team, phone, a new photo and a certificate (the upload helper's second batch); the list reloads. */
    @Test
    public void editWorkerRecordWithNewPhoto() throws Exception {
        RosterListActivity roster = roster();
        RosterDetailActivity detail = detail(roster, 2);
        assertEquals("张伟-钢筋一班-钢筋工", text(detail, R.id.roster_detail_txt_name));
        assertEquals("3301**********4517", text(detail, R.id.roster_detail_txt_idcard));
        assertEquals("在场", text(detail, R.id.roster_detail_txt_status));
        assertEquals("是", text(detail, R.id.roster_detail_txt_leader));

        menu(detail, "编辑人员");
        choose(detail.findViewById(R.id.roster_detail_txt_status), "离场");
        choose(detail.findViewById(R.id.roster_detail_txt_teams), "木工班");
        ((EditText) detail.findViewById(R.id.roster_detail_edit_phone)).setText("13900001111");
        AppHarness.tap(detail.findViewById(R.id.roster_detail_iv_picture));
        byte[] photo = Files.readAllBytes(takePhoto(detail, Color.BLUE).toPath());
        AppHarness.tap(((ViewGroup) detail.findViewById(R.id.roster_detail_gv_picture1)).getChildAt(0));
        AppHarness.pickPicture(detail);
        AppHarness.tap(detail.findViewById(R.id.roster_detail_btn_button));
        waitForToast("保存成功");

        assertTrue(detail.isFinishing());
        JsonObject worker = person(1);
        assertEquals(2, worker.get("status").getAsInt());
        assertEquals(TEAM + 2, worker.get("teamId").getAsString());
        assertEquals("13900001111", worker.get("phoneNumber").getAsString());
        assertEquals("changed status: off the gates until pushed again", 2, worker.get("deviceStatus").getAsInt());
        assertNotNull(server.data().find("files", "url", worker.get("avatar").getAsString()));
        assertArrayEquals("the gates' face photo, sent as Base64", photo, server.data().bytes(worker.get("facePhoto").getAsString()));
        String certificate = JsonParser.parseString(worker.get("certificateUrlArray").getAsString()).getAsJsonArray().get(0).getAsString();
        assertNotNull(server.data().find("files", "url", certificate));

        shadowOf(roster).receiveResult(detailRequest, shadowOf(detail).getResultCode(), null);
        AppHarness.idleUntil(() -> "张伟-木工班-钢筋工".equals(text(roster, 2, R.id.roster_list_item_txt_name)));
    }

    /** Rule: a type-7 record, whose screen hides the position, saves with a new photo, which the server keeps over the loaded one. */
    @Test
    public void typeSevenRecordSavesWithANewPhoto() throws Exception {
        person(1).addProperty("type", 7);
        person(1).addProperty("avatar", "/file/old-face.jpg");
        RosterDetailActivity detail = detail(roster(), 2);
        menu(detail, "编辑人员");
        AppHarness.tap(detail.findViewById(R.id.roster_detail_iv_picture));
        takePhoto(detail, Color.RED);
        AppHarness.tap(detail.findViewById(R.id.roster_detail_btn_button));
        waitForToast("保存成功");
        assertNotNull(server.data().find("files", "url", person(1).get("avatar").getAsString()));
    }

    /** Check: a staff member's record cannot be saved without a position. */
    @Test
    public void staffRecordNeedsAPosition() {
        RosterDetailActivity detail = detail(roster(), 3);
        assertEquals("王芳-安全员", text(detail, R.id.roster_detail_txt_name));
        menu(detail, "编辑人员");
        ((EditText) detail.findViewById(R.id.roster_detail_edit_position)).setText("");
        AppHarness.tap(detail.findViewById(R.id.roster_detail_btn_button));

        assertEquals("请输入岗位", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertEquals("安全员", person(3).get("position").getAsString());
    }

    /** Removing a worker after the warning (cancelled once) takes them off the roster and closes the record. */
    @Test
    public void removeWorker() {
        RosterDetailActivity detail = detail(roster(), 4);
        menu(detail, "移除人员");
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_cancel);
        assertNotNull(person(4));
        menu(detail, "移除人员");
        assertEquals("移除后不可恢复，请谨慎操作",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_txt_text)).getText().toString());
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        waitForToast("移除成功");

        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertNull(person(4));
    }

    /** Step 1 of the registration: both sides of the card (read by OCR) and a face photo, then "下一步". */
    private static void photographCardAndFace(RealNameAuthActivity auth, String idNumber, int face) throws Exception {
        AppHarness.tap(auth.findViewById(R.id.real_name_auth_ll_zm));
        takePhoto(auth, Color.DKGRAY);
        AppHarness.scanCard(auth, "姓名 刘洋\n性别 男\n民族 汉\n出生 1992.05.08\n住址 浙江省杭州市西湖区文三路100号\n公民身份号码 " + idNumber);
        AppHarness.tap(auth.findViewById(R.id.real_name_auth_ll_fm));
        takePhoto(auth, Color.LTGRAY);
        AppHarness.scanCard(auth, "签发机关 杭州市公安局西湖分局\n有效期限 2015.07.08-2035.07.08");
        AppHarness.tap(auth.findViewById(R.id.real_name_auth_ll_rl));
        takePhoto(auth, face);
        ShadowToast.reset();
        AppHarness.tap(auth.findViewById(R.id.real_name_auth_btn_next));
        AppHarness.idleUntil(() -> auth.findViewById(R.id.real_name_auth_sv_step_2).getVisibility() == View.VISIBLE
                || ShadowToast.getLatestToast() != null);
    }

    private RealNameAuthActivity registration(String user, String password) {
        SelectInputTypeActivity types = module(section(user, password), "实名制录入");
        ListView list = types.findViewById(R.id.input_type_listview);
        assertEquals(2, list.getCount());
        AppHarness.tapItem(list, 0);
        return AppHarness.next(types);
    }

    /**
     * The organization's types to choose from, the card read by OCR, the face matched with
     * the card's photo, the form: the worker is on the roster with the card's data and the face photo.
     */
    @Test
    public void registerWorkerByRealName() throws Exception {
        RealNameAuthActivity auth = registration("demo", "demo123");
        assertEquals("作业人员", text(auth, R.id.real_name_auth_txt_man_type));

        photographCardAndFace(auth, "33010619920508123X", Color.DKGRAY);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.real_name_auth_sv_step_2).getVisibility());
        AppHarness.tap(auth.findViewById(R.id.real_name_auth_txt_intoDate));
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        AppHarness.tap(found.get(0));
        choose(auth.findViewById(R.id.real_name_auth_txt_status), "在场");
        choose(auth.findViewById(R.id.real_name_auth_txt_teams), "木工班");
        choose(auth.findViewById(R.id.real_name_auth_txt_major), "木工");
        ((EditText) auth.findViewById(R.id.real_name_auth_edit_phone)).setText("13700002222");
        AppHarness.tap(auth.findViewById(R.id.real_name_auth_btn_next));
        AppHarness.idleUntil(() -> auth.findViewById(R.id.real_name_auth_ll_step_3).getVisibility() == View.VISIBLE);

        JsonObject worker = server.data().find("roster", "idCard", "33010619920508123X");
        assertEquals("刘洋", worker.get("name").getAsString());
        assertEquals(1, worker.get("gender").getAsInt());
        assertEquals("1992-05-08", worker.get("birthday").getAsString());
        assertEquals("2035-07-08", worker.get("idExpiryDate").getAsString());
        assertEquals(2, worker.get("type").getAsInt());
        assertEquals(TEAM + 2, worker.get("teamId").getAsString());
        assertEquals("13700002222", worker.get("phoneNumber").getAsString());
        assertNotNull(server.data().find("files", "url", worker.get("avatar").getAsString()));
        assertNotNull(server.data().bytes(worker.get("facePhoto").getAsString()));
        assertEquals("完成", text(auth, R.id.real_name_auth_btn_next));
    }

    /** Check: "下一步" needs both sides of the card and the face. */
    @Test
    public void registrationNeedsCardAndFacePhotos() {
        RealNameAuthActivity auth = registration("demo", "demo123");
        AppHarness.tap(auth.findViewById(R.id.real_name_auth_btn_next));

        assertEquals("请拍摄身份证正反面及人脸照片", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.real_name_auth_sv_step_1).getVisibility());
    }

    /** Rule: a card already on the roster, then a face unlike the card's photo, stop step 1. */
    @Test
    public void registeredCardOrOtherFaceStopsRegistration() throws Exception {
        RealNameAuthActivity auth = registration("demo", "demo123");
        photographCardAndFace(auth, "330106199003074517", Color.DKGRAY);
        assertEquals("该人员已在本项目登记", ShadowToast.getTextOfLatestToast());

        photographCardAndFace(auth, "33010619920508123X", Color.WHITE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("人脸比对不通过"));
        assertEquals(View.VISIBLE, auth.findViewById(R.id.real_name_auth_sv_step_1).getVisibility());
        assertEquals(5, server.data().table("roster").stream().filter(p -> p.get("projectId").getAsString().equals(P1)).count());
    }

    /** Rule: without an online gate to collect with there is no registration; one person type opens the form directly. */
    @Test
    public void registrationNeedsAGateAndSkipsASingleTypeChoice() {
        ManagerActivity section = section("demo", "demo123");
        server.data().table("machines").forEach(gate -> gate.addProperty("status", 1));
        assertNull(module(section, "实名制录入"));
        assertEquals("请添加采集设备后重试", ShadowToast.getTextOfLatestToast());

        server.data().table("machines").forEach(gate -> gate.addProperty("status", 2));
        server.data().table("organizationUserTypes").removeIf(type -> type.get("type").getAsInt() == 2);
        RealNameAuthActivity auth = module(section, "实名制录入");
        assertEquals("施工单位人员", text(auth, R.id.real_name_auth_txt_man_type));
        assertEquals(View.VISIBLE, auth.findViewById(R.id.real_name_auth_ll_position).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.real_name_auth_ll_leader).getVisibility());
    }

    private ClassListActivity teams() {
        return loaded(module(section("demo", "demo123"), "班组管理"));
    }

    /** Types a name into the team dialog shown last and confirms it. */
    private static void nameTeam(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
        AppHarness.tap(dialog.findViewById(R.id.tv_confirm));
    }

    /** Add a team, rename it, delete an empty one; the list and the server follow. */
    @Test
    public void manageTeams() {
        ClassListActivity teams = teams();
        assertEquals(3, rows(teams));
        assertEquals("混凝土班", text(teams, 0, R.id.class_item_txt_title));

        AppHarness.tap(teams.findViewById(R.id.list_view_layout_btn_button));
        nameTeam("电工班");
        AppHarness.idleUntil(() -> rows(teams) == 4);
        assertEquals("电工班", text(teams, 0, R.id.class_item_txt_title));

        AppHarness.swipeAndTap(list(teams), 0, "重命名");
        nameTeam("电工一班");
        AppHarness.idleUntil(() -> "电工一班".equals(text(teams, 0, R.id.class_item_txt_title)));
        assertNotNull(server.data().find("teams", "name", "电工一班"));
        assertNull(server.data().find("teams", "name", "电工班"));

        AppHarness.swipeAndTap(list(teams), 1, "删除");
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        AppHarness.idleUntil(() -> rows(teams) == 3);
        assertNull(server.data().find("teams", "name", "混凝土班"));
    }

    /** Check and rule: a team needs a name; a team with members is not deleted. */
    @Test
    public void teamNeedsANameAndNoMembersToGo() {
        ClassListActivity teams = teams();
        AppHarness.tap(teams.findViewById(R.id.list_view_layout_btn_button));
        nameTeam("");
        assertEquals("请输入班组名称", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        AppHarness.swipeAndTap(list(teams), 2, "删除");
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        waitForToast("班组下还有人员，不能删除:钢筋一班");
        assertEquals(3, rows(teams));
        assertEquals(4, server.data().table("teams").size());
    }

    /** Drags a finger up the list from its bottom to its top, as a person scrolling down it does. */
    private static void dragUp(ListView list) {
        float x = list.getWidth() / 2f, from = list.getHeight() - 10f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, from - (from - 10f) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, x, 10f, 0));
        AppHarness.idleFor(1000);
    }

    /** Check: with more teams than a page holds, scrolling to the end brings the rest, each team once. */
    @Test
    public void teamsPageAsTheListScrolls() {
        for (int i = 1; i <= 9; i++) {
            JsonObject team = new JsonObject();
            team.addProperty("id", TEAM + "9" + i);
            team.addProperty("projectId", P1);
            team.addProperty("name", "班组" + i);
            team.addProperty("creationTime", "2026-09-0" + i + "T10:00:00");
            server.data().table("teams").add(team);
        }
        ClassListActivity teams = teams();
        ListView list = list(teams);
        for (int drag = 0; drag < 10 && list.getLastVisiblePosition() < list.getCount() - 1; drag++) dragUp(list);
        AppHarness.idleUntilAnswered();
        AppHarness.idleFor(500);

        assertEquals(12, rows(teams));
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 12; i++) names.add(text(teams, i, R.id.class_item_txt_title));
        assertEquals(12, names.size());
    }

    /** A team's row lists its members; a member opens their record. */
    @Test
    public void teamMembers() {
        ClassListActivity teams = teams();
        AppHarness.tapItem(list(teams), 2);
        ClassMemberListActivity members = loaded(AppHarness.next(teams));

        assertEquals("钢筋一班", text(members, R.id.common_txt_title));
        assertEquals(2, rows(members));
        assertEquals("陈静", text(members, 0, R.id.class_member_item_txt_name));
        assertEquals("张伟", text(members, 1, R.id.class_member_item_txt_name));
        AppHarness.tapItem(list(members), 1);
        RosterDetailActivity detail = AppHarness.next(members);
        AppHarness.idleUntil(() -> !text(detail, R.id.roster_detail_txt_name).isEmpty());
        assertEquals("张伟-钢筋一班-钢筋工", text(detail, R.id.roster_detail_txt_name));
    }

    /** A pass the project's gate logs (as the device would feed it). */
    private void gatePass(int person, String name, int gate, int inOrOut, String time) {
        JsonObject record = new JsonObject();
        record.addProperty("id", java.util.UUID.randomUUID().toString());
        record.addProperty("projectId", P1);
        record.addProperty("serialNumber", "GATE-BJHY-0" + gate);
        record.addProperty("rosterId", PERSON + person);
        record.addProperty("name", name);
        record.addProperty("inOrOut", inOrOut);
        record.addProperty("recordTime", time);
        server.data().table("gateRecords").add(record);
    }

    /** Taps the day of the month the calendar shows, where it draws it. */
    private static void tapDay(CalendarView calendar, int day) {
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        List<CalendarView.Day> days = AppHarness.drawn(calendar, "days");
        CalendarView.Day cell = days.stream().filter(d -> d.getType() == CalendarView.Day.NOW_MONTH && d.getDay() == day).findFirst().get();
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.getX(), cell.getY(), 0));
    }

    /** Today's head count from the gates, then another day of this month's (0人) and today's again; its list shows each person's entry and exit, filtered by kind and name. */
    @Test
    public void dailyAttendance() {
        String today = LocalDate.now().toString();
        gatePass(1, "张伟", 1, 1, today + "T07:50:00");
        gatePass(3, "王芳", 1, 1, today + "T08:00:00");
        gatePass(2, "李强", 2, 1, today + "T08:10:00");
        gatePass(1, "张伟", 2, 2, today + "T17:30:00");
        CheckWorkAttendanceActivity attendance = module(section("demo", "demo123"), "考勤记录");
        AppHarness.idleUntil(() -> "3人".equals(text(attendance, R.id.work_attendance_txt_count)));
        int day = LocalDate.now().getDayOfMonth();
        tapDay(attendance.findViewById(R.id.calendar), day == 3 ? 4 : 3);
        AppHarness.idleUntil(() -> "0人".equals(text(attendance, R.id.work_attendance_txt_count)));
        tapDay(attendance.findViewById(R.id.calendar), day);
        AppHarness.idleUntil(() -> "3人".equals(text(attendance, R.id.work_attendance_txt_count)));

        AppHarness.tap(attendance.findViewById(R.id.work_attendance_rl_layout));
        CheckWorkAttendanceListActivity people = loaded(AppHarness.next(attendance));
        assertEquals(3, rows(people));
        assertEquals("张伟", text(people, 0, R.id.check_work_item_txt_name));
        assertEquals("签到：" + today + " 07:50:00", text(people, 0, R.id.check_work_item_txt_sign_in));
        assertEquals("签退：" + today + " 17:30:00", text(people, 0, R.id.check_work_item_txt_sign_out));
        assertEquals("签退：-", text(people, 1, R.id.check_work_item_txt_sign_out));

        PopupImageBean workers = pick(people.findViewById(R.id.check_work_list_ll_type), 1);
        AppHarness.idleUntil(() -> rows(people) == 2);
        assertEquals(workers.getName(), text(people, R.id.check_work_list_txt_type));
        assertEquals("李强", text(people, 1, R.id.check_work_item_txt_name));

        search(people, R.id.check_work_list_ll_btn_search, "王");
        emptyPage(people);
    }

    /** The gates' records newest first, of one online gate, only the exits, then in reverse order. */
    @Test
    public void gateRecords() {
        IntoRecordListActivity records = loaded(module(section("demo", "demo123"), "进出记录"));
        assertEquals(7, rows(records));
        assertEquals("张伟-钢筋工", text(records, 0, R.id.into_record_item_txt_name));
        assertEquals("时间：2026-12-02 17:40:12", text(records, 0, R.id.into_record_item_txt_time));
        assertEquals("类型：出场", text(records, 0, R.id.into_record_item_txt_type));

        AppHarness.tap(records.findViewById(R.id.into_record_list_ll_type));
        ListView gates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_list_lv_list);
        assertEquals("all, then the two online gates", 3, gates.getCount());
        PopupImageBean gate = (PopupImageBean) gates.getItemAtPosition(2);
        AppHarness.tapItem(gates, 2);
        assertEquals("2号门闸机", text(records, R.id.into_record_list_txt_type));
        AppHarness.idleUntil(() -> rows(records) == 3);
        assertEquals("GATE-BJHY-02", gate.getOther());

        pick(records.findViewById(R.id.into_record_list_ll_into), 2);
        assertEquals(2, rows(records));
        assertEquals("时间：2026-12-02 17:40:12", text(records, 0, R.id.into_record_item_txt_time));
        AppHarness.tap(records.findViewById(R.id.into_record_list_iv_sort));
        assertEquals("时间：2026-12-01 17:31:45", text(records, 0, R.id.into_record_item_txt_time));
    }

    /** Exits picked first stay picked when a gate is chosen next: the gate's exits only. */
    @Test
    public void gateRecordsKeepTheInOutFilter() {
        IntoRecordListActivity records = loaded(module(section("demo", "demo123"), "进出记录"));
        pick(records.findViewById(R.id.into_record_list_ll_into), 2);
        pick(records.findViewById(R.id.into_record_list_ll_type), 2);
        AppHarness.idleUntilAnswered();

        assertEquals(2, rows(records));
        assertEquals("类型：出场", text(records, 0, R.id.into_record_item_txt_type));
        assertEquals("类型：出场", text(records, 1, R.id.into_record_item_txt_type));
    }

    /** A feedback message with a name is kept with my user id and the app's version. */
    @Test
    public void leaveFeedback() {
        main = AppHarness.login("demo", "demo123");
        Context app = RuntimeEnvironment.getApplication();
        LeaveMessageAty feedback = AppHarness.open(LeaveMessageAty.class, new Intent(app, LeaveMessageAty.class));
        ((EditText) feedback.findViewById(R.id.et_user)).setText("王建国");
        ((EditText) feedback.findViewById(R.id.et_content)).setText("考勤记录希望能按月导出");
        AppHarness.tap(feedback.findViewById(R.id.btn_submit));
        waitForToast("留言成功");

        assertTrue(feedback.isFinishing());
        JsonObject message = server.data().table("feedbacks").get(0);
        assertEquals("2", message.get("userId").getAsString());
        assertEquals("考勤记录希望能按月导出", message.get("message").getAsString());
        assertFalse(message.get("appVersion").getAsString().isEmpty());
    }

    /** Check: the name and then the message are asked for before anything is sent. */
    @Test
    public void feedbackNeedsNameAndMessage() {
        main = AppHarness.login("demo", "demo123");
        Context app = RuntimeEnvironment.getApplication();
        LeaveMessageAty feedback = AppHarness.open(LeaveMessageAty.class, new Intent(app, LeaveMessageAty.class));
        AppHarness.tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入称呼", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_user)).setText("王建国");
        AppHarness.tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data().table("feedbacks").isEmpty());
    }

    /** Rule: a member without the roster right (not the manager, no CI.PI.User) gets no push or edit menu. */
    @Test
    public void noRosterMenusWithoutTheRight() {
        RosterListActivity roster = loaded(module(section("lisi", "lisi123"), "花名册"));
        assertEquals(View.GONE, roster.findViewById(R.id.common_btn_right).getVisibility());
        assertEquals(View.GONE, detail(roster, 0).findViewById(R.id.common_btn_right).getVisibility());
    }
}
