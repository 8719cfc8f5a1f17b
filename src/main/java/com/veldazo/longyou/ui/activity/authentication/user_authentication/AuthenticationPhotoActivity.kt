/*
 * Runs the face-capture step of identity verification. It sizes a round camera preview once layout
 * is known, gets camera permission and starts a CameraHelper on camera id "1". Pressing submit
 * asks the helper for a photo. The image bytes it then delivers to onPreview are checked for a
 * face with FaceDetector, saved as a PNG, wrapped as a multipart part and sent with the name and
 * ID number from the launching intent. An empty-data response counts as success: it closes
 * AuthenticationActivity and opens the success screen.
 */
package com.veldazo.longyou.ui.activity.authentication.user_authentication

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.hardware.camera2.CameraDevice
import android.media.FaceDetector
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.activity.viewModels
import com.google.gson.Gson
import com.veldazo.longyou.R
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.AuthenticationPhotoBinding
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.activity.authentication.user_authentication.bean.DetectFaceBean
import com.veldazo.longyou.ui.activity.authentication.user_authentication.helper.CameraHelper
import com.veldazo.longyou.ui.activity.authentication.user_authentication.helper.CameraListener
import com.veldazo.longyou.ui.activity.authentication.user_authentication.util.AipFaceObject
import com.veldazo.longyou.ui.activity.authentication.user_authentication.util.PermissionUtils
import com.veldazo.longyou.ui.activity.authentication.user_authentication.widget.CircleTextureBorderView
import com.veldazo.longyou.ui.activity.authentication.user_authentication.widget.RoundTextureView
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import unnamed.ToastUtils

/**
 * Receives CameraHelper callbacks through CameraListener. Every view change made from a callback
 * is posted with runOnUiThread.
 */
class AuthenticationPhotoActivity : BaseActivity(R.layout.authentication_photo), CameraListener {
    companion object {
        /**
         * 请选择你的相机
         * 后置摄像头 = 0
         * 前置摄像头 = 1
         */
        private const val CAMERA_ID = "1"
    }

    private lateinit var mTextureView: RoundTextureView
    private lateinit var mBtnSubmit: Button
    private lateinit var mBorderView: CircleTextureBorderView
    /**
     * Set to true on submit and false in setResumePreview. While it is true, onResume and onPause
     * leave the camera alone, so a capture in progress is not restarted or stopped by a lifecycle
     * change.
     */
    private var mIsTakingPhoto: Boolean = false
    /**
     * Stays null until initCamera runs after layout and permission. Every use goes through ?., so
     * lifecycle callbacks that arrive earlier do nothing.
     */
    private var mCameraHelper: CameraHelper? = null

    private val mViewModel: AuthenticationVm by viewModels()

    private lateinit var binding: AuthenticationPhotoBinding
    private var name: String = ""
    private var idCard: String = ""
    private var fileData: MultipartBody.Part? = null

    override fun initLayout(): View {
        binding = AuthenticationPhotoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        initNav(
            isShowTitle = true,
            title = "人脸识别"
        )
        initViews()
    }

    override fun initData() {
        // getStringExtra returns null for a missing extra, and toString() on null gives the text
        // "null", which is then sent to the server as is.
        name = intent.getStringExtra("name").toString()
        idCard = intent.getStringExtra("idCard").toString()
    }

    override fun initListener() {
        LogUtils.e("-------$name")
        LogUtils.e("-------$idCard")
    }

    private fun initViews() {
        mTextureView = findViewById(R.id.round_texture_view)
        mBorderView = findViewById(R.id.border_view)
        mBtnSubmit = findViewById(R.id.btn_submit)
        // scan效果打开
        mBorderView.setScanEnabled(true)
        // The button disables itself so repeated taps cannot start several captures. Only a tap on
        // the preview enables it again.
        mBtnSubmit.setOnClickListener {
            mIsTakingPhoto = true
            mBorderView.setTipsText("提交数据中...", true)
            mCameraHelper?.takePhoto()
            mBtnSubmit.isEnabled = false
        }
        // This is the retry path: after a failed detection or a failed request, tapping the
        // preview enables submit again and restarts the camera.
        mTextureView.setOnClickListener {
            mBtnSubmit.isEnabled = true
            setResumePreview()
        }

        mTextureView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so it runs only once. Otherwise every later
                // layout pass would resize the view and build another camera.
                mTextureView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = mTextureView.layoutParams
                // The side of the square is the smaller of the width and three quarters of the
                // height. For a 1080x1200 view that is min(1080, 900) = 900, so the preview
                // becomes 900x900.
                val width = Math.min(mTextureView.width, mTextureView.height * 3 / 4)
                params.width = width
                params.height = width
                mTextureView.layoutParams = params
                mTextureView.turnRound()
                mBorderView.setCircleTextureWidth(width)
                // The camera is set up only after sizing, because initCamera reads the preview
                // size from these layoutParams.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, applicationContext)) {
                    initCamera()
                } else {
                    // The result of this request arrives in onRequestPermissionsResult, which
                    // hands it back to PermissionUtils so that granted or denied here gets called.
                    PermissionUtils.getInstance()
                            .with(this@AuthenticationPhotoActivity)
                            .permissions(Manifest.permission.CAMERA)
                            .requestCode(3)
                            .request(object : PermissionUtils.PermissionCallback {
                                override fun granted() {
                                    initCamera()
                                }

                                override fun denied() {
                                    PermissionUtils.getInstance().showDialog()
                                }

                            })
                }
            }
        })
    }

    /**
     * Stopping and then starting the helper gives a fresh preview. Clearing the flag lets onResume
     * and onPause manage the camera again.
     */
    fun setResumePreview() {
        mIsTakingPhoto = false
        switchText("请点击按钮拍照")
        mCameraHelper?.stop()
        mCameraHelper?.start()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("--------main currentThread = " + Thread.currentThread().name)
        if (!mIsTakingPhoto) {
            mCameraHelper?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!mIsTakingPhoto) {
            mCameraHelper?.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera, clears the shared PermissionUtils instance and stops the scan
        // animation of the border view.
        mCameraHelper?.release()
        PermissionUtils.getInstance().destroy()
        mBorderView.stop()
    }

    /**
     * 初始化相机，已有相机权限或动态申请权限成功后调用
     */
    internal fun initCamera() {
        // The preview size comes from the square layoutParams set in the global layout pass, so
        // this must run after that pass. The rotation falls back to 0 when windowManager is null.
        val builder = CameraHelper.Companion.Builder()
                .cameraListener(this@AuthenticationPhotoActivity)
                .specificCameraId(CAMERA_ID)
                .mContext(applicationContext)
                .previewOn(mTextureView)
                .previewViewSize(Point(mTextureView.layoutParams.width, mTextureView.layoutParams.height))
                .rotation(windowManager?.getDefaultDisplay()?.getRotation() ?: 0)
        mCameraHelper = builder.build()
        mCameraHelper?.start()
        switchText("请点击按钮拍照")
    }

    override fun onCameraOpened(cameraDevice: CameraDevice, cameraId: String, previewSize: Size, displayOrientation: Int, isMirror: Boolean) {
        LogUtils.e("onCameraOpened:  previewSize = " + previewSize.width + "  x  " + previewSize.height)
        runOnUiThread(Runnable {
            val layoutParams = mTextureView.layoutParams
            // Makes the height match the preview's aspect ratio. For width 900 and a 1280x720
            // preview, orientation 90 gives 900*1280/720 = 1600 and orientation 0 gives
            // 900*720/1280 = 506 after integer division.
            if (displayOrientation % 180 == 0) {
                layoutParams.height = layoutParams.width * previewSize.height / previewSize.width
            } else {
                layoutParams.height = layoutParams.width * previewSize.width / previewSize.height
            }
            mTextureView.layoutParams = layoutParams
        })
    }

    override fun onPreview(byteArray: ByteArray) {
        LogUtils.e("-------------onPreview: ")
        // FaceDetector works on RGB_565 bitmaps, so the bytes are decoded in that format.
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
        LogUtils.e("------------$bmp")
        runOnUiThread(Runnable { switchText("检测人脸中..", true) })
        // Looks for at most one face in a bitmap of the decoded size.
        val detector = FaceDetector(bmp.getWidth(), bmp.getHeight(), 1)
        val face = arrayOfNulls<FaceDetector.Face>(1)

        LogUtils.e("-----------------" + detector.findFaces(bmp, face))
        if (detector.findFaces(bmp, face) > 0) {
            runOnUiThread(Runnable {
                switchText("成功检测到人脸", true)
                val fileDir = "人脸识别"
                // Each capture is saved under the same file name. The form part below sends it as
                // field "file" with that name minus the ".png" extension.
                val file: File? = FileUtils.saveFile(this, bmp, fileDir + ".png")
                // If saving fails, nothing is sent. Submit stays disabled until the preview is
                // tapped.
                if (FileUtils.isFileExists(file)) {
                    val parse = "multipart/form-data".toMediaTypeOrNull()
                    val body: RequestBody = RequestBody.create(parse, file!!)
                    val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", fileDir, body)
                    fileData = part
                    authentication(part, name, idCard)
                }
            })
        } else {
            // No face found: the tip asks the user to tap, and the preview click listener then
            // restarts the camera.
            runOnUiThread(Runnable { switchText("未检测到人脸,点击重新拍摄", true) })
        }
    }

    /**
     * Empty text is ignored. The update is always posted to the UI thread, and stopAnim is passed
     * through to the border view's tip.
     */
    private fun switchText(shadowContent: String, stopAnim: Boolean = false) {
        runOnUiThread(Runnable {
            if (shadowContent.isNotEmpty()) {
                mBorderView.setTipsText(shadowContent, stopAnim)
            }
        })
    }

    /**
     * 人脸检测
     * @param postImage BASE64编码的图片
     * @return 是否检测到人脸
     */
    @Throws(JSONException::class)
    private fun detectFace(postImage: String): Boolean {
        val options = HashMap<String, Any>()
        options.put("face_field", "age,gender,race,expression,beauty")
        options.put("face_type", "LIVE")
        val jsonObject: JSONObject = AipFaceObject.getClient().detect(postImage, "BASE64", options)
        val errorCode = jsonObject.getInt("error_code")
        var txt: String = "检测失败"
        var bool = false
        if (errorCode == 0) {
            val result = jsonObject.getJSONObject("result")
            val gson = Gson()
            val detectFaceBean: DetectFaceBean = gson.fromJson(result.toString(), DetectFaceBean::class.java)
            bool = true
            LogUtils.e("----------detect beauty=" + detectFaceBean.face_list?.get(0)?.beauty
                    + " and expression=" + detectFaceBean.face_list?.get(0)?.expression?.type
                    + " and age = " + detectFaceBean.face_list?.get(0)?.age)
            txt = "成功检测到人脸"
        }
        runOnUiThread(Runnable {
            switchText(txt, true)
        })
        return bool
    }

    /**
     * Forwards the result so that the callback registered in initViews fires.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.getInstance()
                .with(this)
                .onRequestPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onCameraClosed() {

    }

    override fun onCameraError(e: Exception) {

    }

    private fun authentication(file: MultipartBody.Part, name: String, idCard: String) {
        // Runs the view model's upload inside the shared loading-and-collect helper, which routes
        // the outcome to the handlers set below.
        launchWithLoadingAndCollect(this, {
            mViewModel.authentication(file, name, idCard)
        }) {
            setOnSuccess {
            }
            // On failure only the server message is shown. The user retries by tapping the
            // preview.
            this.setOnFailed { code, errorMsg ->
                ToastUtils.showShortToast(errorMsg)
            }
            // An empty data response is the success path here. If closing AuthenticationActivity
            // by class name throws, the error is only logged and the navigation still goes ahead.
            this.setOnDataEmpty {
                try {
                    val name = AuthenticationActivity::class.java.name
                    ActivityCollector.finishOneActivity(name)
                } catch (e: Exception) {
                    LogUtils.e("---------" + e.message)
                }
                val intent = Intent()
                intent.setClass(this@AuthenticationPhotoActivity, AuthenticationSuccessActivity::class.java)
                startActivity(intent)
                // This screen finishes after the success screen is started, so back navigation
                // does not return to the camera.
                finish()
                ToastUtils.showLongToast("认证成功")
            }
        }
    }
}
