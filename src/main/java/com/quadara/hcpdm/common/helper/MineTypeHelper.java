/*
 * Chooses a preview for a file path or URL from the text after its last dot. Known document
 * suffixes get a fixed icon resource, and other paths are loaded as remote images through
 * GlideHelper. show and showIcon repeat the same suffix extraction as getName, lowercased in
 * Locale.US, and show also toggles a separate video marker view through isVideo. isImage and
 * isVideo take a suffix, not a full path.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.quadara.hcpdm.R;

import java.util.Locale;

public class MineTypeHelper {

    private static final String TAG = "MineTypeHelper";

    /**
     * The suffix is everything after the last dot. For example, "files/Report.PDF" yields "pdf"
     * and the PDF icon. "clip.MP4" yields "mp4", which shows iv_video and loads the path itself
     * with a grey placeholder, the unknown icon on error and corner radius 10. A dot only in a
     * folder name, as in "dir.v2/file", yields "v2/file".
     */
    public static void show(Context context,ImageView iv_img, ImageView iv_video, String path) {
        String endStr = "";
        if (path.contains(".")) {
            endStr = path.substring(path.lastIndexOf(".") + 1).toLowerCase(Locale.US);
        }
        endStr = TextUtils.isEmpty(endStr) ? "" : endStr;
        Log.i(TAG, "->showIcon suffix=" + endStr);
        iv_video.setVisibility(isVideo(endStr) ? View.VISIBLE : View.GONE);
        // Only pdf is matched exactly. The other checks use endsWith and are tried in order: txt,
        // ppt, doc/docx, zip/7z, xls/xlsx, and only then the video test.
        if (endStr.equals("pdf")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_pdf);
        } else if (endStr.endsWith("txt")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_txt);
        } else if (endStr.endsWith("ppt")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_ppt);
        } else if (endStr.endsWith("doc") || endStr.endsWith("docx")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_word);
        } else if (endStr.endsWith("zip") || endStr.endsWith("7z")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_unknow);
        } else if (endStr.endsWith("xls") || endStr.endsWith("xlsx")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_excel);
        } else if (isVideo(endStr)) {
            // iv_video is set before the branches, so every path updates its visibility.
            GlideHelper.loadNetWorkImageRadiusWithError(context,iv_img, path, R.mipmap.ic_logo_gray, R.mipmap.document_icon_unknow, 10);
        } else {
            GlideHelper.loadNetWorkImageRadiusWithError(context,iv_img, path, R.mipmap.ic_logo_gray, R.mipmap.document_icon_unknow, 10);
        }
    }

    /**
     * Unlike show, a null url is accepted and yields an empty suffix. This method never loads the
     * url itself: every branch sets a bundled icon, and mp4 and any unmatched suffix both get the
     * unknown icon.
     */
    public static void showIcon(Context context, ImageView iv_img, String url) {
        String endStr = "";
        if (url != null && url.contains(".")) {
            endStr = url.substring(url.lastIndexOf(".") + 1).toLowerCase(Locale.US);
        }
        endStr = TextUtils.isEmpty(endStr) ? "" : endStr;
        Log.i(TAG, "->showIcon suffix=" + endStr);
        if (endStr.equals("pdf")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_pdf);
        } else if (endStr.endsWith("txt")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_txt);
        } else if (endStr.endsWith("ppt")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_ppt);
        } else if (endStr.endsWith("doc") || endStr.endsWith("docx")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_word);
        } else if (endStr.endsWith("zip") || endStr.endsWith("7z")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_unknow);
        } else if (endStr.endsWith("xls") || endStr.endsWith("xlsx")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_excel);
        }else if (endStr.endsWith("jpg") || endStr.endsWith("jpeg")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_jpg);
        } else if (endStr.endsWith("png")) {
            GlideHelper.loadResImage(context, iv_img, R.mipmap.document_icon_png);
        } else if (endStr.endsWith("mp4")) {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_unknow);
        } else {
            GlideHelper.loadResImage(context,iv_img, R.mipmap.document_icon_unknow);
        }
    }

    /**
     * Lowercases before testing, so "JPG" matches. Because endsWith is used, any longer suffix
     * ending in these letters matches too.
     */
    public static boolean isImage(String endStr) {
        endStr = endStr.toLowerCase(Locale.US);
        return endStr.endsWith("jpg") || endStr.endsWith("png") || endStr.endsWith("jpeg");
    }

    public static boolean isVideo(String endStr) {
        endStr = endStr.toLowerCase(Locale.US);
        return endStr.endsWith("mp4") || endStr.endsWith("3gp") || endStr.endsWith("avi") || endStr.endsWith("rmvb") || endStr.endsWith("wmv");
    }

    /**
     * Returns the lowercased text after the last dot, not a file name, so "a.tar.GZ" gives "gz". A
     * null string or one without a dot gives "".
     */
    public static String getName(String url) {
        String endStr = "";
        if (url != null && url.contains(".")) {
            endStr = url.substring(url.lastIndexOf(".") + 1).toLowerCase(Locale.US);
        }
        return TextUtils.isEmpty(endStr) ? "" : endStr;
    }
}
