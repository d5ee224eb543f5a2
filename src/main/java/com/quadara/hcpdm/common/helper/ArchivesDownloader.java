/*
 * Finds or fetches a PDF for one record and hands it to a listener as a File. Each request first
 * turns the record into a cache file under the app's external cache Download folder and reports
 * that file at once if it exists. Otherwise it downloads from the stored file URL when a url is
 * given, or asks the presenter for a token and then for the Base64 file content. Failures and
 * Base64 results pass through a main-looper Handler, which writes the bytes, hides the loading
 * dialog and shows a toast on failure. Set the listener before calling start, and call destroy
 * when done so the presenter detaches.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.entity.PdfUserTokenEntity;
import com.quadara.hcpdm.mvp.persenter.ApprovalPresenter;
import com.google.gson.Gson;

import java.io.File;
import java.util.Base64;

public class ArchivesDownloader {
    private ApprovalPresenter approvalPresenter;
    private Context context;
    /**
     * PRIMARY_ID and FILE_BASE_URL are read once in the constructor, so later changes to the
     * stored values are not seen by this instance.
     */
    private String PRIMARY_ID;
    private String FILE_BASE_URL;
    private DownloadFileHelper mDownloadFileHelper;
    /**
     * Target file of the latest request; each start overwrites it, and getPath returns it.
     */
    private String path;
    private OnArchivesDownloadListener onArchivesDownloadListener;
    /**
     * Bound to the main looper so the dialog, toast and listener calls run on the UI thread.
     * Message 200 carries Data, Name and Path in its Bundle, and 201 means failure; every message
     * first clears IsPdfApi and hides the loading dialog.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            SharedPreferHelper.setParameter(context, "IsPdfApi", false);
            UIHelper.hideOnLoadingDialog();
            switch (msg.what) {
                case 200:
                    String id = msg.getData().getString("Id");
                    String data = msg.getData().getString("Data");
                    // Data must be standard Base64; the basic decoder throws
                    // IllegalArgumentException on characters outside that alphabet.
                    byte[] decode = Base64.getDecoder().decode(data);
                    String name = msg.getData().getString("Name");
                    // Uses the path captured when the request was made, so the bytes go to the
                    // file of the table that requested them.
                    String path = msg.getData().getString("Path");
                    BitmapHelper.bytesToFile(decode, path);
                    onFileResult(id, path);
                    break;
                case 201:
                    UIHelper.showToast(context, "下载文件失败");
                    break;
            }
        }
    };

    public ArchivesDownloader(Context context) {
        this.context = context;
        approvalPresenter = new ApprovalPresenter(context);
        mDownloadFileHelper = new DownloadFileHelper();
        //primaryId
        PRIMARY_ID = (String) SharedPreferHelper.getParameter(context, "PrimaryId", "");
        //file_base_url
        FILE_BASE_URL = (String) SharedPreferHelper.getParameter(context, "FileUrl", "");
    }

    public void destroy() {
        if (approvalPresenter != null)
            approvalPresenter.detachView();
    }

    /**
     * Passes an empty url, so a missing cache file is fetched through the token-based path.
     */
    public void start(String id, String tableId, String tableName) {
        openTable(id, tableId, tableName, "");
    }

    public void start(String id, String tableId, String tableName, String url) {
        openTable(id, tableId, tableName, url);
    }

    public String getPath() {
        return path;
    }


    /**
     * With PRIMARY_ID "P1", id "42" and tableName "Form" the file is
     * <cache>/Download/P142Form.pdf; mkdirs creates the folder on first use.
     */
    private void openTable(String id, String tableId, String tableName, String url) {
        String fileName = PRIMARY_ID + id + tableName;
        File f = new File(context.getExternalCacheDir().getAbsolutePath() + "/Download");
        if (!f.exists()) {
            f.mkdirs();
        }
        path = f.getAbsolutePath() + "/" + fileName + ".pdf";
        // An existing file is reported synchronously, before start returns, and no network call is
        // made.
        if (new File(path).exists()) {
            onFileResult(id, path);
            return;
        }
        // With FILE_BASE_URL "base" and url "a/b.pdf" the request goes to base/a/b.pdf; an empty
        // url selects the token path instead.
        if (url != null && !TextUtils.isEmpty(url))
            download(id, FILE_BASE_URL + File.separator + url);
        else
            downloadPDF(tableId, tableName, fileName);
    }

    /**
     * DownloadFileHelper writes straight to the path field; success notifies the listener
     * directly, while failure goes through the handler so the toast is shown on the main thread.
     */
    private void download(final String id, String downloadUrl) {
        mDownloadFileHelper.downloadFile(downloadUrl, path, new DownloadFileHelper.OnDownloadListener() {
            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadSuccess() {
                onFileResult(id, path);
            }

            @Override
            public void onDownloadFailed() {
                mHandler.sendEmptyMessage(201);
            }
        });
    }

    /**
     * Two chained presenter calls, first a token for PRIMARY_ID and then the content for tableId
     * and tableName using that token; the dialog shown in onStart stays up until the handler
     * receives 200 or 201.
     */
    private void downloadPDF(String tableId, String tableName, String fileName) {
        final String pdfPath = path;
        approvalPresenter.getPdfUserToken(PRIMARY_ID, new IOAuthCallBack() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(context, "处理中...");
            }

            @Override
            public void onSuccess(String success) {
                /* 保存header到SP*/
                Gson gson = new Gson();
                // The headers string from the token response becomes the content token; it is
                // stored under PdfPath, and IsPdfApi stays true until the handler resets it.
                PdfUserTokenEntity pdfUserTokenEntity = gson.fromJson(success, PdfUserTokenEntity.class);
                String contentToken = pdfUserTokenEntity.getResult().getHeaders();
                SharedPreferHelper.setParameter(context, "IsPdfApi", true);
                SharedPreferHelper.setParameter(context, "PdfPath", contentToken);
                approvalPresenter.downloadPdfFile(tableId, tableName, contentToken, new IOAuthCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String success) {
                        // Only packs the Base64 body; decoding and writing happen in handleMessage
                        // on the main thread.
                        Message msg = new Message();
                        Bundle b = new Bundle();
                        b.putString("Data", success);
                        b.putString("Name", fileName);
                        b.putString("Path", pdfPath);
                        msg.what = 200;
                        msg.setData(b);
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFailue(String failueJson) {
                        mHandler.sendEmptyMessage(201);
                    }
                });
            }

            @Override
            public void onFailue(String failueJson) {
                // A token failure is reported like a failed download: the dialog is hidden and a
                // toast is shown.
                mHandler.sendEmptyMessage(201);
            }
        });
    }

    /**
     * Only the path reaches the listener; with no listener set, the result is dropped.
     */
    private void onFileResult(String id, String path) {
        if (onArchivesDownloadListener != null)
            onArchivesDownloadListener.onArchivesDownload(new File(path));
    }

    public void setOnArchivesDownloadListener(OnArchivesDownloadListener onArchivesDownloadListener) {
        this.onArchivesDownloadListener = onArchivesDownloadListener;
    }

    public interface OnArchivesDownloadListener {
        void onArchivesDownload(File f);
    }

}
