/*
 * Builds a popup that lists the given items in a white ListView and drops it down under the anchor
 * view passed to the constructor. The inline adapter reads the caller's list by reference, so
 * later changes to that list show up once the adapter is refreshed. show() does that refresh
 * before displaying, so the caller may edit the list between showings. A tap on a row goes
 * straight to the caller's listener along with the row position.
 */
package com.draletro.core.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.LabelGroupListBean;

import java.util.List;

/**
 * Drop-down list under an anchor view; a tap on a row goes to the caller's listener. Label groups
 * show their name, other items their text.
 */
public class SpinerPopWindow<T> extends PopupWindow {
    /**
     * Anchor for showAsDropDown, kept from construction so show() needs no argument.
     */
    private View mView;

    public SpinerPopWindow(View view, Context context, final List<T> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        this.mView = view;
        ListView listView = new ListView(context);
        listView.setBackgroundColor(context.getResources().getColor(R.color.white));
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the ListView offers one, so padding and color are set
                // only on new rows and stay set on reused ones.
                TextView textView = (TextView) convertView;
                if (textView == null) {
                    textView = new TextView(context);
                    // Converts 12dp to pixels, e.g. 12 * density 2.0 = 24px on each side.
                    int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                    textView.setPadding(padding, padding, padding, padding);
                    textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                }
                T item = list.get(position);
                // Label groups show getGroupName(); any other item goes through String.valueOf, so
                // a null item shows the text "null" instead of throwing.
                textView.setText(item instanceof LabelGroupListBean ? ((LabelGroupListBean) item).getGroupName() : String.valueOf(item));
                return textView;
            }
        });
        listView.setOnItemClickListener(clickListener);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The focusable and outside-touchable flags, together with a transparent background
        // drawable, let the popup take key events and react to touches outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void show() {
        ((BaseAdapter) ((ListView) getContentView()).getAdapter()).notifyDataSetChanged();
        showAsDropDown(mView);
    }
}
