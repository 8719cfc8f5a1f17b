// Stand-in for JShare's WeChatHandleActivity: a plain Activity that the app's WXEntryActivity extends.
package cn.jiguang.share.wechat;

import android.app.Activity;

public class WeChatHandleActivity extends Activity {
}
