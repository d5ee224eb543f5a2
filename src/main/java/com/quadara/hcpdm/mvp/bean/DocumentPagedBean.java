/*
 * Paging query for one attachment record, where skipCount and maxResultCount select a page; for
 * example, skip 20 with size 10 asks for page three.
 */
package com.quadara.hcpdm.mvp.bean;

public class DocumentPagedBean {
    String recordPrimaryId;// 附件属性ID
    int skipCount;//跳过的条数
    int maxResultCount;//每页的数量

    public DocumentPagedBean(String mRecordPrimaryId, int mSkipCount, int mMaxResultCount) {
        recordPrimaryId = mRecordPrimaryId;
        skipCount = mSkipCount;
        maxResultCount = mMaxResultCount;
    }
}
