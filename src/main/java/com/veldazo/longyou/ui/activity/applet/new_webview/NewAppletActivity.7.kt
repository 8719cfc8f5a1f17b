package com.veldazo.longyou.ui.activity.applet.new_webview

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.view_utils.MyTopBottomView
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.util.ArrayList

import unnamed.ToastUtils

/**
 * Hosts the applet WebView. Share results and location requests are answered back to the page
 * through javascript: URLs.
 */
class NewAppletActivity: BaseActivity(), UserMessageJs, IWXAPIEventHandler {



    lateinit var binding: ActivityAppletBinding


    //分享弹窗
    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View
    var clickCallback = ""
    var shareTitle = ""
    var shareText = ""

    var shareUrl = ""
    var shareImage = ""
    private var shareBitmapUrl: String? = null


    //this 创建分享弹窗
    private fun showShareDialog() {
        //1. new dialog弹窗  对象
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        // 2. 用LayoutInflater得到view
        val inflater = LayoutInflater.from(this)
        // 3. 加载要弹出的布局
        shareDialogView = inflater.inflate(R.layout.share_dialog_view, null)

        //微信分享
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            // shareBitmapUrl is read when the button is clicked, not when the dialog is built, so
            // later assignments still take effect.
            requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl)
        }

        //微信朋友圈分享
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, WechatMoments.Name, shareBitmapUrl)
        }
        //qq分享 share_qq
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, QQ.Name, shareBitmapUrl)
        }
        //微博
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<LinearLayout>(R.id.share_bottom_view).visibility = View.GONE
        //复制链接
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
            // 设置粘贴板
            val cmbCopy = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The current shareUrl is copied as plain text; an empty value is copied as an empty
            // string.
            cmbCopy.setPrimaryClip(ClipData.newPlainText("copy", shareUrl))
            ToastUtils.showShortToast("复制成功")
            shareDialog.dismiss()
        }
        //意见反馈
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
            val intent = Intent(this, IdeaFeedBackActivity::class.java)
            startActivity(intent)
            shareDialog.dismiss()
        }
        //保存图片
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img).setOnClickListener {
            shareDialog.dismiss()
        }

        //取消弹窗
        shareDialogView.findViewById<TextView>(R.id.share_close_dialog).setOnClickListener {
            shareDialog.dismiss()
        }
        // 4. 将布局设置给dialog
        shareDialog.setContentView(shareDialogView)

        // A Dialog created with an activity context has a window at this point, so the !! does not
        // throw here.
        val dialogWindow = shareDialog.window
        // 5. 获取当前Activity所在的窗体
        dialogWindow!!.let {
            // 6. 设置Dialog从窗体底部弹出
            it.setGravity(Gravity.BOTTOM)
            // 7. 获得窗体的属性
            val lp = it.attributes
            // 8. 设置窗体宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 10.给窗体设置属性
            it.attributes = lp
        }
        // show() can throw if the activity window is already gone. The failure is only logged and
        // no dialog appears.
        try {
            shareDialog.show()
        } catch (e: Exception) {
            LogUtils.e("-----------------_分享Dialog异常")
        }

    }


    //分享 url--》bitmap
    private fun requestWebPhotoBitmap(shareDialog: Dialog, shareType: String, imgUrl: String?) {
        LogUtils.e("----------分享平台：${shareType}")
        LogUtils.e("----------分享参数描述：$shareText")
        LogUtils.e("----------分享参数Title：$shareTitle")
        LogUtils.e("----------分享参数imaUrl：$imgUrl")
        // A literal "null" string counts as no image, the same as null or empty, so the bundled
        // logo is shared instead of a URL that cannot load.
        if (imgUrl.isNullOrEmpty() || imgUrl=="null" ) {
            val shareLogoBitmap: Bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            val shareState = ShareHelps.share(shareType,3, shareTitle, shareText, shareUrl, shareImage, shareLogoBitmap)
            LogUtils.e("------------------分享状态：$shareState")

            // The page is told the platform and code 200 through the function named in
            // clickCallback. The code does not depend on shareState.
            val result = """{"type":"${shareType}","code":200}"""
            binding.appLetWeb.loadUrl("javascript:$clickCallback($result)")
            shareDialog.dismiss()

        } else {
            // The image is loaded asynchronously. This branch does not dismiss the dialog itself;
            // the dialog is handed to the target together with the platform.
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(RequestWebPhotoBitmapTarget(shareType, this, shareDialog))
        }

    }


    //初始化地理位置权限
    private fun getPermission(callback: String) {
        // With the permission already held, getGPSInfo runs at once, even when callback is empty.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LogUtils.e("-----------有权限")
            getGPSInfo(callback)
        } else {
            //无权限
            val requestList = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // An empty callback means this is the first-time request. A grant then reloads the
            // WebView rather than reporting a position to the page.
            if (ListUtils.isEmpty(callback)) {
                //初始化权限申请

                val tipDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            savePositionPermission(requestList, callback)

                        } else {
                            //记录拒绝状态与时间
                            MkvConfig.limitsMv.encode("save_position", true)
                            MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                        }
                        dialog.dismiss()
                    }
                })
                TipDialogManage.showDialog(
                    tipDialog,
                    "权限告知:需要您同意以下权限,用于获取您当前地理位置",
                    "取消",
                    "开启"
                )


            } else {
                //判断如果用户永久拒绝
                if (MkvConfig.limitsMv.decodeBool("save_position")) {
                    val tiem = MkvConfig.limitsMv.decodeLong("save_position_time")
                    // This is the time in milliseconds since the stored refusal. The settings
                    // prompt is shown only when more than 10 has passed; otherwise only a log line
                    // is written.
                    if (System.currentTimeMillis() - tiem > 10 ) {
                        val tipDialog =
                            TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn) {
                                        //跳转应用设置页
                                        val intent = Intent()
                                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                        intent.data = Uri.fromParts("package", packageName, null)
                                        // The settings page's result comes back to
                                        // onActivityResult under request code 111112.
                                        startActivityForResult(intent, 111112)

                                    }
                                    dialog.dismiss()
                                }
                            })
                        TipDialogManage.showDialog(
                            tipDialog,
                            "权限告知:需要在系统“权限”中打开“位置信息”开关，用于获取您当前地理位置",
                            "取消",
                            "开启"
                        )

                    }else{
                        LogUtils.e("----------------拒绝权限小与48小时")
                    }
                } else {

                    val tipDialog =
                        TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                if (isBtn) {
                                    savePositionPermission(requestList, callback)

                                } else {
                                    //记录拒绝状态与时间
                                    MkvConfig.limitsMv.encode("save_position", true)
                                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                                }
                                dialog.dismiss()
                            }
                        })
                    TipDialogManage.showDialog(
                        tipDialog,
                        "权限告知:需要您同意以下权限,用于获取您当前地理位置",
                        "取消",
                        "开启"
                    )


                }
            }
        }
    }


    /**
     * 申请定位权限
     */
    private fun savePositionPermission(requestList: ArrayList<String>, callback: String) {
        PermissionX.init(this).permissions(requestList)
            .request { allGranted, grantedList, deniedList ->
                //allGranted 是否全部通过  deniedList 未允许的权限
                if (allGranted) {
                    //所有申请的权限都通过
                    LogUtils.e("------所有申请的权限都已通过-----")
                    // This mirrors the split in getPermission. Without a callback there is no page
                    // function to answer, so the page is reloaded to pick up the new permission.
                    if (ListUtils.isEmpty(callback)) {
                        binding.appLetWeb.reload()//刷新WebView
                    } else {
                        getGPSInfo(callback)
                    }
                } else {
                    //失败
                    //记录拒绝状态与时间
                    MkvConfig.limitsMv.encode("save_position", true)
                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                    LogUtils.e("---------------拒绝了权限")
                }
            }
    }







}
