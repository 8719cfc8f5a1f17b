/*
 * Shows a four-column grid of service applets for the plate id passed in the launching Intent,
 * loading them page by page through HomeMoreVm. initView reads the extras, sets up the nav bar,
 * starts an animated loading bar and binds the adapter to serviceData, then initData fetches page
 * 1. initListener wires pull-to-refresh, load-more and item taps. getHomeMoreData replaces or
 * appends to serviceData depending on the page and rolls the page counter back on failure. A tap
 * reports a click and opens either an in-app web page or a WeChat mini program.
 */
package com.veldazo.longyou.ui.activity.service_more

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityServiceMoreBinding
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.home_more.HomeMoreVm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.ServiceAppletAdapter
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MyUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ServiceMoreActivity : BaseActivity(R.layout.activity_service_more) {
    lateinit var binding: ActivityServiceMoreBinding
    private val mViewModel: HomeMoreVm by viewModels()
    private var id = ""
    private var name = ""
    /**
     * Current page, starting at 1; load-more increments it before the request, and a failed or
     * errored request decrements it again.
     */
    private var page = 1
    private var size = 40
    lateinit var serviceAdapter: ServiceAppletAdapter
    /**
     * Backing list shared with serviceAdapter; it is changed in place and the adapter is notified,
     * so it is never reassigned.
     */
    val serviceData = mutableListOf<PlateData>()


    override fun initLayout(): View {
        binding = ActivityServiceMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        id = intent.getStringExtra("id").toString()
        name = intent.getStringExtra("name").toString()
        initNav(true, name, 0, "", true, 0, false, false)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        binding.loadingView.visibility = View.VISIBLE
        // Posting defers the loop until the view is laid out; the loop ends once setOnComplete
        // hides loadingView.
        binding.loadingView.post {
            lifecycleScope.launch {
                var lineStart = 0f
                var lineEnd = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    // The segment moves 20 units every 100 ms: 0..60 becomes 20..80, 40..100 and
                    // so on until the start reaches 300, then it wraps to -30..60, so it is 90
                    // wide after the first wrap.
                    if (lineStart >= 300) {
                        lineStart = -30f
                        lineEnd = 60f
                    } else {
                        lineStart += 20f
                        lineEnd += 20f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(lineStart, lineEnd)
                }
            }
        }
        serviceAdapter = ServiceAppletAdapter(serviceData, 0, false)
        binding.serviceMoreRv.apply {
            layoutManager = GridLayoutManager(this@ServiceMoreActivity, 4)
            adapter = serviceAdapter
        }
    }

    override fun initData() {
        getHomeMoreData(id, page, size)

    }

    override fun initListener() {
        binding.refreshData.setOnRefreshListener {
            // Resetting to 1 makes the success handler clear the list instead of appending.
            page = 1
            getHomeMoreData(id, page, size)
        }

        binding.refreshData.setOnLoadMoreListener {
            page++
            getHomeMoreData(id, page, size)
        }

        // The click is reported for every tap; app types other than h5 and wxapp only report it.
        serviceAdapter.setOnItemClickListener { _, _, position ->
            serviceAppClick(serviceData[position].id)
            if (serviceData[position].app_type == "h5") {
                val intent = Intent()
                intent.putExtra("url", serviceData[position].home_uri)
                intent.putExtra("title", serviceData[position].name)
                intent.setClass(this, AppletActivity::class.java)
                startActivity(intent)
            } else if (serviceData[position].app_type == "wxapp") {
                if (MyUtils.isWxAppInstalled(this)) {
                    val api = WXAPIFactory.createWXAPI(this, MkvConfig.wxAppId.toString())
                    val req = WXLaunchMiniProgram.Req()
                    // Without a wx_id a toast is shown and the handler returns before any request
                    // is sent.
                    if (!ListUtils.isEmpty(serviceData[position].wx_id)) {
                        req.userName = serviceData[position].wx_id.toString()  //这里原始id
                    } else {
                        ToastUtils.showShortToast("小程序原始id不存在")
                        return@setOnItemClickListener
                    }
                    // With no wx_url the path is left unset.
                    if (!ListUtils.isEmpty(serviceData[position].wx_url)) {
                        req.path = serviceData[position].wx_url.toString()
                    }
                    // Always targets the release build of the mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                } else {
                    ToastUtils.showShortToast("请先安装微信")
                }
            }
        }
    }

    private fun getHomeMoreData(id: String, page: Int, size: Int) {
        launchAndCollect({ mViewModel.getHomeMoreData(id, page, size) }) {
            setOnSuccess {
                // This page is the parameter captured for this request, not the field, so a later
                // increment does not change which branch runs.
                if (page == 1) {
                    serviceData.clear()
                    serviceData.addAll(it?.plate_data as MutableList<PlateData>)
                } else {
                    // An empty later page marks the list as finished and leaves serviceData
                    // unchanged.
                    if (ListUtils.isEmpty(it?.plate_data)) {
                        LogUtils.e("---------------没有数据了")
                        binding.refreshData.finishLoadMoreWithNoMoreData()
                    } else {
                        // Inserting at serviceData.size appends the new page after the existing
                        // items.
                        serviceData.addAll(serviceData.size, it?.plate_data as MutableList<PlateData>)
                    }
                }
                serviceAdapter.notifyDataSetChanged()
            }
            setOnFailed { _, msg ->
                if (page > 1) this@ServiceMoreActivity.page = page - 1
                ToastUtils.showShortToast(msg)
            }
            setOnError {
                if (page > 1) this@ServiceMoreActivity.page = page - 1
                handlingExceptions(it)
            }
            setOnDataEmpty { }
            // Ends whichever indicator started this request and hides loadingView, which also
            // stops the animation loop.
            setOnComplete {
                if (page == 1) {
                    binding.refreshData.finishRefresh()
                } else {
                    binding.refreshData.finishLoadMore()
                }
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    //    状态统计
    private fun serviceAppClick(id: String) {
        // Sends click statistics only; success, failure and empty results are all ignored.
        launchAndCollect({ mViewModel.serviceAppClick(id) }) {
            setOnSuccess { }
            setOnFailed { _, _ -> }
            setOnDataEmpty { }
        }
    }
}
