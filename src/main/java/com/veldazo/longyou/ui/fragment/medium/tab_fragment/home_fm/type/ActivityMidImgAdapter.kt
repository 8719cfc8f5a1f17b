/*
 * Binds activity entries to list rows, giving each row a title, an image, an optional start-time
 * line, a state badge and the organisation text.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils

/**
 * isShowDate 用于控制活动日期是否显示
 * */
class ActivityMidImgAdapter(data: MutableList<PlateData>,private val isShowDate : Int  = 0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.activity_mid_img_rv_item, data) {
    /**
     * Every visibility is set in both branches, so a recycled row never keeps the previous item's
     * state.
     */
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(R.id.title, item.title)
        GlideUtils.loadImg(context, item.img, holder.getView<ImageView>(R.id.activity_center_img))
        // Only the value 1 shows the date; the default 0 and every other value hide it.
        if (isShowDate == 1) {
            holder.setGone(R.id.time_tv, false)
            holder.setText(R.id.time_tv, "时间：${item.activity_start_time}")
        } else {
            holder.setGone(R.id.time_tv, true)
        }
        // Rows with state 2 hide the badge, and all other states show it.
        if (item.state == 2) {
            holder.setGone(R.id.activity_state, true)
        } else {
            holder.setGone(R.id.activity_state, false)
        }
        // The organisation text is set only when lyh_name is non-null. Otherwise the view is
        // cleared.
        if (item.lyh_name != null) {
            holder.setText(R.id.user_nick_name_tv, "组织机构：${item.lyh_name}")
        } else {
            holder.setText(R.id.user_nick_name_tv, "")
        }
    }
}
