/*
 * Previews one file, either from a URL or from an archives table, and reports failures as text in
 * tv_msg. URLs that MineTypeHelper treats as video play in VideoView; png, jpg and jpeg URLs load
 * into a zoomable PhotoView; any other URL is downloaded first. A table is fetched through
 * ArchivesDownloader. Both download paths end in loadFile, which asks the TbsReaderView whether it
 * can open the file's suffix before opening it. The reader view is created in initView and stopped
 * in onDestroy, and the video view follows onResume and onPause.
 */
package com.quadara.hcpdm.activity.data;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ArchivesDownloader;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.image.IOProvider;
import com.quadara.hcpdm.common.utils.Downloader;
import com.quadara.hcpdm.common.utils.OnDownloadListener;
import com.quadara.hcpdm.widget.VideoView;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class FilePreviewAty extends BaseActivity implements TbsReaderView.ReaderCallback, OnDownloadListener,
        ArchivesDownloader.OnArchivesDownloadListener {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R.id.photo_view)
    PhotoView photo_view;

    /**
     * Created in code in initView rather than bound from the layout, and stopped in onDestroy.
     */
    private TbsReaderView tbsReaderView;
    private Downloader downloader;
    private String url;
    private String id;
    private String tableId;
    private String tableName;
    private ArchivesDownloader archivesDownloader;

    public static void previewFile(BaseActivity activity, String title, String url) {
        Intent intent = new Intent(activity, FilePreviewAty.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * The table name doubles as the screen title; no url is put, so only the table path runs in
     * initData.
     */
    public static void previewArchivesTable(BaseActivity activity, String id, String tableId, String tableName) {
        Intent intent = new Intent(activity, FilePreviewAty.class);
        intent.putExtra("title", tableName);
        intent.putExtra("id", id);
        intent.putExtra("tableId", tableId);
        intent.putExtra("tableName", tableName);
        activity.startActivity(intent);
    }

    @Override
    protected boolean setAutoOrientation() {
        return true;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.file_preview_aty;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes and pauses playback along with the activity; the video view is bound even when
        // it is hidden.
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");
        tableId = getIntent().getStringExtra("tableId");
        tableName = getIntent().getStringExtra("tableName");

        // Built in code with this activity as its callback and added to rl_container so it fills
        // the container.
        tbsReaderView = new TbsReaderView(this, this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_BASELINE, -1);
        rl_container.addView(tbsReaderView, layoutParams);

        videoView.setSwitchViews(new View[]{rl_bar});
    }

    @Override
    protected void initData() {
        // The url and table checks are independent, so an intent carrying both would start both
        // loads; each launch helper puts only one of them.
        if (!TextUtils.isEmpty(url)) {
            if (MineTypeHelper.isVideo(url))
                loadVideo(url);
            else
                loadUrl(url);
        }
        if (!TextUtils.isEmpty(tableId))
            loadTable(id, tableId, tableName);
    }

    @Override
    public void onCallBackAction(Integer code, Object data, Object extra) {

    }

    @Override
    public void onDownloadFailed(Exception e) {
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setText("文件下载失败");
    }

    @Override
    public void onDownloading(long totalCount, long curCount, int percent) {

    }

    @OnClick({R.id.common_btn_back})
    public void onClick(View v) {
        if (v.getId() == R.id.common_btn_back) finish();
    }

    @OnClick({R.id.common_btn_back})
    public void onClick() {

    }

    public void loadUrl(String url) {
        if (StringHelper.isNull(url)) {
            tv_msg.setText("文件地址有误");
            return;
        }
        tv_msg.setVisibility(View.GONE);
        // Lowercased so "a.JPG" also counts as an image. The test is endsWith on the whole string,
        // so "a.png?x=1" takes the download path instead.
        String tmp = url.toLowerCase();
        if (tmp.endsWith("png") || tmp.endsWith("jpg")
                || tmp.endsWith("jpeg")) {
            photo_view.setVisibility(View.VISIBLE);
            photo_view.setZoomable(true);
            // Glide gets the URL as given, while the download branch first passes it through
            // CacheHelper.splicingPrefix.
            GlideHelper.loadNetWorkImage(this, photo_view, url);
        } else {
            // This activity is the listener, so the result arrives in onDownloadCompleted or
            // onDownloadFailed.
            downloader = new Downloader
                    .Builder(this)
                    .url(CacheHelper.splicingPrefix(url))
                    .listener(this)
                    .build();
            downloader.start();
        }
    }

    public void loadVideo(String url) {
        videoView.setVisibility(View.VISIBLE);
        videoView.start(url);
    }

    public void loadTable(String id, String tableId, String tableName) {
        // A new downloader is made for each call, and its result comes back through
        // onArchivesDownload.
        archivesDownloader = new ArchivesDownloader(this);
        archivesDownloader.setOnArchivesDownloadListener(this);
        archivesDownloader.start(id, tableId, tableName, "");
    }

    @Override
    public void onArchivesDownload(File file) {
        // Both download callbacks pass a path to loadFile, so files from the URL and table routes
        // are opened the same way.
        loadFile(file.getPath());
    }

    @Override
    public void onDownloadCompleted(File file) {
        loadFile(file.getAbsolutePath());
    }

    private void loadFile(String filePath) {
        File file = new File(filePath);
        Log.i("RRL", "->loadFile path=" + filePath);
        // A missing file stops here with a message, before any reader setup.
        if (!file.exists()) {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText("文件不存在");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The reader is given a TBS temp directory under the external cache and creates it when
        // absent.
        File extra0 = new File(getExternalCacheDir().getAbsolutePath() + "/TBS");
        if (!extra0.exists()) {
            extra0.mkdirs();
        }
        bundle.putString("tempPath", extra0.getAbsolutePath());

        // The file suffix decides support: preOpen asks the reader whether it can show that type,
        // and an empty suffix skips the check and ends in the unsupported message.
        String suffix = IOProvider.getSuffix(file);
        Log.i("RRL", "->loadFile suffix=" + suffix);
        boolean supportFile = false;
        if (!TextUtils.isEmpty(suffix)) {
            supportFile = tbsReaderView.preOpen(suffix, false);
        }
        if (supportFile) {
            tbsReaderView.openFile(bundle);
        } else {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText("不支持该文件预览");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader so it releases the opened file when the screen is destroyed.
        tbsReaderView.onStop();
    }
}
