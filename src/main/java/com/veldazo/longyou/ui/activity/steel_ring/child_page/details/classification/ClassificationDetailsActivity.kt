/*
 * Shows a paged list of rows for one category, named by the "title" and "pid" intent extras, with
 * pull-to-refresh and load-more. initView reads the extras, starts a spinning loading arc and
 * binds JobAdapter to mData. initData then fetches page 1, and the two refresh listeners change
 * page before refetching through getTabData. getTabData asks LifeSquareVm for one page, then
 * replaces or appends rows in mData and steps page back when a request fails. Tapping a row opens
 * SquareMsgDetailsActivity with that row's id.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details.classification

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Row
import com.veldazo.longyou.databinding.ActivityClassificationDetailsBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.steel_ring.child_page.LifeSquareVm
import com.veldazo.longyou.ui.activity.steel_ring.child_page.child_adapter.JobAdapter
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ClassificationDetailsActivity : BaseActivity(R.layout.activity_classification_details) {
    lateinit var binding: ActivityClassificationDetailsBinding
    lateinit var mAdapter: JobAdapter
    private val mViewModel by viewModels<LifeSquareVm>()

    val mData = mutableListOf<Row>()
    private var title: String = ""
    private var pid = ""
    private var page = 1
    private var size = 20
    override fun initLayout(): View {
        binding = ActivityClassificationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // A missing extra gives null, and toString() turns that into the text "null", so title and
        // pid are never Kotlin null.
        title = intent.getStringExtra("title").toString()
        pid = intent.getStringExtra("pid").toString()
        initNav(true, "${title}")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        binding.loadingView.visibility = View.VISIBLE
        // post waits until the view is attached before starting the loop. Running the loop in
        // lifecycleScope means it also stops when the activity is destroyed.
        binding.loadingView.post {
            // Rotate the loading arc until the view is hidden
            lifecycleScope.launch {
                var start = 0f
                var end = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    // Every 100 ms the arc moves 20 degrees. From 0..60 it takes 15 steps to reach
                    // 300..360, then wraps to -30..60, so from then on the arc spans 90 degrees
                    // instead of 60.
                    if (start >= 300f) {
                        start = -30f
                        end = 60f
                    } else {
                        val increment = 20f
                        start += increment
                        end += increment
                    }

                    delay(100)
                    binding.loadingView.setStartEndValue(start, end)
                }
            }
        }
        // The adapter shares mData itself, so every change to mData must be followed by
        // notifyDataSetChanged.
        mAdapter = JobAdapter(mData)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@ClassificationDetailsActivity)
            addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@ClassificationDetailsActivity))

            adapter = mAdapter
        }

        val view = View.inflate(this, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(view)

    }

    override fun initData() {
        getTabData(pid, title, page, size)
    }

    override fun initListener() {
        binding.refreshData.setOnRefreshListener { refreshLayout ->
            page = 1
            getTabData(pid, title, page, size)

            refreshLayout.finishLoadMore()
        }
        binding.refreshData.setOnLoadMoreListener { refreshLayout ->
            page++
            getTabData(pid, title, page, size)
            refreshLayout.finishLoadMore()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            var intent = Intent()
            // position indexes mData directly, which is only correct because the adapter shares
            // this list.
            intent.putExtra("id",mData[position].id)
            intent.setClass(this,SquareMsgDetailsActivity::class.java)
            startActivity(intent)

        }
    }

    /**
     * The code argument receives the activity's title.
     */
    private fun getTabData(id: String,code: String, page: Int, size: Int) {
        launchAndCollect({
            mViewModel.getLifeChildTabData(id,code, page, size)
        }, {
            setOnSuccess { t ->
                if (page == 1) {
                    mData.clear()
                    if (t != null) {
                        if (t.rows != null) {
                            for (b in t.rows) {
                                mData.add(mData.size, b)

                            }
                        }
                    }
                } else if (page > 1) {
                    if (t != null) {
                        if (t.rows != null) {
                            // An empty later page marks the end of the data. page keeps its raised
                            // value in that case.
                            if (t.rows.isEmpty()) {
                                binding.refreshData.finishLoadMoreWithNoMoreData()
                            } else {
                                for (b in t.rows) {
                                    mData.add(mData.size, b)
                                }
                            }
                        }
                    }
                }

                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { code, msg ->
                if (page > 1 && this@ClassificationDetailsActivity.page == page) {
                    this@ClassificationDetailsActivity.page--
                }
                ToastUtils.showShortToast(msg)
            }
            setOnError { e ->
                if (page > 1 && this@ClassificationDetailsActivity.page == page) {
                    this@ClassificationDetailsActivity.page--
                }
                handlingExceptions(e)
            }
            setOnDataEmpty {

            }

            // Hiding loadingView here is what ends the rotation loop in initView.
            setOnComplete {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
                binding.loadingView.visibility = View.GONE
            }
        })

    }
}
