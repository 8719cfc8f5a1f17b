/*
 * Shows a paged, pull-to-refresh list of type-1 messages, loaded through MessageVm and drawn by
 * MsgServiceAdapter from the shared mData list. initLayout sets up the view, loads the first page
 * and wires listeners, in that order. Refresh reloads page 1 and replaces the list, while
 * load-more requests the next page and appends it, stepping page back if the request fails.
 * Tapping an item marks it read and opens an article or a post detail screen by its target_type,
 * and the host activity's top-right text marks every message read.
 */
package com.veldazo.longyou.ui.activity.my_message.fm

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.MessageBean
import com.veldazo.longyou.databinding.MessageFmsViewBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.my_message.MessageVm
import com.veldazo.longyou.ui.activity.my_message.MsgServiceAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

import unnamed.ToastUtils

class MessageServecFm : BaseFragment(R.layout.message_fms_view) {

    private val mViewModel: MessageVm by viewModels()

    lateinit var binding: MessageFmsViewBinding
    lateinit var mAdapter: MsgServiceAdapter

    /**
     * The adapter is built on this same list, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    var mData: MutableList<MessageBean> = mutableListOf()

    /**
     * Holds the last page requested. Load-more pre-increments it, and the failure callbacks may
     * step it back.
     */
    private var page = 1
    private var size = 10

    override fun initLayout(): View {

        binding = MessageFmsViewBinding.inflate(layoutInflater)

        // initView must run before initListener, because initListener uses the lateinit mAdapter.
        initView()
        initData()
        initListener()
        return binding.root
    }

    fun initView() {
        mAdapter = MsgServiceAdapter(mData)
        val manager = LinearLayoutManager(requireActivity())
        binding.messageRv.layoutManager = manager
        binding.messageRv.adapter = mAdapter

        // Load-more stays off while the list is shorter than the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    fun initData() {
        getMessageList(1, page, size)
    }

    fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            getMessageList(1, 1, size)
            it.finishRefresh()
        }

        binding.refreshData.setOnLoadMoreListener {
            // For example, with page at 1 this requests page 2 and leaves page at 2.
            getMessageList(1, ++page, size)
            it.finishLoadMore()
        }

        // "Mark all as read" button in the hosting activity's title bar
        activity?.findViewById<TextView>(R.id.top_right_tv)?.setOnClickListener {
            isReadMsg("", -1)
        }

        // Positions index mData directly, since the adapter shows that list.
        mAdapter.setOnItemClickListener { _, _, position ->
            isReadMsg(mData[position].id, position)
            when (mData[position].target_type) {
                "article" -> { //文章
                    val intent = Intent()
                    intent.putExtra("id", mData[position].target_id)
                    intent.putExtra("title", "文章详情")
                    intent.putExtra("type", "article")
                    intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
                    startActivity(intent)
                }
                "pyq" -> { //朋友圈内容详情
                    val intent = Intent()
                    intent.putExtra("id", mData[position].target_id)
                    intent.setClass(requireActivity(), FriendDetailsActivity::class.java)
                    startActivity(intent)
                }
                else -> {
                    LogUtils.e("-----------" + mData[position].target_type)
                }
            }
        }

    }

    private fun getMessageList(type: Int, page: Int, size: Int) {
        launchWithLoadingAndCollect(
            this, { mViewModel.getMessageList(type, page, size) }) {

            setOnSuccess {
                // Here page is the request's parameter, not the field, so a refresh result
                // replaces the list and a later page is appended.
                if (page == 1) {
                    mData.clear()
                    mData.addAll(it as MutableList<MessageBean>)
                } else {
                    mData.addAll(mData.size, it as MutableList<MessageBean>)
                }
                mAdapter.notifyDataSetChanged()
            }
            // Steps the field back only if it still equals the failed request's page. If page 3
            // fails while the field is 3, the field becomes 2. If a refresh has already reset it
            // to 1, it stays 1.
            setOnFailed { code, msg ->
                if (page > 1 && this@MessageServecFm.page == page) this@MessageServecFm.page = page - 1
                ToastUtils.showShortToast(msg)
            }
            setOnError { e ->
                if (page > 1 && this@MessageServecFm.page == page) this@MessageServecFm.page = page - 1
                handlingExceptions(e)
            }
            // An empty first page clears the list and shows a placeholder. An empty result on any
            // page stops further load-more.
            setOnDataEmpty {
                if (page == 1) {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                    val view = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
                    view.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无数据"
                    mAdapter.setEmptyView(view)
                }
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
        }
    }


    /**
     * position -1 with an empty id marks all messages read. Local state changes only in the
     * empty-data callback, which treats a reply with no data as success.
     */
    private fun isReadMsg(id: String, position: Int) {
        launchAndCollect(this, { mViewModel.isReadMessage(id) }) {

            setOnSuccess {

            }
            setOnFailed { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            setOnDataEmpty {
                if (position == -1) {//全部标记已读
                    mData.forEach { it.is_read = true }
                } else {//单个标记已读
                    mData[position].is_read = true
                }
                mAdapter.notifyDataSetChanged()

                if (ListUtils.isEmpty(id))
                    ToastUtils.showShortToast("已标记")

            }
        }
    }
}
