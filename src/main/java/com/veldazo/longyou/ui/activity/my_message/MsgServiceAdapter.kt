/*
 * Renders one message row. The content line is hidden when the content is empty. Messages whose
 * target_type is "activity" have HTML tags stripped before display, and all other messages show
 * their raw content. An unread marker is shown only while is_read is false.
 */
package com.veldazo.longyou.ui.activity.my_message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.MessageBean
import com.veldazo.longyou.utils.HtmlUtil
import com.veldazo.longyou.utils.ListUtils

class MsgServiceAdapter(data: MutableList<MessageBean>) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.message_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.message_title, item.title)

        /**内容为空时隐藏，活动消息去掉HTML标签*/
        if (ListUtils.isEmpty(item.content)) {
            // Hiding the view rather than setting blank text removes the empty line from the row
            // layout.
            holder.setGone(R.id.message_content, true)
        } else {
            // Made visible again explicitly because a recycled row may have been hidden for an
            // earlier item.
            holder.setGone(R.id.message_content, false)
           // The match is exact, so any other target_type, including one in different case, keeps
           // its tags.
           if (item.target_type=="activity"){
               holder.setText(R.id.message_content,HtmlUtil.delHTMLTag(item.content))
           }else holder.setText(R.id.message_content,item.content)
        }



        holder.setText(R.id.message_time, item.created_at)
        // Both branches set visibility, so a reused row never carries the previous item's read
        // state.
        if (item.is_read) {
            holder.setGone(R.id.is_read, true)
        } else holder.setGone(R.id.is_read, false)

    }

}
