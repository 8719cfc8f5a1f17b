/*
 * Shows a paged feed of posts for one topic, which starts from the "HuaTiTitle" intent extra and
 * can be replaced by a search. Pages come from HuaTiVm through getData, which fills the shared
 * data list in place and notifies friendAdapter. Refresh and search reset page to 1, load-more
 * advances it, and failures step it back. Item taps open details, media or a comment dialog, or
 * send like and unlike requests; these callbacks find their row through friendClickPosition.
 * Sharing fills the share fields, opens a bottom dialog and sends a downloaded image, or the app
 * icon when there is none.
 */
package com.veldazo.longyou.ui.activity.friend.hua_ti

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Imgs
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.ActivityHuaTiBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.FriendAdapter
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.MyTopBottomView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import unnamed.ToastUtils

/**
 * Every network result handler here updates views, so binding and friendAdapter must be set up
 * before the first request is sent from initData.
 */
class HuaTiActivity : BaseActivity(R.layout.activity_hua_ti) {

    lateinit var binding: ActivityHuaTiBinding
    /**
     * Inflates the view binding and returns its root; initView and all later methods read binding,
     * so this must run first.
     */
    override fun initLayout(): View {
        binding = ActivityHuaTiBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    lateinit var friendAdapter: FriendAdapter
    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView)
        // The adapter gets the same data list that getData later clears and refills in place, so
        // that list is never reassigned.
        friendAdapter = FriendAdapter(data, false, false, 1, false)
        binding.rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = friendAdapter

        commentDialogHelp = CommentDialog();
        AppUiUtils.setTextFontsType(binding.pageTitle, assets)
        binding.loadingView.visibility = View.VISIBLE
        // Posting waits until the loading view is attached. The coroutine then animates it every
        // 100 ms for as long as it stays visible, and it ends once getData's onComplete hides it.
        binding.loadingView.post {
            lifecycleScope.launch {
                var translationY = 0f
                var rotate = 60f
                while (binding.loadingView.visibility == View.VISIBLE) {
                    // Each tick adds 20 to both values, so from the start 0/60 it takes 15 ticks
                    // to reach 300/360; the next tick resets them to -30/60.
                    if (translationY >= 300) {
                        translationY = -30f
                        rotate = 60f
                    } else {
                        translationY += 20
                        rotate += 20
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(translationY, rotate)
                }
            }
        }
    }

    private var title = ""
    private var page = 1
    private var size = 10
    override fun initData() {
        // When the extra is absent, getStringExtra returns null and toString() turns it into the
        // text "null", which then becomes the topic.
        title = intent.getStringExtra("HuaTiTitle").toString()
        binding.pageTitle.setText(title)
        binding.searchEd.setText(title)
        getData(title, page, size)


        // Load-more is not offered while the list is too short to fill the screen.
        binding.refreshData.setEnableLoadMoreWhenContentNotFull(false)
    }

    override fun initListener() {
        binding.finishBtn.setOnClickListener {
            finish()
        }
        binding.serachBtn.setOnClickListener {
            // Blank or whitespace-only input keeps the current topic; otherwise the trimmed text
            // replaces it and the list restarts from page 1.
            if (binding.searchEd.text.toString().trim().isEmpty()) {
                ToastUtils.showShortToast("请输入搜索话题")
            } else {
                title = binding.searchEd.text.toString().trim()
                binding.pageTitle.setText(title)
                page = 1
                getData(title, 1, size)
            }
        }
        binding.refreshData.setOnRefreshListener {
            // Pull-to-refresh reloads the first page, and getData then replaces the list rather
            // than appending to it.
            page = 1
            getData(title, 1, size)
        }
        binding.refreshData.setOnLoadMoreListener {
            // The page is advanced before the request and stepped back if the request fails.
            getData(title, ++page, size)
        }


        // The position is stored because the comment, like and unlike callbacks run later and read
        // this field instead of the position captured here.
        friendAdapter.setOnItemClickListener { adapter, view, position ->
            friendClickPosition = position
            val intent = Intent()
            intent.putExtra("id", data[position].id)
            intent.setClass(this, FriendDetailsActivity::class.java)
            startActivity(intent)
        }
        // Only these child view ids reach the child click listener below.
        friendAdapter.addChildClickViewIds(R.id.comment, R.id.like, R.id.share, R.id.one_img)
        friendAdapter.setOnItemChildClickListener { adapter, view, position ->
            friendClickPosition = position
            when (view.id) {
                R.id.comment -> {//评论
                    CommentDialog.showDialog(this, "请输入评论内容", "", 60)
                    // The confirm callback is replaced on every comment tap, so it always captures
                    // the row that was tapped last.
                    commentDialogHelp.sureBtn = { et, pd ->
                        if (et.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            // The map is shared across comments, so it is cleared to stop keys
                            // from an earlier comment carrying over.
                            mCommentParams.clear()
                            mCommentParams.put("target", "pyq")
                            mCommentParams.put("target_id", data[position].id)
                            mCommentParams.put("author_id", data[position].user_id)
                            mCommentParams.put("content", et)
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }
                    }
                }

                R.id.like -> {//点赞
                    // The current like flag decides the request; the matching callback flips it
                    // only after the server answers.
                    if (data[position].like) {
                        friendUnLike(data[position].id)
                    } else {
                        friendLike(data[position].id)
                    }
                }

                R.id.share -> {//分享
                    shareTitle = data[position].content
                    shareUrl = "https://api.example/share/pyq/" + data[position].id
                    if (!data[position].imgs.isNullOrEmpty()) {
                        // Each image overwrites the previous one, so the last entry is shared;
                        // with three images, the third path ends up in both fields.
                        for (imgBean: Imgs in data[position].imgs) {
                            shareImage = imgBean.path
                            shareBitmapUrl = imgBean.path
                        }
                        LogUtils.e("------------$shareImage----$shareBitmapUrl")
                        showShareDialog()
                    } else {
                        // Empty fields make requestWebPhotoBitmap share the bundled app icon
                        // instead of downloading an image.
                        shareImage = ""
                        shareBitmapUrl = ""
                        showShareDialog()
                    }

                }

                R.id.one_img -> {//图片
                    // Only the first media entry is read: type 0 opens the photo viewer with a
                    // one-item list, and any other type opens the video player.
                    if (data[position].imgs[0].type == 0) {
                        val imagesListData = arrayListOf<String>()
                        imagesListData.clear()
                        imagesListData.add(data[position].imgs[0].path)

                        val intent = Intent()
                        intent.putStringArrayListExtra("listData", imagesListData)
                        intent.putExtra("positionUri", imagesListData[0])
                        intent.setClass(this, PhotoViewActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent()
                        intent.putExtra("videoUrl", data[position].imgs[0].path)
                        intent.setClass(this, PlayVideoActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }


    }

    private val mViewModel: HuaTiVm by viewModels()
    var data = mutableListOf<PlateData>()
    /**
     * The page argument shadows the field. With page 1 the list is replaced; with any other page
     * the results are appended at the end.
     */
    private fun getData(topic: String, page: Int, size: Int) {
        launchAndCollect(flow = { mViewModel.getHuaTiMsg(topic, page, size) }) {
            onSuccess = { list ->
                if (page == 1) {
                    data.clear()
                    data.addAll(list as MutableList<PlateData>)
                } else {
                    data.addAll(data.size, list as MutableList<PlateData>)
                }
                friendAdapter.notifyDataSetChanged()
            }
            // Stepping back keeps retries on the same page: if the field is 2, load-more sends 3,
            // and a failure sets it back to 2.
            onFailed = { code, message ->
                if (page > 1) {
                    this@HuaTiActivity.page = page - 1
                }
                ToastUtils.showShortToast(message)
            }
            onError = { e ->
                if (page > 1) {
                    this@HuaTiActivity.page = page - 1
                }
                handlingExceptions(e)
            }
            // An empty result on a later page marks the end of the feed. On page 1 it clears the
            // list and shows a "暂无数据" empty view.
            onDataEmpty = { errMsg ->
                if (!ListUtils.isEmpty(errMsg)) {
                    ToastUtils.showShortToast(errMsg)
                }
                if (page > 1) {
                    binding.refreshData.finishLoadMoreWithNoMoreData()
                }
                if (page == 1) {
                    data.clear()
                    val emptyView = View.inflate(this@HuaTiActivity, R.layout.not_empty_lyh, null)
                    val tv = emptyView.findViewById<TextView>(R.id.rv_not_data_tv)
                    tv.setText("暂无数据")
                    friendAdapter.setEmptyView(emptyView)
                    friendAdapter.notifyDataSetChanged()
                }
            }
            // Runs on every outcome, so the refresh and load-more indicators always stop and the
            // loading animation loop ends.
            onComplete = {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the fields of the comment request body and is refilled before each send.
     */
    private var mCommentParams: HashMap<String, Any> = hashMapOf()
    lateinit var commentDialogHelp: CommentDialog

    private var shareTitle: String = ""
    /**
     * Fixed text that goes with every share; the title, link and image change per post.
     */
    private var shareText: String = "来自龙游通客户端"
    private var shareUrl: String = ""
    private var shareImage: String = ""
    private var shareBitmapUrl: String = ""

    /**
     * Success and an empty response both count as a posted comment: the count goes up, the row is
     * redrawn with payload "1", and the dialog closes. The row comes from friendClickPosition as
     * it stands when the response arrives.
     */
    private fun commentNews(params: RequestBody) {
        launchWithLoadingAndCollect(flow = { mViewModel.sendNewsComment(params) }) {
            onSuccess = {
                if (data[friendClickPosition].comment_total >= 0) {
                    data[friendClickPosition].comment_total = data[friendClickPosition].comment_total + 1
                }
                friendAdapter.notifyItemChanged(friendClickPosition, "1")
                commentDialogHelp.dialogDismiss()
            }
            onFailed = { code, message ->
                ToastUtils.showShortToast(message)
            }
            onDataEmpty = { errMsg ->
                ToastUtils.showShortToast(errMsg.toString())

                if (data[friendClickPosition].comment_total >= 0) {
                    data[friendClickPosition].comment_total = data[friendClickPosition].comment_total + 1
                }
                friendAdapter.notifyItemChanged(friendClickPosition, "1")
                commentDialogHelp.dialogDismiss()
            }
        }
    }

    /**
     * Shared row index, written by the item click listeners and read by the comment, like and
     * unlike callbacks.
     */
    var friendClickPosition = 0
    /**
     * Only an empty response marks the post as liked and adds one to a count that is zero or more;
     * the row is then redrawn with payload "0". A success with data changes nothing here.
     */
    private fun friendLike(id: String) {
        launchWithLoadingAndCollect(flow = { mViewModel.friendLike(id) }) {
            onSuccess = {
            }
            onFailed = { code, message ->
                ToastUtils.showShortToast(message)
            }
            onDataEmpty = {
                data[friendClickPosition].like = true

                if (data[friendClickPosition].likes >= 0) {
                    data[friendClickPosition].likes = data[friendClickPosition].likes + 1
                }
                friendAdapter.notifyItemChanged(friendClickPosition, "0")
            }
        }
    }

    private fun friendUnLike(id: String) {
        launchWithLoadingAndCollect(flow = { mViewModel.friendUnLike(id) }) {
            onSuccess = {
            }
            onFailed = { code, message ->
                ToastUtils.showShortToast(message)
            }
            // As with liking, only an empty response flips the state. A count of 0 stays 0.
            onDataEmpty = {
                data[friendClickPosition].like = false
                if (data[friendClickPosition].likes > 0) {
                    data[friendClickPosition].likes = data[friendClickPosition].likes - 1
                }
                friendAdapter.notifyItemChanged(friendClickPosition, "0")
            }
        }
    }


    //----------------------------分享弹出框------------------------
    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View
    /**
     * A new dialog and view are built on each call. The bottom section and the link option are
     * hidden, and the window is pinned to the bottom at full width.
     */
    private fun showShareDialog() {
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        shareDialogView = LayoutInflater.from(this).inflate(R.layout.share_dialog_view, null)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, WechatMoments.Name, shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, QQ.Name, shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
            // This option only shows a toast and closes the dialog without sharing.
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<LinearLayout>(R.id.share_bottom_view).visibility = View.GONE
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).visibility = View.GONE

        shareDialog.setContentView(shareDialogView)
        val window: Window? = shareDialog.window
        // The dialog window is expected to exist once content is set; the !! turns a null into an
        // immediate crash.
        window!!.setGravity(Gravity.BOTTOM)
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(lp)
        shareDialog.show()
    }

    /**
     * With no image URL, the app icon is decoded and shared right away. Otherwise Glide downloads
     * the image first, and a failed download calls this method again with an empty URL, which
     * takes the icon branch, so at most one retry happens.
     */
    private fun requestWebPhotoBitmap(shareDialog: Dialog, platformName: String, photoDownLoadUrl: String) {
        if (photoDownLoadUrl.isNullOrEmpty()) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(platformName, 3, shareTitle, shareText, shareUrl, shareImage, bitmap)
            shareDialog.dismiss()
        } else {
            // Glide loads the image asynchronously. The dialog is dismissed once the bitmap
            // arrives; a failed load shares the app icon instead.
            Glide.with((this as FragmentActivity)).asBitmap().load(photoDownLoadUrl).into(object : CustomTarget<Bitmap>() {
                    // The downloaded bitmap is compressed by GlideUtils before it is passed to the
                    // share call.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        //图片下载成功，开始分享
                        val bitmap = GlideUtils.compressBitmap(resource)
                        ShareHelps.share(platformName, 3, shareTitle, shareText, shareUrl, shareImage, bitmap)
                        shareDialog.dismiss()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        requestWebPhotoBitmap(shareDialog, platformName, "")
                    }

                    // Nothing holds the bitmap after sharing, so there is nothing to release when
                    // Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }
}
