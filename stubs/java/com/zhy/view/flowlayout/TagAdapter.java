// Replacement for TagAdapter (com.zhy.view.flowlayout): holds the tags and makes a view for each.
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    private final T[] tags;

    public TagAdapter(T[] tags) {
        this.tags = tags;
    }

    public int getCount() {
        return tags == null ? 0 : tags.length;
    }

    public T getItem(int position) {
        return tags[position];
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
