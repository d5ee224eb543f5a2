/*
 * Shortens date-time strings shaped like yyyy-MM-ddTHH:mm:ss. The T becomes a space, then parse
 * keeps 16 characters (yyyy-MM-dd HH:mm) and parseDate keeps 10 (yyyy-MM-dd). Strings under 16
 * characters come back unchanged.
 */
package com.quadara.hcpdm.common.helper;

public class JsonDateHelper {
    public static String parse(String date) {
        if (date.contains("T")) {
            date = date.replace("T", " ");
        }
        if (date.length() >= 16) {
            return date.substring(0, 16);
        } else {
            return date;
        }
    }

    public static String parseDate(String date) {
        if (date.contains("T")) {
            date = date.replace("T", " ");
        }
        if (date.length() >= 16) {
            return date.substring(0, 10);
        } else {
            return date;
        }

    }
}
