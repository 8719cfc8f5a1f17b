/*
 * Composes a friend-circle post of text plus images or a video, either new or editing an existing
 * post passed in through intent extras, and either publishes it (status 1) or saves it as a draft
 * (status 0). Picked media flow from PictureSelector into selectList, the grid list allSelectList
 * and the upload list files, and Luban swaps compressed images into files in the background.
 * sendMessage either uploads files first through updateImg, whose returned paths join paths before
 * the JSON SendFriend body is posted, or posts paths directly when nothing local is waiting.
 * allSelectList keeps edit images ahead of local entries, and delete and selectCamera rely on that
 * order.
 */
package com.veldazo.longyou.ui.activity.friend

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.SendFriend
import com.veldazo.longyou.bean.SendImg
import com.veldazo.longyou.databinding.ActivityFriendSendMsgBinding
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.my_idea_feedback.SelectPlotAdapter
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideEngine
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MediaFile
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.StringColorUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import unnamed.ToastUtils

class FriendSendMsgActivity :
    BaseActivity(R.layout.activity_friend_send_msg) {

    lateinit var binding: ActivityFriendSendMsgBinding
    private lateinit var adapter: SelectPlotAdapter
    private val mViewModel: FriendSendMsgVm by viewModels()

    /**
     * Grid entries in display order: images from the edit extras first, then local picks; each
     * entry records its display path and whether it is a video.
     */
    private val allSelectList = mutableListOf<FriendIsVideoBean>()
    var selectList = mutableListOf<LocalMedia>() //选择的图片集合
    val picMax = 9 //选择的图片最大
    /**
     * Local files awaiting upload, one per local grid entry in the same order, so
     * allSelectList.size - files.size counts the edit images ahead of them; entries may be swapped
     * for compressed copies.
     */
    private val files: MutableList<File> = mutableListOf()

    private val imgList = mutableListOf<String>()
    /**
     * Image paths sent in the post body; it starts with the edit images and gains the server paths
     * after each upload.
     */
    var paths = mutableListOf<SendImg>()
    /**
     * The entries an earlier upload appended to paths, kept so a repeat upload can take them out
     * again instead of adding duplicates.
     */
    private val uploadedPaths = mutableListOf<SendImg>()
    var mGson: Gson = Gson()
    private var loadingView: LoadingView? = null
    private lateinit var partItem: MultipartBody.Part
    /**
     * Multipart parts rebuilt from files on every send; cleared first so a second attempt does not
     * resend old parts.
     */
    private val partFileList: MutableList<MultipartBody.Part> = mutableListOf()
    private lateinit var selectTipDialog: Dialog
    private lateinit var selectTipDialogView: View
    /**
     * Rebuilt right before each JSON send, so it reflects the text and paths at that moment.
     */
    lateinit var sendData: SendFriend

    /**
     * Id of the post being edited; empty when not editing, or the text "null" when the extra was
     * absent.
     */
    var edId = ""
    /**
     * Set only when edId parses as a number; it switches sending to updateFriendCircle and adds
     * the id to the body.
     */
    var isEdit = false
    private var edContent = ""
    private var edImgList = arrayListOf<String>()

    override fun initLayout(): View {
        binding = ActivityFriendSendMsgBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "朋友圈", isShowRightState = 0, isShowSendBtn = true)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        try {
            // A missing extra becomes the text "null", which makes the toLong check below throw,
            // so a new post never enters edit mode; any exception here, including a missing edImg
            // list, ends the block silently and leaves the remaining fields at their defaults.
            edId = intent.getStringExtra("edId").toString()
            // 编辑id不是数字时不进入编辑数据的加载
            edId.toLong()
            isEdit = intent.getBooleanExtra("isEdit", false)
            edContent = intent.getStringExtra("edContent").toString()
            edImgList = intent.getStringArrayListExtra("edImg")!!
            LogUtils.e("--------${edImgList.size}")
            for (i in edImgList) {
                LogUtils.e("---------${i}")
                // Each edit image goes both to the grid and to paths, with an empty second field,
                // so it is resent as-is unless deleted.
                allSelectList.add(FriendIsVideoBean(i, false))
                paths.add(SendImg(i, ""))
            }
            binding.sendMsgEd.setText(edContent)
        } catch (e: Exception) {
        }
        //手动设置部分文字的颜色
        binding.sendContentTip.text =
            StringColorUtils.setIndexColor(binding.sendContentTip.text.toString(), 0, 1)
        // Runs after the edit images are loaded so the grid shows them at once.
        initAdapter()
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.topView.topFinishBtn.setOnClickListener {
            //表示内容不为空或图片不为空
            if (!(binding.sendMsgEd.text.toString().trim().isEmpty() && files.size <= 0)) {
                // Saving as a draft sets isSend to false so a successful send skips the refresh
                // event; cancelling closes without saving.
                val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            isSend = false
                            sendMessage(0)
                        } else {
                            finish()
                        }
                        dialog.dismiss()
                    }
                })
                TipDialogManage.showDialog(dialog, "是否保存到草稿箱", "取消", "保存")
            } else {
                finish()
            }
        }
        // Publishing sends status 1 and marks isSend so sendFriend posts the refresh event.
        binding.topView.topRightTvSend.setOnClickListener {
            isSend = true
            sendMessage(1)
        }
    }

    /**
     * True for a publish and false for a draft save; read by sendFriend after the request returns.
     */
    var isSend = true
    /**
     * status is 1 to publish and 0 to save a draft. Text is required in both cases, so a post with
     * only images stops at the toast. With local files the upload runs first and updateImg sends
     * the post; otherwise paths, holding only kept edit images, go straight into the body.
     */
    fun sendMessage(status: Int) {
        if (binding.sendMsgEd.text.toString().trim().isEmpty()) {
            ToastUtils.showShortToast("请输入发布内容")
        } else {
            if (files.size > 0) {
                partFileList.clear()
                for (i in files.indices) {
                    LogUtils.e("----------[图片文件名称：]${files[i].name}")
                    // Every file goes in a form field named files, carrying its own file name.
                    val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), files[i])
                    partItem = MultipartBody.Part.createFormData("files", files[i].name, body)
                    partFileList.add(partItem)
                }
                // The loading view stays up until the completion callback in updateImg hides it.
                showDialog()
                updateImg(partFileList, status)
            } else {
                if (isEdit) {
                    sendData = SendFriend(
                        binding.sendMsgEd.text.toString().trim(),
                        paths,
                        status,
                        edId
                    )
                } else {
                    sendData =
                        SendFriend(binding.sendMsgEd.text.toString().trim(), paths, status)
                }
                // Gson serializes sendData into a JSON request body with a UTF-8 content type.
                val jsonStr = mGson.toJson(sendData)
                val requestFile = jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                if (isEdit) {
                    updateFriendCircle(requestFile)
                } else {
                    sendFriend(requestFile)
                }

            }
        }
    }

    private fun initAdapter() {

        // The adapter is limited to picMax entries and reports add, delete and item taps back
        // here.
        adapter = SelectPlotAdapter(this, picMax, object : SelectPlotAdapter.CallbackListener {
            override fun add() {
                showPosterDialog()
            }

            override fun delete(position: Int) {
                // Edit images sit ahead of the local ones in allSelectList, so selectList and files
                // are removed from at the position after them; the size checks only guard against
                // removing from an empty list.
                val local = position - (allSelectList.size - files.size)
                allSelectList.removeAt(position)
                // paths is only trimmed for edit images, because only they hold a path before upload.
                if (isEdit && paths.size > 0 && local < 0) {
                    paths.removeAt(position)
                }
                if (selectList.size > 0 && local >= 0) {
                    selectList.removeAt(local)
                }
                adapter.setImageList(allSelectList)
                if (files.size > 0 && local >= 0) {
                    files.removeAt(local)
                }
            }

            override fun item(position: Int) {
                LogUtils.e("------------------${files.size}")
                // Preview opens only when there are local files; it shows selectList starting at
                // the tapped grid position, with long-press download turned off and no action on
                // preview delete.
                if (files.size > 0) {
                    val model = PictureSelector.create(this@FriendSendMsgActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                return false
                            }

                            override fun onPreviewDelete(position: Int) {

                            }
                        })
                    model.startActivityPreview(position, true, selectList as ArrayList<LocalMedia>)
                }
            }
        })
        // Three-column vertical grid.
        val mLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.selectImgRv.layoutManager = mLayoutManager
        adapter.setImageList(allSelectList)
        binding.selectImgRv.adapter = adapter
    }

    /**
     * selected is passed as selectList itself, so clearing and refilling it in the callback
     * updates the field read by delete, item and selectCamera.
     */
    fun selectPhoneImg(maxSize: Int, selected: MutableList<LocalMedia>) {

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSize)// 最大图片选择数量
            .setSelectedData(selected)//预先加载已被选择的图片
            .isPreviewImage(true)//是否可预览图片
            .isWithSelectVideoImage(false)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .isSelectZoomAnim(true)
            .setMaxVideoSelectNum(1)
            .isMaxSelectEnabledMask(true)
            .setRecordVideoMaxSecond(30)//可录制视频的最大秒数
            .setSelectMaxDurationSecond(30)//可选择视频的最大秒数
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The result replaces the whole earlier selection: files, the grid and paths
                    // are rebuilt from the returned media alone, so entries from the edit extras
                    // are not kept here.
                    files.clear()
                    selected.clear()
                    if (result != null) {
                        selected.addAll(result)
                    }
                    allSelectList.clear()
                    paths.clear()
                    for (i in selected.indices) {
                        // From Android 10 the display path is availablePath, otherwise path; the
                        // file to upload always comes from realPath.
                        val mPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            selected[i].availablePath
                        } else {
                            selected[i].path
                        }
                        // Videos go into files uncompressed; images also start a compression.
                        if (MediaFile.isVideoFileType(selected[i].realPath)) {
                            allSelectList.add(FriendIsVideoBean(mPath, true))
                            files.add(File(selected[i].realPath))
                        } else {
                            // Compression is asynchronous: the original file is added right away
                            // and the Luban callback swaps in the compressed one, so files follows
                            // selection order.
                            files.add(File(selected[i].realPath))
                            luBanImg(selected[i].realPath)
                            allSelectList.add(FriendIsVideoBean(mPath, false))
                        }
                    }
                    adapter.setImageList(allSelectList)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Adds one captured photo or video to the current selection rather than replacing it.
     */
    fun selectCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    LogUtils.e("-----------------${result?.size}")
                    // Entries ahead of the local files are edit images, which stay in the grid.
                    val editCount = allSelectList.size - files.size
                    files.clear()
                    // A video replaces the whole selection, and a photo taken while a video is
                    // selected drops that video, so photos and a video are not mixed.
                    if (result?.get(0)?.mimeType == "video/mp4") {
                        selectList.clear()
                    } else {
                        for (i in selectList.indices) {
                            if (MediaFile.isVideoFileType(selectList[i].realPath)) {
                                selectList.clear()
                            }
                        }
                    }
                    if (result != null) {
                        selectList.addAll(result)
                    }
                    // Only the local entries are cut from the grid; the edit images before
                    // editCount stay, and the local ones are rebuilt below.
                    allSelectList.subList(editCount, allSelectList.size).clear()
                    for (i in selectList.indices) {
                        val mPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            selectList[i].availablePath
                        } else {
                            selectList[i].path
                        }
                        // A video clears the grid and files entirely, edit images included,
                        // leaving the video as the single entry.
                        if (MediaFile.isVideoFileType(selectList[i].realPath)) {
                            allSelectList.clear()
                            files.clear()
                            allSelectList.add(FriendIsVideoBean(mPath, true))
                            //获取当选择的视频文件
                            files.add(File(selectList[i].realPath))
                        } else {
                            files.add(File(selectList[i].realPath))
                            luBanImg(selectList[i].realPath)
                            allSelectList.add(FriendIsVideoBean(mPath, false))
                        }
                    }
                    adapter.setImageList(allSelectList)
                }

                override fun onCancel() {
                    LogUtils.e("---取消图片选择---")
                }
            })
    }

    /**
     * Starts an asynchronous Luban compression of one image; the result reaches files only through
     * onSuccess.
     */
    private fun luBanImg(path: String) {
        Luban.with(this)
            .load(path)                                   //传入要压缩的图片
            .ignoreBy(100)                                  //忽略不压缩图片的大小
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // A successful compression replaces the original file in files; on error the
                // original is kept and uploaded.
                override fun onSuccess(index: Int, compressFile: File?) {
                    // Files compare by path, so this finds the original added at selection time;
                    // if that entry was deleted or the list rebuilt before compression ended, the
                    // index is -1 and nothing changes.
                    val i = files.indexOf(File(path))
                    if (i >= 0 && compressFile != null) files[i] = compressFile
                }

                override fun onError(index: Int, e: Throwable?) {
                    LogUtils.e("-------压缩失败")
                }
            }).launch()    //启动压缩
    }

    /**
     * Posts a new post or draft. Success with a non-empty result shows the points earned and
     * closes; an empty-data response shows its message and also closes. In both cases the
     * refreshFriend event is posted only for a publish, not a draft.
     */
    fun sendFriend(param: RequestBody) {
        launchWithLoadingAndCollect(
            { mViewModel.sendFriend(param) }
        ) {
            this.setOnSuccess {
                if (!ListUtils.isEmpty(it)) {
                    //isSend为true代表正常发送 false代表保存草稿
                    if (isSend) {
                        LiveEventBus.get<Boolean>("refreshFriend").post(true)
                    }
                    ToastUtils.showIntegral(this@FriendSendMsgActivity, "朋友圈发布成功 积分+${it?.point}")
                    finish()
                }
            }
            this.setOnFailed { code: Int, msg: String ->
                ToastUtils.showShortToast(msg)
            }
            this.setOnDataEmpty {
                ToastUtils.showShortToast(it)
                if (isSend) {
                    LiveEventBus.get<Boolean>("refreshFriend").post(true)
                }
                finish()
            }
        }
    }

    /**
     * Sends the edited post. The success branch does nothing; the activity closes and posts
     * refreshFriendUpdate only on the empty-data branch, for drafts and publishes alike.
     */
    fun updateFriendCircle(param: RequestBody) {
        launchWithLoadingAndCollect(
            { mViewModel.updateFriendCircle(param) }
        ) {
            this.setOnSuccess {

            }
            this.setOnFailed { code: Int, msg: String ->
                ToastUtils.showShortToast(msg)
            }
            this.setOnDataEmpty {
                LiveEventBus.get<Boolean>("refreshFriendUpdate").post(true)
                finish()
            }
        }
    }

    /**
     * Same draft prompt as the top back button: with text or local files present the user chooses
     * between saving a draft and leaving; otherwise the activity closes at once.
     */
    override fun onBackPressed() {

        if (!(binding.sendMsgEd.text.toString().trim().isEmpty() && files.size <= 0)) {
            val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                    if (isBtn) {
                        isSend = false
                        sendMessage(0)
                    } else {
                        finish()
                    }
                    dialog.dismiss()
                }
            })
            TipDialogManage.showDialog(dialog, "是否保存到草稿箱", "取消", "保存")
        } else {
            finish()
        }
    }


    /**
     * The files parameter shadows the field and holds the multipart parts. This call has no
     * loading view of its own, so the one opened by showDialog is closed in setOnComplete,
     * whatever the outcome.
     */
    private fun updateImg(files: List<MultipartBody.Part>, status: Int) {
        launchAndCollect({
            mViewModel.uploadFiles(files)
        }) {
            this.setOnSuccess {
                if (it != null) {
                    // Example: editing with 2 kept images, a first upload of 3 makes paths 5 long;
                    // if the user sends again, those 3 are removed and the 3 new ones appended, so
                    // paths is 5 again rather than 8.
                    paths.removeAll(uploadedPaths)
                    uploadedPaths.clear()
                    for (i in it) {
                        LogUtils.e("--------------${i.path}")
                        // Uploaded paths are appended after the paths already held, so edit images
                        // that were kept come first; those from an earlier upload were removed above.
                        val img = SendImg(i.path, "")
                        uploadedPaths.add(img)
                        paths.add(img)
                    }
                }
                LogUtils.e("--------------")
                if (isEdit) {
                    sendData = SendFriend(
                        binding.sendMsgEd.text.toString().trim(),
                        paths,
                        status,
                        edId
                    )
                } else {
                    sendData =
                        SendFriend(binding.sendMsgEd.text.toString().trim(), paths, status, "")
                }
                val jsonStr = mGson.toJson(sendData)
                val requestFile = jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                if (isEdit) {
                    updateFriendCircle(requestFile)
                } else {
                    sendFriend(requestFile)
                }
                // postInfoCollect is started right after the send call, without waiting for its
                // result.
                postInfoCollect()
            }
            this.setOnFailed { code: Int, msg: String ->
                ToastUtils.showShortToast(msg.toString())
            }
            this.setOnDataEmpty {

            }
            this.setOnComplete {
                hideLoading()
            }
        }
    }

    /**
     * Reports the given code, imgVideo by default; only a failure is shown, as a toast.
     */
    private fun postInfoCollect(code: String = "imgVideo") {
        launchAndCollect({ mViewModel.postInfoCollect(code) }) {
            this.setOnSuccess {

            }
            this.setOnFailed { code: Int, msg: String ->
                ToastUtils.showShortToast(msg.toString())
            }
            this.setOnDataEmpty {

            }
        }
    }

    private fun showDialog() {
        // The loading view is created only once and shown on every call.
        if (loadingView == null) {
            loadingView = LoadingView(this, R.style.dialog, "文件上传中...")
        }
        loadingView!!.show()
    }

    /**
     * Dismisses only when shown, and does nothing if the loading view was never created.
     */
    fun hideLoading() {
        loadingView?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Builds a new bottom sheet on every call with three actions: the select_video view opens the
     * camera, select_img opens the gallery, and close_dialog dismisses it.
     */
    private fun showPosterDialog() {
        // 使用dialog展示底部弹窗
        selectTipDialog =
            Dialog(this, R.style.BottomDialogStyle)
        selectTipDialogView = LayoutInflater.from(this).inflate(
            R.layout.update_img_tip_dialog_view, null
        )
        //调用照相机
        selectTipDialogView.findViewById<TextView>(R.id.select_video).setOnClickListener { view ->
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                selectTipDialog.dismiss()
                selectCamera()
            } else {
                // Without the camera permission a notice explains it first; only on continue is it
                // requested through PermissionX, and the camera opens only if it was granted.
                val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            selectTipDialog.dismiss()
                            PermissionX.init(this@FriendSendMsgActivity)
                                .permissions(Manifest.permission.CAMERA)
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        selectCamera()
                                    }
                                }
                        }
                        dialog.dismiss()
                    }
                })
                TipDialogManage.showDialog(
                    dialog,
                    "权限告知:「朋友圈」需要申请摄像头拍摄权限，用于拍照发布朋友圈",
                    "取消",
                    "继续申请"
                )
            }

        }
        //选择图片
        selectTipDialogView.findViewById<TextView>(R.id.select_img).setOnClickListener { view ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later access is checked through
                // FileUtils.hasAllFileAccessPermissions; earlier versions check
                // READ_EXTERNAL_STORAGE.
                if (FileUtils.hasAllFileAccessPermissions(this)) {
                    selectTipDialog.dismiss()
                    selectPhoneImg(picMax, selectList)
                } else {
                    // On continue the gallery opens straight away; unlike the camera branch, no
                    // permission request is made here first.
                    val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            if (isBtn) {
                                selectTipDialog.dismiss()
                                selectPhoneImg(picMax, selectList)
                            }
                            dialog.dismiss()
                        }
                    })
                    TipDialogManage.showDialog(
                        dialog,
                        "权限告知:「朋友圈」需要访问您设备上的照片和媒体，用于发布朋友圈",
                        "取消",
                        "继续申请"
                    )
                }
            } else {
                if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    selectTipDialog.dismiss()
                    selectPhoneImg(picMax, selectList)
                } else {
                    val dialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            if (isBtn) {
                                selectTipDialog.dismiss()
                                selectPhoneImg(picMax, selectList)
                            }
                            dialog.dismiss()
                        }
                    })
                    TipDialogManage.showDialog(
                        dialog,
                        "权限告知:「朋友圈」需要访问您设备上的照片和媒体，用于发布朋友圈",
                        "取消",
                        "继续申请"
                    )
                }
            }
        }
        //关闭
        selectTipDialogView.findViewById<TextView>(R.id.close_dialog).setOnClickListener { view ->
            selectTipDialog.dismiss()
        }
        // 设置弹窗的内容布局
        selectTipDialog.setContentView(selectTipDialogView)
        // 获取Dialog所在的窗体
        val dialogWindow = selectTipDialog.window
        // 设置Dialog从窗体底部弹出
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        // 获得窗体的属性
        val lp = dialogWindow.attributes

        // 设置窗口宽度为铺满
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置窗口高度为包裹内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 将属性设置给窗体
        dialogWindow.attributes = lp
        // The window is pinned to the bottom, full width and as tall as its content, before the
        // sheet is shown.
        selectTipDialog.show()
    }

}
