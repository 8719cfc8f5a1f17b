/*
 * Binds an app or service recommendation row into the layout it shares with LyhRecommendAdapter: a
 * fixed image URL goes into the avatar, the bean's title into the name, and the source label is
 * picked from the bean's type.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.utils.GlideUtils

class AppRecommendAdapter(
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
        // The label text is written on every bind, so a recycled view never keeps the previous
        // row's text.
        if (item.type == "lyh") {
            helper.setText(R.id.is_from, "龙游号")
        } else {
            helper.setText(R.id.is_from, "服务/应用")
        }
    }
}
