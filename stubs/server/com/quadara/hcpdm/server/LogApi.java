// A stand-in for the app's API server: site logs and records (ProjectLog process records), the work sections that say who writes and who audits them, and the weather records with their writer.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Tables "projectSections" (id, projectId, type 1 施工日志 / 2 监理日志 / 4 旁站记录 / 8 监理月报, name,
 * description, recordUserId, dutyUserId), "processRecords" (id, projectId, type, projectSectionId,
 * projectSectionName, recordUserId, dutyUserId, recordTime, status 1 待提交 / 2 待审核 / 3 已审核, the
 * fields of the form, attachmentList, nodeList) and "weatherRecords" (id, projectId, recordTime,
 * minTemperature, maxTemperature, amWeather, pmWeather 1-21, writtenUserId). A log is written by
 * the recorder of its type's section in the project and, once submitted, audited by the section's
 * duty person (NodeFlow); it shows the weather recorded for its day. Sections are kept by the
 * project's manager or whoever holds the type's permission; weather records by the project's
 * weather writer (its writtenUserId), who is chosen by the manager or a holder of the weather
 * permission, who also write while no writer is chosen.
 */
class LogApi {

    private static final int DRAFT = 1, SUBMITTED = 2;
    private static final Map<Integer, String> PERMISSIONS = Map.of(1, "CI.PI.Log.Constructor", 2, "CI.PI.Log.Supervision",
            4, "CI.PI.Log.Side", 8, "CI.PI.Log.SupervisionMonthlyReport");
    private static final String[] FIELDS = {"recordTime", "attendanceNumber", "fileNumber", "notificationUnit",
            "constructionTechnologyUserId", "constructionTechnologyUserName", "constructionContent1", "operationUserName1",
            "constructionContent2", "operationUserName2", "constructionContent3", "operationUserName3", "content1", "content2",
            "content3", "content4", "content5", "content6", "content7", "content8", "content9", "otherContent"};

    private final ApiServer server;
    private final Store store;

    LogApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("POST " + API + "ProjectLog/QueryProcessRecordPagedList", true, c -> ApiServer.paged(
                NodeFlow.ofProject(server, c, "processRecords", "recordTime")
                        .filter(r -> number(r, "status") != DRAFT || text(r, "recordUserId").equals(c.me()))
                        .map(this::detail), c.q(), "projectSectionName", "content1", "recordUserName"));
        server.route("POST " + API + "ProjectLog/QueryProcessRecordById", true, c -> detail(record(c, text(c.q(), "id"))));
        server.route("POST " + API + "ProjectLog/CreateOrModifyProcessRecord", true, this::save);
        server.route("POST " + API + "ProjectLog/AuditProcessRecord", true, c -> {
            JsonObject record = record(c, text(c.q(), "id"));
            if (number(c.q(), "status") != WorkflowApi.AGREED) throw new ApiServer.ApiError("审批状态无效", text(c.q(), "status"));
            NodeFlow.pass(store, record, NodeFlow.turn(record, c.me()), c.q(), c.user());
            return null;
        });
        server.route("POST " + API + "ProjectLog/QueryProjectSectionPagedList", true, c -> {
            server.memberOf(text(c.q(), "projectId"), c.me());
            return ApiServer.paged(sections(text(c.q(), "projectId"), number(c.q(), "type")).map(this::section), c.q(), "name");
        });
        server.route("POST " + API + "ProjectLog/QueryCurrentUserProjectSectionList", true, c -> {
            server.memberOf(text(c.q(), "projectId"), c.me());
            JsonArray mine = new JsonArray();
            sections(text(c.q(), "projectId"), number(c.q(), "type"))
                    .filter(s -> text(s, "recordUserId").equals(c.me()) || text(s, "dutyUserId").equals(c.me()))
                    .forEach(s -> mine.add(section(s)));
            return mine;
        });
        server.route("POST " + API + "ProjectLog/CreateOrModifyProjectSection", true, this::saveSection);
        server.route("DELETE " + API + "ProjectLog/RemoveProjectSection", true, c -> {
            JsonObject section = store.find("projectSections", "id", c.param("id"));
            if (section == null) throw new ApiServer.ApiError("工段不存在", c.param("id"));
            keeper(c, text(section, "projectId"), number(section, "type"));
            store.table("projectSections").remove(section);
            return null;
        });
        server.route("POST " + API + "ProjectLog/QueryWeatherRecordPagedList", true, c -> ApiServer.paged(
                NodeFlow.ofProject(server, c, "weatherRecords", "recordTime").map(w -> {
                    JsonObject row = w.deepCopy();
                    row.addProperty("writtenUserName", NodeFlow.name(store, text(w, "writtenUserId")));
                    return row;
                }), c.q(), "recordTime", "writtenUserName"));
        server.route("POST " + API + "ProjectLog/CreateOrModifyWeatherRecord", true, this::saveWeather);
        server.route("POST " + API + "ProjectLog/SetWrittenUser", true, c -> {
            String projectId = text(c.q(), "projectId");
            if (!NodeFlow.may(server, projectId, c.me(), "CI.PI.Log.Weather")) throw new ApiServer.ApiError("没有设置填写人的权限", projectId);
            server.memberOf(projectId, text(c.q(), "userId"));
            JsonObject project = store.find("projects", "id", projectId);
            project.addProperty("writtenUserId", text(c.q(), "userId"));
            project.addProperty("writtenUserName", NodeFlow.name(store, text(c.q(), "userId")));
            return null;
        });
    }

    private JsonObject record(ApiServer.Call c, String id) {
        return NodeFlow.row(server, c, "processRecords", id, "日志不存在");
    }

    /** The log with its people's names and the weather recorded for its day. */
    private JsonObject detail(JsonObject record) {
        JsonObject result = record.deepCopy();
        result.remove("nodeList");
        result.addProperty("recordUserName", NodeFlow.name(store, text(record, "recordUserId")));
        result.addProperty("dutyUserName", NodeFlow.name(store, text(record, "dutyUserId")));
        JsonObject weather = store.table("weatherRecords").stream().filter(w -> text(w, "projectId").equals(text(record, "projectId"))
                && text(w, "recordTime").startsWith(text(record, "recordTime").substring(0, 10))).findFirst().orElse(null);
        if (weather != null) {
            result.addProperty("amWeather", number(weather, "amWeather"));
            result.addProperty("pmWeather", number(weather, "pmWeather"));
            result.addProperty("temperature", text(weather, "minTemperature") + "~" + text(weather, "maxTemperature") + "℃");
        }
        return result;
    }

    private Stream<JsonObject> sections(String projectId, int type) {
        return store.table("projectSections").stream().filter(s -> text(s, "projectId").equals(projectId) && number(s, "type") == type);
    }

    private JsonObject section(JsonObject section) {
        JsonObject row = section.deepCopy();
        row.addProperty("recordUserName", NodeFlow.name(store, text(section, "recordUserId")));
        row.addProperty("dutyUserName", NodeFlow.name(store, text(section, "dutyUserId")));
        return row;
    }

    /** The form's date as the day it names, at midnight. */
    private static String day(String text) {
        try {
            return LocalDate.parse(text.length() >= 10 ? text.substring(0, 10) : text) + "T00:00:00";
        } catch (DateTimeParseException e) {
            throw new ApiServer.ApiError("日期无效", text);
        }
    }

    /**
     * A log of the caller's section of its type, kept as a draft (status 1) or submitted (status 2)
     * to the section's duty person; a draft can be changed by its recorder until it is submitted.
     */
    private Object save(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId");
        int type = number(q, "type"), status = number(q, "status");
        server.memberOf(projectId, c.me());
        JsonObject section = sections(projectId, type).filter(s -> text(s, "recordUserId").equals(c.me())).findFirst().orElse(null);
        if (section == null) throw new ApiServer.ApiError("您不是该类记录的工段记录人", String.valueOf(type));
        if (status != DRAFT && status != SUBMITTED) throw new ApiServer.ApiError("日志状态无效", String.valueOf(status));
        if (text(q, "content1").isBlank() || (type == 1 ? !text(q, "attendanceNumber").matches("\\d+") || text(q, "constructionContent1").isBlank()
                : type == 2 || type == 8 ? text(q, "content2").isBlank() || text(q, "content3").isBlank()
                || type == 8 && text(q, "content4").isBlank() : false)) {
            throw new ApiServer.ApiError("日志内容不完整", q.toString());
        }
        JsonObject record = text(q, "id").isEmpty() ? null : record(c, text(q, "id"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("projectId", projectId);
            record.addProperty("type", type);
            record.addProperty("projectSectionId", text(section, "id"));
            record.addProperty("projectSectionName", text(section, "name"));
            record.addProperty("recordUserId", c.me());
            record.addProperty("dutyUserId", text(section, "dutyUserId"));
            store.table("processRecords").add(record);
        } else if (!text(record, "recordUserId").equals(c.me()) || WorkflowApi.nodes(record).anyMatch(n -> number(n, "status") == WorkflowApi.DONE)) {
            throw new ApiServer.ApiError("日志已审核，不能修改", text(record, "id"));
        }
        for (String field : FIELDS) record.addProperty(field, text(q, field));
        record.addProperty("recordTime", day(text(q, "recordTime")));
        record.add("attachmentList", array(q, "attachmentList").deepCopy());
        record.addProperty("status", DRAFT);
        if (status == SUBMITTED) NodeFlow.begin(store, record, "record");
        return text(record, "id");
    }

    /** The manager of the project or a holder of the type's permission; else refused. */
    private void keeper(ApiServer.Call c, String projectId, int type) {
        if (!NodeFlow.may(server, projectId, c.me(), PERMISSIONS.getOrDefault(type, ""))) {
            throw new ApiServer.ApiError("没有设置工段的权限", projectId);
        }
    }

    private Object saveSection(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId");
        int type = number(q, "type");
        keeper(c, projectId, type);
        if (text(q, "name").isBlank() || text(q, "description").isBlank()) throw new ApiServer.ApiError("工段和工作内容不能为空", q.toString());
        server.memberOf(projectId, text(q, "recordUserId"));
        server.memberOf(projectId, text(q, "dutyUserId"));
        JsonObject section = text(q, "id").isEmpty() ? null : store.find("projectSections", "id", text(q, "id"));
        if (section == null) {
            if (!text(q, "id").isEmpty()) throw new ApiServer.ApiError("工段不存在", text(q, "id"));
            section = new JsonObject();
            section.addProperty("id", UUID.randomUUID().toString());
            section.addProperty("projectId", projectId);
            section.addProperty("type", type);
            store.table("projectSections").add(section);
        }
        for (String field : new String[]{"name", "description", "recordUserId", "dutyUserId"}) section.addProperty(field, text(q, field));
        return null;
    }

    /** The day's weather of the project: a new record, or the day's record changed. */
    private Object saveWeather(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId");
        JsonObject project = store.find("projects", "id", projectId);
        server.memberOf(projectId, c.me());
        String writer = text(project, "writtenUserId");
        if (writer.isEmpty() ? !NodeFlow.may(server, projectId, c.me(), "CI.PI.Log.Weather") : !writer.equals(c.me())) {
            throw new ApiServer.ApiError("您不是本项目的天气填写人", projectId);
        }
        double min, max;
        try {
            min = Double.parseDouble(text(q, "minTemperature"));
            max = Double.parseDouble(text(q, "maxTemperature"));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("气温无效", q.toString());
        }
        if (min > max) throw new ApiServer.ApiError("最低气温不能高于最高气温", q.toString());
        for (String field : new String[]{"amWeather", "pmWeather"}) {
            if (number(q, field) < 1 || number(q, field) > 21) throw new ApiServer.ApiError("天气无效", text(q, field));
        }
        String day = day(text(q, "recordTime"));
        JsonObject weather = store.table("weatherRecords").stream()
                .filter(w -> text(w, "projectId").equals(projectId) && text(w, "recordTime").equals(day)).findFirst().orElse(null);
        if (weather == null) {
            weather = new JsonObject();
            weather.addProperty("id", UUID.randomUUID().toString());
            weather.addProperty("projectId", projectId);
            weather.addProperty("recordTime", day);
            store.table("weatherRecords").add(weather);
        }
        for (String field : new String[]{"minTemperature", "maxTemperature"}) weather.addProperty(field, text(q, field));
        for (String field : new String[]{"amWeather", "pmWeather"}) weather.addProperty(field, number(q, field));
        weather.addProperty("writtenUserId", c.me());
        return null;
    }
}
