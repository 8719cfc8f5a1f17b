package com.veldazo.longyou.ui.activity.applet.new_webview

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.format.DateFormat
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppletBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.js_sdk.UserMessageJs
import com.veldazo.longyou.ui.activity.applet.AppLetUserInfo
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import unnamed.ToastUtils

class NewAppletActivity : BaseActivity(), UserMessageJs, IWXAPIEventHandler {
    internal lateinit var binding: ActivityAppletBinding
    private lateinit var mRecorder: MediaRecorder//录音类
    private lateinit var mediaPlayer: MediaPlayer//播放器

    private var isRecording = false //标识是否正在录音
    private var isPauseRecorder = false //标识播放是否暂停

    // 录音计时线程
    private var timeThread: Thread? = null

    //文件名
    private var fileName: String? = null
    private var filePath: String? = null//文件完整路径（包括文件名）

    private var audioSaveDir: String? = null // 录音文件保存的路径

    private var isPlayAutoCallback: String? = ""//是否自动播放下一条

    // 申请支付宝sdk支付的请求标识
    private var SDK_PAY_FLAG = 1

    private var positionCallback: String? = ""


    // 下载文件
    private fun jsSdkDownLoad(userInfo: AppLetUserInfo) {
        val picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The name is checked before any transfer starts, so a rejected name writes nothing and
        // reports the same code 400 as a failed download.
        if (!isInsideDir(picDir, userInfo.name)) {
            val json = JSONObject()
            json.put("code", 400)
            json.put("msg", "下载失败")
            // The page receives a call such as cb({"code":400,"msg":"下载失败"}), with the callback
            // name inserted exactly as given.
            val callback = "${userInfo.callback}($json)"
            binding.appLetWeb.loadUrl("javascript:$callback")
            LogUtils.e("--------------------_$callback")
            ToastUtils.showLongToast("下载失败")
            return
        }
        PRDownloader.download(
            userInfo.url,
            picDir.path,
            userInfo.name
        ).build().setOnStartOrResumeListener {
                LogUtils.e("------开始下载")
                showDialog("文件下载中...")
            }.setOnProgressListener {
                LogUtils.e("-----------下载进度：" + FileUtils.bytes2kb(it.currentBytes))
            }.start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    hideLoading()
                    val json = JSONObject()
                    json.put("code", 200)
                    json.put("msg", "下载成功")
                    val callback = "${userInfo.callback}($json)"
                    binding.appLetWeb.loadUrl("javascript:$callback")
                    LogUtils.e("--------------------_$callback")

                    LogUtils.e("-------------------------文件路径$picDir")
                    // 弹窗，提示文件路径
                    val tipDialog = TipDialog(this@NewAppletActivity, R.style.dialog, TipDialogBtnListener())
                    TipDialogManage.showDialog(tipDialog, "文件地址 : $picDir", "取消", "确定")
                }

                override fun onError(error: com.downloader.Error?) {
                    hideLoading()
                    LogUtils.e("----------------$error")
                    val json = JSONObject()
                    json.put("code", 400)
                    json.put("msg", "下载失败")
                    val callback = "${userInfo.callback}($json)"
                    binding.appLetWeb.loadUrl("javascript:$callback")
                    LogUtils.e("--------------------_$callback")
                    ToastUtils.showLongToast("下载失败")
                }

            })
    }

    // 判断文件名解析后是否仍位于目标目录内
    private fun isInsideDir(dir: File, name: String?): Boolean {
        // Null or empty names are refused, and so is a path whose resolution throws IOException.
        if (name.isNullOrEmpty()) return false
        return try {
            val base = dir.canonicalFile
            val target = File(base, name).canonicalFile
            // Canonical paths resolve ".", ".." and symlinks. A name like "../a.txt" ends up
            // outside the directory and is rejected, while "sub/a.txt" is kept. Adding the
            // separator stops a sibling such as "Download2" from matching "Download".
            target.parentFile?.let { it.path == base.path || it.path.startsWith(base.path + File.separator) } ?: false
        } catch (e: IOException) {
            false
        }
    }

    //播放录音函数
    @Throws(IOException::class)
    private fun recorderPlay(url: String) {
        // A paused player resumes from where it stopped. Any other call resets it and loads the
        // new source.
        if (isPauseRecorder) {
            LogUtils.e("-----------继续播放")
            mediaPlayer.start()
        } else {
            mediaPlayer.reset()//重置音频数据
            mediaPlayer.setDataSource(this, Uri.parse(url))//这个函数中的path参数一般有两种形式：
            // 1）音频/视频资源在sd卡上，path就是它的绝对路径。
            // 2）音频/视频资源放在网络上，path就是它的URL地址。
            //准备播放器，播放器进入已准备状态
            mediaPlayer.prepareAsync()
            // prepareAsync returns before the player is ready, so playback starts only inside this
            // listener.
            mediaPlayer.setOnPreparedListener { player -> //开始播放音频/视频
                player.start()
                LogUtils.e("----------开始播放")
            }
        }
        // Cleared on both paths, so the next call loads its url instead of resuming.
        isPauseRecorder = false
        // 播放完毕，响应监听，这里是播放完毕后的回调
        mediaPlayer.setOnCompletionListener {
            LogUtils.e("-------------播放完毕")
            if (!ListUtils.isEmpty(isPlayAutoCallback)) {
                isPlayAutoCallback = ""
            }
        }
    }


    //判断有哪些权限没有申请
    private fun isPermissionX(): String {
        val requestList = arrayListOf<String>()
        // From API 33, READ_MEDIA_AUDIO takes the place of READ_EXTERNAL_STORAGE for audio files.
        if (Build.VERSION.SDK_INT >= 33) {
            requestList.add(android.Manifest.permission.READ_MEDIA_AUDIO)
            requestList.add(android.Manifest.permission.RECORD_AUDIO)
        } else {
            requestList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            requestList.add(android.Manifest.permission.RECORD_AUDIO)
        }
        if (requestList.isNotEmpty()) {
            this.runOnUiThread {
                PermissionX.init(this)
                    .permissions(requestList)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason { scope, deniedList ->
                        LogUtils.e("----------")
                        val message = "权限告知:需要您同意以下权限,用于录音、缓存及下载相关文件"
                        scope.showRequestReasonDialog(deniedList, message, "继续申请", "取消")
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            LogUtils.e("------所有申请的权限都已通过-----")
                            // Recording starts only when every requested permission is granted. A
                            // denial only logs.
                            startRecord()
                        } else {
                            LogUtils.e("----------您拒绝了如下权限：$deniedList")
                        }
                    }
            }
        }
        // The result is always empty. The permission outcome arrives later through the request
        // callback.
        return ""
    }

    //开始录音
    private fun startRecord() {
        isRecording = true
        // MediaRecorder needs this order: source, then format, then encoder and output file, then
        // prepare, then start.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC) //音频输入源
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4) //设置输出格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC) //设置音频的编码
        LogUtils.e("-------" + Calendar.getInstance(Locale.CHINA))
        // Names go down only to the second, so two recordings started within the same second get
        // the same file name.
        fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString() + ".m4a"
        // No separator is added here, so audioSaveDir must already end with one.
        filePath = audioSaveDir + fileName
        mRecorder.setOutputFile(filePath) //设置输出文件的路径
        mRecorder.prepare()
        mRecorder.start() //开始录音
        LogUtils.e("-----------录音文件保存地址:$filePath")
        // countTime runs on its own thread, apart from the thread that started recording.
        timeThread = Thread { countTime(filePath!!) }
        timeThread!!.start()
    }

}
