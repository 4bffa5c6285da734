/*
 * Static empty counterparts of the two MessageContract.View callbacks, taking the view as $this;
 * userInfoBeans is a raw List.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.MsgListBean;

import java.util.List;

/**
 * 功能描述:   消息
 */
public abstract class MessageContract$View$$CC {

    public static void onMessageListSuccess(MessageContract.View $this, MsgListBean msgListBeans) {
    }

    public static void onUserInfoListSuccess(MessageContract.View $this, List userInfoBeans) {
    }
}
