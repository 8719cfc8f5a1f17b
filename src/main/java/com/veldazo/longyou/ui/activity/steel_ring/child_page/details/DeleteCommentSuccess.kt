/*
 * Success callback for a delete at a fixed adapter position that updates the list in one of two
 * ways and logs an analytics event carrying the given id.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import com.veldazo.longyou.utils.GsManagerUtils

/**
 * 删除评论成功回调
 * */
class DeleteCommentSuccess(
    private val activity: SquareMsgDetailsActivity,
    private val position: Int,
    private val id: String
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        // When the flag is set, position must lie inside mData or removeAt throws; the flag is
        // then cleared, so later deletes take the else branch unless it is set again.
        if (activity.isDeleteComment) {
            activity.mData.removeAt(position)
            activity.mAdapter.notifyDataSetChanged()
            activity.isDeleteComment = false
        } else {
            // Otherwise removal is left to the adapter's itemDeletePosition.
            activity.mAdapter.itemDeletePosition(position)
        }
        GsManagerUtils.buryingPoint(
            eventId = "A0123",
            name = "删除评论",
            pageType = "生活广场",
            selfObjectId = id,
            eventObjectName = activity.binding.title.text.toString(),
        )
    }

}
