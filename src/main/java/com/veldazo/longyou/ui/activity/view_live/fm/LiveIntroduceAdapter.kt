/*
 * Binds each LiveBean to one live introduce row. The content goes into the title view through
 * UtilMoreText with a span colour, and created_at goes into the time view. Each img_list item is
 * shown in a nested three-column grid backed by LiveIntroduceImgRvAdapter. Tapping an image fills
 * the shared photoList with every path of that row and starts PhotoViewActivity with the list and
 * the tapped path.
 */
package com.veldazo.longyou.ui.activity.view_live.fm

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.BroadcastingImg
import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.utils.ListUtils
import com.smart.moretext.UtilMoreText

class LiveIntroduceAdapter(data: MutableList<LiveBean>) :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.live_introduce_item, data) {

    private lateinit var imgAdapter: LiveIntroduceImgRvAdapter
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * One list is shared by all rows; it is cleared and refilled on each tap, so it holds only the
     * tapped row's paths.
     */
    private val photoList: ArrayList<String> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: LiveBean) {
        UtilMoreText(
            holder.getView<View>(R.id.title) as TextView,
            item.content
        )
            .setSpanTextColor(R.color.style_color)
            .createString()


        holder.setText(
            R.id.time,
            item.created_at
        )

        val recyclerView = holder.getView<RecyclerView>(R.id.img_rv)
        // A fresh three-column manager is set on every bind, so a recycled view never keeps a
        // manager from an earlier row.
        gridLayoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = gridLayoutManager
        if (!ListUtils.isEmpty(item.img_list)) {
            imgAdapter = LiveIntroduceImgRvAdapter(
                item.img_list as MutableList<BroadcastingImg>
            )
            recyclerView.adapter = imgAdapter

            // Opens the full-screen viewer on the tapped image
            imgAdapter.setOnItemClickListener { _, _, position ->
                photoList.clear()
                for (img in item.img_list) {
                    photoList.add(img.path)
                }
                val i = Intent()
                i.putStringArrayListExtra("listData", photoList)
                // The tapped index picks the starting image; for example, tapping the second of
                // three images sends photoList[1].
                i.putExtra("positionUri", photoList[position])
                i.setClass(context, PhotoViewActivity::class.java)
                context.startActivity(i)
            }
        } else {
            // Clearing the adapter stops a recycled view from showing an earlier row's images when
            // this row has none.
            recyclerView.adapter = null
        }
    }

}
