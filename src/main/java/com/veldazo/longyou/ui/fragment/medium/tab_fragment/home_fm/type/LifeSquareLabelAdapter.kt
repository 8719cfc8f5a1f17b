/*
 * Binds PlateData rows into job_text_item_view. Each row shows the author's name and avatar,
 * content colored by read state, the view count, the time with an optional location, an optional
 * column label and a 3-column image grid. Tapping a grid image opens PhotoViewActivity with all of
 * that row's images and the tapped one as the start. photoList and rvImgAdapter are fields shared
 * across rows and are rewritten on each tap and bind.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.content.Intent
import android.widget.ImageView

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

class LifeSquareLabelAdapter(data: MutableList<PlateData>, private val isShowDate: Int = 0) : BaseQuickAdapter<PlateData, BaseViewHolder>(R.layout.job_text_item_view, data) {
	override fun convert(holder: BaseViewHolder, item: PlateData) {
		holder.setText(R.id.user_name, item.nickname)
		GlideUtils.loadUserHeadImg(context, item.avatar.toString(), holder.getView<ImageView>(R.id.user_img))
		holder.setText(R.id.content_tv, item.content)
		// Viewed posts use content_color and unviewed ones use text_color.
		if (item.is_viewed) {
			holder.setTextColor(R.id.content_tv, ColorUtils.getColor(R.color.content_color))
		} else {
			holder.setTextColor(R.id.content_tv, ColorUtils.getColor(R.color.text_color))
		}
		holder.setText(R.id.read_num, item.views)
		// Shows created_at alone, or "created_at · ip_location" when a location is present.
		// isShowDate is never read here.
		if (ListUtils.isEmpty(item.ip_location)) {
			holder.setText(R.id.time_tv, item.created_at)
		} else {
			holder.setText(R.id.time_tv, "${item.created_at} · ${item.ip_location}")
		}
		//栏目
		if (!ListUtils.isEmpty(item.pid_name)) {
			holder.setText(R.id.label_name_one, "栏目:")
			holder.setText(R.id.label_name_two, item.pid_name)
		} else {
			holder.setText(R.id.label_name_one, "")
			holder.setText(R.id.label_name_two, "")
		}
		//图片
		if (ListUtils.isEmpty(item.images)) {
			holder.setGone(R.id.job_img_rv, true)
		} else {
			holder.setGone(R.id.job_img_rv, false)
			val rvImg = holder.getView<RecyclerView>(R.id.job_img_rv)
			// A new ItemImageAdapter is built on each bind, and the field keeps the last one.
			rvImgAdapter = ItemImageAdapter(item.images as MutableList<Image>)
			rvImg.layoutManager = GridLayoutManager(context, 3)
			rvImg.adapter = rvImgAdapter
			rvImg.isLayoutFrozen = true
			rvImgAdapter.setOnItemClickListener { adapter, view, position ->
				photoList.clear()
				for (image in item.images) {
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

	/**
	 * Shared by all rows, and holds the images of the row tapped last.
	 */
	private var photoList: ArrayList<String> = ArrayList()
	private lateinit var rvImgAdapter: ItemImageAdapter
}
