/*
 * Holds one user's profile as fifteen String fields: identity and contact details, area, auth
 * status, avatar, sex, user type and the *Count fields. Each accessor stores or returns its value
 * unchanged, so a field never set reads null and no getter derives anything. The *Count fields
 * (browseCount, demandCount, productCount, purchaseCount, shopCount) are also Strings: display
 * code can show them directly, but arithmetic needs parsing.
 */
package com.draletro.mulu.bean;

public class PersonInfoBean {

    private String areaName;
    /**
     * A String, so status checks must compare text; null means it was never set.
     */
    private String authStatus;
    private String avatar;
    /**
     * Like the other *Count fields, a value of "12" must be parsed to 12 before any adding, and
     * null or non-digit text makes Integer.parseInt throw.
     */
    private String browseCount;
    private String companyId;
    private String demandCount;
    private String email;
    private String mobile;
    private String nickName;
    private String productCount;
    private String purchaseCount;
    /**
     * Free text with no set of allowed values enforced here; any value is accepted, including an
     * empty one.
     */
    private String sex;
    private String shopCount;
    private String userName;
    /**
     * LoginInitBean also holds userType as a String, so the two can be compared directly with
     * equals.
     */
    private String userType;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDemandCount() {
        return demandCount;
    }

    public void setDemandCount(String demandCount) {
        this.demandCount = demandCount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShopCount() {
        return shopCount;
    }

    public void setShopCount(String shopCount) {
        this.shopCount = shopCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
