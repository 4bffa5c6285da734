package com.draletro.core.api.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

/**
 * One profile field to edit: the editor's title, the field's request key and its value.
 */
public class ExtraParams implements Parcelable {
    private String title;
    private String name;
    private String value;

    public ExtraParams(String title, String name, TextView textView) {
        this(title, name, textView.getText().toString());
    }

    public ExtraParams(String title, String name, String value) {
        this.title = title;
        this.name = name;
        this.value = value;
    }

    protected ExtraParams(Parcel in) {
        title = in.readString();
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<ExtraParams> CREATOR = new Creator<ExtraParams>() {
        @Override
        public ExtraParams createFromParcel(Parcel in) {
            return new ExtraParams(in);
        }

        @Override
        public ExtraParams[] newArray(int size) {
            return new ExtraParams[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(value);
    }
}
