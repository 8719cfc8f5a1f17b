/*
 * Runs a real-name check: a name and ID-card number are entered, an agreement box must be ticked,
 * and the confirm button stays dimmed until the inputs pass simple length checks. Confirm
 * validates the ID number and sends it with the name through AuthenticationVm.realName. When that
 * call reaches its setOnDataEmpty branch, a consent dialog offers face capture. Accepting it asks
 * for the camera permission and starts MotionLivenessActivity with request code 2023. The returned
 * bytes are saved to a cache file and uploaded with the same name and ID. A second setOnDataEmpty
 * outcome opens the success screen and closes this one.
 */
package com.veldazo.longyou.ui.activity.authentication

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.permissionx.guolindev.PermissionX
import com.sensetime.liveness.motion.MotionLivenessActivity
import com.veldazo.longyou.R
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityAuthenticationBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.authentication.user_authentication.AuthenticationVm
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.FilePathUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MyUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ToastUtils

/**
 * 实名认证
 */
class AuthenticationActivity :
    BaseActivity(R.layout.activity_authentication) {
    /**
     * Lateinit, so it is assigned in initLayout and every other method that reads it must run
     * after that call.
     */
    private lateinit var binding: ActivityAuthenticationBinding

    private val mViewModel: AuthenticationVm by viewModels()
    override fun initLayout(): View {
        // Inflates the view binding and hands its root to BaseActivity, which uses it as the
        // content view.
        binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        initNav(true, "实名认证")
        // Pads the custom top bar by the status bar height so the navigation row sits below it.
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        textClick()


    }

    override fun initData() {
        // Box ticked: the button turns on only if both fields are already non-empty. Box cleared:
        // the button always turns off. Every case also copies the state into isCheckBox, which the
        // text watchers read.
        binding!!.loginCheckBox.setOnCheckedChangeListener { _, b ->
            isCheckBox = b
            if (b) {
                if (binding!!.name.text.isNotEmpty()) {
                    if (binding!!.idCard.text.isNotEmpty()) {
                        binding!!.okBtn.alpha = 1f
                        binding!!.okBtn.isEnabled = true
                    }
                }
            } else {
                binding!!.okBtn.alpha = 0.3f
                binding!!.okBtn.isEnabled = false
            }
        }
    }

    override fun initListener() {
        // Fires after each edit to the name. The button turns on only when the name has 2 or more
        // characters, the box is ticked and the ID field is non-empty. For example, a 1-character
        // name keeps it at alpha 0.3 and disabled.
        binding !!.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int,i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length>=2 &&isCheckBox){
                    if (binding!!.idCard.text.isNotEmpty() ){
                        binding!!.okBtn.alpha = 1f
                        binding!!.okBtn.isEnabled = true
                    }else{
                        binding!!.okBtn.alpha = 0.3f
                        binding!!.okBtn.isEnabled = false
                    }
                }else{
                    binding!!.okBtn.alpha = 0.3f
                    binding!!.okBtn.isEnabled = false
                }
            }
        })
        
        // Mirrors the name watcher, but requires at least 6 ID characters and only a non-empty
        // name. Whichever field changed last decides the button state.
        binding!!.idCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int,i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length>=6 &&isCheckBox){
                    if (binding!!.name.text.isNotEmpty() ){
                        binding!!.okBtn.alpha = 1f
                        binding!!.okBtn.isEnabled = true
                    }else{
                        binding!!.okBtn.alpha = 0.3f
                        binding!!.okBtn.isEnabled = false
                    }
                }else{
                    binding!!.okBtn.alpha = 0.3f
                    binding!!.okBtn.isEnabled = false
                }
            }
        })


        binding!!.okBtn.setOnClickListener {
            // A trimmed empty name shows a toast. Otherwise the request is sent only when
            // MyUtils.IDCardValidate returns true, and a false result shows nothing here.
            if (binding!!.name.text.toString().trim().isEmpty()) {
                ToastUtils.showShortToast("请输入姓名")
            } else if (MyUtils.IDCardValidate(
                    binding!!.idCard.text.toString().trim()
                )
            ) {
                isGetPush(
                    binding!!.name.text.toString().trim(),
                    binding!!.idCard.text.toString().trim()
                )
            }
        }
    }

    /**
     * Builds the agreement line with two tappable ranges that open AppletActivity, passing a url
     * under MkvConfig.BASE_URL and a title.
     */
    private fun textClick() {
        val agreement = "已阅读并同意《用户服务协议》与《隐私政策》"
        val spanString = SpannableString(agreement)
        //可点击文字一
        val clickableSpanOne = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils.e("====用户协议=====")
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/user")
                intent.putExtra("title", "用户协议")
                intent.setClass(this@AuthenticationActivity, AppletActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.style_color)
                ds.isUnderlineText = false
            }
        }
        // The first range runs from index 6, the start of 《用户服务协议》, to index 14, where 与 is. The
        // span end is exclusive, so 与 itself is not tappable.
        spanString.setSpan(
            clickableSpanOne,
            agreement.indexOf("《用户服务协议》"),
            agreement.indexOf("与"),
            0
        )
        //可点击文字二
        val clickableSpanTwo: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils.e("====隐私政策=====")
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/privacy")
                intent.putExtra("title", "隐私政策")
                intent.setClass(this@AuthenticationActivity, AppletActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.style_color)
                ds.isUnderlineText = false
            }
        }
        // The second range starts at index 15, the start of 《隐私政策》, and the hard-coded end 21
        // equals the full text length (6 + 8 + 1 + 6). Editing the text means updating 21.
        spanString.setSpan(
            clickableSpanTwo, agreement.indexOf("《隐私政策》"),
            21,
            1
        )

        binding!!.loginClickTv.text = spanString
        // A fully transparent highlight stops the tapped span from flashing a background colour.
        binding!!.loginClickTv.highlightColor = Color.parseColor("#00000000")
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding!!.loginClickTv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 获取相机权限
     */
    fun getPermission() {
        // With the camera already granted, the liveness screen starts at once. Its result returns
        // to onActivityResult under request code 2023, so the two numbers must match.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            try {
                startActivityForResult(
                    Intent(this, MotionLivenessActivity::class.java),
                    2023
                )
            } catch (e: java.lang.Exception) {
                ToastUtils.showShortToast("加载实名认证sdk失败")
                LogUtils.e("-----------------${e.message}")
            }
        } else {
            val datas = ArrayList<String>()
            // Both branches add the same permission, so only the camera is requested on every API
            // level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                datas.add(Manifest.permission.CAMERA)
            } else {
                datas.add(Manifest.permission.CAMERA)
            }
            // PermissionX shows the explanation dialog before the system prompt. Only when every
            // listed permission is granted is the liveness screen launched. A denial just logs.
            PermissionX.init(this)
                .permissions(datas)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    LogUtils.e("----------")
                    scope.showRequestReasonDialog(
                        deniedList, "权限告知：需要您同意以下权限，用于使用摄像头，进行人脸识别实名认证，保证验证信息一致性",
                        "继续申请", "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        LogUtils.e("------所有申请的权限都已通过-----")
                        try {
                            startActivityForResult(
                                Intent(this, MotionLivenessActivity::class.java),
                                2023
                            )
                        } catch (e: java.lang.Exception) {
                            ToastUtils.showShortToast("加载实名认证sdk失败")
                            LogUtils.e("-----------------${e.message}")
                        }
                    } else {
                        LogUtils.e("-------------文件访问权限未授权")
                    }
                }
        }
    }

    /**
     * Assigned only in onActivityResult, right before it is passed to authentication.
     */
    private lateinit var fileData: MultipartBody.Part
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("-------------${requestCode}----${data}")
        // Handles only the liveness request code with a non-null Intent. resultCode is not
        // checked, and any exception in the block is logged and dropped.
        if (requestCode == 2023 && data != null) {
            try {
                LogUtils.e("-----------${data.getByteArrayExtra("resultData")}")
                LogUtils.e("-----------${data.getByteArrayExtra("resultData")?.size}")
                // Writes the resultData byte array to a fixed file name in the app cache
                // directory, replacing the previous capture on each run.
                val path = FileUtils.saveBytesToFile(
                    FilePathUtil.getCacheDir(this) + "/人脸识别数据",
                    data.getByteArrayExtra("resultData")
                )
                LogUtils.e("----------${FileUtils.isFileExists(path)}")

                val fileTemp =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), path)
                // The multipart field name is "file", which the upload call in AuthenticationVm
                // receives unchanged.
                fileData = MultipartBody.Part.createFormData("file", "人脸识别数据", fileTemp)

                // Name and ID are read from the fields again at this moment, not kept from the
                // confirm tap.
                authentication(
                    fileData,
                    binding!!.name.text.toString().trim(),
                    binding!!.idCard.text.toString().trim()
                )


            } catch (e: java.lang.Exception) {
                LogUtils.e("------------------实名认证回调异常")

            }
        }

    }

    /**
     * 实名认证
     */
    private fun authentication(file:  MultipartBody.Part,name: String, idCard: String) {
        // The upload's setOnSuccess block is empty. Only setOnDataEmpty moves the flow on, and
        // setOnFailed shows the message as a toast.
        launchWithLoadingAndCollect({ mViewModel.authentication(file, name, idCard) }) {
            setOnSuccess {

            }
            setOnFailed{code, msg ->
                ToastUtils.showShortToast(msg)
            }
            setOnDataEmpty {
                try {
                    // Asks ActivityCollector to finish the activity tracked under this class name.
                    // A failure there is only logged so the navigation below still runs.
                    ActivityCollector.finishOneActivity(AuthenticationActivity::class.java.name)
                } catch (e: java.lang.Exception) {
                    LogUtils.e("---------${e.message}")
                }
                val intent = Intent()
                intent.setClass(this@AuthenticationActivity, AuthenticationSuccessActivity::class.java)
                startActivity(intent)
                // Finishing after starting the success screen keeps this form out of the back
                // stack.
                finish()
                ToastUtils.showLongToast("认证成功")
            }
        }

    }


    /**
     * 实名认证
     */
    private fun isGetPush(name: String, idCard: String) {
        // Sends name and ID without the face data. As with the upload, setOnSuccess does nothing
        // and the consent dialog appears only from setOnDataEmpty.
        launchWithLoadingAndCollect({ mViewModel.realName(name, idCard) }) {
            setOnSuccess {

            }
            setOnFailed{ code,msg ->
                ToastUtils.showShortToast(msg)
            }

            setOnDataEmpty {
                val mTipDialog = TipDialog(
                    this@AuthenticationActivity,
                    R.style.dialog,
                    object : TipDialog.OnBtnListener {
                        // isBtn is true for the 是 button, which starts the permission and liveness
                        // steps. The dialog is dismissed on either choice.
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            //  是
                            if (isBtn) {
                                //  获取相机权限
                                getPermission()
                            }
                            dialog.dismiss()
                        }
                    })
                TipDialogManage.showDialog(
                    mTipDialog,
                    "是否允许应用收集你的人脸信息，用于完善实名认证，保证人证一致",
                    "否",
                    "是"
                )


            }
        }
    }


    /**
     * Mirrors the agreement checkbox. It starts false, so the text watchers keep the button
     * disabled until the box is ticked.
     */
    private var isCheckBox = false
}
