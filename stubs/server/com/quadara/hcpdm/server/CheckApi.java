// A stand-in for the app's API server: safety and quality checks with their rectification history, and the project's people that the check screens pick from.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.UUID;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * SecurityChecks routes over the tables "checks" (id, projectId, type 1 safety / 2 quality,
 * displayNumber, title, result, level 1 重大 / 2 较大 / 3 一般, status 1 待整改 / 2 待复查 / 3 已通过 /
 * 4 已撤销, creatorUserId, creationTime, checkUsersArray, notifyUsersArray (rectifiers),
 * ccUsersArray, entrustUsersArray, securityChecksPropertysArray (checkItems ids), attachments,
 * correctDate, correctContent, checkAndFeedbacksList: type 1 reply / 2 review / 3 hand-over /
 * 4 entrust, status, content, attachments (urls), creatorUserId, creatorUserName, creationTime)
 * and "checkItems" (id, type, name); and Projects/QueryProjectUserPagedList over the members (with
 * the unit and positions a member holds in the project's "organizationUnits").
 */
class CheckApi {

    private static final int TO_RECTIFY = 1, TO_REVIEW = 2, PASSED = 3, WITHDRAWN = 4;
    private static final int REPLY = 1, REVIEW = 2, HAND_OVER = 3, ENTRUST = 4;

    private final ApiServer server;
    private final Store store;

    CheckApi(ApiServer server) {
        this.server = server;
        store = server.data();
        server.route("POST " + API + "SecurityChecks/QueryChecksPagedList", true, c -> {
            JsonArray statuses = array(c.q(), "statusArray");
            return ApiServer.paged(store.table("checks").stream()
                    .filter(k -> text(k, "projectId").equals(text(c.q(), "projectId")))
                    .filter(k -> statuses.size() == 0 || statuses.contains(k.get("status")))
                    .sorted(Comparator.comparing((JsonObject k) -> text(k, "creationTime")).reversed())
                    .map(this::listed), c.q(), "title");
        });
        server.route("POST " + API + "SecurityChecks/QueryCheckDetailById", true, c -> detail(check(c.param("input"))));
        server.route("POST " + API + "SecurityChecks/QueryCheckItems", true, c -> {
            JsonArray items = new JsonArray();
            store.table("checkItems").stream().filter(i -> number(i, "type") == number(c.q(), "type"))
                    .forEach(i -> items.add(i.deepCopy()));
            return items;
        });
        server.route("POST " + API + "SecurityChecks/CreateOrUpdateCheck", true, this::create);
        server.route("POST " + API + "SecurityChecks/WithdrawCheck", true, c -> {
            JsonObject check = check(text(c.q(), "id"));
            if (!text(check, "creatorUserId").equals(c.me())) throw new ApiServer.ApiError("只有发起人可以撤销", text(check, "id"));
            if (number(check, "status") > TO_REVIEW) throw new ApiServer.ApiError("整改已结束，不能撤销", text(check, "id"));
            check.addProperty("status", WITHDRAWN);
            return null;
        });
        server.route("POST " + API + "SecurityChecks/CreateCheckAndFeedbacks", true, this::feedback);
        server.route("POST " + API + "Projects/QueryProjectUserPagedList", true, c -> {
            String typeId = text(c.q(), "organizationTypeId");
            JsonObject q = c.q().deepCopy();
            // The people picker of a worksheet node sends no page size: it gets all the members.
            if (number(q, "maxResultCount") == 0) q.addProperty("maxResultCount", store.table("projectUsers").size());
            return ApiServer.paged(store.table("projectUsers").stream()
                    .filter(m -> text(m, "projectId").equals(text(c.q(), "projectId")))
                    .map(m -> store.find("users", "primaryId", text(m, "userId")))
                    .filter(u -> u != null && (typeId.isEmpty() || text(u, "organizationTypeId").equals(typeId)))
                    .map(u -> {
                        JsonObject member = new JsonObject();
                        member.addProperty("id", text(u, "primaryId"));
                        member.addProperty("userId", text(u, "primaryId"));
                        member.addProperty("name", text(u, "name"));
                        member.addProperty("userName", text(u, "userName"));
                        member.addProperty("organizationTypeId", text(u, "organizationTypeId"));
                        member.add("positions", new JsonArray());
                        // the unit of the project the user belongs to, with the positions held there (NoticeApi)
                        store.table("organizationUnits").stream().filter(o -> text(o, "projectId").equals(text(c.q(), "projectId")))
                                .forEach(o -> WorkflowApi.stream(array(o, "members")).filter(m -> text(m, "userId").equals(text(u, "primaryId")))
                                        .forEach(m -> {
                                            member.addProperty("organizationUnitId", text(o, "id"));
                                            member.add("positions", array(m, "positions").deepCopy());
                                        }));
                        return member;
                    }), q, "name", "userName");
        });
    }

    private JsonObject check(String id) {
        JsonObject check = store.find("checks", "id", id);
        if (check == null) throw new ApiServer.ApiError("整改通知单不存在", id);
        return check;
    }

    private String name(String userId) {
        JsonObject user = store.find("users", "primaryId", userId);
        return user == null ? "" : text(user, "name");
    }

    private JsonArray names(JsonObject check, String field) {
        JsonArray names = new JsonArray();
        array(check, field).forEach(id -> names.add(name(id.getAsString())));
        return names;
    }

    private JsonArray users(JsonObject check, String field) {
        JsonArray users = new JsonArray();
        array(check, field).forEach(id -> {
            JsonObject user = new JsonObject();
            user.addProperty("userId", id.getAsString());
            user.addProperty("userName", name(id.getAsString()));
            users.add(user);
        });
        return users;
    }

    private JsonArray natureNames(JsonObject check) {
        JsonArray names = new JsonArray();
        array(check, "securityChecksPropertysArray").forEach(id -> {
            JsonObject item = store.find("checkItems", "id", id.getAsString());
            if (item != null) names.add(text(item, "name"));
        });
        return names;
    }

    /** A row of the list: the check's own values and the names of its people. */
    private JsonObject listed(JsonObject check) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "projectId", "title", "result", "displayNumber", "creatorUserId", "creationTime", "correctDate"}) {
            row.addProperty(field, text(check, field));
        }
        for (String field : new String[]{"status", "type", "level"}) row.addProperty(field, number(check, field));
        JsonArray creator = new JsonArray();
        creator.add(name(text(check, "creatorUserId")));
        row.add("creatorUserNames", creator);
        row.add("checkUserNames", names(check, "checkUsersArray"));
        row.add("notifyUserNames", names(check, "notifyUsersArray"));
        row.add("ccUserNames", names(check, "ccUsersArray"));
        row.add("securityChecksPropertyNames", natureNames(check));
        return row;
    }

    private JsonObject detail(JsonObject check) {
        JsonObject result = listed(check);
        result.addProperty("correctContent", text(check, "correctContent"));
        result.add("attachments", array(check, "attachments").deepCopy());
        result.add("checkUsers", users(check, "checkUsersArray"));
        result.add("notifyUsers", users(check, "notifyUsersArray"));
        result.add("ccUsers", users(check, "ccUsersArray"));
        result.add("checkAndFeedbacksList", array(check, "checkAndFeedbacksList").deepCopy());
        return result;
    }

    /** The ids of a request field, each a member of the project. */
    private JsonArray members(JsonObject q, String field, String projectId) {
        JsonArray ids = array(q, field).deepCopy();
        ids.forEach(id -> {
            if (server.membership(projectId, id.getAsString()) == null) throw new ApiServer.ApiError("人员不属于本项目", id.getAsString());
        });
        return ids;
    }

    /** A new check: passed (status 3, with people to copy) or to be rectified (status 1, with rectifiers and a deadline). */
    private Object create(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId");
        server.memberOf(projectId, c.me());
        int type = number(q, "type"), level = number(q, "level"), status = number(q, "status");
        JsonArray natures = array(q, "securityChecksPropertysArray");
        if (natures.size() == 0) throw new ApiServer.ApiError("请选择检查性质", "");
        natures.forEach(id -> {
            if (store.find("checkItems", "id", id.getAsString()) == null) throw new ApiServer.ApiError("检查性质不存在", id.getAsString());
        });
        if (type < 1 || type > 2 || text(q, "title").isBlank() || text(q, "result").isBlank() || level < 1 || level > 3) {
            throw new ApiServer.ApiError("检查信息不完整", q.toString());
        }
        JsonObject check = new JsonObject();
        if (status == TO_RECTIFY) {
            if (array(q, "notifyUsersArray").size() == 0) throw new ApiServer.ApiError("请选择整改人", "");
            if (text(q, "correctContent").isBlank()) throw new ApiServer.ApiError("请输入整改意见", "");
            if (!text(q, "correctDate").matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new ApiServer.ApiError("请选择整改期限", text(q, "correctDate"));
            if (LocalDate.parse(text(q, "correctDate").substring(0, 10)).isBefore(LocalDate.now())) {
                throw new ApiServer.ApiError("整改期限不能小于当前时间", text(q, "correctDate"));
            }
            check.add("notifyUsersArray", members(q, "notifyUsersArray", projectId));
            check.addProperty("correctDate", text(q, "correctDate"));
            check.addProperty("correctContent", text(q, "correctContent"));
        } else if (status == PASSED) {
            check.add("ccUsersArray", members(q, "ccUsersArray", projectId));
        } else {
            throw new ApiServer.ApiError("检查状态无效", String.valueOf(status));
        }
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        long count = store.table("checks").stream().filter(k -> text(k, "projectId").equals(projectId) && number(k, "type") == type).count();
        check.addProperty("id", UUID.randomUUID().toString());
        check.addProperty("projectId", projectId);
        check.addProperty("type", type);
        check.addProperty("displayNumber", (type == 1 ? "AQ" : "ZL") + day + String.format("%03d", count + 1));
        check.addProperty("title", text(q, "title"));
        check.addProperty("result", text(q, "result"));
        check.addProperty("level", level);
        check.addProperty("status", status);
        check.addProperty("creatorUserId", c.me());
        check.addProperty("creationTime", WorkflowApi.now());
        check.add("checkUsersArray", members(q, "checkUsersArray", projectId));
        check.add("securityChecksPropertysArray", natures.deepCopy());
        check.add("attachments", array(q, "attachments").deepCopy());
        check.add("checkAndFeedbacksList", new JsonArray());
        store.table("checks").add(check);
        return null;
    }

    private static boolean in(JsonObject check, String field, String userId) {
        for (JsonElement id : array(check, field)) if (id.getAsString().equals(userId)) return true;
        return false;
    }

    /**
     * A rectifier replies (1 → 2) or hands the rectification over to one other member (stays 1); a
     * rectifier, the creator or a checker reviews it (status 3 passes it, 2 sends it back to 1) or
     * entrusts the review to one other member, who joins the rectifiers. Each step is kept in the history.
     */
    private Object feedback(ApiServer.Call c) {
        JsonObject q = c.q(), check = check(text(q, "checkId"));
        int type = number(q, "type"), status = number(check, "status");
        String me = c.me();
        boolean rectifier = in(check, "notifyUsersArray", me);
        boolean reviewer = rectifier || text(check, "creatorUserId").equals(me) || in(check, "checkUsersArray", me);
        if (type == REPLY || type == HAND_OVER ? status != TO_RECTIFY || !rectifier
                : type == REVIEW || type == ENTRUST ? status != TO_REVIEW || !reviewer : true) {
            throw new ApiServer.ApiError("当前状态不能进行此操作", text(check, "id"));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        if (type == REPLY || type == REVIEW) {
            if (text(q, "content").isBlank()) throw new ApiServer.ApiError(type == REPLY ? "请输入回复内容" : "请输入复查意见", "");
            int result = type == REPLY ? PASSED : number(q, "status");
            if (result != PASSED && result != TO_REVIEW) throw new ApiServer.ApiError("复查结果无效", String.valueOf(result));
            entry.addProperty("status", result);
            entry.addProperty("content", text(q, "content"));
            JsonArray urls = new JsonArray();
            array(q, "attachments").forEach(a -> urls.add(text(a.getAsJsonObject(), "url")));
            entry.add("attachments", urls);
            check.addProperty("status", type == REPLY ? TO_REVIEW : result == PASSED ? PASSED : TO_RECTIFY);
        } else {
            String field = type == HAND_OVER ? "notifyUsersArray" : "entrustUsersArray";
            JsonArray chosen = members(q, field, text(check, "projectId"));
            if (chosen.size() != 1 || chosen.get(0).getAsString().equals(me)) throw new ApiServer.ApiError("请选择一位其他人员", chosen.toString());
            String to = chosen.get(0).getAsString();
            JsonArray rectifiers = array(check, "notifyUsersArray");
            if (type == HAND_OVER) rectifiers.remove(new JsonPrimitive(me));
            if (!in(check, "notifyUsersArray", to)) rectifiers.add(to);
            check.add("notifyUsersArray", rectifiers);
            if (type == ENTRUST) check.add("entrustUsersArray", chosen);
            entry.addProperty("status", status);
            entry.addProperty("content", (type == HAND_OVER ? "移交给" : "委托复查：") + name(to));
            entry.add("attachments", new JsonArray());
        }
        entry.addProperty("creatorUserId", me);
        entry.addProperty("creatorUserName", text(c.user(), "name"));
        entry.addProperty("creationTime", WorkflowApi.now());
        if (!check.has("checkAndFeedbacksList")) check.add("checkAndFeedbacksList", new JsonArray());
        check.getAsJsonArray("checkAndFeedbacksList").add(entry);
        return null;
    }
}
