/*
 * Holds an image URL and the screen bounds of its thumbnail for the imagepreview library. It
 * flattens both into a Parcel so they can be passed between components. writeToParcel and the
 * Parcel constructor must use the same field order.
 */
package com.draletro.mulu.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.liuzq.imagepreview.enitity.IThumbViewInfo;

public class ImgViewInfo implements IThumbViewInfo {

    private String url;
    /**
     * Null until setBounds runs; writeParcelable and readParcelable both handle a null Rect.
     */
    private Rect mBounds;

    public ImgViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads url first and then bounds, the same order writeToParcel writes them; changing one
     * order without the other mixes up the fields.
     */
    protected ImgViewInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
    }

    /**
     * Static CREATOR that Android requires to rebuild instances from a Parcel; newArray supports
     * typed array unparceling.
     */
    public static final Parcelable.Creator<ImgViewInfo> CREATOR = new Parcelable.Creator<ImgViewInfo>() {
        @Override
        public ImgViewInfo createFromParcel(Parcel source) {
            return new ImgViewInfo(source);
        }

        @Override
        public ImgViewInfo[] newArray(int size) {
            return new ImgViewInfo[size];
        }
    };
}
