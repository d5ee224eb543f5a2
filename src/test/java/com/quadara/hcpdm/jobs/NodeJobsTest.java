package com.quadara.hcpdm.jobs;

import static com.quadara.hcpdm.jobs.TaskJobsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.engineer.EngineerLayerAty;
import com.quadara.hcpdm.activity.engineer.EngineerNodeAty;
import com.quadara.hcpdm.activity.engineer.EngineerPlaceAty;
import com.quadara.hcpdm.activity.engineer.EngineerStageAty;
import com.quadara.hcpdm.activity.home.construction.ConstructionActivity;
import com.quadara.hcpdm.activity.home.construction.ManagerActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter.HomeGridViewBean;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.mvp.params.EngineerParams;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A unit's engineering nodes and their stages, generating and saving the parts of a stage
 * item, and the statuses of a part's layer nodes. The unit 1号住宅楼 holds 主体结构 under way, its
 * stage 实施 and item 混凝土结构 under way, with parts 1层 and 2层.
 */
@RunWith(RobolectricTestRunner.class)
public class NodeJobsTest extends JobsTest {
    static final String U1 = "8e4b2c6d-1f3a-4b5c-9d6e-7f8a9b0c2d01", N = "9f5c3d7e-2a4b-4c6d-8e0f-1a2b3c4d5e";

    /** Logs in as loginWithWorkingUnit, the home having found that I may not change nodes. */
    private void loginWithoutTheNodeRight() {
        loginWithWorkingUnit();
        RuntimeEnvironment.getApplication().getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE).edit()
                .putBoolean("ShowCIPIProjectUnitNode", false).commit();
    }

    /** Opens the node screen as the 工程节点 section item does and waits for the unit's nodes. */
    private EngineerNodeAty openNodes() {
        EngineerParams project = new EngineerParams();
        project.setName(CacheHelper.getProjectName());
        project.setId(CacheHelper.getProjectId());
        EngineerNodeAty nodes = AppHarness.open(EngineerNodeAty.class,
                new Intent(RuntimeEnvironment.getApplication(), EngineerNodeAty.class).putExtra("params", project));
        AppHarness.idleUntil(() -> list(nodes).getAdapter().getItemCount() == 3);
        return nodes;
    }

    /** Opens the stages of 主体结构 from the node screen and waits for them. */
    private EngineerStageAty openStages() {
        EngineerNodeAty nodes = openNodes();
        AppHarness.tap(AppHarness.row(list(nodes), 1));
        EngineerStageAty stages = AppHarness.next(nodes);
        AppHarness.idleUntil(() -> list(stages).getAdapter().getItemCount() == 3);
        return stages;
    }

    /** The items of a stage row. */
    private static RecyclerView items(Activity stages, int stage) {
        return AppHarness.row(list(stages), stage).findViewById(R.id.rv_content);
    }

    private static void confirm(String question) {
        assertEquals(question, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        ShadowToast.reset();
        AppHarness.clickInDialog(R.id.tv_confirm);
    }


    private JsonObject node(String id) {
        return server.data().find("unitNodes", "id", id);
    }

    private int status(String id) {
        return node(id).get("status").getAsInt();
    }

    /** The unit's node of the type and name (each unit has one of a name in a stage or part). */
    private JsonObject named(int type, String name) {
        return server.data().table("unitNodes").stream().filter(n -> n.get("projectUnitId").getAsString().equals(U1)
                && n.get("nodeType").getAsInt() == type && n.get("nodeName").getAsString().equals(name)).findFirst().orElseThrow();
    }

    private List<JsonObject> nodes(int type, String parentNodeName) {
        return server.data().table("unitNodes").stream().filter(n -> n.get("projectUnitId").getAsString().equals(U1)
                && n.get("nodeType").getAsInt() == type && n.get("parentNodeName").getAsString().equals(parentNodeName))
                .collect(Collectors.toList());
    }

    /** 工程节点 lists the working unit's nodes; a node is added once confirmed, and an added one opens its stages. */
    @Test
    public void addANodeAndOpenItsStages() {
        loginWithWorkingUnit();
        MainActivity home = main.get();
        AdapterView<?> grid = home.findViewById(R.id.home_gv_action);
        for (int i = 0; i < grid.getCount(); i++) {
            if (((HomeGridViewBean) grid.getItemAtPosition(i)).getName().equals("施工现场管理")) AppHarness.tapItem(grid, i);
        }
        ConstructionActivity construction = AppHarness.next(home);
        AppHarness.tap(construction.findViewById(R.id.construction_cardview_1));
        ManagerActivity section = AppHarness.next(construction);
        AppHarness.tapItem(section.findViewById(R.id.supervision_manager_gv_action), 0);
        EngineerNodeAty nodes = AppHarness.next(section);
        AppHarness.idleUntil(() -> list(nodes).getAdapter().getItemCount() == 3);

        assertEquals("1号住宅楼", ((TextView) nodes.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(List.of("地基与基础", "主体结构", "装饰装修"), AppHarness.texts(list(nodes), R.id.tv_left));
        assertEquals(List.of("", "施工中", ""), AppHarness.texts(list(nodes), R.id.tv_right));
        AppHarness.tap(AppHarness.row(list(nodes), 0));
        confirm("确定添加当前节点？");
        AppHarness.waitForToast("操作成功");

        assertEquals(1, named(1, "地基与基础").get("status").getAsInt());
        AppHarness.idleUntil(() -> AppHarness.texts(list(nodes), R.id.tv_right).get(0).equals("施工中"));
        AppHarness.tap(AppHarness.row(list(nodes), 0));
        Intent stages = shadowOf(nodes).getNextStartedActivity();
        assertEquals(EngineerStageAty.class.getName(), stages.getComponent().getClassName());
        assertEquals("地基与基础", stages.getStringExtra("title"));
    }

    /** Check: without the node edit right a node that is not started is not added. */
    @Test
    public void nodeNotAddedWithoutTheRight() {
        loginWithoutTheNodeRight();
        EngineerNodeAty nodes = openNodes();
        AppHarness.tap(AppHarness.row(list(nodes), 0));

        assertEquals("无权限操作", ShadowToast.getTextOfLatestToast());
        assertEquals(0, named(1, "地基与基础").get("status").getAsInt());
    }

    /** A node's stages with their items; a stage is added, then completed, and a completed one says so. */
    @Test
    public void addAndCompleteAStage() {
        loginWithWorkingUnit();
        EngineerStageAty stages = openStages();
        assertEquals("主体结构", ((TextView) stages.findViewById(R.id.common_txt_title)).getText().toString());
        assertEquals(List.of("准备", "实施", "验收"), AppHarness.texts(list(stages), R.id.tv_name));
        assertEquals(List.of("", "施工中", ""), AppHarness.texts(list(stages), R.id.tv_status));
        assertEquals(List.of("混凝土结构", "砌体结构"), AppHarness.texts(items(stages, 1), R.id.tv_name));

        AppHarness.tap(AppHarness.row(list(stages), 0));
        confirm("确定添加当前节点？");
        AppHarness.waitForToast("操作成功");
        JsonObject preparation = nodes(2, "主体结构").stream().filter(n -> n.get("nodeName").getAsString().equals("准备")).findFirst().orElseThrow();
        assertEquals(1, preparation.get("status").getAsInt());
        AppHarness.idleUntil(() -> AppHarness.texts(list(stages), R.id.tv_status).get(0).equals("施工中"));
        AppHarness.tap(AppHarness.row(list(stages), 0));
        confirm("确定完成当前节点？");
        AppHarness.waitForToast("操作成功");
        assertEquals(2, preparation.get("status").getAsInt());
        AppHarness.idleUntil(() -> AppHarness.texts(list(stages), R.id.tv_status).get(0).equals("已完成"));
        AppHarness.tap(AppHarness.row(list(stages), 0));
        assertEquals("当前节点已完成", ShadowToast.getTextOfLatestToast());
    }

    /** Check: without the node edit right a stage tap does nothing and an item tap says so. */
    @Test
    public void stagesUntouchedWithoutTheRight() {
        loginWithoutTheNodeRight();
        EngineerStageAty stages = openStages();
        AppHarness.tap(AppHarness.row(list(stages), 0));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppHarness.tap(AppHarness.row(items(stages, 1), 1).findViewById(R.id.ll_item));
        assertEquals("无权限操作", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Rules: completing the last open stage completes the node; a status the server
     * already moved past (the list was stale) is refused with its message.
     */
    @Test
    public void completingTheLastStageCompletesTheNodeAndStatusesNeverGoBack() {
        loginWithWorkingUnit();
        List<JsonObject> stageRows = nodes(2, "主体结构");
        stageRows.forEach(s -> s.addProperty("status", 2));
        JsonObject acceptance = stageRows.stream().filter(s -> s.get("nodeName").getAsString().equals("验收")).findFirst().orElseThrow();
        acceptance.addProperty("status", 1);
        EngineerStageAty stages = openStages();
        AppHarness.tap(AppHarness.row(list(stages), 2));
        confirm("确定完成当前节点？");
        AppHarness.waitForToast("操作成功");
        assertEquals(2, status(N + "01"));

        JsonObject foundation = named(1, "地基与基础");
        EngineerNodeAty nodes = openNodes();
        foundation.addProperty("status", 2);
        AppHarness.tap(AppHarness.row(list(nodes), 0));
        confirm("确定添加当前节点？");
        AppHarness.waitForToast("节点状态不能回退");
        assertEquals(2, foundation.get("status").getAsInt());
    }

    /**
     * An item not started asks for floors (a count is required), previews the parts, lets a
     * part be removed and renamed, and saves them: the item starts and each part gets its layer nodes.
     */
    @Test
    public void generateAndSaveFloors() {
        loginWithWorkingUnit();
        EngineerStageAty stages = openStages();
        AppHarness.tap(AppHarness.row(items(stages, 1), 1).findViewById(R.id.ll_item));
        AppHarness.clickInDialog(R.id.tv_next);
        assertEquals("地上层数", ShadowToast.getTextOfLatestToast());
        AppHarness.typeInDialog(R.id.et_on_the_ground, "2");
        AppHarness.typeInDialog(R.id.et_underground, "1");
        AppHarness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cb_segments));
        AppHarness.typeInDialog(R.id.et_segments, "2");
        AppHarness.clickInDialog(R.id.tv_next);
        AppHarness.idleUntil(() -> shadowOf(stages).peekNextStartedActivity() != null);
        EngineerPlaceAty preview = AppHarness.next(stages);

        assertEquals("部位预览", ((TextView) preview.findViewById(R.id.common_txt_title)).getText().toString());
        assertEquals(List.of("地下1层", "1层", "2层"), AppHarness.texts(list(preview), R.id.tv_name));
        assertEquals(List.of("1段", "2段"), AppHarness.texts(AppHarness.row(list(preview), 1).findViewById(R.id.rv_content), R.id.tv_name));
        AppHarness.tap(AppHarness.row(list(preview), 0).findViewById(R.id.iv_close));
        AppHarness.tap(AppHarness.row(list(preview), 0).findViewById(R.id.tv_name));
        AppHarness.typeInDialog(R.id.et_content, "一层");
        AppHarness.clickInDialog(R.id.tv_confirm);
        assertEquals(List.of("一层", "2层"), AppHarness.texts(list(preview), R.id.tv_name));
        AppHarness.tap(preview.findViewById(R.id.tv_save));
        AppHarness.waitForToast("操作成功");

        assertTrue(preview.isFinishing());
        assertEquals(1, named(3, "砌体结构").get("status").getAsInt());
        List<JsonObject> parts = server.data().table("unitNodes").stream().filter(n -> n.get("nodeType").getAsInt() == 4
                && n.get("subName").getAsString().equals("砌体结构")).collect(Collectors.toList());
        assertEquals(List.of("一层", "2层"), parts.stream().map(p -> p.get("nodeName").getAsString()).collect(Collectors.toList()));
        assertEquals(List.of("1段", "2段"), nodes(5, "一层").stream().map(p -> p.get("nodeName").getAsString()).collect(Collectors.toList()));
        List<JsonObject> layers = nodes(6, "1段");
        assertEquals(2, layers.size());
        assertEquals("020205", layers.get(0).get("nodeCode").getAsString());
        assertEquals(0, layers.get(0).get("status").getAsInt());
    }

    /**
     * Branch: 上一步 closes the preview and shows the dialog again, where the 区域 tab previews zones
     * instead; 栋 checked there still counts after going to the other tab and back.
     */
    @Test
    public void previousStepBackToZones() {
        loginWithWorkingUnit();
        EngineerStageAty stages = openStages();
        AppHarness.tap(AppHarness.row(items(stages, 1), 1).findViewById(R.id.ll_item));
        AppHarness.typeInDialog(R.id.et_on_the_ground, "3");
        AppHarness.typeInDialog(R.id.et_underground, "0");
        AppHarness.clickInDialog(R.id.tv_next);
        AppHarness.idleUntil(() -> shadowOf(stages).peekNextStartedActivity() != null);
        EngineerPlaceAty floors = AppHarness.next(stages);
        AppHarness.tap(floors.findViewById(R.id.tv_previous));

        assertTrue(floors.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppHarness.clickInDialog(R.id.tv_right);
        AppHarness.clickInDialog(R.id.rb_1);
        AppHarness.clickInDialog(R.id.tv_left);
        AppHarness.clickInDialog(R.id.tv_right);
        AppHarness.typeInDialog(R.id.et_area_num, "2");
        AppHarness.clickInDialog(R.id.tv_next);
        AppHarness.idleUntil(() -> shadowOf(stages).peekNextStartedActivity() != null);
        EngineerPlaceAty zones = AppHarness.next(stages);
        assertEquals(List.of("1栋", "2栋"), AppHarness.texts(list(zones), R.id.tv_name));
        assertFalse(server.data().table("unitNodes").stream().anyMatch(n -> n.get("nodeType").getAsInt() == 4
                && n.get("subName").getAsString().equals("砌体结构")));
    }

    /**
     * A started item opens its parts to pick from (one is required), then the part's layer
     * nodes: one is added, others completed, a completed one says so; the part is done with its last
     * layer node; the first breadcrumb tab closes both screens.
     */
    @Test
    public void setLayerNodeStatuses() {
        loginWithWorkingUnit();
        node(N + "07").addProperty("status", 2);
        EngineerStageAty stages = openStages();
        AppHarness.tap(AppHarness.row(items(stages, 1), 0).findViewById(R.id.ll_item));
        EngineerPlaceAty parts = AppHarness.next(stages);
        AppHarness.idleUntil(() -> list(parts).getAdapter().getItemCount() == 2);
        assertEquals(List.of("1层", "2层"), AppHarness.texts(list(parts), R.id.tv_name));
        assertEquals("确定", ((TextView) parts.findViewById(R.id.tv_save)).getText().toString());
        AppHarness.tap(parts.findViewById(R.id.tv_save));
        assertEquals("请选择部位", ShadowToast.getTextOfLatestToast());
        AppHarness.tap(AppHarness.row(list(parts), 0).findViewById(R.id.ll_item));
        AppHarness.tap(parts.findViewById(R.id.tv_save));
        EngineerLayerAty layers = AppHarness.next(parts);
        AppHarness.idleUntil(() -> list(layers).getAdapter().getItemCount() == 3);

        assertEquals(List.of("主体结构", "混凝土结构", "1层"), AppHarness.texts(layers.findViewById(R.id.rv_tab), R.id.tv_name));
        assertEquals(List.of("模板", "钢筋", "混凝土"), AppHarness.texts(list(layers), R.id.tv_name));
        assertEquals(List.of("施工中", "已完成", ""), AppHarness.texts(list(layers), R.id.tv_status));
        AppHarness.tap(AppHarness.row(list(layers), 2).findViewById(R.id.ll_item));
        confirm("确定添加当前节点？");
        AppHarness.waitForToast("操作成功");
        assertEquals(1, status(N + "08"));
        AppHarness.tap(AppHarness.row(list(layers), 0).findViewById(R.id.ll_item));
        confirm("确定完成当前节点？");
        AppHarness.idleUntil(() -> status(N + "06") == 2);
        AppHarness.idleUntil(() -> AppHarness.texts(list(layers), R.id.tv_status).equals(List.of("已完成", "已完成", "施工中")));
        assertEquals(1, status(N + "04"));
        AppHarness.tap(AppHarness.row(list(layers), 2).findViewById(R.id.ll_item));
        confirm("确定完成当前节点？");
        AppHarness.idleUntil(() -> status(N + "08") == 2);
        assertEquals(2, status(N + "04"));
        assertEquals(1, status(N + "05"));
        AppHarness.idleUntil(() -> AppHarness.texts(list(layers), R.id.tv_status).get(2).equals("已完成"));
        AppHarness.tap(AppHarness.row(list(layers), 2).findViewById(R.id.ll_item));
        assertEquals("当前节点已完成", ShadowToast.getTextOfLatestToast());

        AppHarness.tap(AppHarness.row(layers.findViewById(R.id.rv_tab), 0).findViewById(R.id.ll_item));
        assertTrue(layers.isFinishing());
        assertTrue(parts.isFinishing());
    }
}
