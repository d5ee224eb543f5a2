// Stand-in for SignalA (com.zsoft.SignalA), the SignalR client no registry here serves: only the members this app calls.
package com.zsoft.SignalA.Hubs;

import org.json.JSONArray;

public interface HubOnDataCallback {
    void OnReceived(JSONArray args);
}
