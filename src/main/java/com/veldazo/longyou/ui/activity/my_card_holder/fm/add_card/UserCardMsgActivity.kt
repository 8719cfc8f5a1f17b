/*
 * Shows the confirmation screen of the add-card flow, opened by okBtn in
 * IDCardAuthenticationActivity. It sets the title 确认信息, pads for the status bar and registers no
 * listeners.
 */
package com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card

import android.view.View

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityUserCardMsgBinding
import com.veldazo.longyou.utils.StatusBarUtil

/**
 * 银行卡信息确认页面
 */
class UserCardMsgActivity : BaseActivity(R.layout.activity_user_card_msg) {

    private lateinit var binding : ActivityUserCardMsgBinding

    /**
     * Stores the binding so initView can pad its topView.
     */
    override fun initLayout(): View = ActivityUserCardMsgBinding.inflate(layoutInflater).let { binding = it;it.root }

    override fun initView() {
        initNav(true,"确认信息",isShowRightState = 0)
        StatusBarUtil.setPadding(this,binding.topView.baseTopNav)
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
