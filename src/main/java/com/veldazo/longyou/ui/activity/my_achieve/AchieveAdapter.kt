/*
 * Binds each achievement to a grid cell: it loads the image, sets the name, and switches the
 * cell's layer so that achievements not yet gained are drawn greyed.
 */
package com.veldazo.longyou.ui.activity.my_achieve

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.AppBackground
import com.veldazo.longyou.utils.GlideUtils

class AchieveAdapter(data: MutableList<Achievement>) : BaseQuickAdapter<Achievement, BaseViewHolder>(
    R.layout.achieve_rv_item, data) {

    override fun convert(holder: BaseViewHolder, item: Achievement) {
        // 加载网络图片
        GlideUtils.loadImg(context,item.img, holder.getView<ImageView>(R.id.img))

        // 设置成就名称
        holder.setText(R.id.title, item.name)
        // 未获得的成就置灰
        if (!item.is_got) {
            // Draws the whole cell through a hardware layer using the paint returned by
            // AppBackground.getMatrix(1).
            holder.getView<LinearLayoutCompat>(R.id.all_view).setLayerType(View.LAYER_TYPE_HARDWARE, AppBackground.getMatrix(1))
        } else {
            // Recycled holders may still carry the grey layer from an earlier item, so gained
            // items must clear it explicitly.
            holder.getView<LinearLayoutCompat>(R.id.all_view).setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}
