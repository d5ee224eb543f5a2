/*
 * Records one step of a navigation path: a level number, a name and the simple class name of the
 * activity that created it. getNameClass turns that stored name back into one of six known
 * activity classes, returning null for any other name. getNameClassParams hands a class to
 * CacheHelper without using any field of this entity.
 */
package com.quadara.hcpdm.mvp.entity;

import android.app.Activity;
import android.util.Log;

import com.quadara.hcpdm.activity.engineer.SelectLayerAty;
import com.quadara.hcpdm.activity.engineer.SelectNodeAty;
import com.quadara.hcpdm.activity.engineer.SelectPlaceAty;
import com.quadara.hcpdm.activity.engineer.SelectStageAty;
import com.quadara.hcpdm.activity.engineer.SelectTemplateAty;
import com.quadara.hcpdm.activity.engineer.TaskMgrAty;
import com.quadara.hcpdm.common.helper.CacheHelper;

import java.io.Serializable;

public class NodePathEntity implements Serializable {
    private int level;

    private String name;
    private String className;


    public NodePathEntity() {
    }

    public NodePathEntity(Activity activity, String name, int level) {
        this.name = name;
        // Keeps only the simple name, not the Class, so the entity holds just Strings and an int;
        // a null activity leaves className null.
        this.className = activity == null ? null : activity.getClass().getSimpleName();
        this.level = level;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return this.className;
    }

    // Maps the stored simple class name back to the activity class, or null if unknown
    public Class getNameClass() {
        // className must be set before this call, since equals is invoked on it in the first test.
        Log.i(NodePathEntity.class.getSimpleName(), "->getNameClass className=" + className);
        Class activityClass = null;
        if (className.equals(TaskMgrAty.class.getSimpleName())) {
            activityClass = TaskMgrAty.class;
        } else if (className.equals(SelectNodeAty.class.getSimpleName())) {
            activityClass = SelectNodeAty.class;
        } else if (className.equals(SelectStageAty.class.getSimpleName())) {
            activityClass = SelectStageAty.class;
        } else if (className.equals(SelectPlaceAty.class.getSimpleName())) {
            activityClass = SelectPlaceAty.class;
        } else if (className.equals(SelectLayerAty.class.getSimpleName())) {
            activityClass = SelectLayerAty.class;
        } else if (className.equals(SelectTemplateAty.class.getSimpleName())) {
            activityClass = SelectTemplateAty.class;
        }
        // Any name outside the six tested above, including that of an activity class not listed,
        // gives null.
        return activityClass;
    }

    public <T> T getNameClassParams(Class<T> cls) {
        // Uses none of this entity's fields; the result depends only on cls and CacheHelper.
        return CacheHelper.getClassParams(cls);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "NodePathEntity{level=" + this.level + ", name='" + this.name + '\'' + ", className=" + this.className + '}';
    }


}
