/*
 * Holds a shop's profile: name, logo, address, business scope, contact person and telephone, plus
 * the ids areaId, cityId and proId. All nine fields are strings with plain accessors and no
 * validation, so each is null until set.
 */
package com.draletro.mulu.bean;

public class StoreInfoBean {

    /**
     * The ids are kept as strings, so comparing them relies on exact string matches; a value set
     * as "07" will not equal "7".
     */
    private String areaId;
    private String businessScope;
    private String cityId;
    private String linkMan;
    private String linkTel;
    private String proId;
    private String shopAddress;
    /**
     * shopLogo holds whatever string is set; the class does no loading or URL handling.
     */
    private String shopLogo;
    private String shopName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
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
