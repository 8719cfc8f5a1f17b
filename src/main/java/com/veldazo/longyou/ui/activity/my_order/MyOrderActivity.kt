/*
 * Shows the signed-in user's store orders in a paged list with pull-to-refresh and load-more.
 * initData reads the userId and fetches page 1, and the refresh and load-more listeners adjust
 * page before calling getCardList. That method's OkHttp callback parses the JSON on the UI thread
 * and either replaces or appends to mData, the list the adapter renders. A looping coroutine
 * animates loadingView until either callback hides it, and tapping an order opens AppletActivity
 * on that order's detail URL.
 */
package com.veldazo.longyou.ui.activity.my_order

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.MyOrderBean
import com.veldazo.longyou.bean.OrderDataItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityMyOrderBinding
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.ToastUtils
import java.io.IOException
import java.net.URLEncoder

class MyOrderActivity:BaseActivity(R.layout.activity_my_order) {
    lateinit var binding: ActivityMyOrderBinding
    private lateinit var mAdapter: MyOrderAdapter
    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter notified, never
     * replaced.
     */
    private val mData= mutableListOf<OrderDataItem>()
    private val mGson = Gson()

    /******获取用户信息*******/
    private var userId=""
    /**
     * Last page requested; load-more bumps it before the request and a failed request rolls it
     * back.
     */
    private  var page=1


    override fun initLayout():View {
        binding= ActivityMyOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "我的订单")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        mAdapter= MyOrderAdapter(mData)
        binding.orderRv.layoutManager=LinearLayoutManager(this)
        binding.orderRv.adapter=mAdapter
        // Load-more does not fire while the list is shorter than the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
        binding.loadingView.visibility= View.VISIBLE
        binding.loadingView.post {
            lifecycleScope.launch {

                var start=0f
                var end=60f

                // Runs every 100 ms until a callback sets loadingView to GONE. start moves 0, 20,
                // and so on up to 300 with end staying 60 ahead; on the step after start reaches
                // 300 they reset to -30 and 60.
                while (binding.loadingView.visibility== View.VISIBLE) {
                    if (start<300){
                        start += 20f
                        end+=20
                    }else{
                        start=-30f
                        end=60f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start,end)

                }
            }
        }
    }

    override fun initData() {
        userId=MkvConfig.loginMsg.decodeString("userId").toString()
        getCardList(userId,page)
    }

    override fun initListener() {
        binding.refreshData.setOnRefreshListener {
            page=1
            getCardList(userId,page)
            // The refresh indicator is closed right away, not when the response arrives.
            it.finishRefresh()
        }

        binding.refreshData.setOnLoadMoreListener {
            page++
            getCardList(userId,page)
            it.finishLoadMore()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The detail URL carries the tapped row's orderid, read from mData at the click
            // position.
            intent.putExtra("url","${MkvConfig.storeHost}/app/index.php?i=6&c=entry&do=index&m=zofui_sales&zfdo=orderinfo&islogin=true&id=${mData[position].orderid}")
            intent.setClass(this, AppletActivity::class.java)
            startActivity(intent)
        }
    }

    private fun getCardList(userid:String,pageNum:Int){
        val encodeName=URLEncoder.encode(userid,"UTF-8")
        val url="${MkvConfig.storeHost}/app/index.php?i=6&m=zofui_sales&c=entry&do=lyapi&token=YOUR_API_TOKEN&userid=${encodeName}&type=order&page=${pageNum}"
        LogUtils.e("------------$url")
        val okHttpClient = OkHttpClient()
        val requestToken: Request = Request.Builder().url(url).build()
        val call = okHttpClient.newCall(requestToken)
        // OkHttp invokes these callbacks on a background thread, so every view change goes through
        // runOnUiThread.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread{
                    binding.loadingView.visibility= View.GONE
                    // The increment is undone only if no later request has moved page. For
                    // example, page 3 fails while page is still 3, so page returns to 2 and the
                    // next load-more asks for 3 again.
                    if (pageNum>1 && page==pageNum) page--
                    LogUtils.e("-------${e.message}")
                    // Only this exact unresolved-host message gets its own toast; every other
                    // failure shows the generic one.
                    if (e.message.equals("Unable to resolve host \"store.example\": No address associated with hostname")){
                        ToastUtils.showShortToast("链接地址不存在")
                    }else{
                        ToastUtils.showShortToast("数据异常")
                    }

                }
            }
            override fun onResponse(call: Call, response: Response) {
                // Read the body off the main thread
                val bodyString = response.body?.string()
                runOnUiThread {
                    binding.loadingView.visibility= View.GONE
                    // Malformed JSON becomes null here and leads to the same generic toast as a
                    // missing data field.
                    val mTypeHomeBean = try {
                        mGson.fromJson(bodyString, MyOrderBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (mTypeHomeBean == null || mTypeHomeBean.data == null) {
                        ToastUtils.showShortToast("数据异常")
                        return@runOnUiThread
                    }
                    LogUtils.e("----------${mTypeHomeBean.data}")
                    // Any other code leaves the list untouched and shows no message.
                    if (mTypeHomeBean.code==200){
                        if (pageNum==1){
                            mData.clear()
                            // An empty first page leaves mData cleared and shows the empty layout
                            // instead of rows.
                            if (ListUtils.isEmpty(mTypeHomeBean.data.data)){
                                val emptyVs = View.inflate(this@MyOrderActivity,R.layout.not_empty_lyh, null)
                                mAdapter.setEmptyView(emptyVs)
                            }else{
                                mData.addAll(mTypeHomeBean.data.data)
                                mAdapter.notifyDataSetChanged()
                            }
                        }else{
                            // When the requested page matches the page field of the response, this
                            // is treated as the final load, so the footer switches to its
                            // no-more-data state after the rows are appended.
                            if (pageNum==mTypeHomeBean.data.page){
                                //最后一页
                                mData.addAll(mData.size,mTypeHomeBean.data.data)
                                mAdapter.notifyDataSetChanged()
                                binding.refreshData.finishLoadMoreWithNoMoreData()
                            }else{
                                mData.addAll(mData.size,mTypeHomeBean.data.data)
                                mAdapter.notifyDataSetChanged()
                            }
                        }

                    }
                }
            }
        })
    }
}
