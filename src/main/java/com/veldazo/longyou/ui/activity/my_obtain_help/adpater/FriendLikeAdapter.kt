/*
 * Binds friend-circle like records to rows of a shared item layout, showing the liker's avatar,
 * name and time beside the liked post's text, author and first image.
 */
package com.veldazo.longyou.ui.activity.my_obtain_help.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.FriendLikeBean
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class FriendLikeAdapter(data:MutableList<FriendLikeBean>):
    BaseQuickAdapter<FriendLikeBean, BaseViewHolder>(R.layout.life_friend_like_item_view,data) {

    override fun convert(holder: BaseViewHolder, item: FriendLikeBean) {
        // Glide runs only for a non-empty avatar; otherwise the image view is left as it was.
        if (ListUtils.isEmpty(item.avatar)){}else{
            GlideUtils.loadUserHeadImg(context,item.avatar,holder.getView(R.id.user_img))
        }
        holder.setText(R.id.user_name,item.nickname)
        holder.setText(R.id.time,item.created_at)
        holder.setText(R.id.title,item.friend_circle_vo.content)
        holder.setText(R.id.content_nick_name,item.friend_circle_vo.nick_name)


        // The image view stays hidden unless imgs passes both emptiness checks, and only the first
        // image's path is loaded.
        if (ListUtils.isEmpty(item.friend_circle_vo.imgs)||item.friend_circle_vo.imgs.isEmpty()){
            holder.setGone(R.id.content_img,true)
        }else{
            holder.setGone(R.id.content_img,false)
            GlideUtils.loadImg(context,item.friend_circle_vo.imgs[0].path,holder.getView(R.id.content_img))
        }



    }

    /**
     * Every non-zero position returns itself as its type, so those rows never share a view type
     * with each other.
     */
    override fun getItemViewType(position: Int): Int {
        //动态判断布局类型
        return if (position == 0) super.getItemViewType(position) else position
    }

}
