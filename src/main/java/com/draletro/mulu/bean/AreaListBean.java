/*
 * Models a three-level area tree for a picker: an AreaListBean holds ChildEntity entries, and each
 * ChildEntity holds ChildEntityX entries, which have no child list and so end the tree. Every
 * level implements IPickerViewData by returning its areaName, so a picker shows that name in each
 * column. All fields sit behind plain setters and getters that store and return references as
 * given.
 */
package com.draletro.mulu.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class AreaListBean implements IPickerViewData {

    private String areaId;
    private String areaName;
    /**
     * Primitive int, so an unset level reads 0, while the unset String fields read null.
     */
    private int areaLevel;
    private String parentId;
    /**
     * Second-level entries; null until set, so code walking the tree must expect a missing list.
     */
    private List<ChildEntity> child;

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getChild.
     */
    public void setChild(List<ChildEntity> child) {
        this.child = child;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public String getParentId() {
        return parentId;
    }

    public List<ChildEntity> getChild() {
        return child;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }

    /**
     * Non-static inner class: creating one in code needs an enclosing AreaListBean, as outer.new
     * ChildEntity(), and each instance holds a reference to that outer object.
     */
    public class ChildEntity implements IPickerViewData{

        private String areaId;
        private String areaName;
        private int areaLevel;
        private String parentId;
        private List<ChildEntityX> child;

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaLevel(int areaLevel) {
            this.areaLevel = areaLevel;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setChild(List<ChildEntityX> child) {
            this.child = child;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAreaLevel() {
            return areaLevel;
        }

        public String getParentId() {
            return parentId;
        }

        public List<ChildEntityX> getChild() {
            return child;
        }

        @Override
        public String getPickerViewText() {
            return areaName;
        }

        /**
         * Leaf level, nested inside ChildEntity, so building one needs a ChildEntity instance; it
         * has no child field.
         */
        public class ChildEntityX implements IPickerViewData{

            private String areaId;
            private String areaName;
            private int areaLevel;
            private String parentId;

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setAreaLevel(int areaLevel) {
                this.areaLevel = areaLevel;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getAreaLevel() {
                return areaLevel;
            }

            public String getParentId() {
                return parentId;
            }

            @Override
            public String getPickerViewText() {
                return areaName;
            }
        }
    }
}
