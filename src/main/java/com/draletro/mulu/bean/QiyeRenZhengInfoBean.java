/*
 * Carries one company's verification record: audit state and content, licence number, logo, name
 * and contact fields, all as strings with plain accessors. No field is checked or defaulted, so
 * each reads null until its setter runs.
 */
package com.draletro.mulu.bean;

public class QiyeRenZhengInfoBean {

    private String auditContent;
    /**
     * auditState is a free string; this class fixes no set of allowed values, so comparisons must
     * use the exact strings that were set.
     */
    private String auditState;
    private String businessLicNo;
    private String companyLogo;
    private String companyName;
    private String linkMan;
    private String linkTel;

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getBusinessLicNo() {
        return businessLicNo;
    }

    public void setBusinessLicNo(String businessLicNo) {
        this.businessLicNo = businessLicNo;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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
}
