/*
 * Shows a paged list of followed items in a RecyclerView, with tabs, swipe menus, pull-to-refresh,
 * load-more and a local name search. Each resume resets to page 1 and calls followLyhList, which
 * replaces the rows on page 1 and appends them on later pages. It keeps mData (the rows shown) and
 * oldData (every loaded row, unfiltered) in step. Search narrows mData in place, and emptying the
 * search box restores it from oldData. The pin, follow and unfollow actions call the view model
 * and reload page 1 when the response reports empty data.
 */
package com.veldazo.longyou.ui.activity.my_follow

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.FollowLyhBean
import com.veldazo.longyou.databinding.ActivityMyFollowBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingApiExceptions
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.SoftKeyboardUtil
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.SwipeMenuLayout
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class MyFollowActivity : BaseActivity(R.layout.activity_my_follow)  {
    lateinit var binding: ActivityMyFollowBinding
    private val mViewModel: FollowListVm by viewModels()
    /**
     * Stores the inflated binding before returning its root, so binding can be used anywhere after
     * this has run.
     */
    override fun initLayout() =
        with(ActivityMyFollowBinding.inflate(layoutInflater)) {
            binding = this
            root
        }
    private val tabString = arrayOf("龙游号","用户",  "话题","活动")
    val mData = mutableListOf<FollowLyhBean>()
    lateinit var mAdapter: FollowAdapter
    override fun initView() {
        initNav(true,"我的关注", isShowLine = true)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        mAdapter = FollowAdapter(mData)
        binding.followRv.layoutManager = LinearLayoutManager(this)
        binding.followRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.followRv.adapter = mAdapter
        binding.loadingView.visibility = View.VISIBLE
        // The post callback runs after the view's pending layout, so the loading view is visible
        // only until the first frame is laid out.
        binding.loadingView.post {
            lifecycleScope.launch {
                binding.loadingView.visibility = View.GONE
            }
        }
    }
    var itemPosition = 0
    /**
     * Unfiltered copy of every loaded row, kept so that clearing the search text can rebuild mData
     * after a filter has removed rows.
     */
    val oldData = mutableListOf<FollowLyhBean>()
    override fun onResume() {
        super.onResume()
        // Restarting at page 1 on every resume makes the list reload from the start, for example
        // after returning from the detail screen.
        page = 1
        followLyhList(page,size)
    }
    override fun initData() {
        for (i in tabString){
            val tab = binding.followTab.newTab()
            tab.text = i
            binding.followTab.addTab(tab)
        }
        TabLayoutOnLongClick.closLongToast(binding.followTab)
    }
    private val searchData = mutableListOf<FollowLyhBean>()
    override fun initListener() {
        binding.followTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mAdapter.addChildClickViewIds(R.id.item_view,R.id.topping_btn,R.id.follow_btn,R.id.item_follow_btn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            itemPosition = position
            val swipeMenuLayout: SwipeMenuLayout = mAdapter.getViewByPosition(position, R.id.swipeMenuLayout) as SwipeMenuLayout
            when(view.id){
                R.id.item_view -> {
                    val bundle = Intent()
                    // The detail screen receives lyh_id as a String extra under the key "lyhId".
                    bundle.putExtra("lyhId",mData[position].lyh_id.toString())
                    bundle.setClass(this, LyhUserMsgDetailsActivity::class.java)
                    startActivity(bundle)
                }
                R.id.topping_btn -> {
                    swipeMenuLayout.smoothClose()
                    // Pinning sends the row's id, while the follow actions below send lyh_id.
                    followLyhTop(mData[position].id)
                }
                R.id.follow_btn -> {
                    swipeMenuLayout.smoothClose()
                    // Chooses unfollow or follow from the row's current follow flag. The
                    // item_follow_btn branch below does the same without closing the swipe menu.
                    if (!mData[position].follow){
                        followLyh(mData[position].lyh_id)
                    }else{
                        followLyhNot(mData[position].lyh_id)
                    }

                }
                R.id.item_follow_btn -> {
                    if (!mData[position].follow){
                        followLyh(mData[position].lyh_id)
                    }else{
                        followLyhNot(mData[position].lyh_id)
                    }

                }
            }
        }
        binding.refreshData.setOnRefreshListener {
            page = 1
            followLyhList(page,size)
            // followLyhList only launches the request, so the refresh indicator is closed at once
            // rather than when the data arrives.
            it.finishRefresh()
        }
        // Increments page before the request; a failed load steps it back.
        binding.refreshData.setOnLoadMoreListener {
            page++
            followLyhList(page,size)
            it.finishLoadMore()
        }
        // Filters by substring match on name against the current mData, not oldData, so a second
        // search only narrows the previous result. For example, searching "a" and then "ab" only
        // looks at rows that matched "a". It returns true for any action, which consumes the
        // event.
        binding.followEd.setOnEditorActionListener { v, actionId, event ->
            searchData.clear()
            mData.forEach {
                if (it.name.contains(binding.followEd.text.toString())){
                    LogUtils.e("--------------------------$it")
                    searchData.add(it)
                }
            }
            // The empty view is set only when nothing matches. It stays on the adapter and shows
            // whenever the list later becomes empty.
            if (searchData.size<=0){
                val inflate = View.inflate(this, R.layout.not_empty_lyh, null)
                inflate.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无数据"
                mAdapter.setEmptyView(inflate)
            }
            mData.clear()
            mData.addAll(searchData)
            mAdapter.notifyDataSetChanged()
            SoftKeyboardUtil.hideSoftKeyboard(binding.followEd,true)
            true
        }
        binding.followEd.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Restores the full list only when the text becomes empty, whether by deleting it
                // or by clearing the field.
                if (s?.length!!<=0){
                    mData.clear()
                    mData.addAll(oldData)
                    mAdapter.notifyDataSetChanged()
                    LogUtils.e("--------------小于等于0")
                }
            }
        })
    }
    //更新列表 page 页数 size 条数
    var page = 1
    var size = 10
    fun followLyhList(page: Int,size: Int){
        launchAndCollect(this@MyFollowActivity, {
            mViewModel.followLyhList(page,size)
        }){
            setOnSuccess {
                // Page 1 replaces both lists; any other page appends. For example, two pages of 10
                // rows give 20 entries in mData and in oldData.
                if (page == 1) {
                    mData.clear()
                    oldData.clear()
                }
                mData.addAll(it.orEmpty())
                oldData.addAll(it.orEmpty())
                mAdapter.notifyDataSetChanged()
            }
            setOnFailed { code, msg ->
                if (page > 1 && this@MyFollowActivity.page == page) this@MyFollowActivity.page = page - 1
                handlingApiExceptions(code, msg)
            }
            setOnError { e ->
                if (page > 1 && this@MyFollowActivity.page == page) this@MyFollowActivity.page = page - 1
                handlingExceptions(e)
            }
        }
    }
    /**
     * The success callbacks here and in the two follow methods do nothing. The list is reloaded
     * from page 1 only through setOnDataEmpty, and failures show the server message as a toast.
     */
    private fun followLyhTop(id: String){
        launchAndCollect(
            this@MyFollowActivity, {
                mViewModel.followLyhTop(id)
            }
        ){
            setOnSuccess { }
            setOnFailed { _, msg -> ToastUtils.showShortToast(msg) }
            setOnDataEmpty { followLyhList(1, size) }
        }
    }
    private fun followLyhNot(id: String){
        launchAndCollect(
            this@MyFollowActivity, {
                mViewModel.followLyhNot(id)
            }
        ){
            setOnSuccess { }
            setOnFailed { _, msg -> ToastUtils.showShortToast(msg) }
            setOnDataEmpty { followLyhList(1, size) }
        }
    }
    private fun followLyh(id: String){
        launchAndCollect(
            this@MyFollowActivity, {
                mViewModel.followLyh(id)
            }
        ){
            setOnSuccess { }
            setOnFailed { _, msg -> ToastUtils.showShortToast(msg) }
            setOnDataEmpty { followLyhList(1, size) }
        }
    }
}
