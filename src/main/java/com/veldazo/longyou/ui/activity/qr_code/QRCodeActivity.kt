/*
 * A QR scanner screen built on CaptureActivity that returns the decoded text to its caller. It
 * reads QR codes from the camera and can also decode one from a gallery image. initUI wires a
 * close button and a gallery button, and initCameraScan limits camera decoding to QR codes.
 * onActivityResult decodes a picked image off a downsampled bitmap. On success, both paths end by
 * returning the text as the "dataFromReceive" extra with RESULT_OK.
 */
package com.veldazo.longyou.ui.activity.qr_code

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.utils.BitMapUtil
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class QRCodeActivity : CaptureActivity() {

    companion object {
        /**
         * Request code shared by both gallery launches so onActivityResult can recognise the
         * picked image.
         */
        private const val RESULT_PIC_REQUEST_ACTION = 90099
    }

    override fun getLayoutId(): Int {
        // requestWindowFeature must run before the content view is set, so it sits in getLayoutId,
        // which supplies that layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_qrcode
    }

    override fun initUI() {
        super.initUI()
        findViewById<ImageView>(R.id.qr_code_finish_btn).setOnClickListener {
            finish()
        }
        val photo_btn = findViewById<TextView>(R.id.photo_btn)
        photo_btn.setOnClickListener {
            LogUtils.e("------------------打开相册")
            // With read permission already held the picker opens at once; otherwise checkStorage
            // asks for it and opens the same picker only if granted.
            if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(intent, RESULT_PIC_REQUEST_ACTION)
            } else {
                checkStorage()
            }
        }
    }

    /**
     * Explains the reason after a denial and offers the settings screen after a permanent one; any
     * remaining denial ends with a toast and no picker.
     */
    private fun checkStorage() {
        //没有权限就申请权限
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "读取相册需要该权限", "允许")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "需要在应用程序设置中手动开启",
                    "OK"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    //选择图片返回结果
                    startActivityForResult(intent, RESULT_PIC_REQUEST_ACTION)
                } else {
                    Toast.makeText(this, "权限已拒绝", Toast.LENGTH_SHORT).show()
                }
            }
    }

    override fun initCameraScan() {
        super.initCameraScan()
        //初始化解码配置
        val decodeConfig = DecodeConfig()
        // Restricts hints to QR codes and scans a centred frame sized by ratio 0.8 instead of the
        // whole preview.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
            .setFullAreaScan(false)//设置是否全区域识别
            .setAreaRectRatio(0.8f)//设置识别区域比例
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        // The analyzer takes decodeConfig, so camera frames are decoded with these hints and area
        // limits.
        cameraScan
            .setPlayBeep(true)//设置是否播放音效
            .setVibrate(true)//设置是否震动
            .setNeedAutoZoom(true)//二维码太小时可自动缩放
            .setAnalyzer(
                MultiFormatAnalyzer(decodeConfig)
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the gallery request carrying an Intent are handled; everything else
        // stops after super.
        if (requestCode == RESULT_PIC_REQUEST_ACTION && data != null) {
            val uri = data.data
            val picturePath = BitMapUtil.getPicturePathFromUri(this, uri)
            // Runs in lifecycleScope, so the decode job is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                val decodeAbleBitmap = getDecodeAbleBitmap(picturePath)
                val result = BitMapUtil.syncDecodeQRCode(decodeAbleBitmap)
                // A null result keeps the scanner open with a failure toast so the user can try
                // again.
                if (result == null) {
                    LogUtils.e("------------识别失败")
                    ToastUtils.showShortToast("识别失败")
                } else {
                    LogUtils.e("------------识别结果:" + BitMapUtil.syncDecodeQRCode(decodeAbleBitmap))
                    // The caller reads the decoded text from the "dataFromReceive" extra.
                    val data = Intent()
                    data.putExtra("dataFromReceive", result)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * A bounds-only pass reads the size without loading pixels. The sample size is outHeight/400,
     * e.g. 3000/400 = 7, which BitmapFactory rounds down to 4, giving 750 px. Images under 400 px
     * get 0, which is clamped to 1.
     */
    private fun getDecodeAbleBitmap(picturePath:String): Bitmap? {
        try {
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(picturePath, opts)
            //按高度 400 像素计算采样率
            val h = opts.outHeight / 400
            opts.inSampleSize = if (h > 0) h else 1
            opts.inJustDecodeBounds = false
            return BitmapFactory.decodeFile(picturePath, opts)
        } catch (e: Exception) {
            // Any failure while reading the file ends in the null return below.
            e.printStackTrace()
        }
        return null
    }
}
