/*
 * Models a page of demand records as a list of RecordsBean entries. Each entry pairs descriptive
 * values (id, images String, title, publish date and an int online state) with two booleans,
 * checked and edit. Both booleans start false and change only through their setters. The list
 * getter returns the stored reference, so callers share it and can change it.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class MineDemandBean {

    /**
     * Null on a fresh instance, so code that iterates it must check for null first.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String demandId;
        /**
         * Held as one String; this class does no parsing of it.
         */
        private String demandImages;
        private String demandTitle;
        /**
         * Unlike the String onLineState in MineProductListBean, this is an int, so it reads 0 when
         * never set.
         */
        private int onLineState;
        private String publishDate;
        private boolean checked;
        private boolean edit;

        public String getDemandId() {
            return demandId;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
        }

        public String getDemandImages() {
            return demandImages;
        }

        public void setDemandImages(String demandImages) {
            this.demandImages = demandImages;
        }

        public String getDemandTitle() {
            return demandTitle;
        }

        public void setDemandTitle(String demandTitle) {
            this.demandTitle = demandTitle;
        }

        public int getOnLineState() {
            return onLineState;
        }

        public void setOnLineState(int onLineState) {
            this.onLineState = onLineState;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }
    }
}
