/*
 * Shows the signed-in user's friend posts as a pull-to-refresh, paged list, either as published
 * posts or as drafts depending on the isDraft argument. initLayout inflates the binding, then
 * builds the adapter, starts the first page request and registers listeners, in that order. Both
 * load methods write into the shared mData list that FriendAdapter renders, and they roll the
 * shared page counter back when a request fails. Deletion stores the clicked row in deletePosition
 * and removes that row once the delete call reports empty data. A sticky event bus flag triggers a
 * refresh and then resets itself to false.
 */
package com.veldazo.longyou.ui.activity.friend.this_send_fm

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.ThisSendFmBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.friend.FriendSendMsgActivity
import com.veldazo.longyou.ui.activity.friend.FriendSendMsgVm
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.FriendAdapter
import com.veldazo.longyou.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

//我发布的列表页
class MyFriendSendListFm() : BaseFragment(R.layout.this_send_fm) {
    /**
     * The flag goes into the arguments bundle rather than a field, so a fragment recreated through
     * the no-arg constructor still reads it back through isDraft.
     */
    constructor(isDraft: Boolean) : this() {
        val mBundle = Bundle()
        mBundle.putBoolean("isDraft", isDraft)
        arguments = mBundle
    }
    /**
     * requireArguments throws if the fragment was built with the no-arg constructor and no bundle
     * was ever set.
     */
    private val isDraft: Boolean get() = requireArguments().getBoolean("isDraft")
    lateinit var mAdapter: FriendAdapter
    private val mViewModel: FriendSendMsgVm by viewModels()
    /**
     * This same list instance is handed to the adapter, so the load callbacks mutate it in place
     * and then call notifyDataSetChanged. Reassigning the field would leave the adapter showing
     * the old list.
     */
    var mData: MutableList<PlateData> = ArrayList()
    /**
     * Set on every child click and read later by deleteFriend's empty-data callback to find the
     * row to remove.
     */
    var deletePosition = 0
    /**
     * 1-based page. Load-more increments it before the request, and the failure callbacks
     * decrement it again.
     */
    private var page = 1
    private var size = 10
    private var sortType = "time"
    private var editImg = ArrayList<String>()
    private var editContext = ""

    override fun initLayout(): View {
        binding = ThisSendFmBinding.inflate(layoutInflater)
        // initView must run before initListener because the listeners are registered on mAdapter,
        // which initView creates.
        initView()
        initData()
        initListener()
        return binding.root
    }

    lateinit var binding: ThisSendFmBinding
    private fun initView() {
        mAdapter = FriendAdapter(mData, false, true, 1, isDraft)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@MyFriendSendListFm.context)
            this@MyFriendSendListFm.context?.let { RecyclerViewItemDecoration.setItemDecoration(it) }?.run {
                binding.rv.addItemDecoration(this)
            }
            adapter = mAdapter
        }
        mAdapter.setEmptyView(View.inflate(context, R.layout.not_empty_lyh, null))

        // A short first page that does not fill the screen won't trigger load-more by itself.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
        loadingHandle()
    }

    // 加载动画：在 loadingView 可见期间循环推进起止角度
    private fun loadingHandle() {
        binding.loadingView.visibility = View.VISIBLE
        // post defers the loop until the view is laid out. The loop ends once visibility leaves
        // VISIBLE, which the load methods' setOnComplete does by setting GONE.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start = 0f
                var end = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    // Start steps by 20 every 100 ms: 20, 40 … 300 after 15 steps, and end moves
                    // with it 60 ahead. It then resets to -30 and 60, so every later sweep keeps a
                    // span of 90 instead of 60.
                    if (start >= 300f) {
                        start = -30f
                        end = 60f
                    } else {
                        start += 20
                        end += 20
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start, end)
                }
            }
        }
    }

    private fun initData() {
        if (isDraft) {
            getDraftsFriend(page, size)
        } else {
            sendFriend(sortType, page, size)
        }
    }

    private fun initListener() {

        // A draft opens the editor prefilled with its id, content and image paths. A published
        // post opens the detail screen by id only.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isDraft) {
                editContext = mData[position].content
                // editImg is a field reused across clicks. Without clearing it, the previous
                // item's paths would be sent along as well.
                editImg.clear()
                mData[position].imgs.forEach {
                    editImg.add(it.path)
                }
                val intent = Intent()
                intent.putExtra("edId", mData[position].id)
                intent.putExtra("isEdit", true)
                intent.putExtra("edContent", editContext)
                intent.putStringArrayListExtra("edImg", editImg)
                intent.setClass(requireActivity(), FriendSendMsgActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.putExtra("id", mData[position].id)
                intent.setClass(requireContext(), FriendDetailsActivity::class.java)
                startActivity(intent)
            }
        }
        // Only these two child ids reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.delete_btn, R.id.is_edit)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            deletePosition = position
            when (view.id) {
                R.id.delete_btn -> {
                    val dialog =
                        TipDialog(requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                // The delete request is sent only when isBtn is true. The dialog
                                // is dismissed in every case.
                                if (isBtn) {
                                    deleteFriend(mData[position].id)
                                    dialog.dismiss()
                                }
                                dialog.dismiss()
                            }

                        })
                    TipDialogManage.showDialog(dialog, "是否删除该条朋友圈", "取消", "确定")
                }
                R.id.is_edit -> {
                    editContext = mData[position].content
                    editImg.clear()
                    mData[position].imgs.forEach {
                        editImg.add(it.path)
                    }
                    val intent = Intent()
                    intent.putExtra("edId", mData[position].id)
                    intent.putExtra("isEdit", true)
                    intent.putExtra("edContent", editContext)
                    intent.putStringArrayListExtra("edImg", editImg)
                    intent.setClass(requireActivity(), FriendSendMsgActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        // A refresh resets page to 1, so the success callback replaces the list instead of
        // appending. finishRefresh is called right after the request starts, not when it returns.
        binding.refreshData.setOnRefreshListener {
            page = 1
            if (isDraft) {
                getDraftsFriend(page, size)
            } else {
                sendFriend(sortType, page, size)
            }
            it.finishRefresh()
        }

        binding.refreshData.setOnLoadMoreListener {
            // Incremented before the request. If it fails, the failure callbacks restore the
            // previous value so the next load-more asks for the same page.
            page++
            if (isDraft) {
                getDraftsFriend(page, size)
            } else {
                sendFriend(sortType, page, size)
            }
            it.finishLoadMore()
        }

        LiveEventBus
            .get("refreshFriendUpdate", Boolean::class.java)
            .observeSticky(this) {
                LogUtils.e("-------------$it")
                if (it) {
                    binding.refreshData.autoRefresh()
                    LiveEventBus
                        .get<Boolean>("refreshFriendUpdate")
                        .post(false)
                }
            }
    }

    /**
     * 加载交友信息
     * @param SortType 排序方式（默认按时间）
     * @param page 页码 大于1 时往后追加数据
     * @param limit 显示条数
     */
    private fun sendFriend(SortType: String, page: Int, limit: Int) {
        launchAndCollect(this, {
            mViewModel.getFriendList(SortType, page, limit)
        }, {
            setOnSuccess {
                // This page is the captured parameter, not the field, so a late callback still
                // acts on the page it requested.
                if (page == 1) {//非分页内容清空重新赋值
                    mData.clear()
                    mData.addAll(it)
                } else if (page > 1) {//分页内容开始往后插入数据
                    // Inserting at mData.size appends the new page after the existing rows.
                    mData.addAll(mData.size, it)
                }
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { code, error ->
                if (page > 1) this@MyFriendSendListFm.page = page - 1
                ToastUtils.showShortToast(error)
            }
            setOnError {
                if (page > 1) this@MyFriendSendListFm.page = page - 1
                handlingExceptions(it)
            }
            // An empty page 1 clears the list so the empty view shows. Any empty result also stops
            // further load-more, and the page counter is not rolled back here.
            setOnDataEmpty {
                if (page == 1) {//要考虑当前页为第一页并且数据为空的情况
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                }
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            setOnComplete {
                // Hiding the view ends the loadingHandle animation loop.
                binding.loadingView.visibility = View.GONE
            }
        })
    }

    /**
     * The success callback does nothing. The row at deletePosition is removed only when the call
     * reports empty data.
     */
    fun deleteFriend(id: String) {
        launchWithLoadingAndCollect(this, {
            mViewModel.deleteFriend(id)
        }, {
            setOnSuccess {

            }
            setOnFailed { code, error ->
                ToastUtils.showShortToast(error)
            }
            setOnDataEmpty {
                // Uses deletePosition, the row of the most recent child click, not the id passed
                // in.
                mData.remove(mData[deletePosition])
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 查询草稿箱
     */
    private fun getDraftsFriend(page: Int, limit: Int) {
        // Same paging and rollback rules as sendFriend, but it goes through
        // launchWithLoadingAndCollect and its result may be null.
        launchWithLoadingAndCollect(this, {
            mViewModel.getDraftsFriend(page, limit)
        }, {
            setOnSuccess {
                if (page == 1) {//非分页内容清空重新赋值
                    mData.clear()
                    // orEmpty turns a null result into an empty list, so page 1 is still cleared.
                    mData.addAll(it.orEmpty())
                } else if (page > 1) {//分页内容开始往后插入数据
                    mData.addAll(mData.size, it.orEmpty())
                }
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { code, error ->
                if (page > 1) this@MyFriendSendListFm.page = page - 1
                ToastUtils.showShortToast(error)
            }
            setOnError {
                if (page > 1) this@MyFriendSendListFm.page = page - 1
                handlingExceptions(it)
            }
            setOnDataEmpty {
                if (page == 1) {//要考虑当前页为第一页并且数据为空的情况
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                }
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            setOnComplete {
                binding.loadingView.visibility = View.GONE
            }
        })
    }
}
