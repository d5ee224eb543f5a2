// A stand-in for the app's API server: workflow approval records, their nodes and documents, signing quality tables with seals, the face match before signing and the tables' PDFs.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Workflow, QualityData and Digitization routes and the PDF route of the pdf address, over the tables
 * "workflowRecords" (id, projectId, parentId, name, description, status 1 审核中 / 2 已撤销 / 3 已拒绝 /
 * 4 已通过, creatorUserId, creatorUserName, creationTime, ccUserList, officialSealId of a seal-use record,
 * nodeList: {id, primaryId, name, type 1 one after another / 2 all together, sort, status 1 waiting /
 * 2 at work / 3 passed, nodeUserList: {userId, userName, nodeId, status 0 not yet / 1 to audit /
 * 2 rejected / 3 passed, description, auditTime, childId, childStatus, childTime}}),
 * "workflowDocuments" (id, recordId, name, tableId, tableTemplateId, url), "qualityTables" (id,
 * projectId, tableTemplateId, name, displayName, tableNumber, tableType 10 task / 51 inspection,
 * creator, creationTime, data [{label, value}], audits: what each signer wrote and sealed),
 * "tableTemplates" (id, name, auditItems [{displayText, value}]: opinions, and seal slots whose value
 * lists the seal types they take), "workflowTemplates" (the worksheet templates: categoryId,
 * categoryName, documentArray of table templates, nodeList with slots {positionName,
 * organizationTypeId} for the people to choose), "archiveDocuments" (attachments filed into an
 * archive folder) and "faces" (userId, actionVideo: the registered face).
 * A seal-use record is a child record (parentId) of the record being signed; its node user's
 * childId/childStatus follow it. A worksheet linked to a task or inspection becomes a record.
 * Notices, emergency reports, site logs and meetings (NodeFlow) are audited along nodes of the same
 * shape: the audit status and audit items serve them too.
 */
class WorkflowApi {

    static final int AUDITING = 1, REJECTED = 3, PASSED = 4;
    static final int WAITING = 1, AT_WORK = 2, DONE = 3;
    static final int NOT_YET = 0, TO_AUDIT = 1, REFUSED = 2, AGREED = 3;

    private final ApiServer server;
    private final Store store;
    /** Tokens for the PDF address handed out by GetUserToken, with the user each belongs to. */
    private final Map<String, String> pdfTokens = new HashMap<>();

    WorkflowApi(ApiServer server) {
        this.server = server;
        store = server.data();
        server.route("POST " + API + "Workflow/QueryRecordPagedList", true, this::records);
        server.route("POST " + API + "Workflow/QueryRecordDetailById", true, c -> detail(record(text(c.q(), "id"))));
        server.route("POST " + API + "Workflow/QueryAuditAuthStatus", true, this::authStatus);
        server.route("POST " + API + "Workflow/AuditRecord", true, this::audit);
        server.route("POST " + API + "Workflow/CreateOrModifyOfficialSealRecord", true, this::sealRecord);
        server.route("POST " + API + "Workflow/QueryDocumentPagedList", true, c -> ApiServer.paged(
                documents(text(c.q(), "recordPrimaryId")), c.q()));
        server.route("GET " + API + "QualityData/GetAuditItem", true, this::auditItems);
        server.route("GET " + API + "QualityData/GetUserToken", true, c -> {
            if (!c.param("id").equals(c.me())) throw new ApiServer.ApiError("只能获取本人的令牌", c.param("id"));
            String token = UUID.randomUUID().toString().replace("-", "");
            pdfTokens.put(token, c.me());
            JsonObject result = new JsonObject();
            result.addProperty("headers", "Bearer " + token);
            return result;
        });
        server.route("GET /open/api/ops/Table/GetTablePdfBase64", false, this::pdf);
        server.route("POST " + API + "QualityData/QueryInspectionTables", true, this::inspectionTables);
        // The worksheet templates (table templates with their audit nodes) that hold any of the table templates.
        server.route("POST " + API + "Workflow/QueryTemplateListByTableTemplate", true, c -> {
            JsonArray ids = array(c.q(), "tableTemplateIdArray"), templates = new JsonArray();
            store.table("workflowTemplates").stream()
                    .filter(t -> stream(array(t, "documentArray")).anyMatch(d -> ids.contains(d.get("tableTemplateId"))))
                    .forEach(t -> templates.add(t.deepCopy()));
            return templates;
        });
        server.route("POST " + API + "Workflow/BatchCreateDocument", true, this::archive);
        server.route("POST " + API + "Digitization/DoFaceMatch", true, c -> {
            JsonObject face = store.find("faces", "userId", c.me());
            if (face == null) throw new ApiServer.ApiError("未采集人脸，请先进行人脸采集", c.me());
            byte[] taken = Base64.getDecoder().decode(text(c.q(), "actionVideo"));
            if (!Arrays.equals(taken, Base64.getDecoder().decode(text(face, "actionVideo")))) {
                throw new ApiServer.ApiError("人脸比对不一致", "");
            }
            return null;
        });
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    private JsonObject record(String id) {
        JsonObject record = store.find("workflowRecords", "id", id);
        if (record == null) throw new ApiServer.ApiError("审批记录不存在", id);
        return record;
    }

    private Stream<JsonObject> documents(String recordId) {
        return store.table("workflowDocuments").stream().filter(d -> text(d, "recordId").equals(recordId));
    }

    private Stream<JsonObject> entries(JsonObject record) {
        return nodes(record).flatMap(n -> stream(array(n, "nodeUserList")));
    }

    static Stream<JsonObject> nodes(JsonObject record) {
        return stream(array(record, "nodeList"));
    }

    static Stream<JsonObject> stream(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        array.forEach(e -> rows.add(e.getAsJsonObject()));
        return rows.stream();
    }

    /** type 1 waiting for me, 2 audited by me, 3 started by me, 4 copied to me; newest first. */
    private Object records(ApiServer.Call c) {
        int type = number(c.q(), "type");
        String me = c.me();
        Stream<JsonObject> rows = store.table("workflowRecords").stream()
                .filter(r -> text(r, "projectId").equals(text(c.q(), "projectId")))
                .filter(r -> type == 1 ? number(r, "status") == AUDITING && pending(r, me) != null
                        : type == 2 ? entries(r).anyMatch(u -> text(u, "userId").equals(me) && number(u, "status") >= REFUSED)
                        : type == 3 ? text(r, "creatorUserId").equals(me)
                        : stream(array(r, "ccUserList")).anyMatch(u -> text(u, "userId").equals(me)))
                .sorted(Comparator.comparing((JsonObject r) -> text(r, "creationTime")).reversed());
        JsonObject page = c.q().deepCopy();
        page.remove("type");
        return ApiServer.paged(rows, page, "name");
    }

    private JsonObject detail(JsonObject record) {
        JsonObject result = record.deepCopy();
        JsonArray documents = new JsonArray();
        documents(text(record, "id")).forEach(d -> documents.add(d.deepCopy()));
        result.add("documentArray", documents);
        return result;
    }

    /**
     * The node user entry of the user that waits for their audit in the node at work, as the app
     * finds it: in a node of type 1 nobody before them may still be auditing or have refused.
     */
    static JsonObject pending(JsonObject record, String userId) {
        for (JsonObject node : nodes(record).filter(n -> number(n, "status") == AT_WORK).collect(Collectors.toList())) {
            for (JsonObject user : stream(array(node, "nodeUserList")).collect(Collectors.toList())) {
                boolean mine = text(user, "userId").equals(userId);
                if (mine && number(user, "status") == TO_AUDIT) return user;
                if (!mine && number(node, "type") == 1 && (number(user, "status") == TO_AUDIT || number(user, "status") == REFUSED)) break;
            }
        }
        return null;
    }

    private JsonObject myTurn(JsonObject record, String userId) {
        JsonObject entry = number(record, "status") == AUDITING ? pending(record, userId) : null;
        if (entry == null) throw new ApiServer.ApiError("当前用户没有审核权限", text(record, "id"));
        return entry;
    }

    private Object authStatus(ApiServer.Call c) {
        JsonObject record = store.find("workflowRecords", "id", text(c.q(), "id"));
        boolean open = record != null && number(record, "status") == AUDITING;
        if (record == null) {
            record = NodeFlow.record(store, text(c.q(), "id"));
            open = nodes(record).anyMatch(n -> number(n, "status") == AT_WORK);
        }
        JsonObject entry = open ? pending(record, c.me()) : null;
        JsonObject result = new JsonObject();
        result.addProperty("status", entry != null);
        result.addProperty("nodeId", entry == null ? null : text(entry, "nodeId"));
        result.addProperty("message", entry != null ? "" : open ? "当前用户没有审核权限" : "审批已结束");
        return result;
    }

    /** Status 2 refuses the record; status 3 passes my entry, with my seals on a top-level record's table. */
    private Object audit(ApiServer.Call c) {
        JsonObject q = c.q(), record = record(text(q, "id"));
        JsonObject entry = myTurn(record, c.me());
        if (number(entry, "childStatus") == 1) throw new ApiServer.ApiError("公章使用审批中，请等待审批结果", text(entry, "childId"));
        int status = number(q, "status");
        if (status == REFUSED) {
            if (text(q, "description").isBlank()) throw new ApiServer.ApiError("请填写不通过理由", "");
            settle(entry, REFUSED, text(q, "description"));
            finish(record, REJECTED);
            return null;
        }
        if (status != AGREED) throw new ApiServer.ApiError("审批状态无效", String.valueOf(status));
        if (text(record, "parentId").isEmpty() && documents(text(record, "id")).findAny().isPresent()) {
            sign(record, entry, q, c.user());
        }
        settle(entry, AGREED, text(q, "description"));
        JsonObject node = nodes(record).filter(n -> text(n, "id").equals(text(entry, "nodeId"))).findFirst().orElseThrow();
        List<JsonObject> users = stream(array(node, "nodeUserList")).collect(Collectors.toList());
        users.stream().filter(u -> number(u, "status") == NOT_YET).findFirst().ifPresent(u -> u.addProperty("status", TO_AUDIT));
        if (users.stream().allMatch(u -> number(u, "status") == AGREED)) {
            node.addProperty("status", DONE);
            JsonObject next = nodes(record).filter(n -> number(n, "status") == WAITING)
                    .min(Comparator.comparingInt(n -> number(n, "sort"))).orElse(null);
            if (next == null) finish(record, PASSED);
            else start(next);
        }
        return null;
    }

    static void settle(JsonObject entry, int status, String description) {
        entry.addProperty("status", status);
        entry.addProperty("description", description);
        entry.addProperty("auditTime", now());
    }

    /** A node starts: in type 1 its first user audits, in type 2 all of them. */
    static void start(JsonObject node) {
        node.addProperty("status", AT_WORK);
        List<JsonObject> users = stream(array(node, "nodeUserList")).collect(Collectors.toList());
        for (int i = 0; i < users.size(); i++) {
            users.get(i).addProperty("status", number(node, "type") == 1 && i > 0 ? NOT_YET : TO_AUDIT);
        }
    }

    /** The record ends; a seal-use record tells its parent's entry how it ended. */
    private void finish(JsonObject record, int status) {
        record.addProperty("status", status);
        JsonObject parent = store.find("workflowRecords", "id", text(record, "parentId"));
        if (parent == null) return;
        entries(parent).filter(u -> text(u, "childId").equals(text(record, "id"))).forEach(u -> {
            u.addProperty("childStatus", status);
            u.addProperty("childTime", now());
        });
    }

    /**
     * Checks the signer's seals (each one of theirs, a workflow seal only with its use passed) and
     * puts them with the opinion on the record's table, where every seal slot of the table's
     * template needs a seal of its types.
     */
    private void sign(JsonObject record, JsonObject entry, JsonObject q, JsonObject user) {
        String tableId = text(q, "tableId");
        JsonObject table = tableId.isEmpty() ? null : store.find("qualityTables", "id", tableId);
        if (!tableId.isEmpty() && (table == null || documents(text(record, "id")).noneMatch(d -> text(d, "tableId").equals(tableId)))) {
            throw new ApiServer.ApiError("审批档案不存在", tableId);
        }
        List<JsonObject> seals = seals(store, q, user, entry);
        if (table == null) return;
        JsonObject template = store.find("tableTemplates", "id", text(table, "tableTemplateId"));
        cover(seals, template == null ? new JsonArray() : array(template, "auditItems"));
        JsonObject node = nodes(record).filter(n -> text(n, "id").equals(text(entry, "nodeId"))).findFirst().orElseThrow();
        JsonObject audit = new JsonObject();
        audit.addProperty("nodeName", text(node, "name"));
        audit.addProperty("userName", text(user, "name"));
        audit.addProperty("description", text(q, "description"));
        audit.addProperty("organizationName", text(q, "organizationName"));
        JsonArray sealNames = new JsonArray();
        seals.forEach(s -> sealNames.add(text(s, "name")));
        audit.add("seals", sealNames);
        audit.addProperty("auditTime", now());
        if (!table.has("audits")) table.add("audits", new JsonArray());
        table.getAsJsonArray("audits").add(audit);
    }

    /** The seals of a request, each the signer's own, a workflow seal only with its use passed for the entry; at least one. */
    static List<JsonObject> seals(Store store, JsonObject q, JsonObject user, JsonObject entry) {
        List<JsonObject> seals = new ArrayList<>();
        for (JsonObject bean : stream(array(q, "officialSealList")).collect(Collectors.toList())) {
            JsonObject seal = store.find("seals", "id", text(bean, "officialSealId"));
            if (seal == null || !text(seal, "userId").equals(text(user, "primaryId"))) {
                throw new ApiServer.ApiError("印章不存在", text(bean, "officialSealId"));
            }
            if (seal.get("isEnableWorkflow").getAsBoolean() && recordStatus(store, seal, text(entry, "childId")) != PASSED) {
                throw new ApiServer.ApiError("使用公章，需要先审批通过", text(seal, "name"));
            }
            seals.add(seal);
        }
        if (seals.isEmpty()) throw new ApiServer.ApiError("请选择签章", "");
        return seals;
    }

    /** Refuses seals that leave a seal slot of the audit items (the items that are not opinions) without a seal of its types. */
    static void cover(List<JsonObject> seals, JsonArray auditItems) {
        for (JsonObject item : stream(auditItems).collect(Collectors.toList())) {
            if (text(item, "displayText").contains("意见") || text(item, "displayText").contains("单位名称")) continue;
            JsonArray types = JsonParser.parseString(text(item, "value")).getAsJsonArray();
            if (seals.stream().noneMatch(s -> types.contains(s.get("type")))) {
                throw new ApiServer.ApiError("请选择" + text(item, "displayText"), "");
            }
        }
    }

    /** The status of the seal-use record (by id) when it is one for this seal, else 0. */
    static int recordStatus(Store store, JsonObject seal, String recordId) {
        JsonObject record = store.find("workflowRecords", "id", recordId);
        return record != null && text(record, "officialSealId").equals(text(seal, "id")) ? number(record, "status") : 0;
    }

    /**
     * Asks to use a workflow seal while my entry of the record waits for me: a child record that the
     * seal's keeper (else the project's manager) audits; an earlier request that did not pass is reused.
     */
    private Object sealRecord(ApiServer.Call c) {
        JsonObject q = c.q(), record = record(text(q, "recordId"));
        JsonObject entry = myTurn(record, c.me());
        JsonObject seal = store.find("seals", "id", text(q, "officialSealId"));
        if (seal == null || !text(seal, "userId").equals(c.me())) throw new ApiServer.ApiError("印章不存在", text(q, "officialSealId"));
        if (!seal.get("isEnableWorkflow").getAsBoolean()) throw new ApiServer.ApiError("该印章无需审批", text(seal, "name"));
        if (number(entry, "childStatus") == 1) throw new ApiServer.ApiError("公章使用审批中，请等待审批结果", text(entry, "childId"));
        JsonObject project = store.find("projects", "id", text(record, "projectId"));
        String keeperId = seal.has("auditUserId") ? text(seal, "auditUserId") : text(project, "manageId");
        JsonObject keeper = store.find("users", "primaryId", keeperId);
        if (keeper == null) throw new ApiServer.ApiError("印章未设置审批人", text(seal, "name"));
        JsonObject child = store.find("workflowRecords", "id", text(entry, "childId"));
        if (child == null) {
            child = new JsonObject();
            child.addProperty("id", UUID.randomUUID().toString());
            store.table("workflowRecords").add(child);
        }
        String childId = text(child, "id");
        child.addProperty("projectId", text(record, "projectId"));
        child.addProperty("parentId", text(record, "id"));
        child.addProperty("name", "公章使用申请：" + text(seal, "name"));
        child.addProperty("description", text(record, "name"));
        child.addProperty("status", AUDITING);
        child.addProperty("officialSealId", text(seal, "id"));
        child.addProperty("creatorUserId", c.me());
        child.addProperty("creatorUserName", text(c.user(), "name"));
        child.addProperty("creationTime", now());
        child.add("ccUserList", new JsonArray());
        JsonObject node = new JsonObject(), user = new JsonObject();
        String nodeId = UUID.randomUUID().toString();
        node.addProperty("id", nodeId);
        node.addProperty("primaryId", nodeId);
        node.addProperty("name", "公章审批");
        node.addProperty("type", 1);
        node.addProperty("sort", 1);
        user.addProperty("userId", keeperId);
        user.addProperty("userName", text(keeper, "name"));
        user.addProperty("nodeId", nodeId);
        user.addProperty("childStatus", 0);
        JsonArray users = new JsonArray(), nodes = new JsonArray();
        users.add(user);
        node.add("nodeUserList", users);
        nodes.add(node);
        child.add("nodeList", nodes);
        start(node);
        entry.addProperty("childId", childId);
        entry.addProperty("childStatus", 1);
        entry.addProperty("childTime", now());
        return childId;
    }

    /**
     * The audit items of a table template (or of a record's first table) for the node the caller
     * audits now; none when the caller has nothing to audit at that node.
     */
    private Object auditItems(ApiServer.Call c) {
        String templateId = c.param("tableTemplateId"), nodeId = c.param("nodeId");
        JsonObject other = c.param("recordPrimaryId").isEmpty() || store.find("workflowRecords", "id", c.param("recordPrimaryId")) != null
                ? null : NodeFlow.record(store, c.param("recordPrimaryId"));
        if (other != null) {
            // the node at work that waits for the caller, the one the app names when it names one
            JsonObject entry = text(other, "projectId").equals(c.param("projectId")) ? pending(other, c.me()) : null;
            boolean here = entry != null && (nodeId.isEmpty() || text(entry, "nodeId").equals(nodeId));
            return here ? array(NodeFlow.node(other, entry), "auditItems").deepCopy() : new JsonArray();
        }
        List<JsonObject> records = store.table("workflowRecords").stream()
                .filter(r -> text(r, "projectId").equals(c.param("projectId")))
                .filter(r -> c.param("recordPrimaryId").isEmpty() || text(r, "id").equals(c.param("recordPrimaryId")))
                .filter(r -> {
                    JsonObject entry = number(r, "status") == AUDITING ? pending(r, c.me()) : null;
                    return entry != null && text(entry, "nodeId").equals(nodeId);
                })
                .collect(Collectors.toList());
        for (JsonObject record : records) {
            List<String> templates = documents(text(record, "id")).map(d -> text(d, "tableTemplateId")).collect(Collectors.toList());
            String use = templateId.isEmpty() && !templates.isEmpty() ? templates.get(0) : templateId;
            JsonObject template = templates.contains(use) ? store.find("tableTemplates", "id", use) : null;
            if (template != null) return array(template, "auditItems").deepCopy();
        }
        return new JsonArray();
    }

    /** The table as a PDF, Base64, for the bearer of a token from GetUserToken. */
    private Object pdf(ApiServer.Call c) {
        String authorization = String.valueOf(c.headers().getFirst("Authorization"));
        String userId = authorization.startsWith("Bearer ") ? pdfTokens.get(authorization.substring(7)) : null;
        if (userId == null) return new ApiServer.Raw(401, "text/plain", "unauthorized".getBytes(StandardCharsets.UTF_8));
        JsonObject table = store.find("qualityTables", "id", c.param("tableId"));
        if (table == null) return new ApiServer.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        List<String> lines = new ArrayList<>();
        lines.add(text(table, "name"));
        stream(array(table, "data")).forEach(row -> lines.add(text(row, "label") + "：" + text(row, "value")));
        for (JsonObject audit : stream(array(table, "audits")).collect(Collectors.toList())) {
            lines.add(text(audit, "nodeName") + "：" + text(audit, "description") + "  " + text(audit, "userName") + "  " + text(audit, "auditTime"));
            List<String> seals = new ArrayList<>();
            array(audit, "seals").forEach((JsonElement s) -> seals.add(s.getAsString()));
            lines.add("签章：" + String.join("、", seals));
        }
        byte[] pdf = TablePdf.write(lines);
        return new ApiServer.Raw(200, "text/plain", Base64.getEncoder().encode(pdf));
    }

    /**
     * The project's quality tables of the type whose number starts with the prefix (the node's
     * code); with exceptTable, none that a record under audit or passed already holds.
     */
    private Object inspectionTables(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = server.member(c, text(q, "projectId"));
        boolean except = q.has("exceptTable") && q.get("exceptTable").getAsBoolean();
        JsonArray tables = new JsonArray();
        store.table("qualityTables").stream()
                .filter(t -> text(t, "projectId").equals(projectId) && text(t, "tableType").equals(text(q, "tableType")))
                .filter(t -> text(t, "tableNumber").startsWith(text(q, "tableNumberPrefix")) && !(except && held(store, text(t, "id"))))
                .forEach(t -> {
                    JsonObject table = t.deepCopy();
                    table.remove("data");
                    table.remove("audits");
                    tables.add(table);
                });
        return tables;
    }

    /** Whether a record under audit or passed holds the table. */
    private static boolean held(Store store, String tableId) {
        return store.table("workflowDocuments").stream().filter(d -> text(d, "tableId").equals(tableId))
                .map(d -> store.find("workflowRecords", "id", text(d, "recordId")))
                .anyMatch(r -> r != null && (number(r, "status") == AUDITING || number(r, "status") == PASSED));
    }

    /**
     * The worksheets sent with a task or inspection (TaskDocumentEntity: name, documentArray of
     * tables, nodeList with the people chosen for each node) become records under audit, started by
     * the caller, their tables as documents and their first node at work. Nothing is stored unless
     * every table is the project's and free, and every node has its people, members of the project.
     */
    static List<String> worksheets(ApiServer server, ApiServer.Call c, String projectId, String description, JsonArray sheets) {
        Store store = server.data();
        List<JsonObject> records = new ArrayList<>(), documents = new ArrayList<>();
        List<String> tableIds = new ArrayList<>();
        for (JsonObject sheet : stream(sheets).collect(Collectors.toList())) {
            JsonObject record = new JsonObject();
            String recordId = UUID.randomUUID().toString();
            for (JsonObject sent : stream(array(sheet, "documentArray")).collect(Collectors.toList())) {
                JsonObject table = store.find("qualityTables", "id", text(sent, "tableId"));
                if (table == null || !text(table, "projectId").equals(projectId)) throw new ApiServer.ApiError("表格不存在", text(sent, "tableId"));
                if (held(store, text(table, "id")) || tableIds.contains(text(table, "id"))) {
                    throw new ApiServer.ApiError("表格已关联其他审批", text(table, "name"));
                }
                tableIds.add(text(table, "id"));
                JsonObject document = new JsonObject();
                document.addProperty("id", UUID.randomUUID().toString());
                document.addProperty("recordId", recordId);
                document.addProperty("name", text(table, "name"));
                document.addProperty("tableId", text(table, "id"));
                document.addProperty("tableTemplateId", text(table, "tableTemplateId"));
                document.addProperty("url", "");
                documents.add(document);
            }
            JsonArray nodes = new JsonArray();
            List<JsonObject> sources = stream(array(sheet, "nodeList")).sorted(Comparator.comparingInt(n -> number(n, "sort"))).collect(Collectors.toList());
            for (JsonObject source : sources) {
                JsonObject node = new JsonObject();
                String nodeId = UUID.randomUUID().toString();
                node.addProperty("id", nodeId);
                node.addProperty("primaryId", nodeId);
                node.addProperty("name", text(source, "title"));
                node.addProperty("type", number(source, "type"));
                node.addProperty("sort", number(source, "sort"));
                node.addProperty("status", WAITING);
                JsonArray users = new JsonArray();
                for (JsonObject slot : stream(array(source, "nodeUserList")).collect(Collectors.toList())) {
                    JsonObject person = store.find("users", "primaryId", text(slot, "userId"));
                    if (person == null || server.membership(projectId, text(person, "primaryId")) == null) {
                        throw new ApiServer.ApiError("请选择" + text(slot, "positionName"), text(source, "title"));
                    }
                    JsonObject user = new JsonObject();
                    user.addProperty("userId", text(person, "primaryId"));
                    user.addProperty("userName", text(person, "name"));
                    user.addProperty("nodeId", nodeId);
                    user.addProperty("status", NOT_YET);
                    user.addProperty("childStatus", 0);
                    users.add(user);
                }
                node.add("nodeUserList", users);
                nodes.add(node);
            }
            if (documents.stream().noneMatch(d -> text(d, "recordId").equals(recordId)) || nodes.isEmpty()
                    || stream(nodes).anyMatch(n -> array(n, "nodeUserList").isEmpty())) {
                throw new ApiServer.ApiError("表格的审批流程不完整", text(sheet, "name"));
            }
            record.addProperty("id", recordId);
            record.addProperty("projectId", projectId);
            record.addProperty("name", text(sheet, "name"));
            record.addProperty("description", description);
            record.addProperty("status", AUDITING);
            record.addProperty("creatorUserId", c.me());
            record.addProperty("creatorUserName", text(c.user(), "name"));
            record.addProperty("creationTime", now());
            record.add("ccUserList", new JsonArray());
            record.add("nodeList", nodes);
            start(nodes.get(0).getAsJsonObject());
            records.add(record);
        }
        store.table("workflowRecords").addAll(records);
        store.table("workflowDocuments").addAll(documents);
        return records.stream().map(r -> text(r, "id")).collect(Collectors.toList());
    }

    /**
     * Files the uploaded attachments into the archive folders chosen for them (the archive tree the
     * app carries): each a file of the file server, in a folder, for a project of the caller.
     */
    private Object archive(ApiServer.Call c) {
        List<JsonObject> sent = c.body().isJsonArray() ? stream(c.body().getAsJsonArray()).collect(Collectors.toList()) : List.of();
        if (sent.isEmpty()) throw new ApiServer.ApiError("请选择归档文件", "");
        for (JsonObject bean : sent) {
            server.member(c, text(bean, "projectId"));
            if (text(bean, "parentId").isEmpty()) throw new ApiServer.ApiError("请选择归档目录", text(bean, "name"));
            if (store.find("files", "url", text(bean, "url")) == null) throw new ApiServer.ApiError("文件不存在", text(bean, "url"));
        }
        for (JsonObject bean : sent) {
            JsonObject document = bean.deepCopy();
            document.addProperty("id", UUID.randomUUID().toString());
            document.addProperty("creatorUserId", c.me());
            document.addProperty("creationTime", now());
            store.table("archiveDocuments").add(document);
        }
        return null;
    }
}
