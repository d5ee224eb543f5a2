package com.quadara.hcpdm.mvp.entity;

/**
 * The answer's envelope only: no caller reads anything past success/error.
 */
public class BoolEntity extends BaseEntity {
}
