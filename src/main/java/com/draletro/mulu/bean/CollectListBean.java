/*
 * Holds a list of collection records. Each record names its target by an entity string and an id,
 * and carries a title, a cover image and a group name.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class CollectListBean {

    /**
     * Null until setRecords runs.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One collected item. colleconId is kept apart from targetId, so the record and its target
     * carry separate ids.
     */
    public static class RecordsBean {

        private String colleconId;
        private String coverImage;
        private String groupName;
        private String targetEntity;
        private String targetId;
        private String title;

        public String getColleconId() {
            return colleconId;
        }

        public void setColleconId(String colleconId) {
            this.colleconId = colleconId;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Kept as a raw string, and no check limits it to a known set of values.
         */
        public String getTargetEntity() {
            return targetEntity;
        }

        public void setTargetEntity(String targetEntity) {
            this.targetEntity = targetEntity;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
