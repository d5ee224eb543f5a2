/*
 * Drives the notice and emergency-report screens end to end under Robolectric, then checks both
 * what the screens show and what the server data holds afterwards. Each test logs in as one user,
 * opens a list, create or detail screen, and works it through the shared helpers of
 * ProcessJobsBase: pickers, member choice, signing with seal and face, and handing results back.
 * Notices and reports are both read from the "processNotices" table. The entry helper reaches into
 * a record's node list, so the tests can assert which node's first user changed status.
 */
package com.quadara.hcpdm.jobs;

import static com.quadara.hcpdm.jobs.HomeJobsTest.DEMO;
import static com.quadara.hcpdm.jobs.HomeJobsTest.LISI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.notice.CreateNoticeActivity;
import com.quadara.hcpdm.activity.home.notice.NoticeDetailActivity;
import com.quadara.hcpdm.activity.home.notice.NoticeListActivity;
import com.quadara.hcpdm.activity.home.report.CreateReportActivity;
import com.quadara.hcpdm.activity.home.report.ReportDetailActivity;
import com.quadara.hcpdm.activity.home.report.ReportListActivity;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Supervision notices and emergency reports listed, raised, viewed, audited, answered, reviewed, withdrawn and received. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest extends ProcessJobsBase {
    /**
     * Ids of records in "processNotices" that the detail tests open, each named for the step the
     * test takes on it.
     */
    static final String TO_REPLY = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3010", TO_REVIEW = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3005";
    static final String TO_RECEIVE = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3020", TO_AUDIT = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3021";

    /**
     * Used for reports as well as notices, since both live in the same table.
     */
    private JsonObject notice(String id) {
        return server.data().find("processNotices", "id", id);
    }

    /** The first user entry of the record's node. */
    private static JsonObject entry(JsonObject record, int node) {
        // Throws rather than returning null when the node or its user list is shorter than asked.
        return record.getAsJsonArray("nodeList").get(node).getAsJsonObject().getAsJsonArray("nodeUserList").get(0).getAsJsonObject();
    }

    /** The project's notices, newest first, with type and receiver; "发起通知" for one who may raise them. */
    @Test
    public void listNotices() {
        login("demo");
        NoticeListActivity screen = AppHarness.open(NoticeListActivity.class, intent(NoticeListActivity.class));
        // Waits for exactly two rows besides footers, so the texts read below come from the loaded
        // list and not an empty adapter.
        ListView list = rows(screen, 2);

        assertEquals(List.of("关于3#楼外架连墙件整改的通知", "关于二层梁板钢筋保护层不足的通知"), texts(list, R.id.notice_list_item_txt_title));
        assertEquals(List.of("安全", "土建"), texts(list, R.id.notice_list_item_txt_major));
        // Only the first row's receiver label is checked.
        assertEquals("接收人：李思远", texts(list, R.id.notice_list_item_txt_notifyer).get(0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.list_view_layout_btn_button).getVisibility());
    }

    /** Fills the receiving unit and the receiver of a notice or report screen; the receiver list offers the unit's people of that position only. */
    private static void chooseReceiver(Activity screen, int unit, int man) {
        // The receiver field refuses to open until a unit is chosen, so the unit is always picked
        // first.
        AppHarness.tap(screen.findViewById(unit));
        // pickInDialog reads whichever dialog was shown last, so it must wait until the unit
        // dialog is actually showing.
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pickInDialog("浙江宏建建设有限公司");
        AppHarness.tap(screen.findViewById(man));
        // The returned list is every name the member screen offered, so this also asserts that
        // only one person qualifies.
        assertEquals(List.of("李思远"), pickMembers(screen, "李思远"));
    }

    /** A notice with its type, reason, content, unit, receiver, auditor and copy is raised and waits for its creator's signature. */
    @Test
    public void raiseNotice() {
        login("demo");
        CreateNoticeActivity screen = AppHarness.open(CreateNoticeActivity.class, intent(CreateNoticeActivity.class));
        ((EditText) screen.findViewById(R.id.create_notice_edit_name)).setText("关于临时用电线路整改的通知");
        AppHarness.tap(screen.findViewById(R.id.create_notice_txt_type));
        pickInDialog("电气");
        ((EditText) screen.findViewById(R.id.create_notice_edit_matter)).setText("2#楼临时电缆拖地敷设");
        ((EditText) screen.findViewById(R.id.create_notice_edit_content)).setText("请立即架空敷设并设置警示标志");
        chooseReceiver(screen, R.id.create_notice_txt_unit, R.id.create_notice_txt_man);
        AppHarness.tap(screen.findViewById(R.id.create_notice_txt_audit));
        // As at the receiver, the offered list proves no other member was eligible.
        assertEquals("auditors of the supervision type only", List.of("陈立新"), pickMembers(screen, "陈立新"));
        AppHarness.tap(screen.findViewById(R.id.create_notice_txt_cc));
        // The copy list is a multiple choice; pickMembers taps its confirm button because the
        // screen stays open after the tap.
        pickMembers(screen, "王建国");
        assertEquals("已选择1人", text(screen, R.id.create_notice_txt_cc));
        AppHarness.tap(screen.findViewById(R.id.create_notice_btn_commit));
        // Committing finishes the screen only after the server answers, so the data is read only
        // once it is finishing.
        AppHarness.idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Found by name because the record's id comes from the server.
        JsonObject notice = server.data().find("processNotices", "name", "关于临时用电线路整改的通知");
        assertEquals(3, notice.get("majorType").getAsInt());
        // Compared as JSON text, so the array must hold exactly this one id.
        assertEquals("[\"" + LISI + "\"]", notice.get("notifyUserIds").toString());
        assertEquals("[\"" + CHEN + "\"]", notice.get("auditUserIds").toString());
        assertEquals(1, notice.get("status").getAsInt());
        // Node 0's first user is the creator, whose entry is set to status 1 on raising.
        assertEquals(DEMO, entry(notice, 0).get("userId").getAsString());
        assertEquals(1, entry(notice, 0).get("status").getAsInt());
    }

    /** Check: the receiver is chosen within a unit, so it asks for the unit first. */
    @Test
    public void receiverNeedsUnitFirst() {
        login("demo");
        CreateNoticeActivity screen = AppHarness.open(CreateNoticeActivity.class, intent(CreateNoticeActivity.class));
        AppHarness.tap(screen.findViewById(R.id.create_notice_txt_man));

        assertEquals("请先选择接收单位", ShadowToast.getTextOfLatestToast());
        // No member screen may have been started when the unit is missing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static NoticeDetailActivity openNotice(String id) {
        return openDetail(NoticeDetailActivity.class, "Id", id, R.id.notice_detail_txt_name);
    }

    /** A notice shows its fields, people and nodes; its receiver, whose turn it is, gets "回复". */
    @Test
    public void viewNotice() {
        login("lisi");
        NoticeDetailActivity detail = openNotice(TO_REPLY);
        View button = detail.findViewById(R.id.notice_detail_btn_commit);
        // The action button appears only once the loaded record shows it is this user's turn.
        AppHarness.idleUntil(() -> button.getVisibility() == View.VISIBLE);

        assertEquals("安全", text(detail, R.id.notice_detail_txt_type));
        assertEquals("3#楼外脚手架8至12层连墙件缺失", text(detail, R.id.notice_detail_txt_matter));
        assertEquals("浙江宏建建设有限公司", text(detail, R.id.notice_detail_txt_unit));
        // The shown names carry a space on each side, and the match is exact.
        assertEquals(" 陈立新 ", text(detail, R.id.notice_detail_txt_audit));
        assertEquals(" 王建国 ", text(detail, R.id.notice_detail_txt_cc));
        // One adapter row per node of the record.
        assertEquals(7, ((ListView) detail.findViewById(R.id.notice_detail_clv)).getAdapter().getCount());
        assertEquals("回复", ((TextView) button).getText().toString());
    }

    /**
     * The receiver replies with the sentence that names the day they confirmed the notice,
     * their seal and face: the notice waits for its creator's review.
     */
    @Test
    public void replyToNotice() {
        login("lisi");
        NoticeDetailActivity detail = openNotice(TO_REPLY);
        View button = detail.findViewById(R.id.notice_detail_btn_commit);
        AppHarness.idleUntil(() -> button.getVisibility() == View.VISIBLE);
        AppHarness.tap(button);
        // Peeking leaves the started intent in place, so openSigning can still take the same
        // screen next.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        // The date passed to the signing screen reappears inside the prefilled reply sentence
        // checked below.
        assertEquals("2024年05月18日", request.getStringExtra("AuditTime"));
        // Three rows here, against two for a review or receipt: the opinion rows, then the seal
        // slots.
        SignatureManagerActivity signing = openSigning(detail, 3);
        assertEquals("       我方于2024年05月18日收到《监理通知单》，现已按要求完成工作，请予以复查。",
                ((EditText) signing.findViewById(R.id.input_edit_edit_content)).getText().toString());
        sign(signing, "项目经理签字", "李思远个人印章", LISI);

        JsonObject notice = notice(TO_REPLY);
        assertEquals(5, notice.get("status").getAsInt());
        // The reply is stored on node 4's first entry, together with the chosen seal.
        assertTrue(entry(notice, 4).get("description").getAsString().contains("2024年05月18日收到"));
        assertEquals("[\"李思远个人印章\"]", entry(notice, 4).get("seals").toString());
        // Node 5's entry moves to status 1, the same value the creator's entry holds after
        // raising.
        assertEquals(1, entry(notice, 5).get("status").getAsInt());
    }

    /** Check and branch: a review needs an opinion; "不通过" needs no seal or face and sends the notice back to its receiver. */
    @Test
    public void failedReviewSendsNoticeBack() {
        login("demo");
        NoticeDetailActivity detail = openNotice(TO_REVIEW);
        View button = detail.findViewById(R.id.notice_detail_btn_commit);
        AppHarness.idleUntil(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("复查", ((TextView) button).getText().toString());
        AppHarness.tap(button);
        SignatureManagerActivity signing = openSigning(detail, 2);
        AppHarness.tap(signing.findViewById(R.id.select_status_rb_nopass));
        // Confirming with an empty opinion must stop at the toast and send nothing.
        AppHarness.tap(signing.findViewById(R.id.signature_manager_btn_ok));
        assertEquals("请输入复查意见", ShadowToast.getTextOfLatestToast());

        ((EditText) signing.findViewById(R.id.input_edit_edit_content)).setText("保护层复测仍有3处不足");
        // No sign call follows: a failed review goes through without seal or face, so the wait is
        // for "处理成功" and not "审核通过".
        AppHarness.tap(signing.findViewById(R.id.signature_manager_btn_ok));
        AppHarness.idleUntil(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject notice = notice(TO_REVIEW);
        // Besides the record's status, node 5's entry gets status 2 and node 4's entry is set back
        // to 1.
        assertEquals(4, notice.get("status").getAsInt());
        assertEquals(2, entry(notice, 5).get("status").getAsInt());
        assertEquals(1, entry(notice, 4).get("status").getAsInt());
    }

    /** The project's emergency reports, newest first; "发起急报" for one who may raise them. */
    @Test
    public void listReports() {
        login("demo");
        ReportListActivity screen = AppHarness.open(ReportListActivity.class, intent(ReportListActivity.class));
        ListView list = rows(screen, 2);

        // The report list reuses the notice row layout, hence the notice row ids.
        assertEquals(List.of("基坑东侧出现裂缝", "2#楼塔吊附墙螺栓松动"), texts(list, R.id.notice_list_item_txt_title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.list_view_layout_btn_button).getVisibility());
    }

    /** With its check: a report asks for its type first; with type, content, unit and receiver it is raised. */
    @Test
    public void raiseReport() {
        login("demo");
        CreateReportActivity screen = AppHarness.open(CreateReportActivity.class, intent(CreateReportActivity.class));
        ((EditText) screen.findViewById(R.id.create_report_edit_name)).setText("3#楼卸料平台钢丝绳断股");
        // Committing with only a name filled in must be refused, and the type is the field it
        // names.
        AppHarness.tap(screen.findViewById(R.id.create_report_btn_commit));
        assertEquals("请选择急报类型", ShadowToast.getTextOfLatestToast());

        AppHarness.tap(screen.findViewById(R.id.create_report_txt_type));
        pickInDialog("安全隐患拒不整改");
        ((EditText) screen.findViewById(R.id.create_report_edit_content)).setText("卸料平台钢丝绳断股，施工单位拒不更换");
        // Same receiver flow as notices, with the report screen's field ids.
        chooseReceiver(screen, R.id.create_report_txt_unit, R.id.create_report_txt_man);
        AppHarness.tap(screen.findViewById(R.id.create_report_btn_commit));
        AppHarness.idleUntil(screen::isFinishing);

        // Reports are stored in the notice table; type 2 below sets them apart.
        JsonObject report = server.data().find("processNotices", "name", "3#楼卸料平台钢丝绳断股");
        assertEquals(2, report.get("type").getAsInt());
        assertEquals(11, report.get("emergencyType").getAsInt());
        assertEquals(1, report.get("status").getAsInt());
    }

    private static ReportDetailActivity openReport(String id) {
        return openDetail(ReportDetailActivity.class, "Id", id, R.id.report_detail_txt_name);
    }

    /** Its creator sees the report and withdraws it after confirming. */
    @Test
    public void viewAndWithdrawReport() {
        login("demo");
        ReportDetailActivity detail = openReport(TO_AUDIT);
        assertEquals("一般安全事故", text(detail, R.id.report_detail_txt_type));
        assertEquals("基坑东侧坡顶出现长约6米的裂缝", text(detail, R.id.report_detail_txt_content));
        // Withdrawing sits in the title bar's right-hand text, not on the action button.
        TextView withdraw = detail.findViewById(R.id.common_txt_right_text);
        assertEquals("撤销", withdraw.getText().toString());
        AppHarness.tap(withdraw);
        assertEquals("撤销后将不能恢复，请谨慎！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_txt_text)).getText().toString());
        // Confirming the dialog sends the withdrawal; the screen finishes once the server answers.
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        AppHarness.idleUntil(detail::isFinishing);

        assertEquals(3, notice(TO_AUDIT).get("status").getAsInt());
        // After withdrawal the first node's status is back to 1.
        assertEquals("no node at work", 1, notice(TO_AUDIT).getAsJsonArray("nodeList").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** With its check: the receiver confirms receipt with an opinion (asked for when empty), seal and face; the report is done with that opinion. */
    @Test
    public void confirmReceipt() {
        login("lisi");
        ReportDetailActivity detail = openReport(TO_RECEIVE);
        View button = detail.findViewById(R.id.report_detail_btn_commit);
        AppHarness.idleUntil(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("确认接收", ((TextView) button).getText().toString());
        // The title bar text is empty for the receiver, so only the creator can withdraw.
        assertEquals("no withdrawal for the receiver", "", text(detail, R.id.common_txt_right_text));
        AppHarness.tap(button);
        SignatureManagerActivity signing = openSigning(detail, 2);
        AppHarness.tap(signing.findViewById(R.id.signature_manager_btn_ok));
        assertEquals("请输入接收意见", ShadowToast.getTextOfLatestToast());

        ((EditText) signing.findViewById(R.id.input_edit_edit_content)).setText("已接收，塔吊已停机紧固");
        sign(signing, "接收人签字", "李思远个人印章", LISI);
        // The detail screen gets the signing result only through this call; the wait below depends
        // on the result having arrived.
        handBack(detail, signing);
        AppHarness.idleUntil(() -> text(detail, R.id.report_detail_txt_desc).length() > 0);

        // The detail screen shows the receipt opinion exactly as it was typed.
        assertEquals("已接收，塔吊已停机紧固", text(detail, R.id.report_detail_txt_desc));
        assertEquals(4, notice(TO_RECEIVE).get("status").getAsInt());
    }
}
