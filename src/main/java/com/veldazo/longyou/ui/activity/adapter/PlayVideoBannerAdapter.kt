/*
 * Banner adapter for the video playback screen: each PlateData in mData becomes an image with a
 * title. Tapping an image opens VpVideoActivity with the plate id, title, the tapped position and
 * the whole plateData list as JSON. The tap only navigates when the shared MkvConfig state shows
 * the "media" nav tab with a non-empty tab name. Before navigating it stops that tab's running
 * stay timer.
 */
package com.veldazo.longyou.ui.activity.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.vp_video.VpVideoActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.view_utils.RoundedCornerImageView
import com.youth.banner.adapter.BannerAdapter

/**
 * 视频播放界面的 Banner轮播
 */
class PlayVideoBannerAdapter(
    mData: List<PlateData>,private val context:Context,
    private val mGson: Gson,
    private var plateData: List<PlateData>,
    private var title: String,
    private var plateId: String
) : BannerAdapter<PlateData, PlayVideoBannerAdapter.ImageTitleHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageTitleHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.banner_video_play_item, parent, false)
        return ImageTitleHolder(inflate)
    }

    inner class ImageTitleHolder(var mView: View) : RecyclerView.ViewHolder(mView)

    override fun onBindView(holder: ImageTitleHolder?, data: PlateData?, position: Int, size: Int) {
        /**
         * 设置数据
         */
        holder?.mView?.findViewById<RoundedCornerImageView>(R.id.video_img)?.let {
            // With no img_list the item falls back to data.url. Because the value goes through a
            // string template, a null url becomes the text "null". Otherwise only the first image
            // in the list is shown.
            if (ListUtils.isEmpty(data?.img_list)) {
                GlideUtils.loadImgRounded(context, "${data?.url}", it, radius = 6F)
            } else {
                data?.img_list?.get(0)?.let { img ->
                    GlideUtils.loadImgRounded(context, img.image, it, radius = 6F)
                }
            }
            /**
             * 跳转到VpVideoActivity界面展示具体数据
             */
            it.setOnClickListener {
                // Both checks must pass, or the tap does nothing at all.
                if (MkvConfig.bottomNavbarTitleCode == "media") {
                    if(MkvConfig.tabName != "") {
                        // The timer is stopped and tabIsStart is cleared together, so a later tap
                        // does not report the same stay a second time.
                        if(MkvConfig.tabIsStart){
                            GsManagerUtils.stopTime("APS0021", "频道停留时长","${MkvConfig.tabName}", "媒体",
                                eventObjectType = "C90");
                            MkvConfig.tabIsStart = false
                        }
                        val i = Intent()
                        i.putExtra("plateId", "$plateId")
                        i.putExtra("plateTitle", "$title")
                        // This is the position captured at bind time. The target screen can use it
                        // to pick the item from the serialized plateData list, which is sent in
                        // full rather than as the one item.
                        i.putExtra("position", position)
                        i.putExtra("data", mGson.toJson(plateData))
                        i.setClass(context, VpVideoActivity::class.java)
                        context.startActivity(i)
                    }
                }
            }

        }

        /**
         * 视频标题
         */
        holder?.mView?.findViewById<TextView>(R.id.video_item_title)?.let {
            // A null item shows the literal text "null".
            it.text = "${data?.title}"
        }
    }

}
