// A stand-in for the app's API server: the data it holds, in memory, seeded from stubs/server/data.json.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Named tables of JSON rows (tenants, users, projects, projectUsers, messages, versions, pages, ...),
 * each a live list that the handlers read and change, and the tokens handed out at login.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> bytes = new HashMap<>();

    public static Store load(Path file) throws IOException {
        Store store = new Store();
        JsonObject root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            List<JsonObject> rows = store.table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
        return store;
    }

    /** The table's rows (created empty when the data file has none); changes go straight to the store. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field has this value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) return row;
        }
        return null;
    }

    /** A new access token for the user (by primaryId), as Authenticate and GetTokenInfo hand out. */
    public synchronized String issueToken(String primaryId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, primaryId);
        return token;
    }

    /** The user a token was issued to, or null. */
    public synchronized JsonObject userOf(String token) {
        return token == null ? null : find("users", "primaryId", tokens.get(token));
    }

    /** Keeps a stored file's content under its url. */
    public synchronized void putBytes(String url, byte[] content) {
        bytes.put(url, content);
    }

    /** The content stored under the url, or null. */
    public synchronized byte[] bytes(String url) {
        return bytes.get(url);
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static int number(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static JsonArray array(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }
}
