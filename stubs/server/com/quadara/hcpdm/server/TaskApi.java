// A stand-in for the app's API server: node tasks (assigned, withdrawn, reassigned, executed) and construction inspection requests.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * ProjectUnitNode task routes over the table "nodeTasks", one row a task (type 0) or an inspection
 * request (type 1): id, type, status, name, tempType (template, or inspection kind), projectUnitId,
 * primaryId (project), nodePath, nodeCode, nodeName, nodeType, beginTime, finishTime, taskTime,
 * creationTime, creatorUserId/Name, taskUserId/Name (the executor), description, remark,
 * taskDescription, fileStatus (0 资料齐全, 1 不齐全), attachments (the assigner's),
 * taskAttachments (the executor's, or the inspection's) and recordIds: the workflow records its
 * worksheets became. Status 1 待接收 (assigned), 2 执行中 (worksheets under audit), 3 已完成 (no
 * worksheet, or all passed), 5 已撤销 (withdrawn). A worksheet whose record was refused or revoked
 * can be replaced by a new one. Template names for tasks come from "taskTemplates" (type, name).
 */
class TaskApi {

    private static final int TASK = 0, INSPECTION = 1;
    private static final int ASSIGNED = 1, UNDER_AUDIT = 2, DONE = 3, WITHDRAWN = 5;
    private static final Set<String> KINDS = Set.of("审批审核", "材料见证", "检查记录", "工程验收");

    private final ApiServer server;
    private final Store store;

    TaskApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("POST " + API + "ProjectUnitNode/QueryTempTypeList", true, c -> {
            JsonArray names = new JsonArray();
            store.table("taskTemplates").stream().filter(t -> number(t, "type") == number(c.q(), "type"))
                    .forEach(t -> names.add(text(t, "name")));
            return names;
        });
        server.route("POST " + API + "ProjectUnitNode/CreateUnitNodeTask", true, c ->
                number(c.q(), "type") == INSPECTION ? inspect(c) : assign(c));
        server.route("POST " + API + "ProjectUnitNode/QueryUnitNodeTaskList", true, this::list);
        server.route("POST " + API + "ProjectUnitNode/QueryUnitNodeTaskDetails", true, c -> {
            JsonObject task = task(c.param("id"));
            server.member(c, text(task, "primaryId"));
            return answer(task);
        });
        server.route("POST " + API + "ProjectUnitNode/CancelUnitNodeTask", true, c -> {
            JsonObject task = mine(c, task(c.param("id")), "creatorUserId", "只有任务分配人可以撤销");
            if (number(task, "status") != ASSIGNED) throw new ApiServer.ApiError("任务已执行，不能撤销", text(task, "id"));
            task.addProperty("status", WITHDRAWN);
            return null;
        });
        server.route("POST " + API + "ProjectUnitNode/AcceptUnitNodeTask", true, this::accept);
    }

    private JsonObject task(String id) {
        JsonObject task = store.find("nodeTasks", "id", id);
        if (task == null) throw new ApiServer.ApiError("任务不存在", id);
        settle(task);
        return task;
    }

    /** The task, once the caller is found to be the user its field names. */
    private static JsonObject mine(ApiServer.Call c, JsonObject task, String field, String refusal) {
        if (!text(task, field).equals(c.me())) throw new ApiServer.ApiError(refusal, text(task, "id"));
        return task;
    }

    /** A task whose worksheets are all passed is done. */
    private void settle(JsonObject task) {
        List<JsonObject> records = records(task).collect(Collectors.toList());
        if (number(task, "status") == UNDER_AUDIT && !records.isEmpty() && records.stream().allMatch(r -> number(r, "status") == WorkflowApi.PASSED)) {
            task.addProperty("status", DONE);
        }
    }

    private Stream<JsonObject> records(JsonObject task) {
        return array(task, "recordIds").asList().stream().map(id -> store.find("workflowRecords", "id", id.getAsString()))
                .filter(Objects::nonNull);
    }

    /** The task as the app reads it, its worksheets each with the status of its record. */
    private JsonObject answer(JsonObject task) {
        JsonObject result = task.deepCopy();
        result.remove("recordIds");
        JsonArray sheets = new JsonArray();
        records(task).forEach(r -> store.table("workflowDocuments").stream().filter(d -> text(d, "recordId").equals(text(r, "id")))
                .forEach(d -> {
                    JsonObject sheet = d.deepCopy();
                    sheet.addProperty("recordStatus", number(r, "status"));
                    sheets.add(sheet);
                }));
        result.add("workflowRecordDocuments", sheets);
        return result;
    }

    /**
     * searchType 0: the tasks I assigned, 1: those I execute, 2: all of the unit; none (inspections):
     * all of the unit. Of the project, of the unit when one is given, of the type asked, newest first.
     */
    private Object list(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = server.member(c, text(q, "primaryId")), unitId = text(q, "projectUnitId"), search = text(q, "searchType");
        Stream<JsonObject> rows = new ArrayList<>(store.table("nodeTasks")).stream()
                .filter(t -> text(t, "primaryId").equals(projectId) && number(t, "type") == number(q, "type"))
                .filter(t -> unitId.isEmpty() || text(t, "projectUnitId").equals(unitId))
                .filter(t -> search.equals("0") ? text(t, "creatorUserId").equals(c.me())
                        : !search.equals("1") || text(t, "taskUserId").equals(c.me()))
                .peek(this::settle)
                .sorted(Comparator.comparing((JsonObject t) -> text(t, "creationTime")).reversed());
        JsonObject page = q.deepCopy();
        page.remove("type");
        return ApiServer.paged(rows, page);
    }

    /** Assigns a new task, or (with id) assigns a withdrawn one of mine anew; it waits for its executor. */
    private Object assign(ApiServer.Call c) {
        JsonObject q = c.q();
        JsonObject unit = store.find("units", "id", text(q, "projectUnitId"));
        if (unit == null) throw new ApiServer.ApiError("单位工程不存在", text(q, "projectUnitId"));
        UnitApi.writable(server, c, text(unit, "primaryId"), "CI.Module.Extension.NodeTask.Assign", "CI.PI.NodeTask.Assign");
        JsonObject task = text(q, "id").isEmpty() ? null : mine(c, task(text(q, "id")), "creatorUserId", "只有任务分配人可以重新分配");
        if (task != null && number(task, "status") != WITHDRAWN) throw new ApiServer.ApiError("只有已撤销的任务可以重新分配", text(task, "id"));
        if (text(q, "name").isBlank()) throw new ApiServer.ApiError("请输入任务名称", "");
        if (text(q, "beginTime").isEmpty() || text(q, "beginTime").compareTo(text(q, "finishTime")) >= 0) {
            throw new ApiServer.ApiError("开始时间不能大于结束时间", text(q, "beginTime") + " " + text(q, "finishTime"));
        }
        JsonObject executor = store.find("users", "primaryId", text(q, "taskUserId"));
        if (executor == null || server.membership(text(unit, "primaryId"), text(executor, "primaryId")) == null) {
            throw new ApiServer.ApiError("执行人不是项目成员", text(q, "taskUserId"));
        }
        JsonArray attachments = files(q, "attachments");
        if (task == null) {
            boolean started = store.table("unitNodes").stream().anyMatch(n -> text(n, "projectUnitId").equals(text(unit, "id"))
                    && text(n, "nodeName").equals(text(q, "nodeName")) && String.valueOf(number(n, "nodeType")).equals(text(q, "nodeType"))
                    && number(n, "status") == 1);
            if (!started) throw new ApiServer.ApiError("节点不存在或未开启", text(q, "nodeName"));
            task = create(c, unit, TASK);
            for (String field : new String[]{"tempType", "nodePath", "nodeCode", "nodeName"}) task.addProperty(field, text(q, field));
            task.addProperty("nodeType", number(q, "nodeType"));
        }
        for (String field : new String[]{"name", "beginTime", "finishTime", "taskTime", "description"}) task.addProperty(field, text(q, field));
        task.addProperty("taskUserId", text(executor, "primaryId"));
        task.addProperty("taskUserName", text(executor, "name"));
        task.add("attachments", attachments);
        task.addProperty("status", ASSIGNED);
        return null;
    }

    private JsonObject create(ApiServer.Call c, JsonObject unit, int type) {
        JsonObject task = new JsonObject();
        task.addProperty("id", UUID.randomUUID().toString());
        task.addProperty("type", type);
        task.addProperty("projectUnitId", text(unit, "id"));
        task.addProperty("primaryId", text(unit, "primaryId"));
        task.addProperty("creatorUserId", c.me());
        task.addProperty("creatorUserName", text(c.user(), "name"));
        task.addProperty("creationTime", WorkflowApi.now());
        task.addProperty("fileStatus", 0);
        task.add("attachments", new JsonArray());
        task.add("taskAttachments", new JsonArray());
        task.add("recordIds", new JsonArray());
        store.table("nodeTasks").add(task);
        return task;
    }

    /** The attachments of the request's field, each a file the file server holds. */
    private JsonArray files(JsonObject q, String field) {
        JsonArray files = new JsonArray();
        for (JsonElement element : array(q, field)) {
            JsonObject sent = element.getAsJsonObject();
            if (store.find("files", "url", text(sent, "url")) == null) throw new ApiServer.ApiError("附件不存在", text(sent, "url"));
            JsonObject file = new JsonObject();
            for (String name : new String[]{"id", "fileId", "name", "url", "size", "hash", "documentParentId"}) {
                if (sent.has(name)) file.add(name, sent.get(name));
            }
            files.add(file);
        }
        return files;
    }

    /** 资料齐全 "0" or 不齐全 "1". */
    private static int fileStatus(JsonObject q) {
        if (!text(q, "fileStatus").matches("[01]")) throw new ApiServer.ApiError("资料状态无效", text(q, "fileStatus"));
        return Integer.parseInt(text(q, "fileStatus"));
    }

    /**
     * The executor submits a task waiting for them (status 1): what they did, their attachments and
     * the worksheets, which go to audit; or (status 2) replaces the refused worksheets of one under audit.
     */
    private Object accept(ApiServer.Call c) {
        JsonObject q = c.q(), task = mine(c, task(text(q, "id")), "taskUserId", "只有任务执行人可以提交");
        UnitApi.writable(server, c, text(task, "primaryId"), "CI.Module.Extension.NodeTask.Taking", "CI.PI.NodeTask.Taking");
        if (number(q, "status") == UNDER_AUDIT) return resubmit(c, task);
        if (number(q, "status") != ASSIGNED || number(task, "status") != ASSIGNED) throw new ApiServer.ApiError("任务状态已变更", text(task, "id"));
        int fileStatus = fileStatus(q);
        JsonArray attachments = files(q, "taskAttachments");
        List<String> records = WorkflowApi.worksheets(server, c, text(task, "primaryId"), text(task, "name"), array(q, "taskDocumentArray"));
        task.addProperty("fileStatus", fileStatus);
        task.addProperty("taskDescription", text(q, "taskDescription"));
        task.add("taskAttachments", attachments);
        records.forEach(id -> task.getAsJsonArray("recordIds").add(id));
        task.addProperty("status", records.isEmpty() ? DONE : UNDER_AUDIT);
        return null;
    }

    /** Drops the worksheets whose records were refused or revoked and sends the new ones to audit. */
    private Object resubmit(ApiServer.Call c, JsonObject task) {
        Set<String> refused = records(task).filter(r -> number(r, "status") != WorkflowApi.AUDITING && number(r, "status") != WorkflowApi.PASSED)
                .map(r -> text(r, "id")).collect(Collectors.toSet());
        if (number(task, "status") != UNDER_AUDIT || refused.isEmpty()) throw new ApiServer.ApiError("没有需要重新提交的表格", text(task, "id"));
        if (array(c.q(), "taskDocumentArray").isEmpty()) throw new ApiServer.ApiError("请选择关联表格", text(task, "id"));
        List<String> records = WorkflowApi.worksheets(server, c, text(task, "primaryId"), text(task, "name"), array(c.q(), "taskDocumentArray"));
        task.getAsJsonArray("recordIds").asList().removeIf(id -> refused.contains(id.getAsString()));
        records.forEach(id -> task.getAsJsonArray("recordIds").add(id));
        return null;
    }

    /**
     * Submits an inspection request of a node, or (with id and status 2) replaces the refused
     * worksheets of one of mine; it is done at once when it has no worksheet.
     */
    private Object inspect(ApiServer.Call c) {
        JsonObject q = c.q();
        JsonObject unit = store.find("units", "id", text(q, "projectUnitId"));
        if (unit == null) throw new ApiServer.ApiError("单位工程不存在", text(q, "projectUnitId"));
        UnitApi.writable(server, c, text(unit, "primaryId"), "CI.Module.Extension.NodeTaskInspection.Taking", "CI.PI.NodeTaskInspection.Taking");
        if (!text(q, "id").isEmpty()) return resubmit(c, mine(c, task(text(q, "id")), "creatorUserId", "只有报验人可以重新提交"));
        if (text(q, "name").isBlank()) throw new ApiServer.ApiError("请输入报验任务名称", "");
        if (!KINDS.contains(text(q, "tempType"))) throw new ApiServer.ApiError("请选择报验类型", text(q, "tempType"));
        if (text(q, "remark").isBlank()) throw new ApiServer.ApiError("请输入报验备注", "");
        int fileStatus = fileStatus(q);
        JsonArray attachments = files(q, "taskAttachments");
        List<String> records = WorkflowApi.worksheets(server, c, text(unit, "primaryId"), text(q, "name"), array(q, "taskDocumentArray"));
        JsonObject inspection = create(c, unit, INSPECTION);
        for (String field : new String[]{"name", "tempType", "taskTime", "remark", "nodePath", "nodeCode", "nodeName"}) {
            inspection.addProperty(field, text(q, field));
        }
        inspection.addProperty("fileStatus", fileStatus);
        inspection.add("taskAttachments", attachments);
        records.forEach(id -> inspection.getAsJsonArray("recordIds").add(id));
        inspection.addProperty("status", records.isEmpty() ? DONE : UNDER_AUDIT);
        return null;
    }
}
