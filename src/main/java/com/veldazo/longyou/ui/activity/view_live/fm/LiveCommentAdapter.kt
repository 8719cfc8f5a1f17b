/*
 * Binds each SocketBean to a live_comment_tv_item row, showing either a join notice or a full
 * comment depending on the bean's cmd. BaseQuickAdapter calls convert once per row it binds.
 */
package com.veldazo.longyou.ui.activity.view_live.fm

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.TimeDateUtils

class LiveCommentAdapter(data: MutableList<SocketBean>) :
    BaseQuickAdapter<SocketBean, BaseViewHolder>(R.layout.live_comment_tv_item, data) {

    override fun convert(holder: BaseViewHolder, item: SocketBean) {
        item.let {
            if (!ListUtils.isEmpty(it.avatar)) {
                GlideUtils.loadUserHeadImg(context, it.avatar, holder.getView<ImageView>(R.id.user_img))
            }


            // Each branch sets the visibility of both join_live and msg, so a reused row never
            // keeps the other layout's views shown.
            when (it.cmd) {
                // Join notice: only join_live stays visible, carrying the content text.
                100 -> {
                    holder.setGone(R.id.join_live, false)
                    holder.setGone(R.id.msg, true)
                    holder.setText(R.id.join_live, it.content)
                }
                102 -> {
                    holder.setGone(R.id.join_live, true)
                    holder.setGone(R.id.msg, false)
                    holder.setText(R.id.user_nick_name, it.nickname)
                    holder.setText(R.id.comment_content, it.content)
                    // sendTime is formatted with long2String using the given pattern, while the
                    // else branch shows send_time exactly as received.
                    holder.setText(R.id.comment_time, TimeDateUtils.long2String(it.sendTime,"yyyy-MM-dd HH:mm:ss"))
                }
                else -> {
                    holder.setGone(R.id.join_live, true)
                    holder.setGone(R.id.msg, false)
                    holder.setText(R.id.user_nick_name, it.nickname)
                    holder.setText(R.id.comment_content, it.content)
                    holder.setText(R.id.comment_time, it.send_time)
                }
            }
        }
    }


}
