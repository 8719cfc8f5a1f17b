// Stand-in for JPush's JPushMessage: the alias/tag operation result the app reads.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
}
