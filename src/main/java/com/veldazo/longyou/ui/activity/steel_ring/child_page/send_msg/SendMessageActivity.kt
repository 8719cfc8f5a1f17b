/*
 * Runs the compose screen for a life-square post: a text body, a contact phone, a show-phone
 * choice and up to nine images, sent either as a new post under the category ids from the intent
 * or as an edit of an existing one. Images come from the gallery or the camera, are shown in a
 * grid, and are queued in files while each is compressed in the background. Sending first uploads
 * any queued files as multipart parts; the upload callback stores the returned server paths in
 * paths, empties files and calls sendMessage again, which then posts the JSON body. The isSend
 * flag, set by the send button, the back key or the leave dialog, decides whether the post is
 * published or kept as a draft.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.MySendImg
import com.veldazo.longyou.bean.SendLifeSquareBean
import com.veldazo.longyou.bean.UpdateSendLifeSquareBean
import com.veldazo.longyou.databinding.ActivitySendMessageBinding
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.friend.FriendIsVideoBean
import com.veldazo.longyou.ui.activity.my_idea_feedback.SelectPlotAdapter
import com.veldazo.longyou.ui.activity.steel_ring.child_page.LifeSquareVm
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideEngine
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.PermissionUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.StringColorUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import unnamed.ToastUtils

class SendMessageActivity : BaseActivity(R.layout.activity_send_message) {
    lateinit var binding: ActivitySendMessageBinding
    /**
     * Every network call goes through this view model, and the launch helpers below collect the
     * results.
     */
    private val mViewModel: LifeSquareVm by viewModels()
    private lateinit var adapter: SelectPlotAdapter
    /**
     * Grid items, one per image shown and in adapter order; after every pick or photo the whole
     * list is rebuilt.
     */
    private val allSelectList = mutableListOf<FriendIsVideoBean>() //专门装图片视频路径的list
    /**
     * The LocalMedia picks behind the grid. It is handed back to the gallery as its preselection
     * and is the list the preview opens; images loaded for editing are not in it.
     */
    val selectList = mutableListOf<LocalMedia>()
    /**
     * Cap on images, given both to the adapter and to the gallery as its maximum selection.
     */
    val picMax = 9
    /**
     * Picked images still waiting to be uploaded, in grid order; each is swapped for its compressed
     * file once Luban answers. It is emptied once they have been uploaded.
     */
    private val files = mutableListOf<File>() // 专门装图片文件的list
    private val imgList = mutableListOf<String>()
    /**
     * Images as sent in the JSON body: the edit images from the intent, then the server paths
     * appended after an upload. Every new pick or photo result clears it.
     */
    val paths = mutableListOf<MySendImg>()
    /**
     * Parts built from files for one upload; it is cleared before each rebuild so a repeated send
     * does not duplicate parts.
     */
    private val partFileList: MutableList<MultipartBody.Part> = mutableListOf()
    private lateinit var partItem: MultipartBody.Part
    var oneId = "" // 信息发布父级id
    var twoId = "" // 下级id
    var twoCode = "" // 下级Code
    private var title =""
    /**
     * Only radioBtn1 sets this true; both JSON bodies read it.
     */
    var isShowPhone = true //默认显示
    /**
     * Send mode of the latest request: true publishes and false keeps a draft. Each caller sets it
     * right before sendMessage.
     */
    var isSend = true // 是否是发布 （未发布为草稿）

    private var loadingView: LoadingView? = null
    var mGson = Gson()


    var isEdit = false // 是否处于编辑状态
    var edId = "" // 编辑的id
    /**
     * The field starts as true, but once the edit extras are read it takes the intent value, which
     * is false when absent. It picks the wording of the top-bar leave prompt and the mode its
     * confirm button sends.
     */
    var isSendEdit = true // 编辑时是否处于发布状态
    private var edContent = "" // 编辑时传入的内容
    private var edImgList = arrayListOf<String>() // 编辑时传入的图片路径


    /**
     * binding is lateinit, so any use before this assignment throws; all other methods reach the
     * views through it.
     */
    override fun initLayout(): View {
        binding = ActivitySendMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // getStringExtra returns null for a missing key, and Kotlin's toString on null gives the
        // text "null", so these ids never hold null.
        oneId = (intent.getStringExtra("oneId") as String?).toString()
        twoId = (intent.getStringExtra("twoId") as String?).toString()
        twoCode = (intent.getStringExtra("code") as String?).toString()
        title = intent.getStringExtra("title").toString()
        initNav(true, title, 0, null, true, 0, false, true)
        //---------------------------------编辑参数获取------------
        try {
            // toLong throws for any id that is not a number, including the "null" text of a
            // missing extra. That skips the rest of the block and leaves the screen in new-post
            // mode with isEdit false.
            edId = intent.getStringExtra("edId").toString()
            edId.toLong()
            isEdit = intent.getBooleanExtra("isEdit", false)
            isSendEdit = intent.getBooleanExtra("isSendEdit", false)
            edContent = intent.getStringExtra("edContent").toString()
            // The !! throws when edImg is absent. By then isEdit, isSendEdit and edContent are
            // already set, while isShowPhone, the grid and the text box are left unchanged.
            edImgList = intent.getStringArrayListExtra("edImg")!!
            isShowPhone = intent.getBooleanExtra("isShowPhone", true)

            // 赋值
            for (img in edImgList) {
                // Edit images go into the grid and into paths because they already have server
                // paths. They are kept out of files and selectList, so they are not uploaded again
                // and cannot be previewed.
                allSelectList.add(FriendIsVideoBean(img, false))
                paths.add(MySendImg(img))
            }
            binding.contentMsgEd.setText(edContent)
        } catch (e: Exception) {
        }
        // 设置字体颜色
        binding.sendContentTip.text = StringColorUtils.setIndexColor(binding.sendContentTip.text.toString(), 0, 1)


        binding.phoneTip.text = StringColorUtils.setIndexColor(binding.phoneTip.text.toString(), 0, 1)

        // This runs after the edit images are added to allSelectList, so the grid shows them
        // first.
        initAdapter()


    }

    override fun initData() {

    }

    override fun initListener() {

        binding.topView.topFinishBtn.setOnClickListener {
            // Both queued files and paths are counted, so edit images alone are enough to bring up
            // the prompt.
            if (binding.contentMsgEd.text.toString().trim()
                    .isEmpty() && files.size <= 0 && paths.size <= 0
            ) {
                finish()
            } else {
                // 是否保存到草稿箱
                val tipDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                    override fun onClick(dialog: Dialog, isBtn: Boolean) {
                        if (isBtn) {
                            // 发送
                            isSend = !isSendEdit
                            // Confirming sends !isSendEdit. A new post or an edited published post
                            // (isSendEdit true) is saved as a draft, and an edited draft (false)
                            // is published again, which matches the two prompts below.
                            sendMessage(isSend)
                        } else {
                            dialog.dismiss()
                            finish()
                        }
                    }
                })
                if (isSendEdit) {
                    TipDialogManage.showDialog(
                        tipDialog,
                        "是否保存到草稿箱",
                        "取消",
                        "保存"
                    )
                } else {
                    TipDialogManage.showDialog(
                        tipDialog,
                        "是否重新发布",
                        "取消",
                        "发布"
                    )
                }
            }

        }

        // Only radioBtn1's id sets the flag, so any other button hides the phone.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            isShowPhone = checkedId == binding.radioBtn1.id
        }
        // Always publishes, whatever mode the screen was opened in.
        binding.topView.topRightTvSend.setOnClickListener {
            isSend = true
            sendMessage(isSend)
        }


    }


    /**
     * Runs twice when images are queued: first to upload files, then from the upload callback,
     * once files is empty, to post the JSON. Publishing needs non-blank text and phone, and saving
     * a draft skips both checks. Example: two picked images and publish tapped; both parts are
     * uploaded, two server paths are appended to paths, files is cleared, and the second call
     * sends a body that lists those two paths.
     */
    fun sendMessage(isSend: Boolean){
        if (isSend) {
            // 正常发布
            if (binding.contentMsgEd.text.toString().trim().isEmpty()) {
                ToastUtils.showShortToast("请输入发布内容")
            } else if (binding.phoneEd.text.toString().trim().isEmpty()) {
                ToastUtils.showShortToast("请输入联系方式")
            } else {
                // While any file is queued the upload must come first; only the call made again
                // from updateImg builds the JSON body.
                if (files.size > 0) {
                    // 将图片文件转换为multipart形式
                    partFileList.clear()
                    for (i in files.indices) {
                        LogUtils.e("-------[图片文件名称：]" + files[i].name)
                        // Each part uses the form field files and the file's own name, which is
                        // the compressed file's name once Luban has answered.
                        val requestFile: RequestBody =
                            files[i].asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        partItem = MultipartBody.Part.createFormData(
                            "files",
                            files[i].name, requestFile
                        )
                        partFileList.add(partItem)
                    }


                    //上传图片
                    showDialog()

                    // isSend is passed through so that the call made again after the upload keeps
                    // the same publish or draft mode.
                    updateImg(partFileList, isSend)
                } else {
                    // 无图片 直接发布
                    if (isEdit) {
                        // In edit mode the post is updated by edId. Both branches here send a
                        // published flag of true, because isSend is true on this path.
                        if (!isSendEdit) {
                            //是草稿箱的 改变状态
                            val bean = UpdateSendLifeSquareBean(
                                binding.contentMsgEd.text.toString().trim(),
                                paths,
                                isShowPhone,
                                binding.phoneEd.text.toString().trim(), true
                            )
                            val json = mGson.toJson(bean)
                            val body =
                                json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                            updateLifeSquare(edId, body)
                        } else {
                            //是直接发布的
                            val bean = UpdateSendLifeSquareBean(
                                binding.contentMsgEd.text.toString().trim(),
                                paths,
                                isShowPhone,
                                binding.phoneEd.text.toString().trim(), isSend
                            )
                            val json = mGson.toJson(bean)
                            val body =
                                json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                            updateLifeSquare(edId, body)
                        }


                    } else {

                        // A new post also carries the category ids and the code read from the
                        // intent.
                        val bean = SendLifeSquareBean(
                            isSend,
                            twoCode,
                            binding.contentMsgEd.text.toString().trim(),
                            paths,
                            isShowPhone,
                            oneId,
                            binding.phoneEd.text.toString().trim(),
                            twoId
                        )
                        val json = mGson.toJson(bean)

                        val body =
                            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                        sendLifeSquare(body)
                    }
                }

            }

        } else {
            //否 保存到草稿箱
            if (files.size > 0) {
                // 将图片文件转换为multipart形式
                partFileList.clear()
                // Same conversion as on the publish path; a draft upload checks neither the text
                // nor the phone first.
                for (i in files.indices) {
                    LogUtils.e("-------[图片文件名称：]" + files[i].name)
                    val requestFile: RequestBody =
                        files[i].asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    partItem = MultipartBody.Part.createFormData(
                        "files",
                        files[i].name, requestFile
                    )
                    partFileList.add(partItem)
                }


                //上传图片
                showDialog()
                updateImg(partFileList, isSend)
            } else {
                // 无图片 直接保存
                if (isEdit) {
                    LogUtils.e("------------------是编辑保存")
                    // On the draft-save path an edited draft is sent with isSend, so it stays a
                    // draft.
                    if (!isSendEdit) {
                        //是草稿箱的 改变状态
                        val bean = UpdateSendLifeSquareBean(
                            binding.contentMsgEd.text.toString().trim(),
                            paths,
                            isShowPhone,
                            binding.phoneEd.text.toString().trim(), isSend
                        )
                        val json = mGson.toJson(bean)
                        val body =
                            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                        updateLifeSquare(edId, body)
                    } else {
                        //是直接发布的
                        val bean = UpdateSendLifeSquareBean(
                            binding.contentMsgEd.text.toString().trim(),
                            paths,
                            isShowPhone,
                            binding.phoneEd.text.toString().trim(), isSend
                        )
                        val json = mGson.toJson(bean)
                        val body =
                            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                        updateLifeSquare(edId, body)
                    }

                } else {
                    // A new draft carries the same fields as a new post, with isSend false.
                    val bean = SendLifeSquareBean(
                        isSend,
                        twoCode,
                        binding.contentMsgEd.text.toString().trim(),
                        paths,
                        isShowPhone,
                        oneId,
                        binding.phoneEd.text.toString().trim(),
                        twoId
                    )
                    val json = mGson.toJson(bean)

                    val body =
                        json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                    sendLifeSquare(body)
                }

            }
        }

    }

    // 初始化发布图片 adapter
    private fun initAdapter() {
        // add opens the source chooser; delete and item work on grid positions, which follow
        // allSelectList.
        adapter = SelectPlotAdapter(this, picMax, object : SelectPlotAdapter.CallbackListener {
            override fun add() {
                showPosterDialog()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun delete(position: Int) {
                // Each list is indexed by grid position. paths is trimmed in edit mode or once
                // files have been uploaded, and files while it still holds the picked images,
                // which matches which list holds the images.
                allSelectList.removeAt(position)
                if (isEdit || files.isEmpty()) {
                    if (paths.size > 0) {
                        paths.removeAt(position)
                    }
                }
                // selectList is trimmed whenever it has items, which keeps it in step with the
                // grid for picked images.
                if (selectList.size > 0) {
                    selectList.removeAt(position)
                }
                // The grid is refreshed before files is trimmed, because files only feeds the next
                // upload.
                adapter.setImageList(allSelectList)
                // files is empty before any pick, in edit mode until a pick, and after a
                // successful upload, so the bound check skips those cases.
                if (position < files.size) {
                    files.removeAt(position)
                }
            }

            @SuppressLint("LongLogTag")
            override fun item(position: Int) {
                // Only picked images can be previewed; a position past selectList, such as an edit
                // image from the intent, is ignored.
                if (position >= selectList.size) return
                // The cast to ArrayList holds because Kotlin's mutableListOf creates a
                // java.util.ArrayList.
                PictureSelector.create(this@SendMessageActivity).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                        }

                        override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, true, selectList as ArrayList<LocalMedia>)
                LogUtils.e("--------" + selectList[position].path)
            }

        })
        // Three columns, the same span count the gallery uses.
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.selectImgRv.layoutManager = layoutManager
        // The adapter gets the same list object, and each later change goes through setImageList
        // again.
        adapter.setImageList(allSelectList)
        binding.selectImgRv.adapter = adapter
    }

    // 从相册中选择
    @SuppressLint("NotifyDataSetChanged")
    fun selectPhoneImg(maxSize: Int, select: MutableList<LocalMedia>) {
        // Opens an image-only gallery of up to maxSize items with the current picks preselected,
        // so the result is the whole new selection and not an addition to it.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .setMaxSelectNum(maxSize) // 最大图片选择数量
            .setSelectedData(select) // 当前已选中的图片 回显
            .isPreviewImage(true)
            .setMinSelectNum(1)
            .setImageSpanCount(3)
            .isSelectZoomAnim(true)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // The result replaces everything: paths loses any edit images or uploaded
                    // paths, and files and the grid are rebuilt from the result. Example: two
                    // earlier picks plus one more give a result of three, so three grid items and
                    // three files, each sent to Luban again.
                    paths.clear()
                    files.clear()
                    select.clear()
                    if (result != null) {
                        // A null result leaves all three lists empty and the grid blank.
                        select.addAll(result)
                    }
                    allSelectList.clear()
                    for (i in select.indices) {
                        val realPath: String
                        // On Android 10 and up the grid shows availablePath, below that path;
                        // files always uses realPath.
                        realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            select[i].availablePath
                        } else {
                            select[i].path
                        }
                        allSelectList.add(FriendIsVideoBean(realPath, false))
                        val path = select[i].realPath
                        // Compression is asynchronous: the original file is added right away and
                        // the Luban callback swaps in the compressed one, so files follows the grid.
                        files.add(File(path))
                        luBanImg(path)

                    }
                    adapter.setImageList(allSelectList)

                }

                // Cancelling keeps every list as it was.
                override fun onCancel() {


                }
            })

    }


    //相机拍摄
    @SuppressLint("NotifyDataSetChanged")
    fun selectCamera() {
        // Camera results are added to selectList, which is not cleared. The grid and files are
        // then rebuilt from the whole list, so every earlier pick is compressed again.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // paths is cleared here as well, so any edit images drop out of the post once
                    // a photo is taken.
                    paths.clear()
                    files.clear()
                    if (result != null) {
                        selectList.addAll(result)
                    }
                    allSelectList.clear()
                    LogUtils.e("-----------------" + selectList.size)
                    for (i in selectList.indices) {
                        val realPath: String
                        realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            selectList[i].availablePath
                        } else {
                            selectList[i].path
                        }
                        allSelectList.add(FriendIsVideoBean(realPath, false))
                        val path = selectList[i].realPath
                        files.add(File(path))
                        luBanImg(path)

                    }

                    adapter.setImageList(allSelectList)
                }

                override fun onCancel() {
                    LogUtils.e("---取消图片选择---")
                }
            })
    }


    //本地图片压缩
    private fun luBanImg(imgPath: String) {
        // Compresses one image in the background, and Luban leaves images under 100 KB as they
        // are. On success the result goes into the slot of files that still holds imgPath.
        Luban.with(this)
            .load(imgPath)
            .ignoreBy(100)
            .setCompressListener(object :
                OnCompressListener {
                override fun onStart() {
                }

                @SuppressLint("LongLogTag")
                override fun onSuccess(index: Int, compressFile: File?) {
                    // File equality compares paths, so this finds the original that the picker
                    // added. If a newer pick has cleared files, the index is -1 and the result is
                    // dropped. If a send starts before this callback, the original is the file
                    // uploaded.
                    val i = files.indexOf(File(imgPath))
                    if (i >= 0 && compressFile != null) files[i] = compressFile
                }

                @SuppressLint("LongLogTag")
                override fun onError(index: Int, e: Throwable?) {
                    // A failed compression keeps the original file in files, so that image is
                    // uploaded as it is.
                    LogUtils.e("-------")
                }
            }).launch()
    }


    // 发布接口

    fun sendLifeSquare(body: RequestBody) {
        // Success and empty data both close the screen; a failure leaves it open with the input
        // kept.
        launchWithLoadingAndCollect(this, {mViewModel.sendLifeSquare(body)}) {
            setOnSuccess { finish() }
            setOnFailed { _, _ -> }
            setOnDataEmpty { finish() }
        }

    }

    //编辑
    fun updateLifeSquare(id: String, body: RequestBody) {
        // Only the empty-data outcome closes the screen; success and failure both leave it open.
        launchWithLoadingAndCollect(this, {mViewModel.updateLifeSquare(id, body)}) {
            setOnSuccess { }
            setOnFailed { _, _ -> }
            setOnDataEmpty { finish() }
        }

    }


    //监听物理返回键
    override fun onBackPressed() {
        // Unlike the top-bar button, only the text and files are checked here, so edit images held
        // in paths do not bring up the prompt on their own.
        if (binding.contentMsgEd.text.toString().trim()
                .isEmpty() && files.size <= 0
        ) {
            finish()
        } else {
            // 是否保存到草稿箱
            val tipDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                    if (isBtn) {
                        // 发送
                        isSend = false
                        // Confirming always saves a draft, whatever isSendEdit holds.
                        sendMessage(isSend)
                    } else {
                        finish()
                    }
                    // The dialog is dismissed after either choice, and finish has already run on
                    // cancel.
                    dialog.dismiss()
                }
            })
            TipDialogManage.showDialog(
                tipDialog,
                "是否保存到草稿箱",
                "取消",
                "保存"
            )
        }

    }


    //--------------------------上传专门图片接口

    private fun updateImg(
        files: List<MultipartBody.Part>,

        isSend: Boolean
    ) {
        // The loading view from showDialog is closed in setOnComplete.
        launchAndCollect(this, { mViewModel.uploadFiles(files) }) {
            // A null data list adds no paths, yet files is still cleared and the post is still
            // sent.
            setOnSuccess { data ->
                // 上传成功后以服务端路径提交
                data?.forEach { paths.add(MySendImg(it.path)) }
                // The parameter files shadows the field, so the field is reached through the
                // activity. Emptying it is what lets the next call reach the JSON branch instead
                // of uploading again.
                this@SendMessageActivity.files.clear()
                sendMessage(isSend)
            }
            // On failure or empty data, files stays filled, so the next send uploads every file
            // again.
            setOnFailed { _, _ -> }
            setOnDataEmpty { }
            setOnComplete { hideLoading() }
        }
    }


    //--------------------------post 信息收集

    fun postInfoCollect(
        code: String = "imgVideo"
    ) {
        // Sends the code to the view model and ignores every outcome; the code defaults to
        // imgVideo.
        launchAndCollect(this, { mViewModel.postInfoCollect(code) }) {
            setOnSuccess {}
            setOnFailed { _, _ -> }
            setOnDataEmpty {}
        }
    }


    // 加载动画
    private fun showDialog() {
        // A loading view is created only when none exists yet, and shown on every call.
        if (null == loadingView) {
            loadingView = LoadingView(this, R.style.dialog, "文件上传中...")
        }
        loadingView?.show()
    }

    // 取消加载
    fun hideLoading() {
        // Only a view that exists and is showing is dismissed, so this can run from setOnComplete
        // when nothing is shown.
        if (null != loadingView && loadingView!!.isShowing) {
            loadingView!!.dismiss()
        }
    }


    /*** 选择图片的弹窗  */
    lateinit var selectTipDialog: Dialog

    private lateinit var selectTipDialogView: View

    @SuppressLint("ClickableViewAccessibility")
    private fun showPosterDialog() {
        // Each call builds a new dialog and view and stores them in these lateinit fields,
        // replacing the previous ones.
        selectTipDialog = Dialog(this, R.style.BottomDialogStyle)
        val inflater = LayoutInflater.from(this)
        selectTipDialogView = inflater.inflate(
            R.layout.update_img_tip_dialog_view, null
        )
        selectTipDialogView.findViewById<TextView>(R.id.select_video)
            .setOnClickListener {
                //拍摄
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    // The chooser closes only when the camera can open; otherwise it stays open
                    // behind the permission notice.
                    selectTipDialog.dismiss()
                    selectCamera()
                } else {
                    //去读取摄像头权限弹窗
                    val tipD = TipDialog(
                        this, R.style.dialog,
                        object : TipDialog.OnBtnListener {
                            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                if (isBtn) {
                                    // The permission is requested with code 0. The camera is not
                                    // opened from here, so the user taps the option again once
                                    // access is granted.
                                    ActivityCompat.requestPermissions(
                                        this@SendMessageActivity,
                                        arrayOf(Manifest.permission.CAMERA),
                                        0
                                    )
                                }
                                dialog.dismiss()
                            }
                        },
                    )
                    TipDialogManage.showDialog(
                        tipD,
                        "权限告知:「信息发布」需要申请摄像头拍摄权限，用于拍照发布信息",
                        "取消",
                        "继续申请",
                    )
                }
            }

        selectTipDialogView.findViewById<TextView>(R.id.select_img)
            .setOnClickListener {
                // On Android 13 and up the gallery requires all-files access, which is granted
                // only in system settings, so the notice opens that page for this package instead
                // of making a runtime request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (FileUtils.hasAllFileAccessPermissions(this)) {

                        selectTipDialog.dismiss()
                        selectPhoneImg(picMax, selectList)

                    } else {
                        //没有权限 跳到设置页面
                        val tipD = TipDialog(
                            this, R.style.dialog,
                            object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn) {
                                        startActivity(
                                            Intent(
                                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                                Uri.parse("package:$packageName")
                                            )
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            },
                        )
                        TipDialogManage.showDialog(
                            tipD,
                            "权限告知:「信息发布」需要访问您设备上的照片和媒体，用于发布信息",
                            "取消",
                            "继续申请",
                        )
                    }

                } else {
                    // Below Android 13 the storage permission is requested at runtime.
                    if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        selectTipDialog.dismiss()
                        selectPhoneImg(picMax, selectList)

                    } else {
                        //去读取存储权限弹窗
                        val tipD = TipDialog(
                            this, R.style.dialog,
                            object : TipDialog.OnBtnListener {
                                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                                    if (isBtn) {
                                        ActivityCompat.requestPermissions(
                                            this@SendMessageActivity,
                                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                            0
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            },
                        )
                        TipDialogManage.showDialog(
                            tipD,
                            "权限告知:「信息发布」需要访问您设备上的照片和媒体，用于发布信息",
                            "取消",
                            "继续申请",
                        )
                    }

                }

            }

        selectTipDialogView.findViewById<TextView>(R.id.close_dialog)
            .setOnClickListener {
                selectTipDialog.dismiss()
            }
        selectTipDialog.setContentView(selectTipDialogView)
        // Places the chooser at the bottom of the screen, full width and as tall as its content.
        val dialogWindow: Window = selectTipDialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        selectTipDialog.show()
    }


}
