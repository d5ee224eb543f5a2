/*
 * Static read and write accessors for session values kept in shared preferences through
 * SharedPreferHelper and the application context. Each simple value uses its own key, with an
 * empty string or false as the default. Objects are stored as Gson JSON, and "{}" marks an absent
 * value, so the matching getter returns null for it. setClassParams, setClassParamsValue and
 * getClassParams build the same key from a class's simple name and a position, so a reader must
 * pass the same class and position as the writer.
 */
package com.quadara.hcpdm.common.helper;

import android.util.Log;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.TaskParams;
import com.google.gson.Gson;

public class CacheHelper {
    public static void setPrimaryId(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "PrimaryId", value);
    }

    public static String getPrimaryId() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "PrimaryId", "");
    }

    /**
     * Read-only here; it returns "" until something stores EnterpriseId.
     */
    public static String getEnterpriseId() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "EnterpriseId", "");
    }

    public static void setUserId(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "UserId", value);
    }

    public static String getUserId() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "UserId", "");
    }

    public static void setProjectId(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "ProjectId", value);
    }

    public static String getProjectId() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "ProjectId", "");
    }

    public static void setProjectName(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "ProjectName", value);
    }

    public static String getProjectName() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "ProjectName", "");
    }

    public static void setOrganizationTypeId(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "OrganizationTypeId", value);
    }

    public static String getOrganizationTypeId() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "OrganizationTypeId", "");
    }

    /**
     * Same FileUrl key that ArchivesDownloader uses as its download base.
     */
    public static String getUrlPrefix() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "FileUrl", "");
    }

    /**
     * Plain concatenation with no separator: prefix "base/" and url "x.png" give base/x.png, so
     * one side must supply the slash.
     */
    public static String splicingPrefix(String url) {
        return getUrlPrefix() + url;
    }

    /**
     * The stored value must be a numeric String. The default "1" yields 1, and non-numeric text
     * makes parseInt throw NumberFormatException.
     */
    public static int getProjectType() {
        String projectType = (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "ProjectType", "1");
        return Integer.parseInt(projectType);
    }

    public static void setProjectUnitId(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "_ProjectUnitId", value);
    }

    public static String getProjectUnitId() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "_ProjectUnitId", "");
    }

    public static void setProjectUnitName(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "_ProjectUnitName", value);
    }

    public static String getProjectUnitName() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "_ProjectUnitName", "");
    }

    public static void setAccessCode(String value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "AccessCode", value);
    }

    public static String getAccessCode() {
        return (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "AccessCode", "");
    }

    /**
     * 设置是否是管理人员
     */
    public static void setIsManageMan(boolean value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "IsManageMan", value);
    }

    /**
     * 判断是否是管理人员
     */
    public static boolean isManageMan() {
        // The stored value must be a Boolean for this cast to succeed.
        return (Boolean) SharedPreferHelper.getParameter(HcpdmApplication.app, "IsManageMan", false);
    }

    public static void setIsSpecial(boolean value) {
        SharedPreferHelper.setParameter(HcpdmApplication.app, "IsSpecial", value);
    }

    public static boolean isSpecial() {
        return (Boolean) SharedPreferHelper.getParameter(HcpdmApplication.app, "IsSpecial", false);
    }

    /**
     * 缓存参数信息
     * <p>
     */
    public static void setEngineerParams(EngineerParams params) {
        String json;
        // Null is stored as "{}", so getEngineerParams returns null for it.
        if (params == null) {
            json = "{}";
        } else {
            Gson gson = new Gson();
            json = gson.toJson(params);
        }
        Log.i(CacheHelper.class.getSimpleName(), "->setEngineerParams  json=" + json);
        SharedPreferHelper.setParameter(HcpdmApplication.app, "_EngineerParams", json);
    }


    public static EngineerParams getEngineerParams() {
        String params = (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "_EngineerParams", "{}");
        Log.i(CacheHelper.class.getSimpleName(), "->getEngineerParams  params=" + params);
        // Gson leaves out null fields by default, so an object whose fields are all null also
        // saves as "{}" and reads back as null.
        if (params.equals("{}")) return null;
        Gson gson = new Gson();
        return gson.fromJson(params, EngineerParams.class);
    }


    /**
     * 缓存参数信息
     * <p>
     */
    public static void setTaskParams(TaskParams params) {

        String json;
        if (params == null) {
            json = "{}";
        } else {
            Gson gson = new Gson();
            json = gson.toJson(params);
        }
        Log.i(CacheHelper.class.getSimpleName(), "->setTaskParams  json=" + json);
        SharedPreferHelper.setParameter(HcpdmApplication.app, "_TaskParams", json);
    }


    public static TaskParams getTaskParams() {
        String params = (String) SharedPreferHelper.getParameter(HcpdmApplication.app, "_TaskParams", "{}");
        Log.i(CacheHelper.class.getSimpleName(), "->getTaskParams  params=" + params);
        if (params.equals("{}")) return null;
        Gson gson = new Gson();

        return gson.fromJson(params, TaskParams.class);
    }

    public static void setClassParams(Object object, int position) {

        String json;
        if (object == null) {
            json = "{}";
        } else {
            Gson gson = new Gson();
            json = gson.toJson(object);
        }

        // A TaskParams at position 3 is stored under _TaskParams3. The default position gives
        // _TaskParams-20, which is separate from the _TaskParams key used by setTaskParams.
        String key = "_" + object.getClass().getSimpleName() + position;
        Log.i(CacheHelper.class.getSimpleName(), "->set" + key + "  json=" + json);
        SharedPreferHelper.setParameter(HcpdmApplication.app, key, json);
    }

    public static void setClassParams(Object object) {
        // -20 is the position that getClassParams(Class) reads.
        setClassParams(object, -20);
    }

    /**
     * Stores JSON that is already serialized, without Gson; a null json is saved as "{}", so the
     * getter returns null.
     */
    public static void setClassParamsValue(Class object, int position, String json) {

        if (object == null || json == null) {
            json = "{}";
        }

        String key = "_" + object.getSimpleName() + position;
        Log.i(CacheHelper.class.getSimpleName(), "->set" + key + "  json=" + json);
        SharedPreferHelper.setParameter(HcpdmApplication.app, key, json);
    }


    public static <T> T getClassParams(Class<T> clsName) {
        return getClassParams(clsName, -20);
    }

    /**
     * Rebuilds the setter's key; Gson must be able to map the stored JSON onto clsName.
     */
    public static <T> T getClassParams(Class<T> clsName, int position) {
        String key = "_" + clsName.getSimpleName() + position;

        String params = (String) SharedPreferHelper.getParameter(HcpdmApplication.app, key, "{}");
        Log.i(CacheHelper.class.getSimpleName(), "->get" + key + "  params=" + params);
        if (params.equals("{}")) return null;
        Gson gson = new Gson();

        return gson.fromJson(params, clsName);
    }
}
