/*
 * Loads each image URL string of a feedback item into the ImageView of its own row.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.my_send.idea_details

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GlideUtils

class IdeaImgAdapter(data: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.idea_img_item,data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Loading goes through GlideUtils.loadingIdeaImg with the adapter's context, which is
        // asserted non-null here.
        GlideUtils.loadingIdeaImg(context!!,item,holder.getView<ImageView>(R.id.img))
    }
}
