/*
 * Lists the categories returned for the id passed in the launching intent and opens the message
 * screen for the one tapped. initView reads that id and attaches an adapter built on mData.
 * initData fetches the items through LifeSquareVm and appends them to mData. Tapping a row passes
 * the parent id and that row's id, code and title on.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.select_class

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.LifeSquareBeanItem
import com.veldazo.longyou.databinding.ActivitySelectClassBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.steel_ring.child_page.LifeSquareVm
import com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg.SendMessageActivity
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

class SelectClassActivity : BaseActivity(R.layout.activity_select_class) {
    private lateinit var binding: ActivitySelectClassBinding
    private val mViewModel: LifeSquareVm by viewModels()
    private var id: String = ""
    var mData: MutableList<LifeSquareBeanItem> = mutableListOf()
    lateinit var mAdapter: SelectClassAdapter

    override fun initLayout(): View {
        binding = ActivitySelectClassBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView() {
        initNav(isShowTitle = true, title = "分类标签", rightColor = 1)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // If the extra is missing, calling toString on the null gives the text "null", and that
        // text becomes the id sent to the fetch.
        id = intent.getStringExtra("id").toString()

        // The click handler reads mData by the tapped position, so rows are shown from this same
        // list.
        mAdapter = SelectClassAdapter(mData)

        binding.selectClassRv.layoutManager = LinearLayoutManager(this)
        binding.selectClassRv.adapter = mAdapter
    }

    override fun initData() {
        getLife(id)
    }

    override fun initListener() {
        // This uses the lateinit mAdapter, so it only works after initView has assigned it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("oneId", id)
            intent.putExtra("twoId", mData[position].id)
            intent.putExtra("code", mData[position].code)
            intent.putExtra("title", mData[position].title)
            intent.setClass(this, SendMessageActivity::class.java)
            startActivity(intent)
        }

    }

    private fun getLife(id:String) {

        // Each successful call appends to mData rather than replacing it, so a second fetch would
        // add the items twice.
        launchAndCollect(context = this, action = { mViewModel.getLife(id) }) {
            onSuccess = {
                if (it!=null){
                    it.forEach {
                        mData.add(it)
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            // An empty result changes nothing, so the list stays as it was.
            onDataEmpty = {

            }
        }
    }

}
