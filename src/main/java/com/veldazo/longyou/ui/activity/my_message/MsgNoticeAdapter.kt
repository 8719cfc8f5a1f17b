/*
 * Fills one notice row with a message's title, creation time and content text.
 */
package com.veldazo.longyou.ui.activity.my_message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.MessageBean

class MsgNoticeAdapter(data:MutableList<MessageBean>) : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.message_rv_item_notice,data){
    /**
     * Sets all three fields on every bind, so a recycled row never keeps text from an earlier
     * item.
     */
    override fun convert(holder: BaseViewHolder, item:MessageBean) {
        holder.setText(R.id.notice_title,item.title)
        holder.setText(R.id.time,item.created_at)
        holder.setText(R.id.notice_content,item.content)
    }

}
