/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package com.quadara.hcpdm.mvp.bean;

public class TableTemplateBean {
}
