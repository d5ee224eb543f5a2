/*
 * Connects to a SignalR hub with the SignalA client over long polling, using the literal address
 * in connect while the url field is only logged. connect builds a HubConnection subclass whose
 * Connected state invokes "SendMessage", creates a proxy for the hub "signalrHub", registers a
 * callback for the given method, and then starts. Received JSONArray data is posted to HubHandler
 * and given to the OnHubMessageListener as text. isConnected only records that Start was called
 * and stop was not.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zsoft.SignalA.Hubs.HubConnection;
import com.zsoft.SignalA.Hubs.HubInvokeCallback;
import com.zsoft.SignalA.Hubs.HubOnDataCallback;
import com.zsoft.SignalA.Hubs.IHubProxy;
import com.zsoft.SignalA.Transport.Longpolling.LongPollingTransport;
import com.zsoft.SignalA.Transport.StateBase;

import org.json.JSONArray;

/**
 * description：SignalR 帮助类
 */
public class SignalrZSoftHelper {

    private final String TAG = SignalrZSoftHelper.class.getSimpleName();
    /**
     * Passed to the SignalA HubConnection when it is created.
     */
    private Context context;
    private String url;
    /**
     * Set true right after Start, not when the Connected state arrives, and it is not cleared by
     * OnError.
     */
    private boolean isConnected;
    private HubHandler handler;
    private HubConnection hubConnection;
    private IHubProxy hub;
    private OnHubMessageListener onHubMessageListener;

    /**
     * 根据上下文和url 构建SignalrZSoftHelper对象
     *
     * @param context 上下文
     * @param url     String
     */
    public SignalrZSoftHelper(Context context, String url) {
        this.context = context;
        this.url = url;
        // The no-argument Handler binds to the looper of the constructing thread, so this helper
        // must be created on a thread with a Looper, for example the main thread.
        this.handler = new HubHandler();
    }

    /**
     * signalr连接
     *
     * @param method 方法名
     */
    public void connect(String method) {
        Log.i(TAG, "->url=" + url);
        Log.i(TAG, "->method=" + method);

        // A repeated connect first stops the previous connection.
        if (isConnected) {
            Log.i(TAG, "->connect isConnected stop");
            stop();
        }

        hubConnection = new HubConnection("https://hub.example", context, new LongPollingTransport()) {
            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {
                super.OnStateChanged(oldState, newState);

                // Only the Connected state is handled: it is logged and SendMessage is invoked;
                // other states pass through to the superclass alone.
                switch (newState.getState()) {
                    case Connected:
                        Log.i(TAG, "->OnStateChanged Connected.");
                        try {
                            // hub is read when the state changes, so it must be assigned before
                            // Start is called below.
                            hub.Invoke("SendMessage", new JSONArray(), new HubInvokeCallback() {
                                @Override
                                public void OnResult(boolean succeed, String response) {
                                    Log.i(TAG, "->Invoke OnResult = " + succeed + "," + response);

                                }

                                @Override
                                public void OnError(Exception ex) {
                                    Log.i(TAG, "->Invoke OnError = " + ex.toString());
                                }
                            });
                        } catch (OperationApplicationException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void OnMessage(final String message) {
                // Raw messages are only logged; data for the chosen method arrives through the
                // callback registered with hub.On.
                super.OnMessage(message);
                Log.i(TAG, "->OnMessage message=" + message);
            }

            @Override
            public void OnError(Exception exception) {
                super.OnError(exception);
                // Errors are only logged; the connection is not stopped or retried here.
                Log.i(TAG, "->OnError exception=" + exception.getMessage());
            }
        };


        try {
            // The proxy targets the hub "signalrHub". SendMessage is invoked with no arguments
            // once the connection reaches Connected, and its result is only logged.
            hub = hubConnection.CreateHubProxy("signalrHub");

            Log.i(TAG, "->CreateHubProxy");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            Log.i(TAG, "->CreateHubProxy OperationApplicationException");
        }


        // Registered before Start, so the callback is in place when data starts to arrive.
        hub.On(method, new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                Log.i(TAG, "->connect received data = " + args.toString());
                Message msg = new Message();
                msg.what = 0;
                msg.obj = args;
                handler.sendMessage(msg);
            }
        });

        // Start is called only after the proxy and the callback exist.
        hubConnection.Start();
        isConnected = true;

    }

    /**
     * 连接关闭
     */
    public void stop() {
        if (hubConnection != null) {
            hubConnection.Stop();
        }
        hubConnection = null;
        // Resets the flag so the next connect does not stop again.
        isConnected = false;
    }

    /**
     * signalr 消息监听
     *
     * @param listener 回调
     */
    public void setOnHubMessageListener(OnHubMessageListener listener) {
        this.onHubMessageListener = listener;
    }


    /**
     * Hub消息回调监听
     */
    public interface OnHubMessageListener {
        void onHubMessageReceived(String message);
    }

    public class HubHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // The handler does not check msg.what; every message it receives goes to the listener.
            super.handleMessage(msg);
            // msg.obj 为收到的 JSONArray，转为文本交给监听
            String message = msg.obj != null ? msg.obj.toString() : null;
            if (onHubMessageListener != null) {
                onHubMessageListener.onHubMessageReceived(message);
            }
        }
    }
}
