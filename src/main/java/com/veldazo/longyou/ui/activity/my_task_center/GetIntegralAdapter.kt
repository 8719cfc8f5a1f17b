/*
 * Binds each task row to its points label, name and a state badge whose background, text colour
 * and text depend only on the item's is_finish flag. Finished tasks get a muted "已完成" badge, and
 * unfinished ones a highlighted "去完成" badge.
 */
package com.veldazo.longyou.ui.activity.my_task_center

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.TaskBeanItem
import com.veldazo.longyou.utils.ColorUtils

class GetIntegralAdapter(data: MutableList<TaskBeanItem>) :BaseQuickAdapter<TaskBeanItem, BaseViewHolder>(R.layout.task_center_rv_item,data) {

    override fun convert(holder: BaseViewHolder, item: TaskBeanItem) {
        // For example, a point value of 10 shows "积分+10".
        holder.setText(R.id.task_integral_num,"积分+"+item.point)
        // Both branches set the name, background, colour and text, so a recycled row never keeps
        // the other state's look.
        if (item.is_finish){
            holder.setText(R.id.task_name,item.name)
            holder.setBackgroundResource(R.id.task_state,R.drawable.task_center_item_style_n)
            holder.setTextColor(R.id.task_state, ColorUtils.getColor(R.color.content_color))
            holder.setText(R.id.task_state,"已完成")
        }else{
            holder.setBackgroundResource(R.id.task_state,R.drawable.task_center_item_style_h)
            holder.setTextColor(R.id.task_state, ColorUtils.getColor(R.color.style_color))
            holder.setText(R.id.task_state,"去完成")
            holder.setText(R.id.task_name,item.name)
        }
    }
}
