/*
 * Abstract holder for a parsed server response: result code, success flag, message, raw text, a
 * single JSON object and list forms; subclasses supply ToList.
 */
package com.quadara.hcpdm.common.models;

import java.util.List;

import org.json.JSONObject;

public abstract  class  BaseModel {

    public int mResultCode; // 返回码
    public boolean mIsSuccess; // 数据请求是否成功
    public String mMessage; // 数据返回信息

    public String mFullResult; // 全部数据
    public JSONObject mJsonData; // 对于单个含义数据

    public boolean mIsHasData;
    public List<JSONObject> mList;

    public List<Object> mObjectList;

    //返回数据
    public abstract  List<JSONObject> ToList();
}
