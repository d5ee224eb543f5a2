/*
 * Keeps two files between calls: mFile, set when the camera is launched, and mCropFile, set when a
 * crop is launched, so the activity calls crop only after a camera result and path only after crop
 * or choose has started a crop. show builds the choice list in code on every call, and each choice
 * closes the sheet before it starts its intent. Camera and crop outputs go to FileProvider uris
 * under the app's external download directory, with read and write grants attached. getRealPath
 * turns a picked uri back into a file path.
 */
package com.quadara.hcpdm.common.helper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.video.VideoListAty;

import java.io.File;

/**
 * Picks a picture for the calling activity: a bottom sheet offers camera (result 9001), gallery
 * (9002), optionally a video (1654) and one extra action; camera and gallery images can then be
 * cropped (9003). The activity's onActivityResult calls back into crop/choose/getFile/path.
 */
public class PhotoHelper {
    /**
     * Request codes for startActivityForResult; the activity tells the four results apart by them,
     * so they must differ from its other request codes.
     */
    public static final int TAKE_PHOTO = 9001;
    public static final int CHOOSE_PHOTO = 9002;
    public static final int CROP_PHOTO = 9003;
    public static final int OPEN_VIDEO = 1654;

    private final Activity mActivity;
    private final boolean mIsPopupWindow;
    /**
     * Only stored and read back through isIsCrop; show and the crop methods do not look at it.
     */
    private boolean mIsCrop;
    private boolean mIsSelectVideo;
    private String mActionText;
    private OnMultiClickListener mActionListener;
    private File mFile;
    private File mCropFile;

    /**
     * @param isPopupWindow shows the choices in a PopupWindow instead of a dialog
     */
    public PhotoHelper(Context context, boolean isPopupWindow) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        mActivity = (Activity) context;
        mIsPopupWindow = isPopupWindow;
    }

    public boolean isIsCrop() {
        return mIsCrop;
    }

    public void setIsCrop(boolean isCrop) {
        mIsCrop = isCrop;
    }

    public void setIsSelectVideo(boolean isSelectVideo) {
        mIsSelectVideo = isSelectVideo;
    }

    /**
     * An extra choice with this text; null removes it.
     */
    public void setAction(String text, OnMultiClickListener listener) {
        mActionText = text;
        mActionListener = listener;
    }

    public void show() {
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Exactly one of dialog and popup is non-null, chosen by mIsPopupWindow; close relies on
        // that to dismiss the right one.
        Dialog dialog = mIsPopupWindow ? null : new Dialog(mActivity);
        PopupWindow popup = mIsPopupWindow ? new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true) : null;
        Runnable close = () -> {
            if (dialog != null) dialog.dismiss();
            else popup.dismiss();
        };
        addItem(content, "拍照", close, v -> new PermissionHelper(mActivity).applyPermissions(
                this::takePhoto, null, Manifest.permission.CAMERA));
        addItem(content, "从相册选择", close, v -> mActivity.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CHOOSE_PHOTO));
        if (mIsSelectVideo) {
            addItem(content, "选择视频", close, v -> mActivity.startActivityForResult(
                    new Intent(mActivity, VideoListAty.class), OPEN_VIDEO));
        }
        if (mActionText != null) {
            addItem(content, mActionText, close, mActionListener);
        }
        // Cancel has no action, so it only closes the sheet.
        addItem(content, "取消", close, null);
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            Window window = dialog.getWindow();
            // A transparent window, bottom gravity and full width make the dialog sit as a sheet
            // along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else {
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void addItem(LinearLayout content, String text, Runnable close, View.OnClickListener action) {
        TextView item = new TextView(mActivity);
        int padding = UIHelper.dip2px(mActivity, 14);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setText(text);
        // The sheet is dismissed before the action runs, so a started activity or a new dialog is
        // not covered by it.
        item.setOnClickListener(v -> {
            close.run();
            if (action != null) action.onClick(v);
        });
        content.addView(item);
    }

    private void takePhoto() {
        // A new file on every launch, so a second photo does not overwrite the first; getFile
        // returns the newest one.
        mFile = newFile("IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(mFile));
        // The grants let the camera app write to the FileProvider uri, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * The file written by the camera.
     */
    public File getFile() {
        return mFile;
    }

    /**
     * Crops the camera picture.
     */
    public void crop() {
        // Uses mFile, so it only has a source after takePhoto has run.
        startCrop(toUri(mFile));
    }

    /**
     * Crops a picture picked from the gallery.
     */
    public void choose(Uri uri) {
        startCrop(uri);
    }

    /**
     * Path of the cropped picture.
     */
    public String path() {
        // mCropFile is null until a crop has been started, and each crop replaces it with a new
        // file.
        return mCropFile.getAbsolutePath();
    }

    private void startCrop(Uri source) {
        mCropFile = newFile("CROP_");
        Uri output = toUri(mCropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        // An aspect of 1 to 1 asks for a square crop; return-data false makes the crop app write
        // to the output uri instead of returning the picture in the result intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // ClipData carries the write grant for the output uri to the crop app.
        intent.setClipData(ClipData.newRawUri("", output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * A new picture file under the app's external files/Download, the directory the app's
     * FileProvider shares.
     */
    private File newFile(String prefix) {
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The IMG_ and CROP_ prefixes keep a camera file and a crop file apart even when both get
        // the same millisecond.
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private Uri toUri(File file) {
        // The authority is the package name plus ".fileprovider", for example
        // "com.quadara.hcpdm.fileprovider"; getUriForFile throws IllegalArgumentException when no
        // provider with that authority covers the file.
        return FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
    }

    /**
     * File path of a content or file uri.
     */
    public String getRealPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] columns = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            // A null cursor, or one with no rows, falls back to the uri's own path; the try block
            // closes the cursor in every case.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        }
    }
}
