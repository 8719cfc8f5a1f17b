// Stand-in for JShare's JShareInterface: shares answer as on a phone without the platform's app installed.
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        // 9: the share action; 40009: the platform's app is not installed
        listener.onError(new Platform(platformName), 9, 40009,
                new IllegalStateException(platformName + " client is not installed"));
    }
}
