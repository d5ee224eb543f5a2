/*
 * Builds a fixed list of category choices for one of two category sets and looks entries up by
 * numeric code or by display name. The constructor's typeId picks the set: 1 gives six entries and
 * 2 gives thirteen. Any other value leaves the list empty, so every lookup returns null. The
 * getNoticeType and getReportType overloads then search that list linearly and return the first
 * match.
 */
package com.quadara.hcpdm.common.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：<br>
 * 问题类型
 */
public class NoticeTypeHelper {
    /**
     * Filled once in the constructor and handed out as-is by getBeanLists, so selection changes
     * made by callers are seen by later lookups.
     */
    private List<Bean> mBeanLists;

    public NoticeTypeHelper(int typeId) {
        mBeanLists = new ArrayList<>();
        switch (typeId) {
            case 1:
                //1 : 土建 2 : 水暖 3 : 电气 4 : 安全 5 : 计量 6 : 其他
                mBeanLists.add(new Bean("土建", 1, true));
                // The third argument of each entry is its starting selected flag.
                mBeanLists.add(new Bean("水暖", 2, false));
                mBeanLists.add(new Bean("电气", 3, false));
                mBeanLists.add(new Bean("安全", 4, false));
                mBeanLists.add(new Bean("计量", 5, false));
                mBeanLists.add(new Bean("其他", 6, false));
                break;
            case 2:
                //1 : 一般质量事故 2 : 较大质量事故 3 : 重大质量事故 4 : 特大质量事故 5 : 一般安全事故 6 : 较大安全事故 7 : 重大安全事故 8 : 特大安全事故 9 : 欠薪引发事故 10 : 质量隐患拒不整改 11 : 安全隐患拒不整改 12 : 欠薪拒不整改 13 : 其他
                mBeanLists.add(new Bean("一般质量事故", 1, true));
                mBeanLists.add(new Bean("较大质量事故", 2, false));
                mBeanLists.add(new Bean("重大质量事故", 3, false));
                mBeanLists.add(new Bean("特大质量事故", 4, false));
                mBeanLists.add(new Bean("一般安全事故", 5, false));
                mBeanLists.add(new Bean("较大安全事故", 6, false));
                mBeanLists.add(new Bean("重大安全事故", 7, true));
                mBeanLists.add(new Bean("特大安全事故", 8, false));
                mBeanLists.add(new Bean("欠薪引发事故", 9, false));
                mBeanLists.add(new Bean("质量隐患拒不整改", 10, false));
                mBeanLists.add(new Bean("安全隐患拒不整改", 11, false));
                mBeanLists.add(new Bean("欠薪拒不整改", 12, false));
                mBeanLists.add(new Bean("其他", 13, false));
                break;
        }
    }

    /**
     * A code of 0 is treated as 6, so on the first set getNoticeType(0) returns the "其他" entry. On
     * the second set, 6 is a different category. A code not in the list returns null.
     */
    public Bean getNoticeType(int typeId) {
        if (typeId == 0) {
            typeId = 6;
        }
        for (int index = 0; index < mBeanLists.size(); index++) {
            if (mBeanLists.get(index).getType() == typeId) {
                return mBeanLists.get(index);
            }
        }
        return null;
    }

    /**
     * Compares names with equals, so a null name, or one not in the list, returns null.
     */
    public Bean getNoticeType(String typeName) {
        for (int index = 0; index < mBeanLists.size(); index++) {
            if (mBeanLists.get(index).getName().equals(typeName)) {
                return mBeanLists.get(index);
            }
        }
        return null;
    }

    /**
     * A code of 0 is treated as 13, the last code of the second set. On the first set, which stops
     * at 6, getReportType(0) returns null.
     */
    public Bean getReportType(int typeId) {
        if (typeId == 0) {
            typeId = 13;
        }
        for (int index = 0; index < mBeanLists.size(); index++) {
            if (mBeanLists.get(index).getType() == typeId) {
                return mBeanLists.get(index);
            }
        }
        return null;
    }

    /**
     * Uses the same exact-name search as getNoticeType(String).
     */
    public Bean getReportType(String typeName) {
        for (int index = 0; index < mBeanLists.size(); index++) {
            if (mBeanLists.get(index).getName().equals(typeName)) {
                return mBeanLists.get(index);
            }
        }
        return null;
    }


    // 类型的元数据
    public class Bean {
        String name;    // 名称
        int type;       // 类型
        boolean selected;   // 选中状态

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Bean is an inner, non-static class, so each instance keeps a reference to the helper
         * that created it and can only be constructed through one.
         */
        public Bean(String name, int type, boolean selected) {
            this.name = name;
            this.type = type;
            this.selected = selected;
        }
    }

    /**
     * Returns the same list the lookups search, not a copy.
     */
    public List<Bean> getBeanLists() {
        return mBeanLists;
    }
}
