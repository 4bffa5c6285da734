/*
 * Holds four lists, of slider entries, products, demands and purchases, each built from its own
 * nested entry type. The nested DemandListBean and CompanyListBean share their names with
 * top-level classes in the same package. Inside this class, those short names therefore mean the
 * nested types. Every field is a plain string or list, set and read only through accessors.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class IndexBean {

    /**
     * All four lists are null until their setters run.
     */
    private List<SliderListBean> sliderList;
    private List<ProductListBean> productList;
    /**
     * Typed with the nested IndexBean.DemandListBean, not the top-level DemandListBean, because
     * the nested name shadows the top-level one here.
     */
    private List<DemandListBean> demandList;
    private List<PurchaseListBean> purchaseList;

    public List<SliderListBean> getSliderList() {
        return sliderList;
    }

    public void setSliderList(List<SliderListBean> sliderList) {
        this.sliderList = sliderList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public List<DemandListBean> getDemandList() {
        return demandList;
    }

    public void setDemandList(List<DemandListBean> demandList) {
        this.demandList = demandList;
    }

    public List<PurchaseListBean> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<PurchaseListBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    /**
     * One slider entry. sliderImg holds the image string, and moduleType and moduleId are plain
     * strings with no check that they match each other.
     */
    public static class SliderListBean {

        private String moduleId;
        private String moduleType;
        private String sliderImg;

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleType() {
            return moduleType;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public String getSliderImg() {
            return sliderImg;
        }

        public void setSliderImg(String sliderImg) {
            this.sliderImg = sliderImg;
        }
    }

    /**
     * Product summary with only a cover image, an id and a name.
     */
    public static class ProductListBean {

        private String coverImage;
        private String productId;
        private String productName;

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * Shadows the top-level CompanyListBean inside this class; this version holds only an id and a
     * logo, with no name.
     */
    public static class CompanyListBean {

        private String companyId;
        private String companyLogo;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }
    }

    /**
     * Differs from the top-level DemandListBean.RecordsBean: it carries demandDesc but no poster
     * name, avatar, category or publish date.
     */
    public static class DemandListBean {

        private String demandDesc;
        private String demandId;
        /**
         * A single string holds the images value, with no splitting here.
         */
        private String demandImages;
        private String demandTitle;

        public String getDemandDesc() {
            return demandDesc;
        }

        public void setDemandDesc(String demandDesc) {
            this.demandDesc = demandDesc;
        }

        public String getDemandId() {
            return demandId;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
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
    }

    /**
     * Purchase entry with a description, an id, a title and a separate summary string, all
     * unvalidated text.
     */
    public static class PurchaseListBean {

        private String purchaseDesc;
        private String purchaseId;
        private String purchaseTitle;
        private String summary;

        public String getPurchaseDesc() {
            return purchaseDesc;
        }

        public void setPurchaseDesc(String purchaseDesc) {
            this.purchaseDesc = purchaseDesc;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getPurchaseTitle() {
            return purchaseTitle;
        }

        public void setPurchaseTitle(String purchaseTitle) {
            this.purchaseTitle = purchaseTitle;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
