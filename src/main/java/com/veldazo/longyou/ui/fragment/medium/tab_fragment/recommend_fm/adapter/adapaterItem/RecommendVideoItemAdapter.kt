/*
 * Binds a horizontal video strip. Each bind refills mData with four fixed entries and wraps it in
 * a new RecommendVideoRvAdapter. That adapter goes onto the inner RecyclerView along with a new
 * horizontal LinearLayoutManager and, once per view, a spacing decoration. mData and mAdapter are
 * fields of the provider, so every row it binds shares the same list.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.RecommendBean
import com.veldazo.longyou.helps.recyclerview.HorizontalPadding
import com.veldazo.longyou.helps.recyclerview.RvSpacesItemDecoration

class RecommendVideoItemAdapter(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<RecommendBean>() {

    /**
     * Every adapter created in convert wraps this same list, so clearing it also changes the data
     * behind strips bound earlier.
     */
    private val mData: MutableList<String> = mutableListOf()
    private lateinit var mAdapter: RecommendVideoRvAdapter
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        // Rebinding must not pile up the placeholder entries
        mData.clear()
        mData.add("-111111")
        mData.add("-22222")
        mData.add("-333333")
        mData.add("-4444444")
        mAdapter = RecommendVideoRvAdapter(mData)
        // A layout manager is built on each bind because one instance can be attached to only one
        // RecyclerView at a time.
        val mm = LinearLayoutManager(context)
        mm.orientation = RecyclerView.HORIZONTAL
        helper.getView<RecyclerView>(R.id.recommend_video_rv)
            .apply {
                layoutManager = mm
                // A recycled view already carries the spacing decoration
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        RvSpacesItemDecoration(
                            HorizontalPadding.setRvItemPadding(
                                0,
                                0,
                                0,
                                8
                            )
                        )
                    )
                }
                adapter = mAdapter
            }
    }
}
