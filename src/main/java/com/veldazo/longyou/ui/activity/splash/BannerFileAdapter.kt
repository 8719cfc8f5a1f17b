/*
 * Binds each banner File to its holder's ImageView by file path through GlideUtils, with the
 * splash activity as the load context; a null holder or file is skipped.
 */
package com.veldazo.longyou.ui.activity.splash

import com.veldazo.longyou.utils.GlideUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.io.File

/** 图片轮播适配器 */
internal class BannerFileAdapter(
    private val splashActivity: SplashActivity,
    mDatas: List<File>
) : BannerImageAdapter<File>(mDatas) {

    override fun onBindView(holder: BannerImageHolder?, file: File?, position: Int, pagerSize: Int) {
        if (holder != null && file != null) {
            GlideUtils.loadImg(splashActivity, file.path, holder.imageView)
        }
    }
}
