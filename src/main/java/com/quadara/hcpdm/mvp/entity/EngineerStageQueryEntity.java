/*
 * Holds the node tree of a unit project as a list of top-level Result nodes. Each node keeps its
 * own data in Config and its sub-nodes in children, so a reader walks the tree by recursing
 * through getChildren. Result and Config implement Serializable as well, because Java
 * serialization of the outer object walks into every reachable node and its Config, and a
 * non-serializable one would make it fail.
 */
package com.quadara.hcpdm.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The node tree of a unit project (stages, places, layers). Serializable because the whole answer
 * and single nodes are handed to the next screen as Intent extras.
 */
public class EngineerStageQueryEntity extends BaseEntity implements Serializable {

    /**
     * Top-level nodes only. The field stays null unless it is filled, so a caller checks it before
     * iterating.
     */
    private ArrayList<Result> result;

    public ArrayList<Result> getResult() {
        return result;
    }

    /**
     * One tree node. children holds the same type, so the tree can be any depth, and at a leaf it
     * may be null or empty.
     */
    public static class Result implements Serializable {
        private String name;
        /**
         * sort is an ordering key as sent; nothing here orders the lists by it.
         */
        private int sort;
        private Config config;
        private List<Result> children;
        // Selection state of the screens, not sent by the server
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public Config getConfig() {
            return config;
        }

        public List<Result> getChildren() {
            return children;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Changes the shared node in place, so every holder of the same instance sees the new
         * check state.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * The node's own data (same shape as EngineerStageChildEntity).
     */
    public static class Config implements Serializable {
        private String nodeName;
        private String nodeCode;
        private String parentNodeName;
        private String subName;
        /**
         * nodeStatus is the numeric state and nodeStatusText its display text; this class does no
         * mapping between the two.
         */
        private int nodeStatus;
        private String nodeStatusText;
        private int nodeType;
        private String nodeTypeName;
        private String projectUnitId;
        private String floorId;

        public String getNodeName() {
            return nodeName;
        }

        /**
         * Config.nodeName and Result.name are separate fields, so renaming through one setter
         * leaves the other unchanged.
         */
        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeCode() {
            return nodeCode;
        }

        public String getParentNodeName() {
            return parentNodeName;
        }

        public String getSubName() {
            return subName;
        }

        public int getNodeStatus() {
            return nodeStatus;
        }

        public String getNodeStatusText() {
            return nodeStatusText;
        }

        public int getNodeType() {
            return nodeType;
        }

        public String getNodeTypeName() {
            return nodeTypeName;
        }

        public String getProjectUnitId() {
            return projectUnitId;
        }

        public String getFloorId() {
            return floorId;
        }
    }
}
