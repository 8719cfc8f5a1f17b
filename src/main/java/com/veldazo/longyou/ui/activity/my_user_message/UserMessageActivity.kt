package com.veldazo.longyou.ui.activity.my_user_message

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityUserMessageBinding
import com.veldazo.longyou.databinding.BirthdayDialogViewBinding
import com.veldazo.longyou.databinding.UpdateImgTipDialogViewBinding
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.fragment.my.MyFmVm
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideEngine
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 个人信息: avatar, nickname, gender, birthday and address, saved with updateUserMessage.
 */
class UserMessageActivity : BaseActivity(R.layout.activity_user_message) {
    lateinit var binding: ActivityUserMessageBinding
    private val mViewModel: MyFmVm by ViewModelLazy(
        MyFmVm::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelCreationExtrasProducer(null, this)
    )

    /**
     * The profile sent to updateUserMessage: avatar, nickname, gender, birth, address.
     */
    val params: HashMap<String, Any> = HashMap()
    var userHeadImg = ""
    var userNickName = ""
    var userGender = ""
    var userBirthday = ""
    var userAddress = ""

    val selectList: MutableList<LocalMedia> = mutableListOf()
    /**
     * The compressed avatar waiting to be uploaded on save.
     */
    private val files: MutableList<File> = mutableListOf()
    private var loadingView: LoadingView? = null

    lateinit var selectTipDialog: Dialog

    override fun initLayout(): View {
        binding = ActivityUserMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "个人信息", 1, "保存")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
    }

    override fun initData() {
        getUserMessage()
    }

    override fun initListener() {
        binding.headImgBtn.setOnClickListener { showPosterDialog() }
        binding.nickNameBtn.setOnClickListener {
            showInputDialog("昵称", userNickName) {
                userNickName = it
                binding.userNickName.text = it
            }
        }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            userGender = if (checkedId == binding.radioBtn1.id) "男" else "女"
        }
        binding.birthdayBtn.setOnClickListener { showBirthdayDialog() }
        binding.userAddressBtn.setOnClickListener {
            showInputDialog("地址", userAddress) {
                userAddress = it
                binding.userAddress.text = it
            }
        }
        //保存
        binding.topView.topRightTv.setOnClickListener {
            if (files.isNotEmpty()) {
                // The new avatar is uploaded first; UpdateImageSuccessHandler then saves the profile.
                val parts = files.map {
                    MultipartBody.Part.createFormData(
                        "files", it.name, it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                }
                showDialog()
                updateImg(parts)
            } else {
                params["avatar"] = userHeadImg
                params["nickname"] = userNickName
                params["gender"] = userGender
                if (userBirthday != "null") {
                    params["birth"] = userBirthday
                }
                params["address"] = userAddress
                updateUserMessage(MapParameterToJson.mapToJson(params))
            }
        }
    }

    //获取用户信息
    private fun getUserMessage() {
        launchWithLoadingAndCollect(this, { mViewModel.getUserMessage() }) {
            setOnSuccess(UserDetailsFiller(this@UserMessageActivity))
            setOnFailed(UserDetailsFailToast)
            setOnDataEmpty(UserDetailsEmptyHandler)
        }
    }

    //更新用户信息
    fun updateUserMessage(body: RequestBody) {
        launchWithLoadingAndCollect(this, { mViewModel.updateUserMessage(body) }) {
            setOnSuccess(UpdateUserMessageSuccess(this@UserMessageActivity))
            setOnFailed(UpdateUserMessageFailure)
            setOnDataEmpty(UpdateUserMessageNoOp)
        }
    }

    //上传头像
    private fun updateImg(parts: List<MultipartBody.Part>) {
        launchAndCollect(this, { mViewModel.uploadFiles(parts) }) {
            setOnSuccess(UpdateImageSuccessHandler(this@UserMessageActivity))
            setOnFailed(UpdateImgFailToast)
            setOnDataEmpty(UpdateImgEmptyHandler)
            setOnComplete(UpdateImgHideLoading(this@UserMessageActivity))
        }
    }

    /**
     * 信息上报
     * imgVideo:照片视频
     */
    fun postInfoCollect(key: String = "imgVideo") {
        launchAndCollect(this, { mViewModel.postInfoCollect(key) }, PostInfoCollectConfig)
    }

    // 从相册中选择头像
    fun selectPhoneImg(selectData: MutableList<LocalMedia>) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setSelectedData(selectData)
            .isDisplayCamera(false)
            .forResult(SelectPhotoCallback(selectList, this))
    }

    // 拍照
    fun selectCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(SelectPhotoCallback(selectList, this))
    }

    // 压缩图片: the compressed file replaces any earlier pick
    fun luBanImg(realPath: String) {
        files.clear()
        Luban.with(this)
            .load(realPath)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(index: Int, compressFile: File?) {
                    compressFile?.let { files.add(it) }
                }

                override fun onError(index: Int, e: Throwable?) {
                    LogUtils.e("-------头像压缩失败")
                }
            }).launch()
    }

    private fun showDialog() {
        if (loadingView == null) {
            loadingView = LoadingView(this, R.style.dialog, "文件上传中...")
        }
        loadingView?.show()
    }

    fun hideLoading() {
        loadingView?.takeIf { it.isShowing }?.dismiss()
    }

    // 拍照还是从相册选择
    private fun showPosterDialog() {
        selectTipDialog = Dialog(this, R.style.BottomDialogStyle)
        val view = UpdateImgTipDialogViewBinding.inflate(layoutInflater)
        view.selectVideo.setOnClickListener {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                selectTipDialog.dismiss()
                selectCamera()
            } else {
                TipDialogManage.showDialog(
                    TipDialog(this, R.style.dialog, PosterCameraTipListener(this)),
                    "权限告知:「个人信息」需要申请摄像头拍摄权限，用于拍照设置头像", "取消", "继续申请"
                )
            }
        }
        view.selectImg.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (FileUtils.hasAllFileAccessPermissions(this)) {
                    selectTipDialog.dismiss()
                    selectPhoneImg(selectList)
                } else {
                    TipDialogManage.showDialog(
                        TipDialog(this, R.style.dialog, PosterPhotoTipListener(this)),
                        "权限告知:「个人信息」需要访问您设备上的照片和媒体，用于设置头像", "取消", "继续申请"
                    )
                }
            } else if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                selectTipDialog.dismiss()
                selectPhoneImg(selectList)
            } else {
                TipDialogManage.showDialog(
                    TipDialog(this, R.style.dialog, PosterPhotoTipListener(this)),
                    "权限告知:「个人信息」需要访问您设备上的照片和媒体，用于设置头像", "取消", "继续申请"
                )
            }
        }
        view.closeDialog.setOnClickListener { selectTipDialog.dismiss() }
        showAtBottom(selectTipDialog, view.root)
    }

    // 选择生日
    private fun showBirthdayDialog() {
        val dialog = Dialog(this, R.style.BottomDialogStyle)
        val view = BirthdayDialogViewBinding.inflate(layoutInflater)
        view.close.setOnClickListener { dialog.dismiss() }
        view.ok.setOnClickListener {
            val day = view.selectBirthDay
            userBirthday = String.format("%d-%02d-%02d", day.selectedYear, day.selectedMonth, day.selectedDay)
            binding.userBirthday.text = userBirthday
            dialog.dismiss()
        }
        showAtBottom(dialog, view.root)
    }

    // 昵称与地址的输入框; blank input keeps the old value
    private fun showInputDialog(title: String, value: String, onInput: (String) -> Unit) {
        val input = EditText(this)
        input.setText(if (value == "null") "" else value)
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) onInput(text)
            }
            .show()
    }

    private fun showAtBottom(dialog: Dialog, view: View) {
        dialog.setContentView(view)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
