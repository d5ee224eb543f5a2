/*
 * Parses a result array of template entries. Each Result carries category, description and creator
 * data as text, plus two lists of shared element types. Only getters exist, so all values come
 * from parsing.
 */
package com.quadara.hcpdm.mvp.entity;

import java.util.List;

/**
 * The worksheet templates that contain the given table templates, with their documents and
 * workflow nodes.
 */
public class QueryTemplateListByTableTemplateEntity extends BaseEntity {

    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {
        private String categoryId;
        private String categoryName;
        private String description;
        private String creationTime;
        private String creatorUserId;
        private String creatorUserName;
        /**
         * documentArray and nodeList use DocumentEntity and NodeEntity, the same element types as
         * TaskDocumentEntity. A template's lists therefore fit that class's setDocumentArray and
         * setNodeList directly.
         */
        private List<DocumentEntity> documentArray;
        private List<NodeEntity> nodeList;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDescription() {
            return description;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getCreatorUserId() {
            return creatorUserId;
        }

        public String getCreatorUserName() {
            return creatorUserName;
        }

        public List<DocumentEntity> getDocumentArray() {
            return documentArray;
        }

        public List<NodeEntity> getNodeList() {
            return nodeList;
        }
    }
}
