/*
 * Shows the screen reached after identity verification succeeds: a top bar padded below the status
 * bar, titled for real-name authentication, with its divider line shown.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAuthenticationSuccessBinding
import com.veldazo.longyou.utils.StatusBarUtil

class AuthenticationSuccessActivity : BaseActivity(R.layout.activity_authentication_success) {
    private lateinit var binding: ActivityAuthenticationSuccessBinding
    private var name = ""
    private var idCard = ""
    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(
            isShowTitle = true,
            title = "实名认证",
            isShowLine = true,
        )
    }

    /**
     * Inflates the layout and stores the binding here; initView reads that binding, so it depends
     * on this running first, or the lateinit access throws.
     */
    override fun initLayout(): View = ActivityAuthenticationSuccessBinding.inflate(layoutInflater).apply{binding=this}.root

    override fun initListener() {

    }

    override fun initData() {

    }


}
