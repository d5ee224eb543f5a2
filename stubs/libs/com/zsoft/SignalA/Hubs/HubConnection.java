// Stand-in for SignalA (com.zsoft.SignalA), the SignalR client no registry here serves: only the members this app calls.
// It does the real work: a SignalR 2 hub connection over okhttp long polling (negotiate, connect,
// start, poll, send, abort against <url>/signalr). Callbacks run on the connection's own threads.
package com.zsoft.SignalA.Hubs;

import android.content.Context;
import android.content.OperationApplicationException;

import com.zsoft.SignalA.ConnectionState;
import com.zsoft.SignalA.Transport.Longpolling.LongPollingTransport;
import com.zsoft.SignalA.Transport.StateBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start runs the connection on a new thread: it negotiates with the names of hubs created
 * beforehand, builds the long-polling query from the returned token, sends connect and start, then
 * polls while Connected, handing each message to the proxy of its lower-cased hub name. setState
 * changes state only from the expected one and calls OnStateChanged, whose body here is empty,
 * like those of OnMessage and OnError. Stop moves to Disconnecting, posts abort and cancels the
 * open poll; run then clears query and message id and ends Disconnected. send needs Connected and
 * answers its callback from its own thread.
 */
public class HubConnection {
    private static final String PROTOCOL = "1.5";
    private final String url;
    private final LongPollingTransport transport;
    private final Map<String, IHubProxy> hubs = new ConcurrentHashMap<>();
    private volatile StateBase state = new StateBase(ConnectionState.Disconnected);
    private volatile String query;
    private String messageId = "";
    private int invocationId;

    public HubConnection(String url, Context context, LongPollingTransport transport) {
        this.url = url.endsWith("/signalr") ? url : url.replaceAll("/+$", "") + "/signalr";
        this.transport = transport;
    }

    /** Hubs are named in the connect request, so they must all be created before Start. */
    public IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException {
        if (state.getState() != ConnectionState.Disconnected) {
            throw new OperationApplicationException("A hub proxy cannot be added after the connection has been started");
        }
        IHubProxy hub = new IHubProxy(this, hubName);
        hubs.put(hubName.toLowerCase(Locale.ROOT), hub);
        return hub;
    }

    public void Start() {
        if (setState(ConnectionState.Disconnected, ConnectionState.Connecting)) {
            new Thread(this::run).start();
        }
    }

    public void Stop() {
        synchronized (this) {
            ConnectionState current = state.getState();
            if (current == ConnectionState.Disconnected || !setState(current, ConnectionState.Disconnecting)) {
                return;
            }
        }
        final String abortQuery = query;
        new Thread(() -> {
            try {
                if (abortQuery != null) {
                    transport.request(url + "/abort" + abortQuery, "");
                }
            } catch (IOException ignored) {
                // The poll is cancelled below either way.
            }
            transport.cancel();
        }).start();
    }

    public void OnStateChanged(StateBase oldState, StateBase newState) {
    }

    public void OnMessage(String message) {
    }

    public void OnError(Exception exception) {
    }

    private void run() {
        try {
            JSONArray names = new JSONArray();
            for (String hubName : hubs.keySet()) {
                names.put(new JSONObject().put("name", hubName));
            }
            String connectionData = encode(names.toString());
            JSONObject negotiate = new JSONObject(transport.request(
                    url + "/negotiate?clientProtocol=" + PROTOCOL + "&connectionData=" + connectionData, null));
            query = "?transport=longPolling&clientProtocol=" + PROTOCOL + "&connectionToken="
                    + encode(negotiate.getString("ConnectionToken")) + "&connectionData=" + connectionData;
            receive(transport.request(url + "/connect" + query, null));
            transport.request(url + "/start" + query, null);
            setState(ConnectionState.Connecting, ConnectionState.Connected);
            while (state.getState() == ConnectionState.Connected) {
                receive(transport.request(url + "/poll" + query + "&messageId=" + encode(messageId), ""));
            }
        } catch (Exception e) {
            if (state.getState() != ConnectionState.Disconnecting) {
                OnError(e);
            }
        }
        query = null;
        messageId = "";
        synchronized (this) {
            setState(state.getState(), ConnectionState.Disconnected);
        }
    }

    /** Handles a connect/poll response: remembers the message id and hands each message to its hub. */
    private void receive(String body) throws JSONException {
        if (body.isEmpty()) {
            return;
        }
        JSONObject response = new JSONObject(body);
        messageId = response.optString("C", messageId);
        JSONArray messages = response.optJSONArray("M");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            OnMessage(messages.get(i).toString());
            JSONObject message = messages.optJSONObject(i);
            IHubProxy hub = message == null ? null : hubs.get(message.optString("H").toLowerCase(Locale.ROOT));
            if (hub != null) {
                hub.dispatch(message.optString("M"), message.optJSONArray("A"));
            }
        }
        if (response.optInt("D") == 1) {
            setState(ConnectionState.Connected, ConnectionState.Disconnecting);
        }
    }

    void send(final String hubName, final String method, final JSONArray args, final HubInvokeCallback callback)
            throws OperationApplicationException {
        final String sendQuery = query;
        if (state.getState() != ConnectionState.Connected || sendQuery == null) {
            throw new OperationApplicationException("The connection has not been started");
        }
        final int id = invocationId++;
        new Thread(() -> {
            try {
                String data = new JSONObject().put("H", hubName).put("M", method).put("A", args).put("I", id).toString();
                JSONObject result = new JSONObject(transport.request(url + "/send" + sendQuery, data));
                if (result.has("E")) {
                    callback.OnError(new Exception(result.getString("E")));
                } else {
                    callback.OnResult(true, result.optString("R"));
                }
            } catch (Exception e) {
                callback.OnError(e);
            }
        }).start();
    }

    private synchronized boolean setState(ConnectionState from, ConnectionState to) {
        StateBase oldState = state;
        if (oldState.getState() != from || from == to) {
            return false;
        }
        state = new StateBase(to);
        OnStateChanged(oldState, state);
        return true;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
