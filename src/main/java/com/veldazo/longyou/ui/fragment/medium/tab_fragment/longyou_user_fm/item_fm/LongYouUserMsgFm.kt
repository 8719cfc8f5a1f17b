/*
 * Shows the messages for one label in a three-column grid, opening a message's details when it is
 * tapped. initLayout reads the label id, builds the adapter and its empty view, loads page 1 with
 * 10 items through the view model, then attaches the click listener. The adapter and the fragment
 * share mData, so a successful load refills that list and notifies the adapter. A failed load
 * shows a toast instead.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.item_fm

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.LyhUserMsgListBeanItem
import com.veldazo.longyou.databinding.LongYouUserMsgFmBinding
import com.veldazo.longyou.helps.recyclerview.SpaceItemDecoration
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.longyou_user_fm.LyhVM

import unnamed.ToastUtils

/**
 * 查看留言
 */
class LongYouUserMsgFm : BaseFragment(R.layout.long_you_user_msg_fm) {
    private lateinit var binding: LongYouUserMsgFmBinding
    private val mViewModel : LyhVM by viewModels()
    lateinit var mAdapter : LongYouUserMsgFmAdapter
    private var ids = ""      // label 的id
    var mData : MutableList<LyhUserMsgListBeanItem> = ArrayList()  // 数据
    private var page = 1
    private var size = 10

    override fun initLayout(): View {
        binding = LongYouUserMsgFmBinding.inflate(layoutInflater)
        // The "longTitle" argument is required, and the !! throws if the arguments or the string
        // are missing.
        ids = arguments?.getString("longTitle")!!

        // initView must run first, because initListener uses mAdapter, which is assigned there.
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        binding.longYouUserMesRv.layoutManager = GridLayoutManager(context, 3)
        // The adapter is given the same mData instance, so later changes in getLyhList appear
        // after a notify.
        mAdapter = LongYouUserMsgFmAdapter(mData)
        @SuppressLint("InflateParams") val view = View.inflate(context, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(view)     // 没有数据的空布局
        binding.longYouUserMesRv.addItemDecoration(SpaceItemDecoration(14,3))        // item 边距
        binding.longYouUserMesRv.adapter = mAdapter
    }

    private fun initData() {
        getLyhList(ids,page,size)

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        mAdapter.setOnItemClickListener{
            _,_,position ->
            val intent = Intent()
            // The position indexes mData directly, which works because it is the list the adapter
            // displays.
            intent.putExtra("lyhId", mData[position].id)      // 把详情的id传过去
            context?.let { intent.setClass(it, LyhUserMsgDetailsActivity::class.java) }
            startActivity(intent)
        }
    }

    /**
     * 获取留言列表
     */
    private fun getLyhList(labelId : String,page : Int,size : Int){
        launchWithLoadingAndCollect (
            this,
            {
                mViewModel.getLyhUserMsgList(labelId,page,size)
            }
        ){
            // The list is cleared before adding, so it holds only the latest page rather than
            // accumulating results.
            onSuccess = { it ->
                mData.clear()
                it?.forEach {
                    mData.add(it)
                }
                mAdapter.notifyDataSetChanged()
            }
            onFailed = { _,s ->
                ToastUtils.showShortToast(s)
            }
            // An empty result leaves whatever mData already holds on screen.
            onDataEmpty = {  }
        }
    }
}
