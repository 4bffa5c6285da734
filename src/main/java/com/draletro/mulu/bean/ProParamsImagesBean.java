/*
 * Holds one image URL String, stored and returned unchanged by its accessors.
 */
package com.draletro.mulu.bean;

public class ProParamsImagesBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
