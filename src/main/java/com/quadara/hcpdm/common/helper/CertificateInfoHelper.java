/*
 * Holds a fixed list of seven certificate categories with type codes 1 to 7, where only the first
 * starts selected, and looks one up by type code or exact name. A lookup returns null when nothing
 * matches. getBeanLists hands out the live list, so selection changes made through it are seen by
 * later lookups on the same instance.
 */
package com.quadara.hcpdm.common.helper;

import java.util.ArrayList;
import java.util.List;

public class CertificateInfoHelper {
    private List<Bean> mBeanLists = new ArrayList<>();

    public CertificateInfoHelper() {
        mBeanLists.add(new Bean("注册类证书", 1, true));
        mBeanLists.add(new Bean("职称类证书", 2, false));
        mBeanLists.add(new Bean("岗位类证书", 3, false));
        mBeanLists.add(new Bean("操作证", 4, false));
        mBeanLists.add(new Bean("三类人员证书", 5, false));
        mBeanLists.add(new Bean("技工类证书", 6, false));
        mBeanLists.add(new Bean("其他", 7, false));
    }

    /**
     * Linear scan in list order; the first match wins.
     */
    public Bean getCertificateInfo(int type) {
        for (int i = 0; i < mBeanLists.size(); i++) {
            if (mBeanLists.get(i).getType() == type) {
                return mBeanLists.get(i);
            }
        }
        return null;
    }

    public Bean getCertificateInfo(String name) {
        for (int i = 0; i < mBeanLists.size(); i++) {
            if (mBeanLists.get(i).getName().equals(name)) {
                return mBeanLists.get(i);
            }
        }
        return null;
    }

    public List<Bean> getBeanLists() {
        return mBeanLists;
    }

    /**
     * Non-static inner class, so each Bean belongs to an enclosing CertificateInfoHelper instance.
     */
    public class Bean {
        String name;            //证书名称
        int type;              //证书类型
        boolean selected;        //是否选中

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

        public Bean(String name, int type, boolean selected) {
            this.name = name;
            this.type = type;
            this.selected = selected;
        }


    }


}
