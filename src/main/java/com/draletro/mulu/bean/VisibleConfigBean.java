/*
 * Groups three string lists, roles, groups and comapnyNames, with plain accessors; each list is
 * null until set.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class VisibleConfigBean {

    private List<String> roles;
    private List<String> groups;
    /**
     * The field and its accessors use the spelling comapnyNames, so anything matching by name must
     * use that exact spelling.
     */
    private List<String> comapnyNames;

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public List<String> getGroups() {
        return groups;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public List<String> getComapnyNames() {
        return comapnyNames;
    }

    public void setComapnyNames(List<String> comapnyNames) {
        this.comapnyNames = comapnyNames;
    }
}
