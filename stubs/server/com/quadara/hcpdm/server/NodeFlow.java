// A stand-in for the app's API server: the audit nodes that supervision notices, emergency reports, site logs and meetings pass through.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;
import static com.quadara.hcpdm.server.WorkflowApi.AGREED;
import static com.quadara.hcpdm.server.WorkflowApi.AT_WORK;
import static com.quadara.hcpdm.server.WorkflowApi.DONE;
import static com.quadara.hcpdm.server.WorkflowApi.NOT_YET;
import static com.quadara.hcpdm.server.WorkflowApi.TO_AUDIT;
import static com.quadara.hcpdm.server.WorkflowApi.WAITING;

/**
 * A record of "processNotices", "processRecords" or "meetings" is audited along the nodes of its
 * flow (notice, report, record, meeting), laid out from the table "flowNodes" (flow, sort, name,
 * type 1 one after another, recordStatus: the record's status while the node is at work, users: the
 * record's field that names who audits it, back: the node a refusal sends the record back to,
 * auditItems: the opinions and seal slots of the signing screen). Its nodeList has the shape of a
 * workflow record's, so that WorkflowApi's audit status and audit items serve it too; once its
 * last node has passed the record takes its flow's final status. Also the rules these records
 * share: only members of a record's project read or write it, and some writes need the project's
 * manager or an interaction permission.
 */
final class NodeFlow {

    private static final List<String> TABLES = List.of("processNotices", "processRecords", "meetings");
    private static final Map<String, Integer> FINISHED = Map.of("notice", 9, "report", 4, "record", 3, "meeting", 7);

    private NodeFlow() {
    }

    /** The rows of the table in the project the request names, newest first by the field; for a member of it. */
    static Stream<JsonObject> ofProject(ApiServer server, ApiServer.Call c, String table, String newestBy) {
        String projectId = text(c.q(), "projectId");
        server.memberOf(projectId, c.me());
        return server.data().table(table).stream().filter(r -> text(r, "projectId").equals(projectId))
                .sorted(Comparator.comparing((JsonObject r) -> text(r, newestBy)).reversed());
    }

    /** The row of the table with this id, for a member of its project; refused with the message when there is none. */
    static JsonObject row(ApiServer server, ApiServer.Call c, String table, String id, String missing) {
        JsonObject row = server.data().find(table, "id", id);
        if (row == null) throw new ApiServer.ApiError(missing, id);
        server.memberOf(text(row, "projectId"), c.me());
        return row;
    }

    /** Whether the user manages the project or holds the interaction permission (CI.PI...) in it. */
    static boolean may(ApiServer server, String projectId, String userId, String permission) {
        JsonObject project = server.data().find("projects", "id", projectId);
        return project != null && text(project, "manageId").equals(userId)
                || array(server.memberOf(projectId, userId), "permissionArray").contains(new JsonPrimitive(permission));
    }

    static String name(Store store, String userId) {
        JsonObject user = store.find("users", "primaryId", userId);
        return user == null ? "" : text(user, "name");
    }

    /** The users of a list of ids, as {userId, userName}. */
    static JsonArray users(Store store, JsonArray ids) {
        JsonArray users = new JsonArray();
        ids.forEach(id -> {
            JsonObject user = new JsonObject();
            user.addProperty("userId", id.getAsString());
            user.addProperty("userName", name(store, id.getAsString()));
            users.add(user);
        });
        return users;
    }

    /** The notice, log or meeting with this id. */
    static JsonObject record(Store store, String id) {
        for (String table : TABLES) {
            JsonObject record = store.find(table, "id", id);
            if (record != null) return record;
        }
        throw new ApiServer.ApiError("记录不存在", id);
    }

    /** The record's nodes of its flow, each with the users its field names; the first node starts. */
    static void begin(Store store, JsonObject record, String flow) {
        JsonArray nodes = new JsonArray();
        store.table("flowNodes").stream().filter(n -> text(n, "flow").equals(flow))
                .sorted(Comparator.comparingInt(n -> number(n, "sort"))).forEach(template -> {
                    JsonObject node = template.deepCopy();
                    String nodeId = UUID.randomUUID().toString();
                    node.addProperty("id", nodeId);
                    node.addProperty("primaryId", nodeId);
                    node.addProperty("status", WAITING);
                    JsonElement named = record.get(text(template, "users"));
                    JsonArray ids = named == null ? new JsonArray() : named.isJsonArray() ? named.getAsJsonArray() : new JsonArray();
                    if (named != null && named.isJsonPrimitive()) ids.add(named);
                    JsonArray users = users(store, ids);
                    users.forEach(u -> {
                        u.getAsJsonObject().addProperty("nodeId", nodeId);
                        u.getAsJsonObject().addProperty("status", NOT_YET);
                    });
                    node.add("nodeUserList", users);
                    nodes.add(node);
                });
        record.addProperty("flow", flow);
        record.add("nodeList", nodes);
        next(record);
    }

    /** The first node still waiting starts and gives the record its status; with none left the record is finished. */
    private static void next(JsonObject record) {
        JsonObject node = WorkflowApi.nodes(record).filter(n -> number(n, "status") == WAITING)
                .min(Comparator.comparingInt(n -> number(n, "sort"))).orElse(null);
        if (node == null) {
            record.addProperty("status", FINISHED.get(text(record, "flow")));
            return;
        }
        WorkflowApi.start(node);
        record.addProperty("status", number(node, "recordStatus"));
    }

    /** The caller's entry in the node at work, when it waits for the caller. */
    static JsonObject turn(JsonObject record, String userId) {
        JsonObject entry = WorkflowApi.pending(record, userId);
        if (entry == null) throw new ApiServer.ApiError("当前用户没有审核权限", text(record, "id"));
        return entry;
    }

    static JsonObject node(JsonObject record, JsonObject entry) {
        return WorkflowApi.nodes(record).filter(n -> text(n, "id").equals(text(entry, "nodeId"))).findFirst().orElseThrow();
    }

    /**
     * The entry passes with the opinion, the caller's seals (one for each seal slot of the node)
     * and the attachments of the request; once all its users have passed the node is done and the
     * next one starts.
     */
    static void pass(Store store, JsonObject record, JsonObject entry, JsonObject q, JsonObject user) {
        JsonObject node = node(record, entry);
        List<JsonObject> seals = WorkflowApi.seals(store, q, user, entry);
        WorkflowApi.cover(seals, array(node, "auditItems"));
        WorkflowApi.settle(entry, AGREED, text(q, "description"));
        JsonArray names = new JsonArray();
        seals.forEach(s -> names.add(text(s, "name")));
        entry.add("seals", names);
        entry.add("attachments", array(q, "attachments").deepCopy());
        List<JsonObject> users = WorkflowApi.stream(array(node, "nodeUserList")).collect(Collectors.toList());
        users.stream().filter(u -> number(u, "status") == NOT_YET).findFirst().ifPresent(u -> u.addProperty("status", TO_AUDIT));
        if (users.stream().allMatch(u -> number(u, "status") == AGREED)) {
            node.addProperty("status", DONE);
            next(record);
        }
    }

    /** The entry refuses: the node its template names to go back to, and all after it, wait again; that node starts over. */
    static void back(JsonObject record, JsonObject entry, String description) {
        JsonObject node = node(record, entry);
        JsonObject to = WorkflowApi.nodes(record).filter(n -> text(n, "name").equals(text(node, "back"))).findFirst().orElse(null);
        if (to == null) throw new ApiServer.ApiError("当前环节不能退回", text(node, "name"));
        if (description.isBlank()) throw new ApiServer.ApiError("请填写不通过理由", "");
        WorkflowApi.settle(entry, WorkflowApi.REFUSED, description);
        WorkflowApi.nodes(record).filter(n -> number(n, "sort") >= number(to, "sort")).forEach(n -> n.addProperty("status", WAITING));
        next(record);
    }

    /** The record stops where it is: no node is at work any more. */
    static void stop(JsonObject record) {
        WorkflowApi.nodes(record).filter(n -> number(n, "status") == AT_WORK).forEach(n -> n.addProperty("status", WAITING));
    }
}
