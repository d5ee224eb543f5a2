package com.quadara.hcpdm.mvp.bean;

/**
 * Has no id; CreateOrModifyOfficialSealIdBean carries one.
 */
public class CreateOrModifyOfficialSealBean {
    String projectId;
    String name;
    String cover;
    int type;//类型 1 项目部 2 监理单位

    public CreateOrModifyOfficialSealBean(String mProjectId, String mName, String mCover, int mType) {
        projectId = mProjectId;
        name = mName;
        cover = mCover;
        type = mType;
    }
}
