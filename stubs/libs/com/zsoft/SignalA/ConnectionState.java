// Stand-in for SignalA (com.zsoft.SignalA), the SignalR client no registry here serves: the states a hub connection goes through.
package com.zsoft.SignalA;

public enum ConnectionState {
    Connecting, Connected, Disconnecting, Disconnected
}
