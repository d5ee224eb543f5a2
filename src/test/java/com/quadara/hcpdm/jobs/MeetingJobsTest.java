/*
 * Drives the meeting screens under Robolectric against a fake server, then checks the shown texts
 * or the meeting JSON that the screens wrote into the server's store. Each test logs in as a user
 * and opens a screen through AppHarness. It acts on views and dialogs, and waits for the
 * asynchronous replies with idleUntil before asserting. Two fixed meeting ids are shared by the
 * tests: one still open to be ended and signed into, and one whose minutes await audit. Small
 * helpers read records back from the store or wrap repeated dialog and activity-result steps.
 */
package com.quadara.hcpdm.jobs;

import static com.quadara.hcpdm.jobs.HomeJobsTest.DEMO;
import static com.quadara.hcpdm.jobs.HomeJobsTest.LISI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.activity.meeting.MeetingAddAty;
import com.quadara.hcpdm.activity.meeting.MeetingAty;
import com.quadara.hcpdm.activity.meeting.MeetingDetailAty;
import com.quadara.hcpdm.activity.meeting.MeetingSummaryAty;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Meetings listed and searched, called, viewed, their minutes written and audited, attendees signed in by scan. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest extends ProcessJobsBase {
    /**
     * COMING can still be ended with minutes and signed into by scan; MINUTED already has minutes,
     * so the reviewer sees 审核 on it and a scan refuses to sign in.
     */
    static final String COMING = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3003", MINUTED = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3011";

    /**
     * Queried afresh on each call, so the record reflects whatever the screens have written to the
     * store since the test began.
     */
    private JsonObject meeting(String id) {
        return server.data().find("meetings", "id", id);
    }

    /**
     * Walks meetingUserList and returns the first entry whose userId matches.
     */
    private static JsonObject attendee(JsonObject meeting, String userId) {
        for (JsonElement user : meeting.getAsJsonArray("meetingUserList")) {
            if (user.getAsJsonObject().get("userId").getAsString().equals(userId)) return user.getAsJsonObject();
        }
        // An AssertionError rather than null, so a missing attendee fails the test with the user
        // id instead of a later NullPointerException.
        throw new AssertionError("no attendee " + userId);
    }

    /** The project's meetings, latest first; a search on the keyboard's action, and clearing the box shows them all again. */
    @Test
    public void listAndSearchMeetings() {
        login("demo");
        MeetingAty screen = AppHarness.open(MeetingAty.class, intent(MeetingAty.class));
        RecyclerView rows = screen.findViewById(R.id.content_view);
        // The list fills asynchronously, so the rows are read only once both meetings are in the
        // adapter.
        AppHarness.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("第12次监理例会", "安全生产专题会"), CheckJobsTest.texts(rows, R.id.tv_title));
        // Rows come latest first, so row 0 is 第12次监理例会 and this checks its host line.
        assertEquals("主持人：陈立新", CheckJobsTest.texts(rows, R.id.tv_host).get(0));

        EditText box = screen.findViewById(R.id.search_edit);
        search(box, "安全");
        // Only one meeting title contains 安全, so the filtered list settles at one row.
        AppHarness.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("安全生产专题会"), CheckJobsTest.texts(rows, R.id.tv_title));
        // Emptying the box without any keyboard action must restore both meetings, hence the wait
        // for two rows again.
        box.setText("");
        AppHarness.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    }

    /** Opens the date dialog of the field, moves its year by the given number and confirms it. */
    private static void pickTime(Activity screen, int field, int years) {
        AppHarness.tap(screen.findViewById(field));
        // The dialog just opened by the tap is the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker_year)).setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        AppHarness.tap(dialog.findViewById(R.id.tv_confirm));
    }

    /** With its check: an end before the start is refused; a meeting with its type, times and attendee (of my company) is called. */
    @Test
    public void callMeeting() {
        login("demo");
        MeetingAddAty screen = AppHarness.open(MeetingAddAty.class, intent(MeetingAddAty.class));
        ((EditText) screen.findViewById(R.id.et_name)).setText("第13次监理例会");
        pickItem(screen, R.id.tv_type, "监理会议");
        ((EditText) screen.findViewById(R.id.et_theme)).setText("六层结构施工安排");
        ((EditText) screen.findViewById(R.id.et_host_comp)).setText("中正工程监理有限公司");
        ((EditText) screen.findViewById(R.id.et_host_name)).setText("陈立新");
        ((EditText) screen.findViewById(R.id.et_address)).setText("项目部二楼会议室");
        // The start is set a year after the current year and the end in the current year, so the
        // end falls before the start.
        pickTime(screen, R.id.tv_time_start, 1);
        pickTime(screen, R.id.tv_time_end, 0);
        assertEquals("会议结束时间不能小于等于会议开始时间", ShadowToast.getTextOfLatestToast());
        // The refused end time is not kept; the field stays empty.
        assertEquals("", text(screen, R.id.tv_time_end));
        // Two years ahead puts the end after the one-year start, so the check passes.
        pickTime(screen, R.id.tv_time_end, 2);
        AppHarness.tap(screen.findViewById(R.id.tv_join_user));
        // Selecting 王建国 in the person picker fills the attendee field with that name.
        CheckJobsTest.pickPerson(screen, "王建国");
        assertEquals("王建国", text(screen, R.id.tv_join_user));
        AppHarness.tap(screen.findViewById(R.id.tv_ok));
        // Success is seen only through the toast, so the test waits for it before reading the
        // store.
        AppHarness.idleUntil(() -> "发起成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject meeting = server.data().find("meetings", "name", "第13次监理例会");
        assertEquals(1, meeting.get("type").getAsInt());
        assertEquals(1, meeting.get("status").getAsInt());
        // The calling user is stored among the attendees too, with status 2.
        assertEquals(2, attendee(meeting, DEMO).get("status").getAsInt());
        // A string comparison, which orders the times correctly only while both use one
        // fixed-width format such as the 2024-05-22 09:00 shown on the detail screen.
        assertTrue(meeting.get("toTime").getAsString().compareTo(meeting.get("fromTime").getAsString()) > 0);
    }

    private static MeetingDetailAty openMeeting(String id) {
        return openDetail(MeetingDetailAty.class, "id", id, R.id.tv_address);
    }

    /** A meeting shows its time, place, type, subject, host and attendees; its creator may end it with minutes. */
    @Test
    public void viewMeeting() {
        login("demo");
        MeetingDetailAty detail = openMeeting(COMING);

        assertEquals("第12次监理例会", text(detail, R.id.common_txt_title));
        assertEquals("2024-05-22 09:00-2024-05-22 11:00", text(detail, R.id.tv_time));
        assertEquals("监理会议", text(detail, R.id.tv_type));
        assertEquals("中正工程监理有限公司", text(detail, R.id.tv_host_unit));
        // The coming meeting has three attendees.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_join_users)).getAdapter().getItemCount());
        // demo is the creator here, so the button offers ending the meeting with minutes.
        assertEquals("结束添加会议纪要", text(detail, R.id.tv_button));
    }

    /** The reviewer audits the minutes with seal and face; the signers' node starts. */
    @Test
    public void auditMinutes() {
        // chen is the reviewer of the minuted meeting, so the detail shows the audit button.
        login("chen");
        MeetingDetailAty detail = openMeeting(MINUTED);
        assertEquals("汛期前完成基坑排水系统检查，塔吊每日班前检查。", text(detail, R.id.tv_meeting_log));
        assertEquals("审核", text(detail, R.id.tv_button));
        AppHarness.tap(detail.findViewById(R.id.tv_button));
        SignatureManagerActivity signing = openSigning(detail, 2);
        sign(signing, "审核人签字", "陈立新个人印章", CHEN);

        JsonObject meeting = meeting(MINUTED);
        // After the audit the meeting holds status 4, the same value that ending it with minutes
        // writes.
        assertEquals(4, meeting.get("status").getAsInt());
        // Index 1 of nodeList is the signers' node; status 2 means it has started, with lisi as
        // its first holder.
        JsonObject signers = meeting.getAsJsonArray("nodeList").get(1).getAsJsonObject();
        assertEquals(2, signers.get("status").getAsInt());
        assertEquals(LISI, signers.getAsJsonArray("nodeUserList").get(0).getAsJsonObject().get("userId").getAsString());
    }

    /** Checks the attendee in the countersigner picker the row opens and confirms it. */
    private static void pickAttendee(Activity screen, int row, String name) {
        // The row opens a picker dialog; the latest dialog is fetched again for the confirm
        // button, since the tap on a row may change what is shown.
        AppHarness.tap(screen.findViewById(row));
        CheckJobsTest.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content), R.id.tv_name, name, R.id.ll_item);
        AppHarness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /** With its check: minutes need their reviewers; with text, reviewer and signer they end the meeting and go to audit. */
    @Test
    public void endMeetingWithMinutes() {
        login("demo");
        MeetingDetailAty detail = openMeeting(COMING);
        AppHarness.tap(detail.findViewById(R.id.tv_button));
        MeetingSummaryAty minutes = AppHarness.next(detail);
        type(minutes, R.id.et_description, "六层墙柱混凝土5月25日浇筑，监理全程旁站。");
        AppHarness.tap(minutes.findViewById(R.id.tv_ok));
        // Text alone is refused until a reviewer is chosen, and the screen stays open.
        assertEquals("请选择审核人", ShadowToast.getTextOfLatestToast());

        pickAttendee(minutes, R.id.tv_audit_user, "陈立新");
        pickAttendee(minutes, R.id.tv_sign_user, "李思远");
        assertEquals("审核人：陈立新", text(minutes, R.id.tv_audit_user));
        AppHarness.tap(minutes.findViewById(R.id.tv_ok));
        // No toast is checked here: the minutes screen finishing is the sign that submitting
        // succeeded.
        AppHarness.idleUntil(minutes::isFinishing);

        JsonObject meeting = meeting(COMING);
        assertEquals(4, meeting.get("status").getAsInt());
        assertEquals("六层墙柱混凝土5月25日浇筑，监理全程旁站。", meeting.getAsJsonObject("summary").get("description").getAsString());
        // The first node holds the reviewer, chen.
        assertEquals(CHEN, meeting.getAsJsonArray("nodeList").get(0).getAsJsonObject()
                .getAsJsonArray("nodeUserList").get(0).getAsJsonObject().get("userId").getAsString());
    }

    /** Hands the home screen a scan result, as Android hands MainActivity the result of a scanner. */
    private static void scan(MainActivity home, String meetingId) {
        // A result shaped as the home screen reads it: Type 4, and codedContent as a JSON string
        // whose type is 2 and whose data is the meeting id.
        Intent result = new Intent().putExtra("Type", 4).putExtra("codedContent", "{\"type\":2,\"data\":\"" + meetingId + "\"}");
        // Delivered straight through the shadow with RESULT_OK, so no scanner runs.
        shadowOf(home).callOnActivityResult(0x2001, Activity.RESULT_OK, result);
    }

    /** With its check: scanning a coming meeting signs me in and opens it; an ended meeting refuses the sign-in. */
    @Test
    public void signInByScan() {
        MainActivity home = login("lisi");
        scan(home, MINUTED);
        // String.valueOf turns a missing toast into "null", which keeps the wait from throwing
        // before the refusal arrives.
        AppHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("会议已结束，不能签到"));

        scan(home, COMING);
        // Sign-in is confirmed by the home screen starting an activity, which is then checked to
        // be the meeting's detail.
        AppHarness.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MeetingDetailAty.class.getName(), opened.getComponent().getClassName());
        assertEquals(COMING, opened.getStringExtra("id"));
        // The scan stores lisi as signed in, with attendee status 1.
        assertEquals(1, attendee(meeting(COMING), LISI).get("status").getAsInt());
        // The meeting itself moves to status 2.
        assertEquals(2, meeting(COMING).get("status").getAsInt());
    }
}
