/*
 * Downloads a URL to a local file with the shared OkHttp client and reports progress and the
 * outcome through OnDownloadListener. The call is enqueued, so every listener method runs on an
 * OkHttp worker thread rather than the main thread.
 */
package com.quadara.hcpdm.common.helper;

import com.quadara.hcpdm.mvp.RetrofitService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: 文件下载工具类
 */
public class DownloadFileHelper {
    /**
     * 下载进度状态变更事件
     */
    public interface OnDownloadListener {
        public void onDownloadSuccess();

        /**
         * Receives a percentage of the declared content length; it is called only when the
         * response declares that length.
         */
        public void onDownloading(int progress);

        public void onDownloadFailed();
    }

    /**
     * 下载文件
     * @param downloadUrl 下载远程文件地址
     * @param fileSavePath 文件存储到本地地址
     * @param listener 进度状态变化事件
     */
    public void downloadFile(final String downloadUrl, final String fileSavePath, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(downloadUrl).build();
        RetrofitService.mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // The body stream is already open at this point, so the finally block still
                    // closes it after a non-success status.
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // contentLength is -1 when the server sends no length; progress is then never
                    // reported, only the final success.
                    long total = response.body().contentLength();
                    File file = new File(fileSavePath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: with total 8192, once reads add up to 2048 bytes, sum is 2048
                        // and progress is 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        if (total > 0)
                            listener.onDownloading(progress);
                    }
                    fos.flush();
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
