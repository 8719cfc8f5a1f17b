/*
 * Collects a card number and hands on to PhoneCardActivity. A watcher dims and disables okBtn
 * while the field is empty, and the okBtn click then rejects numbers under 16 characters before
 * starting the next screen.
 */
package com.veldazo.longyou.ui.activity.my_card_holder.fm.add_card

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAddCardBinding
import com.veldazo.longyou.utils.StatusBarUtil

import unnamed.ToastUtils

class AddCardActivity : BaseActivity(R.layout.activity_add_card) {

    private lateinit var binding : ActivityAddCardBinding

    /**
     * Stores the binding as a side effect, so binding is usable only after this has run.
     */
    override fun initLayout(): View = ActivityAddCardBinding.inflate(layoutInflater).let { binding = it;it.root }

    override fun initView() {
        StatusBarUtil.setPadding(this,binding.topView.baseTopNav)
        initNav(true,"添加银行卡")
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.imgBtn.setOnClickListener {
            binding.cardCodeEd.setText("")
            // Clears the field, then fills in a fixed digit string. Both setText calls fire the
            // watcher below, so okBtn ends up enabled.
            binding.cardCodeEd.setText("19384923849238492848912")
            val index : Int? = binding.cardCodeEd.getText()?.length
            // Puts the cursor after the inserted text.
            if (index != null) binding.cardCodeEd.setSelection(index)
        }

        binding.cardCodeEd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(et: Editable) {
                // One character enables okBtn at full alpha. An empty field gives alpha 0.3 and
                // disables it.
                if (et.length > 0){
                    binding.okBtn.alpha = 1f
                    binding.okBtn.isEnabled = true
                }else{
                    binding.okBtn.alpha = 0.3f
                    binding.okBtn.isEnabled = false
                }
            }

        })

        /**
         * 下一步
         */
        binding.okBtn.setOnClickListener {
            binding.cardCodeEd.clearFocus()
            val s : String = binding.cardCodeEd.getTextWithoutSpace()
            // A length of 15 shows a toast and stays on this screen; 16 or more opens
            // PhoneCardActivity.
            if (s.length < 16){
                ToastUtils.showShortToast("银行卡号小于16位")
                return@setOnClickListener
            }
            startActivity(Intent(this,PhoneCardActivity::class.java))
        }
    }
}
