/*
 * Shows a live chat received over an OkHttp WebSocket as a list in a RecyclerView. onResume points
 * the host activity's comment button at a CommentDialog whose confirm sends the text over the
 * socket, and opens a connection when none is marked open. SocketListener starts a heartbeat on
 * open, parses JSON text frames into mData on the main thread, and schedules a reconnect through
 * the shared handler when the current socket fails. All timed work goes through one Handler, so
 * stopHeartbeat also drops a pending reconnect, and onDestroy closes the socket and clears it.
 */
package com.veldazo.longyou.ui.activity.view_live.fm

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.azhon.appupdate.utils.ApkUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.BaseRvBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import unnamed.ToastUtils

/**
 * The live's chat page. The constructor's values are kept in arguments, so the page is re-created
 * with them after its activity is.
 */
class LiveCommentFm(): BaseFragment(R.layout.base_rv) {

    constructor(id: String, lyhId: String, isBury: Boolean, title: String, shareUrl: String, channelClassId: String, channelClassName: String) : this() {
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
     * Each getter reads the arguments on every call, so these are only usable after the
     * seven-argument constructor has set them; a missing string key makes the !! throw.
     */
    private val id: String get() = requireArguments().getString("id")!!
    private val lyhId: String get() = requireArguments().getString("lyhId")!!
    val isBury: Boolean get() = requireArguments().getBoolean("isBury")
    val title: String get() = requireArguments().getString("title")!!
    val shareUrl: String get() = requireArguments().getString("shareUrl")!!
    val channelClassId: String get() = requireArguments().getString("channelClassId")!!
    val channelClassName: String get() = requireArguments().getString("channelClassName")!!

    lateinit var binding: BaseRvBinding
    lateinit var commentDialogHelp: CommentDialog
    lateinit var mAdapter: LiveCommentAdapter
    @Volatile
    var socket: WebSocket? = null
    /**
     * The adapter holds this same list instance, so every clear or add here must be followed by a
     * notify call; listData only keeps the last history batch.
     */
    var mData: MutableList<SocketBean> = arrayListOf()
    var listData: MutableList<SocketBean> = arrayListOf()

    private lateinit var client: OkHttpClient
    private var userToken = ""
    /**
     * True between onOpen and onClosing; while it is true, onResume keeps both the connection and
     * the shown lines.
     */
    private var isSocket = false
    val mGson: Gson = Gson()

    /**
     * binding must be inflated before initView, which reads binding.baseRv.
     */
    override fun initLayout(): View {
        binding = BaseRvBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        binding.baseRv.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = LiveCommentAdapter(mData)
        val emptyView = View.inflate(binding.baseRv.context, R.layout.not_empty_lyh, null)
        val text = emptyView.findViewById<TextView>(R.id.rv_not_data_tv)
        text.text = "暂无聊天数据"
        mAdapter.setEmptyView(emptyView)
        binding.baseRv.adapter = mAdapter
    }

    private fun initData() {
        commentDialogHelp = CommentDialog()
    }

    override fun onResume() {
        // The click listener is set on a view owned by the activity and replaced on every resume;
        // each click re-registers the dialog's confirm action.
        requireActivity().findViewById<TextView>(R.id.comment_btn).setOnClickListener {
            CommentDialog.showDialog(requireActivity(), "良言一句三冬暖，恶语伤人六月寒", "", 60)
            commentDialogHelp.setSureBtn { value, dialog -> //发布评论接口
                if (value.isEmpty()) {
                    ToastUtils.showShortToast("请输入评论内容")
                    return@setSureBtn
                }
               sendDataToServer(value)
            }
        }
        super.onResume()
        if (!isSocket) {
            LogUtils.e("------------------重新加载")
            mData.clear()
            mAdapter.notifyDataSetChanged()
            connectToServer()
        }
    }


    private fun connectToServer() {
        client = OkHttpClient()
        // decodeString may give null, and calling toString on null yields the string "null", so
        // this check leaves userToken empty when no token is stored.
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            userToken = MkvConfig.loginMsg.decodeString("token").toString()
        }
        val versionCode = ApkUtil.getVersionCode(context)
        val request = Request.Builder()
            .addHeader("x-token", userToken)
            .addHeader("x-version", versionCode.toString())
            .addHeader("x-platform", "android")
            .url("${MkvConfig.liveChatHost}/srv/chat/$id")
            .build()
        val listener: WebSocketListener = SocketListener()
        // The old socket is detached before it is cancelled. Its onFailure then no longer matches
        // socket and does not reconnect. stopHeartbeat also drops a reconnect that is already
        // queued.
        stopHeartbeat()
        socket?.let { old -> socket = null; old.cancel() }
        socket = client.newWebSocket(request, listener)
    }

    private fun reconnect() {
        // Called from onFailure; it opens a new connection 3000 ms later on the main thread, while
        // the page is still added. The lines shown are cleared first, as onResume does, since the
        // chat server sends them again.
        handler.postDelayed({ if (isAdded) { mData.clear(); mAdapter.notifyDataSetChanged(); connectToServer() } }, 3000)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Code 1000 is a normal closure. Clearing socket afterwards makes any later onFailure
            // from it return early.
            socket?.close(1000, "Activity destroyed")
            socket = null
            stopHeartbeat()
        }catch (_:Exception) {

        }
    }

    /**
     * 发送数据到服务器
     */
    private fun sendDataToServer(data: String) {
        // The work moves straight to the main thread, so send, the dialog dismiss and the event
        // all run there. The dialog is dismissed whatever send returns, and the event is only
        // recorded when isBury is set.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                val isSend = socket?.send(data)
                commentDialogHelp?.dialogDismiss()
                if (isBury) {
                    GsManagerUtils.buryingPoint("A0023","文章评论成功", null, "新闻详情页", shareUrl, null, null, id, channelClassId, channelClassName, title, "C01")
                }
            }
        }
    }

    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the fragment;
     * the heartbeat and reconnect callbacks run on that thread.
     */
    private val handler = Handler()

    private fun startHeartbeat() {
        // The first heartbeat goes out at once (delay 0). The runnable then reposts itself every
        // 58000 ms until stopHeartbeat removes it.
        handler.postDelayed(object : Runnable {
            override fun run() {
                sendHeartbeatMessage("check_health")
                handler.postDelayed(this, 58000)
            }
        }, 0)
    }

    private fun stopHeartbeat() {
        // Passing null removes every pending callback and message on this handler: the heartbeat
        // and a pending reconnect.
        handler.removeCallbacksAndMessages(null)
    }

    private fun sendHeartbeatMessage(msg: String) {
        LogUtils.e("-------------------58秒：心跳消息")
        socket?.send(msg)
    }

    inner class SocketListener: WebSocketListener() {
        /**
         * OkHttp calls these methods on its own threads. handler posts move the timed work back to
         * the handler's looper.
         */
        override fun onOpen(socket: WebSocket, response: Response) {
            LogUtils.e("----------------连接成功")
            startHeartbeat()
            isSocket = true
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            LogUtils.e("----------------关闭链接")
            isSocket = false
            stopHeartbeat()
        }

        override fun onMessage(webSocket: WebSocket, message: String) {
            // Hopping into lifecycleScope keeps mData and the adapter on the main thread, and the
            // coroutine is cancelled once the fragment is destroyed.
            lifecycleScope.launch {
                if (!ListUtils.isEmpty(message)) {
                    try {
                        LogUtils.e("---------------------------_聊天--$message")
                        val bean = mGson.fromJson(message, SocketBean::class.java)
                        // Only code 200 is dispatched by cmd, and unknown cmd values are dropped.
                        // Any other code shows content as a toast, and a parse failure is only
                        // logged.
                        if (bean.code == 200) {
                            when (bean.cmd) {
                                100 -> {
                                    mData.add(mData.size,bean)
                                    mAdapter.notifyDataSetChanged()
                                    // Checked after the add, so auto-scroll only happens if the
                                    // user was already at the end before the new line arrived.
                                    if (isScrollBottom()) {
                                        binding.baseRv.smoothScrollToPosition(mData.size - 1)
                                    }
                                }

                                101 -> {
                                    // For cmd 101, content is a JSON array of earlier lines. It is
                                    // appended in one batch and always scrolled to the end.
                                    listData = mGson.fromJson(bean.content, object : TypeToken<MutableList<SocketBean>?>() {}.type)
                                    mData.addAll(listData)
                                    mAdapter.notifyDataSetChanged()
                                    binding.baseRv.smoothScrollToPosition(mData.size - 1)
                                }

                                102 -> {
                                    mData.add(mData.size,bean)
                                    mAdapter.notifyDataSetChanged()
                                    if (isScrollBottom()) {
                                        binding.baseRv.smoothScrollToPosition(mData.size - 1)
                                    }
                                }
                            }
                        }else {
                            ToastUtils.showShortToast(bean.content.toString())
                        }
                    } catch (e: Exception) {
                        LogUtils.e("-------------------${e.message}")
                    }
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are only logged and never reach the list.
            LogUtils.e("----------------接收到服务器发送的二进制数据:${bytes}")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LogUtils.e("----------------连接失败:"+t.message)
            // Only the page's current connection reconnects; one it replaced or closed in
            // onDestroy does not.
            if (webSocket !== socket) return
            reconnect()
        }
    }

    /**
     * 判断列表是否在底部
     */
    fun isScrollBottom(): Boolean {
        val layoutManager = binding.baseRv.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Compares against itemCount minus 2 because callers ask after appending. Example: 5 lines
        // with index 4 visible, a sixth is added, itemCount becomes 6, 6 - 2 = 4, so the result is
        // true.
        return lastVisibleItemPosition == layoutManager.itemCount - 2
    }

    private fun initListener() {

    }
}
