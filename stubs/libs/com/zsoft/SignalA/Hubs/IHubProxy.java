// Stand-in for SignalA (com.zsoft.SignalA), the SignalR client no registry here serves: only the members this app calls; does the real work through HubConnection.
package com.zsoft.SignalA.Hubs;

import android.content.OperationApplicationException;

import org.json.JSONArray;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One hub of a connection: invokes its server methods and receives its client calls. */
public class IHubProxy {
    private final HubConnection connection;
    private final String hubName;
    private final Map<String, HubOnDataCallback> handlers = new ConcurrentHashMap<>();

    IHubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    /** Calls a hub method; throws when the connection is not connected (e.g. before Start). */
    public void Invoke(String method, JSONArray args, HubInvokeCallback callback) throws OperationApplicationException {
        connection.send(hubName, method, args, callback);
    }

    /** Registers the handler for calls of method (names match case-insensitively, as SignalR's do). */
    public void On(String method, HubOnDataCallback callback) {
        handlers.put(method.toLowerCase(Locale.ROOT), callback);
    }

    void dispatch(String method, JSONArray args) {
        HubOnDataCallback callback = handlers.get(method.toLowerCase(Locale.ROOT));
        if (callback != null) {
            callback.OnReceived(args == null ? new JSONArray() : args);
        }
    }
}
