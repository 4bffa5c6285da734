/*
 * Pairs a role id and name with a mutable checked flag, so a list of these can record which roles
 * are selected; checked starts false and each instance's flag changes independently.
 */
package com.draletro.mulu.bean;

public class UserTypeBean {

    private String roleId;
    private String roleName;
    private boolean checked;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
