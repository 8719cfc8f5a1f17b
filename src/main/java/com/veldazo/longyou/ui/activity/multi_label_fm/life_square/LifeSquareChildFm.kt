/*
 * Shows a list of entries from the fragment's "tabData" argument and opens
 * SquareMsgDetailsActivity for a tapped entry. initLayout inflates the binding and then runs
 * initView, initData and initListener in that order. initView parses the argument with Gson, fills
 * mData and builds the adapter. initData then attaches the click handler, which reads from the
 * same mData list.
 */
package com.veldazo.longyou.ui.activity.multi_label_fm.life_square

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.BaseRvBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.LifeSquareLabelAdapter

class LifeSquareChildFm : BaseFragment(R.layout.base_rv) {

    private lateinit var mAdapter: LifeSquareLabelAdapter
    private val mData = mutableListOf<PlateData>()
    private lateinit var binding: BaseRvBinding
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
        // The rows are the parsed object's data list, not the parsed object itself. The adapter is
        // given this same mData list, so a click position indexes straight into it.
        mData.addAll(type.data)
        mAdapter = LifeSquareLabelAdapter(mData)
        binding.baseRv.layoutManager = LinearLayoutManager(context)
        context?.let {
            val decoration = RecyclerViewItemDecoration.setItemDecoration(it)
            // The helper may return null, and then the list is shown with no divider.
            if (decoration != null) {
                binding.baseRv.addItemDecoration(decoration)
            }
        }
        // The adapter shows this layout in place of rows when mData is empty.
        val view = View.inflate(requireActivity(), R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(view)
        binding.baseRv.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    private fun initData() {
        // This must run after initView, because mAdapter is lateinit and is first assigned there.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The id is put into the extra with its own type, without being converted to a String.
            intent.putExtra("id", mData[position].id)
            intent.setClass(requireActivity(), SquareMsgDetailsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initListener() {
    }
}
