/*
 * Runs the app's main screen: a bottom navigation bar built from JSON cached in the local
 * database, with one fragment page per bar item in a view pager that cannot be swiped. On start it
 * also checks for a cached update APK (offering to install it or asking the server for update
 * info), requests splash image data, requests sign-in data when a token is stored, and starts a
 * repeating location request loop. Bar clicks and event-bus messages both move the pager and the
 * adapter selection together and update shared MkvConfig fields that start and stop timed
 * analytics. Update prompts are held back for 48 hours after the user declines, using the
 * "save_file" and "save_file_time" values.
 */
package com.veldazo.longyou.ui.activity.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.utils.ApkUtil
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.AdvertisementImgBeanItem
import com.veldazo.longyou.bean.AppNavigation
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.UpdateAppBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityHomeBinding
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.TaskSelectPageBean
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.splash.SplashVm
import com.veldazo.longyou.ui.fragment.find.FindFm
import com.veldazo.longyou.ui.fragment.manage.ManageFm
import com.veldazo.longyou.ui.fragment.medium.MediumFm
import com.veldazo.longyou.ui.fragment.my.MyFm
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.TimeDateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import unnamed.ToastUtils
import java.io.File

/**
 * Location calls are made without the lint permission check; getGPSPositionMsg returns early
 * unless fine or coarse location has been granted.
 */
@SuppressLint("MissingPermission")
class HomeActivity : BaseActivity(R.layout.activity_home) {
    /**
     * Every network call made here goes through this view model: guide page, update info, sign-in,
     * common-use data, device binding and position reporting.
     */
    private val mViewModel: SplashVm by viewModels()
    private lateinit var binding: ActivityHomeBinding
    /**
     * Path of the cached update APK, assigned in fileUpdateApp; findNewApp's install button reads
     * it, so it must be assigned before that dialog is shown.
     */
    private lateinit var file: File
    lateinit var barAdapter: HomeBarAdapter

    /**
     * Set true when a local file named after the advertisement id is found, which makes
     * downloadImg skip the download for the single-image case.
     */
    private var imgIs = false

    lateinit var mLocationManager: LocationManager

    private var navBarPosition = 0

    /**
     * Filled in initData in the same order as navBarData, so a pager index always equals a bar
     * index.
     */
    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Key/value store: this activity reads the "bottomNavbar" row and writes the "splashImg" row.
     */
    val localData = LocalDataBase.database.getLocalDataDao()
    var navBarData: MutableList<AppNavigation> = mutableListOf()
    val mGson = Gson()
    /**
     * Installed version code, compared with the cached APK's version code to decide between
     * prompting and deleting.
     */
    var versionNameCode = 1

    /**
     * Seconds at construction time, from integer division of milliseconds; for example 5_500 ms
     * gives 5.
     */
    var thisTime = TimeDateUtils.timeMillis / 1000
    /**
     * Target directory for splash image downloads and the prefix of the local paths downloadImg
     * checks, as "$filePath/<name>".
     */
    var filePath = ""

    private var pagePosition = 0

    var myInCommonUseData: MutableList<InCommonUseBeanItem> = mutableListOf()

    //定位服务提供者 gps或者network
    private var locationProvider: String = ""
    /**
     * Loop condition for the location coroutine; setting it false ends the loop at its next check.
     */
    var isLocation: Boolean = true
    val uerPositionParameter = hashMapOf<String, Any>()

    /**
     * binding is assigned here, and initData and initListener both read it, so they depend on this
     * having run first.
     */
    override fun initLayout(): View {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        StatusBarUtil.darkMode(this, false)
        return binding.root
    }

    /**
     * mLocationManager is lateinit, so it must be assigned before getGPSPositionMsg uses it.
     */
    override fun initView() {
        guidePage()

        fileUpdateApp()

        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        getGPSPositionMsg()
    }

    override fun initData() {
        val mFragmentAdapter =
            MyFragmentAdapter(supportFragmentManager, lifecycle)


        // The bar layout comes from JSON stored earlier under "bottomNavbar"; the TypeToken keeps
        // the generic list type so Gson builds AppNavigation items.
        val navBarJson = localData.getLocalData("bottomNavbar")?.data
        navBarData = mGson.fromJson(
            navBarJson,
            object : TypeToken<MutableList<AppNavigation>>() {}.type
        )

        // The first item's unchecked_image becomes the background of the whole bar, not just of
        // that item.
        binding.bottomNavBj.loadImageFromUrl(navBarData[0].unchecked_image)

        // Seeds homeBottomCode with tab 0's code, matching the tab that is selected first.
        MkvConfig.homeBottomCode = navBarData[0].code

        // One fragment is added per item: "media" gets a MediumFm with its id, name, code and
        // index as arguments, "mine" a MyFm, "govern" a ManageFm, and any other type a FindFm.
        navBarData.forEachIndexed { index, navigationBean ->
            when (navigationBean.page_type) {
                "media" -> {
                    val mediumFm = MediumFm()
                    // 创建 Bundle 并添加参数
                    val bundle = Bundle().apply {
                        putString("fmId", navigationBean.id)
                        putString("fmName", navigationBean.name)
                        putString("fmCode", navigationBean.code)
                        putInt("pagePosition", index)
                    }
                    // 设置参数到 Fragment
                    mediumFm.arguments = bundle
                    mFragmentList.add(mediumFm)
                }

                "mine" -> mFragmentList.add(MyFm())
                "govern" -> mFragmentList.add(ManageFm())
                else -> {
                    mFragmentList.add(FindFm())
                }
            }
        }

        // Span count equals the item count so every item sits in one row; five items give five
        // columns.
        val gridLayoutManager = GridLayoutManager(this, navBarData.size)
        binding.bottomBarRv.layoutManager = gridLayoutManager

        barAdapter = HomeBarAdapter(navBarData)
        binding.bottomBarRv.adapter = barAdapter
        // The bar highlight and the pager both start at index 0, keeping them in step before any
        // click.
        barAdapter.selectPosition(0)
        mFragmentList.forEach { mFragmentAdapter.addFragment(it) }
        binding.fmVp.apply {
            adapter = mFragmentAdapter
            // A limit equal to the page count keeps every page alive once created; with user input
            // off, only bar clicks and event-bus messages change pages.
            offscreenPageLimit = mFragmentList.size
            isUserInputEnabled = false
        }

        // toString turns a missing (null) token into the text "null", which is why that value is
        // rejected along with the empty string.
        val token = MkvConfig.loginMsg.decodeString("token").toString()
        if (token.isNotEmpty() && token != "null" && token != "") {
            getSignIn()
        }

        // post runs after layout, so the bar height is measured; bottom padding is half that
        // height plus DisplayUtils.dip2px(10), e.g. 120 px with dip2px returning 30 gives 60 + 30
        // = 90 px.
        binding.bottomBarRv.post {
            binding.fmVp.setPadding(0, 0, 0, binding.bottomBarRv.height / 2 + DisplayUtils.dip2px(10))
        }

        myPageInCommonUse()

    }

    /**
     * barAdapter is lateinit and created in initData, so initData has to run before this.
     */
    override fun initListener() {

        // A click updates the shared tab code and titles, switches the pager without animation,
        // moves the highlight, and then starts or stops the analytics timers.
        barAdapter.setOnItemClickListener { _, _, position ->
            MkvConfig.homeBottomCode = navBarData[position].code
            binding.fmVp.setCurrentItem(position, false)
            barAdapter.selectPosition(position)


            MkvConfig.bottomNavbarTitle = navBarData[position].name

            MkvConfig.searchTitle = navBarData[position].name

            MkvConfig.bottomNavbarTitleCode = navBarData[position].code

            pagePosition = position

            navBarPosition = position

            GsManagerUtils.buryingPoint(
                "10001",
                "导航栏点击", navBarData[position].name.toString(),
                navBarData[position].name.toString()
            )

            // Leaving for any tab other than "server" while the service timer runs stops APS0007
            // and clears the flag so it is not stopped twice.
            if (navBarData[position].code != "server" && MkvConfig.isServiceTime) {
                GsManagerUtils.stopTime(
                    "APS0007",
                    "服务页停留时长",
                    pageType = "服务"
                )
                MkvConfig.isServiceTime = false
            }

            // Trace with a known channel name: moving to a non-media tab stops APS0021 if it is
            // running; moving to "media" takes the outer else branch and starts APS0021, whether
            // or not it was already running.
            if (navBarData[position].code != "media" && MkvConfig.tabName != "") {
                if (MkvConfig.tabIsStart) {
                    GsManagerUtils.stopTime(
                        "APS0021",
                        "频道停留时长",
                        MkvConfig.tabName.toString(),
                        "媒体",
                        eventChannelClassId = "C90"
                    )
                    MkvConfig.tabIsStart = false
                } else if (navBarData[position].code == "media" && MkvConfig.tabName != "") {
                    GsManagerUtils.startTime("APS0021")
                    MkvConfig.tabIsStart = true
                }
            } else if (MkvConfig.tabName != "") {
                GsManagerUtils.startTime("APS0021")
                MkvConfig.tabIsStart = true
            }

            // Entering "server" starts APS0007 only when it is not already running.
            if (navBarData[position].code == "server" && !MkvConfig.isServiceTime) {
                GsManagerUtils.startTime("APS0007")
                MkvConfig.isServiceTime = true
            }
        }



        // A true "clickTab" jumps to tab 0; posting false afterwards replaces the value so later
        // deliveries do nothing.
        LiveEventBus.get("clickTab", Boolean::class.java).observe(this) {
            if (it) {
                MkvConfig.bottomNavbarTitleCode = navBarData[0].code
                barAdapter.selectPosition(0)
                binding.fmVp.setCurrentItem(0, false)
                LiveEventBus.get<Boolean>("clickTab").post(false)
            }
        }

        // Selecting here always jumps to index 1, forwards the request type on "selectPosition",
        // then posts a non-select message so the same request is not handled again.
        LiveEventBus.get("sendSquareMsg", TaskSelectPageBean::class.java).observe(this) {
            if (it.isSelect) {
                MkvConfig.bottomNavbarTitleCode = navBarData[1].code
                barAdapter.selectPosition(1)
                binding.fmVp.setCurrentItem(1, false)
                LiveEventBus.get<TaskSelectPageBean>("selectPosition").post(TaskSelectPageBean(true, it.type))
                LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg").post(TaskSelectPageBean(false,"null"))
            }
        }

        // Sticky observers also receive a value posted before they registered; posting false after
        // handling stops a stale true from being replayed. The payload lets the adapter redraw
        // only the last bar item.
        LiveEventBus.get("pushMsg", Boolean::class.java)
            .observeSticky(this) {
                if (it) {
                    barAdapter.notifyItemChanged(navBarData.size - 1, "pushRead")
                    LiveEventBus.get<Boolean>("pushMsg").post(false)
                }
            }
        LiveEventBus.get("clearPushMsg", Boolean::class.java)
            .observeSticky(this) {
                if (it) {
                    barAdapter.notifyItemChanged(navBarData.size - 1, "clearPushRead")
                    LiveEventBus.get<Boolean>("clearPushMsg").post(false)
                }
            }
        // Logging out reuses the "clearPushRead" payload on the last bar item.
        LiveEventBus.get("exitLogin", Boolean::class.java)
            .observeSticky(this) {
                if (it) {
                    barAdapter.notifyItemChanged(navBarData.size - 1, "clearPushRead")
                    LiveEventBus.get<Boolean>("exitLogin").post(false)
                }
            }
    }

    /**
     * Restarts timers stopped while the activity was away: the channel timer only when on "media"
     * with a known channel name and not already running, the service timer whenever the current
     * code is "server".
     */
    override fun onResume() {
        super.onResume()
        if (MkvConfig.bottomNavbarTitleCode == "media" && MkvConfig.tabName != "" && !MkvConfig.tabIsStart) {
            GsManagerUtils.startTime("APS0021")
            MkvConfig.tabIsStart = true
        }
        if (MkvConfig.bottomNavbarTitleCode == "server") {
            GsManagerUtils.startTime("APS0007")
            MkvConfig.isServiceTime = true
        }
    }

    //获取启动图
    private fun guidePage() {
        // The result is split between separate handler objects for success, error and empty data.
        launchAndCollect(this, { mViewModel.guidePage() }) {
            onSuccess = GuidePageBeanHandler(this@HomeActivity)
            onError = GuidePageErrorCallback
            onDataEmpty = GuidePageSplashCallback(this@HomeActivity)
        }
    }

    /**
     * Single image (images empty): any local file whose name without extension equals data.id
     * stores data as JSON under "splashImg"; with no match, data.image is downloaded on a new
     * thread and the JSON is stored only when the download completes.
     */
    fun downloadImg(files: Array<File>, data: AdvertisementImgBeanItem) {
        //单张
        if (ListUtils.isEmpty(data.images)) {
            files.forEach {
                //如果本地存在同样ID的图片 保存启动图数据库
                if (FileUtils.getFileNameNoEx(it.name) == data.id) {
                    LogUtils.e("----------单张启动图-广告图片已经存在")
                    val advertisementData = mGson.toJson(data)
                    localData.putLocalData(LocalData("splashImg", advertisementData))
                    imgIs = true
                }
            }
            if (!imgIs) {
                Thread {
                    downLoadFile(
                        data.image, filePath, data.id, data
                    )
                }.start()
            }

        } else {
            //多张图片
            if (data.images.size > 1) {
                //如果存在本地图片 不保存
                data.images.forEach {
                    val url = it
                    val fileName = url.substringAfterLast("/").substringBeforeLast(".")
                    val localPath = "$filePath/$fileName"
                    val file = File(localPath) //本地路径
                    LogUtils.e("--------------------_${FileUtils.isFileExists(file)}")
                    if (!FileUtils.isFileExists(file)) {
                        Thread {
                            downLoadFile(
                                url, filePath, fileName, data
                            )
                        }.start()
                    }
                }
                //多张或单张取出来存库 保存本地存在的id 或者更新的数据ID
                val advertisementData = mGson.toJson(data)
                localData.putLocalData(LocalData("splashImg", advertisementData))
            } else {
                files.forEach {
                    //如果本地存在同样ID的图片 保存启动图数据库
                    if (FileUtils.getFileNameNoEx(it.name) == data.id) {
                        LogUtils.e("----------单张启动图-广告图片已经存在")
                        val advertisementData = mGson.toJson(data)
                        localData.putLocalData(LocalData("splashImg", advertisementData))
                        imgIs = true
                    }
                }
                if (!imgIs) {
                    Thread {
                        downLoadFile(
                            data.image, filePath, data.id, data
                        )
                    }.start()

                }
            }
        }
    }

    //app更新
    private fun fileUpdateApp() {
        versionNameCode = ApkUtil.getVersionCode(this)
        //获取APP本地APK下载的文件路径
        file = File(externalCacheDir?.path + "/龙游通.apk")
        if (FileUtils.isFileExists(file)) {
            try {
                val fileCode =
                    getApkVersion(externalCacheDir!!.path + "/龙游通.apk")!!
                LogUtils.e(
                    "-------------当前安装的应用版本${ApkUtil.getVersionCode(this)}---本地apk文件版本:$fileCode"
                )
                if (versionNameCode < fileCode) {
                    LogUtils.e("--------------文件路劲:${file.path}")
                    findNewApp()
                } else {
                    deleteOldApk(this, externalCacheDir!!.path + "/龙游通.apk")
                }
            } catch (e: Exception) {
                LogUtils.e("--------------本地apk文件解析出问题了")
                deleteOldApk(this, externalCacheDir!!.path + "/龙游通.apk")
                if (MkvConfig.limitsMv.decodeBool("save_file")) {
                    val saveFileTime = MkvConfig.limitsMv.decodeLong("save_file_time")
                    // 1000 * 60 * 60 * 48 = 172,800,000 ms, i.e. 48 hours; a decline saved 50
                    // hours ago gives 180,000,000, which passes.
                    if (System.currentTimeMillis() - saveFileTime > 1000 * 60 * 60 * 48) {
                        getUpdateAppMessage()
                    } else LogUtils.e("----------------拒绝更新小伙伴48小时")
                }
            }
        } else {

            if (MkvConfig.limitsMv.decodeBool("save_file")) {
                val saveFileTime = MkvConfig.limitsMv.decodeLong("save_file_time")
                if (System.currentTimeMillis() - saveFileTime > 1000 * 60 * 60 * 48) {
                    getUpdateAppMessage()
                } else LogUtils.e("----------------拒绝更新小伙伴48小时")
            } else {
                getUpdateAppMessage()
            }
        }
    }

    //安装应用的意图
    fun installApk(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(
            context, applicationContext.packageName + ".fileProvider", file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From Android N a content URI with a read grant is required; older versions accept a
        // plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        LogUtils.i("DOWNLOAD-----installApk() startActivity(intent)")
        context.startActivity(intent)
        // This activity is closed once the installer has been launched.
        finish()
    }


    /**
     * Both branches show the same dialog; the first only after any recorded snooze has expired.
     * Install clears the snooze flag; cancel records the flag and the current time, which starts a
     * new 48-hour snooze.
     */
    private fun findNewApp() {
        if (MkvConfig.limitsMv.decodeBool("save_file")) {
            val saveFileTime = MkvConfig.limitsMv.decodeLong("save_file_time")
            if (System.currentTimeMillis() - saveFileTime > 1000 * 60 * 60 * 48) {
                TipDialogManage.showDialog(
                    TipDialog(
                        this, R.style.dialog, object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                if (isBtn) {
                                    MkvConfig.limitsMv.encode("save_file", false)
                                    installApk(this@HomeActivity, file)
                                    dialog.dismiss()
                                } else {
                                    MkvConfig.limitsMv.encode("save_file", true)
                                    MkvConfig.limitsMv.encode(
                                        "save_file_time",
                                        System.currentTimeMillis()
                                    )
                                }
                                dialog.dismiss()
                            }
                        }), "发现新版本是否更新", "取消", "更新"
                )
            } else LogUtils.e("----------------拒绝更新小伙伴48小时")
        } else {
            TipDialogManage.showDialog(
                TipDialog(
                    this, R.style.dialog, object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            if (isBtn) {
                                MkvConfig.limitsMv.encode("save_file", false)
                                installApk(this@HomeActivity, file)
                                dialog.dismiss()
                            } else {
                                MkvConfig.limitsMv.encode("save_file", true)
                                MkvConfig.limitsMv.encode("save_file_time", System.currentTimeMillis())
                            }
                            dialog.dismiss()
                        }
                    }), "发现新版本是否更新", "取消", "更新"
            )
        }

    }


    /**
     * The file is removed only when the installed version is equal or newer: installed 12 with
     * file 12 deletes it, installed 12 with file 13 keeps it. Failures are printed and swallowed.
     */
    private fun deleteOldApk(context: Context, oldApkPath: String) {
        //当前应用版本
        LogUtils.e("-----------删除已经存在的APK文件----")
        val versionCode = ApkUtil.getVersionCode(context)
        try {
            val oldApkFile = File(oldApkPath)
            if (oldApkFile.exists()) {
                //旧apk文件版本
                val versionCodeByPath = ApkUtil.getVersionCodeByPath(context, oldApkPath)
                if (versionCode >= versionCodeByPath) {
                    oldApkFile.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //获取apk更新信息
    private fun getUpdateAppMessage() {
        // The success handler receives this activity; failures go to a separate handler object.
        launchAndCollect(this, { mViewModel.updateApp() }) {
            onSuccess = UpdateAppCallback(this@HomeActivity)
            onFailed = UpdateAppOnError
        }
    }


    //获取当前文件的版本号
    private fun getApkVersion(filePath: String?): Int? {
        val packageManager = packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(filePath!!, 0)
        return packageInfo?.versionCode
    }


    /**
     * 更新App
     * */
    fun updateApp(updateAddress: String, isForce: Int) {
        TipDialogManage.showDialog(
            TipDialog(
                this, if (isForce == 0) R.style.dialog else R.style.CenterDialogStyle,
                object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            MkvConfig.limitsMv.encode("save_file", false)
                            val manager: DownloadManager =
                                DownloadManager.getInstance(this@HomeActivity)
                            val updateConfiguration: UpdateConfiguration =
                                UpdateConfiguration().setJumpInstallPage(true)
                                    .setShowNotification(true).setShowBgdToast(true)
                                    .setForcedUpgrade(false)
                            // In forced mode the dialog stays open, and a second tap while a
                            // download runs only shows a toast instead of starting another.
                            if (isForce == 1) {
                                if (manager.isDownloading) {
                                    ToastUtils.showShortToast("应用下载中...")
                                } else {
                                    manager.setApkName("龙游通.apk")
                                        .setApkUrl(updateAddress) //新包路径
                                        .setSmallIcon(R.mipmap.login_icon)
                                        .setConfiguration(updateConfiguration).download()
                                }
                            } else {

                                manager.setApkName("龙游通.apk")
                                    .setApkUrl(updateAddress) //新包路径
                                    .setSmallIcon(R.mipmap.login_icon)
                                    .setConfiguration(updateConfiguration).download()
                                dialog.dismiss()
                            }
                        } else {
                            // Declining a forced update closes the activity; declining an optional
                            // one starts the 48-hour snooze.
                            if (isForce == 1) {
                                finish()
                            } else {
                                MkvConfig.limitsMv.encode("save_file", true)
                                MkvConfig.limitsMv.encode(
                                    "save_file_time",
                                    System.currentTimeMillis()
                                )
                                dialog.dismiss()
                            }
                        }
                    }
                }), "发现新版本，是否更新", "暂不更新", "确定更新"
        )
    }



    // 下载文件
    fun downLoadFile(
        url: String, fileAddress: String, fileName: String, data: AdvertisementImgBeanItem
    ) {
        // PRDownloader saves the file as fileName inside fileAddress; only on completion is the
        // advertisement JSON stored under "splashImg", and a failure shows a toast.
        PRDownloader.download(
            url, fileAddress, fileName
        ).build().setOnStartOrResumeListener {
            LogUtils.e("--------广告图开始下载")
        }.setOnProgressListener {

        }.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                val advertisementData = mGson.toJson(data)
                localData.putLocalData(LocalData("splashImg", advertisementData))
                LogUtils.e("----------广告启动图下载成功")
            }

            override fun onError(error: com.downloader.Error?) {
                LogUtils.e("----------广告图下载失败")
                ToastUtils.showShortToast("下载失败")
            }
        })
    }


    /**
     * Called from initData only when a stored token exists.
     */
    private fun getSignIn() {
        launchAndCollect(this, { mViewModel.getSignIn() }) {
            onSuccess = SignInItemCallback(this@HomeActivity)
            onDataEmpty = SignInDataEmptyCallback
            onComplete = SignInNoopCallback
            onError = SignInErrorCallback
        }
    }

    //我的页面常用数据
    private fun myPageInCommonUse() {
        launchAndCollect(this, { mViewModel.myPageInCommonUse() }) {
            onSuccess = HomeActivityMyPageInCommonUseOnSuccess(this@HomeActivity)
            onDataEmpty = HomeActivityMyPageInCommonUseOnDataEmpty
            onComplete = HomeActivityMyPageInCommonUseOnComplete
            onError = HomeActivityMyPageInCommonUseOnError
        }
    }


    //绑定device——id
    fun addDeviceId(code: String) {
        launchAndCollect(this, { mViewModel.device(code) }) {
            onSuccess {
            }
            onFailed { _, _ ->
            }
            onDataEmpty {
                MkvConfig.deviceCode = code
                AddDeviceIdAlias(this@HomeActivity, code)(it)
            }
        }
    }


    /**
     * A single callback object handles every outcome of the position upload.
     */
    fun reportingPosition(userPosition: RequestBody) {
        launchAndCollect(this, { mViewModel.reportingPosition(userPosition) }, HomeActivityReportingPositionCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("--------------------------------$requestCode----$resultCode-----_$data")
        // Coming back with this request code and both storage permissions granted reruns the
        // update check and the splash fetch.
        if (requestCode == 111111) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                fileUpdateApp()
                guidePage()
            }
        }
    }


    //地图定位***********************************************************************************************

    private fun getGPSPositionMsg() {

        // Without either location permission this returns silently, and no loop is started.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        //提供者可以是不同类型的，一般根据是否允许花钱的方式来进行选择
        //eg:通过GPS来获取位置比较准确，但是可能比较耗电，可能还需要花钱
        //而通过Network来获取位置也不太准确，但是可能省电且免费。
        LogUtils.e("GPSPosition----------------------------_准备获取位置")
        // Only enabled providers are listed; GPS is preferred, then network, and with neither a
        // toast is shown.
        val providers = mLocationManager.getProviders(true)
        //2.获取接入GPS模块的提供者
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER
        } else {
            ToastUtils.showShortToast("无法获取改设备的定位工具")
        }

        // One listener instance is reused in every pass of the loop below.
        val gpsListener = GpsLocationListener(this)
        // The loop runs in lifecycleScope, so it is cancelled when the activity is destroyed. Each
        // pass picks network on Wi-Fi and GPS otherwise, which overrides the earlier provider
        // choice.
        lifecycleScope.launch {
            while (isLocation) {
                locationProvider = if (isConnectedToWifi(this@HomeActivity)) {
                    LogUtils.e("GPSPosition-----------------------wifi已连接")
                    LocationManager.NETWORK_PROVIDER
                } else {
                    LogUtils.e("GPSPosition-----------------------wifi未连接")
                    LocationManager.GPS_PROVIDER
                }
                LogUtils.e("GPSPosition----------------------定位方式：$locationProvider")
                // 启动定位
                mLocationManager.requestLocationUpdates(
                    locationProvider, 3000, 8f, gpsListener
                )
                // 等待 3 秒钟，然后切换 provider
                delay(3000)

                // 切换到另一个 provider
                locationProvider = if (locationProvider == "gps") LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
            }
        }

    }


    /**
     * From Android M the active network's capabilities are checked for Wi-Fi transport; older
     * versions compare the active network type. Any missing network or capability object gives
     * false.
     */
    private fun isConnectedToWifi(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            return networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
