/*
 * Holds an area's id and name, and hands the name to the pickerview library as the text shown for
 * this entry.
 */
package com.draletro.mulu.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AreaBean implements IPickerViewData {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns areaName as it is, so the picker text is whatever name was set, or null if none was.
     */
    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
