// A stand-in for the app's API server: the unit projects (单位工程) of a project, their groups, and the project's organisations a unit is attached to.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.UUID;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * ProjectUnit routes over the tables "unitGroups" (id, primaryId = the project, parentId, name) and
 * "units" (id, primaryId, groupId, name, code, constructionUnitId), and
 * Projects/QueryProjectOrganizationPagedList over "projectOrganizations" (projectId,
 * organizationUnitId, organizationTypeId, displayName). A unit outside every group carries the fixed
 * id of the independent group ("独立单位工程"); removing a group moves its units there. unitConn
 * picks units by attachment: 0 all, 1 those without a construction organisation, 2 those with one.
 * Reading needs membership of the project, writing the project's ProjectUnit edit right. A new unit
 * gets its node tree from NodeApi, a removed one loses it.
 */
class UnitApi {

    static final String INDEPENDENT = "00000000-0000-0000-0000-000000000000";
    private final ApiServer server;
    private final Store store;

    UnitApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("POST " + API + "ProjectUnit/QueryProjectUnitGroupPagedList", true, c -> {
            server.memberOf(c.param("primaryId"), c.me());
            return ApiServer.paged(groups(c.param("primaryId")), c.q(), "name");
        });
        server.route("POST " + API + "ProjectUnit/QueryProjectUnitPagedList", true, c -> {
            server.memberOf(c.param("primaryId"), c.me());
            String groupId = c.param("groupId").isEmpty() ? INDEPENDENT : c.param("groupId");
            int conn = number(c.q(), "unitConn");
            return ApiServer.paged(store.table("units").stream()
                    .filter(u -> text(u, "primaryId").equals(c.param("primaryId")) && text(u, "groupId").equals(groupId))
                    .filter(u -> conn == 0 || text(u, "constructionUnitId").isEmpty() == (conn == 1))
                    .map(this::withOrganisation), c.q(), "name", "code");
        });
        server.route("POST " + API + "ProjectUnit/CreateOrModifyProjectUnitGroup", true, this::saveGroup);
        server.route("DELETE " + API + "ProjectUnit/RemoveProjectUnitGroup", true, c -> {
            JsonObject group = store.find("unitGroups", "id", c.param("Id"));
            if (group == null) throw new ApiServer.ApiError("分组不存在", c.param("Id"));
            writable(c, text(group, "primaryId"));
            store.table("units").stream().filter(u -> text(u, "groupId").equals(text(group, "id")))
                    .forEach(u -> u.addProperty("groupId", INDEPENDENT));
            store.table("unitGroups").remove(group);
            return null;
        });
        server.route("POST " + API + "ProjectUnit/CreateOrModifyProjectUnit", true, this::saveUnit);
        server.route("DELETE " + API + "ProjectUnit/RemoveProjectUnit", true, c -> {
            JsonObject unit = store.find("units", "id", c.param("Id"));
            if (unit == null) throw new ApiServer.ApiError("单位工程不存在", c.param("Id"));
            writable(c, text(unit, "primaryId"));
            store.table("units").remove(unit);
            store.table("unitNodes").removeIf(n -> text(n, "projectUnitId").equals(text(unit, "id")));
            return null;
        });
        // The project's organisations of the type asked for (all when none), as {ou, e} pairs.
        server.route("POST " + API + "Projects/QueryProjectOrganizationPagedList", true, c -> {
            server.memberOf(c.param("projectId"), c.me());
            JsonArray result = new JsonArray();
            ApiServer.paged(store.table("projectOrganizations").stream()
                    .filter(o -> text(o, "projectId").equals(c.param("projectId")))
                    .filter(o -> c.param("organizationTypeId").isEmpty() || text(o, "organizationTypeId").equals(c.param("organizationTypeId"))),
                    c.q(), "displayName").getAsJsonArray("items").forEach(o -> {
                JsonObject ou = new JsonObject(), e = o.getAsJsonObject().deepCopy(), pair = new JsonObject();
                ou.addProperty("id", text(e, "organizationUnitId"));
                ou.addProperty("displayName", text(e, "displayName"));
                pair.add("ou", ou);
                pair.add("e", e);
                result.add(pair);
            });
            return result;
        });
    }

    private Stream<JsonObject> groups(String projectId) {
        return store.table("unitGroups").stream().filter(g -> text(g, "primaryId").equals(projectId));
    }

    private JsonObject withOrganisation(JsonObject unit) {
        JsonObject copy = unit.deepCopy();
        JsonObject organisation = organisation(text(unit, "primaryId"), text(unit, "constructionUnitId"));
        copy.addProperty("constructionUnitName", organisation == null ? "" : text(organisation, "displayName"));
        return copy;
    }

    private JsonObject organisation(String projectId, String organizationUnitId) {
        return store.table("projectOrganizations").stream().filter(o -> text(o, "projectId").equals(projectId)
                && text(o, "organizationUnitId").equals(organizationUnitId)).findFirst().orElse(null);
    }

    private Object saveGroup(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "primaryId"), id = text(q, "id"), name = text(q, "name").trim();
        writable(c, projectId);
        if (name.isEmpty()) throw new ApiServer.ApiError("分组名称不能为空", q.toString());
        if (groups(projectId).anyMatch(g -> text(g, "name").equals(name) && !text(g, "id").equals(id))) {
            throw new ApiServer.ApiError("分组名称已存在", name);
        }
        JsonObject group = id.isEmpty() ? null : groups(projectId).filter(g -> text(g, "id").equals(id)).findFirst().orElse(null);
        if (group == null) {
            if (!id.isEmpty()) throw new ApiServer.ApiError("分组不存在", id);
            group = new JsonObject();
            group.addProperty("id", UUID.randomUUID().toString());
            group.addProperty("primaryId", projectId);
            group.addProperty("parentId", INDEPENDENT);
            store.table("unitGroups").add(group);
        }
        group.addProperty("name", name);
        return null;
    }

    private Object saveUnit(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "primaryId"), id = text(q, "id"), name = text(q, "name").trim();
        String groupId = text(q, "groupId").isEmpty() ? INDEPENDENT : text(q, "groupId");
        writable(c, projectId);
        if (name.isEmpty()) throw new ApiServer.ApiError("单位工程名称不能为空", q.toString());
        if (!groupId.equals(INDEPENDENT) && groups(projectId).noneMatch(g -> text(g, "id").equals(groupId))) {
            throw new ApiServer.ApiError("分组不存在", groupId);
        }
        String organisation = text(q, "constructionUnitId");
        if (!organisation.isEmpty() && organisation(projectId, organisation) == null) {
            throw new ApiServer.ApiError("施工单位不属于本项目", organisation);
        }
        if (store.table("units").stream().anyMatch(u -> text(u, "primaryId").equals(projectId)
                && text(u, "name").equals(name) && !text(u, "id").equals(id))) {
            throw new ApiServer.ApiError("单位工程名称已存在", name);
        }
        JsonObject unit = id.isEmpty() ? null : store.find("units", "id", id);
        if (unit == null) {
            if (!id.isEmpty()) throw new ApiServer.ApiError("单位工程不存在", id);
            unit = new JsonObject();
            unit.addProperty("id", UUID.randomUUID().toString());
            unit.addProperty("primaryId", projectId);
            store.table("units").add(unit);
            NodeApi.plant(store, unit);
        } else if (!text(unit, "primaryId").equals(projectId)) {
            throw new ApiServer.ApiError("单位工程不存在", id);
        }
        unit.addProperty("groupId", groupId);
        unit.addProperty("name", name);
        unit.addProperty("code", text(q, "code"));
        unit.addProperty("constructionUnitId", organisation);
        return null;
    }

    private void writable(ApiServer.Call c, String projectId) {
        writable(server, c, projectId, "CI.Module.BasicApplication.ProjectUnit", "CI.PI.ProjectUnit");
    }

    /**
     * Refuses a caller without the edit right of the module, worked out as the app's home does: a
     * special member needs the CI.PI code; anyone else the module at limit "manage" and either the
     * code or being the project's manager.
     */
    static void writable(ApiServer server, ApiServer.Call c, String projectId, String module, String code) {
        JsonObject member = server.memberOf(projectId, c.me());
        JsonObject project = server.data().find("projects", "id", projectId);
        boolean hasCode = array(member, "permissionArray").contains(new JsonPrimitive(code));
        boolean special = member.has("isSpecial") && member.get("isSpecial").getAsBoolean();
        boolean manage = array(member, "appPermissions").asList().stream().anyMatch(p ->
                text(p.getAsJsonObject(), "key").equals(module) && text(p.getAsJsonObject(), "limit").equals("manage"));
        if (special ? !hasCode : !(manage && (hasCode || text(project, "manageId").equals(c.me())))) {
            throw new ApiServer.ApiError("无权限操作", code);
        }
    }
}
