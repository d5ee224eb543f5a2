// A stand-in for the app's API server: meetings, their attendees' sign-in, the minutes that end a meeting and the audit of the minutes.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.UUID;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Meeting routes over the table "meetings" (id, projectId, name, type 1 监理会议 / 20 其他会议, subject,
 * host, anchorman, address, fromTime, toTime, attachments, creatorUserId, creationTime,
 * meetingUserList [{userId, userName, status 2 not signed in / 1 signed in}], status 1 未开始 /
 * 2 进行中 / 4 审核中 / 7 已通过, summary {description, attachments}, auditUserIds, signUserIds,
 * nodeList). The first attendee to sign in starts the meeting; its creator ends it with the minutes,
 * which the reviewers chosen among the attendees audit one after another, then the signers
 * (NodeFlow's nodes of type 1 and 2).
 */
class MeetingApi {

    private static final int NOT_STARTED = 1, GOING_ON = 2, SIGNED_IN = 1;
    private static final DateTimeFormatter FORM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final ApiServer server;
    private final Store store;

    MeetingApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("POST " + API + "Meeting/QueryMeetingPagedList", true, c -> ApiServer.paged(
                NodeFlow.ofProject(server, c, "meetings", "fromTime").map(m -> {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "name", "subject", "anchorman", "fromTime"}) row.addProperty(field, text(m, field));
                    row.addProperty("status", number(m, "status"));
                    return row;
                }), c.q(), "name", "subject"));
        server.route("POST " + API + "Meeting/queryMeetingDetailById", true, c -> detail(meeting(c, text(c.q(), "id"))));
        server.route("POST " + API + "Meeting/CreateOrModifyMeeting", true, this::save);
        server.route("POST " + API + "Meeting/SignIn", true, c -> {
            JsonObject meeting = meeting(c, text(c.q(), "id"));
            JsonObject me = attendee(meeting, c.me());
            if (me == null) throw new ApiServer.ApiError("您不是本次会议的参会人员", text(meeting, "id"));
            if (number(meeting, "status") > GOING_ON) throw new ApiServer.ApiError("会议已结束，不能签到", text(meeting, "id"));
            if (number(c.q(), "result") != SIGNED_IN) throw new ApiServer.ApiError("签到结果无效", text(c.q(), "result"));
            me.addProperty("status", SIGNED_IN);
            meeting.addProperty("status", GOING_ON);
            return detail(meeting);
        });
        server.route("POST " + API + "Meeting/CreateOrModifySummary", true, this::summary);
        server.route("POST " + API + "Meeting/AuditRecord", true, c -> {
            JsonObject meeting = meeting(c, text(c.q(), "id"));
            if (number(c.q(), "status") != WorkflowApi.AGREED) throw new ApiServer.ApiError("审批状态无效", text(c.q(), "status"));
            NodeFlow.pass(store, meeting, NodeFlow.turn(meeting, c.me()), c.q(), c.user());
            return null;
        });
    }

    private JsonObject meeting(ApiServer.Call c, String id) {
        return NodeFlow.row(server, c, "meetings", id, "会议不存在");
    }

    private static JsonObject attendee(JsonObject meeting, String userId) {
        return WorkflowApi.stream(array(meeting, "meetingUserList")).filter(u -> text(u, "userId").equals(userId)).findFirst().orElse(null);
    }

    private JsonObject detail(JsonObject meeting) {
        JsonObject shown = meeting.deepCopy(), result = new JsonObject();
        JsonArray audits = new JsonArray();
        WorkflowApi.nodes(meeting).forEach(n -> {
            JsonObject audit = new JsonObject();
            audit.addProperty("type", number(n, "type"));
            audit.add("nodeUserList", array(n, "nodeUserList").deepCopy());
            audits.add(audit);
        });
        shown.add("auditList", audits);
        shown.remove("nodeList");
        JsonElement summary = shown.remove("summary");
        result.add("meeting", shown);
        result.add("meetingSummary", summary == null ? JsonNull.INSTANCE : summary);
        result.add("meetingUserList", array(meeting, "meetingUserList").deepCopy());
        return result;
    }

    private static String time(String text, String field) {
        try {
            return LocalDateTime.parse(text, FORM).toString() + ":00";
        } catch (DateTimeParseException e) {
            throw new ApiServer.ApiError("请选择" + field, text);
        }
    }

    /** A new meeting of the project with its attendees, each a member, none signed in yet. */
    private Object save(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId");
        server.memberOf(projectId, c.me());
        if (!NodeFlow.may(server, projectId, c.me(), "CI.PI.Meeting")) throw new ApiServer.ApiError("没有发起会议的权限", projectId);
        for (String field : new String[]{"name", "subject", "host", "anchorman", "address"}) {
            if (text(q, field).isBlank()) throw new ApiServer.ApiError("会议信息不完整", field);
        }
        if (number(q, "type") != 1 && number(q, "type") != 20) throw new ApiServer.ApiError("请选择会议类型", text(q, "type"));
        String from = time(text(q, "fromTime"), "会议开始时间"), to = time(text(q, "toTime"), "会议结束时间");
        if (to.compareTo(from) <= 0) throw new ApiServer.ApiError("会议结束时间不能小于等于会议开始时间", to);
        if (array(q, "meetingUserList").size() == 0) throw new ApiServer.ApiError("请选择参会人员", "");
        JsonObject meeting = new JsonObject();
        meeting.addProperty("id", UUID.randomUUID().toString());
        meeting.addProperty("projectId", projectId);
        for (String field : new String[]{"name", "subject", "host", "anchorman", "address"}) meeting.addProperty(field, text(q, field));
        meeting.addProperty("type", number(q, "type"));
        meeting.addProperty("fromTime", from);
        meeting.addProperty("toTime", to);
        meeting.add("attachments", array(q, "attachments").deepCopy());
        meeting.addProperty("creatorUserId", c.me());
        meeting.addProperty("creationTime", WorkflowApi.now());
        meeting.addProperty("status", NOT_STARTED);
        JsonArray attendees = NodeFlow.users(store, array(q, "meetingUserList"));
        attendees.forEach(a -> {
            server.memberOf(projectId, text(a.getAsJsonObject(), "userId"));
            a.getAsJsonObject().addProperty("name", text(a.getAsJsonObject(), "userName"));
            // the attendee's organization in the project, by which the countersigner picker groups them
            String typeId = text(store.find("users", "primaryId", text(a.getAsJsonObject(), "userId")), "organizationTypeId");
            a.getAsJsonObject().addProperty("organizationTypeId", typeId);
            a.getAsJsonObject().addProperty("organizationTypeName", Stream.of("projectOrganizations", "organizationUnits")
                    .flatMap(table -> store.table(table).stream())
                    .filter(o -> text(o, "projectId").equals(projectId) && text(o, "organizationTypeId").equals(typeId))
                    .map(o -> text(o, "displayName")).findFirst().orElse(""));
            a.getAsJsonObject().addProperty("status", 2);
        });
        meeting.add("meetingUserList", attendees);
        store.table("meetings").add(meeting);
        return null;
    }

    /** Its creator ends a meeting that has not ended with the minutes and the attendees who review and sign them. */
    private Object summary(ApiServer.Call c) {
        JsonObject q = c.q(), meeting = meeting(c, text(q, "meetingId"));
        if (!text(meeting, "creatorUserId").equals(c.me())) throw new ApiServer.ApiError("只有会议发起人可以添加会议纪要", text(meeting, "id"));
        if (number(meeting, "status") > GOING_ON) throw new ApiServer.ApiError("会议已结束", text(meeting, "id"));
        if (text(q, "description").isBlank()) throw new ApiServer.ApiError("请输入会议纪要", "");
        for (String field : new String[]{"auditUserIds", "signUserIds"}) {
            if (array(q, field).size() == 0) throw new ApiServer.ApiError(field.startsWith("audit") ? "请选择审核人" : "请选择签批人", "");
            array(q, field).forEach(id -> {
                if (attendee(meeting, id.getAsString()) == null) throw new ApiServer.ApiError("审核人和签批人须为参会人员", id.getAsString());
            });
            meeting.add(field, array(q, field).deepCopy());
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("description", text(q, "description"));
        summary.add("attachments", array(q, "attachments").deepCopy());
        meeting.add("summary", summary);
        NodeFlow.begin(store, meeting, "meeting");
        return null;
    }
}
