/*
 * Shows the user's own submitted idea feedback as a paged, pull-to-refresh list, loaded through
 * IdeaFeedBackVm and drawn by MySendIdeaAdapter over the shared mData list. initLayout inflates
 * the binding, then builds the adapter, requests page 1 and wires listeners. Every request goes
 * through getMyIdeaFeedList, whose callbacks replace or append rows, step the page counter back on
 * failure, and close the refresh, load-more and loading indicators. A sticky "myIdeaSend" bus
 * value of true reloads from page 1.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.my_send

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.MySendIdeaListBean
import com.veldazo.longyou.databinding.MySendIdeaFmBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackVm
import com.veldazo.longyou.ui.activity.my_idea_feedback.my_send.idea_details.MySendIdeaDetailsActivity
import com.veldazo.longyou.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class MySendIdeaFm : BaseFragment(R.layout.my_send_idea_fm) {
    lateinit var binding: MySendIdeaFmBinding
    lateinit var mAdapter: MySendIdeaAdapter
    private val mViewModel: IdeaFeedBackVm by viewModels()
    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned.
     */
    var mData = mutableListOf<MySendIdeaListBean>()

    private var page = 1
    private var size = 20
    override fun initLayout(): View {
        binding = MySendIdeaFmBinding.inflate(layoutInflater)
        // initView must run before initListener, because the item click listener is set on the
        // lateinit mAdapter.
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        showLoadingView()
        mAdapter = MySendIdeaAdapter(mData)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }
    }

    private fun initData() {
         getMyIdeaFeedList(page, size)
    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page=1
            getMyIdeaFeedList(page, size)
        }

        binding.refreshData.setOnLoadMoreListener {
            // The page is advanced before the request; the failure and error callbacks step it
            // back.
            page+=1
            getMyIdeaFeedList(page, size)
        }
       mAdapter.setOnItemClickListener { _, _, position ->
           LogUtils.e("---------------_"+ mData[position].content)
           val intent=Intent()
           // Position indexes mData directly, which works only because the adapter shows this same
           // list.
           intent.putExtra("id", mData[position].id)
           intent.putExtra("title",mData[position].content)
           intent.putExtra("isReplied", mData[position].is_replied)
           intent.setClass(requireActivity(),MySendIdeaDetailsActivity::class.java)
           startActivity(intent)
       }
       LiveEventBus
           .get("myIdeaSend", Boolean::class.java)
           .observeSticky(this){
           if (it){
               LogUtils.e("----------------_"+ it)
               page = 1
               getMyIdeaFeedList(page, size)
               LiveEventBus
                   .get<Boolean>("myIdeaSend").post(false)
           }
       }
    }

    private fun getMyIdeaFeedList(mPage:Int, mSize:Int) {
        launchAndCollect(this, {
            mViewModel.getMyIdeaFeedList(mPage,mSize)
        }, {
            onSuccess = {
                if (mPage==1){
                    mData.clear()
                    mData.addAll(it as MutableList<MySendIdeaListBean>)
                }else{
                    mData.addAll(mData.size,it as MutableList<MySendIdeaListBean>)
                }
                mAdapter.notifyDataSetChanged()
            }
            onFailed = { code, msg ->
                if (mPage > 1 && page == mPage) page = mPage - 1
                ToastUtils.showShortToast(msg)
            }
            onError = { e ->
                if (mPage > 1 && page == mPage) page = mPage - 1
                handlingExceptions(e)
            }
            onDataEmpty = {
                if (mPage == 1) {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                }
                if (mData.size > 0) {
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                } else {
                    val notView = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
                    notView.findViewById<TextView>(R.id.rv_not_data_tv).text = "暂无数据"
                    mAdapter.setEmptyView(notView)
                }
            }
            // Hiding loadingView here also ends the animation loop in showLoadingView, which
            // checks visibility on each pass.
            onComplete = {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
                binding.loadingView.visibility = View.GONE

            }

        })
    }

    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        // Posting defers the animation until the view is attached, and lifecycleScope cancels it
        // when the fragment's lifecycle is destroyed.
        binding.loadingView.post {
            lifecycleScope.launch {
                // Sweep the loading arc every 100 ms while the view stays visible
                var mTop = 0f
                var mBottom = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    // Both ends move 20 per tick, so mTop reaches 300 after 15 ticks, then
                    // restarts at -30 with mBottom at 60.
                    if (mTop >= 300) {
                        mTop = (-30).toFloat()
                        mBottom = 60f
                    } else {
                        mTop += 20
                        mBottom += 20f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(mTop, mBottom)
                }
            }
        }
    }
}
