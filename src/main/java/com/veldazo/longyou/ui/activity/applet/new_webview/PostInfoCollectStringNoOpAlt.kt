/*
 * A second one-argument function that also receives a posted string and drops it.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

object PostInfoCollectStringNoOpAlt: (String) -> Unit {
    override operator fun invoke(postString: String) {
        // 不做任何处理
    }
}
