/*
 * Holds four fixed option lists for a person record: on-site status, education level, marital
 * status and political affiliation. Each option is a Bean with a display name, a numeric code
 * counted from 1 in list order, and a selected flag; the first option in each list starts
 * selected. The lookup methods find an option by its code and return a new empty Bean when the
 * code is unknown.
 */
package com.quadara.hcpdm.common.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * description：人员 帮助类
 * 人员在场状态，文化程度，婚姻状态，政治面貌
 */

public class RosterHelper {

    /**
     * The getters return these same list instances, so a caller that toggles isSelected changes
     * the state seen by every later caller of this helper.
     */
    private List<Bean> mStatusList;
    private List<Bean> mCulturalList;
    private List<Bean> mMaritalStatusList;
    private List<Bean> mPoliticalOutlookList;

    /**
     * Inner (non-static) class, so a Bean can only be created through a RosterHelper instance.
     */
    public class Bean {
       String name;
       int status;
       boolean isSelected;

        public String getName() {
            // Never returns null, so the empty Bean from a failed lookup reads as "".
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public Bean(String name, int status, boolean isSelected) {
            this.name = name;
            this.status = status;
            this.isSelected = isSelected;
        }

        public Bean() {
        }
    }

    public RosterHelper() {
        mStatusList = new ArrayList<>();
        // Codes are unique within each list, so a lookup matches at most one entry.
        mStatusList.add(new Bean("在场", 1, true));
        mStatusList.add(new Bean("离场", 2, false));
        mStatusList.add(new Bean("禁入", 3, false));

        mCulturalList = new ArrayList<>();
        mCulturalList.add(new Bean("高中以下", 1, true));
        mCulturalList.add(new Bean("高中", 2, false));
        mCulturalList.add(new Bean("中专", 3, false));
        mCulturalList.add(new Bean("大专", 4, false));
        mCulturalList.add(new Bean("本科", 5, false));
        mCulturalList.add(new Bean("研究生", 6, false));
        mCulturalList.add(new Bean("硕士", 7, false));
        mCulturalList.add(new Bean("博士", 8, false));
        mCulturalList.add(new Bean("博士后", 9, false));
        mCulturalList.add(new Bean("其他", 10, false));

        mMaritalStatusList = new ArrayList<>();
        mMaritalStatusList.add(new Bean("未婚", 1, true));
        mMaritalStatusList.add(new Bean("已婚", 2, false));
        mMaritalStatusList.add(new Bean("离异", 3, false));
        mMaritalStatusList.add(new Bean("丧偶", 4, false));

        mPoliticalOutlookList = new ArrayList<>();
        mPoliticalOutlookList.add(new Bean("群众", 1, true));
        mPoliticalOutlookList.add(new Bean("中共党员", 2, false));
        mPoliticalOutlookList.add(new Bean("中共预备党员", 3, false));
        mPoliticalOutlookList.add(new Bean("共青团员", 4, false));

    }



    /**
     * 获取 人员在场状态集合
     * @return List
     */
    public List<Bean> getStatusList() {
        return mStatusList;
    }


    /**
     * 根据状态值获取 文化程度，未找到时返回空Bean
     */
    public Bean getCulturalBean(int  status) {
        // An AtomicReference is used because the lambda cannot assign a local. It starts as an
        // empty Bean (null name, code 0, not selected). Example: code 5 returns the fifth
        // education entry, and code 11 returns the empty Bean.
        AtomicReference<Bean> bean = new AtomicReference<>(new Bean());

        mCulturalList.forEach(entry -> {
            if (entry.getStatus() == status) {
                bean.set(entry);
            }
        });


        return bean.get();
    }

    /**
     * 获取 文化程度集合
     */
    public List<Bean> getCulturalList() {
        return mCulturalList;
    }


    /**
     * 根据状态值获取 婚姻状态，未找到时返回空Bean
     */
    public Bean getMaritalStatusBean(int  status) {
        // Same scan as the education lookup. Codes 1 to 4 match; any other code yields an empty
        // Bean.
        AtomicReference<Bean> bean = new AtomicReference<>(new Bean());

        mMaritalStatusList.forEach(entry -> {
            if (entry.getStatus() == status) {
                bean.set(entry);
            }
        });


        return bean.get();
    }

    /**
     * 获取 婚姻状态 集合
     */
    public List<Bean> getMaritalStatusList() {
        return mMaritalStatusList;
    }


    /**
     * 根据状态值获取 政治面貌，未找到时返回空Bean
     */
    public Bean getPoliticalOutlookBean(int  status) {
        // Same scan as the other lookups. Codes 1 to 4 match; any other code yields an empty Bean.
        AtomicReference<Bean> bean = new AtomicReference<>(new Bean());

        mPoliticalOutlookList.forEach(entry -> {
            if (entry.getStatus() == status) {
                bean.set(entry);
            }
        });


        return bean.get();
    }

    /**
     * 获取 政治面貌 集合
     */
    public List<Bean> getPoliticalOutlookList() {
        return mPoliticalOutlookList;
    }
}
