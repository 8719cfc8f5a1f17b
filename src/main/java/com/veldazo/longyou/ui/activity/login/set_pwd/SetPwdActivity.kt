/*
 * Runs a phone-verification step: the user enters an 11-character phone number and a code, and a
 * successful check stores the returned access token and opens ForGetPwdActivity. getCode asks
 * LoginVm for a code with the purpose "forget". An empty result starts a 60-second resend
 * countdown, while a result flagged need_captcha opens a picture-captcha dialog instead. The
 * dialog posts the typed captcha, send_count and phone through loginCaptcha, and an empty reply
 * there calls getCode again. dialogSendCount and loginCaptchaParameter carry state between the
 * dialog and those calls, and onDestroy cancels codeTimer.
 */
package com.veldazo.longyou.ui.activity.login.set_pwd

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivitySetPwdBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.login.LoginVm
import com.veldazo.longyou.ui.activity.login.forget_pwd.ForGetPwdActivity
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

class SetPwdActivity : BaseActivity(R.layout.activity_set_pwd) {
    /**
     * This is lateinit, so reading it before initLayout has assigned it throws.
     */
    lateinit var binding: ActivitySetPwdBinding

    override fun initLayout(): View {
        binding = ActivitySetPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "忘记密码")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
    }

    override fun initListener() {
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // okBtn is enabled only when the phone has exactly 11 characters and the trimmed
                // code has more than 4. For example, 11 digits with a 5-character code enable it,
                // but a 4-character code leaves it disabled at alpha 0.3.
                if (s != null && s.length == 11 && binding.code.text.toString().trim().length > 4) {
                    binding.okBtn.isEnabled = true
                    binding.okBtn.alpha = 1f
                } else {
                    binding.okBtn.isEnabled = false
                    binding.okBtn.alpha = 0.3f
                }
            }
        })

        binding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This mirrors the phone watcher, so the button state is recomputed whichever
                // field changes; here the phone length is measured after trimming.
                if (s!!.length > 4 && binding.phone.text.toString().trim().length == 11) {
                    binding.okBtn.isEnabled = true
                    binding.okBtn.alpha = 1f
                } else {
                    binding.okBtn.isEnabled = false
                    binding.okBtn.alpha = 0.3f
                }
            }
        })

        binding.getCodeBtn.setOnClickListener {
            // This check accepts any untrimmed length of 11 or more, so it is looser than the
            // watchers' exact 11.
            if (binding.phone.text.toString().length >= 11) {
                getCode(binding.phone.text.toString())
            } else {
                ToastUtils.showShortToast("手机号输入有误")
            }
        }

        binding.okBtn.setOnClickListener {
            val phone = binding.phone.text.toString().trim()
            checkCode(phone,binding.code.text.toString().trim())
        }
    }

    override fun initData() {
    }

    /**
     * A non-null imageView means the request came from tapping the captcha image in an open
     * dialog, so the new captcha replaces that image instead of opening a second dialog.
     */
    private fun getCode(phone: String, imageView: ImageView? = null) {
        launchAndCollect({
            mViewModel.getCode(
                phone, "forget"
            )
        }, {
            // A captcha is shown only when the result is non-empty, need_captcha is true and
            // captcha is non-empty; any other non-empty result does nothing.
            onSuccess = {
                if (!ListUtils.isEmpty(it)) {
                    if (it != null && it.need_captcha) {
                        if (!ListUtils.isEmpty(it.captcha)) {
                            if (imageView != null) {
                                // This refreshes the count so the next captcha submit sends the
                                // value paired with the new image.
                                dialogSendCount = it.send_count
                                imageView.setImageBitmap(Base64Util.base64ToImage(it.captcha))
                            } else {
                                val bitmap: Bitmap = Base64Util.base64ToImage(it.captcha)
                                showUpdateDialog(bitmap, it.send_count)
                            }
                        }
                    }
                }
            }

            onFailed = { errCode, errorMsg ->
                ToastUtils.showShortToast(errorMsg)
            }

            // An empty result means the code was sent without a captcha, so the resend countdown
            // starts.
            onDataEmpty = {
                codeTime()
            }
        })
    }


    /**
     * 验证码校验
     */
    private fun loginCaptcha(parameter: RequestBody) {
        // The loading variant is used here, unlike getCode. A reply that carries data is ignored.
        launchWithLoadingAndCollect({
            mViewModel.loginCaptcha(parameter)
        }, {
            onSuccess = {
            }

            onFailed = { errCode, errorMsg ->
                ToastUtils.showShortToast(errorMsg)
            }

            // An empty reply means the captcha was accepted, so the SMS code is requested again,
            // and that request can now take the countdown path.
            onDataEmpty = {
                getCode(binding.phone.text.toString())
            }
        })
    }


    //获取验证码倒计时
    fun codeTime() {
        // The button stays disabled until onFinish, which blocks repeat requests during the
        // countdown.
        binding.getCodeBtn.isEnabled = false
        binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.style_color))
        // The timer ticks every 1000 ms for 60000 ms, and the label shows whole seconds left; for
        // example, 59400 ms gives "59秒". It is kept in codeTimer so onDestroy can cancel it.
        codeTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.getCodeBtn.text = "${(millisUntilFinished / 1000)}秒"
            }

            override fun onFinish() {
                binding.getCodeBtn.text = "重新获取"
                binding.getCodeBtn.setTextColor(com.veldazo.longyou.utils.ColorUtils.getColor(R.color.login_code_color))
                binding.getCodeBtn.isEnabled = true
            }
        }.start()
    }

    /**
     * 验证码校验
     */
    private fun checkCode(phone: String, code: String) {
        // On success the token is saved under "token" in MkvConfig.loginMsg and passed along with
        // isNew=false. The activity then finishes, so Back does not return here.
        launchWithLoadingAndCollect({
            mViewModel.checkCode(phone, code)
        }, {
            onSuccess = {
                MkvConfig.loginMsg.encode("token", it?.access_token)
                val intent = Intent()
                intent.putExtra("isNew", false)
                intent.putExtra("token", it?.access_token)
                intent.setClass(this@SetPwdActivity, ForGetPwdActivity::class.java)
                startActivity(intent)
                finish()
            }

            onFailed = { errCode, errorMsg ->
                ToastUtils.showShortToast(errorMsg)
            }

            onDataEmpty = {
            }
        })
    }


    @SuppressLint("MissingInflatedId")
    fun showUpdateDialog(bitmap: Bitmap?, sendCount: Int) {
        // This seeds the count used by okBtn's submit; a later image refresh through getCode
        // overwrites it.
        dialogSendCount = sendCount
        val dialog = Dialog(this, R.style.phoneVerifyDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.phone_code_verify_view, null)
        val baseImg = view.findViewById<ImageView>(R.id.base_img)
        val codeNumberEt = view.findViewById<SplitEditTextView>(R.id.code_number)
        codeNumberEt.requestFocus()
        val finishIcon = view.findViewById<ImageView>(R.id.finis_icon)
        val okBtn = view.findViewById<Button>(R.id.ok_btn)
        if (bitmap != null) {
            baseImg.setImageBitmap(bitmap)
        }

        // Tapping the image asks for a fresh captcha and swaps it into this same view.
        baseImg.setOnClickListener {
            getCode(binding.phone.text.toString().trim(), baseImg)
        }

        finishIcon.setOnClickListener {
            dialog.dismiss()
        }

        codeNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The dialog's button needs at least 4 characters, unlike the screen's more-than-4
                // rule for the SMS code, and it dims to 0.5 instead of 0.3.
                if (s!!.length >= 4) {
                    okBtn.isEnabled = true
                    okBtn.alpha = 1f
                } else {
                    okBtn.isEnabled = false
                    okBtn.alpha = 0.5f
                }
            }
        })

        okBtn.setOnClickListener {
            // The length is checked again at click time before the shared map is filled.
            if (codeNumberEt.text.toString().trim().length >= 4) {
                // loginCaptchaParameter is reused across submits, and each of its three keys is
                // overwritten every time.
                loginCaptchaParameter["code"] = codeNumberEt.text.toString().trim()
                loginCaptchaParameter["send_count"] = dialogSendCount
                loginCaptchaParameter["phone"] = binding.phone.text.toString().trim()
                loginCaptcha(MapParameterToJson.mapToJson(loginCaptchaParameter))
                // The dialog closes as soon as the request starts, so a failure shows only as a
                // toast.
                dialog.dismiss()
            }
        }

        dialog.setContentView(view)
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        val layoutParams = window.attributes
        // The window fills the width, and the decor padding below insets it 16dp on each side.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.decorView.setPadding(
            DisplayUtils.dip2px(16),
            0,
            DisplayUtils.dip2px(16),
            0
        )
        dialog.show()
        // The keyboard request waits 300 ms after show so the dialog window is up and the focused
        // field can receive input.
        lifecycleScope.launch {
            delay(300)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(codeNumberEt, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private val mViewModel: LoginVm by viewModels()
    /**
     * Holds the captcha submit body between dialog submissions.
     */
    private var loginCaptchaParameter = HashMap<String, Any>()
    /**
     * Holds the send_count from the latest captcha response, read when the dialog submits.
     */
    private var dialogSendCount = 0
    private var codeTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching binding after the activity is
        // destroyed.
        codeTimer?.cancel()
        codeTimer = null
        super.onDestroy()
    }
}
