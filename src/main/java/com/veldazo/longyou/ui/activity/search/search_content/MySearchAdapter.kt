/*
 * Lists saved search entries by title, with an edit mode switched by showBackIcon that reveals
 * each row's delete button and a styled background.
 */
package com.veldazo.longyou.ui.activity.search.search_content

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.MySQLSearchBean
import com.veldazo.longyou.utils.ColorUtils

class MySearchAdapter(data: MutableList<MySQLSearchBean>) : BaseQuickAdapter<MySQLSearchBean, BaseViewHolder>(R.layout.my_search_rv_item, data) {

    /**
     * Shared by all rows and read on every bind, so a change only reaches rows that are rebound
     * afterwards.
     */
    private var isShowBjIcon = false

    override fun convert(holder: BaseViewHolder, item: MySQLSearchBean) {
        holder.setText(R.id.title, item.title)
        if (isShowBjIcon) {
            holder.setGone(R.id.delete_btn, false)
            holder.setBackgroundResource(R.id.bj, R.drawable.my_search_rv_tv_style)
        } else {
            holder.setGone(R.id.delete_btn, true)
            holder.setBackgroundColor(R.id.bj, ColorUtils.getColor(R.color.white))
        }
    }

    /**
     * Stores the mode and rebinds every row; without notifyDataSetChanged, rows already on screen
     * would keep the old look until recycled.
     */
    fun showBackIcon(isShow: Boolean) {
        isShowBjIcon = isShow
        notifyDataSetChanged()
    }
}
