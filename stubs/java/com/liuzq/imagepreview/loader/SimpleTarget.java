// Replacement for the image preview's SimpleTarget (com.liuzq.imagepreview.loader): told how a picture load ended.
package com.liuzq.imagepreview.loader;

import android.graphics.drawable.Drawable;

public interface SimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
