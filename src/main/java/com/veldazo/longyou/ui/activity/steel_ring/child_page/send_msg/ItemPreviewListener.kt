/*
 * Preview-event listener for the media picker's external preview: it ignores delete requests and
 * returns false for every long-press download.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

internal class ItemPreviewListener : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {

    }

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        return false
    }
}
