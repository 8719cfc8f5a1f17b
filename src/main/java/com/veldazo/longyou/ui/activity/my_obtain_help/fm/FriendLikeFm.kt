/*
 * Shows a paged list of friend-circle entries the user liked, fetched through MyFmVm, with
 * pull-to-refresh, load-more, sorting, search and tap-through to details. initLayout starts the
 * loading animation, requests the first page and wires the listeners. Every load goes through
 * getLikeList, which replaces mData for page 1 and appends for later pages. The adapter renders
 * mData directly. The fields page, sort and keyword hold the current query, so later pages repeat
 * the same sort and search.
 */
package com.veldazo.longyou.ui.activity.my_obtain_help.fm

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.FriendLikeBean
import com.veldazo.longyou.databinding.MyLikeFmViewBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.my_obtain_help.adpater.FriendLikeAdapter
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class FriendLikeFm : BaseFragment(R.layout.my_like_fm_view) {
    lateinit var binding: MyLikeFmViewBinding
    private val mViewModel by viewModels<MyFmVm>()
    lateinit var mAdapter: FriendLikeAdapter
    val mData = mutableListOf<FriendLikeBean>()
    /**
     * One-based page number. It advances before a load-more request and is stepped back if that
     * request fails.
     */
    private var page = 1
    private var size = 10
    private var sort = 1
    /**
     * Search term for the current query. It is set only when page 1 is requested, so load-more
     * pages keep the same search.
     */
    private var keyword = ""

    override fun initLayout(): View {
        binding = MyLikeFmViewBinding.inflate(layoutInflater)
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
        // Each 100 ms tick moves the arc 20 degrees. Traced from start: s goes 0, 20, …, 300 while
        // e stays s+60. The tick after s reaches 300 resets it to -30 with e 60. The loop ends
        // once onComplete hides the view.
        binding.loadingView.post {
            // Animate the loading arc while the view stays visible
            lifecycleScope.launch {
                var s = 0f
                var e = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (s >= 300) {
                        s = -30f
                        e = 60f
                    } else {
                        s += 20
                        e += 20
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(s, e)
                }
            }
        }
    }

    private fun initData() {
        getLikeList(sort, page, size)
        mAdapter = FriendLikeAdapter(mData)
        binding.obtainHelpRv.layoutManager = LinearLayoutManager(requireActivity())
        binding.obtainHelpRv.addItemDecoration(
            RecyclerViewItemDecoration.setItemDecoration(
                requireActivity()
            )
        )
        val view = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(view)
        binding.obtainHelpRv.adapter = mAdapter
        // Load-more stays off until the list overflows the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            getLikeList(sort, 1, size)
            // The refresh indicator closes at once, without waiting for the request to finish.
            it.finishRefresh()
        }
        binding.refreshData.setOnLoadMoreListener {
            // Passing keyword keeps the active search for the next page. Refresh, sort and the bus
            // reload pass none, so they clear it.
            getLikeList(sort, ++page, size, keyword)
            it.finishLoadMore()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // position indexes mData, the same list the adapter displays.
            intent.putExtra("id", mData[position].friend_circle_vo.id)
            intent.setClass(requireContext(), FriendDetailsActivity::class.java)
            startActivity(intent)
        }
        // Sticky, so a true value posted before this fragment subscribed still triggers one reload
        // from the first page.
        LiveEventBus.get("refreshUser", Boolean::class.java).observeSticky(this)  {
            if (it){
                page = 1
                getLikeList(sort, page, size)
            }
        }
    }

    private fun getLikeList(sort: Int, page: Int, size: Int, keyword: String = "") {
        // Only page 1 may change the search term, so any later page reuses the term of the query
        // it extends.
        if (page == 1) this.keyword = keyword
        launchAndCollect({
            mViewModel.myGetFriendLikeList(sort, keyword, page, size)
        }){
            onSuccess = {
                if (page == 1) {
                    mData.clear()
                    it?.let { list ->
                        for (t in list) {
                            mData.add(t)
                        }
                    }
                } else if (page > 1 && it != null) {
                    for (t in it) {
                        // Appends at the end of the list, after the pages already loaded.
                        mData.add(mData.size, t)
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            // Uses the page this request asked for. For example, if page 3 fails, the counter goes
            // back to 2 and the next load-more retries page 3.
            onFailed = { code, error ->
                if (page > 1) this@FriendLikeFm.page = page - 1
                ToastUtils.showShortToast(error)
            }
            onError = { e ->
                if (page > 1) this@FriendLikeFm.page = page - 1
                handlingExceptions(e)
            }
            // An empty page 1 clears the list so the empty view shows. The page counter is not
            // stepped back here.
            onDataEmpty = {
                if (page == 1) {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                }
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            // Hiding the view also ends the arc animation loop.
            onComplete = {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    fun viewSort(getSort: Int) {
        this.sort = getSort
        this.page = 1
        getLikeList(getSort, 1, size)
    }

    fun searchFun(searchStr: String) {
        showLoadingView()
        page = 1
        getLikeList(sort, 1, size, searchStr)
    }

    fun getData() {
        // Fetches only if nothing has loaded yet, so calling it again does not reload a filled
        // list.
        if (page == 1 && mData.size <= 0)
            getLikeList(sort, page, size)
    }

}
