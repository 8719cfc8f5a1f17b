/*
 * Marks the details activity as liked, adds one to its like count and shows the new count.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

internal class SquareLikeUpdate(
    private val activity: SquareMsgDetailsActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.isLike = true
        activity.likeNum++
        activity.binding.likeNum.text = activity.likeNum.toString()
    }
}
