/*
 * Shows a user's coupon cards in a paged, pull-to-refresh list backed by an HTTP endpoint.
 * initLayout inflates the binding, then wires the views, starts the first request and attaches the
 * refresh and load-more listeners. getCardList queries the endpoint with OkHttp and switches to
 * the UI thread to parse the result and update the list. The field page tracks the last requested
 * page; mData is the list the adapter shows and is changed in place.
 */
package com.veldazo.longyou.ui.activity.my_card_holder.fm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.CardBean
import com.veldazo.longyou.bean.CardDataItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.BasePageRvBinding
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.ToastUtils

class CouponFm() : BaseFragment(R.layout.base_page_rv) {
    /**
     * Storing the id in the arguments bundle lets the system restore it when it re-creates the
     * fragment through the no-argument constructor.
     */
    constructor(userId: String) : this() {
        val mBundle = Bundle()
        mBundle.putString("userId", userId)
        arguments = mBundle
    }
    /**
     * requireArguments throws if no arguments were set, and the !! throws if the key is absent.
     */
    private val userId: String get() = requireArguments().getString("userId")!!
    lateinit var binding: BasePageRvBinding
    private lateinit var mAdapter: CouponAdapter
    private var mData: MutableList<CardDataItem> = mutableListOf()
    private var page = 1
    private val mGson = Gson()

    /**
     * initView must run before initData, because the response callback uses mAdapter, which
     * initView creates.
     */
    override fun initLayout(): View {
        binding = BasePageRvBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        binding.loadingView.visibility = View.VISIBLE
        // Each 100 ms the start and end values move 20 apart from 0/60, and once start reaches 300
        // (with end at 360) they reset to -30/60; the loop ends once the view is no longer
        // visible.
        binding.loadingView.post {
            // Animates the loading indicator for as long as it stays visible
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
        mAdapter = CouponAdapter(mData)
        binding.baseRv.layoutManager = LinearLayoutManager(requireActivity())
        val v: View = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
        val mRvNotDataTv = v.findViewById<TextView>(R.id.rv_not_data_tv)
        mRvNotDataTv.text = "暂无数据"
        mAdapter.setEmptyView(v)
        binding.baseRv.adapter = mAdapter
        // Load-more stays off while the list does not fill the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)


    }

    private fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page = 1
            // Passes 1 directly because the field was just reset.
            getCardList(userId, 1)
        }

        binding.refreshData.setOnLoadMoreListener {
            // The prefix increment updates the field before the request, so the field already
            // names the page being fetched.
            getCardList(userId, ++page)
        }
    }

    private fun initData() {
        getCardList(userId, page)
    }

    /**
     * Rolls the page counter back only if it still equals the failed page, so a refresh that has
     * since reset it to 1 is kept. For example, if loading page 3 fails, the counter returns to 2
     * and the next load-more asks for 3 again.
     */
    private fun finishWithError(requestedPage: Int) {
        if (requestedPage > 1 && page == requestedPage) page = requestedPage - 1
        binding.refreshData.finishLoadMore()
        binding.refreshData.finishRefresh()
    }

    private fun getCardList(userId: String, page: Int) {
        val url =
            "${MkvConfig.mallHost}/app/index.php?i=6&m=zofui_sales&c=entry&do=lyapi&token=YOUR_API_TOKEN&userid=${
                URLEncoder.encode(
                    userId, "UTF-8"
                )
            }&type=card&page=${page}"
        // The token value is masked before the URL is logged.
        LogUtils.e("------------${url.replace(Regex("token=[^&]*"), "token=***")}")
        // A new client is built for every request.
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                PictureThreadUtils.runOnUiThread {
                    binding.loadingView.visibility = View.GONE
                    // The page passed here is the parameter, meaning the page this request asked
                    // for.
                    finishWithError(page)
                    if (e.message == "Unable to resolve host \"mall.example\": No address associated with hostname") {
                        ToastUtils.showShortToast("链接地址不存在")
                    } else {
                        ToastUtils.showShortToast("数据异常")
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {

                // The body is read on OkHttp's callback thread, before switching threads, because
                // string() performs I/O.
                val body = response.body?.string()
                PictureThreadUtils.runOnUiThread {
                    binding.loadingView.visibility = View.GONE
                    // Malformed JSON becomes null and falls through to the error branch below.
                    val bean = try {
                        mGson.fromJson<CardBean>(
                            body,
                            CardBean::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                    LogUtils.e("----------${bean?.data.toString()}")
                    if (bean != null && bean.code == 200 && bean.data != null) {
                        // Page 1 replaces the list. An empty result installs a fresh empty view.
                        if (page <= 1) {
                            mData.clear()
                            if (ListUtils.isEmpty(bean.data.data)) {
                                val v: View =
                                    View.inflate(binding.root.context, R.layout.not_empty_lyh, null)
                                mAdapter.setEmptyView(v)
                                mAdapter.notifyDataSetChanged()
                            } else {
                                mData.addAll(bean.data.data)
                                mAdapter.notifyDataSetChanged()
                            }
                        } else {
                            // When the page number in the response equals the requested page, the
                            // rows are appended and load-more is marked as exhausted.
                            if (page == bean.data.page) {
                                mData.addAll(mData.size, bean.data.data)
                                mAdapter.notifyDataSetChanged()
                                binding.refreshData.finishLoadMoreWithNoMoreData()
                            } else {
                                mData.addAll(mData.size, bean.data.data)
                                mAdapter.notifyDataSetChanged()
                            }
                        }

                        // Both indicators are stopped, whichever gesture started the request.
                        binding.refreshData.finishLoadMore()
                        binding.refreshData.finishRefresh()
                    } else {
                        finishWithError(page)
                    }
                }
            }
        })
    }

}
