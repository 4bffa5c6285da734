/*
 * Holds a list of company records, each with an id, a name and a shop logo.
 */
package com.draletro.mulu.bean;

import java.util.List;

public class CompanyListBean {

    /**
     * Null until setRecords runs.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One company row. Its fields are declared between the accessors, but all three are plain
     * strings with no validation.
     */
    public static class RecordsBean {

        private String companyId;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        private String companyName;
        private String shopLogo;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }
    }
}
