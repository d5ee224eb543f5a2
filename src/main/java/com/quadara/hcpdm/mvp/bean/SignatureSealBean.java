/*
 * Pairs a name with a list of MyOfficialSealEntity seal items and a selection flag; the
 * constructor sets all three, and setters can change each one later.
 */
package com.quadara.hcpdm.mvp.bean;

import com.quadara.hcpdm.mvp.entity.MyOfficialSealEntity;

import java.util.List;

public class SignatureSealBean {
    String name;
    List<MyOfficialSealEntity.ResultBean.ItemsBean> seals;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MyOfficialSealEntity.ResultBean.ItemsBean> getSeals() {
        return seals;
    }

    public void setSeals(List<MyOfficialSealEntity.ResultBean.ItemsBean> seals) {
        this.seals = seals;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * isSelected is declared after the accessors that use it, and because Java fields are visible
     * across the whole class body, that order has no effect.
     */
    boolean isSelected;

    public SignatureSealBean(String name, List<MyOfficialSealEntity.ResultBean.ItemsBean> seals, boolean isSelected) {
        this.name = name;
        this.seals = seals;
        this.isSelected = isSelected;
    }
}
