// A stand-in for the app's API server: the figures of the project dashboard (gate passages, workers by trade, checks, devices).
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Reports computed from the tables the other parts keep: "gateRecords" (projectId, rosterId,
 * recordTime, inOrOut 1 in / 2 out: what the gates sent), "roster" (projectId, status 1 on site,
 * majorId of "majors"), "checks" (projectId, type 1 safety / 2 quality, status 1-2 open / 3 passed /
 * 4 withdrawn, level 1 重大 / 2 较大 / 3 一般, creationTime) and "machines". Each answer is a list of
 * {name, value} unless said otherwise; every project asked for must be one of the caller's.
 */
class ReportApi {

    private static final int IN = 1, OUT = 2, PASSED = 3, WITHDRAWN = 4;
    private static final Map<Integer, String> DEVICE_TYPES = Map.of(1, "升降机", 2, "塔吊", 3, "视频监控", 4, "闸机", 5, "环境监测");

    private final ApiServer server;
    private final Store store;

    ReportApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("POST " + API + "ThirdParty/QueryGateReport", true, this::gateReport);
        // Workers on site, by trade.
        server.route("POST " + API + "Reports/QueryProjectUserMajorReport", true, c -> {
            Set<String> projects = projects(c);
            Map<String, Long> trades = new LinkedHashMap<>();
            store.table("roster").stream().filter(w -> projects.contains(text(w, "projectId")) && number(w, "status") == 1)
                    .map(w -> store.find("majors", "id", text(w, "majorId"))).filter(Objects::nonNull)
                    .forEach(major -> trades.merge(text(major, "name"), 1L, Long::sum));
            return pairs(trades);
        });
        // For safety (first) and quality checks of the last `range` days: {value: [passed, still open]}.
        server.route("POST " + API + "Reports/QueryChecksOverview", true, c -> {
            String projectId = server.member(c, text(c.q(), "projectId"));
            LocalDateTime since = LocalDateTime.now().minusDays(number(c.q(), "range"));
            JsonArray result = new JsonArray();
            for (int type = 1; type <= 2; type++) {
                List<JsonObject> recent = checks(Set.of(projectId), type)
                        .filter(k -> !time(k, "creationTime").isBefore(since)).collect(Collectors.toList());
                long passed = recent.stream().filter(k -> number(k, "status") == PASSED).count();
                JsonObject entry = new JsonObject();
                JsonArray value = new JsonArray();
                value.add(passed);
                value.add(recent.size() - passed);
                entry.add("value", value);
                result.add(entry);
            }
            return result;
        });
        // {safeCheck, qualityCheck}: the checks of each level, by level "1" to "3".
        server.route("POST " + API + "Reports/QueryChecksTypeReport", true, c -> {
            Set<String> projects = projects(c);
            JsonObject result = new JsonObject();
            for (int type = 1; type <= 2; type++) {
                Map<String, Long> levels = new LinkedHashMap<>();
                for (int level = 1; level <= 3; level++) levels.put(String.valueOf(level), 0L);
                checks(projects, type).forEach(k -> levels.computeIfPresent(text(k, "level"), (level, n) -> n + 1));
                result.add(type == 1 ? "safeCheck" : "qualityCheck", pairs(levels));
            }
            return result;
        });
        // The project's devices of the types asked for, by type, types it has none of left out.
        server.route("POST " + API + "Reports/QueryDeviceTypeReport", true, c -> {
            String projectId = server.member(c, text(c.q(), "projectId"));
            Map<String, Long> types = new LinkedHashMap<>();
            for (JsonElement type : array(c.q(), "typeList")) {
                long count = store.table("machines").stream()
                        .filter(m -> text(m, "projectId").equals(projectId) && number(m, "type") == type.getAsInt()).count();
                if (count > 0) types.put(DEVICE_TYPES.getOrDefault(type.getAsInt(), "设备" + type.getAsInt()), count);
            }
            return pairs(types);
        });
    }

    /** The projects of projectIdList, each checked to be the caller's. */
    private Set<String> projects(ApiServer.Call c) {
        Set<String> projects = new HashSet<>();
        for (JsonElement id : array(c.q(), "projectIdList")) {
            server.member(c, id.getAsString());
            projects.add(id.getAsString());
        }
        return projects;
    }

    private Stream<JsonObject> checks(Set<String> projects, int type) {
        return store.table("checks").stream()
                .filter(k -> projects.contains(text(k, "projectId")) && number(k, "type") == type && number(k, "status") != WITHDRAWN);
    }

    private static JsonArray pairs(Map<String, Long> values) {
        JsonArray result = new JsonArray();
        values.forEach((name, value) -> {
            JsonObject pair = new JsonObject();
            pair.addProperty("name", name);
            pair.addProperty("value", value);
            result.add(pair);
        });
        return result;
    }

    /**
     * Type 1: the entries through the gates; type 2: the hours people spent on site (from
     * each entry to the exit after it). intervalType 2: each hour ("0时" to "23时") of the day of the
     * newest passage; 3: each day ("1日" on) of its month up to that day, the time up to which the
     * seeded gates have sent.
     */
    private Object gateReport(ApiServer.Call c) {
        Set<String> projects = projects(c);
        int type = number(c.q(), "type"), interval = number(c.q(), "intervalType");
        if ((type != 1 && type != 2) || (interval != 2 && interval != 3)) {
            throw new ApiServer.ApiError("不支持的统计类型", c.q().toString());
        }
        List<JsonObject> passages = store.table("gateRecords").stream().filter(g -> projects.contains(text(g, "projectId")))
                .sorted(Comparator.comparing((JsonObject g) -> text(g, "recordTime"))).collect(Collectors.toList());
        JsonArray result = new JsonArray();
        if (passages.isEmpty()) return result;
        // Each person's stays: an entry and the exit after it (or the newest passage when none came yet).
        LocalDateTime newest = time(passages.get(passages.size() - 1), "recordTime");
        List<LocalDateTime[]> stays = new ArrayList<>();
        Map<String, LocalDateTime> inside = new LinkedHashMap<>();
        for (JsonObject passage : passages) {
            if (number(passage, "inOrOut") == IN) inside.putIfAbsent(text(passage, "rosterId"), time(passage, "recordTime"));
            LocalDateTime since = number(passage, "inOrOut") == OUT ? inside.remove(text(passage, "rosterId")) : null;
            if (since != null) stays.add(new LocalDateTime[]{since, time(passage, "recordTime")});
        }
        inside.values().forEach(since -> stays.add(new LocalDateTime[]{since, newest}));
        LocalDateTime first = interval == 2 ? newest.toLocalDate().atStartOfDay() : newest.toLocalDate().withDayOfMonth(1).atStartOfDay();
        int steps = interval == 2 ? 24 : newest.getDayOfMonth();
        for (int i = 0; i < steps; i++) {
            LocalDateTime from = interval == 2 ? first.plusHours(i) : first.plusDays(i), to = interval == 2 ? from.plusHours(1) : from.plusDays(1);
            String value;
            if (type == 1) {
                value = String.valueOf(passages.stream().filter(p -> number(p, "inOrOut") == IN
                        && !time(p, "recordTime").isBefore(from) && time(p, "recordTime").isBefore(to)).count());
            } else {
                double hours = stays.stream().mapToLong(s -> Math.max(0, Duration.between(
                        s[0].isAfter(from) ? s[0] : from, s[1].isBefore(to) ? s[1] : to).toMinutes())).sum() / 60.0;
                value = String.format(Locale.ROOT, "%.1f", hours);
            }
            JsonObject point = new JsonObject();
            point.addProperty("name", interval == 2 ? from.getHour() + "时" : from.getDayOfMonth() + "日");
            point.addProperty("value", value);
            result.add(point);
        }
        return result;
    }

    /** The row's time field (ISO local date and time, to the second). */
    private static LocalDateTime time(JsonObject row, String field) {
        return LocalDateTime.parse(text(row, field).substring(0, 19));
    }
}
