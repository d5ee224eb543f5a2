/*
 * Reaches the smart-site screens through the home grid, the construction screen and its section
 * menu. It then checks the cameras, the crane and hoist monitors and the environment charts
 * against the fake server's machine tables. openSmartSite grants demo a module permission before
 * logging in, so the home screen's module flags include that module. Tests that check the hub feed
 * first route System.out through capturePrinted, because the readings are only observable as
 * printed lines. tearDown restores the stream after every test. Removal tests delete a machine
 * after the list has shown it, so only the detail request meets the missing row.
 */
package com.quadara.hcpdm.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonObject;
import com.quadara.hcpdm.AppHarness;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.construction.ConstructionActivity;
import com.quadara.hcpdm.activity.home.construction.ManagerActivity;
import com.quadara.hcpdm.activity.home.iot.EnvironmentalMonitoringListActivity;
import com.quadara.hcpdm.activity.home.iot.chart.LineChartActivity;
import com.quadara.hcpdm.activity.home.iot.chart.LineChartFragment;
import com.quadara.hcpdm.activity.machine.HeavyMachineAty;
import com.quadara.hcpdm.activity.machine.HeavyMachineDetailAty;
import com.quadara.hcpdm.activity.machine.MachineInfoFgt;
import com.quadara.hcpdm.activity.machine.WarningRecordFgt;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.activity.monitor.MonitorAty;
import com.quadara.hcpdm.activity.monitor.MonitorDetailAty;
import com.quadara.hcpdm.widget.LineChartView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The smart-site screens, whose card ConstructionActivity hides, started as that card
 * would start them: cameras, a tower crane or hoist with its SignalR feed, environment monitoring.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineJobsTest extends JobsTest {

    /**
     * Bytes printed since capturePrinted. The stream may be written from another thread while the
     * test reads it, so all access synchronizes on this object.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The System.out in place before capturing; it stays null when a test never captures, and
     * tearDown then leaves System.out alone.
     */
    private PrintStream out;

    @After
    public void tearDown() {
        // Without this restore, later tests in the same JVM would keep printing through this
        // test's buffer.
        if (out != null) System.setOut(out);
    }

    /**
     * Gives demo the project's module, logs in (the home screen sets the module flags), opens
     * "施工现场管理" and its hidden "智慧工地" card; taps the section's entry.
     */
    private <T extends Activity> T openSmartSite(String module, String entry) {
        // A "manage" permission for the named module, added to every projectUsers row linking DEMO
        // to this project.
        JsonObject permission = new JsonObject();
        permission.addProperty("key", module);
        permission.addProperty("limit", "manage");
        server.data().table("projectUsers").stream().filter(m -> m.get("userId").getAsString().equals(HomeJobsTest.DEMO)
                && m.get("projectId").getAsString().equals(HomeJobsTest.P1)).forEach(m -> m.getAsJsonArray("appPermissions").add(permission));
        // Login must come after the grant, because the home screen reads the module flags when it
        // loads.
        MainActivity home = login("demo");
        AppHarness.tapEntry(home.findViewById(R.id.home_gv_action), "施工现场管理");
        ConstructionActivity construction = AppHarness.next(home);
        // the card is hidden: its click handler runs as a tap on it would run it
        construction.onClick(construction.findViewById(R.id.construction_cardview_3));
        ManagerActivity section = AppHarness.next(construction);
        AppHarness.tapEntry(section.findViewById(R.id.supervision_manager_gv_action), entry);
        // The entry may start its screen only after a server answer, so the start is waited for.
        // Peeking leaves the intent for AppHarness.next.
        AppHarness.idleUntil(() -> shadowOf(section).peekNextStartedActivity() != null);
        return AppHarness.next(section);
    }

    /** Keeps what the app prints (the hub client prints what it receives) as well as printing it. */
    private void capturePrinted() {
        // The original stream is saved before replacing it, both for echoing and for tearDown.
        out = System.out;
        // Autoflush and UTF-8 let printed() decode the captured bytes, including Chinese text,
        // with the same charset.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Each byte is echoed to the original stream first, so the output stays visible
                // while it is being kept.
                out.write(b);
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true, StandardCharsets.UTF_8));
    }

    /**
     * Returns a decoded snapshot of everything captured so far; callers poll it until the expected
     * line appears.
     */
    private String printed() {
        synchronized (printed) {
            return printed.toString(StandardCharsets.UTF_8);
        }
    }

    /** The online cameras in a grid; one opens with its details and plays its stream. */
    @Test
    public void watchASiteCamera() {
        MonitorAty cameras = openSmartSite("CI.Module.Extension.Device.Video", "视频");
        View grid = cameras.findViewById(R.id.content_view);
        assertEquals(List.of("1号门岗摄像头", "塔吊区域摄像头"), AppHarness.texts(grid, 2, R.id.tv_name));
        // The adapter count confirms that the grid holds exactly these two cameras and no rows
        // beyond those read.
        assertEquals(2, ((RecyclerView) grid).getAdapter().getItemCount());

        // Row 1 is the second camera, whose details are checked next.
        AppHarness.tap(AppHarness.row(grid, 1).findViewById(R.id.ll_item));
        MonitorDetailAty camera = AppHarness.next(cameras);
        View info = camera.findViewById(R.id.rv_content);
        assertEquals(List.of("设备名称", "设备序列号", "通道号", "安装位置", "在线状态"), AppHarness.texts(info, 5, R.id.tv_label));
        assertEquals(List.of("塔吊区域摄像头", "CAM-002", "2", "1号塔吊东侧", "在线"), AppHarness.texts(info, 5, R.id.tv_value));
        assertEquals("塔吊区域摄像头", text(camera, R.id.tv_video_name));

        FrameLayout player = camera.findViewById(R.id.video_view);
        // The player's children are used by index: 2 is the play control and 0 is the VideoView.
        View play = player.getChildAt(2);
        assertEquals(View.VISIBLE, play.getVisibility());
        AppHarness.tap(play);
        // The stream path is the server URL plus /live/, the serial and .m3u8; for CAM-002 that is
        // server.url() + "/live/CAM-002.m3u8".
        assertEquals(server.url() + "/live/CAM-002.m3u8", shadowOf((VideoView) player.getChildAt(0)).getVideoPath());
    }

    /** Check: a camera taken off the server meanwhile shows the server's refusal. */
    @Test
    public void cameraNoLongerThereIsRefused() {
        openRemovedMachine("CI.Module.Extension.Device.Video", "视频", "CAM-001");
        AppHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频设备不存在"));
    }

    /** Lists the machines of a smart-site entry, takes the first one off the server, then opens it. */
    private void openRemovedMachine(String module, String entry, String serialNumber) {
        Activity machines = openSmartSite(module, entry);
        View list = machines.findViewById(R.id.content_view);
        // The texts are read only to wait until the list shows a row; the result is discarded.
        AppHarness.texts(list, 1, R.id.tv_name);
        // Removing the machine after listing keeps it on screen, so only opening it meets the
        // missing row.
        server.data().table("machines").removeIf(m -> m.get("serialNumber").getAsString().equals(serialNumber));
        AppHarness.tap(AppHarness.row(list, 0).findViewById(R.id.ll_item));
        // The detail screen does open; the refusal comes from its own request.
        AppHarness.next(machines);
    }

    /**
     * A tower crane's state, loads, warning settings and limits; the SignalR hub sends its
     * readings as "UpdateCrane"; its warnings and alarms on the second tab.
     */
    @Test
    public void monitorATowerCrane() {
        HeavyMachineDetailAty crane = openMachine("CI.Module.Extension.Device.TowerCrane", "起重机", "1号塔吊");
        assertEquals("1号塔吊", text(crane, R.id.common_txt_title));

        View info = AppHarness.pageView(crane, MachineInfoFgt.class);
        // The status text is waited for because the readings arrive after the page is shown.
        AppHarness.idleUntil(() -> "告警".contentEquals(((TextView) info.findViewById(R.id.rtv_status)).getText()));
        assertEquals("吊重(吨)", AppHarness.texts(info.findViewById(R.id.rv_status), 7, R.id.tv_label).get(0));
        assertEquals("6.2", AppHarness.texts(info.findViewById(R.id.rv_status), 7, R.id.tv_value).get(0));
        // The values the chart view draws, read from its "data" field.
        assertEquals(List.of(2, 3, 4, 6), AppHarness.drawn((LineChartView) info.findViewById(R.id.lcv_chart), "data"));
        assertEquals(List.of("力矩预警值(%)", "重量预警值(吨)", "风速预警值(米/秒)"), AppHarness.texts(info.findViewById(R.id.rv_warning), 3, R.id.tv_label));
        assertEquals(List.of("2.5~55.0", "45.0", "-540~540"), AppHarness.texts(info.findViewById(R.id.rv_limit), 3, R.id.tv_value));
        // The 10:15 record's sendData, serialized with Gson's toString, must match exactly what
        // the hub client prints after "received data = ".
        String readings = server.data().table("machineRecords").stream()
                .filter(r -> r.get("recordTime").getAsString().equals("2024-05-20T10:15:00")).findFirst().orElseThrow().get("sendData").toString();
        AppHarness.idleUntil(() -> printed().contains("SignalrCoreHelper->connect received data = " + readings));

        View warnings = AppHarness.pageView(crane, WarningRecordFgt.class).findViewById(R.id.content_view);
        assertEquals(List.of("1号塔吊(力矩报警)", "1号塔吊(重量预警)"), AppHarness.texts(warnings, 2, R.id.tv_name));
        // The first warning row shows its hoist percentage with a percent sign.
        assertEquals("103%", AppHarness.texts(warnings, 1, R.id.tv_hoist_percent).get(0));
    }

    /** Lists the one machine of a smart-site entry (what the app prints kept from then on) and opens it. */
    private HeavyMachineDetailAty openMachine(String module, String entry, String name) {
        // Capturing starts before the screens open, so the hub's output from its first message is
        // kept.
        capturePrinted();
        HeavyMachineAty machines = openSmartSite(module, entry);
        assertEquals(entry, text(machines, R.id.common_txt_title));
        View list = machines.findViewById(R.id.content_view);
        // Exactly one machine is listed for this entry, and that row is opened.
        assertEquals(List.of(name), AppHarness.texts(list, 1, R.id.tv_name));
        AppHarness.tap(AppHarness.row(list, 0).findViewById(R.id.ll_item));
        return AppHarness.next(machines);
    }

    /** The hoist: heights charted and its readings heard as "UpdateLifter", the only event it listens for. */
    @Test
    public void monitorAHoist() throws InterruptedException {
        HeavyMachineDetailAty hoist = openMachine("CI.Module.Extension.Device.Hoist", "升降机", "1号升降机");

        View info = AppHarness.pageView(hoist, MachineInfoFgt.class);
        AppHarness.idleUntil(() -> "正常".contentEquals(((TextView) info.findViewById(R.id.rtv_status)).getText()));
        assertEquals(List.of(12, 24, 36), AppHarness.drawn((LineChartView) info.findViewById(R.id.lcv_chart), "data"));
        // Only the start of the readings array is matched, so the count below does not depend on
        // the later fields.
        String heard = "SignalrCoreHelper->connect received data = [{\"name\":\"停止运行高度(米)\",\"value\":\"36.0\"";
        AppHarness.idleUntil(() -> printed().contains(heard));
        // the serial number is sent to the hub once, so the readings come once
        Thread.sleep(1000);
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one equals the
        // occurrences: "xAyA" split on "A" gives x, y and an empty piece, so 3 - 1 = 2.
        assertEquals(1, printed().split(Pattern.quote(heard), -1).length - 1);
        View warnings = AppHarness.pageView(hoist, WarningRecordFgt.class).findViewById(R.id.content_view);
        assertEquals(List.of("1号升降机(高度限位报警)"), AppHarness.texts(warnings, 1, R.id.tv_name));
    }

    /** Branch: a machine with no records yet opens with no readings, and nothing fails on the main thread. */
    @Test
    public void machineWithoutRecordsOpens() {
        // Drops every record of the hoist opened below, so its page has no readings to show.
        server.data().table("machineRecords").removeIf(r -> r.get("serialNumber").getAsString().equals("SJJ-001"));
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        // Collects any uncaught exception on this thread instead of letting it go unseen; the
        // previous handler is put back in finally so later tests keep it.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            HeavyMachineDetailAty hoist = openMachine("CI.Module.Extension.Device.Hoist", "升降机", "1号升降机");
            View info = AppHarness.pageView(hoist, MachineInfoFgt.class);
            AppHarness.idleUntilAnswered();
            // With no records, the status list stays empty.
            assertEquals(0, ((RecyclerView) info.findViewById(R.id.rv_status)).getAdapter().getItemCount());
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        // An empty list shows that nothing failed on the thread while the screen loaded.
        assertEquals(List.of(), crashes);
    }

    /** Check: a machine taken off the server meanwhile shows the server's refusal. */
    @Test
    public void machineNoLongerThereIsRefused() {
        openRemovedMachine("CI.Module.Extension.Device.TowerCrane", "起重机", "TC-001");
        AppHarness.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("设备不存在"));
    }

    /** The one device's current readings; a reading opens its charts, the last 24 hours first, then 7 days. */
    @Test
    public void checkEnvironmentalMonitoring() {
        EnvironmentalMonitoringListActivity environment = openSmartSite("CI.Module.Extension.Environment", "环境监测");
        // With a single device, the entry skips the device list and passes that device's serial as
        // "SerialNumber".
        assertEquals("ENV-001", environment.getIntent().getStringExtra("SerialNumber"));
        View list = environment.findViewById(R.id.environmental_listview);
        assertEquals(List.of("PM2.5", "PM10", "噪音", "风速", "温度"), AppHarness.texts(list, 5, R.id.environmental_item_txt_name));
        assertEquals(List.of("38μg/m³", "72μg/m³", "56dB", "3.2m/s", "26.5℃"), AppHarness.texts(list, 5, R.id.environmental_item_txt_value));

        AppHarness.tapItem((AdapterView<?>) list, 0);
        LineChartActivity charts = AppHarness.next(environment);
        assertEquals("PM2.5监测图表", text(charts, R.id.common_txt_title));
        // The chart screen receives Type as a String, not an int.
        assertEquals("3", charts.getIntent().getStringExtra("Type"));
        LineChart day = AppHarness.pageView(charts, LineChartFragment.class).findViewById(R.id.lineChart);
        AppHarness.idleUntil(() -> day.getData() != null);
        // The day chart has 24 points, and the last three (indexes 21 to 23) are checked.
        assertEquals(List.of("36.0", "40.0", "38.0"), values(day.getData().getDataSetByIndex(0)).subList(21, 24));
        assertEquals(24, day.getData().getDataSetByIndex(0).getEntryCount());
        // The second data set is the warning line, flat at 115.
        assertEquals("预警线", day.getData().getDataSetByIndex(1).getLabel());
        assertEquals(115f, day.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);

        // The second radio button switches to the seven-day view.
        AppHarness.tap(((ViewGroup) charts.findViewById(R.id.line_chart_rg_group)).getChildAt(1));
        List<String> week = new ArrayList<>();
        // The week chart may live in another fragment, so the visible fragments are searched;
        // hidden pages and the day chart are skipped, and the values are collected once data
        // arrives.
        AppHarness.idleUntil(() -> {
            for (Fragment page : charts.getSupportFragmentManager().getFragments()) {
                LineChart chart = page.isHidden() ? null : page.getView().findViewById(R.id.lineChart);
                if (chart != null && chart != day && chart.getData() != null) week.addAll(values(chart.getData().getDataSetByIndex(0)));
            }
            return !week.isEmpty();
        });
        // Seven points, one per day; the first three are 0.0.
        assertEquals(List.of("0.0", "0.0", "0.0", "41.0", "35.0", "52.0", "35.4"), week);
    }

    /** Branch: with several devices the list of them comes first; each opens its own readings. */
    @Test
    public void severalEnvironmentDevicesAreListedFirst() {
        // The copy and the new reading share nothing with the fixture rows, so setting their
        // fields leaves ENV-001's data unchanged.
        JsonObject second = server.data().find("machines", "serialNumber", "ENV-001").deepCopy();
        second.addProperty("serialNumber", "ENV-002");
        second.addProperty("name", "2号扬尘监测仪");
        server.data().table("machines").add(second);
        JsonObject reading = server.data().table("environmentReadings").get(0).deepCopy();
        reading.addProperty("serialNumber", "ENV-002");
        reading.addProperty("pm25", 12);
        server.data().table("environmentReadings").add(reading);

        // With two devices, the same entry opens the device list instead of the readings.
        HeavyMachineAty devices = openSmartSite("CI.Module.Extension.Environment", "环境监测");
        View list = devices.findViewById(R.id.content_view);
        assertEquals(List.of("扬尘噪声监测仪", "2号扬尘监测仪"), AppHarness.texts(list, 2, R.id.tv_name));
        // The second row's time field shows the device's serial.
        assertEquals("设备序列号：ENV-002", AppHarness.texts(list, 2, R.id.tv_time).get(1));
        AppHarness.tap(AppHarness.row(list, 1).findViewById(R.id.ll_item));
        EnvironmentalMonitoringListActivity environment = AppHarness.next(devices);
        assertEquals(List.of("12μg/m³"), AppHarness.texts(environment.findViewById(R.id.environmental_listview), 1,
                R.id.environmental_item_txt_value));
    }

    /**
     * Converts each y value with String.valueOf on a float, so values compare as text such as
     * "35.4" or "0.0".
     */
    private static List<String> values(LineDataSet line) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < line.getEntryCount(); i++) values.add(String.valueOf(line.getEntryForIndex(i).getY()));
        return values;
    }
}
