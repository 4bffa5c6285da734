// Replacement for the image preview's GPreviewBuilder (com.liuzq.imagepreview): opens GPreviewActivity,
// a full-screen pager over the given pictures, at the given one.
package com.liuzq.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.liuzq.imagepreview.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        ArrayList<String> urls = new ArrayList<>();
        for (T info : data) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.EXTRA_POSITION, currentIndex);
        return this;
    }

    /**
     * Dragging the picture to close the preview is not offered; a tap closes it.
     */
    public GPreviewBuilder setDrag(boolean drag, float sensitivity) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.EXTRA_NUMBER, type == IndicatorType.Number);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }

    public enum IndicatorType {
        Number
    }
}
