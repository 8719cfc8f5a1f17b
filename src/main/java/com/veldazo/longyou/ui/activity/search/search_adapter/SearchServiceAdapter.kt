/*
 * Binds service search results: the project image loads through GlideUtils when present, and the
 * title is rendered from HTML.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Project
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class SearchServiceAdapter(data: MutableList<Project>) :
    BaseQuickAdapter<Project, BaseViewHolder>(R.layout.service_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: Project) {
        // Glide is only called when img is non-empty. Otherwise the ImageView is cleared.
        if (!ListUtils.isEmpty(item.img)) {
            GlideUtils.loadImg(context, item.img, holder.getView(R.id.img))
        } else {
            val imageView = holder.getView<ImageView>(R.id.img)
            // Clearing cancels any pending load for this recycled view, so an image requested for
            // an earlier row cannot arrive after the drawable is cleared.
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
        }
        holder.getView<TextView>(R.id.title).text = Html.fromHtml(item.title)
    }

}
