/*
 * Shows a column of labels beside a right-hand content area. The first label is a local "积分排行"
 * entry that shows a paged points ranking; every other label loads a paged three-column grid of
 * users for that label. The first onResume calls getLyhList, which rebuilds the label list,
 * selects position 0 and requests the first ranking page. The ranking list and the user grid each
 * have their own page counter, and each result is merged into the list behind its adapter. Loading
 * animations run in coroutine loops until onComplete hides their views.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.LyhIntegralRankingBeanItem
import com.veldazo.longyou.bean.LyhLabelBeanItem
import com.veldazo.longyou.bean.LyhUserMsgListBeanItem
import com.veldazo.longyou.databinding.LongyouUserNameFmBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm.IntegralFmAdapter
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm.LongYouUserMsgFmAdapter
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class LongYouUserNameFm : BaseFragment(R.layout.longyou_user_name_fm) {

    /**
     * Inflated in initLayout before any other setup, so every helper below depends on that call
     * having run first.
     */
    lateinit var binding: LongyouUserNameFmBinding
    lateinit var mAdapter: RvAdapter
    lateinit var mIntegralAdapter: IntegralFmAdapter
    lateinit var mLongYouUserAdapter: LongYouUserMsgFmAdapter
    private val mViewModel by viewModels<LyhVM>()
    /**
     * Backs mAdapter; after getLyhList, index 0 is the local ranking entry, and the click listener
     * reads this list by adapter position.
     */
    var mData: MutableList<LyhLabelBeanItem> = mutableListOf()
    /**
     * Lets onResume fetch the label list only the first time the fragment resumes.
     */
    private var isResume = true
    var mIntegralData: MutableList<LyhIntegralRankingBeanItem> =
        mutableListOf()
    /**
     * Current ranking page: load-more raises it before the request, and a failed request for that
     * same page lowers it again.
     */
    var page = 1
    var size = 20
    var mLongYouUserData: MutableList<LyhUserMsgListBeanItem> = mutableListOf()
    /**
     * Id of the last clicked label other than position 0, reused by refresh and load-more of the
     * user grid; it stays empty until such a label is clicked.
     */
    private var lyhHttpId: String = ""
    /**
     * Page counter for the user grid, kept apart from page so the two lists page on their own.
     */
    var longYouPage = 1
    private var longYouSize = 30

    /**
     * initView must run before initListener because the listeners are attached to adapters that
     * initView creates.
     */
    override fun initLayout(): View {
        binding = LongyouUserNameFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        mAdapter = RvAdapter(mData)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.longYouUserRv.layoutManager = manager
        binding.longYouUserRv.adapter = mAdapter
        mIntegralAdapter = IntegralFmAdapter(mIntegralData)
        binding.longYouIntegralRv.layoutManager = LinearLayoutManager(requireActivity())
        binding.longYouIntegralRv
            .run {
                //加入手动添加的单独的下划线
                context?.let {
                    RecyclerViewItemDecoration.setItemDecoration(it)?.run {
                        binding.longYouIntegralRv.addItemDecoration(this)
                    }
                }
            }
        binding.longYouIntegralRv.adapter = mIntegralAdapter
        // Three-column grid, matching the column count given to SpaceItemDecoration below.
        binding.longYouUserMesRv.layoutManager = GridLayoutManager(context, 3)
        mLongYouUserAdapter = LongYouUserMsgFmAdapter(mLongYouUserData)
        binding.longYouUserMesRv.addItemDecoration(SpaceItemDecoration(14, 3))
        binding.longYouUserMesRv.adapter = mLongYouUserAdapter
        // Load-more does not fire while the user grid is shorter than the screen.
        binding.refreshDataLongYou.setEnableLoadMoreWhenContentNotFull(false)
        val view = requireActivity().findViewById<RecyclerView>(R.id.bottom_bar_rv)
        // Bottom padding is half the activity's bottom bar height plus 20dp; for example, a 120px
        // bar gives 60px plus dip2px(20). The height is read at this moment, so a bar that has not
        // been laid out yet gives 0 and leaves only the 20dp.
        binding.lyhFm.setPadding(0, 0, 0, view.height / 2 + DisplayUtils.dip2px(20))
    }

    private fun initData() {
        //设置loadingView动画
        binding.loadingView.post {
            // Every 100ms the start and end values move forward by 20. Starting from 0 and 60,
            // start reaches 300 after 15 steps, and the next tick resets the pair to -30 and 60.
            // The loop checks visibility on every pass and ends once getLyhIntegralPage's
            // onComplete hides the view.
            lifecycleScope.launch {
                var start = 0f
                var end = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (start >= 300) {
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

    private fun initListener() {
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Position 0 only swaps the visible panels; the ranking list is not fetched again.
                if (i == 0) {
                    binding.refreshDataLongYou.visibility = View.GONE
                    binding.integralLayout.visibility = View.VISIBLE
                    binding.refreshData.visibility = View.VISIBLE
                } else {
                    try {
                        //设置loadingView动画
                        binding.rightLoadingView.post {
                            // Made visible inside the post before the loop starts, so the loop's
                            // first visibility check passes.
                            binding.rightLoadingView.visibility = View.VISIBLE
                            lifecycleScope.launch {
                                var start = 0f
                                var end = 60f
                                while (binding.rightLoadingView.visibility == View.VISIBLE) {
                                    LogUtils.e("----------__$start")
                                    if (start >= 300) {
                                        start = -30f
                                        end = 60f
                                    } else {
                                        start += 20
                                        end += 20
                                    }
                                    delay(100)
                                    binding.rightLoadingView.setStartEndValue(start, end)
                                }
                            }
                        }
                        binding.refreshDataLongYou.visibility = View.VISIBLE
                        binding.integralLayout.visibility = View.GONE
                        binding.refreshData.visibility = View.GONE
                        // A new label starts paging from scratch: the old users are cleared, the
                        // page goes back to 1, and a no-more-data state left by the previous label
                        // is switched off.
                        lyhHttpId = mData[i].id
                        mLongYouUserData.clear()
                        mLongYouUserAdapter.notifyDataSetChanged()
                        longYouPage = 1
                        binding.refreshDataLongYou.setNoMoreData(false)
                        getLyhUserMsgList(mData[i].id, longYouPage, longYouSize)
                    } catch (e: Exception) {
                        LogUtils.e("----------------------喔吼，龙游号切换异常了")
                    }
                }
                // Runs for both branches, so the highlight follows the click even if switching
                // labels threw.
                mAdapter.selectPosition(i)
            }
        })

        mIntegralAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

                val intent = Intent()
                // The details screen gets the clicked entry's id under the key "lyhId"; the user
                // grid listener below does the same.
                intent.putExtra("lyhId", mIntegralData[i].id)
                context?.let {
                    intent.setClass(
                        it,
                        LyhUserMsgDetailsActivity::class.java
                    )
                }
                startActivity(intent)
            }
        })

        mLongYouUserAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val intent = Intent()
                intent.putExtra("lyhId", mLongYouUserData[i].id)
                context?.let {
                    intent.setClass(
                        it,
                        LyhUserMsgDetailsActivity::class.java
                    )
                }
                startActivity(intent)
            }
        })

        //积分排行榜下的监听
        binding.refreshData.setOnRefreshListener {
            // finishRefresh is called right after the request is launched, not when it returns.
            page = 1
            getLyhIntegralPage("", page, size)
            it.finishRefresh()
        }

        binding.refreshData.setOnLoadMoreListener {
            // The counter moves ahead before the request; getLyhIntegralPage rolls it back if that
            // page fails.
            page += 1
            getLyhIntegralPage("", page, size)
            it.finishLoadMore()
        }

        //龙游号下的监听
        binding.refreshDataLongYou.setOnRefreshListener {
            // Refresh and load-more reuse lyhHttpId, so they act on whichever label was clicked
            // last.
            longYouPage = 1
            getLyhUserMsgList(lyhHttpId, longYouPage, longYouSize)
            it.finishRefresh()
        }

        binding.refreshDataLongYou.setOnLoadMoreListener {
            longYouPage += 1
            getLyhUserMsgList(lyhHttpId, longYouPage, longYouSize)
            it.finishLoadMore()
        }
    }

    /**==================================Http请求集合====================================*/

    private fun getLyhList() {
        // Requests the labels for the left column.
        launchAndCollect(
            { mViewModel.getLyhList() },
            {
                // Replaces the label list, puts the ranking entry with id "0" at index 0, selects
                // it, then loads the ranking using the current page value.
                onSuccess = { bean ->
                    mData.clear()
                    bean?.let {
                        bean.forEach { data ->
                            mData.add(data)
                        }
                    }
                    mData.add(0, LyhLabelBeanItem("0", "积分排行"))
                    mAdapter.notifyDataSetChanged()
                    mAdapter.selectPosition(0)

                    getLyhIntegralPage("", page, size)
                }
                onFailed = { code, message ->
                    ToastUtils.showShortToast(message)
                }
                onDataEmpty = {

                }
            }
        )
    }

    /**
     * Page 1 replaces the ranking list, a higher page appends to it, and any other value changes
     * nothing before the adapter is refreshed.
     */
    fun getLyhIntegralPage(name: String, page: Int, size: Int) {
        launchAndCollect(
            { mViewModel.getLyhIntegralPage(name, page, size) },
            {
                onSuccess = { bean ->
                    if (page == 1) {
                        mIntegralData.clear()
                        mIntegralData.addAll(bean as MutableList<LyhIntegralRankingBeanItem>)
                    } else if (page > 1) {
                        mIntegralData.addAll(mIntegralData.size, bean as MutableList<LyhIntegralRankingBeanItem>)
                    }
                    mIntegralAdapter.notifyDataSetChanged()
                }
                // The rollback happens only while the counter still equals this request's page, so
                // a refresh that has since reset it to 1 is kept. For example, load-more sets page
                // to 3, the request fails, page goes back to 2, and the next load-more asks for
                // page 3 again.
                onFailed = { code, message ->
                    if (page > 1 && this@LongYouUserNameFm.page == page) this@LongYouUserNameFm.page = page - 1
                    ToastUtils.showShortToast(message)
                }
                onError = { e ->
                    if (page > 1 && this@LongYouUserNameFm.page == page) this@LongYouUserNameFm.page = page - 1
                    handlingExceptions(e)
                }
                // An empty page stops further load-more on the ranking list.
                onDataEmpty = {
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }
                // Hiding loadingView here is what ends the animation loop started in initData.
                onComplete = {
                    binding.loadingView.visibility = View.GONE
                }
            })
    }

    /**
     * The result is merged according to the longYouPage field, not the page argument, so a label
     * switch that happens during the request decides whether the list is replaced or appended to.
     */
    private fun getLyhUserMsgList(labelId: String, page: Int, size: Int) {
        launchAndCollect(
            { mViewModel.getLyhUserMsgList(labelId, page, size) },
            {
                onSuccess = { bean ->
                    if (longYouPage == 1) {
                        mLongYouUserData.clear()
                        bean?.let {
                            bean.forEach { data ->
                                mLongYouUserData.add(data)
                            }
                        }
                    } else if (longYouPage > 1) {
                        bean?.let {
                            bean.forEach { data ->
                                mLongYouUserData.add(mLongYouUserData.size, data)
                            }
                        }
                    }
                    mLongYouUserAdapter.notifyDataSetChanged()
                }
                onFailed = { code, message ->
                    if (page > 1 && longYouPage == page) longYouPage = page - 1
                    ToastUtils.showShortToast(message)
                }
                onError = { e ->
                    if (page > 1 && longYouPage == page) longYouPage = page - 1
                    handlingExceptions(e)
                }
                onDataEmpty = {
                    binding.refreshDataLongYou.finishLoadMoreWithNoMoreData()
                }
                // When no users are held after the call, the adapter shows the empty layout;
                // hiding rightLoadingView ends its animation loop.
                onComplete = {
                    if (mLongYouUserData.size <= 0) {
                        val notView = View.inflate(context, R.layout.not_empty_lyh, null)
                        mLongYouUserAdapter.setEmptyView(notView)
                    }
                    binding.rightLoadingView.visibility = View.GONE
                }
            }
        )
    }

    /**
     * The label list loads only on the first resume, so returning from the details screen keeps
     * the current selection and data.
     */
    override fun onResume() {
        super.onResume()
        if (isResume) {
            getLyhList()
            isResume = false
        }
    }
}
