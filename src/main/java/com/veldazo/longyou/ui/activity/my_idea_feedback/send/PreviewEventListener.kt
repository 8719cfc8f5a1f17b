/*
 * Listener for the picture library's external preview that does nothing when an image is deleted
 * and declines long-press downloads.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class PreviewEventListener : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
    }

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        // Returns false for every long-press, so this listener starts no download.
        return false
    }

}
