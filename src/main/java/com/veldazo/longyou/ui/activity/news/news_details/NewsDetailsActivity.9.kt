package com.veldazo.longyou.ui.activity.news.news_details

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView

import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.exoplayer2.ExoPlayer
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityNewsDetailsBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.ui.activity.news.read_pdf.ReadPdfActivity
import com.veldazo.longyou.utils.CodeBitmap
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.view_utils.MyTopBottomView
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.math.BigDecimal

import unnamed.ToastUtils

class NewsDetailsActivity : BaseActivity(), NetworkChangeReceiver.MyCallback {
    private lateinit var binding: ActivityNewsDetailsBinding
    private var isBury = false//是否已阅读，如果没有阅读，直接返回不走阅读埋点
    private var ids = ""//新闻ID
    private var channelClassId = ""//栏目ID
    private var channelClassName = ""//栏目名称
    private var shareTitle: String? = ""//标题
    private var shareUrl: String? = ""//分享链接
    private var detailsType: String? = ""//新闻类型
    private var posterImg: String? = ""//新闻封面
    private var posterTitle: String? = ""//新闻标题
    private var posterName: String? = ""//新闻来源
    private var postertime: String? = ""//新闻阅读时间
    private var posterReadNum: String? = ""//新闻阅读量

    private lateinit var exoPlayer: ExoPlayer //播放器

    /**
     * 页面停留埋点
     */
    private var eventPagePercent = BigDecimal(0.0)//页面停留百分比

    private lateinit var eventPagePercentValues: Number

    override fun onPause() {
        super.onPause()
        // Video pages always report a stay ratio of 0, whatever was scrolled.
        if (detailsType == "video") {
            eventPagePercentValues = 0
        } else {
            // The stay ratio is capped at 1 before reporting: anything equal to or above 1 is sent
            // as the Int 1, otherwise the BigDecimal itself, which is why the target is typed
            // Number.
            val compareTo = eventPagePercent.compareTo(BigDecimal(1))
            if (compareTo > 0) {
                LogUtils.e("---------------BigDecimal大于int值")
                eventPagePercentValues = 1
            } else if (compareTo == 0) {
                eventPagePercentValues = 1
            } else {
                eventPagePercentValues = eventPagePercent
            }
        }
        // Nothing is reported unless the page was marked as read, so leaving early skips the stay
        // event.
        if (isBury) {
            GsManagerUtils.stopTime(
                "APS0010",
                "页面停留时长",
                null,
                "新闻详情页",
                shareUrl.toString(),
                null,
                null,
                ids,
                channelClassId, channelClassName,
                shareTitle.toString(),
                "C01",
                eventPagePercentValues
            )
        }
    }

    private lateinit var videoPlayState: VideoPlayer

    override fun onBackPressed() {
        LogUtils.e("-------------${requestedOrientation}")
        LogUtils.e("-------------0")
        // requestedOrientation 0 is landscape, so back leaves full-screen video first and only a
        // second press in portrait closes the page.
        if (requestedOrientation == 0) {
            onSwitchScreenOrientation()
        } else {
            finish()
        }
    }

    private fun showPosterDialog() {
        val bottomSheetDialog =
            Dialog(this@NewsDetailsActivity, R.style.BottomDialogStyle)
        val view =
            LayoutInflater.from(this@NewsDetailsActivity).inflate(R.layout.poster_view, null)
        val closePoster = view.findViewById<TextView>(R.id.close_poster)//关闭
        closePoster.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val posterLayout = view.findViewById<View>(R.id.poster_scroll)//海报布局
        val posterTitles = view.findViewById<TextView>(R.id.poster_title)//标题
        val posterNames = view.findViewById<TextView>(R.id.poster_name)//来源
        val postertimes = view.findViewById<TextView>(R.id.poster_time)//时间
        val posterReadNums = view.findViewById<TextView>(R.id.poster_read)//阅读量
        val poster_shareLogo = view.findViewById<ImageView>(R.id.poster_app_code)//二维码
        poster_shareLogo.setImageBitmap(
            CodeBitmap.createQRCodeBitmap(
                if (ListUtils.isEmpty(
                        MkvConfig.downloadAppUrl.decodeString(
                            "appAddress"
                        )
                    )
                ) shareUrl else MkvConfig.downloadAppUrl.decodeString(
                    "appAddress"
                ), 100, 100, "UTF-8", "L", "1",
                Color.BLACK, Color.WHITE, null
            )
        )
        val poster_shareWechat = view.findViewById<MyTopBottomView>(R.id.wechat)//微信好友
        val poster_shareWechatFriend = view.findViewById<MyTopBottomView>(R.id.wechat_friend)//朋友圈
        val poster_shareQQ = view.findViewById<MyTopBottomView>(R.id.qq)//qq
        val poster_shareWB = view.findViewById<MyTopBottomView>(R.id.wb)//新浪微博
        posterTitles.text = posterTitle
        // A source stored as the literal text "null" leaves the layout's default text in place.
        if (posterName != "null") {
            posterNames.text = posterName
        }
        postertimes.text = postertime
        posterReadNums.text = posterReadNum
        val videoImg = view.findViewById<ImageView>(R.id.video_img)
        val play_icon = view.findViewById<ImageView>(R.id.video_play_icon)

        GlideUtils.loadImg(this@NewsDetailsActivity, posterImg, videoImg)
        if (detailsType == "video") {
            play_icon.setVisibility(View.VISIBLE)
        } else {
            play_icon.setVisibility(View.GONE)
        }

        val saveBitMap = view.findViewById<MyTopBottomView>(R.id.save_bitmap)
        saveBitMap.setOnClickListener {
            setShowLoading()
            val poster_bitmap_save = getBitmapByView(posterLayout as NestedScrollView)
            if (FileUtils.saveBitmapToAlbum(this@NewsDetailsActivity, poster_bitmap_save)) {
                dismissShowLoading()
                ToastUtils.showShortToast("分享海报保存成功")
            } else {
                dismissShowLoading()
                ToastUtils.showShortToast("分享海报保存失败")
            }
            bottomSheetDialog.dismiss()
        }
        poster_shareWechat.setOnClickListener {
            // Each share writes a new file named by the current time in milliseconds. Sharing only
            // happens if the file was written, but the dialog closes either way.
            val file = FileUtils.saveBitMapFileShare(
                this@NewsDetailsActivity,
                getBitmapByView(posterLayout as NestedScrollView),
                "${System.currentTimeMillis()}.jpg"
            )
            if (FileUtils.isFileExists(file)) {
                ShareHelps.sharImg(Wechat.Name, 2, file!!.path.toString())
            }
            bottomSheetDialog.dismiss()
        }
        poster_shareWechatFriend.setOnClickListener {
            val file = FileUtils.saveBitMapFileShare(
                this@NewsDetailsActivity,
                getBitmapByView(posterLayout as NestedScrollView),
                "${System.currentTimeMillis()}.jpg"
            )
            if (FileUtils.isFileExists(file)) {
                LogUtils.e("---------")
                ShareHelps.sharImg(WechatMoments.Name, 2, file!!.path.toString())
            }
            bottomSheetDialog.dismiss()
        }
        poster_shareQQ.setOnClickListener {
            val file = FileUtils.saveBitMapFileShare(
                this@NewsDetailsActivity,
                getBitmapByView(posterLayout as NestedScrollView),
                "${System.currentTimeMillis()}.jpg"
            )
            if (FileUtils.isFileExists(file)) {
                LogUtils.e("---------")
                ShareHelps.sharImg(QQ.Name, 2, file!!.path.toString())
            }
            bottomSheetDialog.dismiss()
        }
        poster_shareWB.setOnClickListener {
            ToastUtils.showShortToast("待完善")
        }
        bottomSheetDialog.setContentView(view)
        val window = bottomSheetDialog.window
        // Window size and gravity are set after setContentView so the dialog shows as a full-width
        // sheet at the bottom.
        window!!.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        bottomSheetDialog.show()
    }

    /**
     * Captures the full scroll content, not just the visible part: the bitmap height is the sum of
     * child heights. For example, a 1080-wide view with 3000 px of content needs 1080 × 3000 × 2
     * bytes, about 6.5 MB in RGB_565.
     */
    private fun getBitmapByView(scrollView: NestedScrollView): Bitmap {
        var h = 0
        var bitmap: Bitmap
        //获取scrollview实际高度
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
            // RGB_565 has no alpha channel, so children get a white background to keep transparent
            // areas from drawing as black.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(
            scrollView.width, h,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    private lateinit var netWorkerMsg: String
    override fun onNetWorkCallback(message: String) {
        netWorkerMsg = message
        // Only video pages react to network changes. exoPlayer must already be initialized before
        // a video page gets a "wifi" or "4G" callback.
        if (detailsType == "video") {
            when (message) {
                "not" -> {
                    // Losing the network only records the state. Playback is not paused here.
                    videoPlayState = VideoPlayer.NotReady
                }

                "wifi" -> {
                    exoPlayer.play()
                    videoPlayState = VideoPlayer.Playing
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                }

                "4G" -> {
                    // On mobile data, playback starts without asking if the stored setting allows
                    // it, or if the user already accepted data use in the tip dialog. Otherwise
                    // the user is asked.
                    if (MkvConfig.serviceSetMsg.decodeBool("is_mobile_play")) {
                        exoPlayer.play()
                        videoPlayState = VideoPlayer.Playing
                        binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    } else {
                        if (MkvConfig.is4GPlayNewsVideo) {
                            exoPlayer.play()
                            videoPlayState = VideoPlayer.Playing
                            binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                        } else {
                            showTipDialog()
                        }
                    }
                }

                else -> {
                    LogUtils.e("------------–")
                }
            }
        }
    }

    private fun showTipDialog() {
        val tipDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                if (isBtn) {//确定
                    exoPlayer.play()
                    videoPlayState = VideoPlayer.Playing
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    // Remembering the choice lets later 4G callbacks play without asking again.
                    // Cancelling clears it, so the next one asks again.
                    MkvConfig.is4GPlayNewsVideo = true
                } else {//取消
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_play_arrow_24)
                    MkvConfig.is4GPlayNewsVideo = false
                }
                dialog.dismiss()
            }
        })
        TipDialogManage.showDialog(
            tipDialog,
            "当前正在使用移动网络，继续播放将消耗流量",
            "取消",
            "确定"
        )
    }

    /**
     * 启动微信并加载小程序
     * @param url 要打开的链接
     */
    private fun openWeChatAndLoadMiniProgram(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // Without WeChat, the WeChat website is loaded in the page's own web view instead of
        // firing the intent.
        if (isWxAppInstalled()) {
            // 启动微信
            startActivity(intent)
        } else {
            // 加载微信官网
            binding.newsWebView.loadUrl("https://weixin.qq.com")
        }
    }

    private fun isWxAppInstalled(): Boolean {
        val api = WXAPIFactory.createWXAPI(this, null)
        // The app is registered with the stored WeChat app id before the install check. A missing
        // install also shows a toast.
        api.registerApp(MkvConfig.wxAppId)
        val isWxInstalled = api.isWXAppInstalled
        if (!isWxInstalled) {
            ToastUtils.showShortToast("请先安装微信")
        }
        return isWxInstalled
    }

    // 控制屏幕常亮和亮度
    @Suppress("DEPRECATION")
    internal fun keepScreenOn(keepOn: Boolean) {
        if (keepOn) {
            // The system brightness is an int in 0..255, while the window override takes 0..1. For
            // example, 128 becomes about 0.502. getInt throws SettingNotFoundException if the
            // value is absent.
            val nowBrightnessValue = Settings.System.getInt(
                this.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
            val lp = window.attributes
            lp.screenBrightness = nowBrightnessValue.toFloat() / 255
            window.attributes = lp
            binding.playVideo.setKeepScreenOn(true)
        } else {
            val lp = window.attributes
            // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting.
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = lp
            binding.playVideo.setKeepScreenOn(false)
        }
    }

    /**
     * 下载文件
     * @param url 下载文件链接
     * @param fileAddress 文件存储地址
     * @param fileName 文件存储名字
     */
    internal fun downLoadFile(url: String, fileAddress: String, fileName: String) {
        // The saved path is fileAddress + fileName with no separator added, so fileAddress must
        // end with one. The loading indicator opens on start or resume and closes on completion or
        // error.
        PRDownloader.download(url, fileAddress, fileName)
            .build()
            .setOnStartOrResumeListener {
                LogUtils.e("------开始下载")
                showLoading()
            }
            .setOnProgressListener { progress ->
                LogUtils.e("-----------下载进度：${FileUtils.bytes2kb(progress.currentBytes)}")
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    dismissLoading()
                    LogUtils.e("----------下载成功文件路径:${fileAddress + fileName}")
                    val intent = Intent()
                    intent.putExtra("pdf_address", fileAddress + fileName)
                    intent.setClass(this@NewsDetailsActivity, ReadPdfActivity::class.java)
                    startActivity(intent)
                }

                override fun onError(error: com.downloader.Error?) {
                    LogUtils.e("----------下载失败")
                    ToastUtils.showShortToast("下载失败")
                    dismissLoading()
                }
            })
    }
}
