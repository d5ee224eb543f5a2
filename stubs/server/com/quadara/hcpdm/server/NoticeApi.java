// A stand-in for the app's API server: supervision notices and emergency reports (ProjectLog process notices), the units they go to and the people of a unit.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Process notices over the table "processNotices" (id, projectId, type 1 notice / 2 emergency
 * report, name, majorType, emergencyType, content1..content3, notifyOrganizationUnitId,
 * notifyUserIds, auditUserIds, ccUserIds, attachments, creatorUserId, creationTime, recordTime,
 * status, nodeList). A notice goes 1 发起 → 2 审核, 签发 → 3 确认 → 4 回复 (整改) → 5 复查 (a refusal
 * sends it back to 4) → 6 复核 → 9 完成; a report 1 审核 → 2 接收 → 4 完成 (the receiver's opinion
 * becomes content3), or 3 once its creator withdraws it. The nodes are NodeFlow's. The units a
 * notice goes to are the project's "organizationUnits" (id, projectId, organizationTypeId,
 * displayName, members [{userId, positions [{id, name}]}]).
 */
class NoticeApi {

    private static final int NOTICE = 1, REPORT = 2, WITHDRAWN = 3;
    private static final String[] NAMES = {"", "通知", "急报"};

    private final ApiServer server;
    private final Store store;

    NoticeApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("POST " + API + "ProjectLog/QueryProcessNoticePagedList", true, c -> ApiServer.paged(
                NodeFlow.ofProject(server, c, "processNotices", "creationTime").map(this::listed), c.q(), "name"));
        server.route("POST " + API + "ProjectLog/QueryProcessNoticeDetailById", true, c -> detail(notice(c, text(c.q(), "id"))));
        server.route("POST " + API + "ProjectLog/CreateOrModifyProcessNotice", true, this::save);
        server.route("POST " + API + "ProjectLog/AuditProcessNotice", true, this::audit);
        server.route("POST " + API + "ProjectLog/WithdrawEmergency", true, c -> {
            JsonObject report = notice(c, text(c.q(), "id"));
            if (number(report, "type") != REPORT || !text(report, "creatorUserId").equals(c.me())) {
                throw new ApiServer.ApiError("只有发起人可以撤销急报", text(report, "id"));
            }
            if (number(report, "status") > 2) throw new ApiServer.ApiError("急报已结束，不能撤销", text(report, "id"));
            NodeFlow.stop(report);
            report.addProperty("status", WITHDRAWN);
            return null;
        });
        server.route("POST " + API + "OrganizationUnit/QueryOrganizationUnitComboboxByProject", true, c -> {
            server.memberOf(text(c.q(), "projectId"), c.me());
            JsonArray units = new JsonArray();
            units(text(c.q(), "projectId"), text(c.q(), "organizationTypeId")).forEach(u -> {
                JsonObject item = new JsonObject();
                item.addProperty("displayText", text(u, "displayName"));
                item.addProperty("value", text(u, "id"));
                units.add(item);
            });
            return units;
        });
        // The app's bean carries the unit's id in its organizationTypeId field.
        server.route("POST " + API + "Projects/QueryProjectUserListByOrganizationUnit", true, c -> {
            server.memberOf(text(c.q(), "projectId"), c.me());
            JsonArray people = new JsonArray();
            units(text(c.q(), "projectId"), "").filter(u -> text(u, "id").equals(text(c.q(), "organizationTypeId")))
                    .flatMap(u -> WorkflowApi.stream(array(u, "members")))
                    .filter(m -> text(c.q(), "positionId").isEmpty()
                            || WorkflowApi.stream(array(m, "positions")).anyMatch(p -> text(p, "id").equals(text(c.q(), "positionId"))))
                    .forEach(m -> {
                        JsonObject person = new JsonObject();
                        person.addProperty("userId", text(m, "userId"));
                        person.addProperty("name", NodeFlow.name(store, text(m, "userId")));
                        person.add("positions", array(m, "positions").deepCopy());
                        people.add(person);
                    });
            return people;
        });
    }

    /** The project's units of the organization type (all when none is given). */
    private Stream<JsonObject> units(String projectId, String organizationTypeId) {
        return store.table("organizationUnits").stream().filter(u -> text(u, "projectId").equals(projectId)
                && (organizationTypeId.isEmpty() || text(u, "organizationTypeId").equals(organizationTypeId)));
    }

    /** The notice or report, for a member of its project. */
    private JsonObject notice(ApiServer.Call c, String id) {
        return NodeFlow.row(server, c, "processNotices", id, "通知不存在");
    }

    private JsonObject listed(JsonObject notice) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "name", "creationTime", "recordTime", "creatorUserId"}) row.addProperty(field, text(notice, field));
        for (String field : new String[]{"type", "majorType", "emergencyType", "status"}) row.addProperty(field, number(notice, field));
        row.addProperty("creatorUserName", NodeFlow.name(store, text(notice, "creatorUserId")));
        row.add("notifyUsers", NodeFlow.users(store, array(notice, "notifyUserIds")));
        return row;
    }

    private JsonObject detail(JsonObject notice) {
        JsonObject result = listed(notice);
        for (String field : new String[]{"content1", "content2", "content3"}) result.addProperty(field, text(notice, field));
        JsonObject unit = store.find("organizationUnits", "id", text(notice, "notifyOrganizationUnitId"));
        result.addProperty("notifyOrganizationUnitName", unit == null ? "" : text(unit, "displayName"));
        List<String> receivers = new ArrayList<>();
        array(notice, "notifyUserIds").forEach(id -> receivers.add(id.getAsString()));
        result.addProperty("notifyUserIds", String.join(",", receivers));
        result.add("attachments", array(notice, "attachments").deepCopy());
        result.add("auditUsers", NodeFlow.users(store, array(notice, "auditUserIds")));
        result.add("ccUsers", NodeFlow.users(store, array(notice, "ccUserIds")));
        result.add("nodes", array(notice, "nodeList").deepCopy());
        return result;
    }

    /** The ids of a request field, each a member of the project. */
    private JsonArray members(JsonObject q, String field, String projectId) {
        JsonArray ids = array(q, field).deepCopy();
        ids.forEach(id -> server.memberOf(projectId, id.getAsString()));
        return ids;
    }

    /**
     * A new notice (type 1) or report (type 2) of the project, sent to people of one of its units,
     * a notice with its auditors; its creator may change it until they have signed it.
     */
    private Object save(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId");
        int type = number(q, "type");
        if (type != NOTICE && type != REPORT) throw new ApiServer.ApiError("类型无效", String.valueOf(type));
        server.memberOf(projectId, c.me());
        if (!NodeFlow.may(server, projectId, c.me(), type == NOTICE ? "CI.PI.Notice.Supervision" : "CI.PI.Log.SupervisionFastReport")) {
            throw new ApiServer.ApiError("没有发起" + NAMES[type] + "的权限", projectId);
        }
        if (text(q, "name").isBlank()) throw new ApiServer.ApiError("请输入" + NAMES[type] + "名称", "");
        if (type == NOTICE ? number(q, "majorType") < 1 || number(q, "majorType") > 6 : number(q, "emergencyType") < 1 || number(q, "emergencyType") > 13) {
            throw new ApiServer.ApiError("请选择" + NAMES[type] + "类型", q.toString());
        }
        if (text(q, "content2").isBlank() || type == NOTICE && text(q, "content1").isBlank()) {
            throw new ApiServer.ApiError("请输入" + NAMES[type] + "内容", "");
        }
        JsonObject unit = units(projectId, "").filter(u -> text(u, "id").equals(text(q, "notifyOrganizationUnitId"))).findFirst().orElse(null);
        if (unit == null) throw new ApiServer.ApiError("请选择接收单位", text(q, "notifyOrganizationUnitId"));
        JsonArray receivers = members(q, "notifyUserIds", projectId);
        if (receivers.size() == 0) throw new ApiServer.ApiError("请选择接收人", "");
        receivers.forEach(id -> {
            if (WorkflowApi.stream(array(unit, "members")).noneMatch(m -> text(m, "userId").equals(id.getAsString()))) {
                throw new ApiServer.ApiError("接收人不属于接收单位", id.getAsString());
            }
        });
        JsonArray auditors = members(q, "auditUserIds", projectId);
        if (type == NOTICE && auditors.size() == 0) throw new ApiServer.ApiError("请选择发起审核人", "");
        JsonObject notice = text(q, "id").isEmpty() ? null : notice(c, text(q, "id"));
        if (notice == null) {
            notice = new JsonObject();
            notice.addProperty("id", UUID.randomUUID().toString());
            notice.addProperty("projectId", projectId);
            notice.addProperty("creatorUserId", c.me());
            notice.addProperty("creationTime", WorkflowApi.now());
            store.table("processNotices").add(notice);
        } else if (!text(notice, "creatorUserId").equals(c.me()) || WorkflowApi.nodes(notice).anyMatch(n -> number(n, "status") == WorkflowApi.DONE)) {
            throw new ApiServer.ApiError("已签发的" + NAMES[type] + "不能修改", text(notice, "id"));
        }
        notice.addProperty("type", type);
        notice.addProperty("recordTime", WorkflowApi.now());
        for (String field : new String[]{"name", "content1", "content2", "content3", "notifyOrganizationUnitId"}) notice.addProperty(field, text(q, field));
        notice.addProperty("majorType", number(q, "majorType"));
        notice.addProperty("emergencyType", number(q, "emergencyType"));
        notice.add("notifyUserIds", receivers);
        notice.add("auditUserIds", auditors);
        notice.add("ccUserIds", members(q, "ccUserIds", projectId));
        notice.add("attachments", array(q, "attachments").deepCopy());
        NodeFlow.begin(store, notice, type == NOTICE ? "notice" : "report");
        return text(notice, "id");
    }

    /** Status 3 passes the caller's node with their seals (a reply with its attachments); status 2 sends the notice back where its node allows. */
    private Object audit(ApiServer.Call c) {
        JsonObject q = c.q(), notice = notice(c, text(q, "id"));
        JsonObject entry = NodeFlow.turn(notice, c.me());
        int status = number(q, "status");
        if (status == WorkflowApi.REFUSED) {
            NodeFlow.back(notice, entry, text(q, "description"));
        } else if (status == WorkflowApi.AGREED) {
            NodeFlow.pass(store, notice, entry, q, c.user());
            if (number(notice, "type") == REPORT && number(notice, "status") == 4) notice.addProperty("content3", text(q, "description"));
        } else {
            throw new ApiServer.ApiError("审批状态无效", String.valueOf(status));
        }
        return null;
    }
}
