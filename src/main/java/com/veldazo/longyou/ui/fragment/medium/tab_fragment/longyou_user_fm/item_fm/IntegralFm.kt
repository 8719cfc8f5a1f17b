/*
 * Shows a paged ranking list of LyhIntegralRankingBeanItem in a RecyclerView, loaded through
 * LyhVM.getLyhIntegralPage. initLayout inflates the binding, then sets up the list, requests page
 * 1 and wires the listeners. Pull-to-refresh resets to page 1 and replaces the rows, while
 * load-more advances the page and appends. The list handed to the adapter is changed in place, and
 * notifyDataSetChanged follows each successful load.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.LyhIntegralRankingBeanItem
import com.veldazo.longyou.databinding.LongYouUserIntegralFmBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.LyhVM
import unnamed.ToastUtils

class IntegralFm : BaseFragment(R.layout.long_you_user_integral_fm) {
    lateinit var binding: LongYouUserIntegralFmBinding
    lateinit var mAdapter: IntegralFmAdapter
    private val mViewModel by viewModels<LyhVM>()
    /**
     * The same list is given to the adapter in initView and changed in place by the success
     * callback, so the adapter's rows and click positions index into it.
     */
    var mData: MutableList<LyhIntegralRankingBeanItem> = mutableListOf()
    /**
     * Page numbers start at 1. A page of 1 means "replace the list" in getLyhUserMsgList.
     */
    private var page: Int = 1
    private var size: Int = 10


    override fun initLayout(): View {
        binding = LongYouUserIntegralFmBinding.inflate(layoutInflater)
        // initView must run before initListener, because initListener registers a click listener
        // on mAdapter, which initView creates.
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        mAdapter = IntegralFmAdapter(mData)
        binding.apply {
            longYouIntegralRv.layoutManager = LinearLayoutManager(requireActivity())
            longYouIntegralRv.addItemDecoration(
                RecyclerViewItemDecoration.setItemDecoration(
                    requireActivity()
                )
            )
            context?.takeIf { longYouIntegralRv.itemDecorationCount == 0 }?.let {
                RecyclerViewItemDecoration.setItemDecoration(it)
                    ?.let { it1 -> longYouIntegralRv.addItemDecoration(it1) }
            }
            longYouIntegralRv.adapter = mAdapter
        }
    }

    private fun initData() {
        getLyhUserMsgList("", page, size)
    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            getLyhUserMsgList("", page, size)
            // The refresh indicator is closed as soon as the request is launched, not when its
            // result arrives.
            it.finishRefresh()
        }
        binding.refreshData.setOnLoadMoreListener {
            // The page field is advanced before the request is made. The failure and error
            // callbacks step it back.
            page++
            getLyhUserMsgList("", page, size)
            it.finishLoadMore()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent =Intent()
            intent.putExtra("lyhId",mData[position].id)
            context?.let {  intent.setClass(it,LyhUserMsgDetailsActivity::class.java)}
            startActivity(intent)
        }
    }

    private fun getLyhUserMsgList(keyWord: String, page: Int, pageSize: Int) {
        launchWithLoadingAndCollect({ mViewModel.getLyhIntegralPage(keyWord, page, pageSize) }) {
            // Inside the callbacks, page is the parameter captured for this request, not the
            // field, so each response is handled by the page it asked for.
            setOnSuccess { data ->
                if (page == 1) {
                    mData.clear()
                    mData.addAll(data as MutableList<LyhIntegralRankingBeanItem>)
                } else if (page > 1) {
                    mData.addAll(mData.size, data as MutableList<LyhIntegralRankingBeanItem>)
                }
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                if (page > 1 && this@IntegralFm.page == page) this@IntegralFm.page = page - 1
                ToastUtils.showShortToast(msg)
            }
            setOnError { e ->
                if (page > 1 && this@IntegralFm.page == page) this@IntegralFm.page = page - 1
                handlingExceptions(e)
            }
            // An empty result marks the refresh layout as having no more data to load.
            setOnDataEmpty {
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
