/*
 * Holds three option lists: fire ratings, places and purchase types. Each entry has a code, a name
 * and a checked flag. The three entry classes have the same fields but are separate types, so one
 * list cannot be passed where another is expected. The checked flag starts false and changes only
 * through its setter.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class DictListBean {

    /**
     * Each list is null until its setter runs.
     */
    private List<FireratingBean> firerating;
    private List<PlaceBean> place;
    private List<PurchaseTypeBean> purchaseType;

    public List<FireratingBean> getFirerating() {
        return firerating;
    }

    public void setFirerating(List<FireratingBean> firerating) {
        this.firerating = firerating;
    }

    public List<PlaceBean> getPlace() {
        return place;
    }

    public void setPlace(List<PlaceBean> place) {
        this.place = place;
    }

    public List<PurchaseTypeBean> getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(List<PurchaseTypeBean> purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Entry shape used by all three kinds: a code string, a name string and a checked flag.
     */
    public static class FireratingBean {

        private String code;
        private String name;
        private boolean checked;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Same fields as FireratingBean, but a separate class, so edits to one do not carry over to
     * the others.
     */
    public static class PlaceBean {

        private String code;
        private String name;
        private boolean checked;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class PurchaseTypeBean {

        private String code;
        private String name;
        private boolean checked;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
