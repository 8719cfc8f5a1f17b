/*
 * Shows the ID card verification step of the add-card flow. The getCodeBtn click in
 * PhoneCardActivity opens it, and okBtn here opens UserCardMsgActivity without checking any input.
 */
package com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card

import android.content.Intent
import android.view.View

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityIdcardAuthenticationBinding
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.StatusBarUtil

class IDCardAuthenticationActivity : BaseActivity(R.layout.activity_idcard_authentication) {

    private lateinit var binding : ActivityIdcardAuthenticationBinding

    /**
     * Stores the binding before returning its root, since the later setup reads that field.
     */
    override fun initLayout(): View = ActivityIdcardAuthenticationBinding.inflate(layoutInflater).let { binding = it;it.root }

    override fun initView() {
        initNav(true,"身份证认证",isShowRightState = 0)
        StatusBarUtil.setPadding(this,binding.topView.baseTopNav)
        // Passes the activity's AssetManager so setTextFontsType can style uploadTipStr.
        AppUiUtils.setTextFontsType(binding.uploadTipStr,assets)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.okBtn.setOnClickListener {
            startActivity(Intent(this,UserCardMsgActivity::class.java))
        }
    }


}
