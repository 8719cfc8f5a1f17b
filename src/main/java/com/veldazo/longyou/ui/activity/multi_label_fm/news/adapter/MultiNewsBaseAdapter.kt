/*
 * Chooses one of two article row layouts for each entry by its layout_type. Each row is then drawn
 * by the provider that was registered for that view type.
 */
package com.veldazo.longyou.ui.activity.multi_label_fm.news.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData

class MultiNewsBaseAdapter(data: MutableList<PlateData>) :
    BaseProviderMultiAdapter<PlateData>(data) {
    /**
     * The providers are registered under view types 1 and 3. getItemType only ever returns one of
     * these two values.
     */
    init {
        try {
            addItemProvider(MultiArticleRightImgItem(1, R.layout.home_rv_news_left_right_item))
            addItemProvider(MultiArticleBottomThreeImgItem(3, R.layout.home_news_bottom_three_img_item))
        } catch (e: Exception) {
        }
    }

    override fun getItemType(data: List<PlateData>, position: Int): Int {
        // Only the value 3 selects the three-image layout. Any other value, such as 0 or 2, falls
        // back to type 1, so every entry has a provider that can draw it.
        return when (data[position].layout_type) {
            3 -> {
                //文章（底部三图）
                3
            }
            else -> {
                //右侧图片
                1
            }
        }
    }
}
