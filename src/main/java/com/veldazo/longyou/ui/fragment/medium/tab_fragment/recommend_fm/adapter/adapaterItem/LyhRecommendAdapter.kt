/*
 * Binds a recommendation row into the layout it shares with AppRecommendAdapter: a fixed image URL
 * goes into the avatar, the bean's title into the name, and the source label shows only when the
 * bean's type is "lyh".
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.utils.GlideUtils

class LyhRecommendAdapter(
    override val itemViewType: Int,
    override val layoutId: Int = R.layout.recommend_lyh_item
) : BaseItemProvider<RecommendBean>() {
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {

        GlideUtils.loadImg(
            context,
            "https://lmg.jj20.com/up/allimg/tp06/20120222122H618-0-lp.jpg",
            helper.getView(R.id.user_img)
        )
        helper.setText(R.id.user_name, item.title)
        // Visibility is set in both branches so a recycled view does not keep the last row's
        // state.
        if (item.type == "lyh") {
            helper.setGone(R.id.is_from, false)
        } else {
            helper.setGone(R.id.is_from, true)
        }
    }
}
