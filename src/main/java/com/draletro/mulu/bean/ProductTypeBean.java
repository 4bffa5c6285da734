/*
 * Holds a product category's icon, id, name and a checked flag. It can be shown in the bigkoo
 * picker because getPickerViewText supplies the category name as the label. It is Serializable,
 * and all four fields are Strings or a boolean.
 */
package com.draletro.mulu.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

public class ProductTypeBean implements Serializable, IPickerViewData {

    private String categoryIcon;
    private String categoryId;
    private String categoryName;
    private boolean checked;

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String getPickerViewText() {
        return categoryName;
    }
}
