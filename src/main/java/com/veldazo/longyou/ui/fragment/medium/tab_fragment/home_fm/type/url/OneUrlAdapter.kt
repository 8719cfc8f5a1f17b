package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class OneUrlAdapter(data: MutableList<PlateData>): BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.url_one_plate_view,data){
    override fun convert(holder: BaseViewHolder, item: PlateData) {
        // When cover is empty the image view is cleared instead. Nothing else is bound, so the layout shows just
        // this image.
        if (!ListUtils.isEmpty(item.cover))
        GlideUtils.loadImg(context,item.cover,holder.getView(R.id.url_one_img))
        else
        Glide.with(context).clear(holder.getView<ImageView>(R.id.url_one_img))
    }

}
