package com.quadara.hcpdm.jobs;

import static com.quadara.hcpdm.jobs.HomeJobsTest.DEMO;
import static com.quadara.hcpdm.jobs.NodeJobsTest.U1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.check.UserSelectionAty;
import com.quadara.hcpdm.activity.engineer.AssociatedWorksheetAty;
import com.quadara.hcpdm.activity.engineer.AssociatedWorksheetNextAty;
import com.quadara.hcpdm.activity.engineer.AttachmentArchiveAty;
import com.quadara.hcpdm.activity.engineer.AttachmentArchiveNextAty;
import com.quadara.hcpdm.activity.engineer.SelectLayerAty;
import com.quadara.hcpdm.activity.engineer.SelectNodeAty;
import com.quadara.hcpdm.activity.engineer.SelectPlaceAty;
import com.quadara.hcpdm.activity.engineer.SelectStageAty;
import com.quadara.hcpdm.activity.engineer.SelectTemplateAty;
import com.quadara.hcpdm.activity.engineer.TaskCustomerAty;
import com.quadara.hcpdm.activity.engineer.TaskDetailAty;
import com.quadara.hcpdm.activity.engineer.TaskExeDetailAty;
import com.quadara.hcpdm.activity.engineer.TaskMgrAty;
import com.quadara.hcpdm.activity.engineer.TaskRecordAty;
import com.quadara.hcpdm.activity.home.approval.ApprovalDetailActivity;
import com.quadara.hcpdm.activity.home.construction.ConstructionActivity;
import com.quadara.hcpdm.activity.home.construction.ManagerActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.params.SelectTemplateParams;
import com.quadara.hcpdm.server.ApiServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Node tasks of the unit 1号住宅楼 (its started path 主体结构 → 实施 → 混凝土结构 → 1层 →
 * 模板 / 钢筋): assigning, the three lists, viewing, withdrawing, reassigning, executing with
 * attachments, worksheets and their signers, archive folders, and previews. Seeded tasks: 1层模板安装
 * (李思远 → 王建国, waiting), 1层钢筋绑扎 (王建国 → 李思远, waiting), 1层混凝土浇筑 (王建国 → 王建国, withdrawn).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends JobsTest {
    static final String P1 = "5b1e7c3d-2e5f-4a6b-8c7d-9e0f1a2b3c01";
    static final String T = "7c2f8d4e-3a5b-4c6d-8e7f-9a0b1c2d30", FORMWORK = T + "06", REBAR = T + "08", CONCRETE = T + "09";
    /** Quality tables: 1层模板 (type 10, node 020101), 1层钢筋 (type 10, node 020102), 1层模板报验表 (type 51). */
    static final String Q = "6a2c4e8f-1b3d-4f5a-8c6e-0d2f4a6b70", FORMWORK_TABLE = Q + "02", INSPECTION_TABLE = Q + "04";

    @Before
    public void setUp() throws Exception {
        freshNodePath();
    }

    /** Each test runs the app afresh: the node path the app keeps for its process starts empty. */
    static void freshNodePath() throws ReflectiveOperationException {
        Field instance = NodePathHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Opens an entry of the site section (施工现场管理, first card) as a person does from the home. */
    static <T extends Activity> T openFromSection(MainActivity home, String entry) {
        AppHarness.tapEntry(home.findViewById(R.id.home_gv_action), "施工现场管理");
        ConstructionActivity construction = AppHarness.next(home);
        AppHarness.tap(construction.findViewById(R.id.construction_cardview_1));
        ManagerActivity section = AppHarness.next(construction);
        AppHarness.tapEntry(section.findViewById(R.id.supervision_manager_gv_action), entry);
        return AppHarness.next(section);
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_content);
    }

    /** The screen a tap on the row (its view target, 0: the row itself) opens, once the list holds that many rows. */
    static <T extends Activity> T openRow(Activity screen, int rows, int position, int target) {
        AppHarness.idleUntil(() -> list(screen).getAdapter().getItemCount() == rows);
        View row = AppHarness.row(list(screen), position);
        AppHarness.tap(target == 0 ? row : row.findViewById(target));
        return AppHarness.next(screen);
    }

    /**
     * From the node screen down the started path (主体结构, its item 混凝土结构 of 实施, the part
     * 1层) to the part's started layer nodes, where 模板 is picked and saved; returns the node,
     * stage, part and layer screens.
     */
    static List<Activity> toFormworkLayer(SelectNodeAty nodes) {
        SelectStageAty stages = openRow(nodes, 1, 0, 0);
        AppHarness.idleUntil(() -> list(stages).getAdapter().getItemCount() == 1);
        assertEquals(List.of("实施"), AppHarness.texts(list(stages), R.id.tv_name));
        AppHarness.tap(AppHarness.row(AppHarness.row(list(stages), 0).findViewById(R.id.rv_content), 0).findViewById(R.id.ll_item));
        SelectPlaceAty places = AppHarness.next(stages);
        AppHarness.idleUntil(() -> list(places).getAdapter().getItemCount() == 2);
        AppHarness.tap(AppHarness.row(list(places), 0).findViewById(R.id.ll_item));
        AppHarness.tap(places.findViewById(R.id.tv_save));
        SelectLayerAty layers = AppHarness.next(places);
        assertEquals(List.of("模板", "钢筋"), AppHarness.texts(list(layers), 2, R.id.tv_name));
        AppHarness.tap(AppHarness.row(list(layers), 0).findViewById(R.id.ll_item));
        AppHarness.tap(layers.findViewById(R.id.tv_save));
        return List.of(nodes, stages, places, layers);
    }

    /** Sets the date dialog shown last to today plus the given years and confirms it. */
    private static void pickDate(int years) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker_year)).setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        AppHarness.tap(dialog.findViewById(R.id.tv_confirm));
    }

    /** Picks the executor on the person screen the form started and hands the choice back. */
    private static void pickExecutor(TaskCustomerAty form) {
        AppHarness.tap(form.findViewById(R.id.tv_who));
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        UserSelectionAty people = AppHarness.next(form);
        RecyclerView rows = people.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> rows.getChildCount() > 0);
        AppHarness.tap(rows.getChildAt(0).findViewById(R.id.ll_item));
        AppHarness.tap(people.findViewById(R.id.common_txt_right_text));
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(people).getResultIntent());
    }

    /**
     * Answers the file picker that a tap on the add tile of the attachment list started with a
     * small text file, and waits for its upload to show as a row; returns the file's text.
     */
    static String attach(Activity screen, RecyclerView attachments, String text) throws Exception {
        int before = attachments.getAdapter().getItemCount();
        AppHarness.tap(AppHarness.row(attachments, before - 1).findViewById(R.id.iv_img));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = File.createTempFile("attachment", ".txt", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppHarness.idleUntil(() -> attachments.getAdapter().getItemCount() == before + 1);
        return text;
    }

    /** The text the file server holds under the attachment's url. */
    static String stored(ApiServer server, JsonObject attachment) {
        return new String(server.data().bytes(attachment.get("url").getAsString()), StandardCharsets.UTF_8);
    }

    /**
     * Links the only table offered on the worksheet screen the given one started: checks it, picks
     * 王建国 for its first node and 李思远 for its second, and completes. With mistakes, first moves
     * on with nothing checked, then completes with nobody picked, and sees the screens' refusals.
     */
    static void linkWorksheet(Activity from, boolean mistakes) {
        AssociatedWorksheetAty tables = AppHarness.next(from);
        AppHarness.idleUntil(() -> list(tables).getAdapter().getItemCount() == 1);
        if (mistakes) {
            AppHarness.tap(tables.findViewById(R.id.tv_down));
            assertEquals("请选择表格", ShadowToast.getTextOfLatestToast());
        }
        AppHarness.tap(AppHarness.row(list(tables), 0).findViewById(R.id.rl_item));
        AppHarness.tap(tables.findViewById(R.id.tv_down));
        AssociatedWorksheetNextAty people = AppHarness.next(tables);
        AppHarness.idleUntil(() -> list(people).getAdapter().getItemCount() == 1);
        RecyclerView slots = AppHarness.row(list(people), 0).findViewById(R.id.rv_content);
        assertEquals(List.of("质检员", "专业监理工程师"), AppHarness.texts(slots, 2, R.id.tv_position));
        if (mistakes) {
            AppHarness.tap(people.findViewById(R.id.tv_down));
            assertEquals("请选择质检员", ShadowToast.getTextOfLatestToast());
        }
        for (int i = 0; i < 2; i++) {
            AppHarness.tap(AppHarness.row(slots, i).findViewById(R.id.tv_name));
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView users = dialog.findViewById(R.id.rv_content);
            AppHarness.idleUntil(() -> users.getAdapter().getItemCount() == 1);
            AppHarness.tap(AppHarness.row(users, 0).findViewById(R.id.ctv_name));
            AppHarness.tap(dialog.findViewById(R.id.tv_confirm));
        }
        assertEquals(List.of("王建国", "李思远"), AppHarness.texts(slots, 2, R.id.tv_name));
        AppHarness.tap(people.findViewById(R.id.tv_down));
        assertTrue(people.isFinishing());
        assertTrue(tables.isFinishing());
    }

    /**
     * Puts the task (or inspection) under audit with a worksheet on the table whose record its
     * auditor refused, as the approval leaves it; returns the record's id.
     */
    static String refusedWorksheet(ApiServer server, String taskId, String tableId) {
        String recordId = UUID.randomUUID().toString();
        JsonObject table = server.data().find("qualityTables", "id", tableId);
        server.data().table("workflowRecords").add(JsonParser.parseString(String.format("{\"id\": \"%s\", \"projectId\": \"%s\", "
                + "\"name\": \"%s\", \"status\": 3, \"creatorUserId\": \"%s\", \"nodeList\": []}", recordId, P1, table.get("name").getAsString(), DEMO))
                .getAsJsonObject());
        server.data().table("workflowDocuments").add(JsonParser.parseString(String.format("{\"id\": \"%s\", \"recordId\": \"%s\", "
                + "\"name\": \"%s\", \"tableId\": \"%s\"}", UUID.randomUUID(), recordId, table.get("name").getAsString(), tableId)).getAsJsonObject());
        JsonObject task = server.data().find("nodeTasks", "id", taskId);
        task.getAsJsonArray("recordIds").add(recordId);
        task.addProperty("status", 2);
        return recordId;
    }

    /** The record a worksheet of the task became (the last one). */
    static JsonObject lastRecord(ApiServer server, JsonObject task) {
        JsonArray ids = task.getAsJsonArray("recordIds");
        return server.data().find("workflowRecords", "id", ids.get(ids.size() - 1).getAsString());
    }

    /** The user of each of the record's nodes, and the audit status of each, in order. */
    static List<String> auditors(JsonObject record) {
        List<String> auditors = new ArrayList<>();
        record.getAsJsonArray("nodeList").forEach(n -> n.getAsJsonObject().getAsJsonArray("nodeUserList").forEach(u -> auditors.add(
                n.getAsJsonObject().get("name").getAsString() + " " + u.getAsJsonObject().get("userName").getAsString() + " "
                        + u.getAsJsonObject().get("status").getAsInt())));
        return auditors;
    }

    private JsonObject task(String id) {
        return server.data().find("nodeTasks", "id", id);
    }

    private TaskRecordAty openList(int searchType, String title) {
        return AppHarness.open(TaskRecordAty.class, new Intent(RuntimeEnvironment.getApplication(), TaskRecordAty.class)
                .putExtra("type", 0).putExtra("searchType", searchType).putExtra("title", title));
    }

    private <T extends Activity> T openTask(Class<T> screen, String id) {
        return openDetail(screen, "taskId", id, R.id.tv_name);
    }

    /** Opens 1层模板安装 from my execution list, as its row does for a task waiting for me. */
    private TaskExeDetailAty openFormworkToExecute() {
        TaskExeDetailAty detail = openRow(openList(1, "任务执行"), 2, 0, R.id.rl_item);
        AppHarness.idleUntil(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    /**
     * 任务分配 goes down the started nodes (node, stage item, part, layer node) to the
     * templates; a template prefills the task, which goes to the chosen executor with its times,
     * description and an uploaded attachment; the flow closes into 分配记录.
     */
    @Test
    public void assignATaskFromATemplate() throws Exception {
        loginWithWorkingUnit();
        TaskMgrAty tasks = openFromSection(main.get(), "任务管理");
        assertEquals("1号住宅楼", text(tasks, R.id.tv_name));
        List<Activity> path = toFormworkLayer(openRow(tasks, 3, 0, 0));
        SelectTemplateAty templates = AppHarness.next(path.get(3));
        assertEquals(List.of("模板安装检验批", "钢筋隐蔽验收", "混凝土浇筑申请"), AppHarness.texts(list(templates), 3, R.id.tv_name));
        TaskCustomerAty form = openRow(templates, 3, 0, R.id.ll_item);

        assertEquals("模板安装检验批", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        AppHarness.tap(form.findViewById(R.id.tv_start));
        pickDate(1);
        AppHarness.tap(form.findViewById(R.id.tv_end));
        pickDate(2);
        pickExecutor(form);
        assertEquals("王建国", text(form, R.id.tv_who));
        ((EditText) form.findViewById(R.id.et_desc)).setText("按方案安装1层梁板模板");
        String attachment = attach(form, form.findViewById(R.id.rv_attachment), "模板支设方案要点");
        AppHarness.tap(form.findViewById(R.id.tv_save));
        AppHarness.waitForToast("分配成功");

        Intent records = shadowOf(form).getNextStartedActivity();
        assertEquals(TaskRecordAty.class.getName(), records.getComponent().getClassName());
        assertEquals("分配记录", records.getStringExtra("title"));
        assertEquals(0, records.getIntExtra("searchType", -1));
        assertTrue(templates.isFinishing() && path.stream().allMatch(Activity::isFinishing));
        JsonObject task = server.data().table("nodeTasks").get(server.data().table("nodeTasks").size() - 1);
        assertEquals("模板安装检验批", task.get("name").getAsString());
        assertEquals("模板安装检验批", task.get("tempType").getAsString());
        assertEquals("1号住宅楼,主体结构,混凝土结构,1层,模板,模板安装检验批", task.get("nodePath").getAsString());
        assertEquals("020101", task.get("nodeCode").getAsString());
        assertEquals(DEMO, task.get("taskUserId").getAsString());
        assertEquals(DEMO, task.get("creatorUserId").getAsString());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, Integer.parseInt(task.get("beginTime").getAsString().substring(0, 4)));
        assertEquals(attachment, stored(server, task.getAsJsonArray("attachments").get(0).getAsJsonObject()));
        assertEquals(1, task.get("status").getAsInt());
    }

    /**
     * Check and its custom branch: 自定义任务 starts an empty form; without an executor it
     * says so; completed, the task goes out without a template.
     */
    @Test
    public void assignACustomTaskNeedsAnExecutor() {
        loginWithWorkingUnit();
        QueryUnitNodeTreeBean layer = new QueryUnitNodeTreeBean();
        layer.setProjectUnitId(U1);
        layer.setNodeType(6);
        layer.setNodeName("钢筋");
        layer.setNodeCode("020102");
        CacheHelper.setClassParams(new SelectTemplateParams("任务分配", 1, layer, CacheHelper.getEngineerParams(), new ArrayList<>()), 1);
        TaskMgrAty tasks = AppHarness.open(TaskMgrAty.class, new Intent(RuntimeEnvironment.getApplication(), TaskMgrAty.class));
        SelectTemplateAty templates = openRow(tasks, 3, 0, 0);
        AppHarness.tap(templates.findViewById(R.id.tv_save));
        TaskCustomerAty form = AppHarness.next(templates);
        assertEquals("自定义任务", text(form, R.id.common_txt_title));
        ((EditText) form.findViewById(R.id.et_name)).setText("1层钢筋保护层检查");
        AppHarness.tap(form.findViewById(R.id.tv_start));
        pickDate(1);
        AppHarness.tap(form.findViewById(R.id.tv_end));
        pickDate(2);
        ((EditText) form.findViewById(R.id.et_desc)).setText("抽查钢筋保护层厚度");
        AppHarness.tap(form.findViewById(R.id.tv_save));
        assertEquals("请选择执行人", ShadowToast.getTextOfLatestToast());
        int before = server.data().table("nodeTasks").size();

        pickExecutor(form);
        AppHarness.tap(form.findViewById(R.id.tv_save));
        AppHarness.waitForToast("分配成功");
        assertEquals(before + 1, server.data().table("nodeTasks").size());
        JsonObject task = server.data().table("nodeTasks").get(before);
        assertEquals("1层钢筋保护层检查", task.get("name").getAsString());
        assertEquals("", task.get("tempType").getAsString());
        assertEquals("钢筋", task.get("nodeName").getAsString());
    }

    /**
     * 任务执行 lists the unit's tasks I execute, 分配记录 those I assigned and 施工管理 all of
     * the unit, newest first; the home counter lists mine of every unit. A waiting task of mine
     * opens to be executed, a withdrawn one to be viewed.
     */
    @Test
    public void listTasksBySearchType() {
        loginWithWorkingUnit();
        TaskMgrAty tasks = AppHarness.open(TaskMgrAty.class, new Intent(RuntimeEnvironment.getApplication(), TaskMgrAty.class));
        TaskRecordAty execute = openRow(tasks, 3, 1, 0);
        assertEquals("任务执行", text(execute, R.id.common_txt_title));
        assertEquals(List.of("1层模板安装", "1层混凝土浇筑"), AppHarness.texts(list(execute), 2, R.id.tv_name));
        assertEquals(List.of("执行人：王建国", "执行人：王建国"), AppHarness.texts(list(execute), 2, R.id.tv_who));
        AppHarness.tap(AppHarness.row(list(execute), 0).findViewById(R.id.rl_item));
        assertEquals(TaskExeDetailAty.class.getName(), shadowOf(execute).getNextStartedActivity().getComponent().getClassName());
        AppHarness.tap(AppHarness.row(list(execute), 1).findViewById(R.id.rl_item));
        assertEquals(TaskDetailAty.class.getName(), shadowOf(execute).getNextStartedActivity().getComponent().getClassName());

        TaskRecordAty all = openRow(tasks, 3, 2, 0);
        assertEquals(List.of("1层钢筋绑扎", "1层模板安装", "1层混凝土浇筑"), AppHarness.texts(list(all), 3, R.id.tv_name));
        TaskRecordAty assigned = openList(0, "分配记录");
        assertEquals(List.of("1层钢筋绑扎", "1层混凝土浇筑"), AppHarness.texts(list(assigned), 2, R.id.tv_name));

        task(REBAR).addProperty("projectUnitId", "8e4b2c6d-1f3a-4b5c-9d6e-7f8a9b0c2d02");
        task(REBAR).addProperty("taskUserId", DEMO);
        AppHarness.tap(main.get().findViewById(R.id.home_ll_2));
        TaskRecordAty mine = AppHarness.next(main.get());
        assertEquals(List.of("1层钢筋绑扎", "1层模板安装", "1层混凝土浇筑"), AppHarness.texts(list(mine), 3, R.id.tv_name));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_name).getVisibility());
    }

    /** Check: without a working unit the tiles ask for one. */
    @Test
    public void tilesNeedAUnit() {
        main = AppHarness.login("demo", "demo123");
        TaskMgrAty tasks = AppHarness.open(TaskMgrAty.class, new Intent(RuntimeEnvironment.getApplication(), TaskMgrAty.class));
        AppHarness.idleUntil(() -> list(tasks).getAdapter().getItemCount() == 3);
        AppHarness.tap(AppHarness.row(list(tasks), 1));

        assertEquals("请选择单位工程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tasks).getNextStartedActivity());
    }

    /**
     * A task shows its name, node path, times, executor, description and the
     * assigner's attachment; tapping the attachment downloads it from the file server to preview it.
     */
    @Test
    public void viewATaskAndPreviewItsAttachment() throws Exception {
        loginWithWorkingUnit();
        TaskDetailAty detail = openTask(TaskDetailAty.class, FORMWORK);

        assertEquals("1层模板安装", text(detail, R.id.tv_name));
        assertEquals("1号住宅楼,主体结构,混凝土结构,1层,模板", text(detail, R.id.tv_node));
        assertEquals("2024-05-15 13:00", text(detail, R.id.tv_start_time));
        assertEquals("2024-05-20 18:00", text(detail, R.id.tv_end_time));
        assertEquals("王建国", text(detail, R.id.tv_do_x));
        assertEquals("按施工方案完成1层梁板模板安装并自检", text(detail, R.id.tv_desc));
        assertEquals(View.GONE, detail.findViewById(R.id.common_txt_right_text).getVisibility());
        RecyclerView attachments = detail.findViewById(R.id.rv_attachment_img);
        AppHarness.idleUntil(() -> attachments.getAdapter().getItemCount() == 1);
        AppHarness.tap(AppHarness.row(attachments, 0).findViewById(R.id.iv_img));
        File downloaded = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Download/项目概况.txt");
        byte[] seeded = Base64.getDecoder().decode(server.data().find("files", "name", "项目概况.txt").get("base64").getAsString());
        AppHarness.idleUntil(() -> downloaded.length() == seeded.length);
        assertArrayEquals(seeded, Files.readAllBytes(downloaded.toPath()));
    }

    /** Check: a task that is no longer there says so. */
    @Test
    public void viewAMissingTask() {
        loginWithWorkingUnit();
        server.data().table("nodeTasks").remove(task(REBAR));
        AppHarness.open(TaskDetailAty.class, new Intent(RuntimeEnvironment.getApplication(), TaskDetailAty.class).putExtra("taskId", REBAR));
        AppHarness.waitForToast("任务不存在");
    }

    /** Opens 1层混凝土浇筑 (mine to execute too) from my execution list, as reassigning leaves it: waiting. */
    private TaskExeDetailAty openConcreteWaiting() {
        task(CONCRETE).addProperty("status", 1);
        TaskExeDetailAty detail = openRow(openList(1, "任务执行"), 2, 1, R.id.rl_item);
        AppHarness.idleUntil(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    /** The assigner of a waiting task withdraws it after confirming; it turns read-only and offers 重新分配. */
    @Test
    public void withdrawATask() {
        loginWithWorkingUnit();
        TaskExeDetailAty detail = openConcreteWaiting();
        View withdraw = detail.findViewById(R.id.common_txt_right_text);
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        AppHarness.tap(withdraw);
        assertEquals("确定撤销当前任务吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        AppHarness.clickInDialog(R.id.tv_confirm);
        AppHarness.waitForToast("撤销成功");

        assertEquals(5, task(CONCRETE).get("status").getAsInt());
        AppHarness.idleUntil(() -> text(detail, R.id.btn_redo).equals("重新分配"));
        assertFalse(detail.findViewById(R.id.et_desc_exe).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_add_sheet).getVisibility());
    }

    /** Check: a task its executor submitted meanwhile is not withdrawn. */
    @Test
    public void executedTaskIsNotWithdrawn() {
        loginWithWorkingUnit();
        TaskExeDetailAty detail = openConcreteWaiting();
        task(CONCRETE).addProperty("status", 3);
        AppHarness.tap(detail.findViewById(R.id.common_txt_right_text));
        AppHarness.clickInDialog(R.id.tv_confirm);
        AppHarness.waitForToast("任务已执行，不能撤销");
        assertEquals(3, task(CONCRETE).get("status").getAsInt());
    }

    /** 重新分配 of a withdrawn task prefills the form; sent again, the same task waits for its executor. */
    @Test
    public void reassignAWithdrawnTask() {
        loginWithWorkingUnit();
        TaskDetailAty detail = openTask(TaskDetailAty.class, CONCRETE);
        AppHarness.tap(detail.findViewById(R.id.btn_redo));
        TaskCustomerAty form = AppHarness.next(detail);
        assertEquals("重新分配", text(form, R.id.common_txt_title));
        assertEquals("1层混凝土浇筑", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals("2024-05-23 08:00", text(form, R.id.tv_start));
        assertEquals("王建国", text(form, R.id.tv_who));
        EditText description = form.findViewById(R.id.et_desc);
        description.setText("");
        AppHarness.tap(form.findViewById(R.id.tv_save));
        assertEquals("请输入任务描述", ShadowToast.getTextOfLatestToast());

        description.setText("1层梁板C30混凝土浇筑，泵送");
        AppHarness.tap(form.findViewById(R.id.tv_save));
        AppHarness.waitForToast("分配成功");
        assertEquals(1, task(CONCRETE).get("status").getAsInt());
        assertEquals("1层梁板C30混凝土浇筑，泵送", task(CONCRETE).get("description").getAsString());
        assertEquals(3, server.data().table("nodeTasks").stream().filter(t -> t.get("type").getAsInt() == 0).count());
    }

    /**
     * The executor marks the data incomplete, describes the work, uploads an attachment and
     * submits; without worksheets the task is done.
     */
    @Test
    public void executeAndSubmitATask() throws Exception {
        loginWithWorkingUnit();
        TaskExeDetailAty detail = openFormworkToExecute();
        assertEquals("提交", text(detail, R.id.btn_redo));
        AppHarness.tap(detail.findViewById(R.id.rb_1));
        ((EditText) detail.findViewById(R.id.et_desc_exe)).setText("1层梁板模板已安装，待补充加固记录");
        String attachment = attach(detail, detail.findViewById(R.id.rv_attachment_exe), "模板安装自检记录");
        AppHarness.tap(detail.findViewById(R.id.btn_redo));
        AppHarness.waitForToast("提交成功");

        assertTrue(detail.isFinishing());
        JsonObject task = task(FORMWORK);
        assertEquals(3, task.get("status").getAsInt());
        assertEquals(1, task.get("fileStatus").getAsInt());
        assertEquals("1层梁板模板已安装，待补充加固记录", task.get("taskDescription").getAsString());
        assertEquals(attachment, stored(server, task.getAsJsonArray("taskAttachments").get(0).getAsJsonObject()));
    }

    /** Check: without the right to take tasks the screen says so and offers no submit. */
    @Test
    public void noSubmitWithoutTheRight() {
        loginWithWorkingUnit();
        RuntimeEnvironment.getApplication().getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE).edit()
                .putBoolean("ShowCIPINodeTaskTaking", false).commit();
        TaskExeDetailAty detail = openTask(TaskExeDetailAty.class, FORMWORK);

        assertEquals("当前没任务操作权限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_redo).getVisibility());
    }

    /**
     * With the worksheet preview: only the node's free tables of the task type are offered;
     * one is checked and its nodes' people picked; previewed, the table's PDF is fetched; submitted,
     * the worksheet becomes a record under audit, first by 王建国, then 李思远, and the task waits for it.
     */
    @Test
    public void linkAWorksheetWithItsSigners() throws Exception {
        loginWithWorkingUnit();
        TaskExeDetailAty detail = openFormworkToExecute();
        AppHarness.tap(detail.findViewById(R.id.iv_add_sheet));
        linkWorksheet(detail, true);
        RecyclerView sheets = detail.findViewById(R.id.rv_attachment_xls);
        assertEquals(List.of("1层模板安装检验批质量验收记录"), AppHarness.texts(sheets, 1, R.id.tv_name));

        AppHarness.tap(AppHarness.row(sheets, 0).findViewById(R.id.fl_item));
        File pdf = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Download/" + DEMO + "null1层模板安装检验批质量验收记录.pdf");
        AppHarness.idleUntil(pdf::exists);
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF-1.4") && content.contains(pdfText("验收部位：1号住宅楼1层梁板模板")));
        ShadowDialog.getLatestDialog().dismiss();

        AppHarness.tap(detail.findViewById(R.id.btn_redo));
        AppHarness.waitForToast("提交成功");
        JsonObject task = task(FORMWORK), record = lastRecord(server, task);
        assertEquals(2, task.get("status").getAsInt());
        assertEquals("1层模板安装检验批质量验收记录", record.get("name").getAsString());
        assertEquals(1, record.get("status").getAsInt());
        assertEquals(List.of("施工单位自检 王建国 1", "监理验收 李思远 0"), auditors(record));
        assertEquals(FORMWORK_TABLE, server.data().find("workflowDocuments", "recordId", record.get("id").getAsString()).get("tableId").getAsString());
    }

    /** Branch: a linked worksheet removed again is not submitted; without worksheets the task is done. */
    @Test
    public void removedWorksheetIsNotSubmitted() {
        loginWithWorkingUnit();
        TaskExeDetailAty detail = openFormworkToExecute();
        AppHarness.tap(detail.findViewById(R.id.iv_add_sheet));
        linkWorksheet(detail, false);
        AppHarness.tap(AppHarness.row(detail.findViewById(R.id.rv_attachment_xls), 0).findViewById(R.id.iv_delete));
        AppHarness.tap(detail.findViewById(R.id.btn_redo));
        AppHarness.waitForToast("提交成功");
        assertEquals(3, task(FORMWORK).get("status").getAsInt());
    }

    /**
     * Branch: a worksheet template whose first node takes nobody (a 填报 step) still offers the
     * people of its later nodes to pick, and moving on with nobody picked is refused.
     */
    @Test
    public void linkAWorksheetWhoseFirstNodeTakesNobody() {
        loginWithWorkingUnit();
        JsonObject template = server.data().find("workflowTemplates", "id", "6a2c4e8f-1b3d-4f5a-8c6e-0d2f4a6b7301");
        JsonArray nodes = new JsonArray();
        nodes.add(JsonParser.parseString("{\"id\": \"6a2c4e8f-1b3d-4f5a-8c6e-0d2f4a6b7310\", \"name\": \"填报\", "
                + "\"type\": 1, \"sort\": 0, \"nodeUserList\": []}"));
        nodes.addAll(template.getAsJsonArray("nodeList"));
        template.add("nodeList", nodes);
        TaskExeDetailAty detail = openFormworkToExecute();
        AppHarness.tap(detail.findViewById(R.id.iv_add_sheet));
        AssociatedWorksheetAty tables = AppHarness.next(detail);
        AppHarness.idleUntil(() -> list(tables).getAdapter().getItemCount() == 1);
        AppHarness.tap(AppHarness.row(list(tables), 0).findViewById(R.id.rl_item));
        AppHarness.tap(tables.findViewById(R.id.tv_down));
        AssociatedWorksheetNextAty people = AppHarness.next(tables);
        AppHarness.idleUntil(() -> list(people).getAdapter().getItemCount() == 1);
        View row = AppHarness.row(list(people), 0);

        assertEquals(View.GONE, row.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(List.of("质检员", "专业监理工程师"), AppHarness.texts(row.findViewById(R.id.rv_content), 2, R.id.tv_position));
        AppHarness.tap(people.findViewById(R.id.tv_down));
        assertEquals("请选择质检员", ShadowToast.getTextOfLatestToast());
        assertFalse(people.isFinishing());
    }

    /** A text as the table PDF writes it (UCS-2 hex). */
    static String pdfText(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_16BE)) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /**
     * A task whose worksheet was refused shows it so, and offers 重新提交表格 to its executor;
     * the refused table is offered again, relinked and resubmitted: a new record replaces the
     * refused one. Its row opens the record's approval.
     */
    @Test
    public void resubmitARefusedWorksheet() {
        loginWithWorkingUnit();
        String refused = refusedWorksheet(server, FORMWORK, FORMWORK_TABLE);
        TaskDetailAty detail = openTask(TaskDetailAty.class, FORMWORK);
        RecyclerView sheets = detail.findViewById(R.id.rv_attachment_xls);
        assertEquals(List.of("已拒绝"), AppHarness.texts(sheets, 1, R.id.tv_status));
        AppHarness.tap(AppHarness.row(sheets, 0).findViewById(R.id.fl_item));
        Intent approval = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApprovalDetailActivity.class.getName(), approval.getComponent().getClassName());
        assertEquals(refused, approval.getStringExtra("Id"));

        assertEquals("重新提交表格", text(detail, R.id.btn_redo));
        AppHarness.tap(detail.findViewById(R.id.btn_redo));
        linkWorksheet(detail, false);
        AppHarness.waitForToast("提交成功");

        JsonObject task = task(FORMWORK);
        assertEquals(1, task.getAsJsonArray("recordIds").size());
        assertFalse(task.getAsJsonArray("recordIds").get(0).getAsString().equals(refused));
        assertEquals(1, lastRecord(server, task).get("status").getAsInt());
        assertEquals(2, task.get("status").getAsInt());
    }

    /**
     * Archiving needs an uploaded attachment; the ticked file is given a folder of the archive
     * tree (one is required), shows as archived, and is filed there once the task is submitted.
     */
    @Test
    public void archiveAnAttachment() throws Exception {
        loginWithWorkingUnit();
        TaskExeDetailAty detail = openFormworkToExecute();
        AppHarness.tap(detail.findViewById(R.id.tv_archive));
        assertEquals("请先上传附件才能归档", ShadowToast.getTextOfLatestToast());
        RecyclerView attachments = detail.findViewById(R.id.rv_attachment_exe);
        attach(detail, attachments, "模板拆除申请");
        AppHarness.tap(detail.findViewById(R.id.tv_archive));
        AttachmentArchiveAty files = AppHarness.next(detail);
        AppHarness.tap(AppHarness.row(list(files), 0).findViewById(R.id.ll_item));
        AppHarness.tap(files.findViewById(R.id.tv_down));
        AttachmentArchiveNextAty folders = AppHarness.next(files);
        AppHarness.tap(folders.findViewById(R.id.tv_down));
        assertEquals("请选择归档目录", ShadowToast.getTextOfLatestToast());
        assertEquals("施工文件", ((TextView) AppHarness.row(list(folders), 2).findViewById(R.id.tv_name)).getText().toString());
        AppHarness.tap(AppHarness.row(list(folders), 2).findViewById(R.id.tv_name));
        RecyclerView inner = AppHarness.row(list(folders), 2).findViewById(R.id.rv_content);
        assertEquals("施工技术文件", ((TextView) AppHarness.row(inner, 1).findViewById(R.id.tv_name)).getText().toString());
        AppHarness.tap(AppHarness.row(inner, 1).findViewById(R.id.iv_check));
        AppHarness.tap(folders.findViewById(R.id.tv_down));
        assertTrue(folders.isFinishing() && files.isFinishing());

        assertEquals(View.VISIBLE, AppHarness.row(attachments, 0).findViewById(R.id.iv_check).getVisibility());
        AppHarness.tap(detail.findViewById(R.id.tv_archive));
        assertEquals("暂无附件需要归档", ShadowToast.getTextOfLatestToast());
        AppHarness.tap(detail.findViewById(R.id.btn_redo));
        AppHarness.waitForToast("提交成功");
        JsonObject filed = server.data().table("archiveDocuments").get(0);
        assertEquals("fj3-2", filed.get("parentId").getAsString());
        assertEquals(task(FORMWORK).getAsJsonArray("taskAttachments").get(0).getAsJsonObject().get("url"), filed.get("url"));
        assertEquals(P1, filed.get("projectId").getAsString());
    }

    /**
     * Rules: a table that a worksheet under audit holds is not offered again; once all
     * its worksheets pass, the task is done; only the executor submits.
     */
    @Test
    public void heldTablesAndPassedWorksheets() {
        loginWithWorkingUnit();
        server.data().find("qualityTables", "id", Q + "03").addProperty("tableNumber", "020101-002");
        String recordId = refusedWorksheet(server, FORMWORK, FORMWORK_TABLE);
        JsonObject record = server.data().find("workflowRecords", "id", recordId);
        record.addProperty("status", 1);
        task(FORMWORK).addProperty("status", 1);
        TaskExeDetailAty detail = openFormworkToExecute();
        AppHarness.tap(detail.findViewById(R.id.iv_add_sheet));
        AssociatedWorksheetAty tables = AppHarness.next(detail);
        assertEquals(List.of("1层钢筋隐蔽工程验收记录"), AppHarness.texts(list(tables), 1, R.id.tv_name));

        record.addProperty("status", 4);
        task(FORMWORK).addProperty("status", 2);
        TaskDetailAty done = openTask(TaskDetailAty.class, FORMWORK);
        assertEquals(3, task(FORMWORK).get("status").getAsInt());
        assertEquals(List.of("已通过"), AppHarness.texts(done.findViewById(R.id.rv_attachment_xls), 1, R.id.tv_status));

        TaskExeDetailAty notMine = openTask(TaskExeDetailAty.class, REBAR);
        AppHarness.tap(notMine.findViewById(R.id.btn_redo));
        AppHarness.waitForToast("只有任务执行人可以提交");
    }
}
