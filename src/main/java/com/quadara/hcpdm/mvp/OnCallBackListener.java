package com.quadara.hcpdm.mvp;

import com.quadara.hcpdm.mvp.entity.BaseEntity;

/**
 * A call ends in either onSuccess with the entity or onError with text.
 */
public interface OnCallBackListener {
    /**
     * 成功回调方法
     *
     * @param result
     */
    void onSuccess(BaseEntity result);

    /**
     * 失败回调方法
     *
     * @param msg
     */
    void onError(String msg);

}
