/*
 * Binds a phone number to the wx account whose id, union id, avatar and nickname arrive as intent
 * extras, then logs the user in. Tapping the get-code button calls getCode. A plain empty reply
 * starts a 60-second countdown in codeTime. A reply that asks for a captcha opens a dialog, whose
 * answer goes through loginCaptcha and then back into getCode. The login button sends the phone,
 * code and wx fields through wxBindingPhone. On success it stores the token, sets the JPush alias,
 * broadcasts refresh events and closes the screen. codeTimer and dialogSendCount are shared
 * between these calls and decide when the button re-enables and which send count is submitted.
 */
package com.veldazo.longyou.ui.activity.login.binding

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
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
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityWxBindingPhoneBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.login.LoginVm
import com.veldazo.longyou.utils.Base64Util
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DeviceUtil
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.java_ed.SplitEditTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import unnamed.ToastUtils

class WxBindingPhoneActivity : BaseActivity(R.layout.activity_wx_binding_phone) {

    lateinit var binding: ActivityWxBindingPhoneBinding
    private val mViewModel: LoginVm by viewModels()
    /**
     * Reused on every captcha submission: the same three keys are overwritten each time, so no
     * stale entries build up.
     */
    private var loginCaptchaParameter = HashMap<String, Any>()
    /**
     * Reused across login taps; all nine keys are reassigned before each request, so the map
     * always holds only the latest values.
     */
    private var wxParameter = HashMap<String, Any>()
    private var wxId = ""
    private var avatar = ""
    private var nickname = ""
    private var wxUnionId = ""
    /**
     * Non-null only while a countdown is running; getCode's onComplete reads it to decide whether
     * to re-enable the button.
     */
    private var codeTimer: CountDownTimer? = null
    /**
     * The last send_count the server returned. It is set when the dialog opens and again when the
     * captcha image is refreshed inside an open dialog.
     */
    private var dialogSendCount = 0

    override fun initLayout(): View {
        binding = ActivityWxBindingPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this@WxBindingPhoneActivity, binding.userImg)
    }

    override fun initData() {
        // getStringExtra gives null for a missing extra, and toString() turns that null into the
        // text "null", not an empty string.
        wxId = intent.getStringExtra("wxId").toString()
        wxUnionId = intent.getStringExtra("wx_union_id").toString()
        avatar = intent.getStringExtra("avatar").toString()
        nickname = intent.getStringExtra("nickname").toString()
        binding.userName.text = nickname
        GlideUtils.loadingWxImg(this, avatar, binding.userImg)
    }

    override fun initListener() {
        binding.getCodeBtn.setOnClickListener {
            // Only the length is checked, so a 10-character entry is rejected, while any text of
            // 11 or more characters passes.
            if (binding.loginPhone.text.toString().length < 11) {
                ToastUtils.showShortToast("手机号输入有误")
                return@setOnClickListener
            }
            // The button is disabled before the request so repeated taps cannot start parallel
            // requests. It is enabled again in getCode's onComplete unless a countdown has
            // started.
            binding.getCodeBtn.isEnabled = false
            getCode(binding.loginPhone.text.toString())
        }
        binding.loginBtn.setOnClickListener {
            wxParameter["wx_id"] = this.wxId
            wxParameter["wx_union_id"] = this.wxUnionId
            wxParameter["phone"] = binding.loginPhone.text.toString().trim()
            wxParameter["code"] = binding.loginCodePwd.text.toString().trim()
            wxParameter["avatar"] = this.avatar
            wxParameter["nickname"] = this.nickname
            wxParameter["type"] = "wx"
            wxParameter["platform"] = "android"
            // The Android id is sent as device_code alongside the phone, code and wx fields that
            // make up the binding request.
            wxParameter["device_code"] = DeviceUtil.getAndroidId(this).toString()
            wxBindingPhone(MapParameterToJson.mapToJson(wxParameter))
        }
        binding.loginPhone.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The get-code button is highlighted only at exactly 11 characters. Any other
                // length, shorter or longer, resets it to the plain style.
                if (s != null && s.length == 11) {
                    binding.getCodeBtn.setBackgroundColor(ColorUtils.getColor(R.color.style_color))
                    binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.white))
                } else {
                    binding.getCodeBtn.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.content_color))
                }
                // This watcher checks the phone against 11 characters but only requires the code
                // to be non-empty. The code watcher below checks the code against 6 characters and
                // only requires the phone to be non-empty. The button state therefore comes from
                // whichever field changed last.
                if (s!!.length < 11 || binding.loginCodePwd.text.isEmpty()) {
                    binding.loginBtn.alpha = 0.3f
                    binding.loginBtn.isEnabled = false
                    return
                }
                binding.loginBtn.alpha = 1.0f
                binding.loginBtn.isEnabled = true
            }
        })
        binding.loginCodePwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length < 6 || binding.loginPhone.text.isEmpty()) {
                    binding.loginBtn.alpha = 0.3f
                    binding.loginBtn.isEnabled = false
                    return
                }
                binding.loginBtn.alpha = 1.0f
                binding.loginBtn.isEnabled = true
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * With imageView null, a captcha reply opens a new dialog. With a view passed in, the captcha
     * is redrawn in the dialog that is already open.
     */
    private fun getCode(phone: String, imageView: ImageView? = null) {
        launchAndCollect({ mViewModel.getCode(phone, "bdp") }) {
            onSuccess = {
                if (!ListUtils.isEmpty(it) && it?.need_captcha == true && !ListUtils.isEmpty(it.captcha)) {
                    if (imageView != null) {
                        dialogSendCount = it.send_count
                        imageView.setImageBitmap(Base64Util.base64ToImage(it.captcha))
                    } else {
                        showUpdateDialog(Base64Util.base64ToImage(it.captcha), it.send_count)
                    }
                }
            }
            onFailed = { _, msg ->
                ToastUtils.showShortToast(msg)
            }
            // An empty reply is treated as the code having been sent, so the countdown starts
            // here.
            onDataEmpty = {
                codeTime()
            }
            // Runs after every outcome. If codeTimer is still null, as after a failure or a
            // captcha reply, the button is re-enabled so the user can try again.
            onComplete = {
                if (codeTimer == null) {
                    binding.getCodeBtn.isEnabled = true
                }
            }
        }
    }

    /**
     * The success branch is empty; only an empty reply moves the flow on, by requesting the SMS
     * code again for the phone currently typed in.
     */
    private fun loginCaptcha(parameter: RequestBody) {
        launchWithLoadingAndCollect({ mViewModel.loginCaptcha(parameter) }) {
            onSuccess = {
            }
            onFailed = { _, msg ->
                ToastUtils.showShortToast(msg)
            }
            onDataEmpty = {
                getCode(binding.loginPhone.text.toString())
            }
        }
    }

    private fun wxBindingPhone(parameter: RequestBody) {
        launchWithLoadingAndCollect({ mViewModel.wxBindingPhone(parameter) }) {
            // The token and uid are saved under "token" and "userId" before any events are posted,
            // so listeners refreshing on those events can read them.
            onSuccess = {
                MkvConfig.loginMsg.encode("token", it?.access_token)
                MkvConfig.loginMsg.encode("userId", it?.uid)
                if (it?.jg_id != null) JPushInterface.setAlias(this@WxBindingPhoneActivity, 0, it?.jg_id)
                else JPushInterface.deleteAlias(this@WxBindingPhoneActivity, 1)
                LiveEventBus.get<Boolean>("refreshUser").post(true)
                LiveEventBus.get<Boolean>("switchVillages").post(true)
                LiveEventBus.get<Boolean>("myIdeaSend").post(true)
                finish()
            }
            onFailed = { _, msg ->
                ToastUtils.showShortToast(msg)
            }
            onDataEmpty = {
                getCode(binding.loginPhone.text.toString())
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    fun showUpdateDialog(bitmap: Bitmap?, sendCount: Int) {
        dialogSendCount = sendCount
        val dialog = Dialog(this, R.style.phoneVerifyDialog)
        //填充对话框的布局
        val inflate = LayoutInflater.from(this).inflate(R.layout.phone_code_verify_view, null)
        //初始化控件
        val baseImg = inflate.findViewById<ImageView>(R.id.base_img)
        val codeNumber = inflate.findViewById<SplitEditTextView>(R.id.code_number)
        codeNumber.requestFocus()
        val finisIcon = inflate.findViewById<ImageView>(R.id.finis_icon)
        val okBtn = inflate.findViewById<Button>(R.id.ok_btn)
        if (bitmap != null) {
            baseImg.setImageBitmap(bitmap)
        }
        // Tapping the image calls getCode with baseImg, which replaces the image and updates
        // dialogSendCount without opening another dialog.
        baseImg.setOnClickListener {
            getCode(binding.loginPhone.text.toString().trim(), baseImg)
        }
        finisIcon.setOnClickListener {
            dialog.dismiss()
        }
        codeNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Four or more characters enable the confirm button; fewer dim it to half opacity
                // and disable it.
                if (s!!.length >= 4) {
                    okBtn.alpha = 1.0f
                    okBtn.isEnabled = true
                } else {
                    okBtn.alpha = 0.5f
                    okBtn.isEnabled = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        okBtn.setOnClickListener {
            // The length is checked again on click, so a click cannot submit fewer than four
            // characters even if the button was enabled.
            if (codeNumber.text.toString().trim().length >= 4) {
                loginCaptchaParameter["code"] = codeNumber.text.toString().trim()
                // send_count is returned exactly as the server supplied it with the captcha shown.
                loginCaptchaParameter["send_count"] = dialogSendCount
                loginCaptchaParameter["phone"] = binding.loginPhone.text.toString().trim()
                loginCaptcha(MapParameterToJson.mapToJson(loginCaptchaParameter))
                // The dialog closes as soon as the request is launched, before its result arrives.
                // A new captcha requirement would then come back through getCode as a fresh
                // dialog.
                dialog.dismiss()
            }
        }
        dialog.setContentView(inflate)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        // Full-width attributes combined with 16dp side padding on the decor view leave a margin
        // on the left and right of the centred dialog.
        dialogWindow.decorView.setPadding(
            DisplayUtils.dip2px(16),
            0,
            DisplayUtils.dip2px(16),
            0
        )
        dialog.show()

        // Show the keyboard once the dialog has had time to appear
        lifecycleScope.launch {
            delay(300)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(codeNumber, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. Integer division truncates, so 59,400 ms left shows
     * "59秒".
     */
    fun codeTime() {
        binding.getCodeBtn.isEnabled = false
        binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.style_color))
        // Cancelling any previous timer first stops two countdowns from writing to the same button
        // text.
        codeTimer?.cancel()
        codeTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.white))
                binding.getCodeBtn.text = "${millisUntilFinished / 1000}" + "秒"
            }

            override fun onFinish() {
                // Clearing the field lets a later getCode onComplete re-enable the button again.
                codeTimer = null
                binding.getCodeBtn.text = "重新获取"
                binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.white))
                binding.getCodeBtn.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the binding's views after the activity is
        // gone.
        codeTimer?.cancel()
        codeTimer = null
        super.onDestroy()
    }
}
