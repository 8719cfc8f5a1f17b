/*
 * Binds life-post like records to rows of the same item layout used for friend-circle likes,
 * showing the liker's avatar, name and time beside the liked job_wanted_dto's content, nickname
 * and first image.
 */
package com.veldazo.longyou.ui.activity.my_obtain_help.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LifeLikeItemBean
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class LifeLikeAdapter(data:MutableList<LifeLikeItemBean>):
        BaseQuickAdapter<LifeLikeItemBean, BaseViewHolder>(R.layout.life_friend_like_item_view,data) {

        override fun convert(holder: BaseViewHolder, item: LifeLikeItemBean) {
            // Glide runs only for a non-empty avatar; otherwise the image view keeps whatever it
            // already held.
            if (ListUtils.isEmpty(item.avatar)){}else{
                GlideUtils.loadUserHeadImg(context,item.avatar,holder.getView(R.id.user_img))
            }
            holder.setText(R.id.user_name,item.nickname)
            holder.setText(R.id.time,item.created_at)
            holder.setText(R.id.title,item.job_wanted_dto.content)
            holder.setText(R.id.content_nick_name,item.job_wanted_dto.nickname)

            // The image view stays hidden unless images passes both emptiness checks, and only the
            // first entry's image field is loaded.
            if (ListUtils.isEmpty(item.job_wanted_dto.images)||item.job_wanted_dto.images.isEmpty()){
                holder.setGone(R.id.content_img,true)
            }else{
                holder.setGone(R.id.content_img,false)
                GlideUtils.loadImg(context,item.job_wanted_dto.images[0].image,holder.getView(R.id.content_img))
            }


        }

        /**
         * Position 0 keeps the default type and any other position returns itself as its type.
         */
        override fun getItemViewType(position: Int): Int {
            //动态判断布局类型
            return if (position == 0) super.getItemViewType(position) else position
        }

    }
