/*
 * Lets the user edit which service shortcuts count as common. It loads the plates for one service
 * id, fills a drag-enabled four-column grid with the common plate's entries, and adds one grid
 * section per general image plate. Taps move entries between these lists: at least 4 and at most
 * 16 common entries are kept, and the is_common flag is kept in step everywhere. Saving sends the
 * common ids, in list order, as one comma-joined string. initView must run before initListener,
 * because the listener is set on myServiceAdapter, which initView creates.
 */
package com.veldazo.longyou.ui.activity.service_app_ed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.adapter_move_help.ItemTouchHelperCallback
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.ActivityServiceAppEdBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ServiceAppEdActivity : BaseActivity(R.layout.activity_service_app_ed) {
    /**
     * Assigns binding before returning the root view, so every later init step can use it.
     */
    override fun initLayout() = ActivityServiceAppEdBinding.inflate(layoutInflater).also { binding = it }.root

    lateinit var binding: ActivityServiceAppEdBinding
    private val mViewModel: ServiceAppEdVm by viewModels()

    private var id = ""
    private val mGson: Gson = Gson()

    override fun initView() {

        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(true, "服务", 1, "保存", false, 3)

        // getStringExtra gives null when the extra is absent, and toString then turns that into
        // the text "null".
        id = intent.getStringExtra("serviceId").toString()

        myServiceAdapter = ServiceEdAdapter(myServiceData, true)
        binding.myServiceRv.apply {
            layoutManager = GridLayoutManager(this@ServiceAppEdActivity, 4)
            adapter = myServiceAdapter
        }

        val callback: ItemTouchHelper.Callback = ItemTouchHelperCallback(myServiceAdapter)
        val helper = ItemTouchHelper(callback)
        // Attaches the touch helper to the common grid only, so the callback acts on
        // myServiceAdapter and not on the general grids.
        helper.attachToRecyclerView(binding.myServiceRv)

        binding.loadingView.visibility = View.VISIBLE
        // Waits until the view is laid out, then moves the range by 20 every 100 ms while the view
        // is visible. For example start goes 0, 20, …, 300, then resets to -30 with stop 60. The
        // loop ends once getData's completion hides the view.
        binding.loadingView.post {
            lifecycleScope.launch {
                var start = 0.0f
                var stop = 60.0f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (start < 300f) { // 设置扰动范围
                        start += 20.0f; stop += 20.0f
                    } else {
                        start = -30f; stop = 60f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start, stop)
                }
            }
        }
    }

    override fun initData() {
        getData(id)
    }

    override fun initListener() {
        myServiceAdapter.setOnItemClickListener { adapter, view, i ->
            if (myServiceData.size <= 4) {
                ToastUtils.showShortToast("至少保留4个常用")
            } else {
                // Clears the flag both on the common entry and on any general entry with the same
                // id, because the two lists may hold separate objects. The general grids are then
                // redrawn to show the change.
                myServiceData[i].is_common = false
                allServiceData.forEach {
                    if (it.id == myServiceData[i].id && it.is_common) {
                        it.is_common = false
                    }
                }
                allAdapter.forEach {
                    it.notifyDataSetChanged()
                }
                // The removal happens after the flag updates, because index i must still point at
                // the tapped entry while they run.
                myServiceData.removeAt(i)
                myServiceAdapter.notifyDataSetChanged()
            }
        }

        binding.topView.topRightTv.setOnClickListener {
            // Joins the ids in display order, e.g. ids a, b, c give "a,b,c". An empty list gives
            // an empty string.
            var sb = StringBuilder()
            myServiceData.forEachIndexed { index, plateData ->
                sb.append(plateData.id)
                if (index < myServiceData.size - 1) {
                    sb.append(",")
                }
            }
            val data = sb.toString()
            LogUtils.e("----------------_" + data)
            LogUtils.e("----------------_" + myServiceData.size)
            saveEdService(data)
        }
    }

    private fun getData(id: String) {
        launchAndCollect(
            this@ServiceAppEdActivity,
            { mViewModel.getTabData(id, "project") },
            {
                // Runs once per plate. A common_app plate sets the tip title and appends to the
                // common list. A general_app plate with the image layout and data gets its own
                // inflated section, added to allView in response order.
                setOnSuccess { data ->
                    if (!ListUtils.isEmpty(data?.app_plate_list)) {
                        data?.app_plate_list?.forEach { plate ->
                            if (plate.plate_type == "common_app") {
                                binding.myTipStr.text = plate.name
                                myServiceData.addAll(plate.plate_data)
                                myServiceAdapter.notifyDataSetChanged()
                            } else if (plate.plate_type == "general_app" && plate.plate_layout_type == "general-app-img" && !ListUtils.isEmpty(plate.plate_data)) {
                                val view = layoutInflater.inflate(R.layout.service_ed_rv_add_view, null)
                                val layout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                layout.topMargin = DisplayUtils.dip2px(12f)
                                view.layoutParams = layout
                                view.findViewById<TextView>(R.id.title).text = plate.name
                                val allServiceRv = view.findViewById<RecyclerView>(R.id.all_service_rv)
                                allServiceData.addAll(plate.plate_data)
                                // The adapter gets the plate's own list through a cast, so flags
                                // set in the click listener show up in this grid.
                                allServiceAdapter = ServiceEdAdapter(plate.plate_data as MutableList<PlateData>)
                                allServiceRv.apply {
                                    layoutManager = GridLayoutManager(this@ServiceAppEdActivity, 4)
                                    adapter = allServiceAdapter
                                }
                                // allServiceAdapter is replaced for each plate, so allAdapter is
                                // the only place that keeps every general adapter for later
                                // refreshes.
                                allAdapter.add(allServiceAdapter)
                                // The listener captures this plate, so i indexes this plate's
                                // plate_data. An entry that is already common is not added again.
                                allServiceAdapter.setOnItemClickListener { adapter, view, i ->
                                    if (myServiceData.size >= 16) {
                                        ToastUtils.showShortToast("最多添加16个常用应用")
                                    } else {
                                        if (!plate.plate_data[i].is_common) {
                                            plate.plate_data[i].is_common = true
                                            myServiceData.add( myServiceData.size, plate.plate_data[i])
                                            myServiceAdapter.notifyDataSetChanged()
                                            allAdapter.forEach {
                                                it.notifyDataSetChanged()
                                            }
                                        } else {
                                            ToastUtils.showShortToast("")
                                        }
                                    }
                                }

                                binding.allView.addView(view)
                            }
                        }
                    }

                }

                setOnFailed { code, message ->
                    ToastUtils.showShortToast(message)
                }

                setOnDataEmpty {

                }

                // Hiding the loading view on completion also stops the animation loop started in
                // initView.
                setOnComplete {
                    binding.loadingView.visibility = View.GONE
                }
            }
        )
    }

    lateinit var myServiceAdapter: ServiceEdAdapter
    /**
     * Ordered list of common entries. Its order and contents are what the save sends.
     */
    var myServiceData: MutableList<PlateData> = mutableListOf()
    /**
     * Entries of all general plates taken together, used only to find items by id when one is
     * removed from the common list.
     */
    var allServiceData: MutableList<PlateData> = mutableListOf()
    var allAdapter: MutableList<ServiceEdAdapter> = mutableListOf()
    lateinit var allServiceAdapter: ServiceEdAdapter

    private fun saveEdService(listVo: String) {
        launchWithLoadingAndCollect(
            this@ServiceAppEdActivity,
            { mViewModel.saveEdService(listVo) },
            {
                setOnSuccess {

                }

                setOnFailed { code, message ->
                    ToastUtils.showShortToast(message)
                }

                // A save that returns no data is treated as the finish path here. It tells
                // listeners on refreshUser to reload, shows the given message, and waits 500 ms
                // before closing so the toast can be seen.
                setOnDataEmpty {
                    LogUtils.e("----------------_onDataEmpty")

                    LiveEventBus.get<Boolean>("refreshUser").post(true)

                    lifecycleScope.launch {
                        ToastUtils.showShortToast(it)
                        delay(500)
                        finish()
                    }
                }

                setOnComplete {
                    LogUtils.e("----------------_onComplete")
                }
            }
        )
    }
}
