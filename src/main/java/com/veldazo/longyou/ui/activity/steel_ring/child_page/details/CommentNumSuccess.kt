/*
 * Writes the received string into the activity's commentNum view, where null appears as the text
 * null.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

class CommentNumSuccess(private val activity: SquareMsgDetailsActivity) : (String?) -> Unit {

    override fun invoke(data: String?) {
        activity.binding.commentNum.text = data.toString()
    }

}
