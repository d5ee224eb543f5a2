/*
 * Fixes the list adapter's item type to JSONObject; subclasses supply only holder and binding
 * hooks.
 */
package com.quadara.hcpdm.common.adapter;

import android.content.Context;

import org.json.JSONObject;

/**
 *  使用json解析数据时的基础适配器
 */
public abstract class BaseJsonAdapter<TViewHolder> extends BaseListAdapter<JSONObject, TViewHolder> {
    public BaseJsonAdapter(Context context) {
        super(context);
    }
}
