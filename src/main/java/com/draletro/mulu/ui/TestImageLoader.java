/*
 * Supplies Glide-backed image loading to the image-preview library through its loader interface.
 * Static images get img_default as a placeholder while loading, while GIFs get centre cropping,
 * img_default as the error image, high priority and automatic disk caching. Both load paths report
 * the outcome to the library's SimpleTarget, and the other two methods pass lifecycle and memory
 * events through to Glide.
 */
package com.draletro.mulu.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.draletro.mulu.R;
import com.liuzq.imagepreview.loader.IZoomMediaLoader;
import com.liuzq.imagepreview.loader.SimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {


    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView, @NonNull final SimpleTarget simpleTarget) {

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.img_default);

        Glide.with(fragment)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Passes null instead of the Glide exception, so the preview library gets no
                    // cause for the failure.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target, so the listener only observes the outcome.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only signals completion, since the drawable itself reaches imageView
                        // through Glide because false is returned.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, @NonNull ImageView imageView, @NonNull final SimpleTarget simpleTarget) {
        // Unlike displayImage, this sets no placeholder, so the view stays as it is until the load
        // finishes or fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.img_default)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        Glide.with(fragment)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the requests tied to this fragment's Glide request manager.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        // Clears Glide's in-memory cache for the whole app, not just the current preview.
        Glide.get(context).clearMemory();
    }

}
