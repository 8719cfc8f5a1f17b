/*
 * Maps the route code an H5 page sends to a native action. Some codes close the applet or start an
 * activity. The publish codes post a TaskSelectPageBean on "sendSquareMsg", and live and video
 * post true on "clickTab". Each of those then calls ActivityCollector.finishOtherActivity with
 * HomeActivity's class name. Unknown codes, and codes with empty branches, do nothing.
 */
package com.veldazo.longyou.ui.activity.applet

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.event_bus_bean.TaskSelectPageBean
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.my_integral.IntegralActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.utils.LogUtils

/**
 * 根据传递的页面跳转路由跳转到对应的页面
 * @receiver AppletActivity
 */
suspend fun AppletActivity.handleUserInfoAction(userInfo: AppLetUserInfo) {
    when (userInfo.code) {
        // 注册
        "register" -> {

        }

        "signin" -> {
             finish()
        }

        // 邀请
        "invite" -> {

        }
        // 发表广场内容
        "square_publish" -> {
            // The bean carries the matched code, so observers of "sendSquareMsg" can tell the
            // three publish codes apart; it is posted before finishOtherActivity runs.
            LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg")
                .post(TaskSelectPageBean(true, "square_publish"))
            val name = HomeActivity::class.java.name
            ActivityCollector.finishOtherActivity(name)
        }
        // 发表朋友圈内容
        "pyq_publish" -> {
            LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg")
                .post(TaskSelectPageBean(true, "pyq_publish"))
            val name = HomeActivity::class.java.name
            ActivityCollector.finishOtherActivity(name)
        }
        // 发表活动回复
        "activity_reg" -> {
            LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg")
                .post(TaskSelectPageBean(true, "activity_reg"))
            val name = HomeActivity::class.java.name
            ActivityCollector.finishOtherActivity(name)
        }
        // 点击积分页面
        "integral" -> {
            startActivity(Intent(this, IntegralActivity::class.java))
        }

        // 用户认证成功
        "authorize" -> {
            // Reuses this activity's own intent, with whatever extras it already holds, and only
            // retargets it at AuthenticationSuccessActivity.
            intent.setClass(this, AuthenticationSuccessActivity::class.java)
            startActivity(intent)
        }
        // 点击文章详情页面
        "articles" -> {
            isH5LoadingWeb = true
            // Unlike the other branches, building the intent and starting the activity are posted
            // to the UI thread.
            runOnUiThread {
                LogUtils.e("------------------" + userInfo.id)
                // The id goes out as text under "id", with a fixed title and type "article" for
                // NewsDetailsActivity.
                val id = userInfo.id.toString()
                val intent = Intent()
                intent.putExtra("id", id)
                intent.putExtra("title", "文章详情")
                intent.putExtra("type", "article")
                intent.setClass(this, NewsDetailsActivity::class.java)
                startActivity(intent)
            }
        }
        // 直播页面
        "live" -> {
            // 跳转直播
            LiveEventBus.get<Boolean>("clickTab").post(true)
            // Same order as the publish branches: event first, then finishOtherActivity; the video
            // branch is identical.
            val name = HomeActivity::class.java.name
            ActivityCollector.finishOtherActivity(name)
        }
        // 视频页面
        "video" -> {
            // 跳转视频
            LiveEventBus.get<Boolean>("clickTab").post(true)
            val name = HomeActivity::class.java.name
            ActivityCollector.finishOtherActivity(name)
        }
        else -> {

        }
    }
}
