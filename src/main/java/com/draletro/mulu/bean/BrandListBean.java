/*
 * Holds one brand's id and name, plus a checked flag for selection state.
 */
package com.draletro.mulu.bean;

public class BrandListBean {

    private String brandId;
    private String brandName;
    /**
     * Defaults to false, so each brand starts unchecked until setChecked is called.
     */
    private boolean checked;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
