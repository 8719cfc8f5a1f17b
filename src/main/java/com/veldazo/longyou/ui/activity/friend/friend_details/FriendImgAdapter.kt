/*
 * Binds a list of FriendImg items to rows of the home_three_img_list_item layout, one image per
 * row.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.FriendImg
import com.veldazo.longyou.utils.GlideUtils

class FriendImgAdapter(data: MutableList<FriendImg>) :
    BaseQuickAdapter<FriendImg, BaseViewHolder>(R.layout.home_three_img_list_item, data) {
    override fun convert(holder: BaseViewHolder, item: FriendImg) {
        // Each bind passes the item's path and the row's img view to GlideUtils.loadImg.
        GlideUtils.loadImg(context, item.path, holder.getView<ImageView>(R.id.img))
    }

}
