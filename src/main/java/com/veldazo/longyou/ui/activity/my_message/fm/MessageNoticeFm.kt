/*
 * Shows a paged, pull-to-refresh list of notice messages, requested from MessageVm with type 2.
 * initLayout inflates the binding, then builds the adapter, starts the first load and attaches
 * listeners, in that order. Refresh resets the page to 1 and replaces the list; load-more requests
 * the next page and appends it. The adapter and the fragment share mData, so each change is shown
 * through notifyDataSetChanged. Tapping an item opens a web view for "link" targets or an article
 * screen for "article" targets.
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
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.new_webview.NewAppletActivity
import com.veldazo.longyou.ui.activity.my_message.MessageVm
import com.veldazo.longyou.ui.activity.my_message.MsgNoticeAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import unnamed.ToastUtils

class MessageNoticeFm :BaseFragment(R.layout.message_fms_view) {


    lateinit var binding: MessageFmsViewBinding

    lateinit var mAdapter: MsgNoticeAdapter

    private val mViewModel: MessageVm by viewModels()

    /**
     * Given to the adapter by reference, so it is only changed in place and never reassigned.
     */
    val mData = mutableListOf<MessageBean>()


    /**
     * One-based; the value 1 tells the result handler to replace the list rather than append to
     * it.
     */
    private var page = 1
    private var size = 10


    override fun initLayout(): View {
        binding = MessageFmsViewBinding.inflate(layoutInflater)
        // initListener reads mAdapter, so initView must run first or the lateinit access throws.
        initView()
        initData()
        initListener()

        return binding.root
    }




     fun initView() {
        mAdapter = MsgNoticeAdapter(mData)
        val manager = LinearLayoutManager(requireActivity())
        binding.messageRv.layoutManager = manager
        binding.messageRv.adapter = mAdapter
        binding.messageRv.addItemDecoration(
            RecyclerViewItemDecoration.setItemDecoration(
                requireActivity()
            )
        )

        // Load-more stays off while the items do not fill the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }


     fun initData() {
        getMessageList(
            2,
            page,
            size
        )
    }


      fun initListener() {

        binding.refreshData.setOnRefreshListener {
            page = 1
            getMessageList(
                2,
                page,
                size
            )
            // Runs as soon as the request is launched, without waiting for its result.
            it.finishRefresh()
        }

        binding.refreshData.setOnLoadMoreListener {
            // The counter advances before the request; a failed request steps it back.
            page++

            getMessageList(2, page, size)
            it.finishLoadMore()
        }


        //adapter 点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mData[position].target_type) {
                "link" -> {
                    // Items whose target_type is neither "link" nor "article" do nothing when
                    // tapped.
                    val intent = Intent()
                    intent.putExtra("url", mData[position].link)
                    intent.setClass(requireActivity(), NewAppletActivity::class.java)
                    startActivity(intent)
                }
                "article" -> {
                    val intent = Intent()
                    intent.putExtra("id", mData[position].id)
                    intent.putExtra("title", mData[position].title)
                    intent.putExtra("type", "article")
                    intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }



    /**
     * 获取消息列表
     */
    private fun  getMessageList(type: Int, page: Int, size: Int) {
        launchWithLoadingAndCollect({
            mViewModel.getMessageList(type, page, size)
        }){
            onSuccess = {
                if (page == 1) {
                    mData.clear()
                    mData.addAll(it as MutableList<MessageBean>)
                } else {
                    // Inserting at mData.size appends the new page after the items already loaded.
                    mData.addAll(mData.size, it as MutableList<MessageBean>)
                }
                mAdapter.notifyDataSetChanged()
            }
            // The page is stepped back only when the fragment's counter still equals the failed
            // page; if page 3 fails while the counter is 3, it returns to 2, but a refresh that
            // already reset it to 1 is left alone.
            onFailed = { code, msg ->
                if (page > 1 && this@MessageNoticeFm.page == page) this@MessageNoticeFm.page = page - 1
                ToastUtils.showShortToast(msg) }
            onError = { e ->
                if (page > 1 && this@MessageNoticeFm.page == page) this@MessageNoticeFm.page = page - 1
                handlingExceptions(e) }

            // An empty first page clears the list and shows the empty view; an empty result on any
            // page marks the list as having no more data.
            onDataEmpty = {
                if (page == 1) {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                    val noDataView =
                        View.inflate(requireActivity(),R.layout.not_empty_lyh, null)
                    (noDataView.findViewById<View>(R.id.rv_not_data_tv) as TextView).text =
                        "暂无数据"
                    mAdapter.setEmptyView(noDataView)
                }
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
        }

    }
}
