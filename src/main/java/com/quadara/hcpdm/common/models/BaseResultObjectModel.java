/*
 * Wraps the model returned by HcpdmApplication.getResultRequestObjectModel, keeping only its
 * success flag and result code; ToList always returns null.
 */
package com.quadara.hcpdm.common.models;

import com.quadara.hcpdm.HcpdmApplication;

import java.util.List;

import org.json.JSONObject;

public class BaseResultObjectModel  extends BaseModel{

    private BaseResultModel mBaseResultModel;

    public BaseResultObjectModel(String model) {
        mBaseResultModel = HcpdmApplication.getResultRequestObjectModel(model);
        mIsSuccess = mBaseResultModel.mIsSuccess;
        mResultCode = mBaseResultModel.mResultCode;
    }

    @Override
    public List<JSONObject> ToList() {
        return null;
    }
}
