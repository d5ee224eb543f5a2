/*
 * Drives the home screen through real logins against the seeded server data and checks what the
 * app derives from a user's project memberships. It checks the module grid, the title and its
 * switch arrow, the four counters and unread dot, and the permission flags written to the
 * "hcpdm_date" shared preferences. Tests edit server rows such as memberships and a user's
 * defaultProjectId before logging in, so the login answers already carry the change. Switching
 * project goes from MainActivity to ProjectListActivity and back as an activity result. Modules
 * open through ConstructionActivity and ManagerActivity, and a section tap also records the module
 * in the "常用" list shown on home.
 */
package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.engineer.EngineerNodeAty;
import com.quadara.hcpdm.activity.home.ProjectListActivity;
import com.quadara.hcpdm.activity.home.approval.ApprovalListActivity;
import com.quadara.hcpdm.activity.home.construction.ConstructionActivity;
import com.quadara.hcpdm.activity.home.construction.ManagerActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter.HomeGridViewBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen built from my projects and permissions, its counters, switching project, opening modules. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobsTest {
    /**
     * Project ids as the seeded rows use them; P1 is where a plain demo login lands, as the
     * ProjectId assertions show, and membership() matches both against projectUsers rows.
     */
    static final String P1 = "5b1e7c3d-2e5f-4a6b-8c7d-9e0f1a2b3c01", P2 = "5b1e7c3d-2e5f-4a6b-8c7d-9e0f1a2b3c02";
    /**
     * User ids of demo and lisi, matched against userId in projectUsers; DEMO also forms the "常用"
     * preference key together with the project id.
     */
    static final String DEMO = "3a0f6b2c-1d4e-4f5a-9b6c-7d8e9f0a1b01", LISI = "3a0f6b2c-1d4e-4f5a-9b6c-7d8e9f0a1b02";

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Opened again before each test; flag() reads missing keys as false, so a flag the app
        // never wrote counts as not granted.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE);
    }

    /**
     * Looked up on main's current screen at each call, so it follows the new MainActivity after
     * login() replaces main.
     */
    private AdapterView<?> grid() {
        return main.get().findViewById(R.id.home_gv_action);
    }

    /**
     * Collects the names in adapter order so assertions compare the order on screen; it works for
     * section and "常用" grids too, since they hold the same bean type.
     */
    private static List<String> labels(AdapterView<?> grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) labels.add(((HomeGridViewBean) grid.getItemAtPosition(i)).getName());
        return labels;
    }

    private boolean flag(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Returns the live projectUsers row, so edits on it change what the server answers at the next
     * login; orElseThrow fails the test when the pair has no membership.
     */
    private JsonObject membership(String projectId, String userId) {
        return server.data().table("projectUsers").stream().filter(m -> m.get("projectId").getAsString().equals(projectId)
                && m.get("userId").getAsString().equals(userId)).findFirst().orElseThrow();
    }

    /** After login the home grid shows the modules my permissions in the current project allow. */
    @Test
    public void homeGridFromProjectsAndPermissions() {
        MainActivity home = login("demo", "demo123");

        // Ten modules in this order; other tests depend on this set, such as the fallback test
        // waiting for a count of 10 and tapping "数字档案" by index.
        assertEquals(List.of("项目看板", "设计管理", "进度管理", "质量管理", "安全管理", "施工现场管理", "成本管理", "数字档案",
                "合同管理", "文件库"), labels(grid()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_engineer).getVisibility());
        TextView title = home.findViewById(R.id.home_txt_title);
        assertEquals("滨江花园一期住宅工程", title.getText().toString());
        // Index 2 of the relative compound drawables is the end drawable; the arrow is there
        // because demo belongs to both P1 and P2.
        assertNotNull("arrow: more than one project to switch to", title.getCompoundDrawablesRelative()[2]);
        assertTrue(flag("IsManageMan"));
        assertTrue(flag("ShowLogNodeTask"));
        assertTrue(flag("ShowCIPICheck"));
    }

    /** Check: a project whose modules the administrator has not set up yet says so and shows the base grid. */
    @Test
    public void projectWithoutModulesAsksToWaitForTheAdministrator() {
        // An empty appPermissions array on demo's P1 membership stands for modules not set up;
        // JsonObject.add replaces any seeded value of the property.
        membership(P1, DEMO).add("appPermissions", new JsonArray());

        login("demo", "demo123");

        assertEquals("等待管理员初始化项目模块", ShadowToast.getTextOfLatestToast());
        // Eight items is the base grid, without permission-driven modules such as "质量管理", and the
        // engineer entry is hidden as well.
        assertEquals(8, grid().getCount());
        assertFalse(labels(grid()).contains("质量管理"));
        assertEquals(View.GONE, main.get().findViewById(R.id.home_engineer).getVisibility());
    }

    /** When the cached project is no longer one of mine, home and the rest of the app go on with my first project. */
    @Test
    public void projectNoLongerMineFallsBackToTheFirst() {
        // Makes P2 the default and then drops demo's P2 membership, so the default the app caches
        // is no longer one of demo's projects.
        server.data().find("users", "userName", "demo").addProperty("defaultProjectId", P2);
        server.data().table("projectUsers").remove(membership(P2, DEMO));

        MainActivity home = login("demo", "demo123");
        // Waits until the grid shows P1's ten modules before reading the cached project, because
        // the fallback finishes after login returns.
        AppHarness.idleUntil(() -> grid().getCount() == 10);
        assertEquals(P1, prefs.getString("ProjectId", ""));
        assertEquals("滨江花园一期住宅工程", prefs.getString("ProjectName", ""));
        assertEquals("滨江花园一期住宅工程", ((TextView) home.findViewById(R.id.home_txt_title)).getText().toString());
        assertTrue(flag("ShowCIPICheck"));
    }

    /** The four counters show my unread approvals, tasks, device records and what I started; the tab shows a dot. */
    @Test
    public void homeCountersAndUnreadBadge() {
        MainActivity home = login("demo", "demo123");
        TextView workflow = home.findViewById(R.id.home_txt_1);
        // Counters arrive asynchronously, so the test waits for the first to read "2" before
        // checking the other three.
        AppHarness.idleUntil(() -> "2".contentEquals(workflow.getText()));

        assertEquals("1", ((TextView) home.findViewById(R.id.home_txt_2)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.home_txt_3)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.home_txt_4)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_ll_dot).getVisibility());

        AppHarness.tap(home.findViewById(R.id.home_ll_1));
        Intent approvals = shadowOf(home).getNextStartedActivity();
        assertEquals(ApprovalListActivity.class.getName(), approvals.getComponent().getClassName());
        assertEquals("流程审批", approvals.getStringExtra("Title"));
        // The default 0 makes a missing Type extra fail the assertion instead of passing by
        // chance.
        assertEquals(1, approvals.getIntExtra("Type", 0));
    }

    /** Check: counters with nothing unread are hidden; the dot still shows the other unread messages. */
    @Test
    public void countersWithNothingUnreadAreHidden() {
        // With P2 as default, demo has nothing unread in these four counters; the dot becoming
        // visible is the point the test waits for before checking that they are GONE rather than
        // showing 0.
        server.data().find("users", "userName", "demo").addProperty("defaultProjectId", P2);
        MainActivity home = login("demo", "demo123");
        AppHarness.idleUntil(() -> home.findViewById(R.id.main_ll_dot).getVisibility() == View.VISIBLE);

        for (int id : new int[] {R.id.home_txt_1, R.id.home_txt_2, R.id.home_txt_3, R.id.home_txt_4}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
    }

    /** Search my projects, pick one, confirm: the server keeps it as my default and home reloads for it. */
    @Test
    public void switchProject() {
        MainActivity home = login("demo", "demo123");
        AppHarness.tap(home.findViewById(R.id.home_txt_title));
        // Peeked, not consumed, so AppHarness.next can still open the list; receiveResult below
        // needs this same request intent to route the result back to home.
        Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
        ProjectListActivity list = AppHarness.next(home);
        AdapterView<?> rows = list.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> rows.getCount() >= 2);

        EditText search = list.findViewById(R.id.search_edit);
        search.setText("学校");
        // The search runs on the IME search action, not on text changes, so setText alone would
        // filter nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHarness.idleUntil(() -> rows.getAdapter().getCount() == 1);
        AppHarness.tapItem(rows, 0);
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.tips_txt_text);
        assertEquals("是否切换到城东学校改扩建工程项目？", question.getText().toString());
        // Confirming sends the switch to the server; on success the list stores P2 and finishes
        // with RESULT_OK.
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        AppHarness.idleUntil(list::isFinishing);

        assertEquals(P2, server.data().find("users", "userName", "demo").get("defaultProjectId").getAsString());
        assertEquals(P2, prefs.getString("ProjectId", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result is delivered between pause and resume, as on a real return, so home's result
        // handling and its onResume both run.
        main.pause();
        shadowOf(home).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        main.resume();
        // The engineer entry hides once home has reloaded for P2; only after that are the title
        // and flags read.
        AppHarness.idleUntil(() -> home.findViewById(R.id.home_engineer).getVisibility() == View.GONE);
        assertEquals("城东学校改扩建工程", ((TextView) home.findViewById(R.id.home_txt_title)).getText().toString());
        assertTrue(labels(grid()).contains("质量管理"));
        assertFalse(flag("IsManageMan"));
        assertFalse(flag("ShowCIPICheck"));
        assertTrue(flag("ShowCIPIMeeting"));
    }

    /** Check: a search that finds no project shows the empty page and switches nothing. */
    @Test
    public void projectSearchFindingNothing() {
        MainActivity home = login("demo", "demo123");
        AppHarness.tap(home.findViewById(R.id.home_txt_title));
        ProjectListActivity list = AppHarness.next(home);
        AdapterView<?> rows = list.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> rows.getCount() >= 2);

        EditText search = list.findViewById(R.id.search_edit);
        search.setText("地铁");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = list.findViewById(R.id.common_ll_load_fail);
        AppHarness.idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Nothing matched "地铁", so the cached project stays P1.
        assertEquals(P1, prefs.getString("ProjectId", ""));
    }

    /** Branch: when the server refuses the switch its message shows and nothing is stored. */
    @Test
    public void refusedSwitchShowsTheServerMessage() {
        MainActivity home = login("demo", "demo123");
        AppHarness.tap(home.findViewById(R.id.home_txt_title));
        ProjectListActivity list = AppHarness.next(home);
        AdapterView<?> rows = list.findViewById(R.id.content_view);
        AppHarness.idleUntil(() -> rows.getCount() >= 2);
        // The membership is removed only after the list has loaded, so row 1 still offers P2 but
        // the server refuses the switch.
        server.data().table("projectUsers").remove(membership(P2, DEMO));

        AppHarness.tapItem(rows, 1);
        AppHarness.clickInDialog(R.id.custom_alert_dialog_txt_ok);
        // getTextOfLatestToast is null until a toast shows; startsWith allows extra text after the
        // server's message.
        AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("项目不存在或无权访问"));

        assertFalse(list.isFinishing());
        assertEquals(P1, prefs.getString("ProjectId", ""));
        assertEquals(P1, server.data().find("users", "userName", "demo").get("defaultProjectId").getAsString());
    }

    /** A module opens from the home grid, from a section grid, and then from "常用" where the section tap put it. */
    @Test
    public void openModulesFromGridSectionAndRecentList() {
        MainActivity home = login("demo", "demo123");
        // Positions come from labels(), so a change in grid order does not break the tap.
        AppHarness.tapItem(grid(), labels(grid()).indexOf("施工现场管理"));
        ConstructionActivity construction = AppHarness.next(home);
        AppHarness.tap(construction.findViewById(R.id.construction_cardview_1));
        ManagerActivity section = AppHarness.next(construction);
        AdapterView<?> items = section.findViewById(R.id.supervision_manager_gv_action);
        assertEquals("工程协同", ((TextView) section.findViewById(R.id.common_txt_title)).getText().toString());
        assertEquals(4, items.getCount());

        AppHarness.tapItem(items, 0);
        assertEquals(EngineerNodeAty.class.getName(), shadowOf(section).getNextStartedActivity().getComponent().getClassName());
        // The section tap stores the module under the key userId-projectId; contains is used
        // because the stored value may hold several names.
        assertTrue(prefs.getString(DEMO + "-" + P1, "").contains("工程节点"));

        // Pausing and resuming makes home rebuild "常用" from that preference.
        main.pause();
        main.resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_ll_lately).getVisibility());
        AdapterView<?> recent = home.findViewById(R.id.home_viewpager).findViewById(R.id.home_lately_gv);
        assertEquals("工程节点", ((HomeGridViewBean) recent.getItemAtPosition(0)).getName());
        AppHarness.tapItem(recent, 0);
        assertEquals(EngineerNodeAty.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Check: "数字档案" has no screen; tapping it opens nothing. */
    @Test
    public void moduleWithoutScreenOpensNothing() {
        MainActivity home = login("demo", "demo123");
        AppHarness.tapItem(grid(), labels(grid()).indexOf("数字档案"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Rule: a section grid lists only the modules whose flags my permissions set. */
    @Test
    public void sectionListsOnlyPermittedModules() {
        MainActivity home = login("lisi", "lisi123");
        AppHarness.tapItem(grid(), labels(grid()).indexOf("施工现场管理"));
        ConstructionActivity construction = AppHarness.next(home);
        AppHarness.tap(construction.findViewById(R.id.construction_cardview_2));
        ManagerActivity section = AppHarness.next(construction);

        assertEquals(List.of("会议", "施工日志"), labels(section.findViewById(R.id.supervision_manager_gv_action)));
    }

    /** Rule: "常用" holds each module once, the one tapped last first. */
    @Test
    public void recentListKeepsEachModuleOnceNewestFirst() {
        MainActivity home = login("demo", "demo123");
        AppHarness.tapItem(grid(), labels(grid()).indexOf("设计管理"));
        ManagerActivity section = AppHarness.next(home);
        AdapterView<?> items = section.findViewById(R.id.supervision_manager_gv_action);
        // Taps item 0, then 1, then 0 again: the repeat moves item 0 to the front without a
        // duplicate, giving ["模型", "图纸"].
        AppHarness.tapItem(items, 0);
        AppHarness.tapItem(items, 1);
        AppHarness.tapItem(items, 0);

        main.pause();
        main.resume();
        AdapterView<?> recent = home.findViewById(R.id.home_viewpager).findViewById(R.id.home_lately_gv);
        assertEquals(List.of("模型", "图纸"), labels(recent));
    }

    /** Rule: may-edit needs limit "manage" and (being the project's manager or holding the CI.PI code). */
    @Test
    public void editRightNeedsManageLimitAndManagerOrCode() {
        // Gives lisi on P1 a Weather module with limit manage and adds the CI.PI.Meeting code, to
        // test each side of the rule alone.
        JsonObject lisi = membership(P1, LISI);
        JsonArray modules = lisi.getAsJsonArray("appPermissions");
        JsonObject weather = new JsonObject();
        weather.addProperty("key", "CI.Module.Extension.Log.Weather");
        weather.addProperty("limit", "manage");
        modules.add(weather);
        lisi.getAsJsonArray("permissionArray").add("CI.PI.Meeting");

        login("lisi", "lisi123");
        assertTrue("manage + code", flag("ShowCIPIConstructor"));
        // Weather has the manage limit but lisi lacks CI.PI.Log.Weather, so editing is off while
        // the module itself shows through ShowLogWeather.
        assertFalse("manage without code", flag("ShowCIPIWeather"));
        assertTrue(flag("ShowLogWeather"));
        // lisi now holds CI.PI.Meeting but the meeting module is view only, so editing stays off.
        assertFalse("code but view only", flag("ShowCIPIMeeting"));
        assertFalse(flag("IsManageMan"));

        JsonObject demo = membership(P1, DEMO);
        // JsonArray.remove matches by equals, so a new JsonPrimitive of the same string removes
        // the seeded code; demo, as P1's manager, still gets ShowCIPIWeather.
        demo.getAsJsonArray("permissionArray").remove(new JsonPrimitive("CI.PI.Log.Weather"));
        login("demo", "demo123");
        assertTrue(flag("IsManageMan"));
        assertTrue("the project's manager needs no code", flag("ShowCIPIWeather"));
    }

    /** Rule: a special member gets the project's whole module list and the roster right; CI.PI codes apply directly. */
    @Test
    public void specialMemberGetsTheProjectsModules() {
        JsonObject lisi = membership(P1, LISI);
        // isSpecial makes the server hand lisi the project's whole module list; CI.PI.User is what
        // turns on the roster right.
        lisi.addProperty("isSpecial", true);
        lisi.getAsJsonArray("permissionArray").add("CI.PI.User");

        login("lisi", "lisi123");
        // These modules come from the project list, which is also why the engineer entry becomes
        // visible for lisi.
        assertTrue(flag("ShowLogNodeTask"));
        assertTrue(flag("ShowModel"));
        assertTrue(flag("ShowCIPIRoster"));
        assertTrue(flag("ShowCIPIInput"));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.home_engineer).getVisibility());
    }

    /** Rule: a special member who manages the project may edit checks and weather logs, though those modules are listed. */
    @Test
    public void specialProjectManagerKeepsEditRights() {
        // demo manages P1, so being special must not drop the edit rights that check and weather
        // would otherwise lose.
        membership(P1, DEMO).addProperty("isSpecial", true);

        login("demo", "demo123");
        assertTrue(flag("IsManageMan"));
        assertTrue(flag("ShowCIPICheck"));
        assertTrue(flag("ShowCIPIWeather"));
    }
}
