// A stand-in for the app's API server: the engineering node tree of each unit project (nodes, stages, parts, layer nodes) and its statuses.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * ProjectUnitNode tree routes over the table "unitNodes", one row a node: id, projectUnitId,
 * parentId (the unit for a node of type 1), nodeType, nodeName, nodeCode, parentNodeName, subName,
 * floorId, status (0 not started, 1 under way, 2 done), sort. nodeType 1 is a node of the unit, 2 a
 * stage of a node (准备/实施/验收), 3 an item of a stage, 4 a part (floor or zone) generated for an
 * item, 5 a sub-part (segment) of a part, 6 a layer node of a part without sub-parts or of a
 * sub-part. Parts, sub-parts and layer nodes carry the item's name as subName, the part's id as
 * floorId. Types 1-3 of every unit come from "nodeTemplates", a tree of {nodeName, nodeCode,
 * children}: nodes, their stages, the stages' items and the items' layer nodes, which each saved part
 * gets. A node whose children of one type are all done is done itself. Reading needs membership of the
 * unit's project, writing its ProjectUnitNode edit right.
 */
class NodeApi {

    private static final String[] TYPE_NAMES = {"", "节点", "阶段", "子阶段", "部位", "子部位", "检验批"};
    private static final String[] STATUS_TEXTS = {"未开启", "施工中", "已完成"};
    private static final int MAX_COUNT = 100;
    private final ApiServer server;
    private final Store store;

    NodeApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        new ArrayList<>(store.table("units")).forEach(unit -> plant(store, unit));
        // The nodes of one type under an anchor: a unit's nodes (1), a node's stages (2), an item's
        // parts (4, the item named subName in the stage parentName) or a part's layer nodes (6, the
        // part whose id is floorId); deep levels of children below each, all in the statuses asked for.
        server.route("POST " + API + "ProjectUnitNode/QueryUnitNodeTreeArray", true, c -> {
            JsonObject q = c.q();
            String unitId = text(unit(c, false), "id");
            int type = number(q, "nodeType");
            JsonObject anchor = switch (type) {
                case 1 -> store.find("units", "id", unitId);
                case 2 -> node(unitId, 1, text(q, "parentName"), null);
                case 4 -> node(unitId, 3, text(q, "subName"), text(q, "parentName"));
                case 6 -> nodes(unitId).filter(n -> text(n, "id").equals(text(q, "floorId"))).findFirst().orElse(null);
                default -> throw new ApiServer.ApiError("不支持的节点类型", String.valueOf(type));
            };
            if (anchor == null) throw new ApiServer.ApiError("节点不存在", q.toString());
            Set<Integer> statuses = new HashSet<>();
            array(q, "nodeStatusArr").forEach(s -> statuses.add(s.getAsInt()));
            return tree(text(anchor, "id"), type, number(q, "deep"), statuses);
        });
        server.route("POST " + API + "ProjectUnitNode/CreateUnitNodeStage", true, this::moveStatus);
        server.route("POST " + API + "ProjectUnitNode/CreateUnitNodeFloorsArray", true, this::floors);
    }

    /** Gives the unit the template's nodes, stages and items it does not hold yet, not started. */
    static void plant(Store store, JsonObject unit) {
        plant(store, text(unit, "id"), text(unit, "id"), "", 1, store.table("nodeTemplates"));
    }

    private static void plant(Store store, String unitId, String parentId, String parentName, int type, List<JsonObject> templates) {
        for (int i = 0; i < templates.size(); i++) {
            JsonObject template = templates.get(i);
            JsonObject node = store.table("unitNodes").stream().filter(n -> text(n, "parentId").equals(parentId)
                    && number(n, "nodeType") == type && text(n, "nodeName").equals(text(template, "nodeName"))).findFirst().orElse(null);
            if (node == null) {
                node = row(unitId, parentId, type, text(template, "nodeName"), parentName, i + 1);
                node.addProperty("nodeCode", text(template, "nodeCode"));
                store.table("unitNodes").add(node);
            }
            if (type < 3) plant(store, unitId, text(node, "id"), text(node, "nodeName"), type + 1, children(template, "children"));
        }
    }

    private static JsonObject row(String unitId, String parentId, int type, String name, String parentName, int sort) {
        JsonObject row = new JsonObject();
        row.addProperty("id", UUID.randomUUID().toString());
        row.addProperty("projectUnitId", unitId);
        row.addProperty("parentId", parentId);
        row.addProperty("nodeType", type);
        row.addProperty("nodeName", name);
        row.addProperty("nodeCode", "");
        row.addProperty("parentNodeName", parentName);
        row.addProperty("status", 0);
        row.addProperty("sort", sort);
        return row;
    }

    /** The unit the request names; the caller must be allowed to read (or write) its project's nodes. */
    private JsonObject unit(ApiServer.Call c, boolean write) {
        JsonObject unit = store.find("units", "id", c.param("projectUnitId"));
        if (unit == null) throw new ApiServer.ApiError("单位工程不存在", c.param("projectUnitId"));
        if (write) {
            UnitApi.writable(server, c, text(unit, "primaryId"), "CI.Module.BasicApplication.ProjectUnitNode", "CI.PI.ProjectUnitNode");
        } else {
            server.memberOf(text(unit, "primaryId"), c.me());
        }
        return unit;
    }

    private Stream<JsonObject> nodes(String unitId) {
        return store.table("unitNodes").stream().filter(n -> text(n, "projectUnitId").equals(unitId));
    }

    /** The unit's node of the type and name (and parent name, when given), or null. */
    private JsonObject node(String unitId, int type, String name, String parentName) {
        return nodes(unitId).filter(n -> number(n, "nodeType") == type && text(n, "nodeName").equals(name)
                && (parentName == null || text(n, "parentNodeName").equals(parentName))).findFirst().orElse(null);
    }

    private JsonArray tree(String parentId, int type, int deep, Set<Integer> statuses) {
        JsonArray list = new JsonArray();
        store.table("unitNodes").stream()
                .filter(n -> text(n, "parentId").equals(parentId) && number(n, "nodeType") == type)
                .filter(n -> statuses.isEmpty() || statuses.contains(number(n, "status")))
                .sorted(Comparator.comparingInt(n -> number(n, "sort")))
                .forEach(n -> list.add(result(n, deep > 0 ? tree(text(n, "id"), type + 1, deep - 1, statuses) : new JsonArray())));
        return list;
    }

    /** A node as the app reads it: {name, sort, config, children}. */
    private static JsonObject result(JsonObject node, JsonArray children) {
        JsonObject config = new JsonObject();
        for (String field : new String[]{"nodeName", "nodeCode", "parentNodeName", "subName", "projectUnitId", "floorId"}) {
            config.addProperty(field, text(node, field));
        }
        config.addProperty("nodeType", number(node, "nodeType"));
        config.addProperty("nodeTypeName", TYPE_NAMES[number(node, "nodeType")]);
        config.addProperty("nodeStatus", number(node, "status"));
        config.addProperty("nodeStatusText", STATUS_TEXTS[number(node, "status")]);
        JsonObject result = new JsonObject();
        result.addProperty("name", text(node, "nodeName"));
        result.addProperty("sort", number(node, "sort"));
        result.add("config", config);
        result.add("children", children);
        return result;
    }

    /**
     * Starts (1) or completes (2) the node the request names; a status never goes back, and a node
     * starts only under a started parent. Completing the last open child completes the parent.
     */
    private Object moveStatus(ApiServer.Call c) {
        JsonObject q = c.q();
        String unitId = text(unit(c, true), "id");
        int status = number(q, "status");
        JsonObject node = nodes(unitId).filter(n -> number(n, "nodeType") == number(q, "nodeType")
                && text(n, "nodeName").equals(text(q, "nodeName")) && text(n, "parentNodeName").equals(text(q, "parentNodeName"))
                && (text(q, "floorId").isEmpty() || text(n, "floorId").equals(text(q, "floorId")))).findFirst().orElse(null);
        if (node == null) throw new ApiServer.ApiError("节点不存在", q.toString());
        if (status < number(node, "status") || status > 2) throw new ApiServer.ApiError("节点状态不能回退", text(node, "nodeName"));
        JsonObject parent = store.find("unitNodes", "id", text(node, "parentId"));
        if (parent != null && number(parent, "status") == 0) throw new ApiServer.ApiError("上级节点尚未开启", text(parent, "nodeName"));
        node.addProperty("status", status);
        for (JsonObject done = node, up = parent; status == 2 && up != null; done = up, up = store.find("unitNodes", "id", text(up, "parentId"))) {
            String upId = text(up, "id");
            int type = number(done, "nodeType");
            if (store.table("unitNodes").stream().anyMatch(n -> text(n, "parentId").equals(upId) && number(n, "nodeType") == type
                    && number(n, "status") != 2)) break;
            up.addProperty("status", 2);
        }
        return null;
    }

    /**
     * For the stage item named subName in the stage parentNodeName: without save, the parts that
     * floorType and the counts give (1: underground and above-ground floors, 2: zones, 3: buildings;
     * childrenCount segments in each), stored nowhere; with save, stores the parts of sourceArray as
     * the app shows them (renamed or removed), each leaf with the item's layer nodes, and starts the
     * item. An item's parts are generated once.
     */
    private Object floors(ApiServer.Call c) {
        JsonObject q = c.q();
        String unitId = text(unit(c, true), "id");
        JsonObject item = node(unitId, 3, text(q, "subName"), text(q, "parentNodeName"));
        if (item == null) throw new ApiServer.ApiError("节点不存在", text(q, "subName"));
        String itemId = text(item, "id");
        if (store.table("unitNodes").stream().anyMatch(n -> text(n, "parentId").equals(itemId))) {
            throw new ApiServer.ApiError("当前节点已生成部位", text(item, "nodeName"));
        }
        if (!q.has("save") || !q.get("save").getAsBoolean()) return preview(q, item);
        List<JsonObject> parts = children(q, "sourceArray");
        if (parts.isEmpty()) throw new ApiServer.ApiError("请至少保留一个部位", text(item, "nodeName"));
        names(parts).forEach(source -> names(children(source, "children")));
        List<JsonObject> layers = layerTemplates(item);
        for (JsonObject source : parts) {
            JsonObject part = part(item, itemId, 4, text(source, "name").trim(), text(item, "parentNodeName"), number(source, "sort"));
            List<JsonObject> segments = children(source, "children");
            if (segments.isEmpty()) addLayers(part, layers);
            for (JsonObject segment : segments) {
                addLayers(part(item, text(part, "id"), 5, text(segment, "name").trim(), text(part, "nodeName"), number(segment, "sort")), layers);
            }
        }
        item.addProperty("status", 1);
        return tree(itemId, 4, 1, Set.of());
    }

    private JsonArray preview(JsonObject q, JsonObject item) {
        int type = number(q, "floorType"), up = count(q, "parentUpCount"), down = type == 1 ? count(q, "parentDownCount") : 0;
        int segments = count(q, "childrenCount");
        if (type < 1 || type > 3) throw new ApiServer.ApiError("楼层类型无效", String.valueOf(type));
        if (up + down == 0) throw new ApiServer.ApiError("数量必须大于0", q.toString());
        JsonArray parts = new JsonArray();
        for (int i = -down; i <= up; i++) {
            if (i == 0) continue;
            String name = type != 1 ? i + (type == 2 ? "区" : "栋") : i < 0 ? "地下" + -i + "层" : i + "层";
            JsonObject part = row(text(item, "projectUnitId"), "", 4, name, text(item, "parentNodeName"), i);
            part.addProperty("subName", text(item, "nodeName"));
            JsonArray children = new JsonArray();
            for (int j = 1; j <= segments; j++) {
                JsonObject segment = row(text(item, "projectUnitId"), "", 5, j + "段", name, j);
                segment.addProperty("subName", text(item, "nodeName"));
                children.add(result(segment, new JsonArray()));
            }
            parts.add(result(part, children));
        }
        return parts;
    }

    /** A count the app sends as text: blank is 0; anything but a whole number up to MAX_COUNT is refused. */
    private static int count(JsonObject q, String field) {
        String value = text(q, field).trim();
        if (value.isEmpty()) return 0;
        if (!value.matches("\\d{1,3}") || Integer.parseInt(value) > MAX_COUNT) {
            throw new ApiServer.ApiError("数量必须是0到" + MAX_COUNT + "的整数", value);
        }
        return Integer.parseInt(value);
    }

    private static List<JsonObject> children(JsonObject q, String field) {
        List<JsonObject> list = new ArrayList<>();
        array(q, field).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The rows as given, refused when a name is blank or repeats among them (names identify nodes). */
    private static List<JsonObject> names(List<JsonObject> rows) {
        Set<String> seen = new HashSet<>();
        for (JsonObject row : rows) {
            String name = text(row, "name").trim();
            if (name.isEmpty()) throw new ApiServer.ApiError("部位名称不能为空", row.toString());
            if (!seen.add(name)) throw new ApiServer.ApiError("部位名称重复", name);
        }
        return rows;
    }

    /** Stores a started part (4) or sub-part (5) of the item; its floorId is its own id. */
    private JsonObject part(JsonObject item, String parentId, int type, String name, String parentName, int sort) {
        JsonObject part = row(text(item, "projectUnitId"), parentId, type, name, parentName, sort);
        part.addProperty("subName", text(item, "nodeName"));
        part.addProperty("floorId", text(part, "id"));
        part.addProperty("status", 1);
        store.table("unitNodes").add(part);
        return part;
    }

    private void addLayers(JsonObject part, List<JsonObject> layers) {
        for (int i = 0; i < layers.size(); i++) {
            JsonObject layer = row(text(part, "projectUnitId"), text(part, "id"), 6, text(layers.get(i), "nodeName"), text(part, "nodeName"), i + 1);
            layer.addProperty("nodeCode", text(layers.get(i), "nodeCode"));
            layer.addProperty("subName", text(part, "subName"));
            layer.addProperty("floorId", text(part, "id"));
            store.table("unitNodes").add(layer);
        }
    }

    /** The layer nodes the template gives the item: found by the names of its node, stage and itself. */
    private List<JsonObject> layerTemplates(JsonObject item) {
        JsonObject stage = store.find("unitNodes", "id", text(item, "parentId"));
        JsonObject node = store.find("unitNodes", "id", text(stage, "parentId"));
        List<JsonObject> level = store.table("nodeTemplates");
        for (JsonObject named : new JsonObject[]{node, stage, item}) {
            JsonObject template = level.stream().filter(t -> text(t, "nodeName").equals(text(named, "nodeName"))).findFirst().orElse(null);
            level = template == null ? List.of() : children(template, "children");
        }
        return level;
    }
}
