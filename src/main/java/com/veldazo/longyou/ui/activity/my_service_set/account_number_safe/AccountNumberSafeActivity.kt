/*
 * Runs the account-and-security screen. It shows the stored phone number and verification state,
 * opens the password screen, and runs account cancellation and a two-stage phone change through
 * ServiceSetVm. The phone change uses one bottom dialog whose stage is held in isUpdate. First the
 * old number is checked with a "cpo" code; after getVerifyOldPhone succeeds, the same fields take
 * the new number with a "cpn" code, and getChangePhone ends by opening LoginActivity. Code
 * requests go through getCode, which either starts the 60-second resend countdown in
 * mCountDownTimer or, when the server asks for a captcha, opens showCodeVerifyDialog; an accepted
 * captcha leads back into getCode. Completion steps mostly run in the data-empty callbacks, and
 * the success callbacks do nothing except in getCode.
 */
package com.veldazo.longyou.ui.activity.my_service_set.account_number_safe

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
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityAccountNumberSafeBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.my_service_set.ServiceSetVm
import com.veldazo.longyou.ui.activity.my_service_set.account_number_safe.update_pwd.UpdatePwdActivity
import com.veldazo.longyou.utils.Base64Util
import com.veldazo.longyou.utils.CacheUtils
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

class AccountNumberSafeActivity : BaseActivity(R.layout.activity_account_number_safe) {
    /**
     * Assigned in initLayout, so initView, initData and the listeners rely on initLayout having
     * run before them.
     */
    private lateinit var binding: ActivityAccountNumberSafeBinding
    override fun initLayout(): View {
        binding = ActivityAccountNumberSafeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(isShowTitle = true, title = "账号与安全")
    }

    /**
     * Shared by every request in this screen: account cancellation, code sending, old-phone check,
     * phone change and captcha submission.
     */
    private val mViewModel by viewModels<ServiceSetVm>()
    override fun initData() {
        // Both the phone number and the verification flag are read from the cached login store,
        // not fetched, so the screen shows whatever the last login saved.
        val phone = MkvConfig.loginMsg.decodeString("userPhone").toString()
        //显示手机号码
        binding.safeUserPhone.setRightIconStr(phone)
        //实名认证
        if (MkvConfig.loginMsg.decodeBool("userState")) {
            binding.safeUserName.setRightTv("已认证")
            // Disabling the row once verified means it no longer reacts to taps.
            binding.safeUserName.isEnabled = false
        } else {
            binding.safeUserName.setRightTv("未认证")
        }
        binding.updatePassword.setRightIconStr("")
    }

    override fun initListener() {
        //跳转更改密码界面
        binding.updatePassword.setOnClickListener {
            startActivity(Intent(this,UpdatePwdActivity::class.java))
        }

        //更改手机号码
        binding.safeUserPhone.setOnClickListener {
            // Cancel and confirm both dismiss the tip dialog; only confirm (isBtn true) opens the
            // phone-change dialog.
            val dialog = TipDialog(this,R.style.dialog, object : TipDialog.OnBtnListener { override fun onClick(dialog: Dialog, isBtn: Boolean) {
                if(isBtn){
                  showUpdateDialog()
                }
                dialog.dismiss()
            } })
            TipDialogManage.showDialog(dialog,"确定要更改手机号吗？","取消","确认")
            dialog.setOkBtnColor(ColorUtils.getColor(R.color.integral_num_colo))
        }
        binding.destoryUser.setOnClickListener {
            //注销用户
            val dialog = TipDialog(this,R.style.dialog, object : TipDialog.OnBtnListener { override fun onClick(dialog: Dialog, isBtn: Boolean) {
              if(isBtn){
                  // Runs only after the user confirms in the tip dialog.
                  destoryUser()
              }
                dialog.dismiss()
            } })
            TipDialogManage.showDialog(dialog,"是否注销账号","取消","确认")
        }
    }
    //注销
    fun destoryUser(){
        // Sign-out work happens in the data-empty callback, so cancellation counts as done only
        // when the server answers without a data payload.
        launchAndCollect(this,{mViewModel.destoryUser()},{
            setOnSuccess {

            }
            setOnFailed { int,text->
                ToastUtils.showShortToast(text)
            }
            setOnDataEmpty {
                // Clears the internal, code and external caches first, then the stored login keys,
                // so no cached user data survives the cancelled account.
                CacheUtils.trimCache()
                CacheUtils.trimCodeCache()
                CacheUtils.trimExternalCache()
                MkvConfig.loginMsg.remove("token")
                MkvConfig.loginMsg.remove("userId")
                MkvConfig.loginMsg.remove("userPhone")
                MkvConfig.loginMsg.remove("user_img")
                // Other screens subscribed to "exitLogin" get true before this activity finishes.
                LiveEventBus.get<Boolean>("exitLogin").post(true)
                finish()
            }
        })
    }

    //显示更改手机号码弹窗
    var isUpdate = false  //更改手机号码
    /**
     * Shared by both code flows. The dismiss listener, a successful old-phone check, a new
     * countdown and onDestroy all cancel it, so at most one countdown drives the button text.
     */
    var mCountDownTimer : CountDownTimer?=null  //定时器
    /**
     * Builds a new dialog on each call. Its stage comes from isUpdate, which starts false, so each
     * opening begins with checking the old number.
     */
    fun showUpdateDialog(){
        val bottomDialog = Dialog(this,R.style.notWindowDialog)
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.update_user_phone_dialog_view,null)
        val finis_icon = contentView.findViewById<ImageView>(R.id.finis_icon)
        val phone = contentView.findViewById<EditText>(R.id.phone)
        val code = contentView.findViewById<EditText>(R.id.code)
        val get_code_btn = contentView.findViewById<TextView>(R.id.get_code_btn)
        val updateTipStr = contentView.findViewById<TextView>(R.id.update_tip_str)   //提示文字
        phone.requestFocus()
        val ok_btn = contentView.findViewById<Button>(R.id.ok_btn)
        finis_icon.setOnClickListener {
            if(isUpdate) isUpdate=false
            bottomDialog.dismiss()
        }
        // Resetting isUpdate and the timer on any dismissal, including a dismissal after a
        // successful change, means the next opening starts at the old-number stage with an idle
        // countdown.
        bottomDialog.setOnDismissListener {
            isUpdate = false
            mCountDownTimer?.cancel()
        }
//        判断手机号码和验证码是否都输入了
        fun toText(){
            // Each watcher checks its own new text and the other field, so the confirm button is
            // enabled and fully opaque only while both fields hold at least one character, and
            // dimmed to half opacity otherwise.
            phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if(s?.length!!>0&&code.text.toString().length>0){
                        ok_btn.isEnabled=true
                        ok_btn.alpha = 1f
                    }else{
                        ok_btn.isEnabled=false
                        ok_btn.alpha = 0.5f
                    }
                }

            })
            code.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if(s?.length!!>0&&phone.text.toString().length>0){
                        ok_btn.isEnabled=true
                        ok_btn.alpha = 1f
                    }else{
                        ok_btn.isEnabled=false
                        ok_btn.alpha = 0.5f
                    }
                }

            })
        }
        toText()

        ok_btn.setOnClickListener {
            // isUpdate selects the request. While false, the fields hold the old number and its
            // code and go to the check; once the check has flipped it to true, they hold the new
            // number and go to the change request.
            if(isUpdate){
//决定是更改手机号码的确认按钮（调用更改接口）
                params.clear()
                params["phone"] = phone.text.toString().trim()
                params["code"] = code.text.toString().trim()
                val jsonBody =MapParameterToJson.mapToJson(params)
                getChangePhone(jsonBody,bottomDialog)
            }else{
//不是更改手机号码，是验证原手机号验证码的确认按钮（调用验证接口）
                params.clear()
                params["phone"] = phone.text.toString().trim()
                params["code"] = code.text.toString().trim()
                val jsonBody =MapParameterToJson.mapToJson(params)
                getVerifyOldPhone(jsonBody,updateTipStr,phone,code,get_code_btn)
            }
        }
        get_code_btn.setOnClickListener {//先获取验证码
            // A code is requested only for a non-blank number; the type tells the server whether
            // the old ("cpo") or new ("cpn") number is meant.
            if(phone.text.toString().trim().isNotEmpty()){
                if(isUpdate){
                    //新手机号获取验证码
                    getCode(phone.text.toString().trim(),get_code_btn, "cpn")
                }else{
                    //原手机号获取验证码
                    getCode(phone.text.toString().trim(),get_code_btn, "cpo")
                }
            }else{
                ToastUtils.showShortToast("请输入手机号")
            }
        }

        bottomDialog.setContentView(contentView)
        val dialogWindow = bottomDialog.window
        // Pins the dialog to the bottom at full width with content height.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        bottomDialog.show()
        //延迟300ms之后弹出输入框提示
        lifecycleScope.launch {
            // The short delay lets the dialog that was just shown come up before the keyboard is
            // requested for the phone field.
            delay(300)
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputManager.showSoftInput(phone, 1)
        }
    }

    /**
     * Reused body map for the old-phone check and the phone change; callers clear it before
     * filling it.
     */
    private val params = HashMap<String, Any>()
    /**
     * Kept separate from params so captcha submission does not overwrite phone-change fields. It
     * is not cleared, and each submission sets the same three keys.
     */
    private val loginCaptchaParameter = HashMap<String, Any>()  //更改手机号验证码接口
    /**
     * The send_count from the last captcha response, echoed back on submission. It is set when the
     * captcha dialog opens and again when its image is refreshed.
     */
    private var dialogSendCount = 0

    /**
     * type：cpo:原手机号；cpn是新手机号
     * 获取验证码
     *  传入参数
     * phone	否	string	手机号
     * type	是	string	code类型
     */
    private fun getCode(
        phone: String, tv: TextView, type: String,
        imageView: ImageView? = null
    ) {
        launchWithLoadingAndCollect(
            this,
            { mViewModel.getCode(phone, type) }) {
            setOnSuccess {
                // The success callback only handles the case where the server asks for a captcha
                // and supplies one; the code-sent case arrives through the data-empty callback.
                if (!ListUtils.isEmpty(it) && it != null && it.need_captcha && !ListUtils.isEmpty(it.captcha)) {
                    // A non-null imageView means the user tapped the image in an open captcha
                    // dialog. The new image replaces the old one in place and the new send_count
                    // is stored. Without it, a new captcha dialog is opened instead.
                    if (imageView != null) dialogSendCount = it.send_count
                    imageView?.setImageBitmap(Base64Util.base64ToImage(it.captcha))
                        ?: run {//弹出图形验证码
                            val base64 = Base64Util.base64ToImage(it.captcha)
                            showCodeVerifyDialog(base64, it.send_count, phone, tv, type)
                        }

                }
            }
            setOnFailed{i,s->
                ToastUtils.showShortToast(s)
            }
            setOnDataEmpty {
                // Both branches start a fresh countdown on the same button, because
                // resetCountDownTimer only forwards to createCountDownTimer.
                if (type == "cpo") {
                    createCountDownTimer(tv)
                } else {
                    resetCountDownTimer(tv)
                }

            }
        }
    }
    private fun getVerifyOldPhone(params: RequestBody,tipStr: TextView, phone: EditText, code: EditText, getCodeBtn: TextView) {
        launchAndCollect(this,{ mViewModel.getVerifyOldPhone(params)},{
            setOnSuccess {

            }
            setOnFailed { int,s->
                ToastUtils.showShortToast(s)
            }
            // A successful check switches the dialog to the new-number stage. It clears both
            // fields, sets isUpdate, stops the old countdown and restores the code button so the
            // new number can get its own code.
            setOnDataEmpty {
                tipStr.text = "请输入新手机号验证码"
                phone.text.clear()
                code.text.clear()
                isUpdate=true
                if (mCountDownTimer != null) {
                    mCountDownTimer?.cancel()
                }
                getCodeBtn.isEnabled=true
                getCodeBtn.setTextColor(ColorUtils.getColor(R.color.login_code_color))
                getCodeBtn.text = "获取验证码"
            }
        })
    }

    //最后更改手机号码（成功后返回登录界面）
    private fun getChangePhone(params: RequestBody, bottomDialog: Dialog) {
        launchAndCollect(this,{mViewModel.getChangePhone(params)},{
            setOnSuccess {

            }
            setOnFailed { int,s->
                ToastUtils.showShortToast(s)
            }
            // Clearing isUpdate before dismissal keeps the stage reset even though the dismiss
            // listener does the same. The user then has to log in again on LoginActivity, and this
            // screen closes.
            setOnDataEmpty {
                isUpdate=false
                bottomDialog.dismiss()
                //返回登录界面重新登录
                val intent = Intent(this@AccountNumberSafeActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    //启动定时器
    private fun createCountDownTimer(
        codeTip: TextView,
        millisInFuture: Long = 60 * 1000,
        countDownInterval: Long = 1000
    ) {
        // The button stays disabled while counting, which blocks repeated requests. Any earlier
        // timer is cancelled before it is replaced, so two timers never write to the label.
        codeTip.isEnabled = false
        codeTip.setTextColor(ColorUtils.getColor(R.color.style_color))
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(p0: Long) {//计数过程
                codeTip.setTextColor(ColorUtils.getColor(R.color.style_color))
                // Remaining milliseconds are shown in whole seconds by integer division; for
                // example 42500 ms left shows "重新获取(42)".
                codeTip.text = "重新获取(${p0 / 1000})"
            }

            override fun onFinish() {//计时完毕时触发
                // When the countdown ends, the label and color are reset and the button is enabled
                // again.
                codeTip.text = "重新获取"
                codeTip.setTextColor(ColorUtils.getColor(R.color.text_color))
                codeTip.isEnabled = true
            }
        }
        mCountDownTimer?.start()
    }

    private fun resetCountDownTimer(codeTip: TextView, millisInFuture: Long = 60 * 1000,
                                    countDownInterval: Long = 1000) {
        createCountDownTimer(codeTip, millisInFuture, countDownInterval)
    }

    /**
     * Cancelling here stops pending ticks from writing to the dialog's views after the activity is
     * gone.
     */
    override fun onDestroy() {
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 显示图形验证码弹窗 code
     */
    fun showCodeVerifyDialog(bitmap: Bitmap, sendCount: Int, phone: String, tv: TextView, type: String) {
        // Stores the count from the response that produced this captcha, so the submission below
        // sends it back.
        dialogSendCount = sendCount
        val codeVerifyDialog = Dialog(this, R.style.phoneVerifyDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.phone_code_verify_view, null)
        val baseImg = view.findViewById<ImageView>(R.id.base_img)
        val codeNumber = view.findViewById<SplitEditTextView>(R.id.code_number)
        codeNumber.requestFocus()
        val finisIcon = view.findViewById<ImageView>(R.id.finis_icon)
        val okBtn = view.findViewById<Button>(R.id.ok_btn)
        bitmap?.let {
            baseImg.setImageBitmap(bitmap)
        }
        baseImg.setOnClickListener {
            // Tapping the image requests a new code with the image view passed in, which refreshes
            // the picture in this dialog instead of opening another one.
            getCode(phone, tv, type, baseImg)
        }
        //关闭弹窗
        finisIcon.setOnClickListener {
            codeVerifyDialog.dismiss()
        }
        //输入监听
        codeNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // At least four characters enable submission; the click handler checks the length
                // again before sending.
                if (s!!.length >= 4) {
                    okBtn.alpha = 1f
                    okBtn.isEnabled = true
                } else {
                    okBtn.alpha = 0.5f
                    okBtn.isEnabled = false
                }
            }
        })
        //提交
        okBtn.setOnClickListener {
            if (codeNumber.text.toString().trim().length >= 4) {
                loginCaptchaParameter["code"] = codeNumber.text.toString().trim()
                // The send_count is passed back exactly as the request of the captcha shown returned it.
                loginCaptchaParameter["send_count"] = dialogSendCount
                loginCaptchaParameter["phone"] = phone

                val jsonBody =
                    MapParameterToJson.mapToJson(loginCaptchaParameter)
                // The dialog closes as soon as the request starts, so a rejected captcha only
                // shows a toast. A new captcha comes through getCode on the next attempt.
                loginCaptcha(jsonBody, phone, tv, type)
                codeVerifyDialog.dismiss()
            }
        }
        codeVerifyDialog.setContentView(view)
        val dialogWindow = codeVerifyDialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        lp!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        // Adds 16dp padding at the left and right so the full-width centered dialog does not touch
        // the screen edges.
        dialogWindow.decorView.setPadding(
            DisplayUtils.dip2px(16),
            0,
            DisplayUtils.dip2px(16),
            0
        )
        codeVerifyDialog.show()
        //延迟300ms之后弹出输入框提示
        lifecycleScope.launch {
            delay(300)
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputManager.showSoftInput(codeNumber, 1)
        }
    }
    /**
     * 提交图形验证码
     */
    private fun loginCaptcha(
        parameter: RequestBody,
        phone: String,
        tv: TextView,
        type: String
    ) {
        launchWithLoadingAndCollect(this,{mViewModel.loginCaptcha(parameter)}){
            setOnSuccess {

            }
            setOnFailed { int,s->
                ToastUtils.showShortToast(s)
            }
            setOnDataEmpty {
                // An accepted captcha leads back to getCode without an image view. That either
                // starts the countdown or, if the server again asks for a captcha, opens a new
                // captcha dialog.
                getCode(phone, tv, type)
            }
        }
    }
}
