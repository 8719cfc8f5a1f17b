/*
 * Binds each collect entry to a row with text on the left and an image on the right, choosing
 * which fields to show by the entry's type string. A "link" entry fills the row from its own
 * title, created_at and url. An "article" entry fills it from its nested Article, and images are
 * loaded through GlideUtils.
 */
package com.veldazo.longyou.ui.activity.my_collect

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class CollectAdapter(data: MutableList<CollectBeanItem>) :
    BaseQuickAdapter<CollectBeanItem, BaseViewHolder>(R.layout.home_rv_news_left_right_item, data) {
    override fun convert(holder: BaseViewHolder, item: CollectBeanItem) {

        when (item.type) {
            "link" -> {
                holder.setText(R.id.left_item_title,item.title)
                holder.setText(R.id.time_tv,item.created_at)
                // Blanking user_nick keeps a recycled row from showing a nickname written for an
                // earlier item.
                holder.setText(R.id.user_nick,"")
                GlideUtils.loadImg(context,item.url,holder.getView<ImageView>(R.id.right_img))
            }
            "article" -> {


                // When ListUtils.isEmpty reports the article as empty, only the title is set, to a
                // fixed message, and the other views keep what they held before.
                if(!ListUtils.isEmpty(item.article)){
                    holder.setText(R.id.left_item_title,item.article.title)
                    // An empty nickname is written here so that a reused view does not keep a
                    // stale name.
                    if(item.article.lyh_vo!=null){

                        holder.setText(R.id.user_nick,item.article.lyh_vo.name)
                    }else{
                        holder.setText(R.id.user_nick,"")
                    }

                    holder.setText(R.id.time_tv,item.article.created_at)
                    // Only the first image is shown, and right_img is cleared when the
                    // list is empty.
                    if(item.article.img_list.isNotEmpty()){

                        GlideUtils.loadImg(context,item.article.img_list[0].image,holder.getView<ImageView>(R.id.right_img))
                    }else{
                        holder.setImageDrawable(R.id.right_img,null)
                    }
                }else{
                    holder.setText(R.id.left_item_title,"该条数据返回结构有误")
                }



            }
        }

    }
}
