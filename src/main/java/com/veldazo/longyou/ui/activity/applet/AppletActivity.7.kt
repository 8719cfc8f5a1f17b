package com.veldazo.longyou.ui.activity.applet

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import unnamed.ToastUtils

/**
 *
 * 小程序 界面 入口
 *
 */
class AppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {

    lateinit var binding: ActivityAppletBinding

    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View

    /**
     * Name of the page function that receives the share result; empty until the page sets it.
     */
    var clickCallback: String = ""
    var shareTitle: String = ""
    var shareText: String = ""
    var shareUrl: String = ""
    var shareImage: String = ""


    /**
     * Each call builds a new dialog and view and replaces the previous references held in these
     * fields.
     */
    private fun showShareDialog() {
        shareDialog = Dialog(this, R.style.BottomDialogStyle)

        shareDialogView =
            LayoutInflater.from(this).inflate(R.layout.share_dialog_view, null)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            requestWebPhotoBitmap(shareDialog,Wechat.Name,shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
            requestWebPhotoBitmap(shareDialog,WechatMoments.Name,shareBitmapUrl)

        }

        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
            requestWebPhotoBitmap(shareDialog,QQ.Name,shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        // The bottom row is hidden on this screen; only the buttons wired below are used.
        shareDialogView.findViewById<LinearLayout>(R.id.share_bottom_view).setVisibility(View.GONE)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
            val cm: ClipboardManager =
                this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("copy", shareUrl)
            cm.setPrimaryClip(clipData)
            ToastUtils.showShortToast("复制成功")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
            startActivity(Intent(this, IdeaFeedBackActivity::class.java))
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img).setOnClickListener {

            shareDialog.dismiss()
        }
        shareDialogView.findViewById<TextView>(R.id.share_close_dialog).setOnClickListener {
            shareDialog.dismiss()
        }
        shareDialog.setContentView(shareDialogView)

        // The dialog's window exists once content is set, which is why it is dereferenced without
        // a check.
        shareDialog.window!!.apply {
            setGravity(Gravity.BOTTOM)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // 重新设置，使宽高生效
            attributes = attributes
        }.also {
            // show() can throw when the activity window is no longer valid; the failure is only
            // logged and the dialog stays unshown.
            try {
                shareDialog.show()
            } catch (e: Exception) {
                LogUtils.e("-----------------_分享Dialog异常")
            }
        }
    }

    //远程网络图片
    private var shareBitmapUrl: String? = null

    /**
     * 分享：有网络图片时先加载图片再分享，否则使用本地图标分享
     */
    private fun requestWebPhotoBitmap(dialog: Dialog, s: String, imgUrl: String?) {

        LogUtils.e("----------分享平台：" + s)
        LogUtils.e("----------分享参数描述：" + shareText)
        LogUtils.e("----------分享参数Title：" + shareTitle)
        LogUtils.e("----------分享参数imaUrl：" + imgUrl)
        // The literal text "null" counts as no image, like null or empty, so a stringified null
        // from the page falls back to the bundled icon instead of going to Glide.
        if (imgUrl.isNullOrEmpty() || imgUrl == "null") {
            val bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            val shareStatus =
                ShareHelps.share(s, 3, shareTitle, shareText, shareUrl, shareImage, bitmap)

            LogUtils.e("------------------分享状态：" + shareStatus)
            // For platform name s this builds {"type":"<s>","code":200}, which becomes the single
            // argument to the page function.
            val s2 = "{\"type\":\"" + s+ "\",\"code\":200}"
            // clickCallback must name a global JavaScript function in the page; the call is a
            // javascript: URL, so the result reaches the page only through that name.
            binding.appLetWeb.loadUrl("javascript:${clickCallback}($s2)")
            dialog.dismiss()

        } else {
            // Glide loads asynchronously, so the dialog is handed to the target instead of being
            // dismissed here.
            val target = WebPhotoBitmapTarget(s, this, dialog)
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(target)
        }


    }

    /**
     * 获取权限
     */
    private fun getPermission(callback: String) {
        // when (true) runs the first branch whose condition holds, so an already granted
        // permission skips every prompt.
        when (true) {
            PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                LogUtils.e("-----------有权限")
                getGPSInfo(callback)
            }

            else -> {//定位权限
                val list = ArrayList<String>()
                if (Build.VERSION.SDK_INT >= 33) {
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                // An empty callback always gets the plain request prompt; a non-empty callback
                // first checks whether location was refused before.
                if (ListUtils.isEmpty(callback)) {
                    val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            if (isBtn) {
                                //申请权限
                                savePositionPermission(list,callback)
                            } else {
                                // Records the refusal and its time; the non-empty-callback branch
                                // reads both to choose between the settings prompt and a new
                                // request.
                                MkvConfig.limitsMv.encode("save_position", true)
                                MkvConfig.limitsMv.encode(
                                    "save_position_time",
                                    System.currentTimeMillis()
                                )
                            }
                            dialog.dismiss()
                        }
                    })
                    TipDialogManage.showDialog(
                        dialog,
                        "权限告知:需要您同意以下权限,用于获取您当前地理位置", "取消", "开启"
                    )
                } else{
                    val time = MkvConfig.limitsMv.decodeLong("save_position_time")
                    // After a stored refusal the runtime request is not repeated; the user is sent
                    // to the app's system settings page instead.
                    if (MkvConfig.limitsMv.decodeBool("save_position")) {
                        if (System.currentTimeMillis() - time > 10L) {
                            val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn) {
                                        val intent = Intent()
                                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                        // The "package" scheme with this package name opens this
                                        // app's own details page; 111112 identifies the result
                                        // when the user returns.
                                        intent.data = Uri.fromParts("package", packageName, null)
                                        startActivityForResult(intent, 111112)
                                    }
                                    dialog.dismiss()
                                }
                            })
                            TipDialogManage.showDialog(
                                dialog,
                                "权限告知:需要在系统“权限”中打开“位置信息”开关，用于获取您当前地理位置", "取消", "开启"
                            )
                        } else {
                            LogUtils.e("----------------拒绝文件权限小与48小时")
                        }
                    } else {
                        val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                if (isBtn) {
                                    //申请权限
                                    savePositionPermission(list,callback)
                                } else {
                                    MkvConfig.limitsMv.encode("save_position", true)
                                    MkvConfig.limitsMv.encode(
                                        "save_position_time",
                                        System.currentTimeMillis()
                                    )
                                }
                                dialog.dismiss()
                            }
                        })
                        TipDialogManage.showDialog(
                            dialog,
                            "权限告知:需要您同意以下权限,用于获取您当前地理位置", "取消", "开启"
                        )
                    }
                }


            }
        }
    }

    /**
     * 申请定位权限
     */
    private fun savePositionPermission(list: ArrayList<String>, callback: String) {
        PermissionX.init(this@AppletActivity)
            .permissions(list)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    LogUtils.e("------所有申请的权限都已通过-----")
                    // Without a callback the page is reloaded so it can query location again; with
                    // one, the waiting page function is answered directly.
                    if (ListUtils.isEmpty(callback)) {
                        binding.appLetWeb.reload()
                    } else {
                        getGPSInfo(callback)
                    }
                } else {
                    // A denial in the system dialog is recorded the same way as tapping cancel in
                    // the tip dialog.
                    MkvConfig.limitsMv.encode("save_position", true)
                    MkvConfig.limitsMv.encode("save_position_time", System.currentTimeMillis())
                    LogUtils.e("---------------拒绝了权限")
                }
            }
    }
}
