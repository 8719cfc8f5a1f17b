/*
 * Shows a paged list of PlateData for one label id, first filled from JSON passed in the fragment
 * arguments and then reloaded or extended through TabLabelVm.getByLabel. initLayout inflates the
 * binding and then runs view setup, data setup and listener setup, in that order. Refresh resets
 * the page to 1 and replaces the list, load-more advances the page and appends, and a failed
 * request moves the page back. Tapping an item records a tracking event, closes any running
 * channel timer and opens NewsDetailsActivity.
 */
package com.veldazo.longyou.ui.activity.tab_label.child_page

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.BasePageRvBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.tab_label.TabLabelVm
import com.veldazo.longyou.ui.activity.tab_label.child_page.adapter.LabelChildAdapter
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import unnamed.ToastUtils

class LabelChildFm() :
    BaseFragment(R.layout.base_page_rv) {
    /**
     * This initializer runs before the secondary constructor body, because that constructor
     * delegates to this(), so mGson is ready when it is used there.
     */
    private val mGson = Gson()
    /**
     * The id and list go into arguments rather than fields because the arguments Bundle is kept
     * when the system rebuilds the fragment through the no-arg constructor.
     */
    constructor(id: String, data: MutableList<PlateData>) : this() {
        val mBundle = Bundle()
        mBundle.putString("id", id)
        mBundle.putString("data", mGson.toJson(data))
        arguments = mBundle
    }
    /**
     * This is read on every access, and !! throws if the arguments have no "id" entry.
     */
    private val id: String get() = requireArguments().getString("id")!!
    /**
     * The list is parsed once, on first use, and the TypeToken keeps the generic element type for
     * Gson.
     */
    private val data: MutableList<PlateData> by lazy {
        mGson.fromJson(requireArguments().getString("data"), object : TypeToken<MutableList<PlateData>>() {}.type)
    }

    lateinit var binding: BasePageRvBinding
    lateinit var mAdapter: LabelChildAdapter
    private val mViewModel: TabLabelVm by viewModels()
    /**
     * The adapter holds this same list instance, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    var mData: MutableList<PlateData> = mutableListOf<PlateData>()
    /**
     * Pages are numbered from 1, and each request asks for size items.
     */
    private var page: Int = 1
    private var size: Int = 10

    /**
     * The order matters: initListener uses mAdapter, which is a lateinit set only in initView.
     */
    override fun initLayout(): View {
        binding = BasePageRvBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {

        //添加页面自己的数据
        mData.addAll(data)
        // The first screen is filled from the data passed in without a request. Later pages are
        // fetched only on refresh or load-more.
        mAdapter = LabelChildAdapter(mData)

        binding.apply {
            baseRv.apply {
                layoutManager =
                    LinearLayoutManager(requireActivity())
                adapter = mAdapter
                addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(requireActivity()))
            }
        }

        // The adapter shows this view whenever mData is empty.
        val emptyView = View.inflate(context, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(emptyView)
        //加载判断
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    private fun initData() {

    }

    private fun initListener() {

        //刷新 ---重置数据
        binding.refreshData.setOnRefreshListener {
            page = 1
            clickSignIn(id, page, size)
        }
        //新增数据
        binding.refreshData.setOnLoadMoreListener {
            // The page is raised before the request. For example, if loading page 3 fails, the
            // callbacks set the page back to 2, so the next load-more asks for page 3 again.
            page++
            clickSignIn(id, page, size)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            maiDian(mData[position])
            stopTabTime()
            startNewsDetailsPage(mData[position])
        }

    }

    /**
     * 调用接口
     */
    private fun clickSignIn(
        labelId: String,
        page: Int,
        size: Int
    ) {
        // Inside these callbacks, page is the value passed to this call, not the fragment field.
        launchAndCollect({ mViewModel.getByLabel(labelId, page, size) }) {
            onSuccess = {
                page.let { atPage ->
                    if (atPage == 1) {
                        // Page 1 replaces the whole list. The result is cast without a check.
                        mData.clear()
                        mData.addAll(it as MutableList<PlateData>)
                    } else {
                        // Adding at index mData.size appends the new page after the rows already
                        // shown.
                        mData.addAll(mData.size, it as MutableList<PlateData>)
                    }
                    mAdapter.notifyDataSetChanged()
                }
                LogUtils.e("----------------------_onSuccess")
            }
            // The page > 1 check keeps a failed refresh at page 1.
            onFailed = { code, showMsg ->
                if (page > 1) this@LabelChildFm.page = page - 1
                ToastUtils.showShortToast(showMsg)
            }
            onError = { e ->
                if (page > 1) this@LabelChildFm.page = page - 1
                handlingExceptions(e)
            }
            // This marks the footer as having no more data, so no further load-more is offered.
            onDataEmpty = {
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            // Both indicators are closed, because this one method serves both refresh and
            // load-more.
            onComplete = {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
            }
        }
    }


    /**
     * 埋点记录
     * 频道新闻--点击文章列表--记录
     */
    private fun maiDian(data: PlateData) {
        GsManagerUtils.buryingPoint(
            "20002",
            "新闻列表点击",
            null,
            "媒体",
            null,
            null,
            null,
            data.id.toString(),
            data.id.toString(),
            data.name.toString(),
            data.title.toString(),
            "C01"
        )
    }

    /**
     * 频道时长记录--结束打点
     */
    private fun stopTabTime() {
        // Closes the timing only for the "media" tab, only with a non-empty tab name and only once
        // it has started. Clearing tabIsStart keeps repeated taps from sending a second stop
        // event.
        if (MkvConfig.bottomNavbarTitleCode == "media") {
            if (MkvConfig.tabName != "") {
                if (MkvConfig.tabIsStart) {
                    GsManagerUtils.stopTime(
                        "APS0021",
                        "频道停留时长",
                        MkvConfig.tabName.toString(),
                        "媒体",
                        null, null, null, null, null, null, null, "C90"
                    )
                    MkvConfig.tabIsStart = false
                }
            }
        }
    }


    /**
     * 跳转文章详情页面
     */
    private fun startNewsDetailsPage(data: PlateData) {
        val intent = Intent()
        intent.putExtra("id", data.id.toString())
        intent.putExtra("title", "文章详情")
        intent.putExtra("type", "article")
        intent.putExtra("comments", data.comments)
        intent.putExtra("likes", data.likes)
        intent.putExtra("isLikes", data.is_my_like)
        intent.putExtra("isCollect", data.is_my_collect)
        // ChannelClassId carries the item's own id, the same value as "id".
        intent.putExtra("ChannelClassId", data.id.toString())
        // isBury is added only when ListUtils finds it not empty, so otherwise the extra is
        // absent.
        if (!ListUtils.isEmpty(data.is_bury)) {
            intent.putExtra("isBury", data.is_bury)
        }
        intent.putExtra("ChannelClassName", data.name.toString())
        intent.setClass(requireContext(), NewsDetailsActivity::class.java)
        startActivity(intent)

    }


}
