/*
 * Supplies a tab screen's view by inflating its generated binding, then calling the view, data and
 * listener hooks in that order.
 */
package com.veldazo.longyou.ui.fragment.find.tab_fm.supermarket

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.FindSupermarketFmBinding

class SupermarketFm : BaseFragment(R.layout.find_supermarket_fm) {
    private lateinit var binding: FindSupermarketFmBinding
    override fun initLayout(): View {
        // Set before the hooks run, since reading the lateinit binding while still unset throws.
        binding = FindSupermarketFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    fun initView() {

    }

    fun initData() {

    }

    fun initListener() {

    }


}
