package com.veldazo.longyou.ui.activity.applet.new_webview

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.TextView
import com.google.gson.Gson
import com.king.zxing.CameraScan
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppLetScanBean
import com.veldazo.longyou.ui.activity.applet.AppLetSelectPayBean
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.UriTofilePath
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ToastUtils
import java.io.File


class NewAppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {

    /**
     * 创建Dialog
     */
    private lateinit var payDialog: Dialog

    private lateinit var payDialogView: View
    private fun isWxAppInstalled(): Boolean {
        val mWxApi = WXAPIFactory.createWXAPI(this, null)
        mWxApi.registerApp(MkvConfig.wxAppId)
        val isWxAppInstalled = mWxApi.isWXAppInstalled
        if (!isWxAppInstalled) {
            ToastUtils.showShortToast("请先安装微信")
        }
        return isWxAppInstalled
    }
    /**
     * 检测支付宝是否安装
     */
    private fun checkAliPayInstalled(): Boolean {
        val uri: Uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName: ComponentName? = intent.resolveActivity(getPackageManager())
        return componentName != null
    }



    /**
     * 选择支付方式
     */
    private fun selectPay(callbackFun: String) {
        payDialog = Dialog(this, R.style.BottomDialogStyle)
        payDialogView = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null)
        payDialogView.apply {
            findViewById<TextView>(R.id.zfb).setOnClickListener {
                LogUtils.e("-------支付宝")

                val json = mGson.toJson(
                    AppLetSelectPayBean(
                        1,
                        200
                    )
                )
                val callbackStr = callbackFun + "($json)"
                LogUtils.e("---------------" + callbackStr)
                runOnUiThread {
                    binding.appLetWeb.loadUrl(
                        "javascript:" + callbackStr
                    )
                    LogUtils.e("-----------")

                }
                payDialog.dismiss()
            }

            findViewById<TextView>(R.id.wx).setOnClickListener {
                LogUtils.e("-------微信")

                val json = mGson.toJson(
                    AppLetSelectPayBean(
                        2,
                        200
                    )
                )
                val callbackStr = callbackFun + "($json)"
                runOnUiThread {
                    binding.appLetWeb.loadUrl(
                        "javascript:" + callbackStr
                    )
                }
                payDialog.dismiss()
            }
        }
        payDialog.apply {
            setContentView(payDialogView)
            window!!.let {
                it.setGravity(Gravity.BOTTOM)
                it.attributes = it.attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            show()
        }
    }
    /**
     * 微信支付回调
     */

    override fun onResp(resp: BaseResp?) {
        LogUtils.e("-------------微信支付结果回调")
        if (resp != null) {
            if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                LogUtils.e("-------------" + resp.errCode)
                when (resp.errCode) {
                    0 -> {
                        LogUtils.e("----------支付成功")

                    }
                    -1 -> {
                        LogUtils.e("----------支付失败")

                    }
                    -2 -> {
                        LogUtils.e("----------取消支付")

                    }
                    else -> {}
                }
            }
        }
    }
    //收藏数据
    private fun appCollect(params: RequestBody) {
        launchAndCollect(
            {
                getMViewModel().appCollect(
                    params
                )
            },
            {
                onSuccess = AppCollectSuccess(
                    this@NewAppletActivity
                )
                onFailed = AppCollectFailed
                onDataEmpty = AppCollectDataEmpty
            })
    }
    //取消收藏数据
    private fun appUnCollect(id: String) {
        launchAndCollect(
            {
                getMViewModel().appUnCollect(
                    id
                )
            },
            {
                onSuccess = AppUnCollectSuccess
                onFailed = AppUnCollectFailed(
                    this@NewAppletActivity
                )
                onDataEmpty = AppUnCollectEmpty(
                    this@NewAppletActivity
                )
            })
    }
    private lateinit var binding: ActivityAppletBinding
    var files: MutableList<File> = mutableListOf()
    var clickCallback: String? = null
    private var scanCallback: String? = null
    private var positionCallback: String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111112) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                LogUtils.e("-----------有权限")
                getGPSInfo(positionCallback)
            }

        } else {
            files.clear()
            if (Activity.RESULT_OK == resultCode) {
                if (requestCode == 2000 && data != null) {
                    //选择图片
                    data.data?.let {
                        LogUtils.e("-----------" + data.data)
                        LogUtils.e("------------" + UriTofilePath.getFilePathByUri(this, it))
                    } ?: run {
                        val count: ClipData? = data.clipData
                        count?.let { img ->
                            for (i in 0 until img.itemCount) {
                                LogUtils.e("------------" + UriTofilePath.getFilePathByUri(this, img.getItemAt(i).uri))
                                files.add(

                                    File(
                                        UriTofilePath.getFilePathByUri(
                                            this,
                                            img.getItemAt(i).uri
                                        )
                                    )
                                )
                            }
                            val jsonObject = JSONObject()
                            jsonObject.put("code", 200)
                            val jsonArray = JSONArray()
                            for (item in files) {
                                val data = JSONObject()
                                data.put("address", item as Any?)
                                jsonArray.put(data)
                            }
                            jsonObject.put("data", jsonArray)
                            jsonObject.put("message", "成功")
                            binding.appLetWeb.loadUrl(
                                "javascript:" + clickCallback + "(" + jsonObject + ")"
                            )
                        }
                    }
                } else if (requestCode == 1001 && data != null) {
                    val result = CameraScan.parseScanResult(data)
                    LogUtils.e("-----------扫一扫返回结果" + result)
                    val json = mGson.toJson(
                        AppLetScanBean(
                            200,
                            "成功",
                            result.toString()
                        )
                    )
                    val callbackStr = scanCallback + "($json)"
                    binding.appLetWeb.loadUrl(
                        "javascript:" + callbackStr
                    )
                } else if (requestCode == 10010 && data != null) {
                    //H5原生文件上传
                    LogUtils.e("----------------h5原生文件选择" + data.data)
                    if (uploadMessage == null && uploadMessageAboveL == null) {
                        return
                    }
                    var result: Uri? = null
                    if (resultCode == RESULT_OK) {
                        result = data.data
                    }
                    if (uploadMessageAboveL != null) {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    } else if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(result)
                        uploadMessage = null
                    }
                }
            } else if (requestCode == 2000) {
                binding.appLetWeb.loadUrl(
                    "javascript:" + clickCallback + "({\"code\":" +
                        400 + ",\"message\":\"" + "取消" + "\"})"
                )
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL!!.onReceiveValue(null)
            }
        }
    }
    private var uploadMessage: ValueCallback<Uri?>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri?>?>? = null
    private val mGson = Gson()
}
