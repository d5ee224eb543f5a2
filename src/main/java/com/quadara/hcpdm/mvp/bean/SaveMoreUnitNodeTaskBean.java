package com.quadara.hcpdm.mvp.bean;

/**
 * Body of SaveMoreUnitNodeTask. No present code builds one, so it has no fields yet.
 */
public class SaveMoreUnitNodeTaskBean {
}
