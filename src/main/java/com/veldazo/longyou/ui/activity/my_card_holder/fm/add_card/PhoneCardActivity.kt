/*
 * Handles the phone-number step of the add-card flow, opened by okBtn in AddCardActivity. Two
 * watchers, one on phone and one on code, apply the same rule to okBtn: it is enabled at full
 * alpha only when phone holds at least 11 characters and code is not empty. Otherwise it gets
 * alpha 0.3 and is disabled. Each watcher reads the other field's current text, so the order of
 * typing does not change the result. getCodeBtn starts IDCardAuthenticationActivity.
 */
package com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityPhoneCardBinding
import com.veldazo.longyou.utils.StatusBarUtil

class PhoneCardActivity : BaseActivity(R.layout.activity_phone_card) {

    private lateinit var binding : ActivityPhoneCardBinding

    override fun initLayout(): View = ActivityPhoneCardBinding.inflate(layoutInflater).let { binding = it;it.root }

    override fun initView() {
        initNav(true,"手机号认证",isShowRightState = 0)
        StatusBarUtil.setPadding(this,binding.topView.baseTopNav)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.phone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(et: Editable?) {
                // With an 11-character phone and code "1", okBtn is enabled. With 10 characters it
                // stays disabled whatever code holds.
                if (et?.length!! >= 11 && binding.code.text.isNotEmpty()){
                    binding.okBtn.alpha = 1f
                    binding.okBtn.isEnabled = true
                }else{
                    binding.okBtn.alpha = 0.3f
                    binding.okBtn.isEnabled = false
                }
            }

        })

        binding.code.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(et: Editable?) {
                // Mirrors the phone watcher, so whichever field is edited last still updates
                // okBtn.
                if (et?.length!! > 0 && binding.phone.text.length >= 11){
                    binding.okBtn.alpha = 1f
                    binding.okBtn.isEnabled = true
                }else{
                    binding.okBtn.alpha = 0.3f
                    binding.okBtn.isEnabled = false
                }
            }

        })

        /**
         * 获取验证码
         */
        binding.getCodeBtn.setOnClickListener {
            // Only starts IDCardAuthenticationActivity.
            startActivity(Intent(this,IDCardAuthenticationActivity::class.java))
        }
    }
}
