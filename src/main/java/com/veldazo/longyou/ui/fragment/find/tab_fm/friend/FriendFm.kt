/*
 * Fragment for the friends tab of the find screen. It inflates its binding and returns the root
 * view. Its three init hooks run in order, but their bodies are empty.
 */
package com.veldazo.longyou.ui.fragment.find.tab_fm.friend

import android.view.View

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.FindFriendFmBinding

class FriendFm: BaseFragment(R.layout.find_friend_fm) {
    private lateinit var binding: FindFriendFmBinding
    override fun initLayout(): View {
        binding = FindFriendFmBinding.inflate(layoutInflater)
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
