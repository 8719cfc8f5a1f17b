/*
 * Shows one user's video posts in a three-column grid, loaded from LyhVM in pages of 21.
 * onViewCreated starts an animated loading indicator, requests page 1, binds the adapter to mData,
 * and then wires the listeners. Loading more increments page and fetches the next batch, and a
 * sticky true "refreshLyhSendList" event reloads from page 1. Results replace or extend mData
 * before the adapter is redrawn, failures roll the page counter back, and completion hides the
 * loading view. Tapping an item logs an event and opens NewsDetailsActivity for it.
 */
package com.veldazo.longyou.ui.activity.lyh_user_message.fm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.databinding.LyhVideoFmBinding
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.lyh_user_message.adapter.LyhVideoAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.LyhVM
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class LyhVideoFm() : BaseFragment(R.layout.lyh_video_fm) {
    /**
     * Stores userId in the arguments bundle so it survives when the framework recreates the
     * fragment through the no-argument constructor.
     */
    constructor(userId: String) : this() {
        val mBundle = Bundle()
        mBundle.putString("userId", userId)
        arguments = mBundle
    }
    /**
     * Read on each access; it throws if the fragment has no arguments or no "userId" entry.
     */
    private val userId: String get() = requireArguments().getString("userId")!!
    private val mViewModel: LyhVM by viewModels()
    lateinit var mAdapter: LyhVideoAdapter
    /**
     * Passed to the adapter; the fetch callbacks mutate this list and then call
     * notifyDataSetChanged.
     */
    var mData = mutableListOf<LyhSendMsgBeanItem>()
    lateinit var binding: LyhVideoFmBinding
    private var page = 1
    /**
     * 21 items fill seven rows of the three-column grid.
     */
    private var size = 21
    override fun initLayout(): View {
        binding = LyhVideoFmBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        binding.loadingView.visibility = View.VISIBLE
        // Every 100 ms start and end advance by 20. From 0/60 they reach 300/360 after 15 steps,
        // then jump to -30/60 and climb again. The loop stops once onComplete sets the view to
        // GONE.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start = 0F
                var end = start + 60
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (start >= 300f) {
                        start = -30f;
                        end = 60f
                    } else {
                        start += 20;
                        end += 20
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start, end)
                }
            }
        }
    }


    private fun initData() {
        // The callbacks of this request use mAdapter, which is assigned on the next line.
        getLyhContextList(userId, page, size)
        mAdapter = LyhVideoAdapter(mData)
        binding.lyhNewsRv.layoutManager = GridLayoutManager(context, 3)
        binding.lyhNewsRv.addItemDecoration(SpaceItemDecoration(10, 3))
        binding.lyhNewsRv.adapter = mAdapter
    }

    private fun initListener() {
        // Being sticky, a true value posted before this fragment subscribed still triggers a
        // page-1 reload when it attaches.
        LiveEventBus.get("refreshLyhSendList", Boolean::class.java)
            .observeSticky(this) {
                if (it) {
                    page = 1
                    getLyhContextList(userId, page, size)
                }
            }
        binding.refreshData.setEnableRefresh(false)//是否启用下拉刷新功能
        binding.refreshData.setDisableContentWhenLoading(false)//是否在加载的时候禁止列表的操作
        // page is incremented before the request, and the failure callbacks undo it.
        // finishLoadMore is called here right away and again in onComplete.
        binding.refreshData.setOnLoadMoreListener {//加载更多事件
            page++
            getLyhContextList(userId, page, size)
            it.finishLoadMore()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            GsManagerUtils.buryingPoint(
                "20002",
                "新闻列表点击",
                pageType = "媒体",
                selfObjectId = mData[position].id.toString(),
                eventObjectName = mData[position].title.toString(),
                eventObjectType = "C01"
            )
            val intent = (Intent()).also {
                it.putExtra("id", mData[position].id.toString())
                it.putExtra("title", "文章详情")
                it.putExtra("type", "article")
                // isBury is forwarded only when the item's is_bury is not empty.
                if (!ListUtils.isEmpty(mData[position].is_bury)) {
                    it.putExtra("isBury", mData[position].is_bury)
                }
                it.setClass(requireContext(), NewsDetailsActivity::class.java)
            }
            startActivity(intent)
        }
    }

    private fun getLyhContextList(
        id: String,
        page: Int,
        size: Int,
        type: String = "video"
    ) {
        launchAndCollect({
            mViewModel.getLyhContextList(type, id, page, size)
        }) {
            onSuccess {
                // Page 1 replaces the list and installs the empty view if the result is empty.
                // Later pages append at the end.
                if (page == 1) {
                    if (ListUtils.isEmpty(it)) {//无数据显示无数据页面
                        val empty = View.inflate(context, R.layout.not_empty_lyh, null)
                        mAdapter.setEmptyView(empty)
                    }
                    mData.clear()
                    mData.addAll(it as MutableList<LyhSendMsgBeanItem>)
                } else if (page > 1) {
                    mData.addAll(mData.size, it as MutableList<LyhSendMsgBeanItem>)
                }
                mAdapter.notifyDataSetChanged()
            }
            onFailed { code, message ->
                if (page > 1) this@LyhVideoFm.page = page - 1
                ToastUtils.showShortToast(message)
            }
            onError { e ->
                if (page > 1) this@LyhVideoFm.page = page - 1
                handlingExceptions(e)
            }
            // On the first page this shows the empty view with a 30 dp top margin and turns off
            // load-more. On any page it marks that there is no more data.
            onDataEmpty {
                if (page == 1) {
                    val empty = View.inflate(context, R.layout.not_empty_lyh, null)
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.topMargin = DisplayUtils.dip2px(30)
                        }
                    empty.layoutParams = layoutParams
                    mAdapter.setEmptyView(empty)
                    binding.refreshData.setEnableLoadMore(false)
                }
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            // Hiding the loading view here ends the animation loop in initView.
            onComplete {
                binding.loadingView.visibility = View.GONE
                binding.refreshData.finishLoadMore()
            }
        }
    }
}
