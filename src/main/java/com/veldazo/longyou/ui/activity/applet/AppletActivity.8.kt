package com.veldazo.longyou.ui.activity.applet

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import java.io.File
import unnamed.ToastUtils

class AppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {

    internal lateinit var binding: ActivityAppletBinding

    private lateinit var payDialog: android.app.Dialog
    private lateinit var payDialogView: View

    internal val mGson = Gson()
    internal var files: MutableList<File> = ArrayList()


    internal var clickCallback: String? = ""


    private fun isWxAppInstalled(): Boolean {
        var api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(MkvConfig.wxAppId)
        if (!api.isWXAppInstalled) {
            ToastUtils.showShortToast("请先安装微信"); //如果没有安装，则弹出Toast。
            return false
        }
        return true

    }

    private fun checkAliPayInstalled(): Boolean {
        // 判断是否有应用能处理支付宝的 URI scheme
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(packageManager)
        return componentName != null
    }

    private fun selectPay(callbackFun: String) {
        payDialog = Dialog(this, R.style.BottomDialogStyle)
        var layoutInflater = LayoutInflater.from(this)
        payDialogView = layoutInflater.inflate(R.layout.pay_dialog, null)
        payDialogView.findViewById<TextView>(R.id.zfb).setOnClickListener(View.OnClickListener {
            LogUtils.e("-------支付宝")
            val data = AppLetSelectPayBean(1, 200)
            val toJson = mGson.toJson(data)
            val callbackStr = "${callbackFun}(${toJson})"
            LogUtils.e("---------------${callbackStr}")
            runOnUiThread{
                binding.appLetWeb.loadUrl("javascript:${callbackStr}")
                LogUtils.e("-----------")
            }
            payDialog.dismiss()
        })
        payDialogView.findViewById<TextView>(R.id.wx).setOnClickListener(View.OnClickListener {
            LogUtils.e("-------微信")
            val data = AppLetSelectPayBean(2, 200)
            val toJson = mGson.toJson(data)
            val callbackStr = "${callbackFun}(${toJson})"
            runOnUiThread{
                binding.appLetWeb.loadUrl("javascript:${callbackStr}")
            }
            payDialog.dismiss()
        })



        payDialog.setContentView(payDialogView)
        val window = payDialog.window
        window!!.setGravity(Gravity.BOTTOM)

        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置window属性
        window.attributes = params

        payDialog.show()
    }

    /**
     * 微信支付回调
     */
    override fun onResp(resp: BaseResp?) {
        LogUtils.e("-------------微信支付结果回调")
        if (resp != null) {
            if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                LogUtils.e("-------------${resp.errCode}")
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        LogUtils.e("----------支付成功")
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        LogUtils.e("----------取消支付")
                    }
                    BaseResp.ErrCode.ERR_COMM -> {
                        LogUtils.e("----------支付失败")
                    }
                }
            }

        }
    }

    /**
     * 应用收藏
     */
    private fun appCollect(params: RequestBody) {
        launchAndCollect(this, flow = {
            mViewModel.appCollect(params)
        })
        {
            setOnSuccess { }
            setOnFailed { _, _ -> }
            setOnDataEmpty { }
        }
    }

    /**
     * 应用取消收藏
     */
    private fun appUnCollect(id: String) {
        launchAndCollect(this, flow = {
            mViewModel.appUnCollect(id)
        })
        {
            setOnSuccess { }
            setOnFailed { _, _ -> }
            setOnDataEmpty { }
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111112) {
            if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                LogUtils.e("-----------有权限")
                getGPSInfo(positionCallback)
            }
            return
        }
        files.clear()

        if (resultCode == RESULT_OK) {
            if (requestCode == 2000 && data != null) {
                if (data.data != null) {
                    LogUtils.e("-----------${data.data}")
                    val data1 = data.data

                    LogUtils.e("------------" + UriTofilePath.getFilePathByUri(this, data1))
                } else {
                    val clipData = data.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            LogUtils.e(
                                "------------" + UriTofilePath.getFilePathByUri(
                                    this, clipData.getItemAt(i).uri
                                )
                            )
                            files.add(
                                File(
                                    UriTofilePath.getFilePathByUri(
                                        this,
                                        clipData.getItemAt(i).uri
                                    )
                                )
                            )
                        }

                        val result = JSONObject()
                        result.put("code", 200)
                        val array= JSONArray()
                        files.forEach {
                            var ju=JSONObject()
                            ju.put("address",it)
                            array.put(ju)
                        }
                        result.put("data",array)
                        result.put("message","成功")

                        binding.appLetWeb.loadUrl("javascript:${clickCallback}(${result})")
                    }
                }
            } else if (requestCode == 1001 && data != null) {
                if (data.getStringExtra("dataFromReceive") != null) {
                    val data = AppLetScanBean(200, "成功", "${data.getStringExtra("dataFromReceive")}")
                    val toJson = mGson.toJson(data)
                    val str = scanCallback + "(${toJson})"
                    binding.appLetWeb.loadUrl("javascript:${str}")
                } else {
                    val result = CameraScan.parseScanResult(data)
                    LogUtils.e("-----------扫一扫返回结果$result")
                    val data = AppLetScanBean(200, "成功", "${result}")
                    val toJson = mGson.toJson(data)
                    val str = scanCallback + "(${toJson})"
                    binding.appLetWeb.loadUrl("javascript:${str}")
                }


            }else if (requestCode == 10010 && data != null) {
                LogUtils.e("----------------h5原生文件选择"+data.getData())
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    return
                }
                var result: Uri? = if (resultCode != RESULT_OK) {
                    null
                } else {
                    data.getData()//返回文件的Uri


                }
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data)
                } else {
                    if (uploadMessage != null) {
                        uploadMessage!!.onReceiveValue(result)
                        uploadMessage = null
                    }
                }

            }
        }
        else if (requestCode == 2000) {
            binding.appLetWeb.loadUrl("javascript:${clickCallback}({\"code\":400,\"message\":\"取消\"})")
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
        }
    }

    // 地图传制经纬度回调js
    private var positionCallback: String? = null

    // 扫一扫传制扫描结果回调js
    private var scanCallback: String? = null

    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null


}
