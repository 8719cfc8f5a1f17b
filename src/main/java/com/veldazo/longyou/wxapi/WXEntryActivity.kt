/*
 * Receives the callbacks that WeChat sends back to the app and turns them into app events. On
 * creation and on each new intent, a WeChat API object is built and given the intent, which
 * dispatches to onReq or onResp here. onResp logs payment outcomes and posts a successful login
 * code to the "wxLogin" LiveEventBus channel. It finishes the activity for any other response and
 * after a mini-program result.
 */
package com.veldazo.longyou.wxapi

import android.content.Intent
import android.os.Bundle

import cn.jiguang.share.wechat.WeChatHandleActivity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : WeChatHandleActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.e("--------------微信回调" + intent)
        // Updates the stored intent so later reads of intent return this newest callback rather
        // than the one that started the activity.
        setIntent(intent)
        var api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    override fun onReq(req: BaseReq?) {

    }

    //微信返回的结果回调到onResp方法
    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                0 -> LogUtils.e("------------------微信支付：0《——》成功")
                -1 -> LogUtils.e("------------------微信支付：-1《——》错误:" + resp.errStr)
                -2 -> LogUtils.e("------------------微信支付：-2《——》取消支付")
            }
        }
        LogUtils.e("--------------------code__" + (resp.errCode))
        // Only a successful auth response carries a login code; every other response, including a
        // successful payment, finishes the activity here.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp) {
            val response: SendAuth.Resp = resp
            var code = response.code
            LogUtils.e("-------------------")
            LiveEventBus.get<String>("wxLogin").post(code)
        }else{
            finish()
        }

        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast depends on the mini-program type constant always arriving with this
            // response class.
            val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp
            val extMsg =
                launchMiniProgramResp.extMsg
            LogUtils.e("------------------微信小程序: $extMsg")
            finish()

        }

    }
}
