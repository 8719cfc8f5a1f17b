package com.veldazo.longyou.ui.activity.news.news_details

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.utils.DisplayUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class NewsDetailsActivity : BaseActivity(), NetworkChangeReceiver.MyCallback {
    private fun deleteComment(id: String, position: Int) {
        launchAndCollect(
            builder = { mViewModel.deleteComment(id) },
            statusCallback = {
                onSuccess { hitMsgShort("删除成功") }
                onFailed { hitMsgShort("$code,$message") }
                onDataEmpty {
                    hitMsgShort("删除成功")
                    // Position 0 reloads page 1 from the server with point "0", so the list
                    // scrolls back to the top. Other positions edit the nested reply list in
                    // place.
                    if (position == 0) getOneCommentList("6", data.newsId!!.toLong(), 1, 10, "0")
                    else ((binding.commentList.findViewHolderForLayoutPosition(position) as OneCommentListAdapter.MyViewHolder).recyclerView.adapter as TwoCommentListAdapter).removeAt(
                        position
                    )
                }
            }
        )
    }

    private fun getOneCommentList(
        target: String,
        targetId: Long,
        page: Int,
        size: Int,
        point: String = "",
        newsType: String = ""
    ) {
        launchAndCollect(
            builder = { mViewModel.getOneCommentList(target, targetId, page, size) },
            statusCallback = {

                onSuccess {
                    // 请求成功后 让下拉刷新结束刷新
                    binding.listLayout.finishRefresh()
                    // A page 1 request restarts paging, which also clears a -1 left by an earlier
                    // failure or empty result.
                    if (page==1){
                        lastPage = page
                    }
                    // nextPage is a one-shot flag. It advances lastPage once and is cleared so the
                    // next response does not advance it again.
                    if (nextPage){
                        lastPage++
                        pagePosition = 0
                        nextPage = false
                    }
                    // Only a response whose page matches lastPage is applied. A reply for any
                    // other page, or one arriving after lastPage was set to -1, is dropped.
                    if (lastPage == page) {
                        // 设置数据
                        oneAdapter.addAll(data.list)
                        // 如果有点赞评论
                        if (point == "0") {
                            // 滚动到第一条评论
                            moveToPostion(binding.commentList.layoutManager as LinearLayoutManager, 0)
                            // 设置标记 下次不用滚动
                            point1 = "1"
                            if (newsType.isNotEmpty() && (newsType == "1" || newsType == "2")) {
                                binding.icon2Img.setImageResource(R.mipmap.ic_zan_fill)
                            }
                        }
                        hideLoading()
                        // 请求结束 移除滚动监听 然后重新添加
                        binding.commentList.removeOnScrollListener(onScrollListener)
                        // RecyclerView keeps scroll listeners in a list and does not skip
                        // duplicates, so removing first leaves exactly one registered.
                        binding.commentList.addOnScrollListener(onScrollListener)
                        //加载更多显示
                        if (data.pages > page) {
                            // lastPage then names the next page to load. With pages = 3, loading
                            // page 1 leaves lastPage = 2, and loading page 3 clamps it to 3.
                            lastPage++
                        } else {
                            lastPage = data.pages
                        }
                    }
                }
                onFailed {
                    // -1 matches no real page, so later responses are ignored until a page 1
                    // request resets lastPage.
                    lastPage = -1
                    hitMsgShort("$code,$message")
                }
                onDataEmpty {
                    // 请求成功后 让下拉刷新结束刷新
                    binding.listLayout.finishRefresh()
                    // An empty first-level result clears the list rather than keeping the old
                    // rows.
                    oneAdapter.submitList(mutableListOf())
                    hideLoading()
                    lastPage = -1
                }
            }
        )
    }
    /**
     * This makes the same request as getOneCommentList but skips the lastPage check and paging
     * updates. Every success appends its list.
     */
    private fun getOneCommentListNotLoading(
        target: String,
        targetId: Long,
        page: Int,
        size: Int,
        point: String = "",
        newsType: String = ""
    ) {
        launchAndCollect(
            builder = { mViewModel.getOneCommentList(target, targetId, page, size) },
            statusCallback = {

                onSuccess {
                    // 请求成功后 让下拉刷新结束刷新
                    binding.listLayout.finishRefresh()
                    // 设置数据
                    oneAdapter.addAll(data.list)
                    // 如果有点赞评论
                    if (point == "0") {
                        // 滚动到第一条评论
                        moveToPostion(binding.commentList.layoutManager as LinearLayoutManager, 0)
                        // 设置标记 下次不用滚动
                        point1 = "1"
                        if (newsType.isNotEmpty() && (newsType == "1" || newsType == "2")) {
                            binding.icon2Img.setImageResource(R.mipmap.ic_zan_fill)
                        }
                    }
                    // 请求结束 移除滚动监听 然后重新添加
                    binding.commentList.removeOnScrollListener(onScrollListener)
                    binding.commentList.addOnScrollListener(onScrollListener)
                }
                onFailed {
                    hitMsgShort("$code,$message")
                }
                onDataEmpty {
                    // 请求成功后 让下拉刷新结束刷新
                    binding.listLayout.finishRefresh()
                    oneAdapter.submitList(mutableListOf())
                    hideLoading()
                    lastPage = -1
                }
            }
        )
    }

    private fun getTwoCommentList(id: String, position: Int) {
        launchAndCollect(
            builder = { mViewModel.getTwoCommentList(id) },
            statusCallback = {

                onSuccess {
                    // 获取适配器 设置数据
                    // 由于是全新的list 用submitList替换其中的数据
                    val recyclerView =
                        (binding.commentList.findViewHolderForLayoutPosition(position) as OneCommentListAdapter.MyViewHolder).recyclerView
                    // findViewHolderForLayoutPosition returns null when the row is not laid out,
                    // so the cast above needs the row at position to be on screen.
                    val adapter = recyclerView.adapter as TwoCommentListAdapter
                    adapter.submitList(data)
                    // Posting defers the relayout until after the new list is submitted, so the
                    // nested list is measured with its new rows.
                    recyclerView.post(
                        Runnable {
                            recyclerView.requestLayout()
                        }
                    )
                    recyclerView.visibility = View.VISIBLE
                    val btn =
                        (binding.commentList.findViewHolderForLayoutPosition(position) as OneCommentListAdapter.MyViewHolder).btn
                    btn.visibility = View.VISIBLE
                }
                onFailed { hitMsgShort("$code,$message") }
                onDataEmpty { hitMsgShort("该评论还没有回复") }
            }
        )
    }

    private fun getOneCommentListHelp(id: String) {
        launchAndCollect(
            builder = { mViewModel.getOneCommentListHelp(id) },
            statusCallback = {
                onSuccess {
                    // An empty body counts as success here and in onDataEmpty below. Both refresh
                    // the list to show the like state.
                    hitMsgShort("点赞成功")
                    // 重新获取评论列表 显示 点赞状态
                    getOneCommentListNotLoading("6", id.toLong(), pageIndex, pageSize, "0")
                }
                onFailed { hitMsgShort("$code,$message") }
                onDataEmpty {
                    hitMsgShort("点赞成功")
                    // 重新获取评论列表 显示 点赞状态
                    getOneCommentListNotLoading("6", id.toLong(), pageIndex, pageSize, "0")
                }
            }
        )
    }

    private fun getOneCommentListUnHelp(id: String) {
        launchAndCollect(
            builder = { mViewModel.getOneCommentListUnHelp(id) },
            statusCallback = {
                onSuccess {
                    hitMsgShort("取消点赞成功")
                    // 重新获取评论列表 显示 点赞状态
                    getOneCommentListNotLoading("6", data.newsId!!.toLong(), pageIndex, pageSize, "0")
                }
                onFailed { hitMsgShort("$code,$message") }
                onDataEmpty { hitMsgShort("$code,$message") }
            }
        )
    }

    private fun addActivity(param: RequestBody) {
        launchWithLoadingAndCollect(
            builder = { mViewModel.addActivity(param) },
            statusCallback = {
                onSuccess {
                    hitMsgShort("关注成功")
                    binding.icon3Img.setImageResource(R.mipmap.pay_collection_1)
                    // 关注我的活动
                    EventBus.getDefault().post(MyFocusActivityEventBean("true", NewsDetailsActivity::class.java.simpleName, "关注活动"))
                }
                onFailed {
                    hitMsgShort("$code,$message")
                }
                onDataEmpty {
                    // An empty body is treated the same as success. The icon changes and the event
                    // is posted.
                    hitMsgShort("关注成功")
                    binding.icon3Img.setImageResource(R.mipmap.pay_collection_1)
                    // 关注我的活动
                    EventBus.getDefault().post(MyFocusActivityEventBean("true", NewsDetailsActivity::class.java.simpleName, "关注活动"))
                }
            }
        )
    }

    private fun showBottomDialog() {
        // The dialog is centered on screen, not anchored to the bottom.
        val bottomDialog = Dialog(this, R.style.dialog)
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.activity_in_dialog_view, null)
        val finisIcon = contentView.findViewById<ImageView>(R.id.finis_icon)
        var ed1 = contentView.findViewById<TextView>(R.id.name)
        var ed2 = contentView.findViewById<TextView>(R.id.phone)
        val okBtn = contentView.findViewById<Button>(R.id.ok_btn)
        finisIcon.setOnClickListener {
            bottomDialog.dismiss()
        }
        okBtn.setOnClickListener {
            // The name is checked before the phone, so each tap shows at most one toast.
            if ("${ed1.text}" == "") {
                hitMsgShort("请填写姓名")
                return@setOnClickListener
            }
            if ("${ed2.text}" == "" || !isMobile(ed2.text.toString())) {
                hitMsgShort("请填写正确的电话号码")
                return@setOnClickListener
            }
            val activity = Activity(activityId, "", "${ed2.text}", "${ed1.text}")
            // The body is UTF-8 JSON built by Gson from the Activity object.
            val toJson = Gson().toJson(activity)
            val toRequestBody = toJson.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            addActivity(toRequestBody)
            // The dialog closes as soon as the request starts. The outcome is reported only by
            // toast.
            bottomDialog.dismiss()
        }
        //设置布局
        bottomDialog.setContentView(contentView)
        val dialogWindow = bottomDialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        val params = dialogWindow.attributes
        val halfHeight = windowManager.defaultDisplay.height / 2
        // With full width, the 16 dp side padding set below leaves a margin on both sides.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = params
        // 设置边距
        dialogWindow.decorView.setPadding(DisplayUtils.dip2px(16f), 0, DisplayUtils.dip2px(16f), 0)
        bottomDialog.show()
    }
}
