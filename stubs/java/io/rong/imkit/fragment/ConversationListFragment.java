// Replacement for Rong Cloud's ConversationListFragment (io.rong.imkit.fragment): lists the conversations
// RongIM keeps on the device, of the types named in the URI given to setUri, with the names and
// portraits from RongIM's user-info cache.
package io.rong.imkit.fragment;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Rong Cloud's ConversationListFragment, each row shows only a portrait and a name. There
 * is no last message, time or unread count, and tapping a row opens no chat.
 */
public class ConversationListFragment extends Fragment {
    private Uri uri;
    private final List<Conversation> shown = new ArrayList<>();
    private ConversationAdapter adapter;
    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        RongIM.getInstance().addChangeListener(refresher);
        refresh();
        return listView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIM.getInstance().removeChangeListener(refresher);
        adapter = null;
    }

    private void refresh() {
        shown.clear();
        if (uri != null) {
            for (Conversation conversation : RongIM.getInstance().getConversationList()) {
                // Only whether a type's query parameter is present counts. Its value, which in
                // Rong Cloud's URI says whether that type is aggregated into one row, is ignored,
                // so each conversation gets its own row.
                if (uri.getQueryParameterNames().contains(conversation.getConversationType().getName())) {
                    shown.add(conversation);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Conversation getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(12), dp(10), dp(12), dp(10));
                ImageView portrait = new ImageView(parent.getContext());
                portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(portrait, new LinearLayout.LayoutParams(dp(44), dp(44)));
                TextView title = new TextView(parent.getContext());
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                title.setTextColor(0xFF333333);
                title.setPadding(dp(12), 0, 0, 0);
                row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            Conversation conversation = getItem(position);
            UserInfo userInfo = RongIM.getInstance().getUserInfo(conversation.getTargetId());
            String name = userInfo != null ? userInfo.getName() : null;
            if (TextUtils.isEmpty(name)) {
                name = conversation.getConversationTitle();
            }
            if (TextUtils.isEmpty(name)) {
                name = conversation.getTargetId();
            }
            ((TextView) row.getChildAt(1)).setText(name);
            Glide.with(ConversationListFragment.this)
                    .load(userInfo != null ? userInfo.getPortraitUri() : null)
                    .apply(new RequestOptions().placeholder(new ColorDrawable(0xFFDDDDDD)))
                    .into((ImageView) row.getChildAt(0));
            return row;
        }
    }
}
