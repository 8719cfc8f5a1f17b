/*
 * Shows the user's collected items as a paged list with pull-to-refresh, load-more, a sort toggle
 * and a title search. Every reload goes through getCollectList, which asks MyFmVm for one page and
 * merges the result into the shared data list that the adapter displays. The fields page, sort and
 * title hold the current query, and each listener that changes the sort or the filter first resets
 * page to 1. A looping loading animation runs until the first request completes. Tapping an item
 * opens AppletActivity for the "link" type or NewsDetailsActivity for the "article" type.
 */
package com.veldazo.longyou.ui.activity.my_collect

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityCollectBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class CollectActivity : BaseActivity(R.layout.activity_collect) {

    lateinit var binding: ActivityCollectBinding
    private val mViewModel: MyFmVm by viewModels()
    lateinit var mAdapter: CollectAdapter
    /**
     * A request for page 1 replaces the list, and a request for a higher page appends to it.
     */
    private var page = 1
    private var size = 20
    private var sort=1
    private var title = ""
    /**
     * CollectAdapter is built from this list instance, and the code only changes it in place
     * before calling notifyDataSetChanged.
     */
    var data: MutableList<CollectBeanItem> = mutableListOf()
    override fun initLayout(): View {
        binding = ActivityCollectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(true, "收藏", isShowLine = true)
        mAdapter = CollectAdapter(data)
        binding.collectRv.layoutManager = LinearLayoutManager(this)
        binding.collectRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        var notView = View.inflate(this, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(notView)
        binding.collectRv.adapter = mAdapter
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
        binding.loadingView.visibility = View.VISIBLE
        // Posting to the view defers starting the coroutine until the view's message queue runs
        // it.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start = 0f
                var end = 40f + 20f
                // Every 100 ms the pair moves by 20 until loadingView stops being visible, which
                // onComplete sets. Start goes 0, 20, and so on up to 300 with end kept at start
                // plus 60. It then wraps to start -30 and end 60, so after the first wrap the gap
                // is 90.
                while (true) {
                    if (binding.loadingView.visibility != View.VISIBLE) {
                        break
                    }
                    if (start >= 300) {
                        start = 0f - 30f
                        end = 40f + 20f
                    } else {
                        start = start + 20
                        end = end + 20
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start, end)
                }


            }
        }
    }

    override fun initData() {
        getCollectList(page, size,sort, title)
    }

    override fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            getCollectList(page, size, sort,title)
        }
        // The page number is raised before the request is sent, and onFailed and onError lower it
        // again.
        binding.refreshData.setOnLoadMoreListener {
            page++
            getCollectList(page, size, sort,title)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (data[position].type) {
                "link" -> {
                    var intent = Intent()
                    intent.putExtra("url", data[position].cover)
                    intent.setClass(this, AppletActivity::class.java)
                    startActivity(intent)
                }
                "article" -> {
                    var intent = Intent()
                    // The id extra is added only when the item carries an article.
                    data[position].article?.let { intent.putExtra("id", it.id) }
                    intent.putExtra("title","文章详情")
                    intent.putExtra("type", "article")
                    intent.setClass(this, NewsDetailsActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        // Being sticky, this also receives a value posted before this screen subscribed. It
        // reloads from page 1 with the current sort.
        LiveEventBus.get("refreshUser", Boolean::class.java).observeSticky(this,{
            if (it){
                page = 1
                getCollectList(page, size, sort,title)
            }
        })
        // Sort alternates between 0, labelled "正序", and 1, labelled "倒序". Changing it also clears
        // the search box and the title filter.
        binding.collectSort.setOnClickListener {
            if (sort==0){
                sort=1
                binding.collectSort.text="倒序"
            }else{
                sort=0
                binding.collectSort.text="正序"
            }
            page = 1
            title=""
            binding.collectEd.setText("")
            getCollectList(page, size, sort,title)
        }
        // Any editor action runs the search, and returning true consumes the event.
        binding.collectEd.setOnEditorActionListener { v, actionId, event ->
            page = 1
            title=binding.collectEd.text.toString().trim()
            getCollectList(page, size, sort,title)
            true
        }
        binding.collectEd.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // When the box becomes empty, the title filter is dropped and page 1 is reloaded.
            override fun afterTextChanged(p0: Editable?) {
                if (p0!=null){
                    if (p0.toString().length==0){
                        page=1
                        title=""
                        getCollectList(page, size, sort,title)
                    }
                }
            }
        })
    }

    private fun getCollectList(page: Int, size: Int,sort:Int, title: String) {
        this.launchAndCollect({
            mViewModel.collectList(page,size,sort,title)
        }) {
            onSuccess = {
                LogUtils.e("-----"+it?.size)
                if (page == 1) {
                    data.clear()
                    it?.let { it1 -> data.addAll(it1) }
                } else if (page > 1 && !(it != null && it.size == 0)) {
                    //数据回来了
                    it?.let { it1 -> data.addAll(it1) }
                } else if (it != null && it.isEmpty()) {
                    //这里已经没有更多数据了
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }

                mAdapter.notifyDataSetChanged()
            }
            onFailed = { code, msg ->
                if (page > 1 && this@CollectActivity.page == page) {
                    this@CollectActivity.page = page - 1
                }
                ToastUtils.showShortToast(msg)
            }
            onError = { e ->
                if (page > 1 && this@CollectActivity.page == page) {
                    this@CollectActivity.page = page - 1
                }
                handlingExceptions(e)
            }
            // On page 1 an empty result clears the list. On any page it tells the refresh layout
            // that there is no more data.
            onDataEmpty = {
                if (page == 1) {
                    data.clear()
                    mAdapter.notifyDataSetChanged()

                }
                binding.refreshData.finishLoadMoreWithNoMoreData()

            }
            // Hiding loadingView here ends the animation loop started in initView.
            onComplete = {
                binding.loadingView.visibility = View.GONE
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
            }
        }
    }
}
