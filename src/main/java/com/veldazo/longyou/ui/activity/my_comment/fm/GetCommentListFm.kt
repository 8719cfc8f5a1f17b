/*
 * Shows the signed-in user's comments in a refreshable list that loads ten at a time through
 * MyFmVm, lets the user filter the loaded comments by text, reply to one, or open the item it was
 * posted on. getCommentList fills two lists: mOldData keeps every loaded comment, and mData is the
 * list the adapter shows. Search and reset read the comment_ed field of the host activity, and
 * only act while MkvConfig.commentSearchPage is 0. LiveEventBus events change the sort order and
 * trigger reloads, and a reply goes out through commentNews.
 */
package com.veldazo.longyou.ui.activity.my_comment.fm

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.SendCommentListBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.CommentListFmBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.event_bus_bean.CommentFmRefreshBean
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.my_comment.CommentAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.SoftKeyboardUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import unnamed.ToastUtils

class GetCommentListFm() :
    BaseFragment(R.layout.comment_list_fm) {
    /**
     * Storing the title in the arguments bundle lets it survive when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(tabTitle: String) : this() {
        val mBundle = Bundle()
        mBundle.putString("tabTitle", tabTitle)
        arguments = mBundle
    }
    /**
     * The read throws if there is no arguments bundle or it lacks the "tabTitle" key, so instances
     * need the secondary constructor.
     */
    private val tabTitle: String get() = requireArguments().getString("tabTitle")!!
    private val mViewModel by viewModels<MyFmVm>()

    lateinit var binding: CommentListFmBinding
    lateinit var mAdapter: CommentAdapter
    /**
     * This same list object is handed to the adapter, so it must be changed in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    var mData: MutableList<SendCommentListBeanItem> = mutableListOf()
    private var mSearchData: MutableList<SendCommentListBeanItem> = mutableListOf()
    private var mSearchKey = ""
    /**
     * Every loaded comment in load order; it is the source for each search and for restoring the
     * full list.
     */
    var mOldData: MutableList<SendCommentListBeanItem> = mutableListOf()
    private var getSort = 1
    /**
     * Number of the last requested page; load-more raises it first and a failed load lowers it
     * again.
     */
    private var page = 1
    private var size = 10

    private var mCommentParams = HashMap<String, Any>()
    private lateinit var commentDialogHelp: CommentDialog


    /**
     * Order matters: initView creates mAdapter, which initListener registers on, and initData
     * starts the first request.
     */
    override fun initLayout(): View {
        binding = CommentListFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        mAdapter = CommentAdapter(false, mData, false)
        binding.commentListRv.layoutManager = LinearLayoutManager(context)
        var emptyView: View = View.inflate(context, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(emptyView)
        // Load-more is not offered while the list is shorter than the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
        binding.commentListRv.adapter = mAdapter
        commentDialogHelp = CommentDialog()
        //数据加载操作view
        binding.loadingView.visibility = View.VISIBLE
        // After layout, the loading view's range moves 20 every 100 ms. From 0–60 it reaches start
        // 300 after 15 steps, about 1.5 s, then resets to -30–60. The loop stops once onComplete
        // hides the view.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start = 0f
                var end = 60f

                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (start >= 300) {
                        start = -30f
                        end = 60f
                        delay(100)
                        binding.loadingView.setStartEndValue(start, end)
                    } else {
                        start += 20f
                        end += 20f
                        delay(100)
                        binding.loadingView.setStartEndValue(start, end)
                    }
                }
            }
        }
    }

    private fun initData() {
        getCommentList(getSort, page, size)

    }

    /**
     * Each resume clears the activity's search field and shows the full loaded list again.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.e("--------------------------111")
        //刷新fm
        requireActivity().findViewById<EditText>(R.id.comment_ed).setText("")
        mData.clear()
        mData.addAll(mOldData)
        mSearchKey = ""
        mAdapter.notifyDataSetChanged()
        //输入框内容刷新
        requireActivity().findViewById<TextView>(R.id.comment_ed)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Clearing the field restores the full list without pressing search.
                override fun afterTextChanged(s: Editable?) {
                    if (MkvConfig.commentSearchPage == 0) {
                        if (s?.length!! <= 0) {
                            mData.clear()
                            mData.addAll(mOldData)
                            mSearchKey = ""
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        // The editor action runs the search: it filters mOldData by the field text and hides the
        // keyboard.
        requireActivity().findViewById<EditText>(R.id.comment_ed)
            .setOnEditorActionListener { v, actionId, event ->
                LogUtils.e("--------------------收到的搜索+${MkvConfig.commentSearchPage}")
                if (MkvConfig.commentSearchPage == 0) {
                    mSearchData.clear()
                    mSearchKey = v.text.toString()
                    mOldData.forEach {
                        // Plain case-sensitive substring match on content, run over every loaded
                        // comment, so a new term doesn't search only the last result.
                        if (it.content.contains(v.text.toString())) {
                            mSearchData.add(it)
                        }
                    }
                    // When nothing matches, the empty view is replaced with one that shows a
                    // no-data message.
                    if (mSearchData.size <= 0) {
                        val emptyView: View =
                            View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
                        emptyView.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无数据"
                        mAdapter.setEmptyView(emptyView)
                    }
                    mData.clear()
                    mData.addAll(mSearchData)
                    mAdapter.notifyDataSetChanged()

                    SoftKeyboardUtil.hideSoftKeyboard(
                        requireActivity().findViewById<EditText>(R.id.comment_ed), true
                    )
                }
                // Returning true consumes the editor action.
                true
            }

    }

    private fun initListener() {
        // Refresh restarts from page 1. finishRefresh is called right away rather than when the
        // response arrives.
        binding.refreshData.setOnRefreshListener {
            LogUtils.e("-------$tabTitle----$getSort")
            page = 1
            getCommentList(getSort, 1, size)
            it.finishRefresh()
        }

        binding.refreshData.setOnLoadMoreListener {
            // The page is raised before the request. If page 4 fails, getCommentList sets it back
            // to 3, so the next load-more asks for 4 again.
            getCommentList(getSort, ++page, size)
            it.finishLoadMore()
        }

        mAdapter.addChildClickViewIds(R.id.comment_reply_btn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.comment_reply_btn -> {
                    CommentDialog.showDialog(requireActivity(), "请输入回复内容", "", 60)
                    //弹框的确定按钮实现
                    commentDialogHelp.setSureBtn { s, dialog ->
                        if (s.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            //用户留言了
                            mCommentParams.clear()
                            // Only the four known target types are copied; any other value leaves
                            // "target" out of the request.
                            when (mData[position].target) {
                                "activity" -> mCommentParams["target"] = "activity"
                                "article" -> mCommentParams["target"] = "article"
                                "pyq" -> mCommentParams["target"] = "pyq"
                                "plaza" -> mCommentParams["target"] = "plaza"
                            }
                            // The target id and author id come from the replied object of the
                            // tapped comment.
                            mCommentParams["target_id"] = mData[position].replied.target_id
                            //被回复人id
                            mCommentParams["author_id"] = mData[position].replied.id
                            mCommentParams["content"] = s
                            // The map is serialized to a JSON request body for sendNewsComment.
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }
                    }
                }
                else -> {}
            }
        }
        // Tapping a row opens the detail screen for its target type with its target_id. Unknown
        // types open nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            LogUtils.e("------------------$position")
            when (mData[position].target) {
                "activity" -> {
                    val intent = Intent()
                    intent.putExtra("id", mData[position].target_id)
                    intent.putExtra("title", "活动详情")
                    intent.putExtra("type", "activity")
                    intent.setClass(requireActivity(), NewsDetailsActivity::class.java)
                    startActivity(intent)
                }
                "article" -> {
                    val intent = Intent()
                    intent.putExtra("id", mData[position].target_id)
                    intent.putExtra("title", "文章详情")
                    intent.putExtra("type", "article")
                    context?.let { intent.setClass(it, NewsDetailsActivity::class.java) }
                    startActivity(intent)
                }
                "pyq" -> {
                    val intent = Intent()
                    intent.putExtra("id", mData[position].target_id)
                    intent.setClass(requireContext(), FriendDetailsActivity::class.java)
                    startActivity(intent)
                }
                "plaza" -> {
                    val intent = Intent()
                    intent.putExtra("id", mData[position].target_id)
                    context?.let { intent.setClass(it, SquareMsgDetailsActivity::class.java) }
                    startActivity(intent)
                }
            }
        }
        // Sticky observation also delivers an event posted before this fragment registered. Only
        // events for position 0 are handled here.
        LiveEventBus.get("commentFmRefresh", CommentFmRefreshBean::class.java)
            .observeSticky(this) {
                LogUtils.e("---------------commentFmRefresh")
                // State 0 applies a new sort and reloads from page 1, re-enabling load-more after
                // an earlier no-more-data state.
                if (it.state == 0 && it.position == 0) {
                    LogUtils.e("--------------收到的评论fm--排序---${it.sort}")
                    getSort = it.sort
                    page = 1
                    binding.refreshData.setNoMoreData(false)
                    getCommentList(getSort, page, size)
                }
                // State 1 only records the sort and does not reload.
                if (it.state == 1 && it.position == 0) {
                    LogUtils.e("--------------收到的评论fm--搜索--搜索内容:${it.edContent}--排序方式：${it.sort}")
                    getSort = it.sort
                }
            }
        LiveEventBus.get("refreshUser", Boolean::class.java)
            .observeSticky(this) {
                LogUtils.e("---------------refreshUser")
                // A true value reloads the current page number.
                if (it) {
                    getCommentList(getSort, page, size)
                }
            }
    }

    //获取评论列表
    private fun getCommentList(
        sort: Int,
        page: Int,
        size: Int,
    ) {
        launchAndCollect(
            context = this@GetCommentListFm,
            { mViewModel.getCommentList(sort, page, size) },
        ) {
            onSuccess {
                // Page 1 replaces both lists; later pages append to mOldData, and to mData when
                // they match the active search, so mOldData keeps matching the loaded pages.
                if (page == 1) {
                    mData.clear()
                    it?.forEach {
                        mData.add(it)
                    }
                    mOldData.clear()
                    mOldData.addAll(mData)
                    mSearchKey = ""
                } else if (page > 1) {
                    it?.forEach {
                        // An empty mSearchKey matches every comment, because contains("") is true.
                        // With key "ok", a loaded "ok thanks" is shown, while "fine" goes only
                        // into mOldData.
                        if (it.content.contains(mSearchKey)) mData.add(mData.size, it)
                        mOldData.add(mOldData.size, it)
                    }
                }
                mAdapter.notifyDataSetChanged()
            }

            onFailed { _, msg ->
                if (page > 1) this@GetCommentListFm.page = page - 1
                ToastUtils.showShortToast(msg)
            }

            onError { e ->
                if (page > 1) this@GetCommentListFm.page = page - 1
                handlingExceptions(e)
            }

            onDataEmpty {
                // An empty response marks the list as having no more data, so load-more stops
                // until a sort event or refresh resets it.
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }

            // Hiding the loading view also ends the animation loop started in initView.
            onComplete {
                //关闭loading图标
                binding.loadingView.visibility = View.GONE
            }
        }

    }

    //发布留言评论
    private fun commentNews(params: RequestBody) {
        // The reply is posted with a loading indicator. On success nothing else happens, and the
        // list is not reloaded.
        launchWithLoadingAndCollect(
            context = this@GetCommentListFm,
            action = { mViewModel.sendNewsComment(params) })
        {
            onSuccess {
            }

            onFailed { _, msg ->
                ToastUtils.showShortToast(msg)
            }

            // Empty-data results are shown to the user as the string form of the returned data.
            onDataEmpty { data ->
                ToastUtils.showShortToast(data.toString())
            }
        }
    }
}
