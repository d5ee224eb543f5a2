package com.quadara.hcpdm.mvp.bean;

/**
 * Body of UpdateFileStatusUnitNodeTask. No present code builds one, so it has no fields yet.
 */
public class UpdateFileStatusBean {
}
