/*
 * Shows a card page whose add button opens AddCardActivity. The user id travels in the fragment's
 * arguments Bundle, so it is still there when the system re-creates the fragment through the
 * no-argument constructor.
 */
package com.veldazo.longyou.ui.activity.my_card_holder.fm

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.CardFmBinding
import com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card.AddCardActivity

/**
 * 卡片fm
 */
class CardFm() : BaseFragment(R.layout.card_fm) {
    /**
     * Stores the id under the "userId" key, which the userId getter below reads back.
     */
    constructor(userId: String) : this() {
        val mBundle = Bundle()
        mBundle.putString("userId", userId)
        arguments = mBundle
    }
    /**
     * Reads the arguments on each access. requireArguments throws if no Bundle was set, and !!
     * throws if the key is missing.
     */
    private val userId: String get() = requireArguments().getString("userId")!!
    //自动绑定
    private lateinit var binding: CardFmBinding

    /**
     * The binding is assigned before the init helpers run, so they can safely use it.
     */
    override fun initLayout(): View {
        binding = CardFmBinding.inflate(layoutInflater)
        //初始化view
        initView()
        //初始化data
        initData()
        //初始化listener
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.addCard.setOnClickListener {
            startActivity(Intent(requireActivity(), AddCardActivity::class.java))
        }
    }

    private fun initData() {

    }

    private fun initView() {

    }

}
