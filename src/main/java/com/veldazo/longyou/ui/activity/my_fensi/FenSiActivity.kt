/*
 * Shows a titled list of rows in a RecyclerView and fills it locally. The activity owns mData and
 * hands that same list to FenSiAdapter, so rows appended in initData appear after
 * notifyDataSetChanged. initView must run before initData, because initData uses the lateinit
 * adapter that initView assigns.
 */
package com.veldazo.longyou.ui.activity.my_fensi

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityFenSiBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.utils.StatusBarUtil

class FenSiActivity : BaseActivity(R.layout.activity_fen_si) {

    private val mData = mutableListOf<String>()
    private lateinit var mAdapter: FenSiAdapter
    private lateinit var binding : ActivityFenSiBinding

    override fun initLayout(): View {
        binding = ActivityFenSiBinding.inflate(layoutInflater)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        return binding.root

    }

    override fun initView() {
        initNav(isShowTitle = true, title = "粉丝")
        // Passing true makes the adapter apply its alternate button style to every row.
        mAdapter = FenSiAdapter(mData, true)
        binding.fenSiRv.layoutManager = LinearLayoutManager(this)
        binding.fenSiRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.fenSiRv.adapter = mAdapter
    }

    override fun initData() {
        // The range 0..10 is inclusive, so this appends eleven rows, indexed 0 to 10.
        for (i in 0..10) {
            mData.add("--测试数据--${i}")
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun initListener() {

    }


}
