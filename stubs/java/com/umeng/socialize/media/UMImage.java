// Stand-in for Umeng's UMImage: a picture (here by its URL) attached to a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return String.valueOf(imageUrl);
    }
}
