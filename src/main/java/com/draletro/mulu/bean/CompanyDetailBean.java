/*
 * Holds one company's shop details as strings: name, logo, description, business scope, contact
 * phone and two tag fields, colleconTag and companyColleconTag. All fields are read and written
 * only through plain accessors, with no checks.
 */
package com.draletro.mulu.bean;

public class CompanyDetailBean {

    private String businessScope;
    /**
     * Stored as a string rather than a boolean, so callers compare its text instead of testing it.
     */
    private String colleconTag;
    private String companyColleconTag;
    /**
     * Kept as text, so any leading zeros or separators in the number are kept.
     */
    private String linkTel;
    private String shopDesc;
    private String shopLogo;
    private String shopName;

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getColleconTag() {
        return colleconTag;
    }

    public void setColleconTag(String colleconTag) {
        this.colleconTag = colleconTag;
    }

    public String getCompanyColleconTag() {
        return companyColleconTag;
    }

    public void setCompanyColleconTag(String companyColleconTag) {
        this.companyColleconTag = companyColleconTag;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
