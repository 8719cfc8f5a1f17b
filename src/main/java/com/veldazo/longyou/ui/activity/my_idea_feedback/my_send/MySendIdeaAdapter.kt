/*
 * Binds each sent feedback entry to a row that shows its content, its creation time and a status
 * label.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.my_send

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.MySendIdeaListBean
import com.veldazo.longyou.utils.ColorUtils

class MySendIdeaAdapter(data: MutableList<MySendIdeaListBean>): BaseQuickAdapter<MySendIdeaListBean, BaseViewHolder>(R.layout.my_send_idea_list_item,data) {
    override fun convert(holder: BaseViewHolder, item: MySendIdeaListBean) {
        holder.setText(R.id.title,item.content)
        holder.setText(R.id.time,item.created_at)
        // is_replied alone picks the status: "replied" in style_color, or "not yet handled" in
        // my_send_idea_not_color. Both the color and the text are set on every bind, so recycled
        // rows keep no stale state.
        if (item.is_replied){
            holder.setTextColor(R.id.state,ColorUtils.getColor(R.color.style_color))
            holder.setText(R.id.state,"已回复")
        }else{
            holder.setTextColor(R.id.state,ColorUtils.getColor(R.color.my_send_idea_not_color))
            holder.setText(R.id.state,"未处理")
        }
    }
}
