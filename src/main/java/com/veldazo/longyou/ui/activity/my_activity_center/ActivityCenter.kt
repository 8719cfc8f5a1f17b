/*
 * Shows the user's registered activities in a pull-to-refresh list, opening either a web page or a
 * detail screen when a row is tapped. mData is shared with ActivityCenterAdapter as its backing
 * list, so each successful load clears and refills it in place and then notifies the adapter. The
 * click handler reads the row's bean from that same list by position. mAdapter is created in
 * initView and used in initListener, so initView has to run first.
 */
package com.veldazo.longyou.ui.activity.my_activity_center

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.ActivityCenterBean
import com.veldazo.longyou.databinding.ActivityCenterBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

/**
 * 活动中心
 */
class ActivityCenter : BaseActivity(R.layout.activity_center) {


    lateinit var binding: ActivityCenterBinding
    lateinit var mAdapter: ActivityCenterAdapter
    private val mViewModel: ActivityCenterVm by viewModels()
    override fun initLayout(): View {
        binding = ActivityCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Passed to the adapter as its data, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    var mData: MutableList<ActivityCenterBean> = mutableListOf()
    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(true, "活动中心", 1, null, true)
        val manager = LinearLayoutManager(this)
        mAdapter = ActivityCenterAdapter(mData)
        binding.centerActivityRv.layoutManager = manager
        binding.centerActivityRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.centerActivityRv.adapter = mAdapter
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    override fun initData() {
        getActivity()
    }

    override fun initListener() {
        // finishRefresh is called right after the load is started, not from its callbacks, so it
        // does not wait for the result.
        binding.refreshData.setOnRefreshListener {
            getActivity()
            it.finishRefresh()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if(mData[position].is_link){
                val intent = Intent()
                intent.putExtra("url", mData[position].link_url.toString())
                intent.setClass(this, AppletActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent()
                intent.putExtra("id", mData[position].id)
                intent.putExtra("title", "活动详情")
                intent.putExtra("type", "activity")
                //跳转到活动详情页，用新闻详情获取数据
                intent.setClass(this, NewsDetailsActivity::class.java)
                startActivity(intent)
            }

        }
    }


    private fun getActivity() {
        launchWithLoadingAndCollect({
            mViewModel.getMyRegActivity()
        }) {
            setOnSuccess {
                // Clearing first makes a refresh replace the list instead of appending to it.
                mData.clear()
                mData.addAll(it as MutableList<ActivityCenterBean>)
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                ToastUtils.showShortToast(msg)
            }
            // Stops further load-more attempts when the request returns no data.
            setOnDataEmpty {
                // 加载完成但没有更多数据了
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            setOnComplete {
                // The empty-state view with its "no data" text is set only when no items remain
                // after the request finishes.
                if (mData.size == 0) {
                    val inflate = View.inflate(this@ActivityCenter, R.layout.not_empty_lyh, null)
                    val ivImg = inflate.findViewById<TextView>(R.id.rv_not_data_tv)
                    ivImg.text = "暂无数据"
                    mAdapter.setEmptyView(inflate)
                }
            }
        }

    }
}
