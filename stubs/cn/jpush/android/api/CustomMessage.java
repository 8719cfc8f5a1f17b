// Stand-in for JPush's CustomMessage: the custom-message fields the app reads.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String extra;
}
