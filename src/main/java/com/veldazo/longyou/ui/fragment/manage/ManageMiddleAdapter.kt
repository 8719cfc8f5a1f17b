/*
 * Binds each ProjectItem to a row of the url_two_plate_view layout, setting its title text and
 * either loading its logo through GlideUtils or clearing the image.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.ProjectItem
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class ManageMiddleAdapter(data: MutableList<ProjectItem>) : BaseQuickAdapter<ProjectItem, BaseViewHolder>(
    R.layout.url_two_plate_view, data){
    override fun convert(holder: BaseViewHolder, item: ProjectItem) {
        holder.setText(R.id.title,item.project_name)
        // Only load the logo when one is present
        if(!ListUtils.isEmpty(item.logo)){
            GlideUtils.loadImg(context, item.logo, holder.getView<ImageView>(R.id.img))
        } else {
            // Rows are recycled, so without this clear a row whose item has no logo could keep
            // showing the previous item's image.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.img))
        }
    }
}
