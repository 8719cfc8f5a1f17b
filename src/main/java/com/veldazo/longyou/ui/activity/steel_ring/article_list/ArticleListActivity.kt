/*
 * Shows a paged article list for the label id passed in the intent, with a spinning loading view
 * until the first response finishes. initView builds the adapter over the shared mData list, and
 * initData requests page 1. initListener wires pull-to-refresh to reload page 1, load-more to
 * fetch the next page, and item taps to a tracking call and the details screen. clickSignIn is the
 * single fetch path: page 1 replaces mData, later pages append, and a failed later page rolls the
 * page counter back.
 */
package com.veldazo.longyou.ui.activity.steel_ring.article_list

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.ActivityArticleListBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.tab_label.TabLabelVm
import com.veldazo.longyou.ui.activity.tab_label.child_page.adapter.LabelChildAdapter
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ArticleListActivity() :
    BaseActivity(R.layout.activity_article_list) {
    lateinit var binding: ActivityArticleListBinding
    lateinit var mAdapter: LabelChildAdapter
    private val mViewModel: TabLabelVm by viewModels()
    private var id = ""
    private var title = ""
    var mData = mutableListOf<PlateData>()
    /**
     * Next page to fetch; load-more increments it before requesting, and a failed request rolls it
     * back so the same page is asked for again.
     */
    private var page = 1
    private var size = 10
    override fun initLayout(): View {
        binding = ActivityArticleListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // If an extra is missing, toString on the null value gives the text "null" rather than an
        // empty string.
        title = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("tabId").toString()
        initNav(true, title)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        binding.loadingView.visibility = View.VISIBLE
        // 加载动画：在加载视图可见期间循环推进起止角度
        binding.loadingView.post {
            // Each step starts from 0/60 and adds 20 every 100 ms. After 15 steps start reaches
            // 300 (end 360), and the next step resets to -30/60. The loop ends once setOnComplete
            // sets the view to GONE.
            lifecycleScope.launch {
                var start = 0f
                var end = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (start >= 300f) {
                        start = -30f
                        end = 60f
                    } else {
                        start += 20f
                        end += 20f
                    }
                    delay(100L)
                    binding.loadingView.setStartEndValue(start, end)
                }

            }
        }

        // The adapter holds mData itself, so clickSignIn only mutates this list and then notifies.
        mAdapter = LabelChildAdapter(mData)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@ArticleListActivity)
            adapter = mAdapter
            addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this@ArticleListActivity))
        }
        val inflate = View.inflate(this@ArticleListActivity, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(inflate)
        // 默认此值为true 如果第一页数据量不够，则不加载第二页数据
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)

    }

    override fun initData() {
        clickSignIn(id, page, size)
    }

    override fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            clickSignIn(id, 1, size)
        }
        binding.refreshData.setOnLoadMoreListener {
            page++
            clickSignIn(id, page, size)
        }
        // position indexes mData directly, since it is the same list the adapter displays.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            maiDian(mData[position])
            startNewsDetailsPage(mData[position])
        }

    }

    /**
     * The page parameter shadows the field. The failure handlers roll the field back only if it
     * still equals the requested page, so a refresh that reset it to 1 in the meantime is not
     * undone. For example, if page 3 fails, the field goes back to 2 and the next load-more asks
     * for 3 again.
     */
    private fun clickSignIn(labelId: String, page: Int, size: Int) {
        launchAndCollect({ mViewModel.getByLabel(labelId, page, size) }) {
            setOnSuccess {
                if (page == 1) {
                    mData.clear()
                    // The result is treated as a list of PlateData for both the replace and the
                    // append path.
                    mData.addAll(it as MutableList<PlateData>)
                } else {
                    // Inserting at mData.size appends the new page after the rows already shown.
                    mData.addAll(mData.size, it as MutableList<PlateData>)
                }
                mAdapter.notifyDataSetChanged()
                LogUtils.e("----------------------_onSuccess")
            }
            setOnFailed { _, msg ->
                if (page > 1 && this@ArticleListActivity.page == page) {
                    this@ArticleListActivity.page = page - 1
                }
                ToastUtils.showShortToast(msg)
            }
            setOnError {
                if (page > 1 && this@ArticleListActivity.page == page) {
                    this@ArticleListActivity.page = page - 1
                }
                handlingExceptions(it)
            }
            // An empty result stops further load-more requests until a refresh.
            setOnDataEmpty {
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            // Both finish calls run whichever gesture started the request, and hiding the loading
            // view also stops the animation loop.
            setOnComplete {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
                binding.loadingView.visibility = View.GONE
            }

        }

    }
    /**
     * Reports the tap with fixed event codes plus the article's id, name and title.
     */
    private fun maiDian(data:PlateData){
        GsManagerUtils.buryingPoint("20002","新闻列表点击",
            null,"媒体",null,null,
            null,data.id.toString(),data.id.toString(),data.name.toString(),
            data.title.toString(),"C01")
    }
    /**
     * The article id is sent both as "id" and as "ChannelClassId", and isBury is attached only
     * when ListUtils.isEmpty reports it non-empty.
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
        intent.putExtra("ChannelClassId", data.id.toString())
        if (!ListUtils.isEmpty(data.is_bury)){
            intent.putExtra("isBury", data.is_bury)
        }

        intent.putExtra("ChannelClassName", data.name.toString())
        intent.setClass(
            this,
            NewsDetailsActivity::class.java
        )
        startActivity(intent)
    }
}
