/*
 * Maps a model group's model count and conversion state, both read-only through getters.
 */
package com.quadara.hcpdm.mvp.entity;

public class ModelGroupInfoEntity extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * count: models in the group; status: conversion state (3 = converted).
     */
    public static class ResultBean {
        /**
         * Reads 0 both when the group has no models and when the field was absent, since an int
         * defaults to 0.
         */
        private int count;
        private int status;

        public int getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }
    }
}
