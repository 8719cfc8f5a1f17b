/*
 * Shows PlateData rows through two view types, 1 and 3, each bound by a LabelRightImgItem on the
 * same layout, so both types currently look alike.
 */
package com.veldazo.longyou.ui.activity.tab_label.child_page.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.ui.activity.tab_label.child_page.adapter.item.LabelRightImgItem

class LabelChildAdapter(data: MutableList<PlateData>) : BaseProviderMultiAdapter<PlateData>(data) {

    init {
        try {
            addItemProvider(LabelRightImgItem(1, R.layout.home_rv_news_left_right_item))
            addItemProvider(LabelRightImgItem(3, R.layout.home_rv_news_left_right_item))

        }catch (_:Exception){}

    }

    override fun getItemType(data: List<PlateData>, position: Int): Int {

        // Only layout_type 3 maps to type 3. Any other value, such as 2, falls back to 1, so every
        // row gets a registered provider.
        if (data[position].layout_type==3){
            return 3
        }
        return 1
    }
}
