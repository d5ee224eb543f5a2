/*
 * Drives the unit-project screens end to end under Robolectric, against the fake server inherited
 * from JobsTest, whose rows the tests read back through server.data() after each action. Most
 * tests start from openUnits, which logs in, opens the groups list and waits for its asynchronous
 * load. The helpers then find a group row, unfold it or wait for it to refold after a reload, and
 * read the dialog lists the app fills. Each test taps through the UI, waits for the app's toast,
 * and then checks both the stored rows and the refreshed list.
 */
package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.engineer.EngineerActivity;
import com.quadara.hcpdm.activity.engineer.EngineerAddActivity;
import com.quadara.hcpdm.activity.engineer.EngineerModifyAty;
import com.quadara.hcpdm.activity.engineer.EngineerNodeAty;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.adapter.EngineerAdapter;
import com.quadara.hcpdm.mvp.params.EngineerParams;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Unit-project groups and units: browse, create, rename and delete groups; create, edit, move, attach and delete units; choose the working unit. */
@RunWith(RobolectricTestRunner.class)
public class UnitJobsTest extends JobsTest {
    /**
     * Ids that the assertions compare against server rows: the project, its two groups, three of
     * its units and a second organisation. INDEPENDENT is the group id that units carry once they
     * have been moved out of a deleted group.
     */
    static final String P1 = "5b1e7c3d-2e5f-4a6b-8c7d-9e0f1a2b3c01", INDEPENDENT = "00000000-0000-0000-0000-000000000000";
    static final String G1 = "8e4b2c6d-1f3a-4b5c-9d6e-7f8a9b0c1d01", G2 = "8e4b2c6d-1f3a-4b5c-9d6e-7f8a9b0c1d02";
    static final String U1 = "8e4b2c6d-1f3a-4b5c-9d6e-7f8a9b0c2d01", U2 = "8e4b2c6d-1f3a-4b5c-9d6e-7f8a9b0c2d02";
    static final String U4 = "8e4b2c6d-1f3a-4b5c-9d6e-7f8a9b0c2d04", ORG_B = "4f6a8c0e-2b3d-4e5f-9a6b-7c8d9e0f1a03";

    /** Logs in, taps home's engineer icon and waits for the groups and the units outside them. */
    private EngineerActivity openUnits(String user, String password) {
        // login comes from JobsTest and returns the home screen, so the engineer icon can be
        // tapped on it.
        MainActivity home = login(user, password);
        AppHarness.tap(home.findViewById(R.id.home_engineer));
        // The list fills asynchronously after the activity starts, so the adapter is read here and
        // polled below.
        EngineerActivity units = AppHarness.next(home);
        EngineerAdapter adapter = (EngineerAdapter) groups(units).getAdapter();
        // The last row is the independent group, whose units come without unfolding. Waiting for
        // its children means the groups and the units outside them have both arrived.
        AppHarness.idleUntil(() -> adapter.getItemCount() > 0 && adapter.getItem(adapter.getItemCount() - 1).getChild() != null);
        return units;
    }

    /**
     * Both the outer group list and each group row's inner unit list use the id rv_content. This
     * helper looks it up from the activity root, so it finds the outer one.
     */
    private static RecyclerView groups(Activity units) {
        return units.findViewById(R.id.rv_content);
    }

    /** The unit list of a group row, once its units have come. */
    private static RecyclerView units(Activity screen, int group) {
        // Waits on the adapter's data rather than the views, because a row's child list stays null
        // until its units have loaded.
        EngineerAdapter adapter = (EngineerAdapter) groups(screen).getAdapter();
        AppHarness.idleUntil(() -> adapter.getItem(group).getChild() != null);
        // Searching from the group row's view reaches the nested rv_content rather than the outer
        // list.
        return AppHarness.row(groups(screen), group).findViewById(R.id.rv_content);
    }

    /** Taps a group's header (unfolds it) and waits for its units. */
    private static RecyclerView unfold(Activity screen, int group) {
        // ll_item is the group header; the independent group hides it, so this helper is used only
        // for groups 0 and 1.
        AppHarness.tap(AppHarness.row(groups(screen), group).findViewById(R.id.ll_item));
        return units(screen, group);
    }

    /** After a change the list is built afresh, its groups folded; unfolds the group again. */
    private static RecyclerView unfoldAfterReload(Activity screen, int group) {
        EngineerAdapter adapter = (EngineerAdapter) groups(screen).getAdapter();
        // A reload replaces the adapter's items. Waiting until this row reports isCheck false
        // makes sure the tap lands on the rebuilt, folded row and not on the old one.
        AppHarness.idleUntil(() -> !adapter.getItem(group).isCheck());
        return unfold(screen, group);
    }

    private static RecyclerView dialogList() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        // The picker dialog fills its list from a request, so its rows only appear after the
        // looper has run.
        AppHarness.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /**
     * The delete tests expect null from this lookup once the row is gone.
     */
    private JsonObject row(String table, String id) {
        return server.data().find(table, "id", id);
    }

    private static String text(JsonObject row, String field) {
        return row.get(field).getAsString();
    }

    /** Home's engineer icon lists the project's groups, the units outside them, and a group's units when unfolded. */
    @Test
    public void browseGroupsAndTheirUnits() {
        EngineerActivity units = openUnits("demo", "demo123");

        // The screen title is the project's name.
        assertEquals("滨江花园一期住宅工程", ((TextView) units.findViewById(R.id.common_txt_title)).getText().toString());
        assertEquals(List.of("一标段", "二标段", "独立单位工程"), AppHarness.texts(groups(units), R.id.tv_name));
        // The independent group is row 2. Its header is hidden, and its units are already listed
        // without an unfold.
        assertEquals(View.GONE, AppHarness.row(groups(units), 2).findViewById(R.id.ll_item).getVisibility());
        assertEquals(List.of("地下车库"), AppHarness.texts(units(units, 2), R.id.tv_name));
        // A normal group's unit list stays empty until its header is tapped.
        assertEquals(0, ((RecyclerView) AppHarness.row(groups(units), 0).findViewById(R.id.rv_content)).getAdapter().getItemCount());

        RecyclerView first = unfold(units, 0);
        assertEquals(List.of("1号住宅楼", "2号住宅楼"), AppHarness.texts(first, R.id.tv_name));
        // The second unit has no construction organisation, so its state column shows the
        // unattached label.
        assertEquals(List.of("滨江建设集团有限公司", "未挂接"), AppHarness.texts(first, R.id.tv_state));
    }

    /** The left "+" creates a group; an empty name is refused with the field's hint. */
    @Test
    public void createGroup() {
        EngineerActivity units = openUnits("demo", "demo123");
        AppHarness.tap(units.findViewById(R.id.common_iv_right_0));
        // Saving with an empty name must show the field's hint as a toast rather than send a
        // request.
        AppHarness.clickInDialog(R.id.tv_save);
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());

        AppHarness.typeInDialog(R.id.et_name, "三标段");
        AppHarness.clickInDialog(R.id.tv_save);
        AppHarness.waitForToast("创建成功");

        JsonObject group = server.data().find("unitGroups", "name", "三标段");
        assertEquals(P1, text(group, "primaryId"));
        // The new group is listed before the independent group, which stays last, so the count
        // goes from 3 to 4.
        AppHarness.idleUntil(() -> groups(units).getAdapter().getItemCount() == 4);
        assertEquals(List.of("一标段", "二标段", "三标段", "独立单位工程"), AppHarness.texts(groups(units), R.id.tv_name));
    }

    /** A group's "more" renames it in a dialog that shows its name. */
    @Test
    public void renameGroup() {
        EngineerActivity units = openUnits("demo", "demo123");
        AppHarness.tap(AppHarness.row(groups(units), 0).findViewById(R.id.iv_more));
        AppHarness.clickInDialog(R.id.tv_rename);
        // The rename dialog reuses the create dialog, with a different title and the current name
        // filled in.
        assertEquals("重命名分组", dialogText(R.id.tv_title));
        assertEquals("一标段", dialogText(R.id.et_name));

        AppHarness.typeInDialog(R.id.et_name, "一标段北区");
        AppHarness.clickInDialog(R.id.tv_save);
        AppHarness.waitForToast("操作成功");

        assertEquals("一标段北区", text(row("unitGroups", G1), "name"));
        AppHarness.idleUntil(() -> AppHarness.texts(groups(units), R.id.tv_name).contains("一标段北区"));
    }

    /** Deleting a group, once confirmed, moves its units to the independent ones. */
    @Test
    public void deleteGroupMovesItsUnitsOut() {
        EngineerActivity units = openUnits("demo", "demo123");
        AppHarness.tap(AppHarness.row(groups(units), 0).findViewById(R.id.iv_more));
        AppHarness.clickInDialog(R.id.tv_delete);
        // The confirm dialog's message is checked before confirming, so the warning text is part
        // of the test.
        assertEquals("删除分组后会使当期分组下的单位\n工程移动到独立单位工程中。", dialogText(R.id.tv_msg));
        AppHarness.clickInDialog(R.id.tv_confirm);
        AppHarness.waitForToast("删除成功");

        assertNull(row("unitGroups", G1));
        assertEquals(INDEPENDENT, text(row("units", U1), "groupId"));
        assertEquals(INDEPENDENT, text(row("units", U2), "groupId"));
        // After the delete only G2 and the independent group remain, so the independent group
        // moves to index 1. The two moved units join 地下车库 there, giving 3 units.
        AppHarness.idleUntil(() -> groups(units).getAdapter().getItemCount() == 2 && units(units, 1).getAdapter().getItemCount() == 3);
        assertEquals(List.of("1号住宅楼", "2号住宅楼", "地下车库"), AppHarness.texts(units(units, 1), R.id.tv_name));
    }

    /** The right "+" creates a unit in the group picked, with its engineering nodes; a unit needs a name. */
    @Test
    public void createUnitInAGroup() {
        EngineerActivity units = openUnits("demo", "demo123");
        AppHarness.tap(units.findViewById(R.id.common_iv_right_1));
        EngineerAddActivity add = AppHarness.next(units);
        // Saving before any name is typed must be refused with the name hint.
        AppHarness.tap(add.findViewById(R.id.tv_save));
        assertEquals("请输入单位工程名称", ShadowToast.getTextOfLatestToast());

        AppHarness.tap(add.findViewById(R.id.tv_group));
        RecyclerView choices = dialogList();
        // The group picker lists the independent group first and then the groups in order, so
        // index 2 here is 二标段, which is G2.
        assertEquals(List.of("独立单位工程", "一标段", "二标段"), AppHarness.texts(choices, R.id.ctv_name));
        AppHarness.tap(AppHarness.row(choices, 2).findViewById(R.id.ctv_name));
        AppHarness.clickInDialog(R.id.tv_confirm);
        assertEquals("二标段", ((TextView) add.findViewById(R.id.tv_group)).getText().toString());
        ((EditText) add.findViewById(R.id.et_name)).setText("4号住宅楼");
        ((EditText) add.findViewById(R.id.et_sn)).setText("BJHY-01-05");
        AppHarness.tap(add.findViewById(R.id.tv_save));
        AppHarness.waitForToast("新建成功");

        // A successful create finishes the add screen.
        assertTrue(add.isFinishing());
        JsonObject unit = server.data().find("units", "name", "4号住宅楼");
        assertEquals(G2, text(unit, "groupId"));
        assertEquals("BJHY-01-05", text(unit, "code"));
        // Counts the stored node rows that belong to the new unit and have nodeType 1, which shows
        // that creating the unit also created those nodes.
        assertEquals(3, server.data().table("unitNodes").stream().filter(n -> text(n, "projectUnitId").equals(text(unit, "id"))
                && n.get("nodeType").getAsInt() == 1).count());
    }

    /** A unit's "more" → 修改 edits its name and number; the name may not be left empty. */
    @Test
    public void editUnit() {
        EngineerActivity units = openUnits("demo", "demo123");
        AppHarness.tap(AppHarness.row(unfold(units, 0), 0).findViewById(R.id.iv_child_more));
        AppHarness.clickInDialog(R.id.tv_modify);
        EngineerModifyAty modify = AppHarness.next(units);
        EditText name = modify.findViewById(R.id.et_name);
        assertEquals("1号住宅楼", name.getText().toString());
        // Clearing the prefilled name must be refused just as an empty create is.
        name.setText("");
        AppHarness.tap(modify.findViewById(R.id.tv_save));
        assertEquals("请输入单位工程名称", ShadowToast.getTextOfLatestToast());

        name.setText("1号高层住宅楼");
        ((EditText) modify.findViewById(R.id.et_sn)).setText("BJHY-01-01A");
        AppHarness.tap(modify.findViewById(R.id.tv_save));
        AppHarness.waitForToast("修改成功");

        JsonObject unit = row("units", U1);
        assertEquals("1号高层住宅楼", text(unit, "name"));
        assertEquals("BJHY-01-01A", text(unit, "code"));
        // Editing changes only the name and the code; the group and the attached organisation must
        // stay as they were.
        assertEquals(G1, text(unit, "groupId"));
        assertEquals("4f6a8c0e-2b3d-4e5f-9a6b-7c8d9e0f1a01", text(unit, "constructionUnitId"));
    }

    /** 选择分组 moves a unit to the group picked. */
    @Test
    public void moveUnitToAnotherGroup() {
        EngineerActivity units = openUnits("demo", "demo123");
        // Row 1 of group 0 is U2, 2号住宅楼.
        AppHarness.tap(AppHarness.row(unfold(units, 0), 1).findViewById(R.id.iv_child_more));
        AppHarness.clickInDialog(R.id.tv_select);
        RecyclerView choices = dialogList();
        // Index 2 in the picker is 二标段, in the same order as the add screen's picker, hence G2
        // below.
        AppHarness.tap(AppHarness.row(choices, 2).findViewById(R.id.ctv_name));
        AppHarness.clickInDialog(R.id.tv_confirm);
        AppHarness.waitForToast("修改成功");

        assertEquals(G2, text(row("units", U2), "groupId"));
        // After the reload group 0 holds only U1.
        assertEquals(List.of("1号住宅楼"), AppHarness.texts(unfoldAfterReload(units, 0), R.id.tv_name));
    }

    /**
     * A unit without a construction organisation offers 挂接, which lists the project's
     * organisations of my type and attaches the one picked; an attached unit does not offer it.
     */
    @Test
    public void attachOrganisationToUnit() {
        EngineerActivity units = openUnits("demo", "demo123");
        RecyclerView first = unfold(units, 0);
        AppHarness.tap(AppHarness.row(first, 0).findViewById(R.id.iv_child_more));
        // Row 0 is already attached, so its menu hides the attach option. The next tap opens the
        // menu of the unattached row 1.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_hang).getVisibility());

        AppHarness.tap(AppHarness.row(first, 1).findViewById(R.id.iv_child_more));
        AppHarness.clickInDialog(R.id.tv_hang);
        RecyclerView organisations = dialogList();
        assertEquals(List.of("滨江建设集团有限公司", "宏达建筑工程有限公司"), AppHarness.texts(organisations, R.id.ctv_name));
        // Index 1 is 宏达建筑工程有限公司, whose id is ORG_B.
        AppHarness.tap(AppHarness.row(organisations, 1).findViewById(R.id.ctv_name));
        AppHarness.clickInDialog(R.id.tv_confirm);
        AppHarness.waitForToast("挂接成功");

        assertEquals(ORG_B, text(row("units", U2), "constructionUnitId"));
        // Both units in group 0 now show an organisation instead of the unattached label.
        assertEquals(List.of("滨江建设集团有限公司", "宏达建筑工程有限公司"), AppHarness.texts(unfoldAfterReload(units, 0), R.id.tv_state));
    }

    /** Deleting a unit, once confirmed, removes it and its nodes. */
    @Test
    public void deleteUnit() {
        EngineerActivity units = openUnits("demo", "demo123");
        // The independent group's units show without an unfold; its row 0 is U4, 地下车库.
        AppHarness.tap(AppHarness.row(units(units, 2), 0).findViewById(R.id.iv_child_more));
        AppHarness.clickInDialog(R.id.tv_delete);
        assertEquals("删除单位工程？", dialogText(R.id.tv_title));
        assertEquals("删除后相关数据不可恢复。", dialogText(R.id.tv_msg));
        AppHarness.clickInDialog(R.id.tv_confirm);
        AppHarness.waitForToast("删除成功");

        assertNull(row("units", U4));
        // The unit's node rows must be deleted along with it.
        assertFalse(server.data().table("unitNodes").stream().anyMatch(n -> text(n, "projectUnitId").equals(U4)));
        // The independent group is left with no units, and the list refreshes without any further
        // tap.
        assertEquals(0, units(units, 2).getAdapter().getItemCount());
    }

    /**
     * The node screen's unit bar opens the picker, which lists only units attached to a
     * construction organisation; the unit tapped is kept and handed back, and its nodes load.
     */
    @Test
    public void chooseTheWorkingUnit() {
        // Opens the node screen directly with the project passed as the "params" extra, instead of
        // going through home.
        main = AppHarness.login("demo", "demo123");
        EngineerParams project = new EngineerParams();
        project.setName("滨江花园一期住宅工程");
        project.setId(P1);
        EngineerNodeAty nodes = AppHarness.open(EngineerNodeAty.class,
                new Intent(RuntimeEnvironment.getApplication(), EngineerNodeAty.class).putExtra("params", project));
        AppHarness.tap(nodes.findViewById(R.id.tv_name));
        // The request intent is captured before the picker is started. Robolectric does not
        // deliver activity results on its own, so it is handed back at the receiveResult call
        // below.
        Intent request = shadowOf(nodes).peekNextStartedActivityForResult().intent;
        EngineerActivity picker = AppHarness.next(nodes);
        EngineerAdapter adapter = (EngineerAdapter) groups(picker).getAdapter();
        // The picker shows the same three groups as the normal list.
        AppHarness.idleUntil(() -> adapter.getItemCount() == 3);

        assertEquals("选择单位工程", ((TextView) picker.findViewById(R.id.common_txt_title)).getText().toString());
        // In picker mode the add-unit button is hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.common_iv_right_1).getVisibility());
        assertEquals(List.of("地下车库"), AppHarness.texts(units(picker, 2), R.id.tv_name));
        RecyclerView first = unfold(picker, 0);
        // Only attached units are offered, so 2号住宅楼, which has no organisation, is left out of
        // group 0.
        assertEquals(List.of("1号住宅楼"), AppHarness.texts(first, R.id.tv_name));
        // Tapping the unit row itself picks it and closes the picker.
        AppHarness.tap(AppHarness.row(first, 0).findViewById(R.id.rl_item));

        assertTrue(picker.isFinishing());
        // The pick is written to the app's shared preferences, so it lasts beyond this result.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE);
        assertEquals(U1, prefs.getString("_ProjectUnitId", ""));
        assertEquals("1号住宅楼", prefs.getString("_ProjectUnitName", ""));
        // Feeds the picker's result code and intent back to the node screen, as the framework
        // would on return.
        shadowOf(nodes).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The node screen's rv_content then loads three rows for the chosen unit, and its bar
        // shows that unit's name.
        AppHarness.idleUntil(() -> groups(nodes).getAdapter().getItemCount() == 3);
        assertEquals("1号住宅楼", ((TextView) nodes.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Rule: a member who may only view the units sees them without the add and "more" buttons. */
    @Test
    public void viewOnlyMemberGetsNoEditButtons() {
        // lisi logs in with the view-only right.
        EngineerActivity units = openUnits("lisi", "lisi123");

        assertEquals(View.GONE, units.findViewById(R.id.common_iv_right_0).getVisibility());
        assertEquals(View.GONE, units.findViewById(R.id.common_iv_right_1).getVisibility());
        assertEquals(View.GONE, AppHarness.row(groups(units), 0).findViewById(R.id.iv_more).getVisibility());
        // The units are still listed; only the editing controls are hidden.
        assertEquals(List.of("地下车库"), AppHarness.texts(units(units, 2), R.id.tv_name));
    }

    /** Rule: the server refuses a change from a member who lost the edit right, and a repeated group name. */
    @Test
    public void serverRefusesChangesWithoutTheRightAndRepeatedNames() {
        EngineerActivity units = openUnits("demo", "demo123");
        AppHarness.tap(units.findViewById(R.id.common_iv_right_0));
        AppHarness.typeInDialog(R.id.et_name, "二标段");
        AppHarness.clickInDialog(R.id.tv_save);
        // The duplicate-name check is made while demo still holds the edit right, so the refusal
        // is for the repeated name alone.
        AppHarness.waitForToast("分组名称已存在");

        // Clears the project's manageId and removes that permission entry from every member of P1.
        // With both changes, demo's next change is refused as unauthorised.
        server.data().find("projects", "id", P1).addProperty("manageId", "");
        server.data().table("projectUsers").stream().filter(m -> text(m, "projectId").equals(P1))
                .forEach(m -> m.getAsJsonArray("permissionArray").remove(new JsonPrimitive("CI.PI.ProjectUnit")));
        AppHarness.tap(units.findViewById(R.id.common_iv_right_0));
        AppHarness.typeInDialog(R.id.et_name, "三标段");
        AppHarness.clickInDialog(R.id.tv_save);
        AppHarness.waitForToast("无权限操作");
        // Neither the duplicate 二标段 nor 三标段 was stored, so the group table keeps its two rows.
        assertEquals(2, server.data().table("unitGroups").size());
    }
}
