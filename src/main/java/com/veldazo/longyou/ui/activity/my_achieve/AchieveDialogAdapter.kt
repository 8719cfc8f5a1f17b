/*
 * Binds each Achievement into one achieve_dialog_rv_item row, filling only the title and content
 * views from its name and intro.
 */
package com.veldazo.longyou.ui.activity.my_achieve

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R

class AchieveDialogAdapter(data:MutableList<Achievement>):BaseQuickAdapter<Achievement,BaseViewHolder>(R.layout.achieve_dialog_rv_item, data) {
    /**
     * Runs for each row shown, and leaves every other Achievement field unused.
     */
    override fun convert(holder: BaseViewHolder, item: Achievement) {
        holder.setText(R.id.achieve_title,item.name)
        holder.setText(R.id.achieve_content,item.intro)
    }
}
