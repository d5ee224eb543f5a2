// Stand-in for SignalA (com.zsoft.SignalA), the SignalR client no registry here serves: a connection state as OnStateChanged reports it.
package com.zsoft.SignalA.Transport;

import com.zsoft.SignalA.ConnectionState;

public class StateBase {
    private final ConnectionState state;

    public StateBase(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }
}
