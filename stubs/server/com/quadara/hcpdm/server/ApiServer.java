// A stand-in for the app's API server: the endpoints the app calls, working on the data in Store, on the JDK's HttpServer.
package com.quadara.hcpdm.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Answers in the envelope the app parses: {result, success, error{code, message, details}}, HTTP 400
 * for a refused request, 404 for an unknown route and 500 for a failure. Calls marked "auth" need "Authorization: Bearer
 * token" from Authenticate; an "Abp.TenantId" header must name the user's tenant. GET pages of the
 * "pages" table are served as HTML. The routes of session, projects and notices are here; each other
 * part of the app has its own class (FileApi, SealApi, ProfileApi, UnitApi, ...) that registers its
 * routes in the constructor below.
 */
public class ApiServer {

    static final String DATA = "stubs/server/data.json";
    static final String API = "/api/services/hcpdm/";
    private static final int UNREAD = 2, READ = 1;
    // Unread message types behind each home counter: approvals, tasks, side-station records ("设备告警").
    private static final Map<String, Set<Integer>> COUNTERS = Map.of(
            "workflow", Set.of(10, 14, 18, 19), "task", Set.of(16, 17), "device", Set.of(7));

    interface Handler {
        Object handle(Call call);
    }

    record Route(boolean auth, Handler handler) {
    }

    /**
     * One request: its JSON body (a form-urlencoded body is read as a JSON object of strings, a
     * text/plain one is left to the raw body), the query parameters, the raw body, headers and
     * path, and, on an auth route, the calling user's row.
     */
    record Call(JsonElement body, JsonObject user, Map<String, String> query, byte[] raw, Headers headers, String path) {
        JsonObject q() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String me() {
            return text(user, "primaryId");
        }

        /** A query parameter, else the body's field of that name; "" when neither has it. */
        String param(String name) {
            return query.containsKey(name) ? query.get(name) : text(q(), name);
        }
    }

    /** An answer sent as it is, outside the JSON envelope (files, the file server's own answers). */
    record Raw(int status, String type, byte[] bytes) {
    }

    static class ApiError extends RuntimeException {
        final int status;
        final String details;

        ApiError(String message, String details) {
            this(400, message, details);
        }

        ApiError(int status, String message, String details) {
            super(message);
            this.status = status;
            this.details = details;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;

    private ApiServer(Store store) {
        this.store = store;
        new FileApi(this);
        new MachineApi(this);
        new SealApi(this);
        new TaskApi(this);
        new WorkflowApi(this);
        new CheckApi(this);
        new WorkforceApi(this);
        new DocumentApi(this);
        new ReportApi(this);
        new HubApi(this);
        new UnitApi(this);
        new NodeApi(this);
        new ProfileApi(this);
        new NoticeApi(this);
        new LogApi(this);
        new MeetingApi(this);
        route("POST /api/TokenAuth/IsTenantAvailable", false, this::isTenantAvailable);
        route("POST /api/TokenAuth/Authenticate", false, this::authenticate);
        route("POST " + API + "Systems/QueryLastVersion", false, this::lastVersion);
        route("GET " + API + "session/GetTokenInfo", true, this::tokenInfo);
        route("POST " + API + "Projects/QueryProjectPagedList", true, this::projects);
        route("POST " + API + "Projects/QueryPermissionByProjectUser", true, this::permission);
        route("POST " + API + "Projects/SetDefaultProject", true, this::setDefaultProject);
        route("POST " + API + "Notices/QueryMyOverview", true, this::overview);
        route("POST " + API + "Notices/QueryMyPagedList", true,
                c -> paged(messages(c, text(c.q(), "projectId")), c.q(), "creatorUserName"));
        route("POST " + API + "Notices/BatchMarkRead", true, c -> {
            Set<String> ids = ids(c);
            messages(c, null).filter(m -> ids.contains(text(m, "id"))).forEach(m -> m.addProperty("status", READ));
            return null;
        });
        route("POST " + API + "Notices/MarkAllRead", true, c -> {
            messages(c, text(c.q(), "projectId")).forEach(m -> m.addProperty("status", READ));
            return null;
        });
        route("POST " + API + "Notices/BatchRemoveByCurrentUser", true, c -> {
            Set<String> ids = ids(c);
            store.table("messages").removeIf(m -> text(m, "userId").equals(c.me()) && ids.contains(text(m, "id")));
            return null;
        });
    }

    /** Registers a route; a path ending in "*" takes every path that starts with what comes before it. */
    void route(String methodAndPath, boolean auth, Handler handler) {
        routes.put(methodAndPath, new Route(auth, handler));
    }

    public static ApiServer start(String host, int port) throws IOException {
        ApiServer server = new ApiServer(Store.load(Paths.get(DATA)));
        server.http = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.http.createContext("/", server::serve);
        // Requests run side by side (the hub's polls wait for what to send); each route still holds the store.
        server.http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.http.start();
        return server;
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store data() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API server stand-in on " + start("127.0.0.1", 8080).url());
    }

    // ----- requests

    private void serve(HttpExchange exchange) throws IOException {
        // "FileUrl + "/" + url" joins give "//file/...", which the URI reads as an authority
        URI uri = exchange.getRequestURI();
        String path = (uri.getAuthority() == null ? "" : "/" + uri.getAuthority()) + uri.getPath().replaceAll("/{2,}", "/");
        String method = exchange.getRequestMethod();
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> query = form(uri.getRawQuery());
        int status = 200;
        JsonObject envelope = new JsonObject();
        synchronized (store) {
            JsonObject page = "GET".equals(method) ? store.find("pages", "path", path) : null;
            if (page != null) {
                reply(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + text(page, "title") + "</title></head><body><h3>" + text(page, "title") + "</h3>"
                        + text(page, "body") + "</body></html>");
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                route = routes.entrySet().stream()
                        .filter(r -> r.getKey().endsWith("*") && (method + " " + path).startsWith(r.getKey().substring(0, r.getKey().length() - 1)))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
            }
            try {
                if (route == null) throw new ApiError(404, "未找到请求的接口", method + " " + path);
                JsonObject user = route.auth() ? caller(exchange) : null;
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                JsonElement json = body.isBlank() || type.startsWith("multipart/") || type.startsWith("text/plain") ? JsonNull.INSTANCE
                        : type.startsWith("application/x-www-form-urlencoded") ? new Gson().toJsonTree(form(body))
                        : JsonParser.parseString(body);
                Object result = route.handler().handle(new Call(json, user, query, raw, exchange.getRequestHeaders(), path));
                if (result instanceof Raw answer) {
                    exchange.getResponseHeaders().set("Content-Type", answer.type());
                    exchange.sendResponseHeaders(answer.status(), answer.bytes().length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(answer.bytes());
                    }
                    return;
                }
                envelope.add("result", new Gson().toJsonTree(result));
                envelope.addProperty("success", true);
                envelope.add("error", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                boolean refused = e instanceof ApiError;
                status = refused ? ((ApiError) e).status : 500;
                JsonObject error = new JsonObject();
                error.addProperty("code", 0);
                error.addProperty("message", refused ? e.getMessage() : "服务器内部错误");
                error.addProperty("details", refused ? ((ApiError) e).details : String.valueOf(e));
                envelope.add("result", JsonNull.INSTANCE);
                envelope.addProperty("success", false);
                envelope.add("error", error);
            }
        }
        reply(exchange, status, "application/json; charset=utf-8", envelope.toString());
    }

    /** The pairs of a query string or form body, decoded. */
    private static Map<String, String> form(String text) {
        Map<String, String> pairs = new HashMap<>();
        if (text == null || text.isEmpty()) return pairs;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            pairs.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return pairs;
    }

    private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The user whose token the request carries, in the tenant its Abp.TenantId header names. */
    private JsonObject caller(HttpExchange exchange) {
        JsonObject user = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
        if (user == null) throw new ApiError("当前用户没有登录到系统！", "请先登录");
        String tenantId = exchange.getRequestHeaders().getFirst("Abp.TenantId");
        if (tenantId != null && !tenantId.equals(text(user, "tenantId"))) {
            throw new ApiError("租户不匹配", "Abp.TenantId " + tenantId);
        }
        return user;
    }

    /** The user of an "Authorization: Bearer token" value, or null. */
    JsonObject bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? store.userOf(authorization.substring(7)) : null;
    }

    /** Rows matching the request's status, type (when not 0) and filter text; the page skipCount of maxResultCount rows. */
    static JsonObject paged(Stream<JsonObject> rows, JsonObject q, String... textFields) {
        int status = number(q, "status"), type = number(q, "type");
        String filter = text(q, "filter");
        List<JsonObject> all = rows
                .filter(r -> status == 0 || number(r, "status") == status)
                .filter(r -> type == 0 || number(r, "type") == type)
                .filter(r -> filter.isEmpty() || Stream.of(textFields).anyMatch(f -> text(r, f).contains(filter)))
                .collect(Collectors.toList());
        int size = q.has("maxResultCount") ? number(q, "maxResultCount") : 10;
        // The app's lists send their page number (0, 1, 2, ...) as skipCount.
        int from = Math.min(all.size(), number(q, "skipCount") * size);
        JsonArray items = new JsonArray();
        all.subList(from, Math.min(all.size(), from + size)).forEach(r -> items.add(r.deepCopy()));
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", all.size());
        page.add("items", items);
        return page;
    }

    // ----- session

    private Object isTenantAvailable(Call c) {
        JsonObject tenant = store.find("tenants", "tenancyName", text(c.q(), "tenancyName"));
        if (tenant == null) throw new ApiError("租户不存在", text(c.q(), "tenancyName"));
        JsonObject result = new JsonObject();
        result.addProperty("state", 1);
        result.addProperty("tenantId", text(tenant, "id"));
        result.addProperty("serverRootAddress", url());
        result.addProperty("fileServerRootAddress", url());
        result.addProperty("identityRootAddress", url());
        result.addProperty("apiPath", API);
        return result;
    }

    private Object authenticate(Call c) {
        JsonObject q = c.q();
        JsonObject tenant = store.find("tenants", "tenancyName", text(q, "tenancyName"));
        String name = text(q, "userNameOrEmailAddress");
        JsonObject user = tenant == null ? null : store.table("users").stream()
                .filter(u -> text(u, "tenantId").equals(text(tenant, "id")))
                .filter(u -> name.equals(text(u, "userName")) || name.equals(text(u, "emailAddress")))
                .findFirst().orElse(null);
        if (user == null || !passwordHash(user).equals(text(q, "password"))) {
            throw new ApiError("登录失败", "用户名或密码错误");
        }
        JsonObject project = store.find("projects", "id", text(user, "defaultProjectId"));
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", store.issueToken(text(user, "primaryId")));
        result.addProperty("userId", text(user, "userId"));
        result.addProperty("primaryId", text(user, "primaryId"));
        result.addProperty("projectId", text(user, "defaultProjectId"));
        result.addProperty("projectName", project == null ? "" : text(project, "name"));
        result.addProperty("organizationTypeId", text(user, "organizationTypeId"));
        result.addProperty("enterpriseId", text(user, "enterpriseId"));
        return result;
    }

    /** The upper-case MD5 the app sends for the user's password: the one kept by ChangePassword, else that of the seeded password. */
    static String passwordHash(JsonObject user) {
        return user.has("passwordHash") ? text(user, "passwordHash") : md5Upper(text(user, "password"));
    }

    private static String md5Upper(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file-server token of the caller (a fresh token for the same user). */
    private Object tokenInfo(Call c) {
        JsonObject result = new JsonObject();
        result.addProperty("token_type", "Bearer");
        result.addProperty("access_token", store.issueToken(c.me()));
        return result;
    }

    /** The last stored version of the client type asked for (2 = Android). */
    private Object lastVersion(Call c) {
        return store.table("versions").stream().filter(v -> number(v, "type") == number(c.q(), "type"))
                .reduce((first, last) -> last).orElse(null);
    }

    // ----- projects

    JsonObject membership(String projectId, String primaryId) {
        return store.table("projectUsers").stream()
                .filter(m -> text(m, "projectId").equals(projectId) && text(m, "userId").equals(primaryId))
                .findFirst().orElse(null);
    }

    /** The user's membership of the project; refused when there is none. */
    JsonObject memberOf(String projectId, String userId) {
        JsonObject member = membership(projectId, userId);
        if (member == null) throw new ApiError("项目不存在或无权访问", projectId);
        return member;
    }

    /** The project id, once the caller is found to be one of its members; refused otherwise. */
    String member(Call c, String projectId) {
        if (membership(projectId, c.me()) == null) throw new ApiError("无权查看该项目", projectId);
        return projectId;
    }

    private Object projects(Call c) {
        JsonObject page = paged(store.table("projects").stream().filter(p -> membership(text(p, "id"), c.me()) != null),
                c.q(), "name", "code");
        // the entity reads appPermissions as a string holding a JSON list
        page.getAsJsonArray("items").forEach(p -> p.getAsJsonObject()
                .addProperty("appPermissions", array(p.getAsJsonObject(), "appPermissions").toString()));
        return page;
    }

    private Object permission(Call c) {
        String userId = text(c.q(), "userId").isEmpty() ? c.me() : text(c.q(), "userId");
        JsonObject member = membership(text(c.q(), "projectId"), userId);
        JsonObject project = store.find("projects", "id", text(c.q(), "projectId"));
        if (member == null || project == null) throw new ApiError("未找到该用户的项目权限", text(c.q(), "projectId"));
        JsonObject result = new JsonObject();
        result.addProperty("appPermissions", array(member, "appPermissions").toString());
        result.addProperty("permissionArray", array(member, "permissionArray").toString());
        result.addProperty("isSpecial", member.has("isSpecial") && member.get("isSpecial").getAsBoolean());
        result.addProperty("manageId", text(project, "manageId"));
        return result;
    }

    private Object setDefaultProject(Call c) {
        String id = text(c.q(), "id");
        if (store.find("projects", "id", id) == null || membership(id, c.me()) == null) {
            throw new ApiError("项目不存在或无权访问", id);
        }
        c.user().addProperty("defaultProjectId", id);
        return null;
    }

    // ----- notices

    /** The caller's messages (of one project when projectId is given), newest first. */
    private Stream<JsonObject> messages(Call c, String projectId) {
        return new ArrayList<>(store.table("messages")).stream()
                .filter(m -> text(m, "userId").equals(c.me()))
                .filter(m -> projectId == null || text(m, "projectId").equals(projectId))
                .sorted(Comparator.comparing((JsonObject m) -> text(m, "creationTime")).reversed());
    }

    private static Set<String> ids(Call c) {
        Set<String> ids = new HashSet<>();
        if (c.body().isJsonArray()) c.body().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    private Object overview(Call c) {
        String projectId = text(c.q(), "projectId");
        List<JsonObject> unread = messages(c, projectId).filter(m -> number(m, "status") == UNREAD).collect(Collectors.toList());
        JsonObject result = new JsonObject();
        result.addProperty("total", unread.size());
        COUNTERS.forEach((counter, types) ->
                result.addProperty(counter, unread.stream().filter(m -> types.contains(number(m, "type"))).count()));
        // what I started that its receivers have not read yet
        result.addProperty("myStart", store.table("messages").stream().filter(m -> text(m, "creatorUserId").equals(c.me())
                && text(m, "projectId").equals(projectId) && number(m, "status") == UNREAD).count());
        return result;
    }
}
