package com.quadara.hcpdm.mvp.entity;

import com.google.gson.JsonElement;

/**
 * The presenter passes this answer on as Gson JSON to a screen that reads it as JSONObjects, so
 * result is kept as raw JSON and written back unchanged.
 */
public class NoticeListEntity extends BaseEntity {

    private JsonElement result;
}
