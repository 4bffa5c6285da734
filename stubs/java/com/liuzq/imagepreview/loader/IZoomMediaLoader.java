// Replacement for the image preview's IZoomMediaLoader (com.liuzq.imagepreview.loader): the app says how the
// preview screen loads its pictures.
package com.liuzq.imagepreview.loader;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

public interface IZoomMediaLoader {

    void displayImage(Fragment fragment, String url, ImageView imageView, SimpleTarget simpleTarget);

    void displayGifImage(Fragment fragment, String url, ImageView imageView, SimpleTarget simpleTarget);

    void onStop(Fragment fragment);

    void clearMemory(Context context);
}
