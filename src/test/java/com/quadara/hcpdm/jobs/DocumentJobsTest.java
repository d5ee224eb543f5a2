/*
 * Robolectric tests for the file library with its preview, the drawings, the BIM model groups and
 * the project dashboard, all run against JobsTest's server. setUp points the app's preview address
 * at that server, so preview pages are served and fetched within the test. Most tests log in as
 * demo through openFromHome and walk from the home grid to the module under test. The dashboard
 * test first replaces whole server tables through table(), so every chart value it asserts can be
 * traced back to the rows it wrote.
 */
package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.WebViewActivity;
import com.quadara.hcpdm.activity.data.DataActivity;
import com.quadara.hcpdm.activity.home.construction.ManagerActivity;
import com.quadara.hcpdm.activity.home.model.DrawingsListActivity;
import com.quadara.hcpdm.activity.home.model.ModelListActivity;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.activity.project.EquipmentFragment;
import com.quadara.hcpdm.activity.project.ProjectActivity;
import com.quadara.hcpdm.activity.project.QualityFragment;
import com.quadara.hcpdm.activity.project.SafetyFragment;
import com.quadara.hcpdm.activity.project.SituationFragment;
import com.quadara.hcpdm.widget.FanBladeView;
import com.quadara.hcpdm.widget.PieChartView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The file library and a file's preview, drawings, BIM model groups, the project dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest extends JobsTest {
    /**
     * Id of the model group that is listed third, the one the upload test empties of models.
     */
    static final String GROUP = "6c8e0a2d-4f1b-4c3d-8e5f-000000000401";

    @Before
    public void setUp() {
        // Set before any screen builds a preview link, so preview URLs start with the test
        // server's address.
        HcpdmApplication.previewFileUrl = server.url() + "/onlinePreview";
    }

    /** Logs in as demo and taps the module of that name in the home grid; returns the screen it opens. */
    private <T extends Activity> T openFromHome(String module) {
        // Logging in here means every test using this helper runs as demo.
        MainActivity home = login("demo");
        AppHarness.tapEntry(home.findViewById(R.id.home_gv_action), module);
        return AppHarness.next(home);
    }

    /** Opens "设计管理" and taps its entry of that name. */
    private <T extends Activity> T openDesign(String entry) {
        ManagerActivity design = openFromHome("设计管理");
        AppHarness.tapEntry(design.findViewById(R.id.supervision_manager_gv_action), entry);
        return AppHarness.next(design);
    }

    /** The library lists folders first; a folder opens its own list; a file opens its preview page. */
    @Test
    public void browseLibraryAndPreviewFile() throws Exception {
        DataActivity library = openFromHome("文件库");
        RecyclerView list = library.findViewById(R.id.content_view);
        // A folder is drawn with a trailing dot because it has no extension, while the file shows
        // its name and extension.
        assertEquals(List.of("施工方案.", "合同文件.", "项目概况.txt"), AppHarness.texts(list, 3, R.id.tv_name));
        // 施工方案 is a system folder, 合同文件 an ordinary one
        assertEquals(R.mipmap.document_icon_system_folder, shadowOf(((ImageView) AppHarness.row(list, 0).findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        // Compares the resource id the icon drawable was created from, which Robolectric records,
        // rather than comparing bitmaps.
        assertEquals(R.mipmap.document_icon_wenjianjia, shadowOf(((ImageView) AppHarness.row(list, 1).findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());

        AppHarness.tap(AppHarness.row(list, 0).findViewById(R.id.ll_item));
        DataActivity folder = AppHarness.next(library);
        assertEquals("施工方案", ((TextView) folder.findViewById(R.id.common_txt_title)).getText().toString());
        RecyclerView files = folder.findViewById(R.id.content_view);
        // The system folder holds a single file, and its row shows the uploader's name.
        assertEquals(List.of("李思远"), AppHarness.texts(files, 1, R.id.tv_user));

        AppHarness.tap(AppHarness.row(files, 0).findViewById(R.id.ll_item));
        Intent preview = shadowOf(folder).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("基坑支护专项方案", preview.getStringExtra("Title"));
        String url = preview.getStringExtra("Url");
        // The preview link is the preview address followed by "?url=" and the URL-encoded address
        // of the file on the server, so only that prefix is fixed here.
        assertTrue(url, url.startsWith(server.url() + "/onlinePreview?url=" + URLEncoder.encode(server.url() + "/file/", "UTF-8")));
        String page;
        // The page is fetched over HTTP from the test server, which checks that the link really
        // serves the file's name and content.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("<title>基坑支护专项方案.txt</title>") && page.contains("基坑开挖深度5.2米"));
        WebViewActivity web = AppHarness.open(WebViewActivity.class, preview);
        assertEquals("基坑支护专项方案", ((TextView) web.findViewById(R.id.common_txt_title)).getText().toString());
        ViewGroup frame = web.findViewById(R.id.common_webview_fl_web_layout);
        // The screen's web view is the SDK's wrapper, so its underlying android WebView is taken
        // out to read the URL it last loaded through Robolectric.
        assertEquals(url, shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) frame.getChildAt(0)).getView()).getLastLoadedUrl());
    }

    /** Branch: an empty folder shows the empty page. */
    @Test
    public void emptyFolderShowsTheEmptyPage() {
        DataActivity library = openFromHome("文件库");
        RecyclerView list = library.findViewById(R.id.content_view);
        // The rows are read first so the list has been filled before the second row is tapped.
        AppHarness.texts(list, 3, R.id.tv_name);
        AppHarness.tap(AppHarness.row(list, 1).findViewById(R.id.ll_item));
        DataActivity folder = AppHarness.next(library);
        View empty = folder.findViewById(R.id.default_load_no_data_relayout);
        // The empty page appears only after the folder's answer arrives, so the test waits for it
        // before checking that the adapter holds no rows.
        AppHarness.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) folder.findViewById(R.id.content_view)).getAdapter().getItemCount());
    }

    /** Drawings list folders first; a folder opens the drawings under it, newest first. */
    @Test
    public void browseDrawings() {
        DrawingsListActivity drawings = openDesign("图纸");
        View list = drawings.findViewById(R.id.content_view);
        assertEquals(List.of("结构施工图", "建筑施工图", "总平面图.dwg"), AppHarness.texts(list, 3, R.id.drawings_item_txt_title));

        // The drawings screen uses an AdapterView, so the second entry, a folder, is tapped by
        // position.
        AppHarness.tapItem((AdapterView<?>) list, 1);
        DrawingsListActivity folder = AppHarness.next(drawings);
        assertEquals("建筑施工图", ((TextView) folder.findViewById(R.id.common_txt_title)).getText().toString());
        // Inside the folder the drawings come newest first, which here puts the elevation before
        // the plan.
        assertEquals(List.of("1号楼立面图.dwg", "1号楼平面图.dwg"), AppHarness.texts(folder.findViewById(R.id.content_view), 2, R.id.drawings_item_txt_title));
    }

    /** Groups list newest first; a converting group says so; a converted one opens nothing; one without uploads ignores taps. */
    @Test
    public void modelGroupsAndTheirConversion() {
        ModelListActivity models = openDesign("模型");
        AdapterView<?> list = models.findViewById(R.id.content_view);
        assertEquals(List.of("装饰装修模型", "机电安装模型", "主体结构模型"), AppHarness.texts(list, 3, R.id.model_item_txt_title));
        assertEquals("创建人：李思远", ((TextView) AppHarness.row(list, 1).findViewById(R.id.model_item_txt_name)).getText().toString());

        // Clearing the toasts first lets assertNull prove that the tap itself raised no toast.
        ShadowToast.reset();
        AppHarness.tapItem(list, 0);
        AppHarness.idleUntilAnswered();
        assertNull(ShadowToast.getTextOfLatestToast());
        AppHarness.tapItem(list, 1);
        // The middle group is still converting, so tapping it only raises this toast.
        AppHarness.idleUntil(() -> "模型转换中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));

        ShadowToast.reset();
        AppHarness.tapItem(list, 2);
        AppHarness.idleUntilAnswered();
        assertNull(ShadowToast.getTextOfLatestToast());
        // Neither the converted group nor the group without uploads starts a screen.
        assertNull(shadowOf(models).getNextStartedActivity());
    }

    /** Check: a group whose models are all gone asks for an upload. */
    @Test
    public void groupWithoutModelsAsksForAnUpload() {
        // Removing every model of this group turns the third row into a group with no models left.
        server.data().table("models").removeIf(m -> m.get("modelGroupId").getAsString().equals(GROUP));
        ModelListActivity models = openDesign("模型");
        AdapterView<?> list = models.findViewById(R.id.content_view);
        AppHarness.texts(list, 3, R.id.model_item_txt_title);
        AppHarness.tapItem(list, 2);
        AppHarness.idleUntil(() -> "暂无可用模型，请先上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills a table with these rows (JSON) only. */
    private void table(String name, String... rows) {
        List<JsonObject> table = server.data().table(name);
        // The table is cleared in place, so these rows are the only ones the server sees. Single
        // quotes become double quotes so rows can be written inline, which means a value cannot
        // contain a single quote.
        table.clear();
        for (String row : rows) table.add(JsonParser.parseString(row.replace('\'', '"')).getAsJsonObject());
    }

    /** The slices of a pie chart, once it has them. */
    private static List<String> pie(PieChartView chart) {
        // Waits until the chart has slices, then reads its "data" list and formats each slice as
        // "name value".
        AppHarness.idleUntil(() -> chart.getItemCount() > 0);
        List<String> slices = new ArrayList<>();
        for (PieChartView.Item item : AppHarness.<List<PieChartView.Item>>drawn(chart, "data")) {
            slices.add(item.getName() + " " + item.getValue());
        }
        return slices;
    }

    /** The dashboard's four pages chart the gates, the trades on site, the checks and the devices of the project. */
    @Test
    public void projectDashboard() {
        String p1 = "{'projectId': '" + HomeJobsTest.P1 + "', ";
        // On the 20th, A enters at 7:10 and 13:05 and B at 7:50; C's visit on the 19th lies
        // outside the single day the hour chart covers.
        table("gateRecords", p1 + "'rosterId': 'A', 'recordTime': '2024-05-20T07:10:00', 'inOrOut': 1}",
                p1 + "'rosterId': 'B', 'recordTime': '2024-05-20T07:50:00', 'inOrOut': 1}",
                p1 + "'rosterId': 'A', 'recordTime': '2024-05-20T11:40:00', 'inOrOut': 2}",
                p1 + "'rosterId': 'A', 'recordTime': '2024-05-20T13:05:00', 'inOrOut': 1}",
                p1 + "'rosterId': 'A', 'recordTime': '2024-05-20T16:35:00', 'inOrOut': 2}",
                p1 + "'rosterId': 'B', 'recordTime': '2024-05-20T16:50:00', 'inOrOut': 2}",
                p1 + "'rosterId': 'C', 'recordTime': '2024-05-19T08:00:00', 'inOrOut': 1}",
                p1 + "'rosterId': 'C', 'recordTime': '2024-05-19T18:00:00', 'inOrOut': 2}");
        // Only members with status 1 and a known trade count: two for the first trade and one for
        // the second, while the status 2 row and the row with an empty trade are left out.
        table("majors", "{'id': 'M1', 'name': '钢筋工'}", "{'id': 'M2', 'name': '木工'}");
        table("roster", p1 + "'status': 1, 'majorId': 'M1'}", p1 + "'status': 1, 'majorId': 'M2'}", p1 + "'status': 1, 'majorId': 'M1'}",
                p1 + "'status': 2, 'majorId': 'M2'}", p1 + "'status': 1, 'majorId': ''}");
        String recent = "'creationTime': '" + LocalDateTime.now().minusDays(1) + "'}", old = "'creationTime': '" + LocalDateTime.now().minusDays(10) + "'}";
        // Safety, type 1: levels 3, 3 and 1 give 一般 2/3 and 重大 1/3, truncated to 66 and 33, and
        // two of the three are passed, giving 66. Quality, type 2: 较大 100 and a ring of 100 hold
        // only if the withdrawn check and the check from ten days ago are both left out.
        table("checks", p1 + "'type': 1, 'status': 3, 'level': 3, " + recent, p1 + "'type': 1, 'status': 3, 'level': 3, " + recent,
                p1 + "'type': 1, 'status': 1, 'level': 1, " + recent, p1 + "'type': 2, 'status': 3, 'level': 2, " + recent,
                p1 + "'type': 2, 'status': 4, 'level': 1, " + recent, p1 + "'type': 2, 'status': 2, 'level': 2, " + old);
        // Two machines of type 3 and one of type 2 give 视频监控 2 and 塔吊 1.
        table("machines", p1 + "'type': 3}", p1 + "'type': 2}", p1 + "'type': 3}");

        ProjectActivity dashboard = openFromHome("项目看板");
        assertEquals("滨江花园一期住宅工程", ((TextView) dashboard.findViewById(R.id.common_txt_title)).getText().toString());
        View situation = AppHarness.pageView(dashboard, SituationFragment.class);
        FanBladeView trades = situation.findViewById(R.id.fan_blade_view);
        AppHarness.idleUntil(() -> trades.getCount() > 0 && AppHarness.drawn(situation.findViewById(R.id.chart_view), "data") != null);
        // the hours 7 to 18 of the day: entries at 7 and at 13
        assertEquals(List.of(2, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0), AppHarness.drawn(situation.findViewById(R.id.chart_view), "data"));
        List<String> blades = new ArrayList<>();
        for (FanBladeView.Item item : AppHarness.<List<FanBladeView.Item>>drawn(trades, "data")) blades.add(item.getName() + " " + item.getValue());
        assertEquals(List.of("钢筋工 2", "木工 1"), blades);

        AppHarness.tap(dashboard.findViewById(R.id.rb_1));
        View safety = AppHarness.pageView(dashboard, SafetyFragment.class);
        assertEquals(List.of("重大 33", "较大 0", "一般 66"), pie(safety.findViewById(R.id.pie_chart)));
        AppHarness.idleUntil(() -> (int) AppHarness.drawn(safety.findViewById(R.id.ring_circle), "progress") == 66);

        AppHarness.tap(dashboard.findViewById(R.id.rb_2));
        View quality = AppHarness.pageView(dashboard, QualityFragment.class);
        assertEquals(List.of("重大 0", "较大 100", "一般 0"), pie(quality.findViewById(R.id.pie_chart)));
        AppHarness.idleUntil(() -> (int) AppHarness.drawn(quality.findViewById(R.id.ring_circle), "progress") == 100);

        AppHarness.tap(dashboard.findViewById(R.id.rb_3));
        View equipment = AppHarness.pageView(dashboard, EquipmentFragment.class);
        assertEquals(List.of("塔吊 1", "视频监控 2"), pie(equipment.findViewById(R.id.pie_chart)));
        // hours on site each day of the month up to the 20th, from the 1st on as the axis counts
        AppHarness.idleUntil(() -> AppHarness.drawn(equipment.findViewById(R.id.chart_view), "data") != null);
        List<Integer> hours = AppHarness.drawn(equipment.findViewById(R.id.chart_view), "data");
        // Indices 17 to 19 are days 18 to 20. C stays ten hours on the 19th. On the 20th, A's 4.5
        // and 3.5 hours plus B's 9 give 17.
        assertEquals(List.of(0, 10, 17), hours.subList(17, 20));
        // One value for each day from the 1st to the 20th.
        assertEquals(20, hours.size());
    }

    /** Check: a project I am taken out of while I look at it shows the server's refusal. */
    @Test
    public void dashboardOfAProjectIAmNotInIsRefused() {
        // Logs in directly rather than through openFromHome, so the membership row can be removed
        // after the home screen has loaded but before the dashboard asks for the project.
        main = AppHarness.login("demo", "demo123");
        AdapterView<?> grid = main.get().findViewById(R.id.home_gv_action);
        AppHarness.idleUntil(() -> grid.getAdapter() != null);
        server.data().table("projectUsers").removeIf(m -> m.get("userId").getAsString().equals(HomeJobsTest.DEMO)
                && m.get("projectId").getAsString().equals(HomeJobsTest.P1));
        AppHarness.tapEntry(grid, "项目看板");
        AppHarness.next(main.get());
        // The refusal comes from the server when the dashboard loads, so only the start of the
        // toast is matched.
        AppHarness.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("无权查看该项目"));
    }
}
