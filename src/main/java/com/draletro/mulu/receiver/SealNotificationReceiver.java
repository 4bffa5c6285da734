package com.draletro.mulu.receiver;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Returning false from both callbacks leaves every push, arrived or clicked, to the SDK's default
 * handling; returning true would suppress it.
 */
public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        /**
         * 如果返回 ture ，SDK 则不会再处理此 push 消息；
         * 如果返回 false ，SDK 则会对 push 消息进行默认处理。
         */

        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        /**
         * 如果返回 ture ，SDK 则不会再处理此 push 消息；
         * 如果返回 false ，SDK 则会对 push 消息进行默认处理。
         */

        return false;
    }
}
