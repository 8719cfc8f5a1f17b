package com.veldazo.longyou.jpush_share

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.my_message.MessageActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

import unnamed.ToastUtils

/**
 * Only arrived and opened notifications trigger actions. Every other callback just logs what it
 * receives.
 */
class MyJPushReceiver : JPushMessageReceiver() {

    private var appTipNum: Int = 0
    private val gson =Gson()
    /**
     * 接收自定义消息
     */
    override fun onMessage(context: Context?, messsge: CustomMessage?) {
        LogUtils.e("---------接收自定义的消息回调--自定义内容---$messsge")
        LogUtils.e("---------接收自定义的消息回调--自定义内容---" + messsge?.extra)
        LogUtils.e("----------接收自定义的消息回调--自定义标题---" + messsge?.title)
    }

    /**
     * 注册回调
     */
    override fun onRegister(context: Context?, registrationId: String?) {
        LogUtils.e("----onRegister：$context----$registrationId")
    }

    /**
     * 打开了通知栏消息
     * */
    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage?
    ) {
        LogUtils.e("--------点击了通知栏onNotifyMessageOpened---$message")
        // The extras JSON must carry pattern, targetType, id, title and link keys named as in
        // MyJPushBean.
        val bean = gson.fromJson(message?.notificationExtras, MyJPushBean::class.java)

        // Every tracked activity is closed before any branch is chosen. The pushed screen then
        // opens on a fresh stack rooted at HomeActivity.
        ActivityCollector.finishAll()

        val startHome = Intent(context, HomeActivity::class.java)
        // A receiver context has no activity task, so NEW_TASK is needed to start the first
        // activity of the stack.
        startHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        LogUtils.e("----------------_点击类型：---"+bean.pattern)
        // The activities are already finished here. If this check fails, only a toast appears and
        // no screen is opened.
        if(!ListUtils.isEmpty(bean.pattern)){
            try {
                // A pattern or targetType that matches no branch starts nothing. Exceptions thrown
                // inside the branches are caught and not rethrown.
                when (bean.pattern) {
                    "indep" -> {
                        // startActivities puts HomeActivity beneath the target, so Back from the
                        // target returns to home.
                        ContextCompat.startActivities(
                            context, arrayOf(
                                startHome,
                                Intent().also {
                                    it.setClass(context, MessageActivity::class.java)
                                }
                            )
                        )
                    }
                    "all" -> {

                        LogUtils.e("----------------_All中的类型：---"+bean.targetType)
                        when (bean.targetType) {
                            "article" -> {

                                // Records the open event with the message id and article id before
                                // navigating to the article.
                                GsManagerUtils.buryingPoint(
                                    "40001",
                                    "推送消息打开",
                                    "推送打开",
                                    "通知栏",
                                    null,
                                    null,
                                    null,
                                    message?.msgId.toString(),
                                    null,
                                    null,
                                    bean.title.toString(),
                                    "C01",
                                    null,
                                    bean.id
                                )

                                val goToArticleIds = Intent().also {
                                    it.putExtra("id", bean.id)
                                    it.putExtra("title", bean.title)
                                    it.putExtra("type", "article")
                                    it.setClass(context, NewsDetailsActivity::class.java)
                                }
                                ContextCompat.startActivities(context, arrayOf(startHome,goToArticleIds))
                            }   //文章详情的界面
                            "link" -> {
                                //跳转外链
                                GsManagerUtils.buryingPoint(
                                    "40001",
                                    "推送消息打开",
                                    "推送打开",
                                    "通知栏",
                                    null,
                                    null,
                                    null,
                                    message?.msgId.toString(),
                                    null,
                                    null,
                                    bean.title.toString(),
                                    "C01",
                                    null,
                                    bean.id
                                )
                                // All backslashes are removed from the link, so "a\/b" becomes
                                // "a/b".
                                val  url = bean.link.replace("\\","")
                                LogUtils.e("-----------------外链地址："+url)

                                val goToOutILink = Intent().also {
                                    it.putExtra("url", url)
                                    it.putExtra("title", bean.title)
                                    it.setClass(context, AppletActivity::class.java)
                                }
                                ContextCompat.startActivities(context,arrayOf(startHome,goToOutILink))

                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        else{
            ToastUtils.showShortToast("推送类型不存在")

        }
    }

    /**
     * 接收到推送下来的通知
     */
    override fun onNotifyMessageArrived(
        context: Context?,
        message: NotificationMessage?
    ) {
        LogUtils.e("----------接收到通知$message")

            val bean = gson.fromJson(message?.notificationExtras, MyJPushBean::class.java)

            // Only "indep" notifications act on arrival. "all" notifications are handled only when
            // opened.
            when(bean.pattern){
                "indep"->{
                    LogUtils.e("-----------------"+ MkvConfig.loginMsg.decodeString("token"))
                    // A missing token becomes the text "null" through toString, so the new-message
                    // flag is set only when a token is stored.
                    if(MkvConfig.loginMsg.decodeString("token").toString()!="null"){
                        // Both the bus event and the stored MkvConfig flag are set. Observers and
                        // later reads of pushMsg then see the same state.
                        LiveEventBus.get<Boolean>("pushMsg").post(true)
                        MkvConfig.isPushMsg = true
                    }
                }
                "all"->{
                }
            }

    }

    /**
     * 通知消失
     */
    override fun onNotifyMessageDismiss(
        context: Context?,
        message: NotificationMessage?
    ) {

        LogUtils.e("----onNotifyMessageDismiss---" + message)

    }


    override fun onNotifyMessageUnShow(
        context: Context?,
        message: NotificationMessage?
    ) {
        LogUtils.e("----onNotifyMessageDismiss---" + message)
    }

    //长连接状态的回调
    override fun onConnected(context: Context?, isConnected: Boolean) {

        LogUtils.e("----onConnected---" + isConnected)
    }

    override fun onCommandResult(p0: Context?, p1: CmdMessage?) {
        LogUtils.e("----onCommandResult---" + p1)

    }

    override fun onTagOperatorResult(p0: Context?, p1: JPushMessage?) {
        LogUtils.e("----onTagOperatorResult---" + p1)
    }

    override fun onCheckTagOperatorResult(p0: Context?, p1: JPushMessage?) {
        LogUtils.e("----onCheckTagOperatorResult" + p1)
    }

    override fun onAliasOperatorResult(p0: Context?, p1: JPushMessage?) {
        LogUtils.e("---------onAliasOperatorResult----" + p1 +"----"+p1?.alias)
    }

    override fun onMobileNumberOperatorResult(p0: Context?, p1: JPushMessage?) {
        LogUtils.e("----onMobileNumberOperatorResult" + p1)
    }

    override fun onNotificationSettingsCheck(
        p0: Context?,
        p1: Boolean,
        p2: Int
    ) {
        // The base implementation runs first, and the result is logged after it.
        super.onNotificationSettingsCheck(p0, p1, p2)
        LogUtils.e("----[onNotificationSettingsCheck] isOn:$p1,source:$p2")
    }
}
