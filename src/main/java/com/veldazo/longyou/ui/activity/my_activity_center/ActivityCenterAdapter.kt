/*
 * Binds each ActivityCenterBean to an activity_mid_img_rv_item row, filling the title, the image
 * through GlideUtils and the start time after a time label. The list passed in is the adapter's
 * data, which the screen edits in place.
 */
package com.veldazo.longyou.ui.activity.my_activity_center

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.ActivityCenterBean
import com.veldazo.longyou.utils.GlideUtils

class ActivityCenterAdapter(data: MutableList<ActivityCenterBean>) :
    BaseQuickAdapter<ActivityCenterBean, BaseViewHolder>(R.layout.activity_mid_img_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: ActivityCenterBean) {
        holder.setText(R.id.title, item.title)
        GlideUtils.loadImg(context, item.img, holder.getView<ImageView>(R.id.activity_center_img))
        holder.setText(R.id.time_tv, "时间：" + item.activity_start_time)
        // Every row shows the state label with the same registered text, whatever the item's
        // fields hold.
        holder.setGone(R.id.activity_state, false)
        holder.setText(R.id.activity_state, "已报名")
    }
}
