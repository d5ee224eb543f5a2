/*
 * Robolectric tests drive the app's approval screens against the in-process API server, whose data
 * tables (users, workflowRecords, workflowDocuments, qualityTables, files, faces) each test reads
 * and edits directly: before a screen loads, to shape what it fetches, and afterward, to check
 * what a submit wrote. Helpers open a record's detail screen, read list rows, tap document
 * previews and run the signing path. openSigning logs in as lisi and passes R1, openSeals opens
 * the seal screen, chooseSeal picks seals in the picker dialog, showFace feeds one face frame to
 * the liveness screen, and submitSigned hands the seal screen's result back to the PDF screen and
 * commits. Calls must keep that order.
 */
package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.quadara.hcpdm.jobs.HomeJobsTest.DEMO;
import static com.quadara.hcpdm.jobs.HomeJobsTest.LISI;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.engineer.EngineerInterconnectAty;
import com.quadara.hcpdm.activity.home.approval.ApprovalActivity;
import com.quadara.hcpdm.activity.home.approval.ApprovalDetailActivity;
import com.quadara.hcpdm.activity.home.approval.ApprovalListActivity;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.activity.home.signature.SignaturePdfActivity;
import com.quadara.hcpdm.mvp.entity.MyOfficialSealEntity;
import com.quadara.hcpdm.youtu.sdkkit.ytlivenessverify.FaceLivenessVerifyActivity;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** Workflow records by category, a record and its documents, approve or reject, sign with seals, ask to use a workflow seal. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest extends JobsTest {
    /**
     * Workflow record ids in the server's data. demo opens R1 with its pass button hidden, while
     * lisi passes it by signing; R2 waits for demo, who can pass or reject it.
     */
    static final String R1 = "8e4a6c2d-5f7b-4d9e-a1c3-5e7f9b1d2001", R2 = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d3004";
    /**
     * Id of the quality table whose audits list receives lisi's opinion and seals when R1 is
     * signed.
     */
    static final String T1 = "6a2c4e8f-1b3d-4f5a-8c6e-0d2f4a6b7001";

    /**
     * Tests read submit results from the returned object and also add properties to it before a
     * screen asks the server, so what the screen then loads changes.
     */
    private JsonObject record(String id) {
        return server.data().find("workflowRecords", "id", id);
    }

    /** The list of the tab that shows now. */
    private static ListView shownList(ApprovalActivity screen) {
        // Each tab is a fragment that is hidden or shown, so the first fragment not hidden is the
        // current tab. Its list has the id content_view. If every fragment is hidden, the
        // AssertionError ends the call.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) return fragment.getView().findViewById(R.id.content_view);
        }
        throw new AssertionError("no tab shows");
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Indexes skip header and footer views. The child index is shifted by the first visible
        // position because a ListView keeps child views only for laid-out rows. Example: with one
        // header, no footer and a count of 3, i runs over 1 and 2. A row that is not laid out
        // gives null here and fails.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getChildAt(i - list.getFirstVisiblePosition());
            titles.add(((TextView) row.findViewById(R.id.approval_item_txt_title)).getText().toString());
        }
        return titles;
    }

    /** Check: a category with no record shows the list's empty page. */
    @Test
    public void categoryWithNothingShowsTheEmptyPage() {
        // Set before login, so demo's default project is P2, which holds no record in this
        // category, and the list loads empty.
        server.data().find("users", "userName", "demo").addProperty("defaultProjectId", HomeJobsTest.P2);
        login("demo");
        // The title bar must echo the Title extra. Type 1 selects the category.
        ApprovalListActivity list = AppHarness.open(ApprovalListActivity.class, intent(ApprovalListActivity.class)
                .putExtra("Title", "流程审批").putExtra("Type", 1));
        View empty = list.findViewById(R.id.common_ll_load_fail);
        // The load-fail layout also serves as the empty page. The test waits for it because the
        // list fills only after the server replies.
        AppHarness.idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals("流程审批", ((TextView) list.findViewById(R.id.common_txt_title)).getText().toString());
    }

    private ApprovalDetailActivity openRecord(String id) {
        // The code text is filled from the server's reply, so a non-empty code marks the point
        // where the detail has loaded.
        ApprovalDetailActivity detail = AppHarness.open(ApprovalDetailActivity.class, intent(ApprovalDetailActivity.class).putExtra("Id", id));
        AppHarness.idleUntil(() -> ((TextView) detail.findViewById(R.id.approval_detail_txt_code)).getText().length() > 0);
        return detail;
    }

    /**
     * The approvals screen, the interconnect screen's fourth tile, lists what waits for me, and its
     * tab "我发起的" what I started, newest first.
     */
    @Test
    public void listRecordsByCategory() {
        login("demo");
        EngineerInterconnectAty tiles = AppHarness.open(EngineerInterconnectAty.class, intent(EngineerInterconnectAty.class));
        // Row index 3 is the fourth tile of the interconnect grid.
        AppHarness.tap(AppHarness.row(tiles.findViewById(R.id.rv_content), 3));
        ApprovalActivity screen = AppHarness.next(tiles);
        // The list fills asynchronously, so the test waits for the single waiting record before
        // reading rows.
        AppHarness.idleUntil(() -> titles(shownList(screen)).size() == 1);
        ListView waiting = shownList(screen);
        assertEquals(List.of("钢筋原材料进场检验记录"), titles(waiting));
        assertEquals("发起人：李思远", ((TextView) waiting.getChildAt(0).findViewById(R.id.approval_item_txt_name)).getText().toString());

        // Child 2 of the tab bar is "我发起的". The wait also requires a different list object,
        // because right after the tap the old tab may still be the one shown, with its own rows.
        AppHarness.tap(((android.view.ViewGroup) screen.findViewById(R.id.tabbar_rg_menu)).getChildAt(2));
        AppHarness.idleUntil(() -> shownList(screen) != waiting && titles(shownList(screen)).size() == 2);
        // The expected order is the newest record first.
        assertEquals(List.of("C30混凝土浇筑检验批质量验收记录", "模板安装检验批质量验收记录"), titles(shownList(screen)));
    }

    /** The text as the PDF's UCS-2 hex string. */
    private static String pdfText(String text) {
        // UTF-16BE writes two bytes per character, and each byte becomes two uppercase hex digits.
        // So "A" becomes 0041, and each Chinese character becomes four hex digits, which is the
        // form the PDF check searches for.
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_16BE)) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /** A text of the row at the position, as the list's adapter draws it. */
    private static String rowText(ListView list, int position, int id) {
        // getView with a null convertView builds a fresh row from the adapter. Unlike titles, this
        // works for rows that are not laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Taps "预览" of the record's document at the position and waits for the PDF screen it starts. */
    private static Intent preview(ApprovalDetailActivity detail, int position) {
        // Each document is one child of this layout, so position counts documents from the top.
        View document = ((android.view.ViewGroup) detail.findViewById(R.id.approval_detail_ll_document)).getChildAt(position);
        AppHarness.tap(document.findViewById(R.id.approval_document_item_txt_preview));
        // peekNextStartedActivity leaves the intent queued, so AppHarness.next can still open that
        // screen afterwards.
        AppHarness.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).peekNextStartedActivity();
    }

    /** A record shows its text, nodes and documents; "预览" of its table fetches the table's PDF with a token and opens it read-only. */
    @Test
    public void viewRecordAndPreviewItsTable() throws Exception {
        login("demo");
        ApprovalDetailActivity detail = openRecord(R1);

        assertEquals("3#楼二层梁板混凝土浇筑完成，申请验收", ((TextView) detail.findViewById(R.id.approval_detail_txt_desc)).getText().toString());
        ListView nodes = detail.findViewById(R.id.approval_detail_lv_node_list);
        // The node list shows four rows. Row 2 is the supervision node, whose type text reports
        // one countersign in progress.
        assertEquals(4, nodes.getCount());
        assertEquals("审核开始", rowText(nodes, 0, R.id.approval_node_item_txt_title));
        assertEquals("施工单位审核", rowText(nodes, 1, R.id.approval_node_item_txt_title));
        assertEquals("1人会签中", rowText(nodes, 2, R.id.approval_node_item_txt_type));
        assertEquals("监理单位审核", rowText(nodes, 2, R.id.approval_node_item_txt_title));
        // demo has no pending entry on R1, so the pass/reject button stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.approval_detail_btn_button).getVisibility());

        Intent pdf = preview(detail, 0);
        assertEquals(SignaturePdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getBooleanExtra("IsPreview", false));
        // ISO-8859-1 maps each byte to one char, so the PDF's binary bytes survive intact for the
        // prefix, suffix and hex-text checks.
        String file = new String(Files.readAllBytes(Paths.get(pdf.getStringExtra("FilePath"))), StandardCharsets.ISO_8859_1);
        assertTrue(file.startsWith("%PDF-1.4\n") && file.endsWith("%%EOF\n"));
        assertTrue(file.contains(pdfText("C30混凝土浇筑检验批质量验收记录")));
        assertTrue(file.contains(pdfText("验收部位：3#楼二层梁板")));
        SignaturePdfActivity viewer = AppHarness.next(detail);
        // A preview opens the viewer read-only: the commit button is gone.
        assertEquals(View.GONE, viewer.findViewById(R.id.signature_pdf_btn_commit).getVisibility());
    }

    /** "预览" of a stored document downloads the file from the file server. */
    @Test
    public void previewStoredDocument() throws Exception {
        login("demo");
        ApprovalDetailActivity detail = openRecord(R2);
        Intent pdf = preview(detail, 0);

        // The stored file is found by the suffix of its url. Its base64 is decoded and compared
        // byte for byte with the file the app wrote to FilePath.
        String stored = server.data().table("files").stream().filter(f -> f.get("url").getAsString().endsWith("rebar-inspection.pdf"))
                .findFirst().orElseThrow().get("base64").getAsString();
        assertTrue(java.util.Arrays.equals(java.util.Base64.getDecoder().decode(stored), Files.readAllBytes(Paths.get(pdf.getStringExtra("FilePath")))));
    }

    /** Check: when the table behind a document is gone, the download fails and says so. */
    @Test
    public void previewOfMissingTableFails() {
        login("demo");
        // Cleared after login but before the record opens: the detail still lists the document,
        // but fetching its table's PDF fails.
        server.data().table("qualityTables").clear();
        ApprovalDetailActivity detail = openRecord(R1);
        View document = ((android.view.ViewGroup) detail.findViewById(R.id.approval_detail_ll_document)).getChildAt(0);
        AppHarness.tap(document.findViewById(R.id.approval_document_item_txt_preview));
        AppHarness.idleUntil(() -> "下载文件失败".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing was started, so the failure stops before the PDF screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** Rejecting asks for a reason; with one the server refuses the record and the controls go. */
    @Test
    public void rejectRecordWithReason() {
        login("demo");
        ApprovalDetailActivity detail = openRecord(R2);
        View button = detail.findViewById(R.id.approval_detail_btn_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Choosing "no pass" and tapping with an empty reason gives the toast at once, checked
        // without waiting, and no request is made.
        AppHarness.tap(detail.findViewById(R.id.select_status_rb_nopass));
        AppHarness.tap(button);
        assertEquals("请填写不通过理由", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.input_edit_edit_content)).setText("复试报告缺少见证人签字");
        AppHarness.tap(button);
        AppHarness.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the server accepts, the screen reloads and hides its controls. The test waits for
        // that separately from the toast.
        AppHarness.idleUntil(() -> button.getVisibility() == View.GONE);

        JsonObject record = record(R2);
        // The record ends in status 3, and lisi's-node entry for demo in status 2 with the reason
        // stored as description.
        assertEquals(3, record.get("status").getAsInt());
        JsonObject entry = entry(record, 0, 0);
        assertEquals(2, entry.get("status").getAsInt());
        assertEquals("复试报告缺少见证人签字", entry.get("description").getAsString());
    }

    /** Check: a top-level record without documents cannot be passed. */
    @Test
    public void recordWithoutDocumentsCannotPass() {
        // R2's documents are removed from the server's data before login, so the detail shows
        // none.
        server.data().table("workflowDocuments").removeIf(d -> d.get("recordId").getAsString().equals(R2));
        login("demo");
        ApprovalDetailActivity detail = openRecord(R2);
        AppHarness.tap(detail.findViewById(R.id.approval_detail_btn_button));

        assertEquals("审批档案文件为空", ShadowToast.getTextOfLatestToast());
        // Record status stays 1 and no screen starts: the empty-documents toast ends the pass.
        assertEquals(1, record(R2).get("status").getAsInt());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Returns user entry number user of node number node in the record's nodeList. An index out of
     * range throws.
     */
    private static JsonObject entry(JsonObject record, int node, int user) {
        return record.getAsJsonArray("nodeList").get(node).getAsJsonObject()
                .getAsJsonArray("nodeUserList").get(user).getAsJsonObject();
    }

    /** Passes R1 as lisi: the table's PDF is fetched and the signing screen opens on it. */
    private SignaturePdfActivity openSigning() {
        // The camera is granted and registered before anything starts the face screen later in the
        // flow.
        allowCamera();
        login("lisi");
        ApprovalDetailActivity detail = openRecord(R1);
        AppHarness.tap(detail.findViewById(R.id.approval_detail_btn_button));
        // Passing R1 first fetches the table's PDF, so the test waits until the signing screen is
        // actually started.
        AppHarness.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return AppHarness.next(detail);
    }

    /** Grants the camera and gives the device a front camera, as the face check needs. */
    static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 is registered as front-facing, since the face check looks for a front
        // camera.
        ShadowCamera.addCameraInfo(0, front);
    }

    /** Opens the seal screen from the signing screen's sign icon; waits for its opinion and seal rows. */
    private SignatureManagerActivity openSeals(SignaturePdfActivity pdf, int rows) {
        AppHarness.tap(pdf.findViewById(R.id.signature_pdf_iv_sign));
        SignatureManagerActivity seals = AppHarness.next(pdf);
        ViewGroup layout = seals.findViewById(R.id.signature_manager_ll_layout);
        // Rows load from the server. With rows = 3 they are the opinion row plus two seal slots at
        // rows 1 and 2, as slotState reads them.
        AppHarness.idleUntil(() -> layout.getChildCount() == rows);
        return seals;
    }

    /** Taps the seal slot with this title, picks the seal by name in the picker and confirms it. */
    static void chooseSeal(SignatureManagerActivity screen, String slot, String seal) {
        ViewGroup layout = screen.findViewById(R.id.signature_manager_ll_layout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView title = layout.getChildAt(i).findViewById(R.id.select_action_txt_title);
            // Rows without a title view, such as the opinion row, are skipped by the null check.
            // contentEquals compares against the CharSequence shown.
            if (title != null && slot.contentEquals(title.getText())) AppHarness.tap(layout.getChildAt(i));
        }
        // The picker is the dialog that the slot tap just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        AdapterView<?> list = picker.findViewById(R.id.select_signature_hlv_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by seal name from the adapter's seal entity, then tapped as list
            // items to select them.
            if (seal.equals(((MyOfficialSealEntity.ResultBean.ItemsBean) list.getAdapter().getItem(i)).getName())) AppHarness.tapItem(list, i);
        }
        AppHarness.tap(picker.findViewById(R.id.select_signature_txt_ok));
    }

    private static String slotState(SignatureManagerActivity screen, int row) {
        ViewGroup layout = screen.findViewById(R.id.signature_manager_ll_layout);
        // A slot's name text reads "已选择" once a seal has been confirmed for it.
        return ((TextView) layout.getChildAt(row).findViewById(R.id.select_action_txt_name)).getText().toString();
    }

    /** Confirms the chosen seals, passes lisi's face check, hands the seals back to the table and submits it. */
    private void submitSigned(SignaturePdfActivity pdf, SignatureManagerActivity seals, Intent request) {
        // Confirming starts the face verification screen. showFace picks up that started intent.
        AppHarness.tap(seals.findViewById(R.id.signature_manager_btn_ok));
        showFace(registeredFace(LISI));
        AppHarness.idleUntil(seals::isFinishing);
        // Robolectric does not deliver the finished seal screen's result on its own. The test
        // passes it to the PDF screen with the original request intent.
        shadowOf(pdf).receiveResult(request, Activity.RESULT_OK, shadowOf(seals).getResultIntent());
        AppHarness.tap(pdf.findViewById(R.id.signature_pdf_btn_commit));
        AppHarness.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the face screen that the seal screen started see this face through the YouTu stand-in. */
    static void showFace(byte[] face) {
        // The face screen was started by the seal screen, and its intent is taken from the
        // application's started-activity queue.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FaceLivenessVerifyActivity host = AppHarness.open(FaceLivenessVerifyActivity.class, started);
        List<View> surfaces = new ArrayList<>();
        collect(host.getWindow().getDecorView(), surfaces);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surfaces.get(0))).getFakeSurfaceHolder();
        // A copy of the callbacks is iterated so that callbacks which change the holder's list do
        // not disturb the loop. Calling surfaceCreated by hand lets the screen begin its capture
        // work.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        // One 640×480 frame holding the given bytes goes to the framework. The short idle then
        // runs the main-thread work that the frame triggers.
        YtSDKKitFramework.getInstance().updateWithFrameData(face, 640, 480, 1);
        AppHarness.idleFor(10);
    }

    private static void collect(View view, List<View> surfaces) {
        // A depth-first walk, so surfaces are listed in layout order. showFace uses the first one.
        if (view instanceof SurfaceView) surfaces.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), surfaces);
        }
    }

    private byte[] registeredFace(String userId) {
        // The faces table is keyed by userId. Its actionVideo field is base64, decoded here to raw
        // bytes.
        return Base64.getDecoder().decode(server.data().find("faces", "userId", userId).get("actionVideo").getAsString());
    }

    /**
     * lisi passes R1 by signing its table: opinion and a seal for each slot, the face check,
     * then "提交": the node passes, the next one waits for demo and the table carries the seals.
     */
    @Test
    public void signTableWithSealsAndPass() throws Exception {
        SignaturePdfActivity pdf = openSigning();
        assertEquals("表格：C30混凝土浇筑检验批质量验收记录", ((TextView) pdf.findViewById(R.id.signature_pdf_txt_name)).getText().toString());
        // Committing before any seal is chosen is refused with a hint toast and no request.
        AppHarness.tap(pdf.findViewById(R.id.signature_pdf_btn_commit));
        assertEquals("请点击右下角按钮选择签章", ShadowToast.getTextOfLatestToast());

        SignatureManagerActivity seals = openSeals(pdf, 3);
        // The start-for-result intent is kept so submitSigned can hand the seal screen's result
        // back against it.
        Intent request = shadowOf(pdf).getNextStartedActivityForResult().intent;
        // The opinion field starts with "同意", which later becomes the audit's description.
        assertEquals("同意", ((EditText) seals.findViewById(R.id.input_edit_edit_content)).getText().toString());
        chooseSeal(seals, "施工单位（章）", "施工单位项目专用章");
        chooseSeal(seals, "项目技术负责人签字", "李思远个人印章");
        assertEquals("已选择", slotState(seals, 1));
        assertEquals("已选择", slotState(seals, 2));
        submitSigned(pdf, seals, request);
        assertTrue(pdf.isFinishing());

        JsonObject record = record(R1);
        // After lisi passes, the record stays in status 1, lisi's entry becomes 3, node 1 becomes
        // 2, and demo's entry in node 1 becomes 1.
        assertEquals(1, record.get("status").getAsInt());
        assertEquals(3, entry(record, 0, 0).get("status").getAsInt());
        assertEquals(2, record.getAsJsonArray("nodeList").get(1).getAsJsonObject().get("status").getAsInt());
        assertEquals(1, entry(record, 1, 0).get("status").getAsInt());
        JsonObject audit = server.data().find("qualityTables", "id", T1).getAsJsonArray("audits").get(0).getAsJsonObject();
        assertEquals("李思远", audit.get("userName").getAsString());
        assertEquals("同意", audit.get("description").getAsString());
        // Seals are stored in slot order: the unit seal, then the personal seal.
        assertEquals("[\"施工单位项目专用章\",\"李思远个人印章\"]", audit.get("seals").toString());
    }

    /** Rule: a face other than the registered one is refused; nothing goes back to the signing screen. */
    @Test
    public void otherFaceIsRefused() {
        SignaturePdfActivity pdf = openSigning();
        SignatureManagerActivity seals = openSeals(pdf, 3);
        chooseSeal(seals, "施工单位（章）", "施工单位项目专用章");
        chooseSeal(seals, "项目技术负责人签字", "李思远个人印章");
        AppHarness.tap(seals.findViewById(R.id.signature_manager_btn_ok));
        // The bytes of an arbitrary string do not match lisi's registered face, so the comparison
        // fails.
        showFace("另一个人".getBytes(StandardCharsets.UTF_8));
        AppHarness.idleUntil(() -> "人脸数据对比失败，请重新对比".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(seals.isFinishing());
        // No audit was written to the table, and the seal screen stays open.
        assertEquals(0, server.data().find("qualityTables", "id", T1).getAsJsonArray("audits").size());
    }

    /** Rule: once my entry no longer waits for me (audited elsewhere), the seal screen offers nothing. */
    @Test
    public void sealScreenNeedsMyTurn() {
        SignaturePdfActivity pdf = openSigning();
        // Changed after the signing screen opens but before the seal screen loads, so the seal
        // screen's fetch sees lisi's entry as no longer pending.
        entry(record(R1), 0, 0).addProperty("status", 3);
        AppHarness.tap(pdf.findViewById(R.id.signature_pdf_iv_sign));
        SignatureManagerActivity seals = AppHarness.next(pdf);
        AppHarness.idleUntil(() -> "请确认当前岗位是否参与到流程中".equals(ShadowToast.getTextOfLatestToast()));

        // With the post refused, no opinion or seal row is added.
        assertEquals(0, ((ViewGroup) seals.findViewById(R.id.signature_manager_ll_layout)).getChildCount());
    }

    /** Picks the workflow-controlled 公章 and confirms the request for its use. */
    private SignatureManagerActivity askForOfficialSeal() {
        SignatureManagerActivity seals = openSeals(openSigning(), 3);
        chooseSeal(seals, "施工单位（章）", "滨江花园项目部公章");
        // Choosing the workflow-controlled seal opens a confirmation dialog, which is the latest
        // dialog.
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tips_txt_text);
        assertEquals("使用公章，需要先审批通过，确认是否发起审批", question.getText().toString());
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        return seals;
    }

    /**
     * Choosing the 公章 asks for its use: a child record that its keeper demo audits. Once demo
     * passes it (a child record passes at once), lisi's slot takes the 公章.
     */
    @Test
    public void askToUseWorkflowSealThenUseIt() {
        SignatureManagerActivity seals = askForOfficialSeal();
        AppHarness.idleUntil(() -> "创建子流程成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(seals.isFinishing());
        JsonObject mine = entry(record(R1), 0, 0);
        // Creating the child record marks lisi's entry with childStatus 1 and a childId that links
        // to it.
        assertEquals(1, mine.get("childStatus").getAsInt());
        String childId = mine.get("childId").getAsString();
        JsonObject child = record(childId);
        assertEquals(R1, child.get("parentId").getAsString());
        // The child record points back to R1, and its first auditor is demo.
        assertEquals(DEMO, entry(child, 0, 0).get("userId").getAsString());

        login("demo");
        ApprovalDetailActivity detail = openRecord(childId);
        assertEquals("公章使用申请：滨江花园项目部公章", ((TextView) detail.findViewById(R.id.approval_detail_txt_code)).getText().toString());
        assertEquals("子流程", ((TextView) detail.findViewById(R.id.approval_detail_txt_process_title)).getText().toString());
        AppHarness.tap(detail.findViewById(R.id.approval_detail_btn_button));
        AppHarness.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Passing the child sets its status to 4 at once and mirrors 4 into lisi's entry as
        // childStatus.
        assertEquals(4, record(childId).get("status").getAsInt());
        assertEquals(4, entry(record(R1), 0, 0).get("childStatus").getAsInt());

        // openSigning logs in as lisi again, so the seal screen now allows the approved seal.
        SignatureManagerActivity again = openSeals(openSigning(), 3);
        chooseSeal(again, "施工单位（章）", "滨江花园项目部公章");
        assertEquals("已选择", slotState(again, 1));
    }

    /** In a type-2 ("all together") node: once demo passes the request for the 公章, lisi signs with it and the node passes. */
    @Test
    public void useWorkflowSealInAllTogetherNode() {
        // The node type is changed before the request, so both the child flow and the signing run
        // in an all-together node.
        record(R1).getAsJsonArray("nodeList").get(0).getAsJsonObject().addProperty("type", 2);
        askForOfficialSeal();
        AppHarness.idleUntil(() -> "创建子流程成功".equals(ShadowToast.getTextOfLatestToast()));
        login("demo");
        ApprovalDetailActivity detail = openRecord(entry(record(R1), 0, 0).get("childId").getAsString());
        AppHarness.tap(detail.findViewById(R.id.approval_detail_btn_button));
        AppHarness.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        SignaturePdfActivity pdf = openSigning();
        SignatureManagerActivity seals = openSeals(pdf, 3);
        Intent request = shadowOf(pdf).getNextStartedActivityForResult().intent;
        chooseSeal(seals, "施工单位（章）", "滨江花园项目部公章");
        assertEquals("已选择", slotState(seals, 1));
        chooseSeal(seals, "项目技术负责人签字", "李思远个人印章");
        submitSigned(pdf, seals, request);

        assertEquals(3, entry(record(R1), 0, 0).get("status").getAsInt());
    }

    /** Check: while a request for the seal waits, asking again shows the server's refusal. */
    @Test
    public void secondRequestWhileOneWaitsIsRefused() {
        // A waiting request is preset on lisi's entry, so the server refuses the new one.
        JsonObject mine = entry(record(R1), 0, 0);
        mine.addProperty("childStatus", 1);
        mine.addProperty("childId", "8e4a6c2d-5f7b-4d9e-a1c3-5e7f9b1d2999");
        SignatureManagerActivity seals = askForOfficialSeal();
        AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("公章使用审批中"));

        assertFalse(seals.isFinishing());
        // The table still holds its four records: no child record was added.
        assertEquals(4, server.data().table("workflowRecords").size());
    }
}
