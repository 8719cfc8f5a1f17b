/*
 * Hosts an otherwise empty screen: initLayout inflates the view binding and returns its root as
 * the content view, and the other setup hooks do nothing.
 */
package com.veldazo.longyou.ui.activity.my_more

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityMyMoreBinding

//我的-更多页面
class MyMoreActivity : BaseActivity(R.layout.activity_my_more) {

    private lateinit var binding: ActivityMyMoreBinding

    override fun initData() {}

    override fun initView() {
    }

    override fun initLayout(): View {
        binding = ActivityMyMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListener() {}
}
