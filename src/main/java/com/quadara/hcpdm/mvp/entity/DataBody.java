/*
 * Read-only: every field has a getter and none a setter, so rows come only from parsed answers.
 */
package com.quadara.hcpdm.mvp.entity;

/**
 * One row of the file library: a folder (type 1) or a file.
 */
public class DataBody {

    private String id;
    private String name;
    private int type;
    private boolean system;
    private String url;
    private String creatorUserName;
    /**
     * creationTime is kept as the server's string, not parsed to a date.
     */
    private String creationTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean getSystem() {
        return system;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatorUserName() {
        return creatorUserName;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
