/*
 * Downloads url into the activity's fileDir, saving it under fileName.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

fun shouldOverrideUrlDownload(activity: NewAppletActivity, url: String, fileName: String) {
    activity.downLoadFile(url, activity.fileDir, fileName)
}
