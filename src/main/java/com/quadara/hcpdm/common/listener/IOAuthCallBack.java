/*
 * Abstract callback told when work starts, and on success or failure with a string result.
 */
package com.quadara.hcpdm.common.listener;

public abstract class IOAuthCallBack {

    public abstract void onFailue(String result);

    public abstract void onStart();

    public abstract void onSuccess(String result);
}
