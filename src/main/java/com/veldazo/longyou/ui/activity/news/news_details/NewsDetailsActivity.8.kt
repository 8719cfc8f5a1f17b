package com.veldazo.longyou.ui.activity.news.news_details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.view_utils.MyTopBottomView
import kotlin.jvm.internal.Ref
import unnamed.ToastUtils

class NewsDetailsActivity : BaseActivity(), NetworkChangeReceiver.MyCallback {

    private var ids: String = ""
    private var channelClassId: String = ""
    private var channelClassName: String = ""
    private var activityId: String = ""//活动id
    private var isBury = false//是否埋点出去

    //分享相关
    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View
    private var shareTitle = ""
    private var shareText = ""
    private var shareUrl = ""
    private var shareImage = ""
    private var shareBitmapUrl = ""
    private var posterImg = ""

    //参与活动表单
    private val addActivityParams = HashMap<String, Any>()
    private fun confirmActivityForm(
        ed1: Ref.ObjectRef<EditText>,
        ed2: Ref.ObjectRef<EditText>,
        bottomDialog: Dialog
    ) {
        LogUtils.e("-------${ed1.element.text.toString().trim()}")
        LogUtils.e("-------${ed2.element.text.toString().trim()}")
        // Both name and phone must be non-blank after trimming. Otherwise only a toast is shown
        // and the form dialog stays open for correction.
        if (ed1.element.text.toString().trim().isNotEmpty() && ed2.element.text.toString()
                .trim().isNotEmpty()
        ) {
            // The map is a reused field, so it is cleared first; keys from an earlier submission
            // must not leak into this request.
            addActivityParams.clear()
            addActivityParams["activity_id"] = activityId
            addActivityParams["username"] = ed1.element.text.toString().trim()
            addActivityParams["phone"] = ed2.element.text.toString().trim()
            val param = MapParameterToJson.mapToJson(addActivityParams)
            // The form dialog is closed before the request starts, so a failed request does not
            // leave it on screen.
            bottomDialog.dismiss()
            addActivity(param)
        } else {
            ToastUtils.showShortToast("姓名手机号不能为空")
        }
    }

    private fun showShareDialog() {
        // A new Dialog is created on every call. The click listeners read the field, so they
        // always dismiss the most recent dialog.
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        val inflate = LayoutInflater.from(this)
        shareDialogView = inflate.inflate(R.layout.share_dialog_view, null)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend)
            .setOnClickListener {
                requestWebPhotoBitmap(shareDialog, WechatMoments.Name, shareBitmapUrl)
            }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, QQ.Name, shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("copy", shareUrl)
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShortToast("复制成功")
            // The copy-link event is reported only when isBury is set. The clipboard copy happens
            // either way.
            if (isBury) {
                GsManagerUtils.buryingPoint(
                    "A0030",
                    "复制链接",
                    null,
                    "新闻详情页",
                    shareUrl,
                    null,
                    null,
                    ids,
                    channelClassId,
                    channelClassName,
                    shareTitle,
                    "C01"
                )
            }
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
            startActivity(Intent(this, IdeaFeedBackActivity::class.java))
            shareDialog.dismiss()
        }

        //保存图片
        val shareSaveImg = shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img)
        // An empty posterImg means there is no poster, so the save-image entry is hidden.
        if (posterImg == "") {
            shareSaveImg.visibility = View.GONE
        } else {
            shareSaveImg.visibility = View.VISIBLE
        }
        shareSaveImg.setOnClickListener {
            showPosterDialog()
            shareDialog.dismiss()
        }

        shareDialogView.findViewById<TextView>(R.id.share_close_dialog)
            .setOnClickListener { shareDialog.dismiss() }
        shareDialog.setContentView(shareDialogView)
        val window = shareDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes

        // Full width with wrapped height, anchored to the bottom, so the dialog shows as a bottom
        // sheet.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        shareDialog.show()
    }

    private fun requestWebPhotoBitmap(dialog: Dialog, share: String, imgUrl: String?) {
        // With no image URL, the app's own icon resource is shared as the thumbnail and the dialog
        // is closed here. In the other branch the dialog is handed to the Glide target and is not
        // closed by this method.
        if (imgUrl.isNullOrEmpty()) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(
                share,
                3,
                shareTitle,
                shareText,
                shareUrl,
                shareImage,
                bitmap,
                ids,
                channelClassId,
                channelClassName
            )
            // decodeString can return null, and null.toString() gives "null", so the share task is
            // only fetched when a token is stored. That fetch defaults targetId to ids.toLong(),
            // which throws NumberFormatException if ids is empty or not numeric.
            if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
                getShareTaskMsg()
            }
            dialog.dismiss()
        } else {
            // Glide loads the bitmap asynchronously, so nothing after this call can rely on the
            // image being ready.
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(
                    WebPhotoTarget(
                        share,
                        this,
                        dialog
                    )
                )
        }

    }

    //关注
    private fun followLyh(lyhId: String) {
        launchAndCollect({ getMViewModel().followLyh(lyhId) }) {
            onSuccess = FollowLyhSuccess
            onFailed = FollowLyhFailed
            onDataEmpty = FollowLyhDataEmpty(this@NewsDetailsActivity)
        }
    }

    //取消关注
    private fun followLyhNot(lyhId: String) {
        launchAndCollect({ getMViewModel().followLyhNot(lyhId) }) {
            onSuccess = FollowLyhNotSuccess
            onFailed = FollowLyhNotFailed
            onDataEmpty = FollowLyhNotDataEmpty(this@NewsDetailsActivity)
        }
    }

    //获取分享任务数据
    private fun getShareTaskMsg(code: String = "share", targetId: Long = ids.toLong()) {
        launchAndCollect(
            { getMViewModel().getShareTaskMsg(code, targetId) },
            ShareTaskMsgHandler
        )
    }
}
