/*
 * Downloads the URL held in the ref at call time into the activity's fileDir.
 */
package com.veldazo.longyou.ui.activity.applet

import kotlin.jvm.internal.Ref

suspend fun AppletActivity.downloadOverriddenFile(url:Ref.ObjectRef<String>,fileName: String) {
    downLoadFile(url.element, fileDir, fileName)
}
