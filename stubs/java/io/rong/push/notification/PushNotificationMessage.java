// Stand-in for Rong Cloud's PushNotificationMessage (a pushed chat notification).
package io.rong.push.notification;

public class PushNotificationMessage {
}
