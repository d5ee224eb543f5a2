package com.quadara.hcpdm.mvp.entity;

/**
 * The body of an HTTP error answer, read by Presenter: the same envelope as BaseEntity.
 */
public class ErrorEntity extends BaseEntity {
}
