/*
 * Confirmation dialog with a title and two buttons that report the choice to an OnBtnListener. It
 * passes false for the no button and true for the ok button. Texts given to setContext are kept in
 * fields and copied into the views in onCreate, so they must be set before the dialog is first
 * shown.
 */
package com.veldazo.longyou.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.veldazo.longyou.databinding.TipDialogViewBinding

class TipDialog : Dialog {
    private lateinit var binding: TipDialogViewBinding
    private var tipTitle = ""
    private var noString = ""
    private var okString = ""
    private var listener : OnBtnListener

    constructor(context: Context, themeResId: Int, listener : OnBtnListener) : super(context, themeResId) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TipDialogViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // The listener receives this dialog so it can dismiss it, because clicking does not close
        // the dialog by itself.
        binding.tipNoBtn.setOnClickListener { listener.onClick(this, false) }
        binding.tipOkBtn.setOnClickListener { listener.onClick(this, true) }
        setContextBtnStr()

    }

    private fun setContextBtnStr() {
        binding.tipTitle.text = tipTitle
        binding.tipNoBtn.text = noString
        binding.tipOkBtn.text = okString
    }

    fun setContext(tip: String, leftStr: String, rightStr: String): Dialog {
        tipTitle = tip
        noString = leftStr
        okString = rightStr
        return this
    }

    /**
     * binding is only assigned in onCreate, so calling this before the first show throws
     * UninitializedPropertyAccessException.
     */
    fun setOkBtnColor(okColor: Int): Dialog {
        binding.tipOkBtn.setTextColor(okColor)
        return this
    }

    interface OnBtnListener {
        fun onClick(dialog: Dialog, isBtn: Boolean)
    }
}
