/*
 * Applies a loaded LiveBean to a VideoLiveActivity by writing into the activity's public fields
 * and its view binding. It first fills the share and poster fields and the header, follow and like
 * widgets. It then builds the two tabs and their fragments, but only when tabData is empty.
 * Because the fragments take lyhId and shareUrl as constructor values, those fields are set
 * earlier in the same call. Finally, the seconds value chooses between starting a countdown and
 * calling playLive, and a true broadcasting flag moves the pager to its second page.
 */
package com.veldazo.longyou.ui.activity.view_live

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.view_live.fm.LiveCommentFm
import com.veldazo.longyou.ui.activity.view_live.fm.LiveIntroduceFm
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.ViewPagerUtil
import unnamed.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * Keeps the activity so that each call writes straight into its fields and binding.
 */
class LiveDetailsSuccess(private val videoActivity: VideoLiveActivity) : (LiveBean?) -> Unit {
    override fun invoke(bean: LiveBean?) {
        videoActivity.shareTitle = bean?.video_name.toString()
        //视频分享的链接 最后拼接ID
        videoActivity.shareUrl = "https://live.example/lyt/live/${bean?.id}"
        // Copies the share title, so it must run after shareTitle is assigned above.
        videoActivity.posterTitle = videoActivity.shareTitle
        videoActivity.posterName = bean?.lyh_vo?.name.toString()
        videoActivity.postertime = bean?.updated_at.toString()
        // For a view count of 120 the text becomes 120 followed by the read suffix.
        videoActivity.posterReadNum = "${bean?.view}阅读"

        // The points toast appears only when ListUtils reports the task list as non-empty.
        if (!ListUtils.isEmpty(bean?.task)) {
            ToastUtils.showIntegral(
                videoActivity,
                "完成看直播" + " 积分+${bean?.task?.point}"
            )
        }
        // All three image fields get the cover only when it is non-empty; otherwise they keep
        // their earlier values.
        if (!ListUtils.isEmpty(bean?.cover)) {
            videoActivity.shareBitmapUrl = bean?.cover.toString()
            videoActivity.shareImage = bean?.cover.toString()
            videoActivity.posterImg = bean?.cover.toString()
        }
        // Inside apply, id, img, name and follow belong to lyh_vo, and lyhId is set here before
        // the fragments below read it.
        bean?.lyh_vo?.apply {
            videoActivity.lyhId = id
            GlideUtils.loadUserHeadImg(videoActivity, img, videoActivity.binding.headImg)
            videoActivity.binding.userName.text = name
            if (follow) {
                videoActivity.isFollow = true
                videoActivity.binding.isFollow.text = "已关注"
            } else {
                videoActivity.isFollow = false
                videoActivity.binding.isFollow.text = "+关注"
            }
        }

        // A null click counts as false and shows the unliked icon.
        if (bean?.click == true) {
            videoActivity.isLike = true
            videoActivity.binding.likeBtn.setImageResource(R.mipmap.news_details_help_h)
        } else {
            videoActivity.isLike = false
            videoActivity.binding.likeBtn.setImageResource(R.mipmap.news_details_help_n)
        }
        videoActivity.binding.joinNum.text = bean?.view.toString() + "人参与"

        videoActivity.binding.likeNum.text = bean?.lick
        // A lick of 0 hides the count and 5 shows it; a null lick leaves visibility as it was; a
        // non-numeric string makes toInt throw.
        bean?.lick?.let {
            videoActivity.likeNum = it.toInt()
            if (videoActivity.likeNum > 0)
                videoActivity.binding.likeNum.visibility = View.VISIBLE
            else {
                videoActivity.binding.likeNum.visibility = View.GONE
            }
        }

        // The same states check is repeated in the zero-seconds branch below.
        if (bean?.states == true)
            videoActivity.binding.isPlayVideo.visibility = View.VISIBLE
        else
            videoActivity.binding.isPlayVideo.visibility = View.INVISIBLE
        // This guard means a later call with new data does not add more tabs or fragments.
        if (ListUtils.isEmpty(videoActivity.tabData)) {
            videoActivity.tabData.add("互动聊天")
            videoActivity.tabData.add("实况播报")
            // Index 0 gets the comment fragment and index 1 the introduce fragment, so fmList
            // keeps the same order as tabData.
            videoActivity.tabData.forEachIndexed { index, name ->
                val tabItem = videoActivity.binding.videoTab.newTab()
                tabItem.text = name
                videoActivity.binding.videoTab.addTab(tabItem)
                if (index == 0) {
                    videoActivity.fmList.add(
                        LiveCommentFm(
                            id = bean?.id!!,
                            lyhId = videoActivity.lyhId,
                            isBury = videoActivity.isBury,
                            title = videoActivity.title,
                            shareUrl = videoActivity.shareUrl,
                            channelClassId = videoActivity.channelClassId,
                            channelClassName = videoActivity.channelClassName,
                        )
                    )
                } else {
                    videoActivity.fmList.add(
                        LiveIntroduceFm(
                            id = bean?.id!!,
                            lyhId = videoActivity.lyhId,
                            isBury = videoActivity.isBury,
                            title = videoActivity.title,
                            shareUrl = videoActivity.shareUrl,
                            channelClassId = videoActivity.channelClassId,
                            channelClassName = videoActivity.channelClassName,
                        )
                    )
                }
            }
            // The adapter pages over fmList using the activity's fragment manager and lifecycle.
            videoActivity.mVpAdapter = BaseVpAdapter(
                videoActivity.supportFragmentManager,
                videoActivity.lifecycle,
                videoActivity.fmList
            )
            ViewPagerUtil.desensitization(videoActivity.binding.mViewPager)
            videoActivity.binding.mViewPager.adapter = videoActivity.mVpAdapter
            // attach rebuilds the tabs from the adapter and titles each one from tabData by its
            // position.
            TabLayoutMediator(videoActivity.binding.videoTab, videoActivity.binding.mViewPager
            ) { tab, position ->
                tab.text = videoActivity.tabData[position]
            }.attach()
            TabLayoutOnLongClick.closLongToast(videoActivity.binding.videoTab)
        }

        // An empty seconds value hides the countdown and starts playback at once.
        if (ListUtils.isEmpty(bean?.seconds)) {
            videoActivity.binding.countdownView.visibility = View.GONE
            videoActivity.playLive(bean)
        } else {
            // A positive value shows the countdown. For 90 seconds, toMillis gives 90000 ms, which
            // is passed to countDown together with the bean.
            if (bean?.seconds!!.toLong() > 0) {
                videoActivity.binding.countdownView.visibility = View.VISIBLE
                // With no cover the background is hidden; otherwise the cover is loaded into it
                // and the loading spinner is hidden.
                if (ListUtils.isEmpty(bean.cover)) {
                    videoActivity.binding.liveBj.visibility = View.GONE
                } else {
                    videoActivity.binding.liveBj.visibility = View.VISIBLE
                    videoActivity.binding.loadingProgress.visibility = View.GONE
                    val cover = bean.cover.toString()
                    GlideUtils.loadImg(
                        videoActivity,
                        cover,
                        videoActivity.binding.liveBj
                    )
                }
                val toMillis: Long =
                    TimeUnit.SECONDS.toMillis(
                        bean.seconds!!.toLong()
                    )
                videoActivity.countDown(toMillis, bean)
            } else {
                videoActivity.binding.countdownView.visibility = View.GONE
                videoActivity.playLive(bean)
                if (bean.states == true) {
                    videoActivity.binding.isPlayVideo.visibility = View.VISIBLE
                } else {
                    videoActivity.binding.isPlayVideo.visibility = View.INVISIBLE
                }
            }
        }

        // Page index 1 is the second tab created above, the live report tab.
        if (bean?.exist_real_time_broadcasting == true) {
            videoActivity.binding.mViewPager.setCurrentItem(1)
        }
    }
}
