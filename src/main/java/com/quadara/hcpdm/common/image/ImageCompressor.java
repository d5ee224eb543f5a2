package com.quadara.hcpdm.common.image;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.quadara.hcpdm.common.helper.BitmapHelper;

import java.io.File;

/**
 * Compresses one image file in place on a background thread and reports start and result to an
 * OnImageCompressListener on the main thread.
 */
public class ImageCompressor {
    private final File mFile;
    private final OnImageCompressListener mListener;

    public ImageCompressor(File file, OnImageCompressListener listener) {
        mFile = file;
        mListener = listener;
    }

    public void compress() {
        mListener.onImageCompressStart(this);
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = mFile.getAbsolutePath();
            File compressed = BitmapHelper.compressImage(BitmapFactory.decodeFile(path), path);
            handler.post(() -> mListener.onImageCompressSucceed(this, compressed));
        }).start();
    }
}
