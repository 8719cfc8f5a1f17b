/*
 * Progress dialog that shows a tip text from a custom layout, with its window sized to wrap that
 * content. The tip is stored at construction and only applied in onCreate, so it appears when the
 * dialog is first shown.
 */
package com.veldazo.longyou.dialog

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.veldazo.longyou.R

class LoadingView : ProgressDialog {
    private var textView: TextView? = null
    private var tipStr: String

    constructor(context: Context?, theme: Int, tipStr: String) : super(context, theme) {
        this.tipStr = tipStr
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // The back button can cancel the dialog, but taps outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.loading_view)
        textView = findViewById(R.id.loading_tip_str)
        textView?.text = tipStr
        // The attributes are reassigned after editing so the window actually applies the
        // wrap-content size.
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
