/*
 * Multi-type list adapter that gives each message item a view type and draws both registered types
 * with RightImgItem on the same layout.
 */
package com.veldazo.longyou.ui.activity.lyh_user_message.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.ui.activity.lyh_user_message.adapter.item.RightImgItem

class LyhListBaseAdapter(data: MutableList<LyhSendMsgBeanItem>) :
    BaseProviderMultiAdapter<LyhSendMsgBeanItem>(data) {
    init {
        try {
            addItemProvider(RightImgItem(1, R.layout.home_rv_news_left_right_item))
            addItemProvider(RightImgItem(3, R.layout.home_rv_news_left_right_item))
        } catch (e: Exception) {
        }
    }


    /**
     * Any layout_type other than 3, for example 0 or 2, becomes type 1, so every item matches a
     * registered provider.
     */
    override fun getItemType(data: List<LyhSendMsgBeanItem>, position: Int): Int {
        return if (data[position].layout_type != 3) 1 else 3
    }
}
