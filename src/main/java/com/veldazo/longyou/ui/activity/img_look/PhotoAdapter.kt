/*
 * Feeds a ViewPager one zoomable PhotoView page per image URL in mList. instantiateItem inflates a
 * page, starts a Glide load, adds the page to the container and returns that view as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it. Tapping a photo
 * closes the hosting activity.
 */
package com.veldazo.longyou.ui.activity.img_look

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.veldazo.longyou.R

/**
 * 相册适配器
 */
class PhotoAdapter(
    private val mContext: Activity,
    private val mList: List<String>
) : PagerAdapter() {
    override fun getCount(): Int {
        return mList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val view = View.inflate(mContext, R.layout.photo_vp_item, null)
        val photoView =
            view.findViewById<PhotoView>(R.id.photo_item_iv)
        // When the URL is null, user_default_img is shown through the fallback.
        Glide
            .with(mContext)
            .load(mList[position])
            .fallback(R.mipmap.user_default_img)
            .into(photoView)
        photoView.setOnPhotoTapListener { view, x, y -> mContext.finish() }
        container.addView(view)
        return view
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        container.removeView(obj as View?)
    }
}
