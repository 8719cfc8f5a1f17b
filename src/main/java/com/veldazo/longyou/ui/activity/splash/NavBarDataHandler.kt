/*
 * Takes the home payload and stores its navigation, weather and color settings in MkvConfig and
 * LocalData, then preloads the nav icons. After that it picks a layer setup for the splash and
 * starts the countdown thread. The thread lives in splashActivity.thread and starts only while
 * that field is null, so this handler and PageChangeListener never both start one. The media type
 * decides who starts it. A video needs the player idle. An image ad needs at most one image here.
 * Several images leave the start to PageChangeListener on the last page.
 */
package com.veldazo.longyou.ui.activity.splash

import android.view.View
import com.bumptech.glide.Glide
import com.veldazo.longyou.bean.HomeData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.utils.AppBackground
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

/** 初始化底部导航栏 */
internal class NavBarDataHandler(private val splashActivity: SplashActivity) : (HomeData?) -> Unit {

    override fun invoke(data: HomeData?) {
        MkvConfig.appBjStatus.encode("isRead", data?.configMap?.is_key_red)
        MkvConfig.appBjStatus.encode("isGrey", data?.configMap?.is_key_grey)
        // Preloading both the checked and the unchecked icon puts each into Glide's cache before
        // the nav bar needs it.
        data?.appNavigationList?.forEach { navItem ->
            Glide.with(splashActivity).load(navItem.checked_image).preload()
            Glide.with(splashActivity).load(navItem.unchecked_image).preload()
        }
        // Gson serializes a null list as the text null, so these keys are still written when data
        // is null.
        val navBarJson = splashActivity.mGson.toJson(data?.appNavigationList)
        splashActivity.localData.putLocalData(LocalData("bottomNavbar", navBarJson))
        val weatherJson = splashActivity.mGson.toJson(data?.weather)
        splashActivity.localData.putLocalData(LocalData("weather", weatherJson))
        //存储首页返回的导航栏需要的数据
        data?.appNavigationList?.forEach {
            // Only media pages store their tab list, keyed by the navigation item id, so a lookup
            // by that id returns that page's tabs.
            if (it.page_type == "media") {
                val json = splashActivity.mGson.toJson(it.app_page_response.app_tab_list)
                splashActivity.localData.putLocalData(LocalData(it.id, json))
            }

        }
        data?.configMap?.let {
            MkvConfig.appColor.encode("checkedColor", it.nav_checked_font_color.toString())
            MkvConfig.appColor.encode("unCheckedColor", it.nav_unchecked_font_color.toString())
            // The end time is saved only together with the start time, and both go under appColor.
            if (!ListUtils.isEmpty(it.app_cache_time_start)) {
                MkvConfig.appColor.encode("startTime", it.app_cache_time_start.toString())
                MkvConfig.appColor.encode("endTime", it.app_cache_time_end.toString())
            }
        }
        // imgData 为 lateinit，未初始化时视为没有数据
        val imgDataInitialized = try {
            // The read is only a probe; its value is discarded, and only whether it throws
            // matters.
            splashActivity.imgData
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        // 根据广告数据设置背景并启动倒计时
        if (imgDataInitialized) {
            // Matching is exact and case-sensitive, so an extension of "MP4" takes the image
            // branch.
            if (splashActivity.fileExtension == "mp4" ||
                splashActivity.fileExtension == "avi" ||
                splashActivity.fileExtension == "mkv" ||
                splashActivity.fileExtension == "mov" ||
                splashActivity.fileExtension == "wmv" ||
                splashActivity.fileExtension == "flv" ||
                splashActivity.fileExtension == "mpeg" ||
                splashActivity.fileExtension == "3gp"
            ) {
                //视频播放
                //判断播放器是否播放
                if (!splashActivity.exoPlayer.isPlaying && splashActivity.thread == null) {
                    // The timer starts only when the player is not playing and no thread exists
                    // yet.
                    splashActivity.thread = splashActivity.timeThread()
                    splashActivity.thread?.start()
                }
            } else {
                // An empty image list still gets the layer setup and the timer, because no banner
                // page will reach PageChangeListener's last-page check.
                if (ListUtils.isEmpty(splashActivity.imgData)) {
                    // is_key_red is checked before is_key_grey, and a null flag reads as false.
                    // Red applies its matrix to the window's decor view, while grey and the
                    // default apply theirs only to splashView.
                    if (data?.configMap?.is_key_red.toBoolean()) {
                        splashActivity.window.decorView.setLayerType(
                            View.LAYER_TYPE_HARDWARE,
                            AppBackground.getMatrix(0)
                        )
                    } else if (data?.configMap?.is_key_grey.toBoolean()) {
                        splashActivity.binding.splashView.setLayerType(
                            View.LAYER_TYPE_HARDWARE,
                            AppBackground.getMatrix(1)
                        )
                    } else {
                        splashActivity.binding.splashView.setLayerType(
                            View.LAYER_TYPE_HARDWARE,
                            AppBackground.getMatrix(0)
                        )
                    }
                    if (splashActivity.thread == null) {
                        splashActivity.thread = splashActivity.timeThread()
                        splashActivity.thread?.start()
                    }
                } else {
                    // With more than one image nothing starts here; PageChangeListener starts the
                    // timer when the banner reaches its last page.
                    if (splashActivity.imgData!!.images.size <= 1) {
                        if (data?.configMap?.is_key_red.toBoolean()) {
                            splashActivity.window.decorView.setLayerType(
                                View.LAYER_TYPE_HARDWARE,
                                AppBackground.getMatrix(0)
                            )
                        } else if (data?.configMap?.is_key_grey.toBoolean()) {
                            splashActivity.binding.splashView.setLayerType(
                                View.LAYER_TYPE_HARDWARE,
                                AppBackground.getMatrix(1)
                            )
                        } else {
                            splashActivity.binding.splashView.setLayerType(
                                View.LAYER_TYPE_HARDWARE,
                                AppBackground.getMatrix(0)
                            )
                        }
                        if (splashActivity.thread == null) {
                            splashActivity.thread = splashActivity.timeThread()
                            splashActivity.thread?.start()
                        }
                    }
                }
            }
        } else {
            LogUtils.e("------------------------------_imgData没有数据")
            // Without imgData the timer still starts, so the splash countdown runs even when no ad
            // data exists.
            if (splashActivity.thread == null) {
                splashActivity.thread = splashActivity.timeThread()
                splashActivity.thread?.start()
            }
        }
    }
}
