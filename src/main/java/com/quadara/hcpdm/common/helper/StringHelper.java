package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class StringHelper {

    public static boolean isNull(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isDigit(String str) {
        return str != null && str.matches("\\d+");
    }

    /**
     * Server time "2021-03-04T12:34:56.789" as a date, "2021-03-04".
     */
    public static String convert(String time) {
        return convert(time, 10);
    }

    /**
     * Server time with the "T" replaced by a space, cut to length: 16 gives "2021-03-04 12:34",
     * 19 adds the seconds, 7 gives "2021-03".
     */
    public static String convert(String time, int length) {
        if (isNull(time)) {
            return "";
        }
        String text = time.replace("T", " ");
        return text.length() > length ? text.substring(0, length) : text;
    }

    /**
     * Names joined for display, e.g. "张三、李四".
     */
    public static String parseArray(List<String> list) {
        return list == null ? "" : TextUtils.join("、", list);
    }

    /**
     * Downloaded and total byte counts as "1.25M/8.00M".
     */
    public static String getDataStr(String current, String total) {
        return String.format("%.2fM/%.2fM", Long.parseLong(current) / 1048576.0, Long.parseLong(total) / 1048576.0);
    }

    /**
     * Query part appended to a file URL for the online preview: a timestamp and its signature.
     */
    public static String getValidate() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        return "timestamp=" + timestamp + "&validate=" + md5(timestamp).toUpperCase();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String md5(byte[] bytes) {
        MessageDigest digest = md5Digest();
        return toHex(digest.digest(bytes));
    }

    /**
     * Lower-case hex MD5 of the file's content; empty when it cannot be read.
     */
    public static String md5(File file) {
        MessageDigest digest = md5Digest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return toHex(digest.digest());
    }

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] readFile(File file) {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static MessageDigest md5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
