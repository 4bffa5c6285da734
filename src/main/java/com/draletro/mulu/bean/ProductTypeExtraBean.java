/*
 * Wraps a list of brand entries, each holding only a brand logo String and a company id String,
 * with accessors that store and return values unchanged.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class ProductTypeExtraBean {

    /**
     * Null until setBrandList runs, and getBrandList returns this same list rather than a copy.
     */
    private List<BrandListBean> brandList;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    public static class BrandListBean {

        private String brandLogo;
        private String companyId;

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
    }
}
