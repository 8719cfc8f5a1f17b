/*
 * Shows article search results in two row layouts: rows whose layout_type is 3 use the
 * three-images-below provider, and every other row uses the right-image provider.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Article
import com.veldazo.longyou.ui.activity.search.search_adapter.item.ArticleBottomThreeImgItem
import com.veldazo.longyou.ui.activity.search.search_adapter.item.ArticleRightImgItem

class ArticleAdapter(data: MutableList<Article>) : BaseProviderMultiAdapter<Article>(data) {
    init {
        try {
            //布局样式
            addItemProvider(ArticleRightImgItem(1, R.layout.home_rv_news_left_right_item))

            addItemProvider(ArticleBottomThreeImgItem(3, R.layout.home_news_bottom_three_img_item))
        } catch (e: Exception) {
        }
    }

    override fun getItemType(data: List<Article>, position: Int): Int {
        //根据不同类型返回不同标记值来区分
        return if (data[position].layout_type != 3) {
            1
        } else {
            3
        }
    }

}
