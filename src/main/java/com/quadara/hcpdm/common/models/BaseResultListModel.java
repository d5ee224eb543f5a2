/*
 * Wraps the model returned by HcpdmApplication.getResultRequestListModel, copying only its success
 * flag and result code. ToList hands back the wrapped model's mList reference directly, so changes
 * to it show in both objects.
 */
package com.quadara.hcpdm.common.models;

import com.quadara.hcpdm.HcpdmApplication;

import java.util.List;

import org.json.JSONObject;

public class BaseResultListModel extends BaseModel {

    private BaseResultModel mBaseResultModel;

    public BaseResultListModel(String model) {
        mBaseResultModel = HcpdmApplication.getResultRequestListModel(model);
        mIsSuccess = mBaseResultModel.mIsSuccess;
        mResultCode = mBaseResultModel.mResultCode;
    }

    /**
     * 返回List数组
     */
    @Override
    public List<JSONObject> ToList() {

        return mBaseResultModel.mList;
    }


}
