/*
 * Holds a tab's id and type_name as strings; the snake_case field name is kept as it is, so its
 * accessors are getType_name and setType_name.
 */
package com.draletro.mulu.bean;

public class TitleTabBean {

    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
