/*
 * Takes an optional string and ignores it, serving as a do-nothing upload callback.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

internal object UploadEmptyCallback : Function1<String?, Unit> {
    override operator fun invoke(it: String?) {

    }
}
