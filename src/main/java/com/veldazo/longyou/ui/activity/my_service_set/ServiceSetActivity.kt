/*
 * The settings screen loads stored flags from the MkvConfig stores into its switches and writes
 * each change back when a switch is toggled. Rows open sub-screens or in-app web pages. Logged-in
 * state depends on whether a "token" entry exists. Turning push on or off and logging out both
 * call ServiceSetVm through launchAndCollect, and their callbacks update the stored push flag or
 * the login entries. The cache row shows the combined size of three cache directories and
 * recomputes it after clearing. When the stored isTest flag is set, an extra row flips the stored
 * server-address flag and ends the app's process.
 */
package com.veldazo.longyou.ui.activity.my_service_set

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.azhon.appupdate.utils.ApkUtil
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.base.BaseApplication
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityServiceSetBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.app_version.AppVersionActivity
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.font_set.FontSetActivity
import com.veldazo.longyou.ui.activity.my_service_set.account_number_safe.AccountNumberSafeActivity
import com.veldazo.longyou.ui.activity.my_service_set.service_limits.ServiceLimitsActivity
import com.veldazo.longyou.ui.activity.user_msg_inventory.UserMsgInventoryActivity
import com.veldazo.longyou.utils.CacheUtils
import com.veldazo.longyou.utils.DeviceUtil
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class ServiceSetActivity : BaseActivity(R.layout.activity_service_set) {

    /**
     * Assigned in initLayout. Every other method reads it, so initLayout has to run before them.
     */
    private lateinit var binding: ActivityServiceSetBinding
    private val mViewModel: ServiceSetVm by viewModels()
    /**
     * Holds the byte total last computed by getCacheStr. Each call overwrites it instead of adding
     * to the old value.
     */
    private var fileSize: Long = 0


    /**
     * Inflates the view-binding layout and hands its root view back to BaseActivity.
     */
    override fun initLayout(): View {
        binding = ActivityServiceSetBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Adds status-bar padding to the top navigation view and sets a back-enabled title bar with
     * the screen title.
     */
    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(true, "系统设置")
    }

    /**
     * Runs on every return to this screen, so the logout button and message switch stay in step
     * with a login or logout that happened on another screen.
     */
    override fun onResume() {
        super.onResume()
        // A null loginMsg store and a missing token both turn into the text "null" through
        // toString(), so both count as logged out.
        if (MkvConfig.loginMsg?.decodeString("token").toString() == "null") {
            binding.exitLogin.visibility = View.GONE
            binding.messageSwitchBtn.visibility = View.GONE
        } else {
            binding.exitLogin.visibility = View.VISIBLE
            binding.messageSwitchBtn.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Each switch is set from its own key. A null store or a missing key compares unequal to
        // true, so the switch starts unchecked.
        binding.messageSwitchBtn.setSwitchCheck(
            MkvConfig.serviceSetMsg?.decodeBool("switch_msg") == true)
        binding.appModeSwitchBtn.setSwitchCheck(
            MkvConfig.serviceSetMsg?.decodeBool("switch_mode") == true)
        binding.removePrivacy.setSwitchCheck(
            MkvConfig.serviceSetMsg?.decodeBool("isAgreement") == true)
        binding.servicePlaySwitch.setSwitchCheck(
            MkvConfig.serviceSetMsg?.decodeBool("is_service_play") == true)
        binding.setMobileCardPlay.setSwitchCheck(
            MkvConfig.serviceSetMsg?.decodeBool("is_mobile_play") == true)
        binding.setMobileCardDownLoad.setSwitchCheck(
            MkvConfig.serviceSetMsg?.decodeBool("is_mobile_down_load") == true)
        // Computes the size at load time. The cache click handler refreshes it.
        binding.cacheData.setRightTv(getCacheStr())
        binding.appVersion.setRightIconStr("版本: ${ApkUtil.getVersionName(this)}")
        LogUtils.e("---------------${MkvConfig.loginMsg?.decodeBool("isTest")}")
        // The address row is shown only when loginMsg holds isTest = true. Any other value,
        // including a missing key, hides it.
        if (MkvConfig.loginMsg?.decodeBool("isTest") == true) {
            binding.selectHttp.visibility = View.VISIBLE
            // The httpAddress "http" flag picks the label. True selects the first address, and
            // false or missing selects the second.
            if (MkvConfig.httpAddress?.decodeBool("http") == true) {
                binding.selectHttp.setRightIconStr("当前地址: https://api-one.example")
            } else {
                binding.selectHttp.setRightIconStr("当前地址: https://api-two.example:30443")
            }
        } else {
            binding.selectHttp.visibility = View.GONE
        }
    }


    /**
     * Adds up three directories. An absent external cache dir counts as 0. For example, sizes of
     * 1000, 2000 and 500 bytes give 3500, which is passed to formatFileSize.
     */
    private fun getCacheStr(): String {
        fileSize = BaseApplication.instance.externalCacheDir?.let { CacheUtils.getFileSize(it) } ?: 0L
        fileSize += CacheUtils.getFileSize(BaseApplication.instance.cacheDir)
        fileSize += CacheUtils.getFileSize(BaseApplication.instance.codeCacheDir)
        return CacheUtils.formatFileSize(fileSize)
    }


    /**
     * Attaches every click and switch callback. The switch callbacks write the same keys that
     * initData reads, so a toggle is shown again when the screen is next opened.
     */
    override fun initListener() {
        binding.apply {
            accountNumberSafe.setOnClickListener {
                // Uses the same "null"-string token test as onResume. A logged-out user gets a
                // toast instead of the account screen.
                if (MkvConfig.loginMsg?.decodeString("token").toString() == "null") {
                    ToastUtils.showShortToast("请先登录")
                } else {
                    startActivity(
                        Intent(
                            this@ServiceSetActivity,
                            AccountNumberSafeActivity::class.java
                        )
                    )
                }
            }

            // Each callback stores the new checked state at once. Nothing is sent to the server.
            servicePlaySwitch.setServiceSetSwitchInterface(
                object : ServiceSetSwitchInterface {
                    override fun getSwitchCheck(isCheck: Boolean) {
                        MkvConfig.serviceSetMsg?.encode(
                            "is_service_play",
                            isCheck
                        )
                    }
                })
            setMobileCardPlay.setServiceSetSwitchInterface(
                object : ServiceSetSwitchInterface {
                    override fun getSwitchCheck(isCheck: Boolean) {
                        MkvConfig.serviceSetMsg?.encode(
                            "is_mobile_play",
                            isCheck
                        )
                    }
                })
            setMobileCardDownLoad.setServiceSetSwitchInterface(
                object : ServiceSetSwitchInterface {
                    override fun getSwitchCheck(isCheck: Boolean) {
                        MkvConfig.serviceSetMsg?.encode(
                            "is_mobile_down_load",
                            isCheck
                        )
                    }
                })
            messageSwitchBtn.setServiceSetSwitchInterface(
                object : ServiceSetSwitchInterface {
                    override fun getSwitchCheck(isCheck: Boolean) {
                        // Push is resumed only if JPush reports it stopped, so turning it on while
                        // it is already running makes no JPush call.
                        if (isCheck) {
                            if (JPushInterface.isPushStopped(this@ServiceSetActivity)) {
                                LogUtils.e("-------------推送已停止---重新开启")
                                JPushInterface.resumePush(applicationContext)
                            }
                        } else {
                            LogUtils.e("-------------关闭")
                            JPushInterface.stopPush(applicationContext)
                        }
                        // The stored switch_msg value changes only in isGetPush's success or
                        // data-empty callbacks. JPush has already been stopped or resumed at this
                        // point, whatever the server answers.
                        isGetPush(isCheck)
                    }
                })
            appModeSwitchBtn.setServiceSetSwitchInterface(
                object : ServiceSetSwitchInterface {
                    override fun getSwitchCheck(isCheck: Boolean) {
                        MkvConfig.serviceSetMsg?.encode(
                            "switch_mode",
                            isCheck
                        )
                    }

                })

            fontSizeSet.setOnClickListener {
                startActivity(Intent(this@ServiceSetActivity, FontSetActivity::class.java))
            }
            exitLogin.setOnClickListener {
                // Deletes the alias with sequence 0, then sets a new device-based alias with
                // sequence 1. The alias comes from getAndroidIdAndNum, but the server logout gets
                // getAndroidId.
                JPushInterface.deleteAlias(this@ServiceSetActivity, 0)
                JPushInterface.setAlias(this@ServiceSetActivity, 1, DeviceUtil.getAndroidIdAndNum(this@ServiceSetActivity))
                unLogin(DeviceUtil.getAndroidId(this@ServiceSetActivity))
            }
            // Trims the internal, code and external caches synchronously, then clears Glide's
            // memory and disk caches.
            cacheData.setOnClickListener {
                CacheUtils.trimCache()
                CacheUtils.trimCodeCache()
                CacheUtils.trimExternalCache()

                // lifecycleScope.launch runs on the main thread, which Glide requires for
                // clearMemory. clearDiskCache must run off it, hence the separate thread.
                lifecycleScope.launch {
                    Glide.get(this@ServiceSetActivity).clearMemory()
                    Thread { // 此处需开启新线程
                        Glide.get(this@ServiceSetActivity).clearDiskCache()
                    }.start()
                }
                // Runs right after launching the coroutine and thread and does not wait for them.
                // The size shown therefore reflects the synchronous trim calls.
                binding.cacheData.setRightTv(getCacheStr())
                ToastUtils.showShortToast("清除缓存")
            }
            // Every web-page row opens AppletActivity with a "url" extra (BASE_URL plus a page
            // path) and a "title" extra. The ?. is there because view binding makes a field
            // nullable when its view is missing from some layout variant.
            privacyPolicyMsg?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/privacy_summary")
                intent.putExtra("title", "隐私政策")
                intent.setClass(this@ServiceSetActivity, AppletActivity::class.java)
                startActivity(intent)
            }
            privacyPolicy?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/privacy")
                intent.putExtra("title", "隐私政策")
                intent.setClass(this@ServiceSetActivity, AppletActivity::class.java)
                startActivity(intent)
            }
            aboutUs.setOnClickListener {
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/my")
                intent.putExtra("title", "关于我们")
                intent.setClass(this@ServiceSetActivity, AppletActivity::class.java)
                startActivity(intent)
            }
            //信息共享清单
            msgShareBtn?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/sdk")
                intent.putExtra("title", "信息共享清单")
                intent.setClass(this@ServiceSetActivity, AppletActivity::class.java)
                startActivity(intent)
            }
            // 第三方服务限制
            serviceLimits?.setOnClickListener {
                // This row opens a native screen rather than a web page.
                startActivity(Intent(this@ServiceSetActivity, ServiceLimitsActivity::class.java))
            }
            // 应用权限说明
            serviceLimitsDescribe?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/app_role_android")
                intent.putExtra("title", "应用权限说明")
                intent.setClass(this@ServiceSetActivity, AppletActivity::class.java)
                startActivity(intent)
            }
            //关于未成年信息保护隐私政策
            nonageInfoProtect?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/nonage_info_protect")
                intent.putExtra("title", "未成年个人信息保护隐私政策")
                intent.setClass(this@ServiceSetActivity, AppletActivity::class.java)
                startActivity(intent)
            }
            //个人信息清单
            getUserMsgBtn?.setOnClickListener {
                startActivity(
                    Intent(
                        this@ServiceSetActivity,
                        UserMsgInventoryActivity::class.java
                    )
                )
            }
            //历史版本隐私政策
            historyPrivacy?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/history_privacy")
                intent.putExtra("title", "历史版本隐私政策")
                intent.setClass(this@ServiceSetActivity, AppletActivity::class.java)
                startActivity(intent)
            }

            appVersion?.setOnClickListener {
                startActivity(Intent(this@ServiceSetActivity, AppVersionActivity::class.java))
            }
            binding.selectHttp.setOnClickListener {
                // Writes false when ListUtils.isEmpty reports the stored value as empty, and also
                // when it is true. Only a stored false is flipped to true.
                if (ListUtils.isEmpty(MkvConfig.httpAddress?.decodeBool("http"))) {
                    MkvConfig.httpAddress?.encode("http", false)
                } else if (MkvConfig.httpAddress?.decodeBool("http") == true) {
                    MkvConfig.httpAddress?.encode("http", false)
                } else {
                    MkvConfig.httpAddress?.encode("http", true)
                }
                // After the flag is written, every activity collected by ActivityCollector is
                // finished.
                ActivityCollector.finishAll()
                // Searches the running processes for the one named after the package, kills it and
                // stops at the first match. The app therefore ends instead of staying open.
                val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val list = am.runningAppProcesses
                for (p in list) {
                    if (p.processName == packageName) {
                        Process.killProcess(p.pid)
                        break
                    }
                }
            }

        }
    }


    /**
     * 注销登录
     */
    private fun unLogin(deviceCode: String) {
        LogUtils.e("------------------设备id:_$deviceCode")
        // Sends the device code to the server through the view model. Success and empty-data
        // results do nothing here, and a failure shows the server's message.
        launchAndCollect({
            mViewModel.unLogin(deviceCode)
        }) {
            onSuccess = {
            }
            onFailed = { errCode, errMsg ->
                ToastUtils.showShortToast(errMsg)
            }
            onDataEmpty = {
            }
            // Posts clearPushMsg, removes the four login entries, posts the two logout events for
            // other listeners, then closes this screen.
            onComplete = {
                LiveEventBus.get<Boolean>("clearPushMsg").post(true)
                MkvConfig.loginMsg?.remove("token")
                MkvConfig.loginMsg?.remove("userId")
                MkvConfig.loginMsg?.remove("userPhone")
                MkvConfig.loginMsg?.remove("user_img")
                LiveEventBus.get<Boolean>("exitLogin").post(true)
                LiveEventBus.get<Boolean>("serviceExitLogin").post(true)
                finish()
            }
        }
    }


    /**
     * 是否接受推送信息
     */
    private fun isGetPush(isPush: Boolean) {
        // Reports the push preference to the server. The stored switch_msg is updated only on
        // success or empty data.
        launchAndCollect({
            mViewModel.isGetPush(isPush)
        }) {
            onSuccess = {
                MkvConfig.serviceSetMsg?.encode("switch_msg", isPush)
            }
            // On failure only a toast appears. switch_msg keeps its previous value, which initData
            // shows the next time the screen is created.
            onFailed = { errCode, errMsg ->
                ToastUtils.showShortToast(errMsg)
            }
            onDataEmpty = {
                MkvConfig.serviceSetMsg?.encode("switch_msg", isPush)
            }
        }
    }

}
