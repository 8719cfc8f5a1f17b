/*
 * Binds account search results: the title, parsed from HTML, as the name and the image as the
 * avatar.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter

import android.text.Html
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Lyh
import com.veldazo.longyou.utils.GlideUtils

class SearchLyhAdapter(data: MutableList<Lyh>) :
    BaseQuickAdapter<Lyh, BaseViewHolder>(R.layout.long_you_user_msg_rv_item, data) {
    override fun convert(holder: BaseViewHolder, item: Lyh) {
        //名称及头像
        holder.getView<TextView>(R.id.long_you_msg_user_name).text = Html.fromHtml(item.title)
        // The avatar loads through the shared user-head loader, like the other search adapters.
        GlideUtils.loadUserHeadImg(context,item.img,holder.getView(R.id.long_you_msg_user_img))
    }

}
