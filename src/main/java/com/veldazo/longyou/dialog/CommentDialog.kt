package com.veldazo.longyou.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.veldazo.longyou.R
import com.veldazo.longyou.databinding.CommentDialogLayoutBinding

/**
 * Comment input at the bottom of the screen. Only one shows at a time, so the dialog and its send
 * callback live in the companion: a screen opens it with [showDialog], then sets what the send
 * button does on its own instance ([setSureBtn] or [sureBtn]) and closes it with [dialogDismiss].
 */
class CommentDialog {

    /**
     * Gets the typed text and the dialog when send is tapped; the caller decides whether to close.
     */
    var sureBtn: ((String, Dialog) -> Unit)?
        get() = onSure
        set(value) {
            onSure = value
        }

    @JvmName("setSureBtnListener")
    fun setSureBtn(sureBtn: (String, Dialog) -> Unit) {
        onSure = sureBtn
    }

    fun dialogDismiss() {
        currentDialog?.dismiss()
    }

    companion object {
        private var currentDialog: Dialog? = null
        private var onSure: ((String, Dialog) -> Unit)? = null

        /**
         * Shows the input with hint, starting from content, limited to maxLength characters.
         */
        fun showDialog(context: Context, hint: String, content: String, maxLength: Int) {
            // The previous dialog's screen may be gone, and its window with it.
            runCatching { currentDialog?.dismiss() }
            val dialog = Dialog(context, R.style.BottomDialogStyle)
            val binding = CommentDialogLayoutBinding.inflate(LayoutInflater.from(context))
            binding.etComment.hint = hint
            binding.etComment.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            //字数提示 与 清空按钮
            binding.etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val length = s?.length ?: 0
                    binding.etCommentTips.text = "$length/$maxLength"
                    binding.cleanEdContentLv.visibility = if (length > 0) View.VISIBLE else View.GONE
                }
            })
            binding.etComment.setText(content)
            binding.etComment.setSelection(binding.etComment.text.length)
            binding.etCommentTips.text = "${binding.etComment.text.length}/$maxLength"
            binding.cleanEdContentLv.visibility =
                if (binding.etComment.text.isEmpty()) View.GONE else View.VISIBLE
            binding.cleanEdContent.setOnClickListener { binding.etComment.setText("") }
            //发送
            binding.commentSure.setOnClickListener {
                onSure?.invoke(binding.etComment.text.toString(), dialog)
            }
            // A dismissed dialog lets go of itself and its callback, unless a newer one has
            // already replaced it (dismiss listeners run later, after showDialog returns).
            dialog.setOnDismissListener {
                if (currentDialog === dialog) {
                    currentDialog = null
                    onSure = null
                }
            }
            dialog.setContentView(binding.root)
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            binding.etComment.requestFocus()
            currentDialog = dialog
            dialog.show()
        }
    }
}
