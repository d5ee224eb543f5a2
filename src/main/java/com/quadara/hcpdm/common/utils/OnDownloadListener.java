package com.quadara.hcpdm.common.utils;

import java.io.File;

/**
 * Progress and result of a Downloader, called on the main thread.
 */
public interface OnDownloadListener {
    void onDownloading(long total, long progress, int percent);

    void onDownloadFailed(Exception e);

    void onDownloadCompleted(File file);
}
