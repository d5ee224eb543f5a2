/*
 * Static helpers over one private SharedPreferences file named by FILE_NAME. Simple values are
 * written and read by matching the value's class simple name to the typed put or get call. Objects
 * and the recent-item list are stored as Gson JSON strings under their keys. Every write goes
 * through apply, so it updates the in-memory store at once and writes to disk in the background.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quadara.hcpdm.adapter.HomeGridViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * description：SharedPreferences 缓存帮助类
 */

public class SharedPreferHelper {

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "hcpdm_date";

    /**
     * 根据key保存对应类型的值（String、Integer、Boolean、Float、Long）
     *
     * @param context 设置属性的客户端
     * @param key 更改值的键
     * @param value 要更改的值
     */
    public static void setParameter(Context context, String key, Object value) {
        // A null context or value writes nothing, so a key cannot be cleared through this method.
        if (context == null || value == null) {
            return;
        }
        // Types other than the five listed, for example Double, match no branch, and apply then
        // commits an empty edit.
        String simpleName = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(simpleName)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(simpleName)) {
            editor.putInt(key, (int) value);
        } else if ("Boolean".equals(simpleName)) {
            editor.putBoolean(key, (boolean) value);
        } else if ("Float".equals(simpleName)) {
            editor.putFloat(key, (float) value);
        } else if ("Long".equals(simpleName)) {
            editor.putLong(key, (long) value);
        }
        // apply returns at once without reporting whether the disk write succeeded.
        editor.apply();
    }

    /**
     * 根据传递的参数，根据类型返回相应的值
     *
     * @param context 客户端对象
     * @param key 获取值的键
     * @param defaultObject 传递的默认值
     */
    public static Object getParameter(Context context, String key,
                                      Object defaultObject) {
        // defaultObject must not be null, because its class chooses the getter below.
        if (context == null) {
            return defaultObject;
        }
        // The type of the default must match the stored type. SharedPreferences getters throw
        // ClassCastException when a key holds a value of another type.
        String simpleName = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        if ("String".equals(simpleName)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(simpleName)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(simpleName)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(simpleName)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(simpleName)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // For an unsupported default type, the default is returned without reading the store.
        return defaultObject;
    }


    /**
     * 将对象json保存在SharedPreferences中.
     *
     * @param context Context
     * @param key String
     * @param obj Object
     */
    public static void saveObject(Context context, String key, Object obj) {
        if (context == null) return;

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        // Gson turns a null obj into the text "null", so the key is still written.
        String json = gson.toJson(obj);
        editor.putString(key, json);
        editor.apply();
    }


    /**
     * 获取Json对象SharedPreferences保存
     *
     * @param context Context
     * @param key String
     * @param clx Class<?>
     */
    public static Object getObject(Context context, String key, Class<?> clx) {
        if (context == null) return null;

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // For a missing key, Gson parses the empty text to null, so the caller gets null back.
        String json = sp.getString(key, "");
        Gson gson = new Gson();
        // The result must be cast by the caller; clx only tells Gson which class to build.
        return gson.fromJson(json, clx);
    }

    public static void saveLatelyList(Context context, String key, List<HomeGridViewAdapter.HomeGridViewBean>list){
        if (context == null) return;
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        Gson gson = new Gson();
        // The whole list is stored as one JSON array string, replacing any earlier value under the
        // key.
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    public static List<HomeGridViewAdapter.HomeGridViewBean> getLatelyList(Context context, String key){
        if (context == null) return null;
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String json = sp.getString(key, "");

        // A missing or empty entry returns null rather than an empty list.
        if(TextUtils.isEmpty(json)) return null;
        Gson gson = new Gson();

        // The TypeToken keeps the element type, so the elements are rebuilt as HomeGridViewBean
        // objects and not as generic maps.
        return gson.fromJson(json, new TypeToken<List<HomeGridViewAdapter.HomeGridViewBean>>(){}.getType());
    }


}
