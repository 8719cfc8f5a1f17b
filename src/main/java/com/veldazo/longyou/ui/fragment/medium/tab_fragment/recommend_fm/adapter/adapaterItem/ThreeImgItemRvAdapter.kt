/*
 * Grid adapter for the nested image list: each String item is an image URL, loaded through
 * GlideUtils into the row's ImageView.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GlideUtils

class ThreeImgItemRvAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.three_img_rv_item, data) {
    /**加载单张图片*/
    override fun convert(holder: BaseViewHolder, item: String) {

        GlideUtils.loadImg(context, item, holder.getView<ImageView>(R.id.three_img_rv_item_img))
    }
}
