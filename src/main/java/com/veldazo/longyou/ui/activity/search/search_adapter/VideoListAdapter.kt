/*
 * Binds video search results in the news row layout: a cover image, author, time and HTML title,
 * with the play icon always shown.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter

import android.text.Html
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.VideoList
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class VideoListAdapter(data: MutableList<VideoList>) :
    BaseQuickAdapter<VideoList, BaseViewHolder>(R.layout.home_rv_news_left_right_item, data) {
    override fun convert(holder: BaseViewHolder, item: VideoList) {
        //视频首图
        if (ListUtils.isEmpty(item.img_list)) {
            // With no image list the video's url is passed to the image loader as the cover;
            // otherwise the first entry's image is used.
            GlideUtils.loadImg(context, item.url, holder.getView(R.id.right_img))
        } else {
            GlideUtils.loadImg(context, item.img_list[0].image, holder.getView(R.id.right_img))
        }
        //作者
        if (!ListUtils.isEmpty(item.lyh_name)) {
            holder.setText(R.id.user_nick, item.lyh_name)
        } else {
            // Set to empty rather than skipped, so a recycled row does not keep a previous author.
            holder.setText(R.id.user_nick, "")
        }
        //时间
        holder.setText(R.id.time_tv, item.created_at)
        //标题
        holder.getView<TextView>(R.id.left_item_title).text = Html.fromHtml(item.title)
        //播放按钮
        holder.setGone(R.id.play_icon, false)
    }

}
