/*
 * Supplies pages to a youth banner: onCreateHolder makes a full-size, center-cropped ImageView for
 * each page, and onBindView loads the page's url with Glide and makes a tap open
 * GuidePageActivity. The context passed to the constructor, not the parent's, is used for both
 * loading and starting the activity.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldazo.longyou.bean.BannerDataBean
import com.veldazo.longyou.ui.activity.guide.GuidePageActivity
import com.veldazo.longyou.utils.LogUtils
import com.youth.banner.adapter.BannerAdapter

class SmallBannerImageAdapter(mDatas: MutableList<BannerDataBean>?, private val context: Context) :
    BannerAdapter<BannerDataBean, SmallBannerImageAdapter.BannerViewHolder>(mDatas) {

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            })
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerDataBean?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.apply {
            // When data or its url is null, toString() turns it into the text "null", and that is
            // what Glide is asked to load.
            Glide.with(this@SmallBannerImageAdapter.context).load(data?.url.toString())
                .into(this)
            // Every page opens the same GuidePageActivity, and the url is only logged.
            setOnClickListener {
                LogUtils.e("--------${data?.url}")
                this@SmallBannerImageAdapter.context.startActivity(
                    Intent(this@SmallBannerImageAdapter.context, GuidePageActivity::class.java)
                )
            }
        }
    }


}
