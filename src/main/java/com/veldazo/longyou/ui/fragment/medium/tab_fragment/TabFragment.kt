/*
 * Inflates the tab layout through view binding, reads an optional title string from the arguments,
 * and returns the binding's root view from initLayout.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.TabFragmentBinding

class TabFragment : BaseFragment(R.layout.tab_fragment) {

    private lateinit var binding: TabFragmentBinding
    private var titleStr: String? = null
    override fun initLayout(): View {

        binding=TabFragmentBinding.inflate(layoutInflater)
        // Stays null when no arguments bundle was set or it holds no "title" key.
        titleStr=arguments?.getString("title")

        initView()

        return binding.root
    }

    private fun initView() {

    }


}
