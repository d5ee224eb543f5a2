/*
 * Checks the server for a newer app version and, if one exists, shows an update dialog. Confirming
 * the dialog collects the runtime permissions and, on Android O and later, the unknown-sources
 * install permission, then starts DownloadService with the package URL. The server's URL and
 * status are kept in fields, so the dialog, onActivityResult and the download step can use them
 * later. Download progress comes back as local broadcasts with the VERSION_MESSAGE action. The
 * constructor registers the receiver for these, and onDestroy unregisters it, so the host must
 * call onDestroy.
 */
package com.quadara.hcpdm.common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.entity.Download;
import com.quadara.hcpdm.mvp.entity.VersionInfoEntity;
import com.quadara.hcpdm.mvp.persenter.VersionPresenter;
import com.quadara.hcpdm.service.DownloadService;
import com.google.gson.Gson;

public class VersionHelper {

    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches on it to
     * resume the download after the user returns.
     */
    private static final int REQUEST_CODE_APP_INSTALL = 0x1F41;

    /**
     * Used both for the receiver's IntentFilter and for the check in onReceive, so progress
     * broadcasts must carry exactly this action.
     */
    public static final String VERSION_MESSAGE = "version_message";

    private String mVersionName;
    private String mServerVersionName;
    /**
     * Update status from the server. Only 1 gives the dialog a second "later" button; any other
     * value passes an empty label. It stays 1 until a check returns a result.
     */
    private int mStatus = 1;
    private Context mContext;
    /**
     * When false, the "already latest" and "check failed" toasts are suppressed; the listener is
     * still called.
     */
    private boolean mIsShowToast;
    /**
     * Relative path from the server; openDownLoadService prefixes it with
     * HcpdmApplication.baseUrl.
     */
    private String mDownLoadUrl;

    private PermissionHelper mPermissionHelper;
    private VersionPresenter mVersionPresenter;

    private View mVersionUpdataView;
    private TextView mVersionUpdataTvContent;

    private View mVersionUpdateProgress;
    private ProgressBar mProgressBar;
    private TextView mProgressText;

    private LocalBroadcastManager mManager;

    /**
     * On Android O and later, checkAndroidSystem casts this context to Activity when install
     * permission is missing, so in that case it must be an Activity.
     */
    public VersionHelper(Context context) {
        mContext = context;
        mVersionName = getVersionName(context);
        mPermissionHelper = new PermissionHelper(context);
        mVersionPresenter = new VersionPresenter(context, null);
        registerReceiver();
    }

    public void checkVersionInfo() {
        checkVersionInfo(null);
    }

    /**
     * The listener receives true when no dialog is shown (no result, no newer version, unknown
     * local version or a failed request) and false after the dialog is shown; it may be null.
     */
    public void checkVersionInfo(OnCheckVersionListener versionListener) {
        mVersionPresenter.getVersionInfo(new IOAuthCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String successJson) {
                VersionInfoEntity versionInfoEntity = new Gson().fromJson(successJson, VersionInfoEntity.class);
                // A null entity or a null result is treated the same as having no update.
                if (null == versionInfoEntity || null == versionInfoEntity.getResult()) {
                    if (mIsShowToast) {
                        UIHelper.showToast(mContext, "已是最新版本");
                    }
                    if (null != versionListener) {
                        versionListener.onCallback(true);
                    }
                    return;
                }

                mServerVersionName = versionInfoEntity.getResult().getVersion();
                mDownLoadUrl = versionInfoEntity.getResult().getUrl();
                mStatus = versionInfoEntity.getResult().getStatus();

                // An empty server version or the local "unknown" fallback counts as up to date.
                // Otherwise an update is offered only when compareTo finds the server version
                // strictly newer.
                if (TextUtils.isEmpty(mServerVersionName) || mVersionName.equals("版本号未知")
                        || !compareTo(mServerVersionName, mVersionName)) {
                    if (mIsShowToast) {
                        UIHelper.showToast(mContext, "已是最新版本");
                    }

                    if (null != versionListener) {
                        versionListener.onCallback(true);
                    }
                    return;
                }

                // The dialog view is inflated again on every check that finds an update.
                initVersionUpdataView(mContext);

                String content = versionInfoEntity.getResult().getContent();
                // The server text may hold literal backslash-n pairs; replacing them with real
                // newlines makes the dialog show line breaks.
                if (content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }
                mVersionUpdataTvContent.setText(content);
                showVersionUpdataView();

                if (null != versionListener) {
                    versionListener.onCallback(false);
                }
            }

            @Override
            public void onFailue(String failueJson) {
                DialogHelper.closeCustomAlert();
                if (mIsShowToast) {
                    UIHelper.showToast(mContext, "检查更新失败");
                }
                if (null != versionListener) {
                    versionListener.onCallback(true);
                }
            }
        });
    }

    /**
     * Returns true only when the first dotted version is strictly greater than the second. It
     * walks the first version's segments, and a missing segment in the second counts as 0. For
     * example, "1.2.10" vs "1.2.9" stops at 10 > 9, giving true; "1.2.1" vs "1.2" gives 1 > 0,
     * true; "1.2" vs "1.2.1" finds no difference, giving false. A non-numeric segment throws
     * before result is changed, so the method returns false.
     */
    private boolean compareTo(String min, String max) {
        boolean result = false;
        try {
            String[] split = min.split("\\.");
            String[] split2 = max.split("\\.");

            for (int i = 0; i < split.length; i++) {
                int local = i < split2.length ? Integer.parseInt(split2[i]) : 0;
                if (Integer.parseInt(split[i]) != local) {
                    if (Integer.parseInt(split[i]) > local) {
                        result = true;
                    } else {
                        result = false;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initVersionUpdataView(Context context) {
        mVersionUpdataView = LayoutInflater.from(context).inflate(R.layout.version_updata_alert, null);
        mVersionUpdataTvContent = mVersionUpdataView.findViewById(R.id.version_updata_txt_content);
    }

    /**
     * The progress fields stay null until the first download starts. The receiver relies on this
     * to ignore broadcasts that arrive earlier.
     */
    private void initProgressView(Context context) {
        mVersionUpdateProgress = LayoutInflater.from(context).inflate(R.layout.version_update_progress, null);
        mProgressBar = mVersionUpdateProgress.findViewById(R.id.version_update_progress_progressbar);
        mProgressText = mVersionUpdateProgress.findViewById(R.id.version_update_progress_txt_text);
    }

    /**
     * On Android M and later, the confirm action needs both storage permissions and phone state.
     * If any is missing, it requests them and continues to checkAndroidSystem from the granted
     * callback. Below M, it continues at once.
     */
    private void showVersionUpdataView() {
        DialogHelper.customAlert(mContext, mVersionUpdataView, "立即更新", mStatus == 1 ? "暂不更新" : "",
                false, () -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (mPermissionHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                && mPermissionHelper.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && mPermissionHelper.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                            checkAndroidSystem();
                        } else {
                            mPermissionHelper.getPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
                            mPermissionHelper.setOnPermissionGrantedListener(new PermissionHelper.OnPermissionGrantedListener() {
                                @Override
                                public void onPermissionGranted() {
                                    checkAndroidSystem();
                                }
                            });
                        }
                    } else {
                        checkAndroidSystem();
                    }
                }, null);
    }

    public void setShowToast(boolean showToast) {
        mIsShowToast = showToast;
    }

    /**
     * The host Activity must forward its results here. If install permission is still denied on O
     * and later, the update dialog reopens with a toast explaining the permission is needed.
     * Otherwise the download starts.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_APP_INSTALL:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean hasInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        showVersionUpdataView();
                        UIHelper.showLongToast(mContext, "同意安装权限，才能安装" + mContext.getString(R.string.app_name));
                    } else {
                        openDownLoadService();
                    }
                } else {
                    openDownLoadService();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the user to this app's unknown-sources settings screen when installs are not allowed,
     * and resumes through onActivityResult. In every other case it downloads straight away.
     */
    final void checkAndroidSystem() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
            if (!hasInstallPermission) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(packageUri);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
            } else {
                openDownLoadService();
            }
        } else {
            openDownLoadService();
        }
    }

    private void openDownLoadService() {
        // Without a URL from the server, no progress dialog opens and nothing is downloaded.
        if (TextUtils.isEmpty(mDownLoadUrl)) {
            return;
        }

        initProgressView(mContext);
        DialogHelper.customAlert(mContext, mVersionUpdateProgress);

        Intent intent = new Intent(mContext, DownloadService.class);
        // The full URL is baseUrl followed by the server's relative path, passed under the
        // "ApkUrl" extra.
        intent.putExtra("ApkUrl", HcpdmApplication.baseUrl + mDownLoadUrl);
        mContext.startService(intent);
    }

    /**
     * Interprets progress as follows: a negative value means failure, 100 means done, and anything
     * else shows the downloaded and total sizes.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(VERSION_MESSAGE)) {
                Download download = intent.getParcelableExtra("download");

                if (null == mProgressBar) {
                    return;
                }

                mProgressBar.setProgress(download.getProgress());

                if (download.getProgress() < 0) {
                    // The download failed: the progress closes and the update can be tried again.
                    DialogHelper.closeCustomAlert();
                    showVersionUpdataView();
                    UIHelper.showToast(mContext, "下载失败");
                } else if (download.getProgress() == 100) {
                    mProgressText.setText("下载完成");

                    DialogHelper.closeCustomAlert();
                } else {
                    /**
                     * 显示已下载流量
                     */
                    mProgressText.setText(StringHelper.getDataStr(download.getCurrentFileSize(), download.getTotalFileSize()));
                }
            }
        }
    };

    /**
     * Falls back to the "版本号未知" text when the package lookup fails. checkVersionInfo compares
     * against this exact string to skip the update check.
     */
    private String getVersionName(Context context) {
        String versionName = "版本号未知";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void registerReceiver() {
        mManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VERSION_MESSAGE);
        mManager.registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Without this call, the receiver stays registered with LocalBroadcastManager and keeps this
     * helper and its context reachable.
     */
    public void onDestroy() {
        if (null != mManager) {
            mManager.unregisterReceiver(broadcastReceiver);
        }
    }

    public interface OnCheckVersionListener {
        void onCallback(boolean isLatest);
    }
}
