// A stand-in for the app's file server: chunked uploads by hash, and the stored files served back by their url.
package com.quadara.hcpdm.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static com.quadara.hcpdm.server.Store.text;

/**
 * The FlowJs routes under /file/api/v1/ answer in the file server's own envelope {success, item};
 * a file is stored in the "files" table (id, name, url, size, hash, type, path, createdUserName)
 * with its bytes in the store once all its chunks have come and its MD5 matches FileHash. GET of a
 * stored url (or of a "files" row seeded with "base64" content) answers the file.
 */
class FileApi {

    private final ApiServer server;
    private final Store store;
    /** Chunks received so far, by file hash and chunk number. */
    private final Map<String, Map<Integer, byte[]>> chunks = new HashMap<>();

    FileApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("GET /file/api/v1/FlowJs/UploadFileStatus", true, this::status);
        server.route("POST /file/api/v1/FlowJs/Upload", false, this::upload);
        server.route("GET /file/*", false, this::download);
    }

    /** item.status 2 with the stored file when a file of that hash is held, else status 0. */
    private Object status(ApiServer.Call c) {
        JsonObject item = new JsonObject();
        JsonObject file = store.find("files", "hash", c.param("hash"));
        item.addProperty("status", file == null ? 0 : 2);
        if (file != null) item.add("file", file.deepCopy());
        return answer(item);
    }

    private Object upload(ApiServer.Call c) {
        JsonObject user = server.bearer(c.headers().getFirst("Authorization"));
        if (user == null) return new ApiServer.Raw(401, "application/json", "{\"success\":false}".getBytes(StandardCharsets.UTF_8));
        Map<String, byte[]> parts = multipart(c.headers().getFirst("Content-Type"), c.raw());
        String hash = part(parts, "FileHash"), name = part(parts, "FileName");
        byte[] chunk = parts.get("Chunk");
        if (chunk == null || !md5(chunk).equalsIgnoreCase(part(parts, "ChunkHash"))) {
            return new ApiServer.Raw(400, "application/json", "{\"success\":false}".getBytes(StandardCharsets.UTF_8));
        }
        Map<Integer, byte[]> received = chunks.computeIfAbsent(hash, k -> new HashMap<>());
        received.put(Integer.parseInt(part(parts, "ChunkNumber")), chunk);
        int total = Integer.parseInt(part(parts, "TotalChunks"));
        if (received.size() < total) return answer(null);
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (int i = 0; i < total; i++) whole.writeBytes(received.get(i));
        chunks.remove(hash);
        byte[] bytes = whole.toByteArray();
        if (!md5(bytes).equalsIgnoreCase(hash)) return answer(null);
        String id = UUID.randomUUID().toString();
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        file.addProperty("name", name);
        file.addProperty("url", "/file/" + id + "/" + name);
        file.addProperty("size", bytes.length);
        file.addProperty("hash", hash);
        file.addProperty("type", part(parts, "FileExtention"));
        file.addProperty("path", "/file/" + id + "/" + name);
        file.addProperty("createdUserName", text(user, "name"));
        store.table("files").add(file);
        store.putBytes(text(file, "url"), bytes);
        return answer(file.deepCopy());
    }

    private Object download(ApiServer.Call c) {
        String path = c.path();
        byte[] bytes = store.bytes(path);
        JsonObject seeded = store.find("files", "url", path);
        if (bytes == null && seeded != null && seeded.has("base64")) bytes = Base64.getDecoder().decode(text(seeded, "base64"));
        if (bytes == null) return new ApiServer.Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        String type = URLConnection.guessContentTypeFromName(path);
        return new ApiServer.Raw(200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static ApiServer.Raw answer(JsonObject item) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("item", item);
        return new ApiServer.Raw(200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String part(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body, by their form-data name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=") + 5;
            String name = headers.substring(nameAt).split("[;\r\n]")[0].replace("\"", "").trim();
            byte[] value = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, value, 0, value.length);
            parts.put(name, value);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
