/*
 * Lets the user either set a first password or reset a forgotten one, depending on the "isNew"
 * intent extra. In reset mode it also sends a "token" taken from the intent. initView picks the
 * mode, title and hints. initListener enables the confirm button only once both fields hold at
 * least 8 characters. On click it checks the two fields, fills the shared params map and turns it
 * into a JSON body. The body goes to setPassWord or setForGetPwd, which call the view model and
 * close the screen when the response comes back with no data.
 */
package com.veldazo.longyou.ui.activity.login.forget_pwd

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityForGetPwdBinding
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.login.LoginVm
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import okhttp3.RequestBody
import unnamed.ToastUtils

/**
 *  重新设置密码
 */
class ForGetPwdActivity : BaseActivity(R.layout.activity_for_get_pwd) {
    /**
     * Set only in initLayout; every other method reads it, so initLayout must have run before any
     * of them.
     */
    private lateinit var binding: ActivityForGetPwdBinding
    private val mViewModel: LoginVm by viewModels()
    /**
     * Kept as a field, so each submit overwrites the same keys instead of building a new map.
     */
    private var params = HashMap<String, Any>()
    /**
     * Read once in initView; it decides both the texts shown and which request the confirm button
     * sends.
     */
    private var isNew = false
    /**
     * Assigned only in the reset branch of initView, so it stays null in set-password mode.
     */
    private var forGetToken: String? = null
    override fun initLayout(): View {
        binding = ActivityForGetPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // If the extra is missing, the default false puts the screen into reset mode.
        isNew = intent.getBooleanExtra("isNew", false)
        if (isNew) {
            initNav(true, "设置密码")
            binding.pwd.hint = "请输入密码"
            binding.pwdRepeat.hint = "请重复输入密码"
        } else {
            initNav(true, "重置密码")
            forGetToken=intent.getStringExtra("token")
            binding.pwd.hint = "请输入新密码"
            binding.pwdRepeat.hint = "请重复输入新密码"
        }
        StatusBarUtil.setPadding(this,binding.topView.baseTopNav)

    }

    override fun initListener() {
        binding.pwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The button is enabled only when this field's raw length and the other field's
            // trimmed length are both 8 or more. For example, "abcdefgh" here with "abc" in the
            // repeat field leaves it disabled at alpha 0.3.
            override fun afterTextChanged(s: Editable?) {
                LogUtils.e("--------${s?.length}")
                if (s!!.length >= 8) {
                    if (binding.pwdRepeat.text.toString().trim().length >= 8) {
                        binding.okBtn.isEnabled = true
                        binding.okBtn.alpha = 1f
                    } else {
                        binding.okBtn.isEnabled = false
                        binding.okBtn.alpha = 0.3f
                    }
                } else {
                    binding.okBtn.isEnabled = false
                    binding.okBtn.alpha = 0.3f
                }
            }
        })

        binding.pwdRepeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Mirrors the first watcher with the fields swapped, so typing in either field
            // re-checks the button state.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length >= 8) {
                    if (binding.pwd.text.toString().trim().length >= 8) {
                        binding.okBtn.isEnabled = true
                        binding.okBtn.alpha = 1f
                    } else {
                        binding.okBtn.isEnabled = false
                        binding.okBtn.alpha = 0.3f
                    }
                } else {
                    binding.okBtn.isEnabled = false
                    binding.okBtn.alpha = 0.3f
                }
            }
        })

        // The checks run in order: empty password, then empty repeat, then mismatch. The first
        // failure shows a toast and returns before any request. Comparison uses trimmed text, so
        // "abc " matches "abc".
        binding.okBtn.setOnClickListener {
            if (isNew) {
                if (binding.pwd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入密码")
                    return@setOnClickListener
                }
                if (binding.pwdRepeat.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请重复输入密码")
                    return@setOnClickListener
                }
                if (binding.pwd.text.toString().trim() != binding.pwdRepeat.text.toString().trim()) {
                    ToastUtils.showShortToast("2次输入密码不一致")
                    return@setOnClickListener
                }
                // Only the set-password branch fills these keys; no token is added here.
                params["pwd"] = binding.pwd.text.toString().trim()
                params["confirm_pwd"] = binding.pwdRepeat.text.toString().trim()

                setPassWord(MapParameterToJson.mapToJson(params))
            } else {
                if (binding.pwd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入新密码")
                    return@setOnClickListener
                }
                if (binding.pwdRepeat.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请重复输入新密码")
                    return@setOnClickListener
                }
                if (binding.pwd.text.toString().trim() != binding.pwdRepeat.text.toString().trim()) {
                    ToastUtils.showShortToast("2次输入密码不一致")
                    return@setOnClickListener
                }
                // The reset request carries the token from initView along with both trimmed
                // passwords.
                params["token"] = forGetToken.toString()
                params["pwd"] = binding.pwd.text.toString().trim()
                params["confirm_pwd"] = binding.pwdRepeat.text.toString().trim()

                setForGetPwd(MapParameterToJson.mapToJson(params))
            }

        }

    }

    /**
     * The success callback does nothing; completion is signalled through setOnDataEmpty, which
     * toasts and finishes. On failure the server message is shown and the screen stays open for
     * another try.
     */
    private fun setPassWord(params: RequestBody) {
        this.launchWithLoadingAndCollect({
            mViewModel.setPassword(params)
        }) {
            setOnSuccess {
            }
            setOnFailed { errorCode, msg ->
                ToastUtils.showShortToast(msg)
            }
            setOnDataEmpty {
                ToastUtils.showShortToast("设置成功")
                finish()
            }
        }
    }

    /**
     * 忘记密码
     */
    private fun setForGetPwd(params: RequestBody) {
        // Same flow as setPassWord, but it calls the view model's forGetPwd and shows a different
        // success toast.
        this.launchWithLoadingAndCollect({
            mViewModel.forGetPwd(params)
        }) {
            setOnSuccess {
            }
            setOnFailed { errorCode, msg ->
                ToastUtils.showShortToast(msg)
            }
            setOnDataEmpty {
                ToastUtils.showShortToast("修改成功")
                finish()
            }
        }
    }

    /**
     * Nothing is loaded up front; all work starts from the confirm button.
     */
    override fun initData() {

    }


}
