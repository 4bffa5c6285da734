// Replacement for Rong Cloud's IMKit (io.rong.imkit.RongIM). The chat server cannot be had, so everything
// stays in memory on the device: startPrivateChat adds a conversation, getConversationList returns them,
// and the user-info cache holds what refreshUserInfoCache and setCurrentUserInfo give it.
// ConversationListFragment shows the conversations with the cached names and portraits.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private final List<Conversation> conversations = new ArrayList<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final List<Runnable> changeListeners = new ArrayList<>();

    /**
     * Starts the kit for this run of the app: the store is in memory, so nothing is kept from an earlier run.
     */
    public static void init(Context context) {
        INSTANCE.conversations.clear();
        INSTANCE.userInfoCache.clear();
        INSTANCE.changeListeners.clear();
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Most recent first. No chat screen exists, so nothing is opened.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        for (int i = 0; i < conversations.size(); i++) {
            Conversation conversation = conversations.get(i);
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                    && conversation.getTargetId().equals(targetId)) {
                conversations.remove(i);
                break;
            }
        }
        conversations.add(0, new Conversation(Conversation.ConversationType.PRIVATE, targetId, title));
        notifyChanged();
    }

    public List<Conversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
        notifyChanged();
    }

    /**
     * No messages are sent from the device, so there is nothing to attach the user info to.
     */
    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public UserInfo getUserInfo(String userId) {
        return userInfoCache.get(userId);
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void notifyChanged() {
        for (Runnable listener : new ArrayList<>(changeListeners)) {
            listener.run();
        }
    }
}
