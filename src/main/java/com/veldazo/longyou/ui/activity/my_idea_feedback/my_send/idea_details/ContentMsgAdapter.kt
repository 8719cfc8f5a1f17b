/*
 * Shows a feedback item's progress entries as a list of text and time rows joined by a connector
 * line.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.my_send.idea_details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.ProgresData

class ContentMsgAdapter( data: MutableList<ProgresData>): BaseQuickAdapter<ProgresData, BaseViewHolder>(R.layout.my_send_idea_details_item,data) {
    override fun convert(holder: BaseViewHolder, item: ProgresData) {
         holder.setText(R.id.title,item.text)
         holder.setText(R.id.time,item.time)
        // With one entry, the line keeps its layout default. With more, only the last position
        // hides it; for example, three entries hide it at position 2.
        if (data.size>1){
             if (holder.layoutPosition == data.size-1){
                 holder.setGone(R.id.line,true)
             }else{
                 holder.setGone(R.id.line,false)
             }
         }
     }
}
