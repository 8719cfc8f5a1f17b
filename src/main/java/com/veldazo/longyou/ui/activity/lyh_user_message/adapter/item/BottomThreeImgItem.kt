/*
 * Item provider that fills a message item's title and creation time and lays out its images in a
 * three-column grid. Each bind builds a new layout manager and ThreeImgListAdapter for the nested
 * RecyclerView.
 */
package com.veldazo.longyou.ui.activity.lyh_user_message.adapter.item

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Img
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.child_adapter.ThreeImgListAdapter

class BottomThreeImgItem(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<LyhSendMsgBeanItem>() {
    /**
     * Keeps only the adapter from the latest bind, because convert replaces it for every item.
     */
    private var adapter: ThreeImgListAdapter? = null
    override fun convert(holder: BaseViewHolder, item: LyhSendMsgBeanItem) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.time_tv, item.created_at)
        val rv: RecyclerView = holder.getView(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 3)
        adapter = ThreeImgListAdapter(item.img_list as MutableList<Img>)
        rv.adapter = adapter
        // Freezes the nested list's layout and scrolling once its adapter is attached.
        rv.isLayoutFrozen = true

    }
}
