/*
 * Shows a list of articles from the fragment's "tabData" argument, with two row layouts, and opens
 * NewsDetailsActivity for a tapped article. initLayout runs initView, initData and initListener in
 * that order. initView parses the argument with Gson, copies its data list into mData and hands
 * that list to MultiNewsBaseAdapter. The adapter chooses a row layout for each entry by its
 * layout_type. The click handler reads from the same mData list, so a click position matches a
 * row.
 */
package com.veldazo.longyou.ui.activity.multi_label_fm.news

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.BaseRvBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.ui.activity.multi_label_fm.news.adapter.MultiNewsBaseAdapter
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity

class MultiNewsFm : BaseFragment(R.layout.base_rv) {

    private lateinit var mAdapter: MultiNewsBaseAdapter
    private lateinit var binding: BaseRvBinding
    private val mData = mutableListOf<PlateData>()
    val mGson = Gson()

    override fun initLayout(): View {
        binding = BaseRvBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        val type = mGson.fromJson(arguments?.getString(
            "tabData"),
            PlateData::class.java
        )
        // Only the parsed object's child entries become rows. The adapter keeps a reference to
        // mData, so later changes to this list show in the view.
        mData.addAll(type.data)
        mAdapter = MultiNewsBaseAdapter(mData)
        binding.baseRv.layoutManager = LinearLayoutManager(context)
        context?.let {
            val decoration = RecyclerViewItemDecoration.setItemDecoration(it)
            if (decoration != null) {
                binding.baseRv.addItemDecoration(decoration)
            }
        }
        val view = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
        // The adapter shows this layout instead of rows when mData has no entries.
        mAdapter.setEmptyView(view)
        binding.baseRv.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    private fun initData() {
        // This relies on mAdapter, which initView has already assigned.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The id is converted to a String before it is put into the extra, so the detail
            // screen reads it as a String.
            intent.putExtra("id", mData[position].id.toString())
            // The title and type are fixed values, so every row opens the same kind of detail
            // screen.
            intent.putExtra("title", "文章详情")
            intent.putExtra("type", "article")
            intent.setClass(requireContext(), NewsDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initListener() {
    }
}
