// Stand-in for JPush's NotificationMessage: the notification fields the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationExtras;
}
