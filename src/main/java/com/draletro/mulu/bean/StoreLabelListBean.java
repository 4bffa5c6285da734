/*
 * Holds a list of label rows, each pairing an id with a company name and a group name as strings.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class StoreLabelListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * id is declared before its accessors while the other two fields follow them; the order
         * has no effect, and all three are plain string fields that stay null until set.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String companyName;
        private String groupName;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }
    }
}
