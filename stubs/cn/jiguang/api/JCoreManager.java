// Stand-in for JCore's JCoreManager: the LBS switch is accepted; nothing is collected.
package cn.jiguang.api;

import android.content.Context;

public class JCoreManager {
    public static void setLBSEnable(Context context, boolean enable) {
    }
}
