/*
 * Shows the installed version name and, when the update button is tapped, looks for an update. It
 * first checks the external cache directory for a cached APK with the fixed name used for
 * downloads. If that APK's versionCode is higher than the installed one, a dialog offers to
 * install it. Otherwise the APK is deleted and the server is asked through the view model. A
 * server version higher than the installed one leads to a download dialog that uses the same file
 * name. The `file` field is set in fileUpdateApp before findNewApp or installApk can read it.
 */
package com.veldazo.longyou.ui.activity.app_version

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.utils.ApkUtil
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityAppVersionBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import java.io.File
import unnamed.ToastUtils

class AppVersionActivity : BaseActivity(R.layout.activity_app_version) {
    private lateinit var binding: ActivityAppVersionBinding
    private val mViewModel by viewModels<AppVersionVm>()
    /**
     * Starts at 1 but is overwritten in initData and again on every fileUpdateApp call, so each
     * comparison uses the currently installed versionCode.
     */
    internal var versionNameCode = 1

    override fun initLayout(): View {
        binding = ActivityAppVersionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(false, "")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        AppUiUtils.setTextFontsType(binding.appName, this.assets)
        AppUiUtils.setTextFontsType(binding.versionUnm, this.assets)
    }

    override fun initData() {
        //获取版本号
        versionNameCode = ApkUtil.getVersionCode(this)
        binding.versionUnm.text = ApkUtil.getVersionName(this).toString()
    }

    override fun initListener() {
        binding.updateApp.setOnClickListener {
            fileUpdateApp()
        }
    }

    private fun getUpdateAppMessage() {
        launchAndCollect(
            { mViewModel.updateApp() },
            {
                onSuccess = {
                    val versionCode = it?.version?.toFloat()
                    LogUtils.e("----------当前版本--$versionNameCode" + "服务器版本-----" + versionCode)
                    if (versionNameCode.toFloat() < versionCode!!) {
                        updateApp(it?.url)
                    } else {
                        ToastUtils.showShortToast("已是最新版本")
                    }
                }
                onFailed = { _, msg -> ToastUtils.showShortToast(msg.toString()) }
            }
        )
    }

    /**
     * This is lateinit and is only assigned in fileUpdateApp, which runs before findNewApp shows
     * the dialog that passes it to installApk.
     */
    private lateinit var file: File
    private fun fileUpdateApp() {
        LogUtils.e("-------------当前安装的应用版本" + ApkUtil.getVersionCode(this))
        versionNameCode = ApkUtil.getVersionCode(this)
        file = File((externalCacheDir?.path + "/龙游通.apk"))
        if (FileUtils.isFileExists(file)) {
            try {
                val localApk = getApkVersion(externalCacheDir!!.path + "/龙游通.apk")!!
                LogUtils.e("--------------本地文件版本:$localApk")
                // For example, installed 5 and cached APK 6 offers installation of the cached
                // file. A cached 5 or lower is discarded and the server is queried instead.
                if (versionNameCode < localApk) {
                    LogUtils.e("--------------文件路劲:${file.path}")
                    findNewApp()
                } else {
                    deleteOldApk(this, externalCacheDir!!.path + "/龙游通.apk")
                    getUpdateAppMessage()
                }
            } catch (e: Exception) {
                LogUtils.e("--------------本地apk文件解析出问题了")
                deleteOldApk(this, externalCacheDir!!.path + "/龙游通.apk")
                getUpdateAppMessage()
            }
        } else {
            LogUtils.e("-------------app更新文件不存在-----")
            getUpdateAppMessage()
        }
    }

    private fun findNewApp() {
        TipDialogManage.showDialog(
            TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener { override fun onClick(dialog: Dialog, isBtn: Boolean) {
                if (isBtn) installApk(this@AppVersionActivity, file)
                dialog.dismiss()
            } }),
            "发现新版本是否更新", "取消", "更新"
        )
    }

    /**
     * 删除已经存在的APK文件
     */
    private fun deleteOldApk(context: Context, oldApkPath: String?) {
        LogUtils.e("-----------删除已经存在的APK文件----")
        // The installed versionCode is read again rather than taken from versionNameCode, so the
        // check holds for any caller.
        val newAppVersionCode = ApkUtil.getVersionCode(context)
        try {
            val oldApk = File(oldApkPath)
            //文件存在并且已安装新版本，删除已存在的APK文件
            if (oldApk.exists() && newAppVersionCode >= ApkUtil.getVersionCodeByPath(
                    context,
                    oldApkPath
                )!!
            ) {
                oldApk.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安装应用
     * @param context
     * @param file 应用文件
     */
    fun installApk(context: Context, file: File) {
        // The FileProvider authority is built as the application package name plus
        // ".fileProvider".
        val contentUri: Uri = FileProvider.getUriForFile(
            context,
            applicationContext.getPackageName() + ".fileProvider", file
        )
        val install = Intent(Intent.ACTION_VIEW)
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            install.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        LogUtils.i("DOWNLOAD-----installApk() startActivity(intent)")
        context.startActivity(install)
        // Closes this screen once the installer activity has been started.
        finish()
    }

    internal fun updateApp(updateAddress: String?) {
        TipDialogManage.showDialog(
            TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener { override fun onClick(dialog: Dialog, isBtn: Boolean) {
                if (isBtn) {
                    // The configuration jumps to the install page after the download, shows a
                    // notification and a background toast, and does not force the upgrade.
                    val configuration: UpdateConfiguration = UpdateConfiguration()
                        .setJumpInstallPage(true)
                        .setShowNotification(true)
                        .setShowBgdToast(true)
                        .setForcedUpgrade(false)

                    DownloadManager.getInstance(this@AppVersionActivity)
                        .setApkName("龙游通.apk")
                        .setApkUrl(updateAddress)
                        .setSmallIcon(R.mipmap.login_icon)
                        .setConfiguration(configuration)
                        .download()
                }
                dialog.dismiss()
            } }),
            "发现新版本，是否更新", "暂不更新", "确定更新"
        )
    }

    /**
     * Flag 0 requests no extra package details. The result is null when the package manager cannot
     * read the archive.
     */
    private fun getApkVersion(filePath: String): Int? {
        val pm = packageManager
        val info = pm.getPackageArchiveInfo(filePath, 0)
        return info?.versionCode
    }
}
