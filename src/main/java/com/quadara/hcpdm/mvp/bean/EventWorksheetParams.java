/*
 * Holds a list of TaskDocumentEntity items and a list of checked table id strings; there are no
 * setters, so both are set only by the constructor and only read afterwards.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;

import java.util.ArrayList;
import java.util.List;

public class EventWorksheetParams {

    private List<TaskDocumentEntity> taskDocumentArray;
    private ArrayList<String> checkedTableIds;

    /**
     * Both lists are kept by reference, not copied, and either may be null.
     */
    public EventWorksheetParams(List<TaskDocumentEntity> taskDocumentArray, ArrayList<String> checkedTableIds) {
        this.taskDocumentArray = taskDocumentArray;
        this.checkedTableIds = checkedTableIds;
    }

    public List<TaskDocumentEntity> getTaskDocumentArray() {
        return taskDocumentArray;
    }

    public ArrayList<String> getCheckedTableIds() {
        return checkedTableIds;
    }
}
