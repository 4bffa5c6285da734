package com.draletro.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * defaultImg shows while loading and stays when the url is empty or fails.
     */
    public static void loadImageViewOnDefaultImg(Context context, String url, ImageView imageView, int defaultImg) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(defaultImg).error(defaultImg).fallback(defaultImg))
                .into(imageView);
    }

    public static void loadImageViewCircleImg(Context context, String url, ImageView imageView, int defaultImg) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(defaultImg).error(defaultImg).fallback(defaultImg))
                .into(imageView);
    }
}
