/*
 * Holds a list of blocked-user records, each with an id and a target name, and is filled through
 * its setters.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class BlackListBean {

    /**
     * Null until setRecords runs, so callers check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One blocked entry. Its fields are declared between the accessors, but both are plain strings
     * with no validation.
     */
    public static class RecordsBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String targetName;

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }
}
