/*
 * Runs the change-password screen. The code button asks the view model for a verification code for
 * the typed phone number, and the confirm button checks three fields, then posts the code, new
 * password and repeat as JSON. When a code request answers with a base64 image captcha, a dialog
 * shows it; confirming the typed captcha posts it with the phone and send_count, and that call's
 * onDataEmpty branch requests the code again. A getCode response handled by onDataEmpty starts a
 * 60-second countdown that locks the code button.
 */
package com.veldazo.longyou.ui.activity.my_service_set.account_number_safe.update_pwd

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityUpdatePwdBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.login.LoginVm
import com.veldazo.longyou.utils.Base64Util
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.java_ed.SplitEditTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import unnamed.ToastUtils

class UpdatePwdActivity : BaseActivity(R.layout.activity_update_pwd) {
    private val mViewModel: LoginVm by viewModels()
    /**
     * Reused on every confirm tap, so each send overwrites the same three keys rather than
     * building a new map.
     */
    private val params = HashMap<String, Any>()
    private val loginCaptchaParameter = HashMap<String, Any>()
    /**
     * Set by showUpdateDialog and by in-dialog captcha refreshes in getCode, and read when the
     * dialog's confirm button sends the captcha.
     */
    private var dialogSendCount = 0
    lateinit var binding: ActivityUpdatePwdBinding
    /**
     * Kept in a field only so onDestroy can cancel the running countdown.
     */
    private var codeTimer: CountDownTimer? = null

    override fun initLayout(): View {
        binding = ActivityUpdatePwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }


    override fun initView() {
        initNav(true, "修改密码", 0, null, true, 0, false, false)
        //初始化状态栏
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
    }

    override fun initListener() {
        binding.getCodeBtn.setOnClickListener {
            // No imageView is passed, so a captcha response opens a new dialog rather than
            // refreshing an existing image.
            getCode(binding.phone.text.toString().trim())
        }

        binding.okBtn.setOnClickListener {
            val code = binding.code.text.toString().trim()

            // Checks run in the order code, new password, repeat, and only the first empty field
            // gets a toast.
            if (code.isEmpty()) {
                ToastUtils.showShortToast("请输入验证码")
                return@setOnClickListener
            }
            val pwd = binding.pwd.text.toString().trim()
            if (pwd.isEmpty()) {
                ToastUtils.showShortToast("请输入新密码")
                return@setOnClickListener
            }
            val confirmPwd = binding.pwdRepeat.text.toString().trim()
            if (confirmPwd.isEmpty()) {
                ToastUtils.showShortToast("请重复输入新密码")
                return@setOnClickListener
            }
            // Values are read again from the fields, giving the same trimmed text that passed the
            // checks above.
            params["code"] = binding.code.text.toString().trim()
            params["pwd"] = binding.pwd.text.toString().trim()
            params["confirm_pwd"] = binding.pwdRepeat.text.toString().trim()
            updatePassword(MapParameterToJson.mapToJson(params))
        }
    }

    /**
     * 获取验证码
     */
    private fun getCode(phone: String, imageView: ImageView? = null) {
        launchAndCollect({
            mViewModel.getCode(phone, "update")
        }) {
            onSuccess { captchaBean ->
                captchaBean?.let {
                    // The captcha is handled only when the bean is non-empty, need_captcha is true
                    // and the captcha string is non-empty; any other success result changes
                    // nothing on screen.
                    if (!ListUtils.isEmpty(captchaBean) && captchaBean.need_captcha && !ListUtils.isEmpty(
                            captchaBean.captcha
                        )
                    ) {
                        // A non-null imageView means the tap came from an open dialog, so the
                        // image is swapped in place and send_count updated; otherwise a new dialog
                        // is built from the decoded bitmap.
                        if (imageView != null) {
                            dialogSendCount = captchaBean.send_count
                            imageView.setImageBitmap(Base64Util.base64ToImage(captchaBean.captcha))
                        } else {
                            val bitmap = Base64Util.base64ToImage(captchaBean.captcha)
                            showUpdateDialog(bitmap, captchaBean.send_count)
                        }
                    }
                }
            }
            onFailed { _, message ->
                ToastUtils.showShortToast(message)
            }
            // The countdown is started only from this branch, not from onSuccess.
            onDataEmpty {
                codeTime()
            }
        }
    }

    /**
     * 图片验证码
     */
    private fun loginCaptcha(parameter: RequestBody) {
        launchWithLoadingAndCollect({
            mViewModel.loginCaptcha(parameter)
        }) {
            // A response carrying data produces no action; only the onDataEmpty branch below
            // re-requests the code.
            onSuccess {

            }
            onFailed { _, message ->
                ToastUtils.showShortToast(message)
            }
            onDataEmpty {
                // Calls getCode without an imageView, so if the server still needs a captcha a
                // fresh dialog is opened.
                getCode(binding.phone.text.toString())
            }
        }
    }

    /**
     * 修改密码
     */
    private fun updatePassword(params: RequestBody) {
        launchWithLoadingAndCollect({
            mViewModel.updatePassword(params)
        }) {
            // Both success branches show the same toast and close the screen.
            onSuccess {
                ToastUtils.showShortToast("修改成功")
                finish()
            }
            onFailed { _, message ->
                ToastUtils.showShortToast(message)
            }
            onDataEmpty {
                ToastUtils.showShortToast("修改成功")
                finish()
            }
        }
    }


    /**
     * 获取验证码之后
     */
    fun codeTime() {
        binding.getCodeBtn.isEnabled = false
        binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.style_color))
        // Counts down 60000 ms in 1000 ms ticks; the label shows whole seconds by integer
        // division, e.g. 45300 ms left gives "45秒".
        codeTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val i = millisUntilFinished / 1000
                binding.getCodeBtn.text = "${i}秒"
            }

            // Restores the label and colour and re-enables the button that codeTime disabled.
            override fun onFinish() {
                binding.getCodeBtn.text = "重新获取"
                binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.login_code_color))
                binding.getCodeBtn.isEnabled = true
            }
        }.start()

    }

    override fun onDestroy() {
        // Stops the timer so onTick and onFinish no longer update the button once the screen is
        // destroyed.
        codeTimer?.cancel()
        super.onDestroy()
    }

    fun showUpdateDialog(bitmap: Bitmap?, sendCount: Int) {
        // Stored in the field so the confirm button sends the latest value, which getCode may
        // replace when the image is refreshed.
        dialogSendCount = sendCount
        val dialog = Dialog(this, R.style.phoneVerifyDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.phone_code_verify_view, null)
        val baseImg = view.findViewById<ImageView>(R.id.base_img)
        val codeNumber = view.findViewById<SplitEditTextView>(R.id.code_number)
        codeNumber.requestFocus()
        val finshIcon = view.findViewById<ImageView>(R.id.finis_icon)
        val okBtn = view.findViewById<Button>(R.id.ok_btn)
        bitmap?.let {
            baseImg.setImageBitmap(it)
        }
        // Tapping the image requests a code again and passes baseImg, so a new captcha replaces
        // this image instead of opening a second dialog.
        baseImg.setOnClickListener {
            getCode(binding.phone.text.toString().trim(), baseImg)
        }
        finshIcon.setOnClickListener {
            dialog.dismiss()
        }
        codeNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The confirm button is enabled at four or more characters; with three typed it
                // stays at alpha 0.5 and disabled.
                if (s.length >= 4) {
                    okBtn.alpha = 1f
                    okBtn.isEnabled = true
                } else {
                    okBtn.alpha = 0.5f
                    okBtn.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        okBtn.setOnClickListener {
            val code = codeNumber.text.toString().trim()
            // The same four-character threshold is checked again before sending.
            if (code.length >= 4) {
                loginCaptchaParameter["code"] = code
                // send_count comes from the getCode response of the captcha shown and is sent back
                // unchanged with the typed captcha.
                loginCaptchaParameter["send_count"] = dialogSendCount
                loginCaptchaParameter["phone"] = binding.phone.text.toString().trim()
                loginCaptcha(MapParameterToJson.mapToJson(loginCaptchaParameter))
                // The dialog closes as soon as the request is launched, before its result arrives.
                dialog.dismiss()
            }
        }
        dialog.setContentView(view)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes
        // Full width and wrap height, with the decor padding below leaving a 16dp margin on each
        // side.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        //设置Dialog左右16dp边距
        window.decorView.setPadding(DisplayUtils.dip2px(16), 0, DisplayUtils.dip2px(16), 0)
        dialog.show()
        // The keyboard is requested 300 ms after show for codeNumber, which took focus earlier;
        // lifecycleScope cancels this if the activity is destroyed first.
        lifecycleScope.launch {
            delay(300)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(codeNumber, InputMethodManager.SHOW_IMPLICIT)
        }

    }
}
