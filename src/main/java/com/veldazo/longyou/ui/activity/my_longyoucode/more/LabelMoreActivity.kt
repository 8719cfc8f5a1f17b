/*
 * Shows every label passed in the "data" Intent extra as a four-column grid titled 更多. initView
 * copies the parcelled labels into mData and gives that list to a LabelAdapter with isShowMore
 * left false, so no cell is replaced by the fixed icon. initData and initListener are empty, so
 * the grid has no click handling.
 */
package com.veldazo.longyou.ui.activity.my_longyoucode.more

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.LabelTagBean
import com.veldazo.longyou.databinding.ActivityLabelMoreBinding
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.ui.activity.my_longyoucode.LabelAdapter
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.StatusBarUtil

class LabelMoreActivity : BaseActivity(R.layout.activity_label_more) {
    private lateinit var binding: ActivityLabelMoreBinding
    private val mData: MutableList<LabelTagBean> = ArrayList()
    private lateinit var mAdapter: LabelAdapter

    override fun initLayout(): View {
        binding = ActivityLabelMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "更多")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        val mTags = intent.getParcelableArrayListExtra<LabelTagBean>("data")
        // A null or empty extra leaves mData empty and the grid blank.
        if (!ListUtils.isEmpty(mTags) && mTags != null) {
            for (bean in mTags) {
                mData.add(bean)
            }
        }
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        // Spacing of 30 over 4 columns, matching the span count above.
        binding.rv.addItemDecoration(SpaceItemDecoration(30, 4))
        mAdapter = LabelAdapter(mData)
        binding.rv.adapter = mAdapter
    }

    override fun initData() {
    }

    override fun initListener() {
    }

}
