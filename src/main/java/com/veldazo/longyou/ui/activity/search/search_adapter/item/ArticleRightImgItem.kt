/*
 * Binds an Article to a search-result row showing the account name, an HTML-rendered title, the
 * creation time and one thumbnail on the right loaded through GlideUtils.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter.item

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Article
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class ArticleRightImgItem(override val itemViewType: Int, override val layoutId: Int) : BaseItemProvider<Article>() {

    override fun convert(holder: BaseViewHolder, item: Article) {
        holder.setText(R.id.user_nick, item.lyh_name)
        // Html.fromHtml renders any markup in the title rather than showing the tags as plain
        // text.
        holder.getView<TextView>(R.id.left_item_title).text = Html.fromHtml(item.title)
        holder.setText(R.id.time_tv, item.created_at)
        // Only the first image is shown; with an empty list nothing is loaded and the view is
        // cleared.
        if (!ListUtils.isEmpty(item.img_list)) {
            GlideUtils.loadImg(context, item.img_list[0].image, holder.getView<ImageView>(R.id.right_img))
        } else {
            // Clearing matters because view holders are recycled, so a reused row would otherwise
            // keep the previous article's image.
            holder.getView<ImageView>(R.id.right_img).setImageDrawable(null)
        }
    }

}
