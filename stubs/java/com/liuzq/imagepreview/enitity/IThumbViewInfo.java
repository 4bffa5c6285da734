// Replacement for the image preview's IThumbViewInfo (com.liuzq.imagepreview.enitity): one picture to preview.
package com.liuzq.imagepreview.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();
}
