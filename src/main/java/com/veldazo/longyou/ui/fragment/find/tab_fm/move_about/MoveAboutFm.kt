/*
 * Inflates a tab screen's generated binding and runs three setup hooks in order before returning
 * its root view.
 */
package com.veldazo.longyou.ui.fragment.find.tab_fm.move_about

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.FindMoveAboutFmBinding

class MoveAboutFm : BaseFragment(R.layout.find_move_about_fm) {
    private lateinit var binding: FindMoveAboutFmBinding
    override fun initLayout(): View {
        // Assigned first, because the lateinit binding throws if any hook reads it before this
        // line.
        binding = FindMoveAboutFmBinding.inflate(layoutInflater)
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
