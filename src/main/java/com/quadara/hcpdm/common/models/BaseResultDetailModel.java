/*
 * Wraps the model returned by HcpdmApplication.getResultRequestDetailModel, copying its raw text,
 * success flag, message, JSON object and result code once at construction. ToList always returns
 * null; list data is not carried over.
 */
package com.quadara.hcpdm.common.models;

import com.quadara.hcpdm.HcpdmApplication;

import java.util.List;

import org.json.JSONObject;

public class BaseResultDetailModel extends BaseModel {
    private BaseResultModel mBaseResultModel;

    public BaseResultDetailModel(String model) {
        mBaseResultModel = HcpdmApplication.getResultRequestDetailModel(model);
        mFullResult = mBaseResultModel.mFullResult;
        mIsSuccess = mBaseResultModel.mIsSuccess;
        mMessage = mBaseResultModel.mMessage;
        mJsonData = mBaseResultModel.mJsonData;
        mResultCode = mBaseResultModel.mResultCode;
    }

    @Override
    public List<JSONObject> ToList() {
        return null;
    }
}
