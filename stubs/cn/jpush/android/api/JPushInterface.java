// Stand-in for JPush's JPushInterface: no push service here; init, alias and stop/resume are kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setLbsEnable(Context context, boolean enable) {
    }

    /**
     * Only keeps the alias in memory; the real JPush sends it to its server and reports back
     * through onAliasOperatorResult, which never runs here.
     */
    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
