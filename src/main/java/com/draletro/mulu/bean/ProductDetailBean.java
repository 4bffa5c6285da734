/*
 * Holds a product's full detail: descriptive Strings about the product, brand, shop and company,
 * plus a list of image entries and a list of SKU entries. Each SKU has images, id, title and a
 * check flag that starts false. Getters return the stored references, so marking a SKU through
 * getSkus changes the bean in place. Nothing here limits how many SKUs can be checked at once.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class ProductDetailBean {

    /**
     * One String for all specs, which this class does not split or parse.
     */
    private String allSpec;
    private String brandName;
    private String companyId;
    private String deliveryTime;
    private String firerating;
    private String managerId;
    private String place;
    /**
     * A String, so any tag test compares text, and a field that was never set reads null.
     */
    private String productColleconTag;
    private String productDesc;
    private String productName;
    private String productSeries;
    /**
     * Shop logo and name sit directly on the product, next to companyId and managerId, with no
     * nested shop object.
     */
    private String shopLogo;
    private String shopName;
    /**
     * Null until setProImgLists runs, so any loop over it needs a null check as well as handling
     * of an empty list.
     */
    private List<ProImgListsBean> proImgLists;
    /**
     * Shared in the same way: the list returned by getSkus is this field itself, not a copy.
     */
    private List<SkusBean> skus;

    public String getAllSpec() {
        return allSpec;
    }

    public void setAllSpec(String allSpec) {
        this.allSpec = allSpec;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getFirerating() {
        return firerating;
    }

    public void setFirerating(String firerating) {
        this.firerating = firerating;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getProductColleconTag() {
        return productColleconTag;
    }

    public void setProductColleconTag(String productColleconTag) {
        this.productColleconTag = productColleconTag;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSeries() {
        return productSeries;
    }

    public void setProductSeries(String productSeries) {
        this.productSeries = productSeries;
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

    public List<ProImgListsBean> getProImgLists() {
        return proImgLists;
    }

    public void setProImgLists(List<ProImgListsBean> proImgLists) {
        this.proImgLists = proImgLists;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    /**
     * Holds just one URL String per image, the same shape as ProParamsImagesBean. The two are
     * separate types, so neither can be assigned to the other.
     */
    public static class ProImgListsBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class SkusBean {

        /**
         * One String per SKU; this class does no splitting or parsing of it.
         */
        private String images;
        private String skuId;
        private String title;
        /**
         * Starts false on each new SKU, and setCheck on one SKU leaves the others unchanged.
         */
        private boolean check;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
