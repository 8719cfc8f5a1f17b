/*
 * Shows a paged list of ExplosiveBean items fetched through MySendMsgVm, with keyword search,
 * pull-to-refresh, load-more, and a tap that opens ExplosiveDetailsActivity for the chosen item.
 * initLayout inflates the binding and then runs initView, initData and initListener in that order,
 * so mAdapter exists before any listener touches it. Every request goes through getMyExplosive,
 * which replaces the rows for page 1, appends them for later pages, and steps page back when a
 * request fails. The list as it stood before the first search is kept aside and put back when the
 * search box is cleared.
 */
package com.veldazo.longyou.ui.activity.my_send_msg.fm

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.ExplosiveBean
import com.veldazo.longyou.databinding.ExplosiveFmBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.my_send_msg.MySendMsgVm
import com.veldazo.longyou.ui.activity.my_send_msg.adapter.ExplosiveAdapter
import com.veldazo.longyou.ui.activity.my_send_msg.explosive_details.ExplosiveDetailsActivity
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.SoftKeyboardUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ExplosiveFm : BaseFragment(R.layout.explosive_fm) {

    lateinit var binding: ExplosiveFmBinding

    lateinit var  mAdapter: ExplosiveAdapter

    private val mViewModel by viewModels<MySendMsgVm>()

    /**
     * Rows shown by mAdapter. They are changed in place and the adapter is notified afterwards,
     * and this list is never reassigned here.
     */
    var mData: MutableList<ExplosiveBean> = mutableListOf()
    /**
     * Copy of mData taken at the first search. It is emptied again once restored, so an empty list
     * means no restore is pending.
     */
    private var mSearchAgoData: MutableList<ExplosiveBean> = mutableListOf()

    /**
     * 1-based page of the latest request. Load-more increments it before the request, and failed
     * requests step it back.
     */
    private var page = 1
    private var size = 10

    override fun initLayout(): View {
        binding = ExplosiveFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    fun initView() {

        mAdapter = ExplosiveAdapter(mData)
        binding.run {
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(requireContext()))
            rv.adapter = mAdapter
            //设置填充控件
            var view = View.inflate(requireContext(), R.layout.not_empty_lyh, null)
            view.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无爆料数据"
            mAdapter.setEmptyView(view)
            // Load-more stays off while the rows do not fill the view, and once no more data is
            // flagged the footer follows the last row.
            refreshData.setEnableLoadMoreWhenContentNotFull(false)
            refreshData.setEnableFooterFollowWhenNoMoreData(true)
            // Visible until the first request completes, when onComplete hides it.
            loadingView.visibility = View.VISIBLE
            loadingView.post {
                lifecycleScope.launch {
                    var btb = 60F
                    var ber = 0F
                    // Ticks every 100 ms while the loading view is VISIBLE, waits while it is
                    // hidden, and stops when lifecycleScope is cancelled. Each tick shifts both values by 20:
                    // (0,60) becomes (20,80), and so on. When ber reaches 300 (btb is then 360),
                    // both reset to (-30,60), so the window widens from 60 to 90 for that cycle.
                    while (true) {
                        if (loadingView.visibility != View.VISIBLE) {
                            delay(100)
                            continue
                        }
                        if (ber>=300){
                            ber = -30F
                            btb = 60F
                        }else{
                            ber +=20F
                            btb +=20F
                        }
                        delay(100)
                        loadingView.setStartEndValue(ber, btb)
                    }
                }
            }
        }
    }

    fun initData() {
        getMyExplosive(page = page, size = size)
    }

    fun initListener() {

        binding.run {
            // Any editor action on the search box starts a search from page 1, and returning true
            // consumes the action. If the trimmed text is empty, a toast is shown and no request
            // is made.
            searchEd.setOnEditorActionListener { _, _, _ ->
                if (ListUtils.isEmpty(searchEd.text.toString().trim())) {
                    ToastUtils.showShortToast("请输入搜索内容")
                } else {
                    SoftKeyboardUtil.hideSoftKeyboard(searchEd, true)
                    page = 1
                    // The copy is taken only when none is pending, so a second search keeps the
                    // original list rather than the first search's results.
                    if (mSearchAgoData.isEmpty()) mSearchAgoData.addAll(mData)
                    getMyExplosive(
                        keyword = searchEd.text.toString().trim(),
                        page = page,
                        size = size
                    )
                    loadingView.visibility = View.VISIBLE
                }
                true

            }
            searchEd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the box after a search puts the copy back without a request and
                    // then empties it. For example, with 25 rows loaded, a search showing 3 rows
                    // and then a cleared box, the 25 rows return.
                    if (s.toString().isEmpty() && mSearchAgoData.isNotEmpty()){
                        mData.clear()
                        mData.addAll(mSearchAgoData)
                        mAdapter.notifyDataSetChanged()
                        mSearchAgoData.clear()
                    }
                }
            })
        }

        mAdapter.setOnItemClickListener { _, _, position ->

            var intent = Intent()
            // position indexes mData directly, and the item id is passed under the "id" key.
            intent.putExtra("id", mData[position].id)
            intent.setClass(requireActivity(), ExplosiveDetailsActivity::class.java)
            startActivity(intent)

        }

        // Refresh and load-more both reuse the current search text, so paging continues inside an
        // active search.
        binding.refreshData.setOnRefreshListener {
            page = 1
            getMyExplosive(
                keyword = binding.searchEd.text.toString().trim(),
                page = this.page,
                size = size
            )
        }
        binding.refreshData.setOnLoadMoreListener {
            page++
            getMyExplosive(
                keyword = binding.searchEd.text.toString().trim(),
                page = this.page,
                size = size
            )
        }
    }

    /**
     * keyword defaults to empty for the plain list. Inside the callbacks, page is this parameter,
     * meaning the page that was requested, not the field.
     */
    private fun getMyExplosive(keyword: String = "", page: Int, size: Int) {
        launchAndCollect({ mViewModel.myExplosive(keyword, page, size) }) {
            onSuccess = { list ->
                if (page == 1) {
                    mData.clear()
                    // Page 1 replaces every row, so refreshing or a new search drops rows from
                    // earlier pages.
                    mData.addAll(list as MutableList<ExplosiveBean>)
                } else {
                    mData.addAll(mData.size, list as MutableList<ExplosiveBean>)
                }
                mAdapter.notifyDataSetChanged()
            }
            onFailed = { _: Int?, msg: String? ->
                if (page > 1) this@ExplosiveFm.page = page - 1
                ToastUtils.showShortToast(msg)
            }
            onError = { e ->
                if (page > 1) this@ExplosiveFm.page = page - 1
                handlingExceptions(e)
            }
            // An empty later page with rows already shown marks no more data. Otherwise, on the
            // first page or with nothing loaded, the rows are cleared so the empty view shows.
            onDataEmpty = {
                if (mData.size > 0 && page > 1) {
                    binding.refreshData.finishRefreshWithNoMoreData()
                } else {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                }

            }
            // Runs after both success and failure. It ends the refresh and load-more states and
            // hides the loading view, which also pauses the animation loop.
            onComplete = {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
                binding.loadingView.visibility = View.GONE
            }
        }
    }
}
