/*
 * Binds search results from a job or life board: nickname, avatar, HTML title colored by read
 * state, views, time with optional location, a column label and an optional three-column image
 * grid. Each row builds its own grid adapter, and an image tap copies that row's image paths into
 * a shared list and opens the photo viewer at the tapped one.
 */
package com.veldazo.longyou.ui.activity.search.search_adapter

import android.content.Intent
import android.text.Html

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.Image
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.child_adapter.ItemImageAdapter
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils

class SearchLifeSquareLabelAdapter(data: MutableList<PlateData>,private val isShowDate:Int=0) :
    BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.job_text_item_view, data) {

    private lateinit var rvImgAdapter: ItemImageAdapter
    private val photoList = ArrayList<String>()

    override fun convert(holder: BaseViewHolder, item: PlateData) {
        //用户昵称
        holder.setText(R.id.user_name, item.job_wanted_dto.nickname)
        //用户头像
        GlideUtils.loadUserHeadImg(context,item.job_wanted_dto.avatar.toString(),holder.getView(R.id.user_img))

        //内容
        holder.setText(R.id.content_tv, Html.fromHtml(item.title))
        // Viewed posts use the content color and unread posts the text color, and both branches
        // set a color so recycled rows do not keep the old one.
        if (item.is_viewed) {
            //已读
            holder.setTextColor(R.id.content_tv, ColorUtils.getColor(R.color.content_color))
        } else {
            //未读
            holder.setTextColor(R.id.content_tv, ColorUtils.getColor(R.color.text_color))
        }
        //时间
        //设置浏览量
        holder.setText(R.id.read_num,item.job_wanted_dto.views)
        // An empty location gives only the time; otherwise for example "time · location".
        if (ListUtils.isEmpty(item.job_wanted_dto.ip_location)){
            holder.setText(R.id.time_tv, item.job_wanted_dto.created_at)
        }else{
            //时间加地域
            holder.setText(R.id.time_tv, item.job_wanted_dto.created_at + " · " + item.job_wanted_dto.ip_location)
        }

        //标签名称
        if (!ListUtils.isEmpty(item.job_wanted_dto.pid_name)) {
            //顶级标签名称
            holder.setText(R.id.label_name_one, "栏目:")
            //标签名称
            holder.setText(R.id.label_name_two, item.job_wanted_dto.pid_name)
        } else {
            // Both labels are cleared so a recycled row does not show a previous row's column
            // name.
            holder.setText(R.id.label_name_one, "")
            holder.setText(R.id.label_name_two, "")
        }
        //图片数据
        if (ListUtils.isEmpty(item.job_wanted_dto.images)) {
            //没有图片
            holder.setGone(R.id.job_img_rv,true)
        } else {
            //有图片数据
            holder.setGone(R.id.job_img_rv,false)
            //本地rv
            val rv = holder.getView<RecyclerView>(R.id.job_img_rv)
            //初始化
            rvImgAdapter= ItemImageAdapter(item.job_wanted_dto.images as MutableList<Image>)
            rv.layoutManager= GridLayoutManager(context,3)
            rv.adapter=rvImgAdapter
            // Freezes the nested grid so it does not relay out or scroll on its own.
            rv.isLayoutFrozen = true
            // photoList is rebuilt from this row's images on every tap, so with three images a tap
            // on position 1 sends all three paths and positionUri the second one.
            rvImgAdapter.setOnItemClickListener { adapter, view, position ->
                photoList.clear()
                for (image in item.job_wanted_dto.images) {
                    photoList.add(image.image)
                }
                val intent = Intent()
                intent.putStringArrayListExtra("listData", photoList)
                intent.putExtra("positionUri", photoList[position])
                intent.setClass(context, PhotoViewActivity::class.java)
                context.startActivity(intent)
            }

        }
    }
}
