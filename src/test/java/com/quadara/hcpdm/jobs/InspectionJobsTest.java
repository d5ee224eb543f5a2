/*
 * Exercises the construction inspection screens end to end against the seeded server: the 施工报验
 * list, submitting a request for a layer node, viewing one, and replacing a refused worksheet. It
 * reuses helpers and ids from TaskJobsTest (the task id prefix T, the inspection table id, node
 * navigation, attachments, worksheet linking and record lookups) and DEMO from HomeJobsTest. Most
 * tests call loginWithWorkingUnit first, because listing and submitting use the cached working
 * unit. Submission walks InspectionAty, InspectionNodeAty, SelectNodeAty and the node path into
 * InspectionSubmitAty, and a successful submit closes that whole chain.
 */
package com.quadara.hcpdm.jobs;

import static com.quadara.hcpdm.jobs.HomeJobsTest.DEMO;
import static com.quadara.hcpdm.jobs.TaskJobsTest.INSPECTION_TABLE;
import static com.quadara.hcpdm.jobs.TaskJobsTest.T;
import static com.quadara.hcpdm.jobs.TaskJobsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.engineer.InspectionAty;
import com.quadara.hcpdm.activity.engineer.InspectionDetailAty;
import com.quadara.hcpdm.activity.engineer.InspectionNodeAty;
import com.quadara.hcpdm.activity.engineer.InspectionSubmitAty;
import com.quadara.hcpdm.activity.engineer.SelectNodeAty;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Construction inspection requests of the unit 1号住宅楼: the list, submitting one for a
 * layer node with its kind, remark, attachment and worksheet, viewing one and replacing its refused
 * worksheet. Seeded: 1层模板安装报验 (王建国, done) of 1号住宅楼, 2层模板安装报验 of 2号住宅楼.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest extends JobsTest {
    /**
     * Id of the seeded 1层模板安装报验 request, formed by appending "07" to T; openDetail and the
     * resubmit tests find it in nodeTasks by this id.
     */
    static final String FORMWORK_INSPECTION = T + "07";

    @Before
    public void setUp() throws Exception {
        // Called before each test so TaskJobsTest's node-path helpers start from their initial
        // state instead of an earlier test's selection.
        TaskJobsTest.freshNodePath();
    }

    private InspectionAty openList() {
        // Waits for exactly one row: the 2号住宅楼 request must be filtered out by the working unit.
        InspectionAty inspections = TaskJobsTest.openFromSection(main.get(), "施工报验");
        AppHarness.idleUntil(() -> list(inspections).getAdapter().getItemCount() == 1);
        return inspections;
    }

    private InspectionDetailAty openDetail() {
        // Waits until tv_name has text, so assertions run on loaded data.
        return openDetail(InspectionDetailAty.class, "taskId", FORMWORK_INSPECTION, R.id.tv_name);
    }

    /** 施工报验 lists the inspection requests of the working unit only, and offers 提交. */
    @Test
    public void listInspections() {
        loginWithWorkingUnit();
        InspectionAty inspections = openList();

        assertEquals("施工报验", text(inspections, R.id.common_txt_title));
        assertEquals(List.of("1层模板安装报验"), AppHarness.texts(list(inspections), 1, R.id.tv_name));
        assertEquals(List.of("报验人：王建国"), AppHarness.texts(list(inspections), 1, R.id.tv_who));
        assertEquals(View.VISIBLE, inspections.findViewById(R.id.tv_submit).getVisibility());
        AppHarness.tap(AppHarness.row(list(inspections), 0).findViewById(R.id.rl_item));
        Intent detail = shadowOf(inspections).getNextStartedActivity();
        assertEquals(InspectionDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals(FORMWORK_INSPECTION, detail.getStringExtra("taskId"));
    }

    /** Check: without a working unit 提交 asks for one. */
    @Test
    public void submitNeedsAUnit() {
        // No working unit is cached here, and the list is opened directly with the type,
        // searchType and title extras instead of through a section.
        main = AppHarness.login("demo", "demo123");
        InspectionAty inspections = AppHarness.open(InspectionAty.class, new Intent(RuntimeEnvironment.getApplication(), InspectionAty.class)
                .putExtra("type", 1).putExtra("searchType", 2).putExtra("title", "施工报验"));
        AppHarness.tap(inspections.findViewById(R.id.tv_submit));

        assertEquals("请选择单位工程", ShadowToast.getTextOfLatestToast());
        // No screen is started when the unit is missing.
        assertNull(shadowOf(inspections).getNextStartedActivity());
    }

    /**
     * 提交 goes down the started nodes to a layer node; the request needs a name; with its
     * kind, remark, an uploaded attachment and a worksheet of the inspection tables it is stored,
     * its worksheet goes to audit and the whole selection closes.
     */
    @Test
    public void submitAnInspection() throws Exception {
        loginWithWorkingUnit();
        InspectionAty inspections = openList();
        AppHarness.tap(inspections.findViewById(R.id.tv_submit));
        InspectionNodeAty start = AppHarness.next(inspections);
        AppHarness.tap(start.findViewById(R.id.tv_select));
        SelectNodeAty nodes = AppHarness.next(start);
        // The returned list holds the screens of the node walk; the form opens from the fourth,
        // path.get(3).
        List<Activity> path = TaskJobsTest.toFormworkLayer(nodes);
        InspectionSubmitAty form = AppHarness.next(path.get(3));
        assertEquals(List.of("1号住宅楼", "主体结构", "混凝土结构", "1层", "模板"), AppHarness.texts(form.findViewById(R.id.rv_tab), 5, R.id.tv_name));
        AppHarness.tap(form.findViewById(R.id.btn_submit));
        // Submitting with an empty name is refused first, before kind or attachments are checked.
        assertEquals("请输入报验任务名称", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_name)).setText("1层模板材料进场报验");
        AppHarness.tap(form.findViewById(R.id.tv_type));
        Dialog kinds = ShadowDialog.getLatestDialog();
        assertEquals(List.of("审批审核", "材料见证", "检查记录", "工程验收"), AppHarness.texts(kinds.findViewById(R.id.rv_content), 4, R.id.ctv_name));
        // Row 1 of the kinds dialog is "材料见证", which is asserted below as tempType.
        AppHarness.tap(AppHarness.row(kinds.findViewById(R.id.rv_content), 1).findViewById(R.id.ctv_name));
        AppHarness.tap(kinds.findViewById(R.id.tv_confirm));
        ((EditText) form.findViewById(R.id.et_remark)).setText("模板及支撑材料进场，见证取样");
        // The returned value is compared below with what the server stored for the first task
        // attachment.
        String attachment = TaskJobsTest.attach(form, form.findViewById(R.id.rv_attachment), "模板进场验收单");
        AppHarness.tap(form.findViewById(R.id.iv_add_sheet));
        TaskJobsTest.linkWorksheet(form, false);
        assertEquals(List.of("1层模板工程施工报验表"), AppHarness.texts(form.findViewById(R.id.rv_attachment_xls), 1, R.id.tv_name));
        // The new task is appended to nodeTasks, so the size before the submit is its index
        // afterwards.
        int before = server.data().table("nodeTasks").size();
        AppHarness.tap(form.findViewById(R.id.btn_submit));
        AppHarness.waitForToast("提交成功");

        // A successful submit finishes the form, the start screen and every screen of the node
        // path.
        assertTrue(form.isFinishing() && start.isFinishing() && path.stream().allMatch(Activity::isFinishing));
        JsonObject inspection = server.data().table("nodeTasks").get(before);
        assertEquals(1, inspection.get("type").getAsInt());
        assertEquals("材料见证", inspection.get("tempType").getAsString());
        assertEquals("1号住宅楼,主体结构,混凝土结构,1层,模板", inspection.get("nodePath").getAsString());
        // nodeCode and nodePath both come from the chosen layer node.
        assertEquals("020101", inspection.get("nodeCode").getAsString());
        assertEquals(DEMO, inspection.get("creatorUserId").getAsString());
        assertEquals(attachment, TaskJobsTest.stored(server, inspection.getAsJsonArray("taskAttachments").get(0).getAsJsonObject()));
        // Status 2 on the task follows from its worksheet going to audit.
        assertEquals(2, inspection.get("status").getAsInt());
        JsonObject record = TaskJobsTest.lastRecord(server, inspection);
        // The worksheet's record lists two audit steps in order, as auditors() formats them.
        assertEquals(List.of("施工单位自检 王建国 1", "监理验收 李思远 0"), TaskJobsTest.auditors(record));
        // The workflow document for that record points at the inspection table used by
        // linkWorksheet.
        assertEquals(INSPECTION_TABLE, server.data().find("workflowDocuments", "recordId", record.get("id").getAsString()).get("tableId").getAsString());
    }

    /** Branch: a linked worksheet removed again is not submitted with the request. */
    @Test
    public void removedWorksheetIsNotSubmitted() {
        loginWithWorkingUnit();
        InspectionAty inspections = openList();
        AppHarness.tap(inspections.findViewById(R.id.tv_submit));
        InspectionNodeAty start = AppHarness.next(inspections);
        AppHarness.tap(start.findViewById(R.id.tv_select));
        List<Activity> path = TaskJobsTest.toFormworkLayer(AppHarness.next(start));
        InspectionSubmitAty form = AppHarness.next(path.get(3));
        ((EditText) form.findViewById(R.id.et_name)).setText("1层模板材料进场报验");
        AppHarness.tap(form.findViewById(R.id.tv_type));
        Dialog kinds = ShadowDialog.getLatestDialog();
        AppHarness.tap(AppHarness.row(kinds.findViewById(R.id.rv_content), 1).findViewById(R.id.ctv_name));
        AppHarness.tap(kinds.findViewById(R.id.tv_confirm));
        ((EditText) form.findViewById(R.id.et_remark)).setText("模板及支撑材料进场");
        AppHarness.tap(form.findViewById(R.id.iv_add_sheet));
        TaskJobsTest.linkWorksheet(form, false);
        // Deleting row 0 unlinks the worksheet before submission, so the stored request carries an
        // empty recordIds.
        AppHarness.tap(AppHarness.row(form.findViewById(R.id.rv_attachment_xls), 0).findViewById(R.id.iv_delete));
        int before = server.data().table("nodeTasks").size();
        AppHarness.tap(form.findViewById(R.id.btn_submit));
        AppHarness.waitForToast("提交成功");
        assertEquals(0, server.data().table("nodeTasks").get(before).getAsJsonArray("recordIds").size());
    }

    /** A request shows its name, node path, submitter, kind, time, remark, data state and attachment, and offers no resubmission. */
    @Test
    public void viewAnInspection() {
        loginWithWorkingUnit();
        InspectionDetailAty detail = openDetail();

        assertEquals("1层模板安装报验", text(detail, R.id.tv_name));
        assertEquals("1号住宅楼,主体结构,混凝土结构,1层,模板", text(detail, R.id.tv_node));
        assertEquals("王建国", text(detail, R.id.tv_do_x));
        assertEquals("工程验收", text(detail, R.id.tv_type));
        assertEquals("2024-05-14 15:40:00", text(detail, R.id.tv_time));
        assertEquals("1层模板安装完成，申请验收", text(detail, R.id.tv_remark));
        assertEquals("资料齐全", text(detail, R.id.tv_data_status));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_attachment)).getAdapter().getItemCount());
        // The seeded request is done, so no resubmit button is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_redo).getVisibility());
    }

    /** A request whose worksheet was refused offers 重新提交; relinked, a new record replaces the refused one. */
    @Test
    public void resubmitARefusedWorksheet() {
        loginWithWorkingUnit();
        // Marks the request's worksheet as refused and returns that record's id, used below to
        // check it was replaced.
        String refused = TaskJobsTest.refusedWorksheet(server, FORMWORK_INSPECTION, INSPECTION_TABLE);
        InspectionDetailAty detail = openDetail();
        assertEquals(List.of("已拒绝"), AppHarness.texts(detail.findViewById(R.id.rv_attachment_xls), 1, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_redo).getVisibility());
        AppHarness.tap(detail.findViewById(R.id.btn_redo));
        TaskJobsTest.linkWorksheet(detail, false);
        AppHarness.waitForToast("提交成功");

        JsonObject inspection = server.data().find("nodeTasks", "id", FORMWORK_INSPECTION);
        // The refused record is replaced, not kept alongside, so recordIds holds only the new one,
        // whose status is 1.
        assertEquals(1, inspection.getAsJsonArray("recordIds").size());
        assertEquals(1, TaskJobsTest.lastRecord(server, inspection).get("status").getAsInt());
        assertTrue(!refused.equals(inspection.getAsJsonArray("recordIds").get(0).getAsString()));
        assertEquals(2, inspection.get("status").getAsInt());
    }

    /** Check: without the right to submit inspections a refused worksheet offers no resubmission. */
    @Test
    public void noResubmissionWithoutTheRight() {
        loginWithWorkingUnit();
        // commit writes synchronously, so the right is already off when the detail screen reads
        // it, overriding what login wrote.
        RuntimeEnvironment.getApplication().getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE).edit()
                .putBoolean("ShowCIPITaking", false).commit();
        TaskJobsTest.refusedWorksheet(server, FORMWORK_INSPECTION, INSPECTION_TABLE);
        InspectionDetailAty detail = openDetail();
        // Waits for the refused worksheet row first, so GONE is checked after loading and not
        // merely before the data arrived.
        AppHarness.idleUntil(() -> ((RecyclerView) detail.findViewById(R.id.rv_attachment_xls)).getAdapter().getItemCount() == 1);

        assertEquals(View.GONE, detail.findViewById(R.id.btn_redo).getVisibility());
    }
}
