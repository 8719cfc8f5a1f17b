/*
 * Shows the user's paged reading history in a pull-to-refresh list, with swipe-to-delete rows, a
 * clear-all action and a local title search. initView builds the adapter over the shared data list
 * and starts a looping loading animation. initData then requests page 1 through getCollectList,
 * whose onComplete hides that animation. Every later change (paging, deletes, search, restoring
 * after search) mutates data and oldData in place and then calls notifyDataSetChanged. oldData
 * keeps every loaded entry so the full list can come back after a search.
 */
package com.veldazo.longyou.ui.activity.my_history

import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityHistoryBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.my_collect.CollectBeanItem
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.SoftKeyboardUtil
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.SwipeMenuLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class HistoryActivity : BaseActivity(R.layout.activity_history) {
    lateinit var binding: ActivityHistoryBinding
    lateinit var mAdapter: HistoryAdapter
    private val mViewModel: MyFmVm by viewModels()
    var page = 1
    var size = 10
    /**
     * Same instance handed to HistoryAdapter, so the list is only ever cleared or appended and
     * never reassigned; replacing it would detach it from the adapter.
     */
    var data = mutableListOf<CollectBeanItem>()
    /**
     * Copy of everything loaded across pages, used to restore data once the search box is emptied.
     */
    var oldData = mutableListOf<CollectBeanItem>()
    /**
     * Scratch list refilled on every search submit before its contents are copied into data.
     */
    private var searchData = mutableListOf<CollectBeanItem>()

    override fun initLayout(): View {
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The right-hand text set here is topRightTv, whose click handler in initListener asks
        // before clearing all history.
        initNav(true, "历史记录", 1, "清空")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        mAdapter = HistoryAdapter(data)
        binding.historyRv.layoutManager = LinearLayoutManager(this)
        binding.historyRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.historyRv.adapter = mAdapter

        // With this off, SmartRefreshLayout does not trigger load-more while the first page is too
        // short to fill the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)

        //加载动画
        binding.loadingView.visibility = View.VISIBLE
        // Posting defers the animation loop until the loading view is attached, and each step runs
        // on lifecycleScope so it stops with the activity.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start = 0F
                var end = 60F
                // Each 100 ms the arc window moves 20 degrees, e.g. (0,60) becomes (20,80). Once
                // start reaches 300, after 15 steps, it restarts at (-30,60).
                while (true) {
                    // The loop only ends here, after getCollectList's onComplete sets the view to
                    // GONE.
                    if (!binding.loadingView.visibility.equals(View.VISIBLE)) break
                    if (start >= 300f) {
                        start = -30F
                        end = 60F
                    } else {
                        start += 20F
                        end += 20F
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start, end)
                }
            }
        }
    }



    override fun initData() {
        getCollectList(page, size)
    }


    override fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            getCollectList(1, size)
        }

        // page is advanced before the request, and the failure and error callbacks of
        // getCollectList roll it back.
        binding.refreshData.setOnLoadMoreListener {
            page++
            getCollectList(page, size)
        }

        mAdapter.addChildClickViewIds(R.id.item_view, R.id.btn_delete)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.item_view -> {
                    // When ListUtils reports the row's article as empty, only a toast is shown and
                    // no detail screen opens.
                    if (ListUtils.isEmpty(data.get(i).article)) {
                        ToastUtils.showShortToast("数据有误")
                        return@setOnItemChildClickListener
                    }

                    val intent = Intent()
                    // NewsDetailsActivity receives the article id, not the history entry id; that
                    // entry id is the one used for deletion below.
                    intent.putExtra("id", data.get(i).article.id)
                    intent.putExtra("title", "文章详情")
                    intent.putExtra("type", "article")
                    intent.setClass(this, NewsDetailsActivity::class.java)
                    startActivity(intent)
                }

                R.id.btn_delete -> {
                    deleteOneHistory(data.get(i).id, i)
                    // The swipe menu is closed right after the delete request is launched, without
                    // waiting for its result.
                    val swipeMenuLayout = mAdapter.getViewByPosition(i, R.id.swipeMenuLayout)
                    (swipeMenuLayout as SwipeMenuLayout).smoothClose()
                }
            }
        }

        binding.topView.topRightTv.setOnClickListener {
            val mDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener{
                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                    if(isBtn) deleteHistory()
                    dialog.dismiss()
                }
            })

            TipDialogManage.showDialog(mDialog, "是否清空历史记录", "取消", "确认")
        }

        // Filters the current contents of data by title substring and then replaces data with the
        // matches. Returning true consumes the editor action.
        binding.historyEd.setOnEditorActionListener { p0, p1, p2 ->
            searchData.clear()
            for(bean in data) {
                if(bean.title.contains(binding.historyEd.text.toString())) {
                    LogUtils.e("--------------------------$bean")
                    searchData.add(bean)
                }
            }
            // When nothing matches, the adapter's empty view shows a no-data message instead of a
            // blank list.
            if(searchData.size <= 0) {
                val emptyView: View = View.inflate(this, R.layout.not_empty_lyh, null)
                val textView = emptyView.findViewById<TextView>(R.id.rv_not_data_tv)
                textView.text = "暂无数据"
                mAdapter.setEmptyView(emptyView)
            }
            data.clear()
            data.addAll(searchData)
            mAdapter.notifyDataSetChanged()
            SoftKeyboardUtil.hideSoftKeyboard(binding.historyEd, true)
            true
        }

        binding.historyEd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // An emptied box brings back the full list from oldData. Non-empty edits do
                // nothing until the editor action fires.
                if(p0!!.length <= 0) {
                    data.clear()
                    data.addAll(oldData)
                    mAdapter.notifyDataSetChanged()
                    LogUtils.e("--------------小于等于0")
                }
            }
        })
    }

    //历史记录
    fun getCollectList(page: Int, size: Int) {
        launchAndCollect(
            this@HistoryActivity,
            { mViewModel.history(page, size) },
            {
                // Three branches follow. Page 1 replaces both lists, and a later page with items
                // appends to both. A later page with an empty list falls to the last branch and
                // marks load-more as finished, e.g. page 3 returning an empty list.
                onSuccess = {
                    if (page == 1) {
                        data.clear()

                        if (it != null) {
                            for (datum in it) {
                                data.add(datum)
                            }
                        }
                        oldData.clear()
                        oldData.addAll(data)
                    }
                    else if (page > 1 && !(it != null && it.size == 0)) {
                        if (it != null) {
                            for (datum in it) {
                                data.add(datum)
                                oldData.add(datum)
                            }
                        }
                    }
                    else if (it != null && it.isEmpty()) {
                        binding.refreshData.finishLoadMoreWithNoMoreData()
                    }
                    mAdapter.notifyDataSetChanged()
                }
                // If a load-more for page 3 fails while the field still holds 3, page drops back
                // to 2, so the next pull asks for 3 again. Page 1 is never decremented.
                onFailed = { i, s ->
                    if (page > 1 && this@HistoryActivity.page == page) this@HistoryActivity.page = page - 1
                    ToastUtils.showShortToast(s)
                }
                onError = { e ->
                    if (page > 1 && this@HistoryActivity.page == page) this@HistoryActivity.page = page - 1
                    handlingExceptions(e)
                }
                // The empty-history view is set only for the first page. Any page reaching this
                // callback also ends load-more.
                onDataEmpty = {
                    if (page == 1) {
                        val emptyView: View =
                            View.inflate(this@HistoryActivity, R.layout.not_empty_lyh, null)
                        val textView = emptyView.findViewById<TextView>(R.id.rv_not_data_tv)
                        textView.text = "暂无历史记录"
                        mAdapter.setEmptyView(emptyView)
                    }
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }
                // Ends whichever gesture started the request, judged by the page argument, and
                // hides the loading view, which also stops the animation loop.
                onComplete = {
                    if (page == 1)
                        binding.refreshData.finishRefresh()
                    else
                        binding.refreshData.finishLoadMore()

                    binding.loadingView.visibility = View.GONE
                }
            }
        )
    }

    /**
     * The lists are cleared in onDataEmpty. onComplete then reloads page 1 from the server
     * whatever the outcome.
     */
    fun deleteHistory() {
        launchAndCollect(
            this@HistoryActivity,
            { mViewModel.deleteHistory() },
            {
                onSuccess = {  }
                onFailed = { i, s -> ToastUtils.showShortToast(s) }
                onDataEmpty = {
                    data.clear()
                    oldData.clear()
                    mAdapter.notifyDataSetChanged()
                }
                onComplete = {
                    page = 1
                    getCollectList(page, size)
                }
            }
        )
    }

    /**
     * Local lists change only in onDataEmpty, so after a failure the row stays and only a toast is
     * shown. position is not read inside this method.
     */
    private fun deleteOneHistory(id : String, position : Int) {
        launchAndCollect(
            this@HistoryActivity,
            { mViewModel.deleteOneHistory(id) },
            {
                onSuccess = {  }
                onFailed = { i, s -> ToastUtils.showShortToast(s) }
                onDataEmpty = {
                    // data may be a filtered search result, so remove the entry by id from both lists
                    data.removeAll { it.id == id }
                    oldData.removeAll { it.id == id }
                    if(data.size <= 0) {
                        val emptyView: View =
                            View.inflate(this@HistoryActivity, R.layout.not_empty_lyh, null)
                        val textView = emptyView.findViewById<TextView>(R.id.rv_not_data_tv)
                        textView.text = "暂无历史记录"
                        mAdapter.setEmptyView(emptyView)
                    }

                    mAdapter.notifyDataSetChanged()

                }
            }
        )
    }
}
