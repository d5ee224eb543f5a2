/*
 * Drives the log, work-section, device-alarm and weather screens under Robolectric against the
 * fake server's data. It then checks what the screens show and what the server's tables hold
 * afterwards. Each test logs a user in before opening a screen with the intent extras the screens
 * read ("Type", "Id", "IsInput"). It acts through AppHarness taps and waits, and asserts on row
 * texts, toasts and rows fetched through server.data(). Fixture changes such as an access code, a
 * duty person or a weather writer are made before login. Rule tests check both the refusal toast
 * and that the table did not change.
 */
package com.quadara.hcpdm.jobs;

import static com.quadara.hcpdm.jobs.HomeJobsTest.DEMO;
import static com.quadara.hcpdm.jobs.HomeJobsTest.LISI;
import static com.quadara.hcpdm.jobs.HomeJobsTest.P1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.iot.DeviceListActivity;
import com.quadara.hcpdm.activity.home.log.ContentChangeActivity;
import com.quadara.hcpdm.activity.home.log.SupervisorRecordInputDetailActivity;
import com.quadara.hcpdm.activity.home.log.SupervisorRecordListActivity;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.activity.home.weather.WeatherRecordAddAty;
import com.quadara.hcpdm.activity.home.weather.WeatherRecordAty;
import com.quadara.hcpdm.activity.home.weather.WeatherSettingAty;
import com.quadara.hcpdm.activity.home.workshop.WorkshopSectionActivity;
import com.quadara.hcpdm.activity.home.workshop.WorkshopSectionSettingActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Site logs listed, written, continued, viewed and audited; work sections kept; device alarms; weather records and their writer. */
@RunWith(RobolectricTestRunner.class)
public class LogJobsTest extends ProcessJobsBase {
    /**
     * Ids of two fixture rows in processRecords. SUBMITTED is audited in viewAndAuditLog and moves
     * to status 3. DRAFT is reopened by its writer in continueDraft and moves to status 2.
     */
    static final String SUBMITTED = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3002", DRAFT = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3030";

    /**
     * Reads the row straight from the fake server, so a test checks what the app's requests stored
     * rather than what a screen displays.
     */
    private JsonObject record(String id) {
        return server.data().find("processRecords", "id", id);
    }

    private SupervisorRecordListActivity openLogs() {
        // Type 1 is the construction-log kind. The detail screen and the section settings take the
        // same "Type" extra.
        return AppHarness.open(SupervisorRecordListActivity.class, intent(SupervisorRecordListActivity.class).putExtra("Type", 1));
    }

    /** The construction logs, latest first, with their weather; a search on the keyboard's action; the writer of the section may write and set, a user without a section may not write. */
    @Test
    public void listLogs() {
        login("demo");
        SupervisorRecordListActivity screen = openLogs();
        // Three logs are visible to demo; the expected 20, 19, 18 May order checks the
        // newest-first sort.
        ListView list = rows(screen, 3);
        assertEquals(List.of("2024-05-20", "2024-05-19", "2024-05-18"), texts(list, R.id.supervisor_record_list_item_txt_time));
        // Index 1 is the 2024-05-19 row; its temperature shows as low~high.
        assertEquals("18~23℃", texts(list, R.id.supervisor_record_list_item_txt_temperature).get(1));
        assertEquals("负责人：李思远", texts(list, R.id.supervisor_record_list_item_txt_duty).get(0));
        View write = screen.findViewById(R.id.list_view_layout_btn_button);
        // The write button is waited for instead of asserted at once, because its visibility
        // changes after the screen first shows.
        AppHarness.idleUntil(() -> write.getVisibility() == View.VISIBLE);
        assertEquals("设置", text(screen, R.id.common_txt_right_text));

        EditText box = screen.findViewById(R.id.search_edit);
        // The search refills the same ListView, so `list` still points at the rows checked below;
        // only the 2024-05-20 log matches the keyword.
        search(box, "六层");
        rows(screen, 1);
        assertEquals(List.of("2024-05-20"), texts(list, R.id.supervisor_record_list_item_txt_time));

        // Logging in again switches the user, and a fresh list is opened because the first screen
        // already set its buttons for demo.
        login("chen");
        SupervisorRecordListActivity other = openLogs();
        // GONE is only meaningful once the pending requests are answered; the same button starts
        // out not visible, as the wait in the first half shows.
        AppHarness.idleUntilAnswered();
        assertEquals(View.GONE, other.findViewById(R.id.list_view_layout_btn_button).getVisibility());
    }

    /** Rule: a draft shows to its writer only, and only a section's writer gets the write button. */
    @Test
    public void othersSeeNoDraftsAndCannotWrite() {
        login("lisi");
        SupervisorRecordListActivity screen = openLogs();
        ListView list = rows(screen, 2);
        // The extra second gives a late row or a late button time to appear, so their absence is
        // not merely checked too early.
        AppHarness.idleFor(1000);

        // The 2024-05-20 row that demo sees is missing for this user.
        assertEquals(List.of("2024-05-19", "2024-05-18"), texts(list, R.id.supervisor_record_list_item_txt_time));
        assertEquals(View.GONE, screen.findViewById(R.id.list_view_layout_btn_button).getVisibility());
    }

    /**
     * A null id opens an empty form for writing (IsInput true); any other id loads that record.
     */
    private SupervisorRecordInputDetailActivity openLog(String id, int type) {
        SupervisorRecordInputDetailActivity detail = AppHarness.open(SupervisorRecordInputDetailActivity.class,
                intent(SupervisorRecordInputDetailActivity.class).putExtra("Id", id).putExtra("IsInput", id == null).putExtra("Type", type));
        // Waiting for the first field to fill ensures the loaded record is in the form before the
        // caller asserts or edits.
        if (id != null) AppHarness.idleUntil(() -> text(detail, R.id.supervision_input_detail_edit_1).length() > 0);
        return detail;
    }

    /** With its check: a log asks for its work items; with place, attendance and one item it is submitted to the section's duty person. */
    @Test
    public void writeLog() {
        login("demo");
        SupervisorRecordInputDetailActivity input = openLog(null, 1);
        ((EditText) input.findViewById(R.id.supervision_input_detail_edit_1)).setText("1#楼七层梁板");
        ((EditText) input.findViewById(R.id.supervision_input_detail_edit_2)).setText("52");
        // Place and attendance without a work item are refused before any request, so the toast
        // can be read without waiting.
        AppHarness.tap(input.findViewById(R.id.common_txt_right_text));
        assertEquals("请填写施工内容", ShadowToast.getTextOfLatestToast());

        // The work-item row opens a separate editor, and handBack returns its result to the form;
        // without it the next submit would fail the same check.
        AppHarness.tap(input.findViewById(R.id.supervision_input_detail_ll_3));
        ContentChangeActivity item = AppHarness.next(input);
        ((EditText) item.findViewById(R.id.content_change_edit_1)).setText("七层梁板模板支设");
        ((EditText) item.findViewById(R.id.content_change_edit_2)).setText("张伟");
        AppHarness.tap(item.findViewById(R.id.content_change_btn_ok));
        handBack(input, item);
        AppHarness.tap(input.findViewById(R.id.common_txt_right_text));
        // The form finishing is the sign that the submit was accepted; only then is the stored
        // record looked up.
        AppHarness.idleUntil(input::isFinishing);

        // A new log has no id known to the test, so it is found by its place text.
        JsonObject log = server.data().find("processRecords", "content1", "1#楼七层梁板");
        // Status 2 is the submitted state, the same value the draft reaches in continueDraft.
        assertEquals(2, log.get("status").getAsInt());
        assertEquals("52", log.get("attendanceNumber").getAsString());
        assertEquals("七层梁板模板支设", log.get("constructionContent1").getAsString());
        assertEquals("张伟", log.get("operationUserName1").getAsString());
        // The record time is today's date with a midnight time, so the form stamps the day and no
        // clock time.
        assertEquals(LocalDate.now() + "T00:00:00", log.get("recordTime").getAsString());
        // The first approval node's first user is LISI, the duty person of the log's section.
        assertEquals(LISI, log.getAsJsonArray("nodeList").get(0).getAsJsonObject()
                .getAsJsonArray("nodeUserList").get(0).getAsJsonObject().get("userId").getAsString());
    }

    /** With an access code: the writer, also its auditor, backs out of signing and submits again, which opens signing again; the log is stored once. */
    @Test
    public void submitAgainAfterBackingOutOfSigning() {
        // An access code on the project sends the submit through signing, and LISI as duty person
        // makes the writer also the auditor.
        server.data().find("projects", "id", P1).addProperty("accessCode", "12345678900");
        server.data().find("projectSections", "name", "项目监理部").addProperty("dutyUserId", LISI);
        login("lisi");
        SupervisorRecordInputDetailActivity input = openLog(null, 2);
        type(input, R.id.supervision_input_detail_edit_1, "3#楼基础承台施工");
        type(input, R.id.supervision_input_detail_edit_2, "巡视承台钢筋绑扎");
        type(input, R.id.supervision_input_detail_edit_6, "无");
        // Two rounds are run: each submit must start signing, and backing out must leave the form
        // able to start signing again on the same tap.
        for (int submit = 0; submit < 2; submit++) {
            AppHarness.tap(input.findViewById(R.id.common_txt_right_text));
            // The signing screen starts only after a server round trip, so each check idles 500
            // ms. Peeking leaves the intent for AppHarness.next to take.
            AppHarness.idleUntil(() -> {
                AppHarness.idleFor(500);
                return shadowOf(input).peekNextStartedActivity() != null;
            });
            SignatureManagerActivity signing = AppHarness.next(input);
            AppHarness.tap(signing.findViewById(R.id.common_btn_back));
            handBack(input, signing);
        }

        // Counting rows by place text, rather than finding one, shows that the second submit did
        // not add a second record.
        assertEquals(1, server.data().table("processRecords").stream().filter(r -> r.get("content1").getAsString().equals("3#楼基础承台施工")).count());
    }

    /** Its writer reopens a draft with its items, changes it and submits it. */
    @Test
    public void continueDraft() {
        login("demo");
        SupervisorRecordInputDetailActivity detail = openLog(DRAFT, 1);
        assertEquals("1#楼主体结构", text(detail, R.id.common_txt_title));
        EditText place = detail.findViewById(R.id.supervision_input_detail_edit_1);
        // Unlike the submitted log in viewAndAuditLog, the draft's fields stay editable for its
        // writer.
        assertTrue(place.isEnabled());
        assertEquals("38", text(detail, R.id.supervision_input_detail_edit_2));
        place.setText("1#楼六层墙柱及楼梯");
        AppHarness.tap(detail.findViewById(R.id.common_txt_right_text));
        AppHarness.idleUntil(detail::isFinishing);

        JsonObject log = record(DRAFT);
        assertEquals(2, log.get("status").getAsInt());
        assertEquals("1#楼六层墙柱及楼梯", log.get("content1").getAsString());
        // constructionContent1 is never edited here, so its value shows that the draft's work
        // items were loaded and sent back along with the change.
        assertEquals("六层墙柱模板安装", log.get("constructionContent1").getAsString());
    }

    /** The duty person sees the submitted log, read-only with its people and weather, and audits it with seal and face. */
    @Test
    public void viewAndAuditLog() {
        login("lisi");
        SupervisorRecordInputDetailActivity detail = openLog(SUBMITTED, 1);
        assertEquals("记录人：王建国", text(detail, R.id.supervisor_record_detail_txt_record));
        assertEquals("18~23℃", text(detail, R.id.supervisor_record_detail_txt_temperature));
        // A submitted log opens read-only for its auditor.
        assertFalse(detail.findViewById(R.id.supervision_input_detail_edit_1).isEnabled());
        assertEquals("审核", text(detail, R.id.supervision_input_detail_btn_commit));
        // For the duty person the commit button is labelled and used as the audit action.
        AppHarness.tap(detail.findViewById(R.id.supervision_input_detail_btn_commit));
        SignatureManagerActivity signing = openSigning(detail, 2);
        sign(signing, "负责人签字", "李思远个人印章", LISI);

        assertTrue(signing.isFinishing());
        // The status moves on to 3 once the signature with seal and face is accepted.
        assertEquals(3, record(SUBMITTED).get("status").getAsInt());
    }

    /**
     * The Type extra picks the log kind whose sections are set. Count is the number of rows waited
     * for before returning.
     */
    private WorkshopSectionSettingActivity openSections(int type, int count) {
        WorkshopSectionSettingActivity screen = AppHarness.open(WorkshopSectionSettingActivity.class,
                intent(WorkshopSectionSettingActivity.class).putExtra("Type", type));
        rows(screen, count);
        return screen;
    }

    /** With its check: a section asks for its writer; with name, work, writer and duty person it is kept and listed. */
    @Test
    public void addSection() {
        login("demo");
        WorkshopSectionSettingActivity settings = openSections(1, 1);
        // Tapping the header area opens the editor for a new section.
        AppHarness.tap(settings.findViewById(R.id.workshop_section_setting_layout));
        WorkshopSectionActivity section = AppHarness.next(settings);
        ((EditText) section.findViewById(R.id.workshop_section_edit_name)).setText("2#楼主体结构");
        ((EditText) section.findViewById(R.id.workshop_section_edit_content)).setText("2#楼主体结构施工");
        // Name and work alone are refused with the writer toast: the writer is checked before
        // anything is saved.
        AppHarness.tap(section.findViewById(R.id.workshop_section_btn_save));
        assertEquals("请选择工段记录人", ShadowToast.getTextOfLatestToast());

        AppHarness.tap(section.findViewById(R.id.workshop_section_txt_record));
        pickMembers(section, "李思远");
        AppHarness.tap(section.findViewById(R.id.workshop_section_txt_duty));
        pickMembers(section, "陈立新");
        AppHarness.tap(section.findViewById(R.id.workshop_section_btn_save));
        // Saving is asynchronous, so the success toast is waited for before going back to the
        // list.
        AppHarness.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        handBack(settings, section);
        // The new section appears as the second row, after this kind's single fixture section.
        ListView list = rows(settings, 2);

        assertEquals("工段记录人：李思远", texts(list, R.id.workshop_section_setting_item_txt_record).get(1));
        JsonObject kept = server.data().find("projectSections", "name", "2#楼主体结构");
        assertEquals(LISI, kept.get("recordUserId").getAsString());
        // Writer and duty person are stored as user ids, not as the names that were picked.
        assertEquals(CHEN, kept.get("dutyUserId").getAsString());
    }

    /** Taps "删除" in the more menu of the section row. */
    private static void deleteRow(ListView list, int row) {
        // getChildAt reaches only rows that are laid out, so the list must already show the row,
        // as rows() ensures.
        AppHarness.tap(list.getChildAt(row).findViewById(R.id.workshop_section_setting_item_iv_more));
        AppHarness.clickInDialog(R.id.edit_deleted_dialog_txt_deleted);
    }

    /** A section is deleted from its row's menu. */
    @Test
    public void deleteSection() {
        login("demo");
        ListView list = rows(openSections(1, 1), 1);
        deleteRow(list, 0);
        AppHarness.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        // The section is gone from the server table, not just from the list.
        assertNull(server.data().find("projectSections", "name", "1#楼主体结构"));
    }

    /** Rule: without the log type's permission the server keeps the section and says why. */
    @Test
    public void sectionsNeedTheTypesPermission() {
        login("lisi");
        ListView list = rows(openSections(2, 1), 1);
        deleteRow(list, 0);
        // String.valueOf turns a missing toast (null) into "null", so startsWith does not throw
        // before the answer arrives.
        AppHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("没有设置工段的权限"));

        // All three fixture sections remain, so the refused delete removed nothing.
        assertEquals(3, server.data().table("projectSections").size());
    }

    /** "设备告警" lists the side-station records; their writer may write one, a user without their section may not; a row opens the record. */
    @Test
    public void deviceAlarms() {
        login("lisi");
        // Type 4 opens the device-alarm list.
        DeviceListActivity screen = AppHarness.open(DeviceListActivity.class, intent(DeviceListActivity.class).putExtra("Type", 4));
        ListView list = rows(screen, 1);
        assertEquals("设备告警", text(screen, R.id.common_txt_title));
        assertEquals(List.of("3#楼混凝土浇筑旁站"), texts(list, R.id.supervisor_record_list_item_txt_title));
        View write = screen.findViewById(R.id.list_view_layout_btn_button);
        AppHarness.idleUntil(() -> write.getVisibility() == View.VISIBLE);
        assertEquals("填写记录", text(screen, R.id.list_view_layout_btn_button));

        AppHarness.tapItem(list, 0);
        // getNextStartedActivity takes the intent the row tap started, so its extras can be read
        // directly.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The row passes its record's id and the list's Type on to the detail screen.
        assertEquals("7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3008", opened.getStringExtra("Id"));
        assertEquals(4, opened.getIntExtra("Type", 0));

        login("demo");
        DeviceListActivity other = AppHarness.open(DeviceListActivity.class, intent(DeviceListActivity.class).putExtra("Type", 4));
        AppHarness.idleUntilAnswered();
        assertEquals(View.GONE, other.findViewById(R.id.list_view_layout_btn_button).getVisibility());
        // For a user outside the records' section, both the write button and the title-bar action
        // are hidden.
        assertEquals(View.GONE, other.findViewById(R.id.common_txt_right_text).getVisibility());
    }

    /** The weather records, latest first, with writer and temperatures; a search on the keyboard's action. */
    @Test
    public void listWeather() {
        login("demo");
        WeatherRecordAty screen = AppHarness.open(WeatherRecordAty.class, intent(WeatherRecordAty.class));
        RecyclerView list = screen.findViewById(R.id.content_view);
        // The RecyclerView fills asynchronously, so the adapter count is waited for before rows
        // are read.
        AppHarness.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("2024-05-20", "2024-05-19", "2024-05-18"), CheckJobsTest.texts(list, R.id.tv_date));
        assertEquals("温度：19-27℃", CheckJobsTest.texts(list, R.id.tv_temperature).get(0));
        assertEquals("填写人：王建国", CheckJobsTest.texts(list, R.id.tv_user).get(0));

        EditText box = screen.findViewById(R.id.et_search);
        // The search matches the date text, so "05-19" leaves a single record.
        search(box, "05-19");
        AppHarness.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("2024-05-19"), CheckJobsTest.texts(list, R.id.tv_date));
    }

    /**
     * Fills only the temperatures (21 and 29), leaving the morning and afternoon picks to the
     * caller so it decides whether the save passes the check.
     */
    private static WeatherRecordAddAty fillWeather() {
        WeatherRecordAddAty screen = AppHarness.open(WeatherRecordAddAty.class, intent(WeatherRecordAddAty.class));
        ((EditText) screen.findViewById(R.id.et_min)).setText("21");
        ((EditText) screen.findViewById(R.id.et_max)).setText("29");
        return screen;
    }

    /** With its check: a day's weather asks for the morning's; with both halves of the day it is added for today. */
    @Test
    public void addWeather() {
        login("demo");
        WeatherRecordAddAty screen = fillWeather();
        AppHarness.tap(screen.findViewById(R.id.btn_save));
        // The morning weather is checked first, so it is the first refusal shown.
        assertEquals("请选择上午天气", ShadowToast.getTextOfLatestToast());

        pickItem(screen, R.id.tv_am, "晴");
        pickItem(screen, R.id.tv_pm, "多云");
        AppHarness.tap(screen.findViewById(R.id.btn_save));
        AppHarness.idleUntil(() -> "新增成功".equals(ShadowToast.getTextOfLatestToast()));

        // The fixture holds three weather records, so index 3 is the one this save appended.
        JsonObject weather = server.data().table("weatherRecords").get(3);
        assertEquals(LocalDate.now() + "T00:00:00", weather.get("recordTime").getAsString());
        // The afternoon pick is stored as a number, not as the label that was picked.
        assertEquals(2, weather.get("pmWeather").getAsInt());
        assertEquals(DEMO, weather.get("writtenUserId").getAsString());
    }

    /** Rule: once the project has a weather writer, nobody else adds weather. */
    @Test
    public void onlyTheWriterAddsWeather() {
        // Setting the writer on the project before login makes the save a server-side refusal for
        // any other user.
        server.data().find("projects", "id", P1).addProperty("writtenUserId", LISI);
        login("demo");
        WeatherRecordAddAty screen = fillWeather();
        pickItem(screen, R.id.tv_am, "晴");
        pickItem(screen, R.id.tv_pm, "晴");
        AppHarness.tap(screen.findViewById(R.id.btn_save));
        AppHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您不是本项目的天气填写人"));

        // The count stays at the fixture's three, so nothing was added despite the save.
        assertEquals(3, server.data().table("weatherRecords").size());
    }

    /** With its check: the writer must be chosen (among my organisation's people); the choice is kept on the project. */
    @Test
    public void chooseWeatherWriter() {
        login("demo");
        WeatherSettingAty screen = AppHarness.open(WeatherSettingAty.class, intent(WeatherSettingAty.class));
        // Confirming with no writer picked is refused before any request.
        AppHarness.tap(screen.findViewById(R.id.tv_ok));
        assertEquals("请选择填写人", ShadowToast.getTextOfLatestToast());

        AppHarness.tap(screen.findViewById(R.id.tv_checker));
        CheckJobsTest.pickPerson(screen, "王建国");
        AppHarness.tap(screen.findViewById(R.id.tv_ok));
        AppHarness.idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // The picked person's id lands in the same project field that onlyTheWriterAddsWeather
        // sets by hand.
        assertEquals(DEMO, server.data().find("projects", "id", P1).get("writtenUserId").getAsString());
    }
}
