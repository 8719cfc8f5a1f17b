/*
 * Loads each BroadcastingImg path into the item_img ImageView through GlideUtils.loadImg. It
 * serves as the nested grid adapter of LiveIntroduceAdapter, which attaches the item click that
 * opens the photo viewer.
 */
package com.veldazo.longyou.ui.activity.view_live.fm

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.BroadcastingImg
import com.veldazo.longyou.utils.GlideUtils

class LiveIntroduceImgRvAdapter(data: MutableList<BroadcastingImg>) :
    BaseQuickAdapter<BroadcastingImg, BaseViewHolder>(R.layout.live_introduce_img_item, data) {

    override fun convert(holder: BaseViewHolder, item: BroadcastingImg) {
        GlideUtils.loadImg(
            context,
            item.path,
            holder.getView<View>(R.id.item_img) as ImageView
        )

    }
}
