// A stand-in for the app's API server: the project's file library, drawings and BIM model groups, and the online file preview.
package com.quadara.hcpdm.server;

import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Folder trees of the "documents" table (id, projectId, parentId, name, type 1 folder / 2 file,
 * system, url, creatorUserName, creationTime) and the "drawings" table (id, projectId, parentId,
 * dataType 2 folder / 1 file, name, fileName, isSystem, url, creationTime), folders first; the
 * "modelGroups" (id, projectId, name, imageUrl, creatorUserName, creationTime, taskIdArr: the
 * upload tasks) and their "models" (id, projectId, modelGroupId, name, status: 3 once converted).
 * Files are those of the file server (FileApi). GET /onlinePreview?url= shows a file of this
 * server as a web page, as the preview service does once the url's timestamp and validate
 * (upper-case MD5 of the timestamp) check out.
 */
class DocumentApi {

    private static final int CONVERTED = 3;

    private final ApiServer server;
    private final Store store;

    DocumentApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        // The folder's entries (folders only when showFloder), with the file server's address on each file url.
        server.route("POST " + API + "DocumentLibrarys/QueryPagedListWithRoot", true, c -> {
            boolean folders = !c.q().has("showFloder") || c.q().get("showFloder").getAsBoolean();
            JsonObject page = ApiServer.paged(children(c, "documents", text(c.q(), "primaryId"))
                    .filter(d -> folders || number(d, "type") != 1)
                    .sorted(Comparator.comparing((JsonObject d) -> number(d, "type") != 1)), c.q());
            page.getAsJsonArray("items").forEach(d -> {
                JsonObject entry = d.getAsJsonObject();
                if (!text(entry, "url").isEmpty()) entry.addProperty("url", server.url() + text(entry, "url"));
            });
            return page;
        });
        server.route("POST " + API + "Drawings/QueryModelsPagedList", true, c -> ApiServer.paged(
                children(c, "drawings", text(c.q(), "projectId")).sorted(Comparator.comparing((JsonObject d) -> number(d, "dataType") != 2)),
                c.q()));
        server.route("POST " + API + "Projects/QueryModelGroupsPagedList", true, c -> {
            String projectId = server.member(c, text(c.q(), "projectId"));
            return ApiServer.paged(store.table("modelGroups").stream().filter(g -> text(g, "projectId").equals(projectId))
                    .sorted(Comparator.comparing((JsonObject g) -> text(g, "creationTime")).reversed()), c.q(), "name");
        });
        // How many models the group holds and how far their conversion is (the least advanced model's status).
        server.route("POST " + API + "Projects/QueryProjectGroupInfo", true, c -> {
            JsonObject group = store.find("modelGroups", "id", c.param("id"));
            if (group == null || server.membership(text(group, "projectId"), c.me()) == null) {
                throw new ApiServer.ApiError("模型分组不存在", c.param("id"));
            }
            List<JsonObject> models = models(text(group, "id")).collect(Collectors.toList());
            JsonObject info = new JsonObject();
            info.addProperty("count", models.size());
            info.addProperty("status", models.stream().mapToInt(m -> number(m, "status")).min().orElse(0));
            return info;
        });
        // The group's models that are ready to view.
        server.route("POST " + API + "Projects/QueryModelsPagedList", true, c -> {
            String projectId = server.member(c, text(c.q(), "projectId"));
            return ApiServer.paged(models(text(c.q(), "modelGroupId"))
                    .filter(m -> text(m, "projectId").equals(projectId) && number(m, "status") == CONVERTED), c.q());
        });
        server.route("GET /onlinePreview", false, this::preview);
    }

    /** The entries of the project's tree under parentId, newest first. */
    private Stream<JsonObject> children(ApiServer.Call c, String table, String projectId) {
        server.member(c, projectId);
        return store.table(table).stream()
                .filter(d -> text(d, "projectId").equals(projectId) && text(d, "parentId").equals(text(c.q(), "parentId")))
                .sorted(Comparator.comparing((JsonObject d) -> text(d, "creationTime")).reversed());
    }

    private Stream<JsonObject> models(String groupId) {
        return store.table("models").stream().filter(m -> text(m, "modelGroupId").equals(groupId));
    }

    private Object preview(ApiServer.Call c) {
        String target = c.param("url");
        int query = target.indexOf('?');
        String address = query < 0 ? target : target.substring(0, query), timestamp = "", validate = "";
        for (String pair : target.substring(query + 1).split("&")) {
            if (pair.startsWith("timestamp=")) timestamp = pair.substring(10);
            if (pair.startsWith("validate=")) validate = pair.substring(9);
        }
        if (query < 0 || timestamp.isEmpty() || !FileApi.md5(timestamp.getBytes(StandardCharsets.UTF_8)).toUpperCase().equals(validate)) {
            return page(403, "无法预览", "<p>文件校验失败</p>");
        }
        String path = address.startsWith(server.url() + "/") ? address.substring(server.url().length()) : "";
        JsonObject file = store.find("files", "url", path);
        byte[] bytes = store.bytes(path);
        if (bytes == null && file != null && file.has("base64")) bytes = Base64.getDecoder().decode(text(file, "base64"));
        if (bytes == null) return page(404, "无法预览", "<p>文件不存在</p>");
        String name = path.substring(path.lastIndexOf('/') + 1);
        String type = String.valueOf(URLConnection.guessContentTypeFromName(name));
        String body = type.startsWith("text/") || name.endsWith(".txt")
                ? "<pre>" + escape(new String(bytes, StandardCharsets.UTF_8)) + "</pre>"
                : type.startsWith("image/") ? "<img src=\"" + address + "\" style=\"max-width:100%\">"
                : type.equals("application/pdf") ? "<embed src=\"" + address + "\" type=\"application/pdf\" width=\"100%\" height=\"100%\">"
                : "<p>该文件类型暂不支持在线预览，<a href=\"" + address + "\">下载文件</a></p>";
        return page(200, name, body);
    }

    private static ApiServer.Raw page(int status, String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + body + "</body></html>";
        return new ApiServer.Raw(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
