/*
 * Declares no fields or methods, so an instance carries no values at all.
 */
package com.quadara.hcpdm.mvp.bean;

public class NullBean {
}
