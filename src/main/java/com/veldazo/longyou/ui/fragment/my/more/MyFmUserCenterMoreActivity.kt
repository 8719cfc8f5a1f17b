/*
 * Shows a four-column grid of extra user-center entries and opens the screen each one names.
 * initView reads userId from the Intent and attaches the adapter to the still-empty mData.
 * initData then adds the order and collection entries and refreshes the adapter, so initView must
 * run first for mAdapter to exist.
 */
package com.veldazo.longyou.ui.fragment.my.more

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.MyUserCenterBean
import com.veldazo.longyou.databinding.ActivityMyFmUserCenterMoreBinding
import com.veldazo.longyou.ui.activity.my_collect.CollectActivity
import com.veldazo.longyou.ui.activity.my_order.MyOrderActivity
import com.veldazo.longyou.ui.fragment.my.adapter.UserCenterAdapter
import com.veldazo.longyou.utils.ClickUtil
import com.veldazo.longyou.utils.StatusBarUtil

class MyFmUserCenterMoreActivity : BaseActivity(R.layout.activity_my_fm_user_center_more) {

    private lateinit var binding: ActivityMyFmUserCenterMoreBinding
    private val mData: MutableList<MyUserCenterBean> = java.util.ArrayList()
    private lateinit var mAdapter: UserCenterAdapter
    private var userId: String = ""

    override fun initLayout(): View {
        binding = ActivityMyFmUserCenterMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "用户中心")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // Calling toString on a missing extra gives the text "null" rather than a null value.
        userId = intent.getStringExtra("userId").toString()
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        mAdapter = UserCenterAdapter(mData)
        binding.rv.adapter = mAdapter

    }

    override fun initData() {
        mData.add(MyUserCenterBean(R.mipmap.user_center_icon9, "我的订单"))
        mData.add(MyUserCenterBean(R.mipmap.user_center_icon10, "我的收藏"))
        mAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        // A tap proceeds only when ClickUtil.isFastClick() returns true. The entry is matched by
        // its title text, so these strings must equal the ones added in initData, and an unmatched
        // title does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickUtil.isFastClick()) return@setOnItemClickListener
            when (mData[position].title) {
                "我的订单" -> {
                    val intent = Intent()
                    // Only the order screen receives userId.
                    intent.putExtra("userId", userId)
                    intent.setClass(this, MyOrderActivity::class.java)
                    startActivity(intent)
                }
                "我的收藏" -> {
                    startActivity(Intent(this, CollectActivity::class.java))
                }
            }
        }
    }
}
