package com.quadara.hcpdm.mvp.entity;

/**
 * A project as listed by ProjectEntity, with the user who fills in its weather records.
 */
public class ProjectBody {

    private String id;
    private String writtenUserId;
    private String writtenUserName;

    public String getId() {
        return id;
    }

    public String getWrittenUserId() {
        return writtenUserId;
    }

    public String getWrittenUserName() {
        return writtenUserName;
    }
}
