/*
 * Clears the activity's liked flag and lowers its shown like count by one.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

internal class SquareUnLikeUpdate(
    private val activity: SquareMsgDetailsActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.isLike = false
        // A count at or below zero stays unchanged, and the label shows 0.
        if (activity.likeNum > 0) {
            activity.likeNum--
            activity.binding.likeNum.text = activity.likeNum.toString()
        } else {
            activity.binding.likeNum.text = "0"
        }
    }
}
