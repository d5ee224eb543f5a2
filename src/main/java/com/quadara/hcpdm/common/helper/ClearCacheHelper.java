/*
 * Measures and empties the app's internal and external cache directories. The recursive size walk
 * feeds the formatted total, and the recursive delete empties both directories without removing
 * the directories themselves.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class ClearCacheHelper {

    /**
     * Formatted total, e.g. "0KB", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        // The byte total is converted to KB. For example, 5,242,880 bytes is 5120 KB, which passes
        // the 1024 test and becomes "5.00MB".
        double kb = (size(context.getCacheDir()) + size(context.getExternalCacheDir())) / 1024.0;
        if (kb < 1) {
            return "0KB";
        }
        if (kb < 1024) {
            return String.format("%.2fKB", kb);
        }
        if (kb < 1024 * 1024) {
            return String.format("%.2fMB", kb / 1024);
        }
        return String.format("%.2fGB", kb / 1024 / 1024);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    /**
     * A null directory, such as an external cache that is unavailable, counts as 0.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null for a directory that cannot be read, and such a directory adds
        // nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /**
     * Deletes the contents of a directory; the directory itself is kept.
     */
    private static void delete(File dir) {
        // For a plain file, listFiles gives null, so the recursion stops at files.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The children are emptied first, because File.delete fails on a directory that is not
            // empty.
            delete(child);
            child.delete();
        }
    }
}
