/*
 * Binds bottom navigation items as list rows: each row gets its title, an icon sized by position,
 * and unchecked colors and image. The row whose layout position equals the stored selection is
 * then repainted with checked colors and image. selectPosition stores the selection and rebinds
 * every row. A partial bind carrying a "pushRead" or "clearPushRead" payload only shows or hides
 * that row's dot view.
 */
package com.veldazo.longyou.ui.activity.home

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.AppNavigation
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GlideUtils

//首页的底部导航
class HomeBarAdapter(data: MutableList<AppNavigation>) :
    BaseQuickAdapter<AppNavigation, BaseViewHolder>(R.layout.home_bar_rv_item, data) {

    /**
     * Holds the selected layout position. The starting value -1 matches no row, so every item
     * draws unchecked until selectPosition is called.
     */
    private var thisPosition = -1

    override fun convert(holder: BaseViewHolder, item: AppNavigation) {
        //初始化数据
        holder.setText(R.id.home_bottom_bar_title, item.name)
        val bottomNavbarImg = holder.getView<ImageView>(R.id.home_bottom_bar_img)
        val params: FrameLayout.LayoutParams
        //判断是否是中间的按钮
        if (holder.layoutPosition == 2) {
            params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.width = DisplayUtils.dip2px(30)
            params.height = DisplayUtils.dip2px(30)
            bottomNavbarImg.layoutParams = params
        } else {
            params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.width = DisplayUtils.dip2px(24)
            params.height = DisplayUtils.dip2px(24)
            bottomNavbarImg.layoutParams = params
        }
        //加载未选中的图片
        GlideUtils.bottomNavbarLoadImg(context, item.unchecked_image, bottomNavbarImg)

        // Every bind resets the row to unchecked styling first, so a recycled view that was once
        // selected does not keep checked colors. If Color.parseColor throws on the stored value,
        // the content_color resource is used.
        try {
            holder.setTextColor(
                R.id.home_bottom_bar_title,
                Color.parseColor(MkvConfig.appColor.decodeString("unCheckedColor"))
            )
        } catch (e: Exception) {
            holder.setTextColor(
                R.id.home_bottom_bar_title,
                ColorUtils.getColor(R.color.content_color)
            )
        }
        //根据位置判断是否是选中的
        if (thisPosition == holder.layoutPosition) {
            // This uses the same fallback pattern: style_color applies when the stored
            // checkedColor value cannot be parsed.
            try {
                holder.setTextColor(
                    R.id.home_bottom_bar_title,
                    Color.parseColor(MkvConfig.appColor.decodeString("checkedColor"))
                )
            } catch (e: Exception) {
                holder.setTextColor(
                    R.id.home_bottom_bar_title,
                    ColorUtils.getColor(R.color.style_color)
                )
            }
            //加载选中的图片
            GlideUtils.bottomNavbarLoadImg(
                context,
                item.checked_image,
                holder.getView(R.id.home_bottom_bar_img)
            )
        }
    }

    //设置选中的position
    fun selectPosition(position: Int) {
        thisPosition = position
        // For example, selectPosition(1) sets thisPosition to 1. The full refresh then rebinds all
        // rows, so the old row goes back to unchecked and row 1 gets checked styling.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any exception thrown while binding is caught and ignored, and the row stays as it was.
        try {
            // An empty payload list leads to a full bind through convert. Otherwise only the first
            // payload is read, and any value other than the two strings changes nothing.
            if (payloads.isEmpty()) {
                //这里必须要加判断，没有更新数据的情况下，走该方法也全部都刷新了
                onBindViewHolder(holder, position)
            } else {
                val setDotView = holder.getView<View>(R.id.set_dot_view)
                when (payloads[0]) {
                    "pushRead" -> {
                        setDotView.visibility = View.VISIBLE
                    }
                    "clearPushRead" -> {
                        setDotView.visibility = View.GONE
                    }
                }
            }
        } catch (e: java.lang.Exception) {

        }
    }
}
