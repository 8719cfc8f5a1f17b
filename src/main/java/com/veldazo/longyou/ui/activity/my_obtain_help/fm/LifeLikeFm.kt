/*
 * Loads a paged list of liked items through MyFmVm and shows it in a RecyclerView inside a refresh
 * and load-more container, opening SquareMsgDetailsActivity when an item is tapped. Every load
 * goes through getLikeList, which rebuilds mData on page 1 and appends to it on later pages; the
 * adapter is built on that same list. The fields page, sort and keyword hold the current query.
 * viewSort, searchFun, getData, the refresh and load-more listeners and the "refreshUser" event
 * each restart or continue that query. An animated loading view runs until a request completes.
 */
package com.veldazo.longyou.ui.activity.my_obtain_help.fm

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.LifeLikeItemBean
import com.veldazo.longyou.databinding.MyLikeFmViewBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.my_obtain_help.adpater.LifeLikeAdapter
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import com.veldazo.longyou.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class LifeLikeFm : BaseFragment(R.layout.my_like_fm_view) {

    lateinit var binding: MyLikeFmViewBinding

    private val mViewModel: MyFmVm by viewModels()

    lateinit var mAdapter: LifeLikeAdapter
    val mData = mutableListOf<LifeLikeItemBean>()

    private var page = 1
    private var size = 10
    private var sort = 1
    private var keyword = ""

    override fun initLayout(): View {
        binding = MyLikeFmViewBinding.inflate(layoutInflater)
        // initData must run before initListener, because initData creates mAdapter and
        // initListener attaches a click listener to it.
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        showLoadingView()
    }

    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        // post waits until the view is attached before starting; the coroutine is tied to the
        // fragment lifecycle and ends once setOnComplete hides the view.
        binding.loadingView.post {
            lifecycleScope.launch {
                var yStr = 0f    // y轴起始点
                var y = 60f    // y轴终点
                while (binding.loadingView.visibility == View.VISIBLE) {    // 加载视图可见时持续刷新动画
                    // Each 100 ms both ends move down by 20 (0/60, then 20/80, up to 300/360), and
                    // the next tick jumps back to -30/60.
                    if (yStr >= 300f) {
                        yStr = -30f
                        y = 60f
                    } else {
                        yStr += 20
                        y += 20
                    }
                    delay(100)    // 协程操作，此方式不影响线程
                    binding.loadingView.setStartEndValue(yStr, y)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        getLikeList(sort, page, size)
        mAdapter = LifeLikeAdapter(mData)
        binding.obtainHelpRv.layoutManager = LinearLayoutManager(requireActivity())
        val notView = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(notView)
        binding.obtainHelpRv.adapter = mAdapter

        // Load more stays off while the list does not fill the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            getLikeList(sort, page, size)
            // The refresh indicator is closed right away, not when the request returns.
            it.finishRefresh()
        }
        binding.refreshData.setOnLoadMoreListener {
            // If the load fails, setOnFailed or setOnError steps this back, so the same page is
            // requested again next time.
            page++
            getLikeList(sort, page, size, keyword)
            it.finishLoadMore()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent().also {
                it.putExtra("id", mData[position].job_wanted_dto.id)
                it.setClass(requireContext(), SquareMsgDetailsActivity::class.java)
            })
        }

        // Because the observer is sticky, it also receives the last value posted before it was
        // registered.
        LiveEventBus.get("refreshUser", Boolean::class.java).observeSticky(this) {
            if (it) {
                page = 1
                getLikeList(sort, page, size)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun getLikeList(sort: Int, page: Int, size: Int, keyword: String = "") {
        // Only a first-page call stores the keyword, and load more reuses it; first-page calls
        // made without a keyword store an empty one.
        if (page == 1) this.keyword = keyword
        launchAndCollect(
            {
                mViewModel.myGetLifeLikeList(sort, keyword, page, size)
            },
            {
                setOnSuccess {
                    if (page == 1) {
                        mData.clear()
                        it?.forEach { item ->
                            mData.add(item)
                        }
                    } else if (page > 1) {
                        // Adding at index mData.size appends each item to the end of the list.
                        it?.forEach { item ->
                            mData.add(mData.size, item)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    LogUtils.e("-----------------onSuccess")
                }

                setOnFailed { code, msg ->
                    if (page > 1 && this@LifeLikeFm.page == page) this@LifeLikeFm.page = page - 1
                    ToastUtils.showShortToast(msg)
                }

                setOnError {
                    if (page > 1 && this@LifeLikeFm.page == page) this@LifeLikeFm.page = page - 1
                    handlingExceptions(it)
                }

                setOnDataEmpty {
                    LogUtils.e("-----------------onDataEmpty")
                    if (page == 1) {
                        mData.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    // This runs for every page, including page 1, whenever the response is empty.
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }

                setOnComplete {
                    LogUtils.e("-----------------onComplete")
                    // Hiding the view also ends the animation loop in showLoadingView.
                    binding.loadingView.visibility = View.GONE
                }
            }
        )
    }

    fun viewSort(getSort: Int) {
        sort = getSort
        page = 1
        getLikeList(getSort, page, size)
    }

    fun searchFun(searchStr: String) {
        showLoadingView()
        page = 1
        getLikeList(sort, page, size, searchStr)
    }

    fun getData() {
        // Fetches only when nothing is loaded yet and no later page has been requested.
        if (page == 1 && mData.size <= 0) {
            getLikeList(sort, page, size)
        }
    }
}
