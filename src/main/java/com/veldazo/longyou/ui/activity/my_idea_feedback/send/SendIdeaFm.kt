/*
 * Lets a user send a suggestion, a problem report or a help request, switching between them with a
 * radio group. Suggestions and reports take a description plus up to picMax images from the
 * gallery or camera. Each picked image is compressed in the background into compressedFiles, and
 * submit is refused until every selected image has an entry there. With images, submit builds
 * multipart parts and uploads them through the view model, and callback objects handle the result;
 * without images it posts the type and description as JSON. The help path checks six text fields
 * and posts them together with the option chosen in a bottom dialog.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.databinding.SendIdeaFmBinding
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.friend.FriendIsVideoBean
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackVm
import com.veldazo.longyou.ui.activity.my_idea_feedback.SelectPlotAdapter
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideEngine
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.PermissionUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import unnamed.ToastUtils

/**
 * 建与与反馈Fm
 */
class SendIdeaFm : BaseFragment(R.layout.send_idea_fm) {
    private val mViewModel: IdeaFeedBackVm by viewModels()
    internal lateinit var binding: SendIdeaFmBinding
    private lateinit var adapter: SelectPlotAdapter
    /**
     * Display entries for the image grid, one per element of selectList at the same index. It is
     * rebuilt from scratch after each picker result and handed to the adapter, so deletes and
     * previews can use one position for both lists.
     */
    private var allSelectList: MutableList<FriendIsVideoBean> = mutableListOf()
    /**
     * Picked media in picker order. Gallery results replace its contents, camera results append to
     * it, and submit uses each element's realPath to find its compressed file.
     */
    internal var selectList: MutableList<LocalMedia> = mutableListOf()
    /**
     * The cap of nine images, given both to the adapter and to the gallery as its maximum
     * selection.
     */
    internal val picMax = 9
    /**
     * Cleared on each picker result and refilled at submit from compressedFiles, in selectList
     * order, just before the multipart parts are built.
     */
    private var files: MutableList<File> = mutableListOf()
    /** Compressed file (or the original when compression fails) for each image, keyed by realPath. */
    private val compressedFiles = mutableMapOf<String, File>()
    private var imgList: MutableList<String> = mutableListOf()
    internal var paths = ArrayList<String>()
    /**
     * Reassigned for every file in the submit loop; each value is also added to partFileList,
     * which is the list that gets uploaded.
     */
    private lateinit var partItem: MultipartBody.Part

    /**类型*/
    internal var type = "suggestion"
    /**
     * Request map for suggestions and reports, reused across submits. Type and content are
     * overwritten each time before it is turned into JSON.
     */
    internal var params: HashMap<String, Any> = HashMap()
    /**
     * Request map for the help path; every submit writes all seven keys again, so no value from an
     * earlier attempt survives.
     */
    private var heplsarams: HashMap<String, Any> = HashMap()

    /**
     * Created on the first image upload and reused afterwards. The image upload has to show it
     * itself because updateImg uses launchAndCollect rather than the loading variant.
     */
    private var loadingView: LoadingView? = null

    internal var mGson = Gson()
    /**
     * Parts for the current upload; cleared before each rebuild so a second submit does not resend
     * the first batch.
     */
    private val partFileList = mutableListOf<MultipartBody.Part>()

    /**
     * Image-source chooser, rebuilt on each showPosterDialog call; the permission notices dismiss
     * it before they request a permission.
     */
    internal lateinit var selectTipDialog: Dialog
    private lateinit var selectTipDialogView: View

    /**
     * Rebuilt on each showHelpsDialog call.
     */
    private lateinit var helpsTipDialog: Dialog
    private lateinit var helpsTipDialogView: View

    /**寻求帮助类型 1更换账号 2：查询密码*/
    private var selectType = "1"

    /**
     * Assigns binding before initData and initListener, because both read views from it; calling
     * them earlier would hit an uninitialized lateinit.
     */
    override fun initLayout(): View {
        binding = SendIdeaFmBinding.inflate(layoutInflater)
        initData()
        initListener()
        return binding.root
    }

    /**
     * Sets the help-option label to match selectType's default of "1", so the label shown and the
     * value sent agree before the help dialog is ever opened.
     */
    private fun initData() {
        initAdapter()
        // 预设选择更换账号
        binding.selectBtn.setRightIconStr("更换账号")
    }

    /**
     *初始化List
     */
    private fun initAdapter() {
        /**点击事件回调*/
        val mSelectListener: SelectPlotAdapter.CallbackListener =
            object : SelectPlotAdapter.CallbackListener {
                /**添加点击事件*/
                override fun add() {
                    //照相或从本地选择
                    showPosterDialog()
                }

                // allSelectList and selectList are index-aligned, so a delete drops the same
                // position from both and forgets that image's compressed file. The adapter is
                // refreshed between the removals.
                override fun delete(position: Int) {
                    allSelectList.removeAt(position)
                    val removed = selectList.removeAt(position)
                    adapter.setImageList(allSelectList)
                    compressedFiles.remove(removed.realPath)
                }

                /**点击了item图片*/
                override fun item(position: Int) {
                    // Starts the preview at the tapped position, which only lines up because
                    // selectList and the grid share indices.
                    PictureSelector.create(requireActivity())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(PreviewEventListener())
                        .startActivityPreview(position,true,selectList as ArrayList<LocalMedia>)
                }
            }
        // The adapter is given picMax and the callback object, and it displays allSelectList
        // rather than selectList.
        adapter = SelectPlotAdapter(requireActivity(), picMax, mSelectListener)
        //grid布局
        val layoutManager = GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
        binding.selectImgRv.layoutManager = layoutManager
        adapter.setImageList(allSelectList)
        binding.selectImgRv.adapter = adapter
    }

    fun initListener() {
        // 类型选择
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                // Suggestion and report share the image section and differ only in the type string
                // that is later sent as params["type"].
                binding.radioBtn1.id -> {
                    binding.helpsView.visibility = View.GONE
                    binding.selectImgView.visibility = View.VISIBLE
                    type = "suggestion"
                }

                binding.radioBtn2.id -> {
                    binding.helpsView.visibility = View.GONE
                    binding.selectImgView.visibility = View.VISIBLE
                    type = "feedback"
                }

                // The help path hides the image section. Images already picked stay in selectList
                // but play no part in the help request.
                binding.radioBtn3.id -> {
                    binding.selectImgView.visibility = View.GONE
                    binding.helpsView.visibility = View.VISIBLE
                    type = "helps"
                }
            }
        }
        // 提交
        binding.ideaSubmitBtn.setOnClickListener {
            //判断是帮助还是其他
            if (type == "helps") {
                //判断是否输入昵称
                if (binding.userNickNameEd.text.toString().trim().isEmpty()) {
                    // Fields are checked in screen order and only the first empty one is reported.
                    // For example, with nickname and phone both blank, only 请输入昵称 appears.
                    // Whitespace-only input counts as empty because of trim().
                    ToastUtils.showShortToast("请输入昵称")
                } else if (binding.nameEd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入姓名")
                } else if (binding.idCodeEd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入身份证")
                } else if (binding.phoneEd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入联系方式")
                } else if (binding.titleEd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入标题")
                } else if (binding.contentEd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入内容")
                } else {
                    // Every field is sent trimmed, matching what was checked above.
                    heplsarams["title"] = binding.titleEd.text.toString().trim()
                    heplsarams["content"] = binding.contentEd.text.toString().trim()
                    heplsarams["user_name"] = binding.nameEd.text.toString().trim()
                    heplsarams["nickname"] = binding.userNickNameEd.text.toString().trim()
                    heplsarams["identity_card"] = binding.idCodeEd.text.toString().trim()
                    heplsarams["telephone"] = binding.phoneEd.text.toString().trim()
                    // selectType comes from the help-options dialog and is either "1" or "2".
                    heplsarams["type"] = selectType
                    // 寻求帮助
                    appAskForHelp(MapParameterToJson.mapToJson(heplsarams))
                }
            } else {
                // The description is required for both suggestion and report, with or without
                // images.
                if (binding.ideaEd.text.toString().trim().isEmpty()) {
                    ToastUtils.showShortToast("请输入描述内容")
                } else if (selectList.any { !compressedFiles.containsKey(it.realPath) }) {
                    // Compression runs asynchronously after each pick, so a submit right after
                    // picking can find an image with no entry yet. An empty selectList passes this
                    // check and falls through to the plain JSON post.
                    ToastUtils.showShortToast("图片处理中，请稍后再试")
                } else if (selectList.isNotEmpty()) {
                    // Looks up each selected image in selection order; getValue cannot throw here
                    // because the check above made sure every realPath has an entry. Entries left
                    // behind by images dropped in a gallery reselection are never read.
                    files = selectList.map { compressedFiles.getValue(it.realPath) }.toMutableList()
                    //说明有图片
                    partFileList.clear()
                    for (i in 0 until files.size) {
                        LogUtils.e("-------[图片文件名称：]"+files[i].name)
                        // Each file becomes a part named "files" carrying its own file name, so
                        // the whole batch goes out in one request.
                        val requestBody =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), files[i])
                        partItem = MultipartBody.Part.createFormData(
                            "files",
                            files[i].name,
                            requestBody
                        )
                        partFileList.add(partItem)
                    }
                    // The loading dialog is opened before the upload starts, and updateImg
                    // registers HideLoadingCallback as the completion handler.
                    showDialog()
                    // Only the image parts are sent here; this branch writes nothing into params.
                    updateImg(partFileList)
                } else {
                    // 走建议与反馈
                    params["type"] = type
                    // No images: type and description are posted straight away as a JSON body.
                    params["content"] = binding.ideaEd.text.toString().trim()
                    getIdeaFeedData(MapParameterToJson.mapToJson(params))
                }
            }
        }
        //选择帮助选项
        binding.selectBtn.setOnClickListener {
            showHelpsDialog()
        }
        binding.contentEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                LogUtils.e("----------------------" + p0.toString().length)
                // Shows the current length against 300; for example, 12 characters gives "12/300".
                // The counter only reports the length and does not block input.
                binding.contentNumTip.text = p0.toString().length.toString() + "/300"

            }
        })
    }

    /**
     * 选择图片
     * @param size 最大选择数量
     */
    internal fun selectPhoneImg(size: Int, selectData: MutableList<LocalMedia>) {
        // Opens the gallery with selectData already checked, so the result is the whole new
        // selection rather than an addition. It allows images only, no camera tile, between one
        // and size picks, and shows three per row.
        PictureSelector.create(this@SendIdeaFm)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(size)
            .setSelectedData(selectData)
            .isPreviewImage(true)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .isWithSelectVideoImage(false)
            .isSelectZoomAnim(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(origin: ArrayList<LocalMedia?>?) {
                    // Both lists are emptied first because origin holds the full selection. The
                    // chooser passes selectList as selectData, so this replaces selectList's
                    // contents.
                    files.clear()
                    selectData.clear()
                    if (origin != null) {
                        selectData.addAll(origin as MutableList<LocalMedia>)
                    }
                    allSelectList.clear()
                    for (i in selectData.indices) {
                        // On Android 10 and above the grid shows availablePath, and earlier
                        // versions show path. Compression always uses realPath, which is also the
                        // key into compressedFiles.
                        val path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            selectData[i].availablePath
                        } else {
                            selectData[i].path
                        }

                        allSelectList.add(FriendIsVideoBean(path, false))
                        val realPath = selectData[i].realPath
                        // Every image in the new selection is compressed again, including ones
                        // kept from before, and the result overwrites the entry under the same
                        // realPath.
                        luBanImg(realPath)
                    }
                    adapter.setImageList(allSelectList)
                }

                override fun onCancel() {
                    LogUtils.e("---取消图片选择---")
                }
            })
    }

    /**
     * 选择拍照
     */
    internal fun selectCamera() {
        // Opens the camera for a still image, with none of the gallery's limits applied.
        PictureSelector.create(this@SendIdeaFm)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(mutableListOf: ArrayList<LocalMedia?>?) {
                    files.clear()
                    if (mutableListOf != null) {
                        // Camera shots are appended to selectList, and then the grid list is
                        // rebuilt from all of selectList so that both lists stay aligned.
                        selectList.addAll(mutableListOf as MutableList<LocalMedia>)
                    }
                    allSelectList.clear()

                    LogUtils.e("-----------------" + selectList.size.toString())
                    for (i in selectList.indices) {
                        val path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            selectList[i].availablePath
                        } else {
                            selectList[i].path
                        }
                        allSelectList.add(FriendIsVideoBean(path, false))
                        val realPath = selectList[i].realPath
                        // As in the gallery path, every image in selectList is recompressed, not
                        // only the new shot.
                        luBanImg(realPath)
                    }
                    adapter.setImageList(allSelectList)
                }

                override fun onCancel() {
                    LogUtils.e("---取消图片选择---")
                }
            })
    }


    /**
     * 压缩图片
     */
    private fun luBanImg(realPath: String) {
        // Compresses one image asynchronously; ignoreBy(100) tells Luban to leave files under 100
        // KB uncompressed.
        Luban.with(requireActivity())
            .load(realPath)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //开始压缩
                }

                // This callback can arrive after the pick result has been handled; the entry it
                // stores is what lets the submit check pass for this image.
                override fun onSuccess(index: Int, compressFile: File?) {
                    //压缩成功
                    compressedFiles[realPath] = File(compressFile?.path)
                }

                override fun onError(index: Int, e: Throwable?) {
                    //压缩失败
                    LogUtils.e("-------")
                    // On failure the original file is stored so the image can still be uploaded
                    // uncompressed. Without this entry, submit would keep reporting the image as
                    // still processing.
                    compressedFiles[realPath] = File(realPath)
                }
            }).launch()

    }

    /**
     * 建议与反馈
     * */
    internal fun getIdeaFeedData(param: RequestBody) {
        // Unlike updateImg, no LoadingView is shown here. The request goes through
        // launchWithLoadingAndCollect, and the callback objects handle success, failure and empty
        // data.
        launchWithLoadingAndCollect(
            this,
            {
                var result = mViewModel.getIdeaFeedData(param)
                result
            },
            {
                setOnSuccess(IdeaFeedSuccessCallback)
                setOnFailed(IdeaFeedFailedCallback)
                setOnDataEmpty(IdeaFeedEmptyCallback(this@SendIdeaFm))
            }
        )
    }

    /**
     * 寻求帮助
     * */
    private fun appAskForHelp(param: RequestBody) {
        // Same flow as getIdeaFeedData, but for the help request body built from heplsarams.
        launchWithLoadingAndCollect(
            this,
            {
                var result = mViewModel.appAskForHelp(param)
                result
            },
            {
                setOnSuccess(AskForHelpSuccessCallback)
                setOnFailed(AskForHelpFailedCallback)
                setOnDataEmpty(AskForHelpEmptyCallback(this@SendIdeaFm))
            }
        )
    }


    /**
     * 文件上传
     * */
    private fun updateImg(param: MutableList<MultipartBody.Part>) {
        // Sends the parts built in the submit handler. The completion handler receives this
        // fragment, and hideLoading is the method here that closes the dialog opened by
        // showDialog.
        launchAndCollect(
            this,
            {
                var result = mViewModel.uploadFiles(param)
                result
            },
            {
                setOnSuccess(UploadedFilesHandler(this@SendIdeaFm))
                setOnFailed(UploadFailedCallback)
                setOnDataEmpty(UploadEmptyCallback)
                setOnComplete(HideLoadingCallback(this@SendIdeaFm))
            }
        )
    }


    private fun showDialog() {
        // The dialog is built once and reused, so repeated uploads do not stack new dialogs.
        if (loadingView == null) {
            loadingView = LoadingView(requireActivity(), R.style.dialog, "文件上传中...")
        }
        loadingView?.show()
    }

    internal fun hideLoading() {
        // Dismisses only while showing, so calling it before any dialog exists, or after it was
        // closed, does nothing.
        loadingView?.takeIf { it.isShowing }?.dismiss()
    }


    /**
     * 信息上报
     * imgVideo:"照片视频无权限"
     * @param key code key
     */
    internal fun postInfoCollect(key: String = "imgVideo") {
        // Reports the key through the view model; the permission notices call it with the default
        // key when the user taps cancel.
        launchAndCollect(
            this@SendIdeaFm,
            {
                mViewModel.postInfoCollect(key)
            },
            PostInfoCollectConfigurer
        )
    }


    /**
     * 拍照还是 又本地选择
     * */
    private fun showPosterDialog() {
        // A fresh dialog and view are built on every call; because the dialog is stored in a
        // field, the permission notices below can dismiss it.
        selectTipDialog = Dialog(requireActivity(), R.style.BottomDialogStyle)
        val inflater = LayoutInflater.from(requireActivity())
        // 获取自定义布局
        selectTipDialogView = inflater.inflate(R.layout.update_img_tip_dialog_view, null)
        //拿到 拍照或者相册选择
        val selectVideo = selectTipDialogView.findViewById<TextView>(R.id.select_video)
        val selectImg = selectTipDialogView.findViewById<TextView>(R.id.select_img)
        //拿到关闭
        val closeDialog = selectTipDialogView.findViewById<TextView>(R.id.close_dialog)

        // Opens the camera at once if CAMERA is granted. Otherwise a notice explains the reason,
        // and only its continue button leads to the system request, with request code 1.
        selectVideo.setOnClickListener {
            //拍照或者摄影
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                //已经获取权限 去拍照
                selectTipDialog.dismiss()
                selectCamera()
            } else {
                //没有权限 进行弹窗提示
                val tipDialog = TipDialog(requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            selectTipDialog.dismiss()
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                        } else {
                            // Cancel on the notice reports the missing permission instead of
                            // requesting it, and the chooser stays open in that case.
                            postInfoCollect()
                        }
                        dialog.dismiss()
                    }
                })
                TipDialogManage.showDialog(
                    tipDialog,
                    "权限告知:「建议与反馈」需要申请摄像头拍摄权限，用于拍照发布建议与反馈", "取消", "继续申请"
                )
            }
        }
        selectImg.setOnClickListener {
            //去相册
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                if (FileUtils.hasAllFileAccessPermissions(requireActivity())) {
                    //已经获取了存储权限
                    selectTipDialog.dismiss()
                    // Passing selectList lets the gallery reopen with the current picks checked
                    // and write the new selection back into the same list.
                    selectPhoneImg(picMax, selectList)
                } else {
                    //没有权限 进行弹窗提示
                    val tipDialog = TipDialog(requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            if (isBtn) {
                                selectTipDialog.dismiss()
                                requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 2)
                            } else {
                                postInfoCollect()
                            }
                            dialog.dismiss()
                        }
                    })
                    TipDialogManage.showDialog(
                        tipDialog,
                        "权限告知:「建议与反馈」需要访问您设备上的照片和媒体，用于发布建议与反馈", "取消", "继续申请"
                    )
                }
            } else if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //拿到了权限
                selectTipDialog.dismiss()
                //去选择器
                selectPhoneImg(picMax, selectList)
            } else {
                //没有权限 进行弹窗提示
                val tipDialog = TipDialog(requireActivity(), R.style.dialog, object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            selectTipDialog.dismiss()
                            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3)
                        } else {
                            postInfoCollect()
                        }
                        dialog.dismiss()
                    }
                })
                TipDialogManage.showDialog(
                    tipDialog,
                    "权限告知:「建议与反馈」需要访问您设备上的照片和媒体，用于发布建议与反馈", "取消", "继续申请"
                )
            }
        }
        closeDialog.setOnClickListener {
            //关闭点击
            selectTipDialog.dismiss()
        }
        //关联布局
        selectTipDialog.setContentView(selectTipDialogView)
        val window = selectTipDialog.window
        // 设置窗口位置
        window!!.setGravity(Gravity.BOTTOM)
        val wlp = window.attributes
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        selectTipDialog.show()
    }

    /**
     * 帮助选项
     * */
    private fun showHelpsDialog() {
        // Closes the keyboard first so it does not stay open over the bottom dialog.
        hideSoftInput()
        helpsTipDialog = Dialog(requireActivity(), R.style.BottomDialogStyle)
        val inflater = LayoutInflater.from(requireActivity())
        // 获取自定义布局
        helpsTipDialogView = inflater.inflate(R.layout.update_img_tip_hepls_dialog_view, null)
        //拿到 更换账号
        val selectVideo = helpsTipDialogView.findViewById<TextView>(R.id.update_phone)
        //拿到 查询密码
        val selectImg = helpsTipDialogView.findViewById<TextView>(R.id.update_pwd)
        //拿到关闭
        val closeDialog = helpsTipDialogView.findViewById<TextView>(R.id.finish_dialog)

        selectVideo.setOnClickListener {
            //更换账号
            binding.selectBtn.setRightIconStr("更换账号")
            // selectType and the button label are set together. Submit sends selectType, so the
            // two must not be changed separately.
            selectType = "1"
            helpsTipDialog.dismiss()
        }
        selectImg.setOnClickListener {
            //查询密码
            binding.selectBtn.setRightIconStr("查询密码")
            // Option two pairs the 查询密码 label with selectType "2".
            selectType = "2"
            helpsTipDialog.dismiss()
        }
        closeDialog.setOnClickListener {
            //关闭点击
            helpsTipDialog.dismiss()
        }
        //关联布局
        helpsTipDialog.setContentView(helpsTipDialogView)
        val window = helpsTipDialog.window
        // 设置窗口位置
        window!!.setGravity(Gravity.BOTTOM)
        val wlp = window.attributes
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        helpsTipDialog.show()
    }

    /*
     * 隐藏软键盘
     */
    fun hideSoftInput() {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hideSoftInputFromWindow needs a window token, which is taken from the focused view; with
        // nothing focused there is no token and the call is skipped.
        if (requireActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus()?.getWindowToken(), 0)
        }
    }

}
