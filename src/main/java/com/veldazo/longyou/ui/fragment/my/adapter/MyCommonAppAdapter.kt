/*
 * Binds each entry's name to the text view and its logo, loaded as a thumbnail, to the image view
 * of a top_img_bottom_text row.
 */
package com.veldazo.longyou.ui.fragment.my.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.utils.GlideUtils

class MyCommonAppAdapter(data: MutableList<InCommonUseBeanItem>) :
    BaseQuickAdapter<InCommonUseBeanItem, BaseViewHolder>(R.layout.top_img_bottom_text, data){
    override fun convert(holder: BaseViewHolder, item: InCommonUseBeanItem) {
        holder.setText(R.id.name,item.name)
        // Uses the adapter's context, and the logo goes to GlideUtils unchecked, so a null or
        // empty value is passed straight through.
        GlideUtils.loadImgThumbnail(context,item.logo,holder.getView<ImageView>(R.id.img))

    }
}
