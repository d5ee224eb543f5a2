package com.quadara.hcpdm.mvp.bean;

public class CreateOrModifyOfficialSealIdBean {

    String id;
    String projectId;
    String name;
    String cover;
    int type;//类型 1 项目部 2 监理单位

    /**
     * Same as CreateOrModifyOfficialSealBean, plus id as the first argument.
     */
    public CreateOrModifyOfficialSealIdBean(String mId, String mProjectId, String mName, String mCover, int mType) {
        id = mId;
        projectId = mProjectId;
        name = mName;
        cover = mCover;
        type = mType;
    }
}
