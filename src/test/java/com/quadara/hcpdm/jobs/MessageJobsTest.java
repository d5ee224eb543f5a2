package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.check.CheckDetailAty;
import com.quadara.hcpdm.activity.home.ProjectListActivity;
import com.quadara.hcpdm.activity.home.log.SupervisorRecordInputDetailActivity;
import com.quadara.hcpdm.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My message list, opening a message, marking all read, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends JobsTest {
    static final String M = "9d3a1f5e-6b7c-4d8e-9f0a-1b2c3d4e50";

    /** Logs in and opens the message tab; waits until its list has rows (or its empty page shows). */
    private MainActivity openMessages(String user, String password) {
        MainActivity home = login(user, password);
        AppHarness.tap(home.findViewById(R.id.main_tab_rb_1));
        AppHarness.idleUntil(() -> rows() > 0
                || home.findViewById(R.id.common_ll_load_fail).getVisibility() == View.VISIBLE);
        AppHarness.idleFor(100);
        return home;
    }

    private ListView list() {
        return main.get().findViewById(R.id.content_view);
    }

    /** The messages the list shows (its footer left out). */
    private int rows() {
        return list().getAdapter().getCount() - list().getHeaderViewsCount() - list().getFooterViewsCount();
    }

    private View row(int position) {
        return list().getChildAt(position - list().getFirstVisiblePosition());
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private JsonObject message(String suffix) {
        return server.data().find("messages", "id", M + suffix);
    }

    /** The message tab lists my messages of the current project, newest first, unread ones dotted. */
    @Test
    public void messageList() {
        openMessages("demo", "demo123");

        assertEquals(9, rows());
        assertEquals("安全通知", text(0, R.id.message_item_txt_title));
        assertEquals("你收到一项安全通知，请前去查看", text(0, R.id.message_item_txt_text));
        assertEquals("发起人：李思远", text(0, R.id.message_item_txt_name));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.message_item_iv_dot).getVisibility());
        list().setSelection(2);
        AppHarness.idleFor(100);
        assertEquals("会议", text(2, R.id.message_item_txt_title));
        assertEquals(View.GONE, row(2).findViewById(R.id.message_item_iv_dot).getVisibility());
    }

    /** Check: with no messages in the project the list shows its empty page. */
    @Test
    public void noMessagesShowsTheEmptyPage() {
        server.data().find("users", "userName", "lisi").addProperty("defaultProjectId", HomeJobsTest.P2);
        MainActivity home = openMessages("lisi", "lisi123");

        View page = home.findViewById(R.id.common_ll_load_fail);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertNotNull(page.findViewById(R.id.default_load_no_data_txt_str));
        assertEquals(0, rows());
    }

    /** Tapping an unread message marks it read on the server and opens its record. */
    @Test
    public void openMessageMarksItReadAndOpensItsRecord() {
        MainActivity home = openMessages("demo", "demo123");
        AppHarness.tapItem(list(), 0);
        AppHarness.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent record = shadowOf(home).getNextStartedActivity();
        assertEquals(1, message("01").get("status").getAsInt());
        assertEquals(CheckDetailAty.class.getName(), record.getComponent().getClassName());
        assertEquals("7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3001", record.getStringExtra("id"));
        assertEquals("整改通知单", record.getStringExtra("title"));
        assertEquals(View.GONE, row(0).findViewById(R.id.message_item_iv_dot).getVisibility());
    }

    /** Check: when the server cannot be reached the error shows and nothing opens. */
    @Test
    public void openMessageWithoutServerShowsTheError() {
        MainActivity home = openMessages("demo", "demo123");
        server.stop();
        AppHarness.tapItem(list(), 0);
        AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("网络"));

        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(2, message("01").get("status").getAsInt());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.message_item_iv_dot).getVisibility());
    }

    /** Branch: the swipe menu's "查看" opens the record by its type without asking the server. */
    @Test
    public void viewFromSwipeMenuOpensWithoutMarkingOnServer() {
        MainActivity home = openMessages("demo", "demo123");
        AppHarness.swipeAndTap(list(), 1, "查看");

        Intent record = shadowOf(home).getNextStartedActivity();
        assertEquals(SupervisorRecordInputDetailActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("Type", 0));
        assertFalse(record.getBooleanExtra("IsInput", true));
        assertEquals(2, message("02").get("status").getAsInt());
    }

    /** "全部已读" marks every message of the current project read on the server and hides the tab dot. */
    @Test
    public void markAllRead() {
        MainActivity home = openMessages("demo", "demo123");
        View dot = home.findViewById(R.id.main_ll_dot);
        AppHarness.idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        AppHarness.tap(home.findViewById(R.id.TextView_txt_read));
        AppHarness.idleUntil(() -> dot.getVisibility() == View.GONE);

        for (String id : new String[] {"01", "02", "04", "06", "08", "09"}) {
            assertEquals(1, message(id).get("status").getAsInt());
        }
        assertEquals("another project's message stays unread", 2, message("12").get("status").getAsInt());
    }

    /** Check: when the server cannot be reached the app says clearing failed and the dot stays. */
    @Test
    public void markAllReadWithoutServer() {
        MainActivity home = openMessages("demo", "demo123");
        View dot = home.findViewById(R.id.main_ll_dot);
        AppHarness.idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        server.stop();
        AppHarness.tap(home.findViewById(R.id.TextView_txt_read));
        AppHarness.idleUntil(() -> "清除已读消息失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    /** Swipe "删除" and confirm: the message is gone from the list and from the server. */
    @Test
    public void deleteMessage() {
        openMessages("demo", "demo123");
        AppHarness.swipeAndTap(list(), 0, "删除");
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tips_txt_title);
        assertEquals("确认删除", title.getText().toString());
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        AppHarness.idleUntil(() -> rows() == 8);
        AppHarness.idleFor(100);

        assertNull(message("01"));
        assertEquals("施工日志", text(0, R.id.message_item_txt_title));
        assertFalse("no loading box left", ShadowDialog.getLatestDialog().isShowing());
    }

    /** Check: cancelling the confirmation keeps the message. */
    @Test
    public void cancelDeleteKeepsTheMessage() {
        openMessages("demo", "demo123");
        AppHarness.swipeAndTap(list(), 0, "删除");
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_cancel);
        AppHarness.idleFor(500);

        assertEquals(9, rows());
        assertNotNull(message("01"));
    }

    /** Rule: re-selecting the tab reloads the list only after the current project changed. */
    @Test
    public void tabReloadsOnlyAfterProjectChange() {
        MainActivity home = openMessages("demo", "demo123");
        View homeTab = ((RadioGroup) home.findViewById(R.id.main_tab_rg_menu)).getChildAt(0);
        server.data().table("messages").remove(message("01"));
        AppHarness.tap(homeTab);
        AppHarness.tap(home.findViewById(R.id.main_tab_rb_1));
        AppHarness.idleFor(500);
        assertEquals(9, rows());

        AppHarness.tap(homeTab);
        AppHarness.tap(home.findViewById(R.id.home_txt_title));
        ProjectListActivity projects = AppHarness.next(home);
        ListView rows = projects.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> rows.getCount() >= 2);
        AppHarness.tapItem(rows, 1);
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        AppHarness.idleUntil(projects::isFinishing);
        AppHarness.tap(home.findViewById(R.id.main_tab_rb_1));
        AppHarness.idleFor(400);
        AppHarness.idleUntil(() -> rows() == 2);
        AppHarness.idleFor(100);
        assertEquals("会议", text(0, R.id.message_item_txt_title));
    }
}
