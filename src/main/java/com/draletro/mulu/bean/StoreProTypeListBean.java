/*
 * Holds a list of group rows, each with a group id, name and state as strings, with plain
 * accessors.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class StoreProTypeListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String groupId;
        private String groupName;
        /**
         * groupState is a string, not a boolean or enum, so callers must compare it against the
         * exact values they receive; the class defines none.
         */
        private String groupState;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupState() {
            return groupState;
        }

        public void setGroupState(String groupState) {
            this.groupState = groupState;
        }
    }
}
