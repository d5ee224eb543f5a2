/*
 * Mutable Serializable holder describing child nodes to add under a chosen parent node in a
 * project unit. It holds the parent's name and its up and down counts, the new child name and
 * count, a floor type, a save flag, and two lists of stage query results. Every field has a plain
 * getter and setter and no initializer, so object fields start null, save starts false and
 * floorType starts 0.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

import java.io.Serializable;
import java.util.List;

public class CreateUnitNodeFloorsBean implements Serializable {
    private String primaryId; //数量+范围 时候需要传入id

    private String projectUnitId;

    private String parentNodeName; //对应选择的父节点名称

    /**
     * Both lists are kept by reference. Because the class is Serializable, Java serialization of
     * this bean works only if the Result elements are serializable as well.
     */
    private List<EngineerStageQueryEntity.Result> source;//数量+地上或地下 数据项时存在该属性

    private List<EngineerStageQueryEntity.Result> sourceArray;//数量+范围 数据项时存在该属性

    private String subName;//增加的子节点名称

    /**
     * Counts are kept as strings and never parsed here, so nothing in this class checks that they
     * hold numbers.
     */
    private String childrenCount;//子节点数量

    private String parentUpCount;//父节点个数

    private String parentDownCount;//父节点地下层数

    private boolean save;

    private int floorType;

    public String getParentNodeName() {
        return parentNodeName;
    }

    public void setParentNodeName(String parentNodeName) {
        this.parentNodeName = parentNodeName;
    }

    public String getParentUpCount() {
        return parentUpCount;
    }

    public void setParentUpCount(String parentUpCount) {
        this.parentUpCount = parentUpCount;
    }

    public String getParentDownCount() {
        return parentDownCount;
    }

    public void setParentDownCount(String parentDownCount) {
        this.parentDownCount = parentDownCount;
    }

    public String getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(String childrenCount) {
        this.childrenCount = childrenCount;
    }

    public int getFloorType() {
        return floorType;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public boolean isSave() {
        return save;
    }

    /**
     * save is a primitive flag, so it reads false until setSave(true) is called.
     */
    public void setSave(boolean save) {
        this.save = save;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getProjectUnitId() {
        return projectUnitId;
    }

    public void setProjectUnitId(String projectUnitId) {
        this.projectUnitId = projectUnitId;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public List<EngineerStageQueryEntity.Result> getSource() {
        return source;
    }

    public void setSource(List<EngineerStageQueryEntity.Result> source) {
        this.source = source;
    }

    public List<EngineerStageQueryEntity.Result> getSourceArray() {
        return sourceArray;
    }

    public void setSourceArray(List<EngineerStageQueryEntity.Result> sourceArray) {
        this.sourceArray = sourceArray;
    }
}
