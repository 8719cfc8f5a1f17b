/*
 * Drives the mixed recommendation feed: one multi-type adapter holds a list of RecommendBean and
 * maps each position's type and article fields to a view-type number. The provider registered in
 * init under the same number then inflates its layout and binds the row. A number returned by
 * getItemType and the one passed to a provider's constructor must therefore stay in step. The
 * providers get no shared state from here, and each reads only the bean it is given.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.AppRecommendAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.BigImgItemAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.JobMessageItemAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.LeftRightItemAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.LyhRecommendAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.RecommendVideoItemAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.SmallBannerItem
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem.ThreeImgItemAdapter

class RecommendBaseAdapter(data: MutableList<RecommendBean>) :
    BaseProviderMultiAdapter<RecommendBean>(data) {
    /**
     * The numbers passed here are the view types getItemType returns, so renumbering a provider
     * means changing the matching branches below.
     */
    init {
        //新闻项
        addItemProvider(LeftRightItemAdapter(0))
        //带视频大图item项
        addItemProvider(BigImgItemAdapter(1))
        //横幅轮播布局
        addItemProvider(SmallBannerItem(2, R.layout.home_rv_news_small_banner))
        //工作信息布局
        addItemProvider(JobMessageItemAdapter(3))
        //三张图布局
        addItemProvider(ThreeImgItemAdapter(4))
        //视频轮播布局
        addItemProvider(RecommendVideoItemAdapter(5, R.layout.recommend_video_rv))
        //龙游号推荐
        addItemProvider(LyhRecommendAdapter(6))
        //应用、服务推荐
        addItemProvider(AppRecommendAdapter(7))
    }

    /**
     * Chooses the view type from the bean at the position. For example, an article whose
     * article_type is "video" gets 1 whatever its covers are. An article with cover ["a","b","c"]
     * has size 3 and gets 4, the three-image layout. One with zero or one cover gets 0, the
     * left-right layout, and any type not listed also falls to 0.
     */
    override fun getItemType(data: List<RecommendBean>, position: Int): Int {
        return when (data[position].type) {
            "lyh" -> 6
            "article" -> {
                // The video check comes first, so a video article with several covers still gets
                // the big-image layout rather than the three-image one.
                if (data[position].article_type == "video") {
                    1
                } else if (data[position].cover.size <= 1) {
                    0
                } else {
                    4
                }
            }
            "live" -> {
                1
            }
            "life_square" -> {
                3
            }
            "activity" -> {
                1
            }
            "friend" -> {
                4
            }
            "app" -> {
                7
            }
            else -> {
                0
            }
        }
    }
}
