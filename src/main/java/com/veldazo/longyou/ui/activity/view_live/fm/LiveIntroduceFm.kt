/*
 * Shows a paged list of LiveBean items for one live room and prepends "traffic" items pushed over
 * a WebSocket. Pages come from VideoLiveVm through getLiveDetails into mData, the list shared with
 * LiveIntroduceAdapter; pull-to-refresh restarts at page 1 and load-more advances the page.
 * onResume reloads and connects whenever isSocket is false, and the listener's onOpen and
 * onClosing set that flag and start or stop the heartbeat. Heartbeats and delayed reconnects share
 * one Handler, so stopHeartbeat cancels both.
 */
package com.veldazo.longyou.ui.activity.view_live.fm

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.azhon.appupdate.utils.ApkUtil
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.LiveBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.VideoLiveIntroduceFmBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.view_live.VideoLiveVm
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import unnamed.ToastUtils

@SuppressLint("NotifyDataSetChanged")
class LiveIntroduceFm() :BaseFragment(R.layout.video_live_introduce_fm) {
    /**
     * Stores every value in the arguments Bundle. When the framework recreates the fragment
     * through the no-arg constructor, the getters below can still read them.
     */
    constructor(
        id:String,
        lyhId:String,
        isBury:Boolean,
        title:String,
        shareUrl:String,
        channelClassId:String,
        channelClassName:String
    ) : this() {
        val mBundle = Bundle()
        mBundle.putString("id", id)
        mBundle.putString("lyhId", lyhId)
        mBundle.putBoolean("isBury", isBury)
        mBundle.putString("title", title)
        mBundle.putString("shareUrl", shareUrl)
        mBundle.putString("channelClassId", channelClassId)
        mBundle.putString("channelClassName", channelClassName)
        arguments = mBundle
    }
    /**
     * The getters read arguments on each access, and the "!!" throws if a string key is absent.
     */
    private val id:String get() = requireArguments().getString("id")!!
    private val lyhId:String get() = requireArguments().getString("lyhId")!!
    private val isBury:Boolean get() = requireArguments().getBoolean("isBury")
    private val title:String get() = requireArguments().getString("title")!!
    private val shareUrl:String get() = requireArguments().getString("shareUrl")!!
    private val channelClassId:String get() = requireArguments().getString("channelClassId")!!
    private val channelClassName:String get() = requireArguments().getString("channelClassName")!!
    //拿到直播间实例
    private val mViewModel: VideoLiveVm by viewModels()

    lateinit var binding: VideoLiveIntroduceFmBinding

    lateinit var mAdapter: LiveIntroduceAdapter
    /**
     * This is the same list instance the adapter was built with, so it is mutated in place and
     * never reassigned.
     */
    var mData:MutableList<LiveBean> = mutableListOf()

    private lateinit var client: OkHttpClient

    /**
     * True only between the socket's onOpen and onClosing; onResume reconnects while it is false.
     */
    private var isSocket:Boolean = false
    @Volatile
    private var socketLiveIntroduce: WebSocket? = null


    //用户token
   private var userToken:String = ""

    private val mGson= Gson()

    /**
     * Built without a Looper, so it binds to the thread that constructs the fragment; the
     * heartbeat and reconnect runnables run there.
     */
    private val handler = Handler() // 主线程的Handler

    /**
     * The 1-based page last requested; getLiveDetails rolls it back when a later page fails.
     */
    private var page = 1
    private var size = 10
    /**
     * initData fetches page 1 here, and onResume fetches it again while no socket is open.
     */
    override fun initLayout(): View {
        binding = VideoLiveIntroduceFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }
    private fun initView() {
        mAdapter = LiveIntroduceAdapter(mData)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The adapter shows this placeholder while mData is empty.
        val view = View.inflate(context, R.layout.not_empty_lyh, null)
        view.findViewById<TextView>(R.id.rv_not_data_tv).text="暂无数据"
        mAdapter.setEmptyView(view)

    }
    private fun initData() {
        getLiveDetails(id,page,size)
    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            // mData is cleared before the fetch, and page 1's success handler clears it again
            // before adding the result.
            page=1
            mData.clear()
            getLiveDetails(id,page,size)
        }
        binding.refreshData.setOnLoadMoreListener {
            page++
            getLiveDetails(id,page,size)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume and on any resume after the socket closed; it resets the list
        // and opens a new connection.
        if (!isSocket){
            LogUtils.e("------------------重新加载")
            page=1
            mData.clear()
            mAdapter.notifyDataSetChanged()
            getLiveDetails(id,page,size)
            connectToServer()
        }
    }
    private fun connectToServer() {
        client = OkHttpClient()
        //用户token
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null"){
            userToken=MkvConfig.loginMsg.decodeString("token").toString()
        }
        //版本号
        val version=ApkUtil.getVersionCode(context).toString()
        LogUtils.e("------------------${version}")

        val request = Request.Builder()
            .addHeader("x-token",userToken.toString())//用户token
            .addHeader("x-version",version.toString())//版本号
            .addHeader("x-platform","android")//平台
            .url("${MkvConfig.liveIntroduceHost}/srv/chat/${id}")
            .build()

        LogUtils.e("----------${request.headers.names()}")

        val listener = SocketListener()
        stopHeartbeat()
        // The field is cleared before cancelling, so onFailure's identity check ignores any
        // failure later reported by the old socket.
        socketLiveIntroduce?.let { old -> socketLiveIntroduce = null; old.cancel() }
        socketLiveIntroduce = client.newWebSocket(request, listener)
    }



    /**
     * Waits 3000 ms and skips the attempt if the fragment is no longer attached; stopHeartbeat
     * removes a pending attempt.
     */
    private fun reconnect() {
        handler.postDelayed({ if (isAdded) connectToServer() }, 3000) // 延迟3秒重新连接
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Code 1000 is the WebSocket normal-closure code. Clearing the field afterwards makes
            // onFailure skip reconnecting for this socket.
            socketLiveIntroduce?.close(1000, "Activity destroyed")
            socketLiveIntroduce = null
            stopHeartbeat()
        }catch (e:Exception){
        }
    }

    private fun startHeartbeat() {
        val heartbeatRunnable = object : Runnable {
            override fun run() {
                sendHeartbeatMessage("check_health")
                // The runnable re-posts itself, so "check_health" goes out immediately and then
                // every 58 s until stopHeartbeat runs.
                handler.postDelayed(this, 58000) // 重复调度，间隔为58秒
            }
        }
        handler.postDelayed(heartbeatRunnable, 0) // 首次立即执行
    }
    private fun stopHeartbeat() {
        // With null, every pending post on this handler is removed; it carries the heartbeat and a pending reconnect.
        handler.removeCallbacksAndMessages(null) // 移除所有回调和消息
    }
    private fun sendHeartbeatMessage(message: String) {
        LogUtils.e("-------------------58秒：心跳消息")
        socketLiveIntroduce?.send(message)// 发送心跳消息
    }

     inner class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {

            LogUtils.e("----------------连接成功")
            startHeartbeat() // 启动心跳包定时任务
            isSocket=true
        }
        /**
         * Only clears the flag and stops the heartbeat; no reconnect is scheduled, so the next
         * onResume reconnects.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            LogUtils.e("----------------关闭链接")
            isSocket=false
            stopHeartbeat() // 停止心跳包定时任务
        }
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Socket callbacks arrive off the main thread; the coroutine moves the mData and
            // RecyclerView updates onto lifecycleScope.
            lifecycleScope.launch {
                if (ListUtils.isEmpty(text)) return@launch
                try {
                    LogUtils.e("---------------------------_路况--$text")
                    val liveBean = mGson.fromJson(text, LiveBean::class.java)
                    // Any other type is parsed and then dropped, and text that fails to parse is
                    // only logged.
                    if (liveBean.type == "traffic") {
                        mData.add(0, liveBean)
                        mAdapter.notifyDataSetChanged()
                        // The check runs after the insert. The adapter count is already one
                        // higher, but the visible positions still come from the previous layout.
                        if (isScrollBottom()) {
                            binding.rv.smoothScrollToPosition(0)
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("-------------------" + e.message)
                }
            }
        }
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            LogUtils.e("----------------接收到服务器发送的二进制数据:$bytes")
        }
        /**
         * Only the socket held in the field schedules a reconnect; sockets already replaced or
         * closed are ignored.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LogUtils.e("----------------连接失败:${t.message}")
            if (webSocket !== socketLiveIntroduce) return
            reconnect()
        }
    }

    /**
     * 判断列表是否滚动到底部
     */
    internal  fun isScrollBottom():Boolean{
        val manager = (binding.rv.layoutManager as LinearLayoutManager)
        // For example, with 10 items shown through index 9, one insert makes the count 11, so the
        // check 9 == 11 - 2 is true. This holds while the adapter count equals mData.size.
        return manager.findLastVisibleItemPosition() == manager.itemCount-2
    }


    private fun getLiveDetails(id: String, page: Int, size: Int) {
        launchAndCollect(this, {
            mViewModel.getBroadcasting(id, page, size)
        }) {
            // Page 1 replaces the whole list and any later page is appended, so the order follows
            // server paging.
            setOnSuccess { result ->
                if (page == 1) {
                    mData.clear()
                    mData.addAll(0, result)
                } else {
                    mData.addAll(mData.size, result)
                }
                mAdapter.notifyDataSetChanged()
            }
            // If page 3 fails, the field is set back to 2, so the next load-more asks for page 3
            // again.
            setOnFailed { _, msg ->
                if (page > 1) this@LiveIntroduceFm.page = page - 1
                ToastUtils.showShortToast(msg.toString())
            }
            setOnError { e ->
                if (page > 1) this@LiveIntroduceFm.page = page - 1
                handlingExceptions(e)
            }
            // An empty later page turns off load-more; an empty first page leaves the list empty
            // and shows the placeholder.
            setOnDataEmpty {
                if (page > 1) {
                    binding.refreshData.finishRefreshWithNoMoreData()
                }
            }
            // Ends both the refresh and load-more indicators, whichever one started this request.
            setOnComplete {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
            }
        }
    }
}
