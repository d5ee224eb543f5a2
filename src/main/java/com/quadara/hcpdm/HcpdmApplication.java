/*
 * Holds process-wide static state that onCreate fills in: the application context, the server
 * addresses read from string resources, the paging defaults and an upload flag. It also turns a
 * raw JSON response string into a BaseResultModel. All three getResultRequest*Model entry points
 * share one parser for this. Code that reads these statics before onCreate runs sees null
 * addresses.
 */
package com.quadara.hcpdm;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.quadara.hcpdm.common.models.BaseResultModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Global state: the application context, the current server addresses (defaults from
 * res/values/config.xml, replaced by LoginActivity from SwitchInfo) and the paging defaults.
 */
public class HcpdmApplication extends Application {

    /**
     * Set to this Application instance in onCreate, and null until then.
     */
    public static Context app;
    public static String baseUrl;
    public static String tenancyName;
    /**
     * modelUrl is the only address with a literal initial value, and onCreate leaves it unchanged.
     */
    public static String modelUrl = "/app/view/model-page";
    public static String pdfUrl;
    public static String previewFileUrl;
    // 第一页的页码（列表请求的 skipCount 从此开始）
    public static int pageIndex = 0;
    public static int pageSize = 10;
    // 文件上传（BIM 文件服务器）进行中
    public static boolean isBimApi = false;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        baseUrl = getString(R.string.default_base_url);
        tenancyName = getString(R.string.default_tenancy_name);
        pdfUrl = getString(R.string.default_pdf_url);
        previewFileUrl = getString(R.string.default_preview_file_url);
    }

    /**
     * 外部存储根目录
     */
    public static String getAbsolutePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 应用在外部存储下的文件夹名（其下有 file、image、video）
     */
    public static String getFileFolder() {
        return "hcpdm";
    }

    /**
     * The detail, list and object variants all delegate to parseResult, so they fill the same
     * fields. The caller decides whether to read mJsonData or mList.
     */
    public static BaseResultModel getResultRequestDetailModel(String model) {
        return parseResult(model);
    }

    public static BaseResultModel getResultRequestListModel(String model) {
        return parseResult(model);
    }

    public static BaseResultModel getResultRequestObjectModel(String model) {
        return parseResult(model);
    }

    /**
     * Reads a response envelope {success, result, error{code, message}}: result as an object goes
     * to mJsonData, and the list rows come from result itself (an array) or result.items (a page).
     */
    private static BaseResultModel parseResult(String model) {
        // mFullResult and an empty mList are set before parsing. Even on malformed input the
        // caller gets the raw text and a non-null list.
        BaseResultModel resultModel = new BaseResultModel();
        resultModel.mFullResult = model;
        resultModel.mList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(model);
            // optBoolean yields false when "success" is missing, so an envelope without it counts
            // as a failure.
            resultModel.mIsSuccess = json.optBoolean("success");
            JSONObject error = json.optJSONObject("error");
            // A message inside an error object takes precedence. Otherwise the top-level message
            // is used, which optString turns into an empty string when absent.
            if (error != null) {
                resultModel.mResultCode = error.optInt("code");
                resultModel.mMessage = error.optString("message");
            } else {
                resultModel.mMessage = json.optString("message");
            }
            // With {"result":{"items":[{..},{..}]}}, mJsonData is that object and mList gets 2
            // rows. With {"result":[{..}]}, mJsonData stays null and mList gets 1 row. A string or
            // number result fills neither.
            Object result = json.opt("result");
            JSONArray items = null;
            if (result instanceof JSONObject) {
                resultModel.mJsonData = (JSONObject) result;
                items = resultModel.mJsonData.optJSONArray("items");
            } else if (result instanceof JSONArray) {
                items = (JSONArray) result;
            }
            // Array elements that are not objects (numbers, strings, null) are skipped rather than
            // added.
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) resultModel.mList.add(item);
            }
            // This is true for any object result, even one without items, or for a result array
            // with at least one object row.
            resultModel.mIsHasData = resultModel.mJsonData != null || !resultModel.mList.isEmpty();
        } catch (JSONException e) {
            resultModel.mMessage = e.getMessage();
        }
        return resultModel;
    }
}
