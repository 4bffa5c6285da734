/*
 * Holds the full detail of one demand post as strings: audit state, category, title, description,
 * images, publish and due dates, contact phone and a collecton tag. Dates and state stay raw text,
 * so any parsing or formatting happens in the caller.
 */
package com.draletro.mulu.bean;

public class DemandDetailBean {

    private String auditState;
    private String categoryName;
    private String colleconTag;
    private String demandDesc;
    /**
     * A single string holds the images value, and this class does no splitting.
     */
    private String demandImages;
    private String demandTitle;
    /**
     * Kept as text, and nothing here compares it with publishDate.
     */
    private String dueDate;
    private String publishDate;
    private String telephone;

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getColleconTag() {
        return colleconTag;
    }

    public void setColleconTag(String colleconTag) {
        this.colleconTag = colleconTag;
    }

    public String getDemandDesc() {
        return demandDesc;
    }

    public void setDemandDesc(String demandDesc) {
        this.demandDesc = demandDesc;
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

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
