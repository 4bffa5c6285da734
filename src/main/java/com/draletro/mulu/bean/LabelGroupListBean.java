/*
 * Carries one label group's id and name plus a checked flag; each accessor stores or returns its
 * value exactly as given, with no validation.
 */
package com.draletro.mulu.bean;

public class LabelGroupListBean {

    private String groupId;
    private String groupName;
    /**
     * Starts false on a new instance and changes only through setChecked.
     */
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
