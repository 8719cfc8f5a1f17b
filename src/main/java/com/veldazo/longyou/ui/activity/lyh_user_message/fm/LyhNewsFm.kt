/*
 * Shows one user's posts as a paged list and opens a details screen when a row is tapped.
 * initLayout builds the binding, then starts the loading animation, the first request and the
 * adapter, and then the listeners. mData is the one list that the fetch callbacks change and the
 * adapter displays. The page field holds the last requested page and steps back when that request
 * fails. The loading animation keeps running until a request completes and hides the view.
 */
package com.veldazo.longyou.ui.activity.lyh_user_message.fm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.LyhSendMsgBeanItem
import com.veldazo.longyou.databinding.LyhNewsFmBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.lyh_user_message.adapter.LyhListBaseAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.LyhVM
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class LyhNewsFm() : BaseFragment(R.layout.lyh_news_fm) {
  /**
   * Keeps userId in the arguments bundle so the value is still there when the system re-creates
   * the fragment through the no-argument constructor.
   */
  constructor(userId: String) : this() {
    val mBundle = Bundle()
    mBundle.putString("userId", userId)
    arguments = mBundle
  }
  /**
   * Read again on each access; throws if the arguments or the userId entry are missing.
   */
  private val userId: String get() = requireArguments().getString("userId")!!
  private val mViewModel by viewModels<LyhVM>()
  lateinit var binding: LyhNewsFmBinding
  var mData: MutableList<LyhSendMsgBeanItem> = mutableListOf()
  lateinit var mAdapter: LyhListBaseAdapter
  private var page = 1
  private var size = 10

  override fun initLayout(): View {
    binding = LyhNewsFmBinding.inflate(layoutInflater)
    initView()
    initData()
    initListener()
    return binding.root
  }

  private fun initView() {
    binding.loadingView.visibility = View.VISIBLE
    // Every 100 ms both values move forward by 20, for example 0/60, then 20/80, up to 300/360,
    // and the next step resets them to -30/60. The loop checks visibility before each step, so
    // hiding the view ends it.
    binding.loadingView.post {
      lifecycleScope.launch {
        var start = 0f
        var end = 60f
        while (binding.loadingView.visibility == View.VISIBLE) {
          if (start < 300) {
            start += 20
            end += 20
          } else {
            start = -30f
            end = 60f
          }
          delay(100)
          binding.loadingView.setStartEndValue(start, end)
        }
      }
    }
  }

  private fun initData() {
    getLyhContextList(userId, page, size)
    // The fetch callbacks change mData and then call notifyDataSetChanged on this adapter, so the
    // list stays in step without a new adapter.
    mAdapter = LyhListBaseAdapter(mData)
    binding.lyhNewsRv.layoutManager = LinearLayoutManager(context)
    binding.lyhNewsRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(requireActivity()))
    binding.lyhNewsRv.adapter = mAdapter
  }

  private fun initListener() {
    // 刷新ui
    LiveEventBus.get("refreshLyhSendList", Boolean::class.java)
      .observeSticky(this) {
        if (it) {
          page = 1
          getLyhContextList(userId, 1, size = size)
        }
      }
    // Pull-to-refresh is off, so only load-more changes the page; page is increased before the
    // request is sent.
    binding.refreshData.setEnableRefresh(false)
    binding.refreshData.setOnLoadMoreListener {
      page++
      getLyhContextList(userId, page, size = size)
      it.finishLoadMore()
    }
    mAdapter.setOnItemClickListener { _, _, position ->
      GsManagerUtils.buryingPoint(
        eventId = "20002",
        name = "新闻列表点击",
        pageType = "媒体",
        selfObjectId = "${mData[position].id}",
        eventObjectName = "${mData[position].title}",
        eventObjectType = "C01"
      )
      val intent = Intent()
      intent.putExtra("id", "${mData[position].id}")
      intent.putExtra("title", "文章详情")
      // lyhId and isBury are added only when ListUtils reports them non-empty.
      if (!ListUtils.isEmpty(mData[position].lyh_vo)) {
        intent.putExtra("lyhId", mData[position].lyh_vo.id) // 文章隶属领域号ID
      }
      intent.putExtra("type", "article") //  文章类型
      if (!ListUtils.isEmpty(mData[position].is_bury)) {
        intent.putExtra("isBury", mData[position].is_bury) //  是否掩埋
      }
      intent.setClass(requireContext(), NewsDetailsActivity::class.java)
      startActivity(intent)
    }
  }

  /**
   * The page parameter shadows the field. For example, if load-more moved the field to 3 and
   * request 3 fails, the field drops to 2, so the next load-more asks for 3 again. If a refresh
   * has already reset the field to 1, nothing is rolled back.
   */
  private fun getLyhContextList(id: String, page: Int, size: Int, type: String = "text,url") {
    launchAndCollect({
      mViewModel.getLyhContextList(type, id, page, size)
    }) {
      onSuccess {
        // Page 1 replaces the whole list and later pages append to it. A non-empty first page
        // turns load-more back on and clears the no-more-data state.
        if (page == 1) {
          if (ListUtils.isEmpty(it)) {
            val emptyView = View.inflate(context, R.layout.not_empty_lyh, null)
            mAdapter.setEmptyView(emptyView)
          } else {
            binding.refreshData.setEnableLoadMore(true)
            binding.refreshData.setNoMoreData(false)
          }
          mData.clear()
          mData.addAll(it as MutableList<LyhSendMsgBeanItem>)
        } else if (page > 1) {
          mData.addAll(mData.size, it as MutableList<LyhSendMsgBeanItem>)
        }
        mAdapter.notifyDataSetChanged()
      }
      onFailed { _, msg ->
        if (page > 1 && this@LyhNewsFm.page == page) {
          this@LyhNewsFm.page = page - 1
        }
        ToastUtils.showShortToast(msg)
      }
      onError { e ->
        if (page > 1 && this@LyhNewsFm.page == page) {
          this@LyhNewsFm.page = page - 1
        }
        handlingExceptions(e)
      }
      onDataEmpty {
        // An empty first page shows the empty view 30 dp below the top and turns load-more off. An
        // empty result on any page marks that there is no more data.
        if (page == 1) {
          val emptyView = View.inflate(context, R.layout.not_empty_lyh, null)
          val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // 宽度设置为填充父容器
            LinearLayout.LayoutParams.WRAP_CONTENT // 高度设置为根据内容自适应
          )
          params.topMargin = DisplayUtils.dip2px(30)
          emptyView.layoutParams = params
          mAdapter.setEmptyView(emptyView)
          binding.refreshData.setEnableLoadMore(false)
        }
        binding.refreshData.finishLoadMoreWithNoMoreData()
      }
      onComplete {
        // Hiding the loading view here is what stops the animation loop started in initView.
        binding.loadingView.visibility = View.GONE
        binding.refreshData.finishLoadMore()
      }
    }

  }
}
