package com.quadara.hcpdm.common.helper;

import android.os.AsyncTask;

import com.microsoft.signalr.HubConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs as an AsyncTask because start().blockingAwait() blocks the calling thread until the hub
 * connects. If start fails, nothing is sent.
 */
class HubConnectionTask extends AsyncTask<HubConnection, Void, Void> {

    String send;

    public HubConnectionTask(String send) {
        this.send = send;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Void doInBackground(HubConnection... hubConnections) {
        // Only the first connection is used, and calling execute with none throws.
        HubConnection hubConnection = hubConnections[0];
        try {
            hubConnection.start().blockingAwait();
        } catch (RuntimeException e) {
            return null;
        }
        // The payload wraps send twice, so "hi" goes out as [["hi"]].
        List<List> list = new ArrayList<>();
        List<String> formDatas = new ArrayList<>();
        formDatas.add(send);
        list.add(formDatas);
        // The message goes out once, as a list, as SignalrCoreHelper.connect sends it.
        hubConnection.send("SendMessage",list);
        return null;
    }
}
