/*
 * Holds the fileUrls value as one string, and this class does no splitting.
 */
package com.draletro.mulu.bean;

public class FileLoadBean {

    private String fileUrls;

    public String getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }
}
