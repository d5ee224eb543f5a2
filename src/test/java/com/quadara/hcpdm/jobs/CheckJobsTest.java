/*
 * Robolectric tests that drive the check screens against the server data kept by JobsTest and
 * assert on drawn texts, toasts and the server's "checks" rows. setUp logs in as demo before each
 * test, and a few tests switch to lisi afterwards. Each screen is opened with "title", "type" or
 * "id" extras, and the helpers wait for its first load before the test taps anything. Several
 * screens start the person picker for a result, so pickPerson plays the picker's part and hands
 * its result back by hand. The statuses asserted are 1 in rectification, 2 waiting for review, 3
 * passed and 4 withdrawn.
 */
package com.quadara.hcpdm.jobs;

import static com.quadara.hcpdm.jobs.HomeJobsTest.DEMO;
import static com.quadara.hcpdm.jobs.HomeJobsTest.LISI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.check.CheckAddAty;
import com.quadara.hcpdm.activity.check.CheckDetailAty;
import com.quadara.hcpdm.activity.check.CheckMgrAty;
import com.quadara.hcpdm.activity.check.RectifyResponseAty;
import com.quadara.hcpdm.activity.check.ReviewOpinionAty;
import com.quadara.hcpdm.activity.check.UserSelectionAty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Checks listed and filtered, started, viewed, withdrawn, answered, reviewed, handed over and entrusted. */
@RunWith(RobolectricTestRunner.class)
public class CheckJobsTest extends JobsTest {
    /**
     * C1 is a full check id; C is one character short and becomes an id once a digit is appended.
     * C + "2" is a check waiting for review, C + "3" one that demo created and that is in
     * rectification, and C + "9" is not on the server at all.
     */
    static final String C1 = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3001", C = "4c6e8a0b-2d4f-4a6c-8e0a-2c4e6a8b500";

    @Before
    public void setUp() {
        // Every test starts as demo; tests that need the creator's view call login("lisi") again
        // after this.
        login("demo");
    }

    private JsonObject check(String id) {
        // Called after each action, so assertions read the row as the server holds it at that
        // moment rather than as it was when the screen opened.
        return server.data().find("checks", "id", id);
    }

    /** The texts at this id of a list's rows, top to bottom, as its adapter draws them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<String> texts(RecyclerView list, int id) {
        // Creates and binds a fresh view holder for every adapter position instead of reading
        // attached children, so rows that are not laid out are included too; an empty adapter
        // gives an empty list.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // The view at id must be a TextView in every row's layout, otherwise the cast or the
            // lookup fails for that row.
            texts.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the row of a list (or dialog) whose text view shows this text; the row's own click target is the view with rowId. */
    static void tapRow(RecyclerView list, int textId, String text, int rowId) {
        // Unlike texts, this scans only the children currently attached to the list, so the wanted
        // row must already be laid out; when several rows match, the first one is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares against the CharSequence directly, so styled text matches on
            // its characters alone.
            if (text.contentEquals(((TextView) row.findViewById(textId)).getText())) {
                AppHarness.tap(row.findViewById(rowId));
                return;
            }
        }
        // Failing here gives the missing text in the message, instead of the test silently tapping
        // nothing.
        throw new AssertionError("no row " + text);
    }

    private CheckMgrAty openList(String title, int type) {
        CheckMgrAty list = AppHarness.open(CheckMgrAty.class, new Intent(RuntimeEnvironment.getApplication(), CheckMgrAty.class)
                .putExtra("title", title).putExtra("type", type));
        RecyclerView rows = list.findViewById(R.id.content_view);
        // The list is returned only once its adapter holds a row, so the first assertion never
        // sees the empty list drawn before the server answers.
        AppHarness.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private CheckDetailAty openNotice(String id) {
        CheckDetailAty detail = AppHarness.open(CheckDetailAty.class, new Intent(RuntimeEnvironment.getApplication(), CheckDetailAty.class)
                .putExtra("title", "整改通知单").putExtra("id", id));
        // Waits for the number field to be filled. A notice that fails to load never fills it,
        // which is why missingNoticeShowsTheServerMessage opens its screen without this helper.
        AppHarness.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_sn)).getText().length() > 0);
        return detail;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The safety checks of the project, newest first; the tabs show those in rectification, then those passed. */
    @Test
    public void listAndFilterChecks() {
        // Type 1 selects the safety checks; with no tab chosen, all five are listed.
        CheckMgrAty screen = openList("安全管理", 1);
        RecyclerView rows = screen.findViewById(R.id.content_view);
        assertEquals(List.of("3#楼外脚手架连墙件缺失", "临时配电箱未接地", "基坑临边防护不到位", "塔吊基础积水", "安全帽佩戴检查"), texts(rows, R.id.tv_title));
        // The adapter draws the rectifier with a label in front of the name, so the whole label
        // text is compared.
        assertEquals("整改人：王建国", texts(rows, R.id.tv_rectifier).get(0));

        TabLayout tabs = screen.findViewById(R.id.tab);
        tabs.getTabAt(1).select();
        // Selecting a tab reloads the list, so the test waits for the new count before reading
        // rows; 3 and 1 add up to four of the five, so one check appears in neither tab.
        AppHarness.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(List.of("3#楼外脚手架连墙件缺失", "临时配电箱未接地", "基坑临边防护不到位"), texts(rows, R.id.tv_title));
        tabs.getTabAt(2).select();
        AppHarness.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("塔吊基础积水"), texts(rows, R.id.tv_title));
    }

    /** Picks the person with this name on the person screen that the given screen started, confirms, and hands the choice back. */
    static void pickPerson(android.app.Activity from, String name) {
        // The request intent is peeked, not taken, so AppHarness.next can still open the picker
        // from it, and the same intent is later needed to route the result back.
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        UserSelectionAty people = AppHarness.next(from);
        RecyclerView rows = people.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> rows.getChildCount() > 0);
        // A null name confirms with nobody chosen, which is how handOverNeedsAPerson reaches the
        // screen's refusal.
        if (name != null) tapRow(rows, R.id.tv_name, name, R.id.ll_item);
        AppHarness.tap(people.findViewById(R.id.common_txt_right_text));
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is delivered to the caller only when the picker actually finished; a refused
        // confirmation leaves the caller untouched.
        if (people.isFinishing()) shadowOf(from).receiveResult(request, android.app.Activity.RESULT_OK, shadowOf(people).getResultIntent());
    }

    /** Taps the entry with this text in the list dialog shown last. */
    private static void pickInDialog(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In these dialogs the name view is its own click target, so the same id serves as both
        // text and row.
        tapRow(dialog.findViewById(R.id.rv_content), R.id.tv_name, entry, R.id.tv_name);
    }

    /** Sets the date dialog shown last to today plus the given years and confirms it. */
    private static void pickDate(int years) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker year = dialog.findViewById(R.id.number_picker_year);
        // Only the year wheel moves; month and day keep the picker's defaults. A year of -1
        // therefore gives a date about a year in the past, and +1 one about a year ahead.
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        AppHarness.tap(dialog.findViewById(R.id.tv_confirm));
    }

    /** A failed safety check with its checker, nature, level, rectifier, deadline and requirement is started on the server. */
    @Test
    public void startCheck() {
        // Type 1 starts a safety check, which is why the nature dialog below offers only safety
        // natures.
        CheckAddAty add = AppHarness.open(CheckAddAty.class, new Intent(RuntimeEnvironment.getApplication(), CheckAddAty.class)
                .putExtra("title", "发起检查").putExtra("type", 1));
        AppHarness.tap(add.findViewById(R.id.tv_checker));
        pickPerson(add, "王建国");
        AppHarness.tap(add.findViewById(R.id.tv_check_type));
        assertEquals("only safety natures", List.of("安全-高处作业", "安全-临时用电"),
                texts(ShadowDialog.getLatestDialog().findViewById(R.id.rv_content), R.id.tv_name));
        pickInDialog("安全-临时用电");
        ((EditText) add.findViewById(R.id.et_title)).setText("施工电梯防护门失灵");
        ((EditText) add.findViewById(R.id.et_result)).setText("3#楼施工电梯5层防护门无法关闭");
        AppHarness.tap(add.findViewById(R.id.tv_level));
        pickInDialog("较大");
        AppHarness.tap(add.findViewById(R.id.rb_1));
        AppHarness.tap(add.findViewById(R.id.tv_rectifier));
        pickPerson(add, "李思远");
        AppHarness.tap(add.findViewById(R.id.tv_rectifier_date));
        pickDate(1);
        ((EditText) add.findViewById(R.id.et_rectifier)).setText("停用电梯，修复防护门联锁");
        // The checker field still shows the first pick after the later dialogs and the second
        // picker round trip.
        assertEquals("王建国", text(add.getWindow().getDecorView(), R.id.tv_checker));
        AppHarness.tap(add.findViewById(R.id.tv_save));
        // Saving is answered by the server, so the test waits for the success toast before
        // checking that the screen closes.
        AppHarness.idleUntil(() -> "发起成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        JsonObject check = server.data().find("checks", "title", "施工电梯防护门失灵");
        assertEquals(1, check.get("status").getAsInt());
        // The level chosen as "较大" is stored as 2, the same value the notice and the dashboard
        // draw under that label.
        assertEquals(2, check.get("level").getAsInt());
        // The checker picked on screen is demo's user and the rectifier is lisi's, so
        // checkUsersArray holds DEMO and notifyUsersArray holds LISI.
        assertEquals("[\"" + DEMO + "\"]", check.get("checkUsersArray").toString());
        assertEquals("[\"" + LISI + "\"]", check.get("notifyUsersArray").toString());
        // The stored array holds the id of the single nature chosen in the dialog, not its label.
        assertEquals("[\"2b4d6f8a-0c2e-4a4c-9e6a-8c0e2a4c6002\"]", check.get("securityChecksPropertysArray").toString());
        // Only the year is compared, because pickDate leaves month and day to the picker and the
        // test runs on any date.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1) + "", check.get("correctDate").getAsString().substring(0, 4));
        assertTrue(check.get("displayNumber").getAsString().matches("AQ\\d{8}006"));
    }

    /** Check: without a nature nothing is sent; a deadline in the past is refused by the date picker. */
    @Test
    public void startCheckNeedsNatureAndFutureDeadline() {
        CheckAddAty add = AppHarness.open(CheckAddAty.class, new Intent(RuntimeEnvironment.getApplication(), CheckAddAty.class)
                .putExtra("title", "发起检查").putExtra("type", 1));
        // Saving an empty form stops at the first missing field, the nature, before anything goes
        // to the server.
        AppHarness.tap(add.findViewById(R.id.tv_save));
        assertEquals("请选择检查性质", ShadowToast.getTextOfLatestToast());
        // The date field is tapped only after this radio button is ticked.
        AppHarness.tap(add.findViewById(R.id.rb_1));
        AppHarness.tap(add.findViewById(R.id.tv_rectifier_date));
        pickDate(-1);
        assertEquals("整改期限不能小于当前时间", ShadowToast.getTextOfLatestToast());

        // A refused deadline is not written into the field.
        assertEquals("", text(add.getWindow().getDecorView(), R.id.tv_rectifier_date));
        // The table still holds its six seeded rows, so neither refused step sent a check.
        assertEquals(6, server.data().table("checks").size());
    }

    /** The notice shows its number, people, nature, level, deadline and requirement; its rectifier may hand it over or reply. */
    @Test
    public void viewNotice() {
        // Demo is this notice's rectifier, so the screen offers hand-over at the top right and a
        // reply at the bottom.
        CheckDetailAty detail = openNotice(C1);
        View screen = detail.getWindow().getDecorView();

        assertEquals("AQ20240520001", text(screen, R.id.tv_sn));
        assertEquals("李思远", text(screen, R.id.tv_checker));
        assertEquals("2024-05-20", text(screen, R.id.tv_check_date));
        assertEquals("安全", text(screen, R.id.tv_check_type));
        assertEquals("安全-高处作业", text(screen, R.id.tv_check_natural));
        assertEquals("较大", text(screen, R.id.tv_level));
        assertEquals("王建国", text(screen, R.id.tv_rectifier));
        assertEquals("2024-05-25", text(screen, R.id.tv_finish_date));
        // With nobody in copy, the field shows "--" rather than staying empty.
        assertEquals("--", text(screen, R.id.tv_cc));
        assertEquals("按专项方案补设连墙件，完成后回复", text(screen, R.id.tv_requirement));
        assertEquals("移交", text(screen, R.id.common_txt_right_text));
        assertEquals("回复", text(screen, R.id.tv_bottom));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_bottom).getVisibility());
    }

    /** The creator withdraws a check in rectification after confirming. */
    @Test
    public void withdrawCheck() {
        CheckDetailAty detail = openNotice(C + "3");
        // For the creator of a check in rectification, the top-right action reads withdraw instead
        // of hand-over.
        assertEquals("撤销", text(detail.getWindow().getDecorView(), R.id.common_txt_right_text));
        AppHarness.tap(detail.findViewById(R.id.common_txt_right_text));
        assertEquals("确认要撤销此次整改吗？\n撤销后不能恢复，请谨慎操作。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        AppHarness.clickInDialog(R.id.tv_confirm);
        AppHarness.idleUntil(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));

        // Status 4 marks the check as withdrawn.
        assertEquals(4, check(C + "3").get("status").getAsInt());
    }

    /** Check: cancelling the confirmation keeps the check. */
    @Test
    public void cancelWithdrawKeepsTheCheck() {
        CheckDetailAty detail = openNotice(C + "3");
        AppHarness.tap(detail.findViewById(R.id.common_txt_right_text));
        AppHarness.clickInDialog(R.id.tv_cancel);
        // Nothing is awaited after cancelling, so the test idles for a fixed 300 ms, giving any
        // request the time it would need, before checking the status.
        AppHarness.idleFor(300);

        assertEquals(1, check(C + "3").get("status").getAsInt());
    }

    /** The rectifier replies (a reply needs text); the check then waits for review and keeps the reply. */
    @Test
    public void replyToRectification() {
        CheckDetailAty detail = openNotice(C1);
        AppHarness.tap(detail.findViewById(R.id.tv_bottom));
        RectifyResponseAty reply = AppHarness.next(detail);
        // Saving an empty reply only raises the toast and leaves the screen open.
        AppHarness.tap(reply.findViewById(R.id.tv_save));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_content)).setText("已补设连墙件8处，验收合格");
        AppHarness.tap(reply.findViewById(R.id.tv_save));
        AppHarness.idleUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reply.isFinishing());

        JsonObject check = check(C1);
        // The reply moves the check from 1 to 2, waiting for review.
        assertEquals(2, check.get("status").getAsInt());
        JsonObject entry = check.getAsJsonArray("checkAndFeedbacksList").get(0).getAsJsonObject();
        // The reply is stored as the first feedback entry with type 1, and its author's display
        // name is taken from demo's account.
        assertEquals(1, entry.get("type").getAsInt());
        assertEquals("已补设连墙件8处，验收合格", entry.get("content").getAsString());
        assertEquals("王建国", entry.get("creatorUserName").getAsString());
    }

    /** A review that does not pass (an opinion is needed) sends the check back to rectification; the history shows both steps. */
    @Test
    public void reviewRectification() {
        CheckDetailAty detail = openNotice(C + "2");
        RecyclerView history = detail.findViewById(R.id.rv_situation);
        // Before the review, the history holds only the rectifier's reply.
        assertEquals(List.of("整改人-王建国"), texts(history, R.id.tv_title));
        assertEquals("发起复查", text(detail.getWindow().getDecorView(), R.id.tv_bottom));
        AppHarness.tap(detail.findViewById(R.id.tv_bottom));
        ReviewOpinionAty review = AppHarness.next(detail);
        AppHarness.tap(review.findViewById(R.id.tv_save));
        assertEquals("请输入复查意见", ShadowToast.getTextOfLatestToast());
        // Ticking this radio button marks the review as not passed; without it the review passes,
        // as passingReviewEndsTheRectification shows.
        AppHarness.tap(review.findViewById(R.id.rb_1));
        ((EditText) review.findViewById(R.id.et_content)).setText("接地电阻仍超标，重新整改");
        AppHarness.tap(review.findViewById(R.id.tv_save));
        AppHarness.idleUntil(() -> "复查成功".equals(ShadowToast.getTextOfLatestToast()));

        // A failed review sends the check back to status 1, in rectification.
        assertEquals(1, check(C + "2").get("status").getAsInt());
        // The open screen loaded its history before the review, so the notice is closed and opened
        // again to read the updated history and bottom action.
        detail.finish();
        CheckDetailAty again = openNotice(C + "2");
        assertEquals(List.of("整改人-王建国", "复检人-王建国"), texts(again.findViewById(R.id.rv_situation), R.id.tv_title));
        assertEquals("回复", text(again.getWindow().getDecorView(), R.id.tv_bottom));
    }

    /** The rectifier hands the rectification over to lisi, who becomes its rectifier. */
    @Test
    public void handOverRectification() {
        CheckDetailAty detail = openNotice(C1);
        AppHarness.tap(detail.findViewById(R.id.common_txt_right_text));
        pickPerson(detail, "李思远");
        // The hand-over is sent without a toast the test waits on, so it waits until the server's
        // feedback list holds the new entry.
        AppHarness.idleUntil(() -> check(C1).getAsJsonArray("checkAndFeedbacksList").size() == 1);

        JsonObject check = check(C1);
        assertEquals("[\"" + LISI + "\"]", check.get("notifyUsersArray").toString());
        assertEquals("移交给李思远", check.getAsJsonArray("checkAndFeedbacksList").get(0).getAsJsonObject().get("content").getAsString());
        // A hand-over changes only the rectifier and the history; the check stays in
        // rectification.
        assertEquals(1, check.get("status").getAsInt());
    }

    /** Check: confirming the person screen with nobody chosen says so and hands nothing over. */
    @Test
    public void handOverNeedsAPerson() {
        CheckDetailAty detail = openNotice(C1);
        AppHarness.tap(detail.findViewById(R.id.common_txt_right_text));
        pickPerson(detail, null);

        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        // The rectifier list still holds DEMO, so nothing was handed over.
        assertEquals("[\"" + DEMO + "\"]", check(C1).get("notifyUsersArray").toString());
    }

    /** From the more menu the rectifier entrusts the review to lisi, who may then review it too. */
    @Test
    public void entrustReview() {
        CheckDetailAty detail = openNotice(C + "2");
        AppHarness.tap(detail.findViewById(R.id.common_iv_right_img));
        // The commission entry sits in the popup menu opened by the more icon, so it is found
        // through Robolectric's latest popup window rather than the activity's views.
        AppHarness.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_commission));
        pickPerson(detail, "李思远");
        // The check already has the rectifier's reply in its history, so a second entry shows that
        // the entrustment arrived.
        AppHarness.idleUntil(() -> check(C + "2").getAsJsonArray("checkAndFeedbacksList").size() == 2);

        JsonObject check = check(C + "2");
        assertEquals("[\"" + LISI + "\"]", check.get("entrustUsersArray").toString());
        // Entrusting adds LISI after DEMO in the notify list instead of replacing it, and the
        // check remains waiting for review.
        assertEquals("[\"" + DEMO + "\",\"" + LISI + "\"]", check.get("notifyUsersArray").toString());
        assertEquals(2, check.get("status").getAsInt());
    }

    /** Check: a notice that is no longer on the server shows the server's message. */
    @Test
    public void missingNoticeShowsTheServerMessage() {
        CheckDetailAty detail = AppHarness.open(CheckDetailAty.class, new Intent(RuntimeEnvironment.getApplication(), CheckDetailAty.class)
                .putExtra("title", "整改通知单").putExtra("id", C + "9"));
        // Only the start of the toast is compared, since the screen may add text after the
        // server's message.
        AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("整改通知单不存在"));

        // A failed load leaves the number field empty.
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_sn));
    }

    /** Rule: for its creator a check in rectification offers only "撤销"; its rectifier's actions stay hidden. */
    @Test
    public void creatorMayOnlyWithdraw() {
        login("lisi");
        // C1 was created by lisi, and demo is its rectifier.
        View screen = openNotice(C1).getWindow().getDecorView();

        assertEquals("撤销", text(screen, R.id.common_txt_right_text));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.common_txt_right_text).getVisibility());
        // The rectifier's reply at the bottom and the more menu are both hidden for the creator.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_bottom).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.common_iv_right_img).getVisibility());
    }

    /** Rule: a passing review (the default) ends the rectification; the notice then offers no action. */
    @Test
    public void passingReviewEndsTheRectification() {
        CheckDetailAty detail = openNotice(C + "2");
        AppHarness.tap(detail.findViewById(R.id.tv_bottom));
        ReviewOpinionAty review = AppHarness.next(detail);
        ((EditText) review.findViewById(R.id.et_content)).setText("复查合格");
        AppHarness.tap(review.findViewById(R.id.tv_save));
        AppHarness.idleUntil(() -> "复查成功".equals(ShadowToast.getTextOfLatestToast()));

        // A passing review sets status 3, and the reopened notice offers neither the bottom action
        // nor the top-right one.
        assertEquals(3, check(C + "2").get("status").getAsInt());
        View screen = openNotice(C + "2").getWindow().getDecorView();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_bottom).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.common_txt_right_text).getVisibility());
    }

    /** Rule: the creator of a check waiting for review reviews it through "复检". */
    @Test
    public void creatorReviewsThroughRecheck() {
        login("lisi");
        CheckDetailAty detail = openNotice(C + "2");
        // Logged in as lisi, the creator, the bottom action of a check waiting for review reads
        // "复检" instead of "发起复查".
        assertEquals("复检", text(detail.getWindow().getDecorView(), R.id.tv_bottom));
        AppHarness.tap(detail.findViewById(R.id.tv_bottom));
        ReviewOpinionAty review = AppHarness.next(detail);
        assertNotNull("复检 opens the review opinion", review);
        ((EditText) review.findViewById(R.id.et_content)).setText("复查合格");
        AppHarness.tap(review.findViewById(R.id.tv_save));
        AppHarness.idleUntil(() -> "复查成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(3, check(C + "2").get("status").getAsInt());
    }
}
