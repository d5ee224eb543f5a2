/*
 * Wraps a SignalR client HubConnection to one hub url and keeps at most one connection at a time,
 * replacing it on each connect. Data the hub sends for the chosen method is posted to a handler on
 * the main looper, which gives it as text to the OnHubMessageListener. connect starts the
 * connection on the calling thread and blocks, while signalr hands the connection to
 * HubConnectionTask. Both send paths call the hub method "SendMessage" with the value wrapped in a
 * list inside a list.
 */
package com.quadara.hcpdm.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * description：SignalR Core 帮助类
 */
public class SignalrCoreHelper {

    private final String TAG = SignalrCoreHelper.class.getSimpleName();
    private String url;
    /**
     * Bound to the main looper, so listener callbacks always run on the main thread.
     */
    private HubHandler handler;
    /**
     * Null before the first connect and after stop.
     */
    private HubConnection hubConnection;
    private OnHubMessageListener onHubMessageListener;

    /**
     * 根据url 构建SignalrCoreHelper对象
     * @param url String
     */
    public SignalrCoreHelper(String url) {
        // Only stores the url; nothing connects until connectAsy, signalr or connect is called.
        this.url = url;
        this.handler = new HubHandler(Looper.getMainLooper());
    }

    /**
     * signalr连接
     * @param method 方法名
     * @param value 参数
     */
    public void connectAsy(String method, String value) {
        signalr(method, value);
    }

    /**
     * 建立signalr
     * @param method String
     * @param value  String
     */
    public void signalr(String method, String value) {
        // Any previous connection is stopped before hubConnection is replaced. Data received on
        // this path is handed to the main-thread handler.
        stop();
        hubConnection = HubConnectionBuilder.create(url).build();

        Log.i(TAG, "->url=" + url);
        Log.i(TAG, "->method=" + method);
        Log.i(TAG, "->value=" + value);

        // In this path the payload is typed as String and wrapped in a what-0 message.
        hubConnection.on(method, (number) -> {
            System.out.println(TAG + "->connect received data = " + number);
            handler.sendMessage(handler.obtainMessage(0, number));
        }, String.class);

        // This method does not start the connection itself; starting it and using value are left
        // to HubConnectionTask.
        HubConnectionTask task = new HubConnectionTask(value);
        task.execute(hubConnection);


    }

    /**
     * signalr连接
     *
     * @param method 方法名
     */
    public void connect(String method, String value) {
        Log.i(TAG, "->url=" + url);
        Log.i(TAG, "->method=" + method);

        // An existing connection is stopped and discarded before a new one is built.
        if (hubConnection != null) {
            Log.i(TAG, "->connect isConnected stop");
            stop();
        }

        // The handshake response timeout is 600000 milliseconds, which is ten minutes.
        hubConnection = HubConnectionBuilder.create(url).withHandshakeResponseTimeout(600000).build();

        // Here the payload is typed as JSONArray; the handler turns it into JSON text with
        // toString.
        hubConnection.on(method, (number) -> {
            Log.i(TAG, "->connect received data = " + number);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = number;
            handler.sendMessage(msg);
        }, JSONArray.class);

        try {
            // This blocks the calling thread until start completes or fails, for up to 60000
            // milliseconds (one minute).
            hubConnection.start().blockingAwait(60000L,TimeUnit.MILLISECONDS);

            // The value becomes [[value]] and is sent as a single argument to "SendMessage",
            // whatever method was passed in.
            List<List<Object>> parameters = new ArrayList<>();
            List<Object> parameter = new ArrayList<>();
            parameter.add(value);
            parameters.add(parameter);

            hubConnection.send("SendMessage", parameters);
        } catch (Exception exception) {
            // Failures in start or send are only logged. The connection object is kept, and
            // isConnected then reports its real state.
            exception.printStackTrace();
            Log.i(TAG, "->connect start failed.");
        }

        Log.i(TAG, "->connect start " + isConnected());

    }


    /**
     * hubConnection 是否链接成功
     * @return boolean
     */
    public boolean isConnected() {
        return hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED;
    }


    /**
     * 发消息
     *
     * @param method String
     */
    public void send(String method, String content) {
        // When not connected, the content is dropped without error. The method parameter is only
        // logged; the hub method is always "SendMessage".
        Log.i(TAG, "->send method = " + method + ",content=" + content);
        // Only a connected connection is used here.
        if (isConnected()){
            List<List<Object>> parameters = new ArrayList<>();
            List<Object> parameter = new ArrayList<>();
            parameter.add(content);
            parameters.add(parameter);
            hubConnection.send("SendMessage", parameters);
        }

    }


    /**
     * 连接关闭
     */
    public void stop() {
        // Does not wait for the stop to finish; the field is cleared at once, so calling stop
        // again is harmless.
        if (hubConnection != null) {
            hubConnection.stop();
        }
        hubConnection = null;

    }


    /**
     * signalr 消息监听
     *
     * @param listener 回调
     */
    public void setOnHubMessageListener(OnHubMessageListener listener) {
        // May be set before or after connecting; it is read on each message, so a later change
        // applies to the next message.
        this.onHubMessageListener = listener;
    }


    /**
     * Hub消息回调监听
     */
    public interface OnHubMessageListener {
        void onHubMessageReceived(String message);
    }


    public class HubHandler extends Handler {

        public HubHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj 为收到的 JSONArray，转为文本交给监听
            String message = msg.obj != null ? msg.obj.toString() : null;
            // With no listener set, the message is dropped.
            if (onHubMessageListener != null) {
                onHubMessageListener.onHubMessageReceived(message);
            }
        }
    }
}
