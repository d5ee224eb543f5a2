/*
 * Previews a remote file inside a centred dialog. URLs ending in png, jpg or jpeg load straight
 * into a zoomable PhotoView. Any other URL, or a table requested through setTable, is first
 * downloaded to a local file and then opened in a TbsReaderView created in onCreate. Download
 * failures, missing files and unsupported types show a message in tv_msg instead. Dismissing the
 * dialog stops the reader view through the dismiss listener registered in onCreate.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.ArchivesDownloader;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.image.IOProvider;
import com.quadara.hcpdm.common.utils.Downloader;
import com.quadara.hcpdm.common.utils.OnDownloadListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class PreviewFileDialog extends BaseDialog implements TbsReaderView.ReaderCallback, OnDownloadListener,
        ArchivesDownloader.OnArchivesDownloadListener, DialogInterface.OnDismissListener {

    private TbsReaderView tbsReaderView;
    private Downloader downloader;
    private ArchivesDownloader archivesDownloader;

    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.photo_view)
    PhotoView photo_view;

    public PreviewFileDialog(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        // Height and width are requested as the fractions 0.51 and 0.85 from the base dialog's
        // screen helpers.
        return getScreenHeight(.51f);
    }

    @Override
    protected int getWidth() {
        return getScreenWidth(.85f);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        // Registered here so that onDismiss can stop tbsReaderView whenever the dialog closes.
        dialog.dialog.setOnDismissListener(this);
        // Created once per dialog; every later loadFile call reuses it.
        tbsReaderView = new TbsReaderView(getContext(), this);
        rl_container.addView(tbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        if (StringHelper.isNull(url)) {
            tv_msg.setText("文件地址有误");
            return;
        }

        tv_msg.setVisibility(View.GONE);
        // Lower-cased only for the suffix test: "plan.JPG" becomes "plan.jpg" and takes the image
        // branch, while "report.PDF" is downloaded. The original url is still what gets loaded.
        String suffix = url.toLowerCase();
        // endsWith only checks the final characters, so a URL with anything after the extension
        // goes to the download branch.
        if (suffix.endsWith("png") || suffix.endsWith("jpg") || suffix.endsWith("jpeg")) {
            photo_view.setVisibility(View.VISIBLE);
            photo_view.setZoomable(true);
            GlideHelper.loadNetWorkImage(getContext(), photo_view, url);
        } else {
            // The URL passes through CacheHelper.splicingPrefix before the download; the result
            // comes back in onDownloadCompleted or onDownloadFailed.
            downloader = new Downloader.Builder(getContext())
                    .url(CacheHelper.splicingPrefix(url))
                    .listener(this)
                    .build();
            downloader.start();
        }
    }

    public void setTable(String tableSource, String tableUrl, String tableMark) {
        archivesDownloader = new ArchivesDownloader(getContext());
        archivesDownloader.setOnArchivesDownloadListener(this);
        // The fourth argument is an empty string; the downloaded file arrives in
        // onArchivesDownload, which also ends in loadFile.
        archivesDownloader.start(tableSource, tableUrl, tableMark, "");
    }

    @Override
    public void onDownloading(long total, long progress, int percent) {
    }

    @Override
    public void onDownloadFailed(Exception e) {
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setText("文件下载失败");
    }

    @Override
    public void onDownloadCompleted(File file) {
        // Both download routes meet in loadFile with a local path.
        loadFile(file.getAbsolutePath());
    }

    private void loadFile(String path) {
        File file = new File(path);
        Log.i("RRL", "->loadFile path=" + path);
        // A missing file shows a message and never reaches the reader view.
        if (!file.exists()) {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText("文件不存在");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        // The reader gets a TBS folder under the external cache directory as its tempPath; the
        // folder is created on first use.
        File fileDir = new File(getContext().getExternalCacheDir().getAbsolutePath() + "/TBS");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        bundle.putString("tempPath", fileDir.getAbsolutePath());
        String fileExt = IOProvider.getSuffix(file);
        Log.i("RRL", "->loadFile suffix=" + fileExt);
        // An empty suffix skips preOpen. Otherwise preOpen(ext, false) decides whether the reader
        // handles the type, and only a true result leads to openFile with the bundle.
        boolean isSupportPro = !TextUtils.isEmpty(fileExt) && tbsReaderView.preOpen(fileExt, false);
        if (isSupportPro) {
            tbsReaderView.openFile(bundle);
        } else {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText("不支持该文件预览");
        }
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {

    }

    @Override
    public void onArchivesDownload(File file) {
        loadFile(file.getPath());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the reader view so that it does not keep running after the dialog has closed.
        tbsReaderView.onStop();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_preview_tab;
    }
}
