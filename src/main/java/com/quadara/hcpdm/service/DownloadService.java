/*
 * Runs on the IntentService worker thread. It streams the APK from the "ApkUrl" extra into a fixed
 * file in the app's external downloads folder and broadcasts percent progress as it goes. On
 * success it sends a final 100 and starts the package installer. Any failure, including an HTTP
 * error status, sends a single -1 report instead. Each broadcast carries a Download object with
 * the progress and the byte counts written as strings.
 */
package com.quadara.hcpdm.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadara.hcpdm.common.helper.VersionHelper;
import com.quadara.hcpdm.mvp.RetrofitService;
import com.quadara.hcpdm.mvp.entity.Download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK of the "ApkUrl" extra, reports the progress to VersionHelper through the
 * local broadcast VersionHelper.VERSION_MESSAGE (extra "download"), then opens the installer.
 * A failed download is reported as progress -1.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("ApkUrl");
        // The same file name is used every time, so each download overwrites the previous APK.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        Request request = new Request.Builder().url(url).build();
        // The request runs synchronously on the shared client, which is acceptable on this worker
        // thread. The response is closed by the try block.
        try (Response response = RetrofitService.mClient.newCall(request).execute()) {
            // Turns a non-2xx status into an exception, so it ends up as the -1 report.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // contentLength() is -1 when the server sends no length. In that case every in-loop
            // report stays at 0.
            long total = response.body().contentLength();
            long current = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    current += len;
                    // The 100 report is sent only after the file is complete.
                    int progress = total > 0 ? (int) Math.min(99, current * 100 / total) : 0;
                    // Reports only when the percent changes, so there are at most 100 broadcasts
                    // during the loop.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        sendProgress(progress, current, total);
                    }
                }
            }
            // The byte count read is used as the total, because the declared length may have been
            // -1.
            sendProgress(100, current, current);
            // Runs after the inner try has closed the output stream, so the installer sees the
            // complete file.
            install(file);
        } catch (Exception e) {
            e.printStackTrace();
            sendProgress(-1, 0, 0);
        }
    }

    private void sendProgress(int progress, long current, long total) {
        Download download = new Download();
        download.setProgress(progress);
        // Download takes the sizes as strings, so they are converted here.
        download.setCurrentFileSize(String.valueOf(current));
        download.setTotalFileSize(String.valueOf(total));
        Intent intent = new Intent(VersionHelper.VERSION_MESSAGE);
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A service has no activity task of its own, so starting an activity needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // Lets the installer read the content URI without its own storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
