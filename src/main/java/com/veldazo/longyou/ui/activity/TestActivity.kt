/*
 * Screen that inflates its layout through view binding and turns on dark status bar mode; it loads
 * no data and sets no listeners.
 */
package com.veldazo.longyou.ui.activity

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityTestBinding
import com.veldazo.longyou.utils.StatusBarUtil

class TestActivity : BaseActivity(R.layout.activity_test){

    private lateinit var binding: ActivityTestBinding
    /**
     * binding is only assigned here, so any use of it must come after initLayout has run.
     */
    override fun initLayout(): View {
        binding = ActivityTestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.darkMode(this,true)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
