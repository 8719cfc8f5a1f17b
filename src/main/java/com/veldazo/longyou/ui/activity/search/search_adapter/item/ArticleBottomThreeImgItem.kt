/*
 * Binds an Article to a search-result row showing its HTML-rendered title, creation time and a
 * three-column grid of its images. Each bind builds a fresh GridLayoutManager and
 * ThreeImgListAdapter for the row's nested RecyclerView and keeps the latest adapter in a field.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter.item

import android.text.Html
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Article
import com.veldazo.longyou.bean.Img
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.child_adapter.ThreeImgListAdapter

class ArticleBottomThreeImgItem(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<Article>() {

    private var imgData: MutableList<Img> = ArrayList()
    private var adapter: ThreeImgListAdapter? = null

    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.getView<TextView>(R.id.title).text = Html.fromHtml(item.title)
        holder.setText(R.id.time_tv, item.created_at)
        holder.getView<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(this@ArticleBottomThreeImgItem.context, 3)
            // img_list is cast to MutableList<Img> because the ThreeImgListAdapter constructor
            // takes a mutable list; with 3 spans, three images fill one grid row.
            adapter = ThreeImgListAdapter(item.img_list as MutableList<Img>).also {
                this@ArticleBottomThreeImgItem.adapter = it
            }
            // Set after the adapter so the inner grid suppresses further layout and scroll calls
            // and stays static inside the outer list row.
            isLayoutFrozen = true
        }
    }

}
