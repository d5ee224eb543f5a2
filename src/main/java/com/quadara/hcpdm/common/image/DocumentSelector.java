package com.quadara.hcpdm.common.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one file with the system picker. The picked content is copied into the external cache, so
 * the listener gets a plain file path as well as the uri.
 */
public class DocumentSelector {
    private static final int REQUEST_CODE = 0x2F01;
    private final Activity mActivity;
    private final OnDocumentSelectListener mListener;

    DocumentSelector(Activity activity, OnDocumentSelectListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    void select() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Ignores other requests and cancelled picks.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        File file = new File(mActivity.getExternalCacheDir(), new File(getName(uri)).getName());
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (mListener != null) {
            mListener.onDocumentSelectSucceed(this, uri, file.getAbsolutePath());
        }
    }

    private String getName(Uri uri) {
        try (Cursor cursor = mActivity.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return "file_" + System.currentTimeMillis();
    }
}
