/*
 * Binds the left-right news row: title, author and time go to text views, the first cover is
 * loaded into the right image, and the play icon shows only for video articles.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.utils.GlideUtils

/**
 * 左右布局 item
 */
class LeftRightItemAdapter(
    override val itemViewType: Int,
    override val layoutId: Int = R.layout.home_rv_news_left_right_item
) : BaseItemProvider<RecommendBean>() {
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        helper.setText(R.id.left_item_title, item.title)
        helper.setText(R.id.user_nick, item.author)
        helper.setText(R.id.time_tv, item.created_at)
        GlideUtils.loadImg(
            context, item.cover.getOrElse(0) { "" }, helper.getView<ImageView>(R.id.right_img)
        )
        if (item.article_type == "video") {
            helper.setGone(R.id.play_icon, false)
        } else {
            helper.setGone(R.id.play_icon, true)
        }
    }
}
