// A stand-in for the app's API server: the site's machines (cameras, hoists, cranes, gates, environment sensors).
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.Set;
import java.util.stream.Collectors;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * ThirdParty routes over the "machines" table (id, projectId, name, serialNumber, imageUrl,
 * creationTime, type, status; cameras also number, playUrl, coverUrl, location), whose seed rows
 * stand in for the devices that would feed them, as do the tables of what the devices sent:
 * "machineRecords" (serialNumber, recordTime, status, sendData: the label/value readings of a
 * crane or hoist), "craneLimits" (serialNumber, name, value, type 2 warning setting / 3 limit
 * position), "craneWarnings" (projectId, serialNumber, name, warnLevel, alarmType, readings,
 * recordTime) and "environmentReadings" (projectId, serialNumber, recordTime, temperature, pm25,
 * pm10, noise, windSpeed). Machine types: 1 hoist, 2 tower crane, 3 camera, 4 gate, 5 environment.
 */
class MachineApi {

    /** The current readings an environment device shows, in the order of the app's icons: type, name, field, unit. */
    private static final String[][] ENVIRONMENT = {
            {"3", "PM2.5", "pm25", "μg/m³"}, {"4", "PM10", "pm10", "μg/m³"}, {"5", "噪音", "noise", "dB"},
            {"6", "风速", "windSpeed", "m/s"}, {"1", "温度", "temperature", "℃"}};
    private static final Map<String, Integer> RANGES = Map.of("24", 24, "7", 7, "15", 15, "30", 30);

    private final ApiServer server;
    private final Store store;

    MachineApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        // The project's machines of the type and status asked for (each when not 0).
        server.route("POST " + API + "ThirdParty/QueryMachinesPagedList", true, c -> ApiServer.paged(
                store.table("machines").stream().filter(m -> text(m, "projectId").equals(c.param("projectId"))),
                c.q(), "name", "serialNumber"));
        server.route("POST " + API + "ThirdParty/QueryVideoDetailById", true, this::videoDetail);
        server.route("POST " + API + "ThirdParty/QueryMachineRecordPagedList", true, this::records);
        server.route("POST " + API + "ThirdParty/QueryCraneAlarmLimitsSettings", true, c -> {
            JsonObject machine = machine(c, c.param("projectId"), c.param("serialNumber"));
            JsonArray settings = new JsonArray();
            store.table("craneLimits").stream().filter(l -> text(l, "serialNumber").equals(text(machine, "serialNumber")))
                    .forEach(l -> settings.add(labelValue(text(l, "name"), text(l, "value"), number(l, "type"))));
            return settings;
        });
        server.route("POST " + API + "ThirdParty/QueryCraneWarningAndAlertPagedList", true, this::warnings);
        server.route("POST " + API + "ThirdParty/QueryCurrentEnvironment", true, this::currentEnvironment);
        server.route("POST " + API + "ThirdParty/QueryCurrentEnvironmentReport", true, this::environmentReport);
    }

    /** The machine of that serial number in a project the caller belongs to; refused otherwise. */
    private JsonObject machine(ApiServer.Call c, String projectId, String serialNumber) {
        JsonObject machine = store.table("machines").stream()
                .filter(m -> text(m, "serialNumber").equals(serialNumber) && (projectId == null || text(m, "projectId").equals(projectId)))
                .findFirst().orElse(null);
        if (machine == null || server.membership(text(machine, "projectId"), c.me()) == null) {
            throw new ApiServer.ApiError("设备不存在", serialNumber);
        }
        return machine;
    }

    private static JsonObject labelValue(String name, String value, int type) {
        JsonObject pair = new JsonObject();
        pair.addProperty("name", name);
        pair.addProperty("value", value);
        pair.addProperty("type", type);
        return pair;
    }

    /** A camera's stream and cover (on the server's own address) and what is known of it, as label/value pairs. */
    private Object videoDetail(ApiServer.Call c) {
        JsonObject camera = store.find("machines", "id", c.param("id"));
        if (camera == null || number(camera, "type") != 3 || server.membership(text(camera, "projectId"), c.me()) == null) {
            throw new ApiServer.ApiError("视频设备不存在", c.param("id"));
        }
        boolean online = number(camera, "status") == 2;
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"id", "projectId", "creationTime"}) detail.addProperty(field, text(camera, field));
        detail.addProperty("number", number(camera, "number"));
        detail.addProperty("isOnline", online);
        detail.addProperty("playUrl", server.url() + text(camera, "playUrl"));
        detail.addProperty("coverUrl", server.url() + text(camera, "coverUrl"));
        JsonArray info = new JsonArray();
        info.add(labelValue("设备名称", text(camera, "name"), 0));
        info.add(labelValue("设备序列号", text(camera, "serialNumber"), 0));
        info.add(labelValue("通道号", String.valueOf(number(camera, "number")), 0));
        info.add(labelValue("安装位置", text(camera, "location"), 0));
        info.add(labelValue("在线状态", online ? "在线" : "离线", 0));
        detail.add("infoList", info);
        return detail;
    }

    /** The newest records of a crane or hoist (skipCount pages back), oldest first, each with its readings as JSON text. */
    private Object records(ApiServer.Call c) {
        machine(c, null, c.param("serialNumber"));
        JsonObject page = ApiServer.paged(store.table("machineRecords").stream()
                .filter(r -> text(r, "serialNumber").equals(c.param("serialNumber")))
                .sorted(Comparator.comparing((JsonObject r) -> text(r, "recordTime")).reversed()), c.q());
        JsonArray newest = page.getAsJsonArray("items"), ordered = new JsonArray();
        for (int i = newest.size() - 1; i >= 0; i--) {
            JsonObject record = newest.get(i).getAsJsonObject();
            record.addProperty("sendData", text(record, "sendData"));
            ordered.add(record);
        }
        page.add("items", ordered);
        return page;
    }

    /** Warnings and alarms of the listed machines of the project, newest first, of one level (0: all). */
    private Object warnings(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = server.member(c, text(q, "projectId"));
        Set<String> serials = new HashSet<>();
        array(q, "serialNumberList").forEach(s -> serials.add(s.getAsString()));
        int level = number(q, "warnLevel");
        return ApiServer.paged(store.table("craneWarnings").stream()
                .filter(w -> text(w, "projectId").equals(projectId) && serials.contains(text(w, "serialNumber")))
                .filter(w -> level == 0 || number(w, "warnLevel") == level)
                .sorted(Comparator.comparing((JsonObject w) -> text(w, "recordTime")).reversed()), q);
    }

    /** The project's environment readings, of one device when a serial number is given. */
    private List<JsonObject> readings(ApiServer.Call c, String serialNumber) {
        String projectId = server.member(c, c.param("projectId"));
        return store.table("environmentReadings").stream()
                .filter(r -> text(r, "projectId").equals(projectId))
                .filter(r -> serialNumber.isEmpty() || text(r, "serialNumber").equals(serialNumber))
                .sorted(Comparator.comparing((JsonObject r) -> text(r, "recordTime")))
                .collect(Collectors.toList());
    }

    /** The newest reading of the device (of the project's devices when none is named), one entry a measure. */
    private Object currentEnvironment(ApiServer.Call c) {
        List<JsonObject> readings = readings(c, c.param("serialNumber"));
        JsonArray result = new JsonArray();
        if (readings.isEmpty()) return result;
        JsonObject newest = readings.get(readings.size() - 1);
        for (String[] measure : ENVIRONMENT) {
            result.add(labelValue(measure[1], text(newest, measure[2]) + measure[3], Integer.parseInt(measure[0])));
        }
        return result;
    }

    /**
     * One measure of the project's devices over the last 24 hours (hourly, "HH:00") or the last 7,
     * 15 or 30 days (daily, "MM-dd"): the mean of the readings in each step, "" where there are none.
     * The period ends at the newest reading, the time up to which the seeded devices have sent.
     */
    private Object environmentReport(ApiServer.Call c) {
        String[] measure = null;
        for (String[] m : ENVIRONMENT) if (m[0].equals(c.param("type"))) measure = m;
        Integer steps = RANGES.get(c.param("range"));
        if (measure == null || steps == null) throw new ApiServer.ApiError("不支持的统计类型或时间段", c.q().toString());
        List<JsonObject> readings = readings(c, "");
        JsonArray result = new JsonArray();
        if (readings.isEmpty()) return result;
        boolean hourly = steps == 24;
        LocalDateTime end = LocalDateTime.parse(text(readings.get(readings.size() - 1), "recordTime"));
        end = hourly ? end.withMinute(0).withSecond(0).withNano(0) : end.toLocalDate().atStartOfDay();
        DateTimeFormatter key = DateTimeFormatter.ofPattern(hourly ? "HH:00" : "MM-dd");
        for (int i = steps - 1; i >= 0; i--) {
            LocalDateTime from = hourly ? end.minusHours(i) : end.minusDays(i);
            LocalDateTime to = hourly ? from.plusHours(1) : from.plusDays(1);
            String field = measure[2];
            OptionalDouble mean = readings.stream().filter(r -> {
                LocalDateTime at = LocalDateTime.parse(text(r, "recordTime"));
                return !at.isBefore(from) && at.isBefore(to);
            }).mapToDouble(r -> r.get(field).getAsDouble()).average();
            JsonObject point = new JsonObject();
            point.addProperty("key", from.format(key));
            point.addProperty("value", mean.isPresent() ? String.format(Locale.ROOT, "%.1f", mean.getAsDouble()) : "");
            result.add(point);
        }
        return result;
    }
}
