// Stand-in for SignalA (com.zsoft.SignalA), the SignalR client no registry here serves: the long-polling transport, real HTTP over okhttp.
package com.zsoft.SignalA.Transport.Longpolling;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LongPollingTransport {
    // A poll is held open by the server until a message arrives or its timeout passes.
    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(2, TimeUnit.MINUTES).build();

    /** GET when data is null, else a form POST (field "data" when data is not empty); returns the body. */
    public String request(String url, String data) throws IOException {
        Request.Builder builder = new Request.Builder().url(url);
        if (data != null) {
            FormBody.Builder form = new FormBody.Builder();
            if (!data.isEmpty()) {
                form.add("data", data);
            }
            builder.post(form.build());
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }

    /** Ends the calls in flight, e.g. the open poll when the connection stops. */
    public void cancel() {
        client.dispatcher().cancelAll();
    }
}
