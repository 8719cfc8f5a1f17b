/*
 * Shows one page of a floating dialog whose heading comes from the "dialogTitle" argument, and
 * shows the same title in a toast when the details button is tapped.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.dialog_fm

import android.view.View

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.HomeDialogVpFmBinding

import unnamed.ToastUtils

class DialogVpFm : BaseFragment(R.layout.home_dialog_vp_fm) {

    private lateinit var binding: HomeDialogVpFmBinding
    /**
     * Stays null when no arguments or no "dialogTitle" entry were given.
     */
    private var title: String? = null

    /**
     * Binding and title are assigned before the three init steps run, because each of those steps
     * reads these fields.
     */
    override fun initLayout(): View {
        binding = HomeDialogVpFmBinding.inflate(layoutInflater)
        title = arguments?.getString("dialogTitle")
        initView()
        initData()
        initListener()
        return binding.root
    }

    private fun initView() {
        binding.floatDialogTimeTitleTip.setTitleWidth(binding.floatDialogNikeNameTitleTip)
        binding.floatDialogNikeNameTitleTip.setTitleWidth(binding.floatDialogNikeNameTitleTip)
    }

    private fun initData() {
        binding.floatDialogTitle.text = title
    }

    private fun initListener() {
        binding.floatDialogDetailsBtn.setOnClickListener {
            // A null title appears as the text "null" in the toast.
            ToastUtils.showShortToast("详情$title")
        }
    }

}
