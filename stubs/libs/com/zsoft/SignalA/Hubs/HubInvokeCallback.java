// Stand-in for SignalA (com.zsoft.SignalA), the SignalR client no registry here serves: only the members this app calls.
package com.zsoft.SignalA.Hubs;

public interface HubInvokeCallback {
    void OnResult(boolean succeed, String response);

    void OnError(Exception ex);
}
