/*
 * Fragment that shows a paged list of liked items fetched through MyFmVm, with pull-to-refresh,
 * load-more, sorting and keyword search. initLayout inflates the binding, then starts the loading
 * animation, sends the first request and attaches the adapter, and finally wires the listeners.
 * All requests go through getLikeList: page 1 replaces mData, later pages append to it, and a
 * failed later page rolls the page field back. The fields page, sort and keyword are shared state,
 * read or reset by refresh, load-more, the refreshUser event and the public viewSort, searchFun
 * and getData entry points.
 */
package com.veldazo.longyou.ui.activity.my_obtain_help.fm

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.SendCommentListBeanItem
import com.veldazo.longyou.databinding.MyLikeFmViewBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.my_comment.CommentAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import com.veldazo.longyou.utils.ListUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

//点赞列表
class CommentLikeFm : BaseFragment(R.layout.my_like_fm_view) {
    lateinit var binding: MyLikeFmViewBinding
    private val mViewModel by viewModels<MyFmVm>()
    lateinit var mAdapter: CommentAdapter
    val mData = mutableListOf<SendCommentListBeanItem>()
    private var page: Int = 1
    private var size: Int = 10
    private var sort: Int = 1
    private var keyword: String = ""
    /**
     * initListener has to run after initData, because it attaches the click listener to the
     * lateinit mAdapter that initData assigns.
     */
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

    private fun showLoadingView(){
        binding.loadingView.visibility = View.VISIBLE
        // The loop runs only while loadingView is VISIBLE, and setOnComplete in getLikeList sets
        // it to GONE, which ends the loop.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start = 0f
                var end = 60f
                // Each 100 ms tick moves start and end up by 20; starting from 0, start reaches
                // 300 after 15 ticks, then wraps to -30 with end 60, so after the first wrap the
                // window spans 90 instead of 60.
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (start >= 300) {
                        start = -30f
                        end = 60f
                    } else {
                        start += 20f
                        end += 20f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start, end)
                }
            }
        }
    }

    private fun initData() {
        getLikeList(sort, page, size)
        mAdapter = CommentAdapter(false, mData, true)
        binding.obtainHelpRv.layoutManager = LinearLayoutManager(requireActivity())
        val empty = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(empty)
        binding.obtainHelpRv.adapter = mAdapter
        // Load-more stays off while the list does not fill the screen, so short result sets do not
        // trigger page 2.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            getLikeList(sort, page, size, keyword)
            // The refresh indicator is closed as soon as the request is launched, not when its
            // result arrives.
            it.finishRefresh()
        }
        binding.refreshData.setOnLoadMoreListener {
            // The page field advances before the request.
            page++
            getLikeList(sort, page, size, keyword)
            it.finishLoadMore()
        }

        // The item's target selects the details screen; a non-empty target matching none of the
        // four cases does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!ListUtils.isEmpty(mData[position].target)) {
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
                        val intent1 = Intent()
                        intent1.putExtra("id", mData[position].target_id)
                        intent1.putExtra("title", "文章详情")
                        intent1.putExtra("type", "article")
                        intent1.setClass(requireActivity(), NewsDetailsActivity::class.java)
                        startActivity(intent1)
                    }

                    "pyq" -> {
                        val intent1 = Intent()
                        intent1.putExtra("id", mData[position].target_id)
                        intent1.setClass(requireActivity(), FriendDetailsActivity::class.java)
                        startActivity(intent1)
                    }

                    "plaza" -> {
                        val intent1 = Intent()
                        intent1.putExtra("id", mData[position].target_id)
                        intent1.setClass(
                            requireActivity(),
                            SquareMsgDetailsActivity::class.java
                        )
                        startActivity(intent1)
                    }
                }
            } else {
                ToastUtils.showShortToast("数据结构有误")
            }

        }
        // Because the observer is sticky, a true value posted before this fragment subscribed is
        // still delivered and causes a reload from page 1 with the current sort and keyword.
        LiveEventBus.get("refreshUser", Boolean::class.java)
            .observeSticky(this, Observer {
                if (it == true) {
                    page = 1
                    getLikeList(sort, page, size, keyword)
                }
            })
    }

    /**
     * Inside the callbacks, page means this parameter, which is the page requested, not the field,
     * which later calls may already have changed.
     */
    private fun getLikeList(
        sort: Int,
        page: Int, size: Int, keyword: String = ""
    ) {
        launchAndCollect({
            mViewModel.myGetLikeList(
                sort, keyword, page, size
            )
        }) {
            setOnSuccess {
                if (page == 1) {//说明刷新，先清空数据
                    mData.clear()
                    if (it != null) {
                        for (item in it) {
                            mData.add(item)
                        }
                    }
                } else if (page > 1) {
                    if (it != null) {
                        for (item in it) {
                            // Adding at index mData.size appends, so later pages keep server order
                            // after the items already shown.
                            mData.add(mData.size, item)
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }

            setOnFailed { code, msg ->
                if (page > 1 && this@CommentLikeFm.page == page) this@CommentLikeFm.page = page - 1
                ToastUtils.showShortToast(msg)
            }
            setOnError { e ->
                if (page > 1 && this@CommentLikeFm.page == page) this@CommentLikeFm.page = page - 1
                handlingExceptions(e)
            }

            // On an empty page 1 the list is cleared so the adapter's empty view shows; on every
            // empty result, load-more is marked as having no more data.
            setOnDataEmpty {
                if (page == 1) {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                }
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            setOnComplete {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * 根据所选排序，回调数据
     */
    fun viewSort(getSort: Int) {
        // Changing the sort keeps the stored keyword and reloads from page 1.
        this.sort = getSort
        page = 1
        getLikeList(getSort, 1, size, keyword)
    }

    /**
     * 搜索关键字
     */
    fun searchFun(searchStr: String) {
        showLoadingView()
        this.page = 1
        // The keyword is stored so that refresh and load-more keep it.
        this.keyword = searchStr
        // The caller's string is passed directly, and it matches the keyword field just assigned.
        getLikeList(sort, 1, size, searchStr)
    }

    fun getData() {
        keyword = ""
        // The keyword is cleared, but a reload happens only when the fragment is still on page 1
        // with no items, so an already loaded list is left as it is.
        if (page == 1 && mData.size <= 0) getLikeList(sort, page, size)
    }


}
