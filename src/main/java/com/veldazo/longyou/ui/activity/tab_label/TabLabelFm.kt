/*
 * Fragment that shows one pager page per label, each a LabelChildFm started with that label's own
 * articles, with the tab strip bound to the pager by TabLayoutMediator. The label list travels in
 * the arguments as JSON. The secondary constructor writes it there, and the lazy tabData parses it
 * back on first use, so the list is read from the arguments rather than held in a field.
 * initLayout inflates the binding before initView builds the pager, because initView reads the
 * binding's pager and tabs.
 */
package com.veldazo.longyou.ui.activity.tab_label

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.bean.TabLabelBean
import com.veldazo.longyou.databinding.TabLabelFmBinding
import com.veldazo.longyou.ui.activity.tab_label.child_page.LabelChildFm
import com.veldazo.longyou.ui.fragment.medium.FragmentStateViewPager2Adapter

/**
 * 标签频道：每个标签一页文章列表
 */
class TabLabelFm() : BaseFragment(R.layout.tab_label_fm) {
    private val mGson = Gson()
    constructor(tabData: MutableList<TabLabelBean>) : this() {
        val mBundle = Bundle()
        mBundle.putString("tabData", mGson.toJson(tabData))
        arguments = mBundle
    }
    private val tabData: MutableList<TabLabelBean> by lazy {
        // requireArguments throws when no arguments were set, so this fragment must be built
        // through the list constructor before tabData is first read.
        mGson.fromJson(requireArguments().getString("tabData"), object : TypeToken<MutableList<TabLabelBean>>() {}.type)
    }
    private lateinit var binding: TabLabelFmBinding
    private lateinit var mVpAdapter: FragmentStateViewPager2Adapter

    override fun initLayout(): View {
        binding = TabLabelFmBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    private fun initView() {
        mVpAdapter = FragmentStateViewPager2Adapter(this)
        binding.vp.adapter = mVpAdapter
        // Each label's page starts with the articles that came with the channel.
        for (label in tabData) {
            // The label id is given as the page id, so the adapter can tell pages apart by label.
            mVpAdapter.addFragment(LabelChildFm(label.id, label.article_list.toMutableList<PlateData>()), label.id)
        }
        if (tabData.isNotEmpty()) {
            // Keeps every label page alive off screen, e.g. 5 labels give a limit of 5. The guard
            // skips an empty list, because ViewPager2 rejects a limit of 0.
            binding.vp.offscreenPageLimit = tabData.size
        }
        TabLayoutMediator(binding.tab, binding.vp, TabLayoutAdapter(tabData, binding.tab)).attach()
    }
}
