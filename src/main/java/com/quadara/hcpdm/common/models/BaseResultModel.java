/*
 * Response model with two ways of being built. The no-argument constructor leaves every field at
 * its default and mBaseResultModel null. The String constructor copies result code, success flag,
 * message, raw text, JSON object and has-data flag from the model returned by
 * HcpdmApplication.getResultRequestDetailModel.
 */
package com.quadara.hcpdm.common.models;

import com.quadara.hcpdm.HcpdmApplication;

import java.util.List;

import org.json.JSONObject;

public class BaseResultModel extends BaseModel {

    private BaseResultModel mBaseResultModel;

    public BaseResultModel() {
    }

    public BaseResultModel(String model) {
        mBaseResultModel = HcpdmApplication.getResultRequestDetailModel(model);
        mFullResult = mBaseResultModel.mFullResult;
        mIsSuccess = mBaseResultModel.mIsSuccess;
        mMessage = mBaseResultModel.mMessage;
        mJsonData = mBaseResultModel.mJsonData;
        mResultCode = mBaseResultModel.mResultCode;
        mIsHasData = mBaseResultModel.mIsHasData;
    }


    /**
     * 返回List数组
     */
    @Override
    public List<JSONObject> ToList() {

        // Only works on an instance built from a String; with the no-argument constructor
        // mBaseResultModel is null and this throws NullPointerException.
        return mBaseResultModel.mList;
    }


}
