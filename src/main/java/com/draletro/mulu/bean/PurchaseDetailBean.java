/*
 * Holds one purchase request's full detail: many descriptive Strings plus two lists. The Strings
 * cover area, audit and quotation state, category, delivery dates, due date, invoice type, isMine,
 * publish date, company name and logo, purchaseLinkMan, purchaseLinkTel, title and description.
 * detailsList holds line items, each with name, num, unit, description, edCount, edPrice, an id, a
 * zhanKai flag and its own file list. fileList holds files for the whole request. Both file types
 * have a single name field but are distinct classes, so neither list accepts the other's entries.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class PurchaseDetailBean {

    private String areaName;
    private String auditState;
    private String categoryName;
    /**
     * Delivery is given three ways as Strings (a begin date, a day value and an end date). This
     * class does not check that they agree or that begin comes before end.
     */
    private String deliveryBeginDate;
    private String deliveryDay;
    private String deliveryEndDate;
    private String dueDate;
    private String invoiceTypeTitle;
    /**
     * A String rather than a boolean, so code testing it must compare text, and null means it was
     * never set.
     */
    private String isMine;
    private String publishDate;
    private String purchaseColleconTag;
    private String purchaseCompanyLogo;
    private String purchaseCompanyName;
    private String purchaseDesc;
    private String purchaseLinkMan;
    private String purchaseLinkTel;
    private String purchaseTitle;
    /**
     * A free-form String; any conditions it holds are not parsed here.
     */
    private String quotationCondition;
    /**
     * Like auditState, a String state value compared as text, and null when never set.
     */
    private String quotationStatus;
    /**
     * Line items of the request, null until setDetailsList runs. getDetailsList returns this list
     * itself, so changes made through it, such as toggling zhanKai, stay on the bean.
     */
    private List<DetailsListBean> detailsList;
    /**
     * Files for the whole request, typed as FileListBeanX so they stay distinct from each line
     * item's FileListBean list.
     */
    private List<FileListBeanX> fileList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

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

    public String getDeliveryBeginDate() {
        return deliveryBeginDate;
    }

    public void setDeliveryBeginDate(String deliveryBeginDate) {
        this.deliveryBeginDate = deliveryBeginDate;
    }

    public String getDeliveryDay() {
        return deliveryDay;
    }

    public void setDeliveryDay(String deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    public String getDeliveryEndDate() {
        return deliveryEndDate;
    }

    public void setDeliveryEndDate(String deliveryEndDate) {
        this.deliveryEndDate = deliveryEndDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getInvoiceTypeTitle() {
        return invoiceTypeTitle;
    }

    public void setInvoiceTypeTitle(String invoiceTypeTitle) {
        this.invoiceTypeTitle = invoiceTypeTitle;
    }

    public String getIsMine() {
        return isMine;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getPurchaseColleconTag() {
        return purchaseColleconTag;
    }

    public void setPurchaseColleconTag(String purchaseColleconTag) {
        this.purchaseColleconTag = purchaseColleconTag;
    }

    public String getPurchaseCompanyLogo() {
        return purchaseCompanyLogo;
    }

    public void setPurchaseCompanyLogo(String purchaseCompanyLogo) {
        this.purchaseCompanyLogo = purchaseCompanyLogo;
    }

    public String getPurchaseCompanyName() {
        return purchaseCompanyName;
    }

    public void setPurchaseCompanyName(String purchaseCompanyName) {
        this.purchaseCompanyName = purchaseCompanyName;
    }

    public String getPurchaseDesc() {
        return purchaseDesc;
    }

    public void setPurchaseDesc(String purchaseDesc) {
        this.purchaseDesc = purchaseDesc;
    }

    public String getPurchaseLinkMan() {
        return purchaseLinkMan;
    }

    public void setPurchaseLinkMan(String purchaseLinkMan) {
        this.purchaseLinkMan = purchaseLinkMan;
    }

    public String getPurchaseLinkTel() {
        return purchaseLinkTel;
    }

    public void setPurchaseLinkTel(String purchaseLinkTel) {
        this.purchaseLinkTel = purchaseLinkTel;
    }

    public String getPurchaseTitle() {
        return purchaseTitle;
    }

    public void setPurchaseTitle(String purchaseTitle) {
        this.purchaseTitle = purchaseTitle;
    }

    public String getQuotationCondition() {
        return quotationCondition;
    }

    public void setQuotationCondition(String quotationCondition) {
        this.quotationCondition = quotationCondition;
    }

    public String getQuotationStatus() {
        return quotationStatus;
    }

    public void setQuotationStatus(String quotationStatus) {
        this.quotationStatus = quotationStatus;
    }

    public List<DetailsListBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    public List<FileListBeanX> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBeanX> fileList) {
        this.fileList = fileList;
    }

    public static class DetailsListBean {

        private String detailedDesc;
        private String detailedName;
        /**
         * Held as a String, so any arithmetic needs parsing first. "5" becomes 5 only after
         * Integer.parseInt, which throws on null or on text such as "5 pcs".
         */
        private String detailedNum;
        private String detailedUnit;
        /**
         * edCount and edPrice are also Strings, stored and returned without any check or
         * conversion.
         */
        private String edCount;
        private String edPrice;
        private String purchaseDetailedId;
        /**
         * Starts false on each new line item and changes only through setZhanKai; each item keeps
         * its own value.
         */
        private boolean zhanKai;
        /**
         * Per-item files, null until set. This list is separate from the request-level fileList,
         * even though both getters are named getFileList.
         */
        private List<FileListBean> fileList;

        public String getDetailedDesc() {
            return detailedDesc;
        }

        public void setDetailedDesc(String detailedDesc) {
            this.detailedDesc = detailedDesc;
        }

        public String getDetailedName() {
            return detailedName;
        }

        public void setDetailedName(String detailedName) {
            this.detailedName = detailedName;
        }

        public String getDetailedNum() {
            return detailedNum;
        }

        public void setDetailedNum(String detailedNum) {
            this.detailedNum = detailedNum;
        }

        public String getDetailedUnit() {
            return detailedUnit;
        }

        public void setDetailedUnit(String detailedUnit) {
            this.detailedUnit = detailedUnit;
        }

        public String getEdCount() {
            return edCount;
        }

        public void setEdCount(String edCount) {
            this.edCount = edCount;
        }

        public String getEdPrice() {
            return edPrice;
        }

        public void setEdPrice(String edPrice) {
            this.edPrice = edPrice;
        }

        public String getPurchaseDetailedId() {
            return purchaseDetailedId;
        }

        public void setPurchaseDetailedId(String purchaseDetailedId) {
            this.purchaseDetailedId = purchaseDetailedId;
        }

        public boolean isZhanKai() {
            return zhanKai;
        }

        public void setZhanKai(boolean zhanKai) {
            this.zhanKai = zhanKai;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * Carries a single name String for each file attached to one line item.
         */
        public static class FileListBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Same shape as the nested FileListBean but a separate class, so List<FileListBeanX> and
     * List<FileListBean> are not interchangeable.
     */
    public static class FileListBeanX {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
