/*
 * Binds the large-image row: title, author and creation time are copied from the bean, the first
 * cover is loaded through GlideUtils, and the bean's type decides which overlay views show.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import android.widget.ImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.utils.GlideUtils

/**
 * 带有首页大图
 */
class BigImgItemAdapter(
    override val itemViewType: Int,
    override val layoutId: Int = R.layout.home_rv_news_big_img
) : BaseItemProvider<RecommendBean>() {
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        helper.setText(R.id.title, item.title)
        // Reads cover[0] directly, so this binding assumes each bean routed here has at least one
        // cover entry.
        GlideUtils.loadImg(context, item.cover[0], helper.getView<ImageView>(R.id.big_img))
        // setGone(id, true) hides a view and false shows it: article and live show the play icon,
        // only live shows the live state, and activity hides both.
        when (item.type) {
            "article" -> {
                helper.setGone(R.id.play_icon, false)
                helper.setGone(R.id.live_state, true)
            }
            "live" -> {
                helper.setGone(R.id.play_icon, false)
                helper.setGone(R.id.live_state, false)
            }
            "activity" -> {
                helper.setGone(R.id.play_icon, true)
                helper.setGone(R.id.live_state, true)
            }
        }
        helper.setText(R.id.big_user_name, item.author)
        helper.setText(R.id.time_tv, item.created_at)
    }
}
