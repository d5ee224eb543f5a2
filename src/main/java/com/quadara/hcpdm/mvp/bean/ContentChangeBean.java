/*
 * Holds one content-change entry, filled by one of three constructors. Each constructor sets type
 * and content plus its own extra fields. Fields that a constructor does not set stay null, and the
 * getters return them as they are.
 */
package com.quadara.hcpdm.mvp.bean;

public class ContentChangeBean {

    private int type;
    private String optionMan;
    private String content;
    private String wenhao;
    private String unit;
    private String technologyMan;


    //安全班前活动
    public ContentChangeBean(int mType, String mOptionMan, String mContent) {
        type = mType;
        optionMan = mOptionMan;
        content = mContent;
    }

    //间断性活动
    public ContentChangeBean(int mType, String mTechnologyMan, String mContent, boolean isNoSecurity) {
        // isNoSecurity is never read; the extra boolean only gives this overload a signature
        // distinct from the three-argument one.
        type = mType;
        technologyMan = mTechnologyMan;
        content = mContent;
    }

    //参建单位人员入场
    public ContentChangeBean(int mType, String mWenhao, String mUnit, String mContent) {
        // The arguments arrive as wenhao, unit, content, so in this constructor content is the
        // last parameter, unlike in the others.
        type = mType;
        content = mContent;
        wenhao = mWenhao;
        unit = mUnit;
    }

    public int getType() {
        return type;
    }

    public String getOptionMan() {
        return optionMan;
    }

    public String getContent() {
        return content;
    }

    public String getWenhao() {
        return wenhao;
    }

    public String getUnit() {
        return unit;
    }

    public String getTechnologyMan() {
        return technologyMan;
    }
}
