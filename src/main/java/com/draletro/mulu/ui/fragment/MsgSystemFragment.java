/*
 * Shows the Rong IM conversation list and fills the SDK's user cache. initData connects
 * RongIMClient with a stored token; on success it sets the current user from preferences, points
 * the embedded ConversationListFragment at a conversation-list URI and, when a user id is stored,
 * asks MessagePresenter for the profiles of all conversation targets. onUserInfoListSuccess puts
 * each returned profile into RongIM's cache and sets the current user again. mPresenter is created
 * in initView, and getUsers needs it before a successful connection reaches refresh.
 */
package com.draletro.mulu.ui.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.MsgListBean;
import com.draletro.mulu.bean.UserInfoListBean;
import com.draletro.mulu.mvp.contract.MessageContract;
import com.draletro.mulu.mvp.presenter.MessagePresenter;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MsgSystemFragment extends BaseFragment<MessagePresenter> implements MessageContract.View
{
    private int page = 1;
    private List<MsgListBean.MessageListBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_msg_system;
    }

    @Override
    protected void initData()
    {
        // The connection result arrives later in the callback, so getData runs before any
        // conversation data exists.
        connectRongIM();
        getData();
    }

    /**
     * 连接融云
     */
    private void connectRongIM()
    {
        // The token is read from preferences under userRongToken, and the outcome is reported only
        // through the callbacks below.
        RongIMClient.connect(PreUtils.getString("userRongToken", ""), new RongIMClient.ConnectCallbackEx()
        {

            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus status)
            {

            }

            @Override
            public void onSuccess(String userid)
            {
                Log.e("RongIM", "连接融云成功:" + userid);
                if (!TextUtils.isEmpty(PreUtils.getString("userId", "")))
                {
                    // The current user is built from the id, name and avatar saved in preferences,
                    // and is set before the isAdded check so the SDK knows the user even if the
                    // fragment has gone.
                    UserInfo userInfo = new UserInfo(PreUtils.getString("userId", ""), PreUtils.getString("userName", ""), Uri.parse
                            (PreUtils.getString("userPic", "")));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                }
                // A fragment left before the connection came has no child fragments or activity
                // any more; its next view connects again.
                if (!isAdded())
                {
                    return;
                }
                // Finds the conversation list embedded in this fragment's layout under the
                // conversationlist id.
                ConversationListFragment fragment = (ConversationListFragment) getChildFragmentManager().findFragmentById(R.id
                        .conversationlist);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                enterFragment(fragment);
                // Profiles are requested only when a user id is stored, the same condition used
                // for the current user above.
                if (!TextUtils.isEmpty(PreUtils.getString("userId", "")))
                    refresh();
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode error)
            {
                Log.e("RongIM", "连接融云失败:" + error.getMessage());
            }

            @Override
            public void onTokenIncorrect()
            {

            }
        });
    }


    @Override
    protected void initView()
    {
        // The presenter is created and attached here; getUsers calls mPresenter and depends on
        // this having run.
        mPresenter = new MessagePresenter(getActivity());
        mPresenter.attachView(this);

    }

    /**
     * 刷新
     */
    private void refresh()
    {
        // A null or empty conversation list leaves the user cache untouched.
        List<Conversation> conversationList = RongIM.getInstance().getConversationList();
        if (conversationList == null || conversationList.isEmpty())
        {
            return;
        }
        else
        {
            // Target ids are joined with a trailing comma that is then cut off; for example,
            // targets a and b give a,b, and then a,b.
            String userIds = "";
            for (int i = 0; i < conversationList.size(); i++)
            {
                userIds = userIds + conversationList.get(i).getTargetId() + ",";
            }
            if (userIds.length() > 0)
                getUsers(userIds.substring(0, userIds.length() - 1));
            else
                getUsers(userIds);
        }
    }

    /**
     * 请求用户信息
     */
    private void getUsers(String userIds)
    {
        // userIds goes out as a GET parameter, and the answer comes back through this view's
        // onUserInfoListSuccess or onFail.
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("userIds", userIds).end();
        mPresenter.getUserInfoById(paramsMap);
    }

    /**
     * 进入Fragment
     */
    private void enterFragment(ConversationListFragment listFragment)
    {
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .build();
        listFragment.setUri(uri);

    }

    @Override
    public void onFail(String msg)
    {

    }

    @Override
    public void onUserInfoListSuccess(List<UserInfoListBean> bean)
    {
        // A null or empty result changes nothing, not even the current user.
        if (bean != null && bean.size() > 0)
        {
            for (int i = 0; i < bean.size(); i++)
            {
                // Each profile refreshes the SDK's cached entry for that user id with the nickname
                // and avatar from the server.
                UserInfo userInfo = new UserInfo(bean.get(i).getUserId(), bean.get(i).getNickName(), Uri.parse(bean.get(i).getAvatar()));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
            // The current user is set from preferences again after the fetched profiles, so this
            // user's entry keeps the locally saved name and avatar.
            if (!TextUtils.isEmpty(PreUtils.getString("userId", "")))
            {
                UserInfo userInfo = new UserInfo(PreUtils.getString("userId", ""), PreUtils.getString("userName", ""), Uri
                        .parse(PreUtils.getString("userPic", "")));
                RongIM.getInstance().setCurrentUserInfo(userInfo);
            }
        }

    }

    @Override
    protected void setListener()
    {

    }

    private void getData()
    {

    }
}
