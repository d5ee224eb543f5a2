// A stand-in for the app's SignalR hub at /signalrHub: negotiate, the long-polling transport and the JSON hub protocol.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * What an ASP.NET Core SignalR hub offers a client, over the one transport the JDK's HttpServer
 * can carry: POST negotiate names a connection and offers LongPolling; the client then polls with
 * GET ?id= (the first poll answers at once, later ones wait until there is something to send, or
 * send a ping after a while), posts its messages with POST ?id= and ends with DELETE ?id=.
 * Messages are JSON, each ended by the record separator 0x1E; the first one the client sends is
 * the handshake. The hub method SendMessage takes serial numbers (nested in lists, or as the JSON
 * text of such lists) and sends the caller each machine's newest readings (its newest
 * "machineRecords" row's sendData, as text) as "UpdateLifter" for a hoist (type 1) and
 * "UpdateCrane" for any other machine.
 */
class HubApi {

    private static final String SEPARATOR = "\u001e";
    private static final int INVOCATION = 1, COMPLETION = 3, PING = 6, CLOSE = 7;
    private static final long POLL_MILLIS = 10_000;

    private static class Connection {
        final StringBuilder outgoing = new StringBuilder();
        boolean polled, handshaken, closed;
    }

    private final Store store;
    private final Map<String, Connection> connections = new HashMap<>();

    HubApi(ApiServer server) {
        this.store = server.data();
        server.route("POST /signalrHub/negotiate", false, c -> {
            String token = UUID.randomUUID().toString();
            connections.put(token, new Connection());
            JsonObject transport = new JsonObject();
            transport.addProperty("transport", "LongPolling");
            JsonArray formats = new JsonArray();
            formats.add("Text");
            formats.add("Binary");
            transport.add("transferFormats", formats);
            JsonArray transports = new JsonArray();
            transports.add(transport);
            JsonObject answer = new JsonObject();
            answer.addProperty("negotiateVersion", 1);
            answer.addProperty("connectionId", UUID.randomUUID().toString());
            answer.addProperty("connectionToken", token);
            answer.add("availableTransports", transports);
            return new ApiServer.Raw(200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.route("GET /signalrHub", false, this::poll);
        server.route("POST /signalrHub", false, this::receive);
        server.route("DELETE /signalrHub", false, c -> {
            Connection connection = connections.remove(c.param("id"));
            if (connection == null) return plain(404, "");
            connection.closed = true;
            store.notifyAll();
            return plain(202, "");
        });
    }

    private static ApiServer.Raw plain(int status, String body) {
        return new ApiServer.Raw(status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** What waits for the client; routes run holding the store's lock, which waiting gives up. */
    private Object poll(ApiServer.Call c) {
        Connection connection = connections.get(c.param("id"));
        if (connection == null) return plain(404, "");
        if (!connection.polled) {
            connection.polled = true;
            return plain(200, "");
        }
        long deadline = System.currentTimeMillis() + POLL_MILLIS;
        try {
            while (connection.outgoing.length() == 0 && !connection.closed && System.currentTimeMillis() < deadline) {
                store.wait(Math.max(1, deadline - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (connection.closed) return plain(204, "");
        if (connection.outgoing.length() == 0) send(connection, message(PING));
        String messages = connection.outgoing.toString();
        connection.outgoing.setLength(0);
        return plain(200, messages);
    }

    private Object receive(ApiServer.Call c) {
        Connection connection = connections.get(c.param("id"));
        if (connection == null) return plain(404, "");
        for (String frame : new String(c.raw(), StandardCharsets.UTF_8).split(SEPARATOR)) {
            if (frame.isBlank()) continue;
            JsonObject message = JsonParser.parseString(frame).getAsJsonObject();
            if (!connection.handshaken) {
                JsonObject answer = new JsonObject();
                if ("json".equals(text(message, "protocol")) && number(message, "version") == 1) {
                    connection.handshaken = true;
                } else {
                    answer.addProperty("error", "Requested protocol '" + text(message, "protocol") + "' is not available.");
                }
                send(connection, answer);
            } else if (number(message, "type") == INVOCATION) {
                invoke(connection, message);
            } else if (number(message, "type") == CLOSE) {
                connection.closed = true;
                connections.remove(c.param("id"));
            }
        }
        store.notifyAll();
        return plain(200, "");
    }

    /** Runs a hub method; an invocation with an id gets its completion (with the error, when it fails). */
    private void invoke(Connection connection, JsonObject invocation) {
        String error = null;
        if (!"SendMessage".equals(text(invocation, "target"))) {
            error = "Unknown hub method '" + text(invocation, "target") + "'";
        } else {
            List<String> serials = new ArrayList<>();
            invocation.getAsJsonArray("arguments").forEach(argument -> serials(argument, serials));
            for (String serial : serials) {
                JsonObject machine = store.find("machines", "serialNumber", serial);
                if (machine == null) {
                    error = "设备不存在: " + serial;
                    continue;
                }
                String readings = store.table("machineRecords").stream().filter(r -> text(r, "serialNumber").equals(serial))
                        .max(Comparator.comparing((JsonObject r) -> text(r, "recordTime")))
                        .map(r -> text(r, "sendData")).orElse("[]");
                JsonObject update = message(INVOCATION);
                update.addProperty("target", number(machine, "type") == 1 ? "UpdateLifter" : "UpdateCrane");
                JsonArray arguments = new JsonArray();
                arguments.add(readings);
                update.add("arguments", arguments);
                send(connection, update);
            }
        }
        if (invocation.has("invocationId")) {
            JsonObject completion = message(COMPLETION);
            completion.addProperty("invocationId", text(invocation, "invocationId"));
            if (error != null) completion.addProperty("error", error);
            send(connection, completion);
        }
    }

    /** The serial numbers in an argument: its strings, looking into lists and into strings that hold JSON lists. */
    private static void serials(JsonElement argument, List<String> serials) {
        if (argument.isJsonArray()) {
            argument.getAsJsonArray().forEach(item -> serials(item, serials));
        } else if (argument.isJsonPrimitive()) {
            String value = argument.getAsString();
            JsonElement inner = null;
            try {
                inner = JsonParser.parseString(value);
            } catch (JsonSyntaxException e) {
                // plain text: the serial number itself
            }
            if (inner != null && inner.isJsonArray()) {
                serials(inner, serials);
            } else {
                serials.add(value);
            }
        }
    }

    private static JsonObject message(int type) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        return message;
    }

    private static void send(Connection connection, JsonObject message) {
        connection.outgoing.append(message).append(SEPARATOR);
    }
}
