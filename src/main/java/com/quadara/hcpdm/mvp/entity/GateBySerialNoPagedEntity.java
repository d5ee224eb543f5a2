package com.quadara.hcpdm.mvp.entity;

import com.google.gson.JsonElement;

/**
 * The presenter hands this answer on as JSON (Gson.toJson) to a list screen that reads it
 * untyped, so result is kept as the raw JSON tree.
 */
public class GateBySerialNoPagedEntity extends BaseEntity {

    private JsonElement result;
}
