/*
 * Shows the image URLs from the photos extra in a black, full-screen ViewPager, one fitted
 * ImageView per page. It opens on the index from the position extra, which defaults to 0. The
 * adapter creates pages as the pager needs them and removes them when the pager drops them, and a
 * tap on any image finishes the activity.
 */
package com.draletro.core.view.imagepicker.preview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;

import java.util.ArrayList;

/**
 * Full-screen preview of the picked pictures (extra photos), opened at extra position; a tap closes it.
 */
public class MultiImgShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(getResources().getColor(R.color.black));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing photos extra yields zero pages instead of a crash.
                return photos == null ? 0 : photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so comparing
                // identities is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(MultiImgShowActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Loads this page's URL through GlideUtils and passes img_default as the
                // default-image resource.
                GlideUtils.loadImageViewOnDefaultImg(MultiImgShowActivity.this, photos.get(position), imageView, R.mipmap.img_default);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The page is added to the container here and the same view is returned;
                // destroyItem undoes the add.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(viewPager);
        // Runs after the adapter is set so the index applies to real pages; e.g. position 2 with 5
        // photos opens on the third.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
