/*
 * Wraps reads, writes and parsing of org.json values so that callers get defaults or empty
 * containers instead of exceptions.
 */
package com.quadara.hcpdm.common.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * org.json access that never throws: missing or null values give the default, bad text gives an
 * empty object or array.
 */
public class JSONHelper {

    /**
     * Reads key as the type of defaultValue (String, Integer or Boolean).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(JSONObject json, String key, T defaultValue) {
        // isNull is true both for a missing key and for JSON null.
        if (json == null || json.isNull(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) {
            // optInt converts numeric text, so "12" gives 12. Text that is not a number gives the
            // default.
            return (T) Integer.valueOf(json.optInt(key, (Integer) defaultValue));
        }
        if (defaultValue instanceof Boolean) {
            // optBoolean also accepts the strings "true" and "false", ignoring case.
            return (T) Boolean.valueOf(json.optBoolean(key, (Boolean) defaultValue));
        }
        // For any other default type, the value comes back as its text, so the number 5 becomes
        // "5".
        return (T) json.optString(key);
    }

    public static void set(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A put fails for a null key or for a NaN or infinite number, and then the value is
            // not stored.
            e.printStackTrace();
        }
    }

    public static JSONArray getArray(JSONObject json, String key) {
        // optJSONArray gives null when the key is missing or holds something that is not an array.
        JSONArray array = json == null ? null : json.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    public static List<JSONObject> getList(JSONObject json, String key) {
        return getList(getArray(json, key));
    }

    public static List<JSONObject> getList(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Elements that are not objects are skipped, so [1,{"a":2}] gives a list with one
            // object.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static JSONObject getStringToJson(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static JSONObject toJsonObject(String text) {
        return getStringToJson(text);
    }

    /**
     * Null or malformed text likewise returns an empty array, which lets callers loop over it
     * without a check.
     */
    public static JSONArray getStringToJsonArray(String text) {
        try {
            return new JSONArray(text);
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
