/*
 * Holds one invoice receiver's details as strings: name, phone, address, bank name and account,
 * credit code, invoice type and a receiver id.
 */
package com.draletro.mulu.bean;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put in an Intent extra or Bundle; every field is a String,
 * so all of them serialize by default.
 */
public class FaPiaoListBean implements Serializable {

    private String address;
    private String bankName;
    private String bankNo;
    private String creditCode;
    private String invoiceReceiverId;
    private String invoiceType;
    private String telephone;
    private String userName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getInvoiceReceiverId() {
        return invoiceReceiverId;
    }

    public void setInvoiceReceiverId(String invoiceReceiverId) {
        this.invoiceReceiverId = invoiceReceiverId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
