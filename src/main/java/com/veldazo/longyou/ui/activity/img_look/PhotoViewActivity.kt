/*
 * Shows a list of image URLs as swipeable pages and lets the user save the page on screen to the
 * gallery. The URLs and the tapped image come in through the Intent. initView reads them, and
 * initData uses them to set the starting page and the "n / total" indicator. onPageSelected then
 * keeps curPosition and the indicator in step with the visible page. The save button first checks
 * storage permission and requests it through PermissionX if needed, then saves on a background
 * thread while a loading view is shown.
 */
package com.veldazo.longyou.ui.activity.img_look

import android.app.Dialog
import android.os.Build
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityPhotoViewBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionPageManagement
import com.veldazo.longyou.utils.PermissionUtils
import unnamed.ToastUtils
import java.util.LinkedHashMap

class PhotoViewActivity : BaseActivity(R.layout.activity_photo_view),
    ViewPager.OnPageChangeListener {

    private lateinit var binding: ActivityPhotoViewBinding
    private lateinit var dataList: ArrayList<String>
    /**
     * URI of the image that was tapped, matched against dataList to choose the first page; null or
     * empty means start at page 0.
     */
    private var mPositionUri: String? = ""
    private lateinit var mAdapter: PhotoAdapter
    /**
     * Index of the visible page; stays -1 until initData sets it, then onPageSelected updates it,
     * and downloadImg reads it to pick the URL to save.
     */
    private var curPosition = -1
    private val mDownloadingFlagMap: MutableMap<Int, Boolean> = LinkedHashMap()

    override fun initLayout(): View {
        binding = ActivityPhotoViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mPositionUri = intent.getStringExtra("positionUri")
        // The "listData" extra is required; the !! throws if the Intent lacks it.
        dataList = intent.getStringArrayListExtra("listData")!!
        for (i in dataList.indices) {
            mDownloadingFlagMap[i] = false
        }
    }

    override fun initData() {
        mAdapter = PhotoAdapter(this, dataList)
        binding.vpPics.adapter = mAdapter
        // Example: with dataList [a, b, c] and positionUri "b" this gives 1, while "z" or an empty
        // URI gives -1 and falls back to page 0.
        curPosition=if (returnClickedPosition() == -1) 0 else returnClickedPosition()
        binding.vpPics.currentItem =curPosition
        binding.vpPics.addOnPageChangeListener(this)
        setIndicator(curPosition)
    }

    override fun initListener() {
        binding.finishVp.setOnClickListener { finish() }
        binding.saveImg.setOnClickListener {
            isPermissions()
        }
    }

    /**
     * Linear scan where the first equal entry wins, so duplicate URLs resolve to the lowest index;
     * returns -1 for an empty list, a null or empty URI, or no match.
     */
    private fun returnClickedPosition(): Int {
        if (dataList.isNotEmpty()) {
            if (!mPositionUri.isNullOrEmpty()) {
                for (i in dataList.indices) {
                    if (mPositionUri == dataList[i]) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private fun setIndicator(position: Int) {
        // Shown 1-based, so index 0 of three images reads "1 / 3".
        binding.tvIndicator.text = (position + 1).toString() + " / " + dataList.size.toString()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Keeps curPosition current so the save button acts on the image the user is looking at.
     */
    override fun onPageSelected(position: Int) {
        curPosition = position
        setIndicator(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun isPermissions() {
        // The check always uses the two external-storage permissions, while the request below
        // picks its list by API level.
        val granted = PermissionUtils.isGranted(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        LogUtils.e("是否拥读写有权限" + granted)
        if (granted) {
            //说明已经获取到读写权限
            downloadImg()
        } else {
            //否则就去申请权限
            val mPerms: MutableList<String> = ArrayList()
            // From Android 13 (TIRAMISU) media access is requested as separate image, audio and
            // video permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPerms.add("android.permission.READ_MEDIA_IMAGES")
                mPerms.add("android.permission.READ_MEDIA_AUDIO")
                mPerms.add("android.permission.READ_MEDIA_VIDEO")
            } else {
                mPerms.add("android.permission.WRITE_EXTERNAL_STORAGE")
                mPerms.add("android.permission.READ_EXTERNAL_STORAGE")
            }
            // explainReasonBeforeRequest makes PermissionX call onExplainRequestReason before the
            // system prompt, so the user sees the reason dialog first. The request callback then
            // either saves the image or shows a TipDialog.
            PermissionX.init(this)
                .permissions(mPerms)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope: ExplainScope?, deniedList: List<String> ->
                    LogUtils.e("----------")
                    scope!!.showRequestReasonDialog(
                        deniedList!!,
                        "权限告知:需要您同意以下权限,用于访问媒体库下载及缓存相关文件",
                        "继续申请",
                        "取消"
                    )
                }
                .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                    if (allGranted) {
                        LogUtils.e("------所有申请的权限都已通过-----")
                        downloadImg()
                    } else {
                        TipDialogManage.showDialog(
                            TipDialog(this,
                                R.style.dialog,
                                object : TipDialog.OnBtnListener {
                                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                        // isBtn true means the settings button was pressed and
                                        // opens this app's permission page; the dialog is
                                        // dismissed in both cases.
                                        if (isBtn) {
                                            PermissionPageManagement.goToSetting(
                                                this@PhotoViewActivity
                                            )
                                        }
                                        dialog.dismiss()
                                    }
                                }),
                            "未授权文件与媒体访问权限", "取消", "去设置"
                        )
                    }
                }
        }
    }

    private fun downloadImg() {
        setShowLoading()
        // Network and disk work runs on a new thread, and the current time in milliseconds is
        // passed as the file name.
        Thread {
            LogUtils.e("--------网路图片地址:" + dataList[curPosition])
            val saved = PhotoUtils.saveFile2Gallery(
                this@PhotoViewActivity,
                dataList[curPosition],
                System.currentTimeMillis().toString()
            )
            dismissShowLoading()
            // When the save fails, the loading view is still dismissed, but no message is shown.
            if (saved) {
                // The toast is shown on the main thread, which already has a running Looper.
                runOnUiThread {
                    ToastUtils.showShortToast("图片已保存至相册")
                }
            }
        }.start()
    }
}
