/*
 * Carries one project user in a selection list. All fields are read-only except the selection
 * flag, and setCheck is the only mutator, so everything else keeps the value it arrived with. The
 * object can be put in an Intent extra whole, because its nested UserPosition list is Serializable
 * too.
 */
package com.quadara.hcpdm.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A project user as listed for selection. Serializable: selections are handed between screens as
 * Intent extras. check is the list's local selection state.
 */
public class UserBody implements Serializable {

    private String id;
    private String userId;
    private String name;
    private String userName;
    private String avatar;
    private int status;
    private String organizationUnitId;
    private String organizationTypeId;
    private String organizationTypeName;
    private String positionId;
    private String positionName;
    /**
     * May be null. It holds the user's positions as UserPosition objects, next to the single
     * positionId and positionName fields.
     */
    private List<UserPosition> positions;
    /**
     * Starts false on every new object. A list screen flips it through setCheck to mark a row, and
     * the flag travels with the object when it is serialized.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStatus() {
        return status;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getOrganizationTypeId() {
        return organizationTypeId;
    }

    public String getOrganizationTypeName() {
        return organizationTypeName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public List<UserPosition> getPositions() {
        return positions;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
