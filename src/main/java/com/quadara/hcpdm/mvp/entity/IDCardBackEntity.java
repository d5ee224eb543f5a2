package com.quadara.hcpdm.mvp.entity;

/**
 * The recognised back side of an ID card, passed as JSON ("BackJson") to InfoAuthDetailActivity.
 */
public class IDCardBackEntity {

    private IDCardFrontEntity.WordsBean issueAuthority;
    private IDCardFrontEntity.WordsBean signDate;
    private IDCardFrontEntity.WordsBean expiryDate;

    public IDCardFrontEntity.WordsBean getIssueAuthority() {
        return issueAuthority;
    }

    public IDCardFrontEntity.WordsBean getSignDate() {
        return signDate;
    }

    public IDCardFrontEntity.WordsBean getExpiryDate() {
        return expiryDate;
    }
}
