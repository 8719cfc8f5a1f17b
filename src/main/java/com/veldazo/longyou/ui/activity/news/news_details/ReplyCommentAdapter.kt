/*
 * Binds each reply in a comment's reply list into the shared comment row layout. It hides the
 * like, more and nested-reply views, which replies do not use. When a reply targets someone, its
 * text gets a coloured prefix naming that person. The time line gains the IP location when one is
 * present. The delete button shows only when the item's delete flag is set.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

/**
 * 评论回复列表
 */
class ReplyCommentAdapter( data: MutableList<NewsCommentListBeanItem>) :
    BaseQuickAdapter<NewsCommentListBeanItem, BaseViewHolder>(R.layout.news_details_comment_rv_item, data){
    override fun convert(holder: BaseViewHolder, item: NewsCommentListBeanItem) {
        holder.setGone(R.id.comment_help,true)
        holder.setGone(R.id.more_btn,true)
        holder.setGone(R.id.comment_reply_rv,true)
        //昵称
        holder.setText(R.id.comment_item_user_name,item.nick_name)
        //评论内容
        if (ListUtils.isEmpty(item.replied)){
            holder.setText(R.id.comment_content,item.content)
        }else{
            //若有回复的人修改为回复xxx的内容
            val replayName="回复: @${item.replied!!.nick_name}"
            val contentStr = SpannableString("$replayName ${item.content}")
            val replayColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.style_color))
            // The span starts at index 2, just after the two-character 回复. With nick name Li, the
            // prefix "回复: @Li" has length 7, so indices 2 to 6 (": @Li") take the style colour.
            contentStr.setSpan(replayColorSpan,2,replayName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.comment_content,contentStr)
        }

        if (ListUtils.isEmpty(item.ip_location))
            holder.setText(R.id.comment_time,item.created_at)
        else
            holder.setText(R.id.comment_time,"${item.created_at} · ${item.ip_location}")
        if (item.delete){
            holder.setGone(R.id.delete_comment,false)
        }else{
            holder.setGone(R.id.delete_comment,true)
        }
        //评论头像
        GlideUtils.loadUserHeadImg(context,item.avatar,holder.getView(R.id.comment_head_img))

    }

}
