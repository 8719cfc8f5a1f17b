/*
 * Binds integral ranking entries to list rows, filling each row with its 1-based rank, avatar,
 * name, points and an optional township line. Rows at positions 0 to 2 get a highlight color on
 * the rank and the points.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LyhIntegralRankingBeanItem
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

/**
 * 积分排名 适配器
 */
class IntegralFmAdapter(data: MutableList<LyhIntegralRankingBeanItem>) :
    BaseQuickAdapter<LyhIntegralRankingBeanItem, BaseViewHolder>(R.layout.long_you_user_integral_fm_rv_item, data) {

    // 每个位置单独的类型，避免前三名的颜色被复用到其他条目
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: LyhIntegralRankingBeanItem) {
        // Only the first three positions set a color, and nothing resets it. That relies on the
        // per-position view type above to keep these holders from being reused lower in the list.
        if (holder.layoutPosition < 3) {
            holder.setTextColor(R.id.ranking_num, ColorUtils.getColor(R.color.integral_num_colo))
            holder.setTextColor(R.id.integral_num, ColorUtils.getColor(R.color.integral_num_colo))
        }

        // Ranks come from the row position, so position 0 shows "1".
        holder.setText(R.id.ranking_num, (holder.layoutPosition + 1).toString())
        GlideUtils.loadUserHeadImg(context, item.img, holder.getView<ImageView>(R.id.user_img))
        holder.setText(R.id.user_name, item.name)
        holder.setText(R.id.integral_num, item.integral.toString())

        // When ListUtils reports the township name as empty, the address view is hidden so the row
        // collapses.
        if (!ListUtils.isEmpty(item.township_name)) {
            holder.setGone(R.id.user_address, false)
            holder.setText(R.id.user_address, item.township_name)
        } else {
            holder.setGone(R.id.user_address, true)
        }

    }
}
