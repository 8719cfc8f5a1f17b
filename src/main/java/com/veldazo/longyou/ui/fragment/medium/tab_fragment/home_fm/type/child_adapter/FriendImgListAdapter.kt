/*
 * Binds each Imgs item into a home_three_img_list_item row, loading its path into the img view
 * through GlideUtils.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.child_adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Imgs
import com.veldazo.longyou.utils.GlideUtils

class FriendImgListAdapter (data: MutableList<Imgs>) : BaseQuickAdapter<Imgs, BaseViewHolder>(R.layout.home_three_img_list_item,data) {
    override fun convert(holder: BaseViewHolder, item: Imgs) {
        // Type 0 hides play_video_btn and every other value shows it; setting it both ways resets
        // reused rows.
        if (item.type == 0){
            holder.setGone(R.id.play_video_btn,true)
        }else{
            holder.setGone(R.id.play_video_btn,false)
        }
        GlideUtils.loadImg(context,item.path,holder.getView(R.id.img))

    }
}
