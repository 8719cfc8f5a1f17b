/*
 * Handles picture-picker results by storing them in the selection list it shares with the
 * activity, passing every file path to luBanImg and previewing the first file as the head image; a
 * cancel does nothing.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.veldazo.longyou.utils.GlideUtils

class SelectPhotoCallback(
    private val selectList: MutableList<LocalMedia>,
    private val activity: UserMessageActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // The new result replaces any earlier picks instead of adding to them.
        selectList.clear()
        result?.let { selectList.addAll(it) }
        // Each picked file's realPath goes to luBanImg in list order.
        selectList.indices.forEach { i ->
            activity.luBanImg(selectList[i].realPath)
        }
        // Only the first picked image appears in the head image view.
        GlideUtils.loadUserHeadImg(
            activity,
            selectList[0].realPath,
            activity.binding.userHeadImg
        )
    }

    override fun onCancel() {
    }
}
