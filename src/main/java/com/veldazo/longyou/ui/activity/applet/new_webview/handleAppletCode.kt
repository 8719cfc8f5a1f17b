/*
 * Sends an applet request to an app action chosen by its code string. Some codes post an event on
 * LiveEventBus and then close every activity except HomeActivity. Others open a screen or finish
 * this activity. "invite", "register" and any code that matches no branch do nothing.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import android.content.Intent

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.event_bus_bean.TaskSelectPageBean
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.my_integral.IntegralActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.utils.LogUtils

fun handleAppletCode(activity: NewAppletActivity, userAppLetBean: AppLetUserInfo) {
    // Codes are matched exactly, and there is no else branch.
    when (userAppLetBean.code) {
        "signin" -> {
            // "signin" closes only this applet activity and leaves the rest of the stack.
            activity.finish()
        }
        "video" -> {
            // "video" and "live" take the same steps: they post true on "clickTab" before the
            // other activities close.
            LiveEventBus.get<Boolean>("clickTab").post(true)
            ActivityCollector.finishOtherActivity(HomeActivity::class.java.name)
        }
        "live" -> {
            LiveEventBus.get<Boolean>("clickTab").post(true)
            ActivityCollector.finishOtherActivity(HomeActivity::class.java.name)
        }
        "articles" -> {
            // Set on the calling thread, before the posted UI-thread block runs.
            activity.isH5LoadingWeb = true
            // runOnUiThread runs the block at once on the main thread, or posts it there from any
            // other thread.
            activity.runOnUiThread {
                val id = userAppLetBean.id
                LogUtils.e("------------------$id")
                val intent = Intent()
                // The id goes as a string, so a null id becomes "null".
                intent.putExtra("id", id.toString())
                intent.putExtra("title", "文章详情")
                intent.putExtra("type", "article")
                intent.setClass(activity, NewsDetailsActivity::class.java)
                activity.startActivity(intent)
            }
        }
        "square_publish" -> {
            // This branch, "pyq_publish" and "activity_reg" post a TaskSelectPageBean on
            // "sendSquareMsg" that carries true and the matched code.
            LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg").post(TaskSelectPageBean(true, "square_publish"))
            ActivityCollector.finishOtherActivity(HomeActivity::class.java.name)
        }
        "pyq_publish" -> {
            LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg").post(TaskSelectPageBean(true, "pyq_publish"))
            ActivityCollector.finishOtherActivity(HomeActivity::class.java.name)
        }
        "authorize" -> {
            // Retargets the activity's own launch intent, so its extras go to
            // AuthenticationSuccessActivity and activity.intent is changed too.
            activity.intent.setClass(activity, AuthenticationSuccessActivity::class.java)
            activity.startActivity(activity.intent)
        }
        "activity_reg" -> {
            LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg").post(TaskSelectPageBean(true, "activity_reg"))
            ActivityCollector.finishOtherActivity(HomeActivity::class.java.name)
        }
        "invite" -> {

        }
        "register" -> {

        }
        "integral" -> {
            // Starts IntegralActivity with a new intent that has no extras.
            activity.startActivity(Intent(activity, IntegralActivity::class.java))
        }
    }

}
