package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * The archive catalogue read from the assets (a flat list of nodes linked by parentId).
 */
public class ArchiveEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String parentId;
        private String name;
        // Filled in by the screen: tree level, children, check and unfold state
        private int level;
        private List<Data> child;
        private boolean check;
        private boolean unfold;

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<Data> getChild() {
            return child;
        }

        public void setChild(List<Data> child) {
            this.child = child;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isUnfold() {
            return unfold;
        }

        public void setUnfold(boolean unfold) {
            this.unfold = unfold;
        }
    }
}
