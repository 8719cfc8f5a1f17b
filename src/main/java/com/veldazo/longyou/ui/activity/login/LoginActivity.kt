/*
 * Runs the login screen, which offers phone login with an SMS code or a password, plus WeChat
 * authorization, all gated by an agreement checkbox. Text watchers and the checkbox keep the login
 * button's enabled state and dimming in step. Each login path fills loginParameter, converts it to
 * a request body and calls login, which either stores the token or routes to phone binding, then
 * posts refresh events and finishes. Requesting an SMS code may return an image captcha, shown in
 * a dialog whose answer goes to loginCaptcha. A code sent without a captcha starts a 60-second
 * countdown held in codeTimer.
 */
package com.veldazo.longyou.ui.activity.login

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityLoginBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.login.binding.WxBindingPhoneActivity
import com.veldazo.longyou.ui.activity.login.set_pwd.SetPwdActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.utils.Base64Util
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DeviceUtil
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.java_ed.SplitEditTextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import unnamed.ToastUtils

class LoginActivity : BaseActivity(R.layout.activity_login) {
    lateinit var binding: ActivityLoginBinding
    private val mViewModel: LoginVm by viewModels()

    /**
     * Status-bar padding goes on the top navigation view, so the custom top bar sits below the
     * system status bar.
     */
    override fun initLayout(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        return binding.root
    }

    /**
     * Agreement checkbox state, which starts unticked. It is read by the code button, the WeChat
     * button and both text watchers, and only the checkFm click toggles it, so no request or login
     * can start before the user ticks it.
     */
    private var isCheckBox: Boolean = false
    override fun initView() {
        initNav(false, "")
        textClick()
        // The screen opens in SMS mode, so the numeric keyboard here matches loginType's initial
        // value of 0.
        binding.loginCodePwd.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun initData() {

    }

    /**
     * 0 means SMS-code login and 1 means password login. Only the two mode buttons set it, and the
     * login click branches on it.
     */
    private var loginType = 0
    /**
     * Reused by the login click and the WeChat observer; both clear it before filling it, so one
     * request never carries keys from another grant type.
     */
    private val loginParameter = hashMapOf<String, Any>()
    /**
     * The OK button overwrites all three keys (code, send_count, phone) on every submit.
     */
    private val loginCaptchaParameter = hashMapOf<String, Any>()
    /**
     * The send_count of the captcha currently on screen. showUpdateDialog sets it when the dialog
     * opens, getCode updates it when the image is refreshed, and the OK button sends it back.
     */
    private var dialogSendCount = 0
    override fun initListener() {
        binding.topView.topFinishBtn.setOnClickListener {
            finish()
        }

        //密码登录
        binding.pwdLoginBtn.setOnClickListener {
            binding.loginTypeTip.text = "账号登录"
            binding.getCodeBtnLin.visibility = View.GONE
            binding.getCodeBtn.visibility = View.GONE
            binding.loginCodePwd.setText("")
            binding.loginCodePwd.hint = "请输入密码"
            binding.pwdLoginBtn.visibility = View.GONE
            binding.pwdLoginView.visibility = View.VISIBLE
            loginType = 1
            // The visible-password variation controls only the keyboard type; the masking comes
            // from the transformation method set next.
            binding.loginCodePwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            binding.loginCodePwd.transformationMethod = PasswordTransformationMethod.getInstance();
        }

        //验证码登录
        binding.codeLoginBtn.setOnClickListener {
            binding.loginTypeTip.text = "短信登录"
            binding.getCodeBtnLin.visibility = View.VISIBLE
            binding.getCodeBtn.visibility = View.VISIBLE
            binding.loginCodePwd.setText("")
            binding.loginCodePwd.hint = "请输入验证码"
            binding.pwdLoginBtn.visibility = View.VISIBLE
            binding.pwdLoginView.visibility = View.GONE
            loginType = 0
            // Switching back shows characters in plain text and restores the numeric keyboard, in
            // the reverse order of the password branch.
            binding.loginCodePwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
            binding.loginCodePwd.inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.getCodeBtn.setOnClickListener {
            // Only the length is checked, so any input of 11 or more characters passes.
            if (binding.loginPhone.text.toString().length < 11) {
                ToastUtils.showShortToast("手机号输入有误")
            } else if (!isCheckBox) {
                ToastUtils.showShortToast("为了你的权益，请您先阅读并同意用户协议与隐私政策以及个人信息处理")
            } else {
                // Disabled before the request so repeated taps cannot send twice. getCode's
                // onComplete re-enables it only when no countdown has started.
                binding.getCodeBtn.isEnabled = false
                getCode(binding.loginPhone.text.toString())
            }
        }

        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The highlight needs exactly 11 characters, while the enable check below accepts
                // 11 or more.
                if (s?.length == 11) {
                    binding.getCodeBtn.setBackgroundColor(ColorUtils.getColor(R.color.style_color))
                    binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.white))
                } else {
                    binding.getCodeBtn.setBackgroundColor(ColorUtils.getColor(R.color.white))
                    binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.content_color))
                }

                // Enabled only with at least 11 phone characters, a ticked checkbox and a
                // non-empty code field. The result depends on which field changed last: this
                // watcher accepts a 1-character code field, while the other watcher needs 6.
                if (s!!.length >= 11 && isCheckBox) {
                    if (binding.loginCodePwd.text.length > 0) {
                        binding.loginBtn.alpha = 1f
                        binding.loginBtn.isEnabled = true
                    } else {
                        binding.loginBtn.alpha = 0.3f
                        binding.loginBtn.isEnabled = false
                    }
                } else {
                    binding.loginBtn.alpha = 0.3f
                    binding.loginBtn.isEnabled = false
                }
            }

        })

        binding.loginCodePwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Needs at least 6 characters here plus a non-empty phone field. With a 4-digit
                // code typed last the button stays disabled, but editing the phone afterwards
                // re-runs the other watcher and can enable it.
                if (s!!.length >= 6 && isCheckBox) {
                    if (binding.loginPhone.text.length > 0) {
                        binding.loginBtn.alpha = 1f
                        binding.loginBtn.isEnabled = true
                    } else {
                        binding.loginBtn.alpha = 0.3f
                        binding.loginBtn.isEnabled = false
                    }
                } else {
                    binding.loginBtn.alpha = 0.3f
                    binding.loginBtn.isEnabled = false
                }
            }

        })

        binding.forgetPwdBtn.setOnClickListener {
            startActivity(Intent(this, SetPwdActivity::class.java))
        }

        // Unticking always disables login. Ticking enables it only when both fields are non-empty,
        // with no length checks.
        binding.checkFm.setOnClickListener {
            if (isCheckBox) {
                binding.loginCheckImg.setImageResource(R.mipmap.checkbox_icon_n)
                binding.loginBtn.alpha = 0.3f
                binding.loginBtn.isEnabled = false
                isCheckBox = false
            } else {
                if (binding.loginPhone.text.length > 0 && binding.loginCodePwd.text.length > 0) {
                    binding.loginBtn.alpha = 1f
                    binding.loginBtn.isEnabled = true
                }
                binding.loginCheckImg.setImageResource(R.mipmap.checkbox_icon_h)
                isCheckBox = true
            }
        }

        // Cleared first so keys left by the other mode, such as verification_code or password, are
        // not sent.
        binding.loginBtn.setOnClickListener {
            loginParameter.clear()
            // In SMS mode each failed check shows its toast and returns before any request is
            // made.
            if (loginType == 0) {
                if (binding.loginPhone.text.toString().isEmpty()) {
                    ToastUtils.showShortToast("请输入手机号")
                    return@setOnClickListener
                } else if (binding.loginPhone.text.toString().length < 11) {
                    ToastUtils.showShortToast("手机号输入有误")
                    return@setOnClickListener
                } else {
                    loginParameter["phone"] = binding.loginPhone.text.toString().trim()
                }
                if (binding.loginCodePwd.text.toString().isEmpty()) {
                    ToastUtils.showShortToast("请输入验证码")
                    return@setOnClickListener
                } else {
                    loginParameter["grant_type"] = "phone"
                    loginParameter["verification_code"] = binding.loginCodePwd.text.toString().trim()
                }
                loginParameter["platform"] = "android"
                // The device code is the Android ID as a string. It is added for phone logins
                // only, not in the WeChat path.
                loginParameter["device_code"] = DeviceUtil.getAndroidId(this).toString()
                login(MapParameterToJson.mapToJson(loginParameter))

            } else if (loginType == 1) {
                if (binding.loginPhone.text.toString().isEmpty()) {
                    ToastUtils.showShortToast("请输入手机号")
                } else {
                    loginParameter["phone"] = binding.loginPhone.text.toString().trim()
                }

                if (binding.loginCodePwd.text.toString().isEmpty()) {
                    ToastUtils.showShortToast("请输入密码")
                } else {
                    loginParameter["grant_type"] = "password"
                    loginParameter["password"] = binding.loginCodePwd.text.toString().trim()
                }

                loginParameter["platform"] = "android"
                loginParameter["device_code"] = DeviceUtil.getAndroidId(this).toString()
                login(MapParameterToJson.mapToJson(loginParameter))
            }
        }

        binding.wxBtn.setOnClickListener {
            if (!isCheckBox) {
                ToastUtils.showShortToast("为了你的权益，请您先阅读并同意用户协议与隐私政策以及个人信息处理")
            } else {
                // A new API instance is created and registered with the stored app id on every
                // tap.
                val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, MkvConfig.wxAppId, true)
                //将该app注册到微信
                wxApi.registerApp(MkvConfig.wxAppId)
                if (!wxApi.isWXAppInstalled) {
                    ToastUtils.showShortToast("请先安装微信")
                } else {
                    val req = SendAuth.Req()
                    //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
                    req.scope = "snsapi_userinfo"
                    req.state = "app_state_wechat"
                    // The authorization result comes back outside this activity. The code then
                    // arrives through the sticky "wxLogin" event observed below.
                    wxApi.sendReq(req)
                }
            }
        }

        //微信返回的code
        LiveEventBus.get("wxLogin", String::class.java).observeSticky(this){
            // observeSticky also delivers a value posted before this activity began observing, so
            // a code sent while the screen was being recreated is not lost.
            LogUtils.e("-------------------")
            if(!ListUtils.isEmpty(it)){
                // Cleared first, so no keys left from an earlier phone attempt are sent along.
                loginParameter.clear()
                loginParameter["platform"] = "android"
                loginParameter["grant_type"] = "wx"
                loginParameter["wx_code"] = it
                login(MapParameterToJson.mapToJson(loginParameter))
                // Overwrites the sticky value once it has been used. Any later delivery then fails
                // the emptiness check, so the same WeChat code is never submitted twice.
                LiveEventBus.get<String>("wxLogin").post("")
            }
        }

    }

    /**
     * Requests an SMS code. With no view, a returned captcha opens a new dialog. With the dialog's
     * ImageView, the bitmap is swapped in place and dialogSendCount is updated. Empty data means
     * the code was sent and the countdown starts.
     */
    private fun getCode(phone: String, view: ImageView? = null) {
        launchAndCollect({ mViewModel.getCode(phone, "") }) {
            onSuccess = {
                if (!ListUtils.isEmpty(it) && it != null) {
                    // If need_captcha is false or the captcha string is empty, nothing visible
                    // happens apart from onComplete.
                    if (it.need_captcha && !ListUtils.isEmpty(it.captcha)) {
                        if (view != null) {
                            dialogSendCount = it.send_count
                            view.setImageBitmap(Base64Util.base64ToImage(it.captcha))
                        } else {
                            val imgBit: Bitmap = Base64Util.base64ToImage(it.captcha)
                            showUpdateDialog(imgBit, it.send_count)
                        }
                    }
                }
            }
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }

            // An empty payload is the success case for sending a code.
            onDataEmpty = {
                codeTime()
            }
            // A non-null codeTimer means the countdown owns the button; otherwise, after a failure
            // or a captcha, the button is re-enabled here.
            onComplete = {
                if (codeTimer == null) binding.getCodeBtn.isEnabled = true
            }
        }
    }

    /**
     * Submits the captcha answer. A non-empty success does nothing. An empty response calls
     * getCode again with the phone field's current text, which can start the countdown or open
     * another captcha dialog.
     */
    private fun loginCaptcha(parameter: RequestBody) {
        launchWithLoadingAndCollect({ mViewModel.loginCaptcha(parameter) }) {
            onSuccess = {

            }
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }

            onDataEmpty = {
                getCode(binding.loginPhone.text.toString())
            }
        }
    }

    private fun login(tokenParameter: RequestBody) {
        launchWithLoadingAndCollect({ mViewModel.login(tokenParameter) }) {
            onSuccess = {
                if (it != null) {
                    // isTest is stored for any non-null response, before choosing between binding
                    // and a normal login.
                    MkvConfig.loginMsg.encode("isTest", it.is_test)
                }

                if (it?.bind_phone == true) {
                    val intent = Intent()
                    intent.putExtra("wxId", it?.wx_id)
                    intent.putExtra("avatar", it?.avatar)
                    intent.putExtra("nickname", it?.nickname)
                    intent.putExtra("wx_union_id", it?.wx_union_id)
                    intent.setClass(this@LoginActivity, WxBindingPhoneActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // The access token and user id are persisted in loginMsg storage.
                    MkvConfig.loginMsg.encode("token", it?.access_token)
                    MkvConfig.loginMsg.encode("userId", it?.uid)

                    // The push alias is set to jg_id when present, otherwise deleted. The second
                    // argument is a sequence number: 0 for set, 1 for delete.
                    if (it?.jg_id != null) JPushInterface.setAlias(this@LoginActivity, 0, it?.jg_id)
                    else JPushInterface.deleteAlias(this@LoginActivity, 1)

                    //刷新我的页面
                    LiveEventBus.get<Boolean>("refreshUser").post(true)
                    // These events are posted before finish() so pages behind this one reload with
                    // the new login.
                    LiveEventBus.get<Boolean>("switchVillages").post(true)
                    //刷新我的提议页面
                    LiveEventBus.get<Boolean>("myIdeaSend").post(true)
                    //刷新h5页面
                    LiveEventBus.get<Boolean>("reloadWebView").post(true)
                    finish()
                }
            }
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }

            // An empty login response leaves the screen open with no message.
            onDataEmpty = {

            }
        }
    }

    /**
     * 协议点击
     */
    private fun textClick() {
        // Each clickable span runs from the start of a bracketed title to the start of the
        // following connector text. The first title starts at index 12 and "与" is at 20, so the
        // span covers [12, 20) and includes the closing bracket.
        val str = "登录即代表您已了解并同意《用户服务协议》与《隐私政策》以及《个人信息处理》"
        val string = SpannableString(str)
        val userAgreement: Int = str.indexOf("《用户服务协议》", 0, false)
        val privacyPolicy: Int = str.indexOf("与", 0, false)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils.e("====用户协议=====")
                startActivity(Intent().apply {
                    putExtra("url", MkvConfig.BASE_URL + "/srv/pages/user")
                    putExtra("title", "用户协议")
                    this.setClass(this@LoginActivity, AppletActivity::class.java)
                })
            }

            //去掉默认的下划线
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.style_color) //设置颜色
                ds.isUnderlineText = false //设置无下划线
            }
        }, userAgreement, privacyPolicy, 0)

        // 《隐私政策》 starts at 21 and "以及" is at 27, giving the span [21, 27).
        val privacy: Int = str.indexOf("《隐私政策》", 0, false)
        val info: Int = str.indexOf("以及", 0, false)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils.e("====隐私政策=====")
                startActivity(Intent().apply {
                    putExtra("url", MkvConfig.BASE_URL + "/srv/pages/privacy")
                    putExtra("title", "隐私政策")
                    this.setClass(this@LoginActivity, AppletActivity::class.java)
                })

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.style_color) //设置颜色
                ds.isUnderlineText = false //设置无下划线
            }
        }, privacy, info, 1)

        // 《个人信息处理》 starts at 29 and runs to the end of the 37-character string.
        val user: Int = str.indexOf("《个人信息处理》", 0, false)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils.e("====个人信息处理=====")
                startActivity(Intent().apply {
                    putExtra("url", MkvConfig.BASE_URL + "/srv/pages/user_info_processing")
                    putExtra("title", "个人信息处理")
                    this.setClass(this@LoginActivity, AppletActivity::class.java)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.style_color) //设置颜色
                ds.isUnderlineText = false //设置无下划线
            }
        }, user, str.length, 2) //对字符添加点击效果
        binding.loginClickTv.text = string
        // A fully transparent highlight, so tapping a link does not flash a background color.
        binding.loginClickTv.highlightColor = Color.parseColor("#00000000")
        binding.loginClickTv.movementMethod = LinkMovementMethod.getInstance() // 必不可少，否则点击没反应
    }

    /**
     * Non-null exactly while a countdown is running; getCode's onComplete checks it to decide
     * whether to re-enable the button.
     */
    private var codeTimer: CountDownTimer? = null

    /**
     * Cancels the countdown so no later tick writes to the views of a destroyed activity.
     */
    override fun onDestroy() {
        codeTimer?.cancel()
        codeTimer = null
        super.onDestroy()
    }

    /**
     *   发送后开始倒计时
     */
    fun codeTime() {
        // The countdown runs 60,000 ms in 1,000 ms ticks. The button stays disabled until
        // onFinish.
        binding.getCodeBtn.isEnabled = false
        binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.style_color))
        val countDownTimer: CountDownTimer =
            object : CountDownTimer((60 * 1000).toLong(), 1000.toLong()) {
                override fun onFinish() {
                    // Cleared before re-enabling the button, so the next getCode completion again
                    // manages the button normally.
                    codeTimer = null
                    binding.getCodeBtn.text = "重新获取"
                    binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.white))
                    binding.getCodeBtn.isEnabled = true
                }

                override fun onTick(p0: Long) {
                    binding.getCodeBtn.setTextColor(ColorUtils.getColor(R.color.white))
                    // Integer division truncates the remaining time; for example, 42,300 ms left
                    // shows "42秒".
                    binding.getCodeBtn.text = ((p0 / 1000).toString() + "秒")
                }

            }
        // Any earlier countdown is cancelled first so two timers never write the same label.
        codeTimer?.cancel()
        codeTimer = countDownTimer
        countDownTimer.start()
    }


    /**
     * 图形验证码弹窗
     */
    internal fun showUpdateDialog(imgBit: Bitmap?, send_count: Int) {
        // Stores the send_count that came with this captcha; the OK button sends it back with the
        // answer.
        dialogSendCount = send_count
        val mapDialog = Dialog(this, R.style.phoneVerifyDialog)
        // 把自定义的layout 布局转换为View
        val view = LayoutInflater.from(this).inflate(R.layout.phone_code_verify_view, null)
        //图像验证码
        val baseImg = view.findViewById<ImageView>(R.id.base_img)
        //验证码
        val code_number = view.findViewById<SplitEditTextView>(R.id.code_number)
        // Focus is requested now; the soft keyboard is requested later, after a delay.
        code_number.requestFocus()
        //关闭dialog
        val finisIcon = view.findViewById<ImageView>(R.id.finis_icon)
        //ok
        val okBtn = view.findViewById<Button>(R.id.ok_btn)
        if (imgBit != null) baseImg.setImageBitmap(imgBit)
        // Tapping the image fetches a new captcha into this same ImageView through getCode,
        // without opening a second dialog.
        baseImg.setOnClickListener {
            getCode(binding.loginPhone.text.toString().trim(), baseImg)
        }

        finisIcon.setOnClickListener {
            mapDialog.dismiss()
        }

        code_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // OK is enabled at 4 or more characters, and the click handler checks the same
                // length again.
                if (s.length >= 4) {
                    okBtn.alpha = 1f
                    okBtn.isEnabled = true
                } else {
                    okBtn.alpha = 0.5f
                    okBtn.isEnabled = false
                }
            }

        })

        okBtn.setOnClickListener {
            if (code_number.text.toString().trim().length >= 4) {
                loginCaptchaParameter["code"] = code_number.text.toString().trim()
                // Sends back the send_count received with the captcha shown, also after a refresh.
                loginCaptchaParameter["send_count"] = dialogSendCount
                loginCaptchaParameter["phone"] = binding.loginPhone.text.toString().trim()
                loginCaptcha(MapParameterToJson.mapToJson(loginCaptchaParameter))
                // The dialog closes as soon as the answer is submitted. If loginCaptcha leads to
                // another captcha, getCode opens a new dialog.
                mapDialog.dismiss()
            }
        }
        // 将布局设置给Dialog
        mapDialog.setContentView(view)
        // 获取当前Activity所在的窗体
        val dialogWindow = mapDialog.window!!
        // 设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER)
        // 获得窗体的属性
        val lp = dialogWindow.attributes
        //宽度与屏幕相同
        //设置窗口高度为包裹内容
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The window fills the screen width. The 16 dp decor-view padding set next then becomes
        // the side margin.
        dialogWindow.setAttributes(lp)
        // 设置Dialog左右边距
        mapDialog.window!!.decorView.setPadding(DisplayUtils.dip2px(16), 0, DisplayUtils.dip2px(16), 0)
        // 显示对话框
        mapDialog.show()

        // The keyboard request waits 300 ms after show(), giving the dialog's input view time to
        // attach before the input method is asked.
        lifecycleScope.launch {
            delay(300)
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(code_number, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
