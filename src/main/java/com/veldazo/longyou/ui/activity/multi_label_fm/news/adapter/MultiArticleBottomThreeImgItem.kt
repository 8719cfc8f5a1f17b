/*
 * Binds an article row that shows a title, a time and a grid of images beneath them. Each call to
 * convert rebuilds the inner RecyclerView with a three-column GridLayoutManager and a new
 * ThreeImgListAdapter over the item's img_list.
 */
package com.veldazo.longyou.ui.activity.multi_label_fm.news.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Img
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.child_adapter.ThreeImgListAdapter

class MultiArticleBottomThreeImgItem(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<PlateData>() {

    private var imgData = mutableListOf<Img>()
    /**
     * This field is replaced on every bind, so it only holds the adapter of the row bound most
     * recently.
     */
    private var adapter: ThreeImgListAdapter? = null

    override fun convert(holder: BaseViewHolder, item: PlateData) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.time_tv, item.created_at)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // There are three columns, so a list of five images fills one full row and two cells of a
        // second row.
        rv.layoutManager = GridLayoutManager(context, 3)
        //设置适配器
        adapter = ThreeImgListAdapter(item.img_list as MutableList<Img>)
        rv.adapter = adapter
        // The inner grid is frozen once its adapter is attached, so it cannot scroll on its own
        // inside the outer list.
        rv.setLayoutFrozen(true)
    }
}
