/*
 * Shows one tab's paged list of rows fetched through the view model, with pull-to-refresh,
 * load-more, item clicks that open a details screen, and a sticky bus event that forces a reload.
 * initLayout inflates the binding, builds the adapter over mData, starts the first request and
 * then attaches listeners. Every fetch goes through getTabData. The page field is shared state:
 * listeners reset or advance it before fetching, and the failure callbacks step it back. mData is
 * changed in place, so the adapter must be notified after each change.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.Row
import com.veldazo.longyou.databinding.SteelRingChildFmLayoutBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.steel_ring.child_page.child_adapter.JobAdapter
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.view_utils.PageLoadingView
import unnamed.ToastUtils

class ChildFm() : BaseFragment(R.layout.steel_ring_child_fm_layout) {
    /**
     * Values go into arguments rather than fields so they survive re-creation, which uses the
     * empty primary constructor; the getters below throw if a fragment was built without them.
     */
    constructor(tabId: String, code: String, title: String) : this() {
        val mBundle = Bundle()
        mBundle.putString("tabId", tabId)
        mBundle.putString("code", code)
        mBundle.putString("title", title)
        arguments = mBundle
    }
    private val tabId: String get() = requireArguments().getString("tabId")!!
    private val code: String get() = requireArguments().getString("code")!!
    private val title: String get() = requireArguments().getString("title")!!
    lateinit var binding: SteelRingChildFmLayoutBinding
    lateinit var mAdapter: JobAdapter
    private val mViewModel: LifeSquareVm by viewModels()
    /**
     * The adapter holds this same list instance, so it is cleared and appended to rather than
     * reassigned.
     */
    var mData = mutableListOf<Row>()
    private var addData = 1
    private var page = 1
    private var size = 10

    override fun initLayout(): View {
        binding = SteelRingChildFmLayoutBinding.inflate(layoutInflater)
        // initListener uses mAdapter, so initView must run before it.
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        mAdapter = JobAdapter(mData)
        binding.childRv.layoutManager = LinearLayoutManager(context)
        context?.let {
            val decoration = RecyclerViewItemDecoration.setItemDecoration(it)
            decoration?.let { mDecoration ->
                binding.childRv.addItemDecoration(mDecoration)
            }
        }
        // This view is shown while mData has no rows.
        val view = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(view)
        binding.childRv.adapter = mAdapter
    }

    private fun initData() {
        // 进行网络请求获取当前页的数据
        LogUtils.e("----------------$tabId---$code")
        getTabData(tabId, code, page, size)
    }

    private fun initListener() {
        val searchText = activity?.findViewById<EditText>(R.id.search_ed) // 搜索文本
        binding.refreshData.setOnRefreshListener {
            // Resetting to page 1 makes the success handler replace the list instead of appending
            // to it.
            page = 1
            getTabData(tabId, code, page, size)
            it.finishLoadMore()
        }
        binding.refreshData.setOnLoadMoreListener {
            // The page is advanced before the request; on failure or error it is stepped back, so
            // if page 3 fails the field returns to 2 and the next load-more asks for 3 again.
            page++
            getTabData(tabId, code, page, size)
            it.finishLoadMore()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // position indexes mData directly, which works because the adapter displays this same
            // list.
            intent.putExtra("id", mData[position].id)
            context?.let {
                intent.setClass(it, SquareMsgDetailsActivity::class.java)
            }
            startActivity(intent)
        }
        LiveEventBus
            .get("refreshLifeTabData", Boolean::class.java)
            .observeSticky(this) {
                if (it) {
                    page = 1
                    getTabData(tabId, code, page, size)
                    LiveEventBus
                        .get<Boolean>("refreshLifeTabData")
                        .post(false)
                }
            }
    }

    /**
     * The page parameter shadows the field, so the callbacks see the page that was requested, and
     * the rollback has to write to the field through this@ChildFm.
     */
    private fun getTabData(id: String, code: String, page: Int, size: Int) {
        launchAndCollect(this, {
            mViewModel.getLifeChildTabData(id, code, page, size)
        }) {
            setOnSuccess {
                // Page 1 replaces the contents. A later page is appended, or, if it comes back
                // empty, load-more is closed with no more data.
                if (page == 1) {
                    mData.clear()
                    it?.rows?.forEach { row ->
                        mData.add(mData.size, row)
                    }
                } else if (page > 1) {
                    if (it?.rows?.isEmpty() == true) {
                        binding.refreshData.finishLoadMoreWithNoMoreData()
                    } else{
                        it?.rows?.forEach { row ->
                            mData.add(mData.size, row)
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { code, message ->
                if (page > 1) this@ChildFm.page = page - 1
                ToastUtils.showShortToast(message)
            }
            setOnError { e ->
                if (page > 1) this@ChildFm.page = page - 1
                handlingExceptions(e)
            }
            setOnDataEmpty {

            }
            setOnComplete {
                // Both indicators are finished because either the refresh or the load-more
                // listener may have started this request.
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
                requireActivity().findViewById<PageLoadingView>(R.id.loading_view).visibility =
                    View.GONE
            }
        }
    }
}
