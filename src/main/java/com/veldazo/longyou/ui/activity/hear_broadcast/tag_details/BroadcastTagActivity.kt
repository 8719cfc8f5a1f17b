/*
 * Shows the broadcasts for one tag and hands a tapped broadcast to PlayBroadcastService for
 * playback. The tag id and title arrive as intent extras, and the list is loaded once through
 * HearBroadcastVm into listData. A tap copies that item's url, title and cover into playUrl,
 * playName and playImg before getPermission runs. Playback either starts the service with those
 * extras and binds to it, or, when MkvConfig.isPlay is already true, calls play on the bound
 * service. Binding follows the resume and pause cycle, and MyServiceConn stores the service and
 * keeps MkvConfig.isPlay in step with its callback.
 */
package com.veldazo.longyou.ui.activity.hear_broadcast.tag_details

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.HearBroadcastBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityBroadcastTagBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.hear_broadcast.HearBroadcastVm
import com.veldazo.longyou.ui.activity.hear_broadcast.PlayBroadcastService
import com.veldazo.longyou.ui.activity.hear_broadcast.PlayCallback
import com.veldazo.longyou.ui.activity.hear_broadcast.adapter.BroadcastListAdapter
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

class BroadcastTagActivity : BaseActivity(R.layout.activity_broadcast_tag) {
    private lateinit var binding: ActivityBroadcastTagBinding
    private val mViewModel: HearBroadcastVm by viewModels()
    lateinit var listAdapter: BroadcastListAdapter
    lateinit var myServiceConn: MyServiceConn
    /**
     * The adapter is built over this same list, so appending here and then notifying is how new
     * rows reach the screen.
     */
    var listData: MutableList<HearBroadcastBeanItem> = mutableListOf()
    private var mService: PlayBroadcastService? = null
    /**
     * Set from the result of bindService and cleared on unbind, so unbindService runs only when a
     * bind succeeded.
     */
    private var isBound = false
    private var tagId = ""
    private var title = ""
    private var playUrl: String = ""
    private var playName: String = ""
    private var playImg: String = ""

    override fun initLayout(): View {
        binding = ActivityBroadcastTagBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // getStringExtra gives null for a missing key, and toString on null yields the text "null"
        // rather than an empty string.
        tagId = intent.getStringExtra("tagId").toString()
        title = intent.getStringExtra("title").toString()
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(true, title)

        binding.broadcastRv.layoutManager = LinearLayoutManager(this)
        binding.broadcastRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        listAdapter = BroadcastListAdapter(listData)
        binding.broadcastRv.adapter = listAdapter

        myServiceConn = MyServiceConn()
    }

    override fun initData() {

        getRadioList(tagId)
    }

    override fun initListener() {
        listAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            playUrl = listData[position].url
            playName = listData[position].title
            playImg = listData[position].cover
            getPermission()
        }
    }

    /***============== 获取广播列表 =====================*/
    private fun getRadioList(tagId: String = "") {
        launchWithLoadingAndCollect(this, {
            mViewModel.getRadioList(tagId)
        }, {
            setOnSuccess {
                // Appends without clearing the list; getRadioList runs only from initData.
                listData.addAll(it as MutableList<HearBroadcastBeanItem>)
                listAdapter.notifyDataSetChanged()
            }
            //如果数据请求失败
            setOnFailed { _, msg ->
                ToastUtils.showShortToast(msg.toString())
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // 检测Service是否开启，开启就绑定
        if (isServiceWork(this, "com.veldazo.longyou.ui.activity.hear_broadcast.PlayBroadcastService")) {
            val intent = Intent(this, PlayBroadcastService::class.java)
            // Rebinds only to a service that is already running, so returning to this screen
            // reattaches without starting playback; a false result from bindService leaves isBound
            // false.
            isBound = bindService(intent, myServiceConn, BIND_AUTO_CREATE)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isBound) {
            // Drops the binding on every pause; a service started with startService keeps running
            // after the unbind.
            unbindService(myServiceConn)
            isBound = false
        }
    }

    /***============== 判断service是否开启了 =====================*/
    private fun isServiceWork(mContext: Context, serviceName: String): Boolean {
        val myManager =
            mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks at no more than 40 running services; if the player is not among them, the method
        // reports false.
        val runningService =
            myManager.getRunningServices(40)
        if (runningService.size <= 0) {
            return false
        }
        var isWork = false
        for (i in runningService.indices) {
            // Compares the full class name, so the string passed from onResume must match
            // PlayBroadcastService's package and name exactly.
            if (runningService[i].service.className.toString() == serviceName) {
                isWork = true
                break
            }
        }
        return isWork
    }

    //判断权限
    private fun getPermission() {
        if (PermissionUtils.isGranted(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.SYSTEM_ALERT_WINDOW
            )
        ) {
            // Tested only once permissions are granted, so a broadcast without a url shows the
            // toast and neither starts nor binds the service.
            if (playUrl.isNullOrEmpty()) {
                ToastUtils.showShortToast("频道未开播")
                return
            }
            // With isPlay true, the running service switches to the new stream; if mService is
            // still null because no bind has connected, the ?. call is skipped.
            if (MkvConfig.isPlay) {
                LogUtils.e("--------在播放")
                mService?.play(playImg, playName, playUrl)
            } else {
                LogUtils.e("--------未播放")
                val intent = Intent()
                intent.putExtra("url", playUrl)
                intent.putExtra("name", playName)
                intent.putExtra("img", playImg)
                intent.setClass(this, PlayBroadcastService::class.java)
                startService(intent)
                // For example, on the first tap isPlay is false, so the service is started with
                // url, name and img extras and then bound; once its callback reports isPlay true,
                // the next tap takes the direct play branch.
                isBound = bindService(intent, myServiceConn, BIND_AUTO_CREATE)
            }
        } else {
            // Both branches add the same two permissions, so the request is the same on every SDK
            // level.
            val list: MutableList<String> = ArrayList()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.RECORD_AUDIO)
                list.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
            } else {
                list.add(Manifest.permission.RECORD_AUDIO)
                list.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
            }

            PermissionX.init(this)
                .permissions(list).explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    LogUtils.e("----------")
                    scope.showRequestReasonDialog(
                        deniedList,
                        "权限告知道:需要您同意以下权限才，用于播放录音文件及使用悬浮窗控制音频播放状态",
                        "继续申请",
                        "取消"
                    )
                }
                .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                    if (allGranted) {
                        LogUtils.e("------------" + playUrl)
                        // Repeats the granted path so playback begins right after a successful
                        // request, without a second tap.
                        if (playUrl.isNullOrEmpty()){
                            ToastUtils.showShortToast("频道未开播")
                        }else{
                            if (MkvConfig.isPlay) {
                                LogUtils.e("--------在播放")
                                mService?.play(playImg, playName, playUrl)
                            } else {
                                LogUtils.e("--------未播放")
                                val intent = Intent()
                                intent.putExtra("url", playUrl)
                                intent.putExtra("name", playName)
                                intent.putExtra("img", playImg)
                                intent.setClass(this, PlayBroadcastService::class.java)
                                startService(intent)
                                isBound = bindService(intent, myServiceConn, BIND_AUTO_CREATE)
                            }
                        }

                    } else {
                        // If any permission is refused, nothing plays and only a log line is
                        // written.
                        LogUtils.e("-------------文件访问权限未授权")
                    }
                }
        }

    }

    inner class MyServiceConn : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // 获取播放服务对象
            mService = (service as PlayBroadcastService.Binder).getService()
            mService?.setPlayCallback(object : PlayCallback {
                override fun isPlay(isPlay: Boolean, isCloase: Boolean, mediaPlayer: MediaPlayer) {
                    LogUtils.e("------------------播放回调监听TagList")
                    // The service reports its state here, and this shared flag decides which
                    // branch the next tap takes.
                    MkvConfig.isPlay = isPlay
                    // When the service reports closing, the activity drops its binding and clears
                    // isBound, so onPause does not unbind again.
                    if (isCloase && isBound) {
                        unbindService(myServiceConn)
                        isBound = false
                    }
                }
            })
        }

        /**
         * Nothing is reset here; mService and isBound keep their values.
         */
        override fun onServiceDisconnected(name: ComponentName?) {}
    }
}
