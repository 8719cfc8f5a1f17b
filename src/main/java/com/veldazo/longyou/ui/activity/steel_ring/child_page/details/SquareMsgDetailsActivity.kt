/*
 * Shows one square post with its comments and lets the user like the post, comment on it, reply to
 * and delete comments, call the poster and share the post. The post id comes from the launching
 * intent, and initData asks the view model for the comment count and the details. Every request
 * goes through launchAndCollect, with separate handler objects for success, failure and empty
 * data, and most of those handlers receive this activity. Click listeners and two sticky event-bus
 * channels fill the shared mCommentParams map before commentNews sends it. They also set position
 * fields and flags on the activity. Comments are paged by page and size, and replies load under
 * one expanded comment at a time.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivitySquareMsgDetailsBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean
import com.veldazo.longyou.event_bus_bean.ReplyCommentBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.ui.activity.news.news_details.CommentListAdapter
import com.veldazo.longyou.ui.activity.news.news_details.ReplyCommentAdapter
import com.veldazo.longyou.ui.activity.steel_ring.child_page.LifeSquareVm
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.MyTopBottomView

import kotlinx.coroutines.launch

import okhttp3.RequestBody

import unnamed.ToastUtils

class SquareMsgDetailsActivity :
    BaseActivity(R.layout.activity_square_msg_details) {
    private val mViewModel: LifeSquareVm by viewModels()
    lateinit var binding: ActivitySquareMsgDetailsBinding
    lateinit var mAdapter: CommentListAdapter
    /**
     * Backing list handed to CommentListAdapter; the child-click listener indexes into it by
     * adapter position, so it must stay in step with the rows the adapter shows.
     */
    var mData = mutableListOf<NewsCommentListBeanItem>()
    /**
     * One map reused for every send: each comment path clears it before filling it, so keys that
     * only replies set (pid, user_id, replied_id) do not carry over into the next request.
     */
    private val mCommentParams = hashMapOf<String, Any>()
    lateinit var commentDialogHelp: CommentDialog
    /**
     * Post id from the intent; the load-more listener and getShareTaskMsg parse it with toLong, so
     * they expect it to hold digits.
     */
    var id = ""
    var phone: String? = ""
    /**
     * Row whose like was last toggled; towReplyPosition and towReplyId record the last comment row
     * on which any child button was tapped.
     */
    var helpPosition = 0
    var towReplyPosition = 0
    var likeNum = 0
    var isLike = false
    var userId = ""
    /**
     * Set to true when a reply dialog opens, and back to false when a send completes or a
     * comment's replies are toggled.
     */
    var isReplyComment = false
    var isDeleteComment = false
    var isOpen = false
    var photoList = ArrayList<String>()
    var imgAdapter: LifeSquareImgAdapter? = null
    var towReplyId = ""
    /**
     * page starts at 1 and grows by one on each load-more, so the first pull asks for page 2 with
     * size 10.
     */
    var page = 1
    var size = 10
    var shareTitle = ""
    var shareText = "来自龙游通客户端"
    var shareUrl = ""
    var shareImage = ""
    /**
     * Cover url used as the share thumbnail; when it is empty, requestWebPhotoBitmap shares with
     * the app icon instead.
     */
    var shareBitmapUrl = ""
    var channelClassId = ""
    var channelClassName = ""
    private var detailsType = ""

    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View
    private var posterImg = ""
    private var posterTitle = ""
    private var posterName = ""
    private var postertime = ""
    private var posterReadNum = ""

    override fun initLayout(): View {
        // binding is lateinit and every other method reaches its views through it, so it is
        // assigned here.
        binding = ActivitySquareMsgDetailsBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView() {
        initNav(true, "详情")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // Calling toString on a missing extra gives the text "null" rather than a null value.
        id = intent.getStringExtra("id").toString()
        LogUtils.e("---------$id")
        mAdapter = CommentListAdapter(mData)
        binding.commentRv.layoutManager = LinearLayoutManager(this)
        binding.commentRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.commentRv.adapter = mAdapter
        commentDialogHelp = CommentDialog()
        // Pull-to-refresh is off, so further comment pages arrive only through the load-more
        // listener.
        binding.refreshData.setEnableRefresh(false)
        binding.loadingView.visibility = View.VISIBLE
        // Posting to the loading view lets initView return and the view attach before the loading
        // animation starts; the first comment page is requested once the details have loaded.
        binding.loadingView.post {
            lifecycleScope.launch {
                LoadingAnimator(this@SquareMsgDetailsActivity).animate()
            }
        }
    }

    override fun initData() {
        getCommentNum(id)
        getDetailsMsg(id)
    }


    override fun initListener() {
        binding.refreshData.setOnLoadMoreListener {
            // page is advanced before the request, and finishLoadMore runs right after the launch
            // rather than when the page arrives.
            page += 1
            getOneCommentList("plaza", id.toLong(), page, size)
            it.finishLoadMore()
        }
        binding.commentBtn.setOnClickListener {
            CommentDialog.showDialog(this, "请输入评论内容", "", 60)
            // An empty text only shows a toast; otherwise a top-level comment is built from the
            // target, the post id and the author id and then sent.
            commentDialogHelp.setSureBtn { s, _ ->
                if (s.isEmpty()) {
                    ToastUtils.showShortToast("请输入评论内容")
                } else {
                    mCommentParams.clear()
                    mCommentParams["target"] = "plaza"
                    mCommentParams["target_id"] = id
                    mCommentParams["author_id"] = userId
                    mCommentParams["content"] = s
                    commentNews(MapParameterToJson.mapToJson(mCommentParams))
                }
            }
        }
        binding.callPhone.setOnClickListener {
            // Nothing happens when phone is null.
            phone?.let {
                call(it)
            }
        }
        // Each image view opens the viewer with the whole list plus the url to start from. The
        // one-image layout uses index 0 and the two-image layout uses 0 and 1, so the list must
        // hold that many entries when tapped.
        binding.oneImg.setOnClickListener {
            val intent = Intent()
            intent.putStringArrayListExtra("listData", photoList)
            intent.putExtra("positionUri", photoList[0])
            intent.setClass(this, PhotoViewActivity::class.java)
            startActivity(intent)
        }
        binding.typeTwoImgOne.setOnClickListener {
            val intent = Intent()

            intent.putStringArrayListExtra("listData", photoList)
            intent.putExtra("positionUri", photoList[0])
            intent.setClass(this, PhotoViewActivity::class.java)
            startActivity(intent)
        }
        binding.typeTwoImgTwo.setOnClickListener {
            val intent = Intent()
            intent.putStringArrayListExtra("listData", photoList)
            intent.putExtra("positionUri", photoList[1])
            intent.setClass(this, PhotoViewActivity::class.java)
            startActivity(intent)
        }

        /**
         * Clicks on the buttons inside a comment item
         */
        mAdapter.addChildClickViewIds(R.id.comment_help, R.id.comment_reply, R.id.more_btn, R.id.delete_comment)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            towReplyId = mData[position].id
            towReplyPosition = position
            when (view.id) {
                R.id.comment_help -> { // toggle the like of the comment
                    helpPosition = position
                    // The row's current like state chooses the request: a liked comment is
                    // unliked, any other is liked.
                    if (mData[position].like) {
                        getOneCommentListUnHelp(mData[position].id)
                    } else {
                        getOneCommentListHelp(mData[position].id)
                    }
                }
                R.id.comment_reply -> {
                    LogUtils.e("-------评论")
                    isReplyComment = true
                    // Snapshot of whether this row's replies were expanded when the reply dialog
                    // opened.
                    isOpen = mData[position].isOpen
                    CommentDialog.showDialog(this, "请输入回复内容", "", 60)
                    commentDialogHelp.setSureBtn { s, _ ->
                        if (s.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            mCommentParams.clear()
                            mCommentParams["target"] = "plaza"
                            mCommentParams["target_id"] = id
                            mCommentParams["author_id"] = userId
                            mCommentParams["content"] = s
                            // A reply sends the top-level fields plus the stored user id and the
                            // parent comment's id as pid. A missing stored user id becomes the
                            // text "null".
                            mCommentParams["user_id"] = MkvConfig.loginMsg.decodeString("userId").toString()
                            mCommentParams["pid"] = mData[position].id
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }
                    }
                }
                R.id.delete_comment -> {
                    isDeleteComment = true
                    // The row position goes to the listener, so the confirmed delete knows which
                    // comment and row it refers to.
                    val dialog = TipDialog(this, R.style.dialog, DeleteCommentTipListener(this, position))
                    TipDialogManage.showDialog(dialog, "是否删除该评论", "取消", "确定")
                }
                R.id.more_btn -> { // expand or fold the replies of the comment
                    isReplyComment = false
                    // fold every other comment
                    for (itemBean in mData) {
                        if (itemBean.id != mData[position].id) {
                            itemBean.isOpen = false
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                    if (mData[position].isOpen) {
                        LogUtils.e("----------------准备折叠")
                        mData[position].isOpen = false
                        // The "isOpen" payload lets the adapter rebind only part of the row
                        // instead of all of it.
                        mAdapter.notifyItemChanged(position, "isOpen")
                    } else {
                        mData[position].isOpen = true
                        mAdapter.notifyItemChanged(position, "isOpen")
                        // Only opening fetches the replies; the position is passed so the success
                        // handler is built with the row it belongs to.
                        getTwoCommentList(mData[position].id, position)
                    }
                }
            }
        }

        val observable = LiveEventBus.get("deleteComment", DeleteCommentBean::class.java)
        // observeSticky also delivers the last event posted before subscribing. Resetting isDelete
        // afterwards keeps a redelivered event from opening the dialog again.
        observable.observeSticky(this, Observer {
            if (it.isDelete) {
                // The event carries the reply's id and its position in the open reply list.
                val dialog = TipDialog(this, R.style.dialog, DeleteCommentBeanTipListener(this, it))
                TipDialogManage.showDialog(dialog, "是否删除该评论", "取消", "确定")
                it.isDelete = false
            }
        })
        LiveEventBus.get("replyComment", ReplyCommentBean::class.java).observeSticky(this, Observer {
            // Same reset pattern as the delete channel. The reply takes replied_id and pid from
            // the event instead of author_id.
            if (it.isReply) {
                isReplyComment = true
                CommentDialog.showDialog(this, "请输入评论内容", "", 60)
                commentDialogHelp.setSureBtn { s, _ ->
                    if (s.isEmpty()) {
                        ToastUtils.showShortToast("请输入评论内容")
                    } else {
                        mCommentParams.clear()
                        mCommentParams["target"] = "plaza"
                        mCommentParams["target_id"] = id
                        mCommentParams["replied_id"] = it.id
                        mCommentParams["content"] = s
                        mCommentParams["pid"] = it.pid
                        commentNews(MapParameterToJson.mapToJson(mCommentParams))
                    }
                }
                it.isReply = false
            }
        })
        binding.commentIcon.setOnClickListener {
            // Scrolls so that the comment header's top offset becomes the scroll position.
            binding.scrollView.scrollTo(0, binding.commentTipStr.top)
        }
        binding.likeIcon.setOnClickListener {
            // The icon is swapped at once, before the request answers; isLike itself is not
            // changed in this listener.
            if (isLike) {
                squareUnLike(id)
                binding.likeIcon.setImageResource(R.mipmap.square_like_icon)
            } else {
                squareLike(id)
                binding.likeIcon.setImageResource(R.mipmap.square_like_icon_h)
            }
        }
        binding.shareIcon.setOnClickListener {
            // A new dialog and view are built on each tap.
            showShareDialog()
        }
    }


    private fun getDetailsMsg(id: String) {
        // Details outcomes are split into three handlers: success, failure and empty data.
        launchAndCollect(this, action = {
            mViewModel.getLifeSquareDetails(id)
        }) {
            setOnSuccess(DetailsMsgHandler(this@SquareMsgDetailsActivity))
            setOnFailed(DetailsMsgErrorHandler)
            setOnDataEmpty(DetailsMsgDoneHandler)
        }
    }

    /**
     * Loads a page of first-level comments
     */
    fun getOneCommentList(target: String, targetId: Long, page: Int, size: Int) {
        // Unlike the other loaders, this one passes a single result handler object, built with the
        // page number that was requested.
        launchAndCollect(this, action = {
            mViewModel.getOneCommentList(target, targetId, page, size)
        }, OneCommentListResultHandler(page, this))
    }

    /**
     * Loads the replies of a comment
     */
    fun getTwoCommentList(id: String, position: Int) {
        launchAndCollect(this, action = {
            mViewModel.getTwoCommentList(id)
        }) {
            setOnSuccess(TwoCommentListSuccessHandler(this@SquareMsgDetailsActivity, position))
            setOnFailed(TwoCommentListFailedHandler)
            setOnDataEmpty(TwoCommentListEmptyHandler)
        }
    }

    /**
     * Loads the comment count of this post
     */
    fun getCommentNum(id: String) {
        // Uses the same "plaza" target that the comment requests use.
        launchAndCollect(this, action = {
            mViewModel.getCommentNum("plaza", id)
        }) {
            setOnSuccess(CommentNumSuccess(this@SquareMsgDetailsActivity))
            setOnFailed(CommentNumError)
            setOnDataEmpty(CommentNumIgnore)
        }
    }


    /**
     * Likes this post
     */
    private fun squareLike(id: String) {
        // Success and failure only go to a logger and a toast handler.
        launchAndCollect(this, action = {
            mViewModel.squareLike(id)
        }) {
            setOnSuccess(SquareLikeLogger)
            setOnFailed(SquareLikeToast)
            // The like state and count change when the request answers with no data.
            setOnDataEmpty(SquareLikeUpdate(this@SquareMsgDetailsActivity))
        }
    }

    /**
     * Removes the like of this post
     */
    private fun squareUnLike(id: String) {
        launchAndCollect(this, action = {
            mViewModel.squareUnLike(id)
        }) {
            setOnSuccess(SquareUnLikeLogger)
            setOnFailed(SquareUnLikeToast)
            setOnDataEmpty(SquareUnLikeUpdate(this@SquareMsgDetailsActivity))
        }
    }


    /**
     * Sends a comment or a reply
     */
    private fun commentNews(params: RequestBody) {
        launchAndCollect(this, action = {
            mViewModel.sendNewsComment(params)
        }) {
            setOnSuccess(CommentNewsSuccess(this@SquareMsgDetailsActivity))
            setOnFailed(CommentNewsError)
            setOnDataEmpty(CommentNewsFinish(this@SquareMsgDetailsActivity))
            // The count is refreshed and isReplyComment cleared whatever the outcome of the send.
            setOnComplete {
                // The count handler is invoked directly rather than through another request.
                CommentNewsRefreshCount(this@SquareMsgDetailsActivity).invoke()
                isReplyComment = false
            }
        }
    }

    /**
     * Likes a comment
     */
    private fun getOneCommentListHelp(id: String) {
        launchAndCollect(this, action = {
            mViewModel.getOneCommentListHelp(id)
        }) {
            // Success gets the activity, so the handler can reach helpPosition and mData.
            setOnSuccess(LikeSuccessHandler(this@SquareMsgDetailsActivity))
            setOnFailed(LikeFailedHandler)
            setOnDataEmpty(LikeEmptyHandler)
        }
    }

    /**
     * Removes the like of a comment
     */
    private fun getOneCommentListUnHelp(id: String) {
        launchAndCollect(this, action = {
            mViewModel.getOneCommentListUnHelp(id)
        }) {
            setOnSuccess(UnlikeSuccessHandler(this@SquareMsgDetailsActivity))
            setOnFailed(UnlikeFailedHandler)
            setOnDataEmpty(UnlikeEmptyHandler)
        }
    }


    /**
     * Opens the dialer with the given number
     */
    private fun call(phone: String) {
        try {
            LogUtils.e("--------手机号：$phone")
            // ACTION_DIAL with a tel: uri opens the dialer with the number filled in and does not
            // place the call. Any exception, for example when no app handles the intent, is caught
            // and ignored.
            val uri = Uri.parse("tel:$phone")
            val intent = Intent("android.intent.action.DIAL", uri)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Deletes a comment
     */
    fun deleteComment(id: String, position: Int) {
        launchAndCollect(this, action = {
            mViewModel.deleteComment(id)
        }) {
            setOnSuccess(DeleteCommentIgnore)
            setOnFailed(DeleteCommentError)
            // A delete answers with no data: the row goes and the count is fetched again.
            setOnDataEmpty { msg ->
                DeleteCommentSuccess(this@SquareMsgDetailsActivity, position, id).invoke(msg)
                // The count is fetched for the activity's post id, not for the comment id
                // parameter that shadows it.
                getCommentNum(this@SquareMsgDetailsActivity.id)
            }
        }
    }


    /**
     * Makes the given part of the hint text clickable
     */
    fun textClick(clickStr: String, pid: String) {
        val str = "进入" + clickStr + "查看更多内容"
        val builder = SpannableString(str)
        val textClickSpan = TextClickSpan(clickStr, pid, this)
        // The span runs from the first index of clickStr to the first "查". Example: clickStr "AB"
        // gives "进入AB查看更多内容", and the span covers indices 2 to 4, which is just "AB".
        builder.setSpan(textClickSpan, str.indexOf(clickStr), str.indexOf("查"), 0)
        binding.goToDetails.text = builder
        // A fully transparent highlight hides the colour flash when the span is tapped.
        binding.goToDetails.highlightColor = Color.parseColor("#00000000")
        binding.goToDetails.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Shows the bottom share dialog
     */
    private fun showShareDialog() {
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        val inflater = LayoutInflater.from(this)
        // It is inflated with a null root, and the dialog supplies the window layout later through
        // setContentView.
        shareDialogView = inflater.inflate(R.layout.share_dialog_view, null)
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
            ToastUtils.showShortToast("暂不支持")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The share url is copied as plain text under the label "copy", and the copy is then
            // reported to GsManagerUtils.buryingPoint with the post id and channel fields.
            cmb.setPrimaryClip(ClipData.newPlainText("copy", shareUrl))
            ToastUtils.showShortToast("复制成功")
            GsManagerUtils.buryingPoint("A0030", "复制链接", null, "新闻详情页", shareUrl,
                    null, null, id, channelClassId, channelClassName, shareTitle, "C01")
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
            startActivity(Intent(this, IdeaFeedBackActivity::class.java))
            shareDialog.dismiss()
        }

        // INVISIBLE hides the save-image entry but keeps its space, so the other entries stay
        // where they are.
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img).visibility = View.INVISIBLE

        shareDialogView.findViewById<TextView>(R.id.share_close_dialog).setOnClickListener {
            shareDialog.dismiss()
        }

        shareDialog.setContentView(shareDialogView)

        val dialogWindow = shareDialog.window
        // The window is read after setContentView and asserted non-null. It is pinned to the
        // bottom, full width and as tall as its content.
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        shareDialog.show()
    }

    /**
     * Shares with the cover as thumbnail, or the app icon when there is no cover
     */
    private fun requestWebPhotoBitmap(dialog: Dialog, s: String, imgUrl: String?) {
        // A null and an empty url both take the app icon path, which shares at once and closes the
        // dialog.
        if (null == imgUrl || imgUrl.isEmpty()) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(s, 3, shareTitle, shareText, shareUrl, shareImage, bitmap, id, channelClassId, channelClassName)
            // toString on a missing token gives "null", so the share task is requested only when a
            // token is stored.
            if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
                getShareTaskMsg()
            }
            dialog.dismiss()
        } else {
            // The cover is loaded asynchronously. The share and the dialog dismissal happen when
            // the bitmap arrives, or with the app icon when it cannot be loaded.
            Glide.with(this)
                    .asBitmap()
                    .load(imgUrl)
                    .into(WebPhotoBitmapTarget(s, this, dialog))
        }
    }

    /**
     * The default targetId is parsed from the current id on each call, not once when the activity
     * is created.
     */
    fun getShareTaskMsg(code: String = "share", targetId: Long = id.toLong()) {
        launchAndCollect(this, action = {
            mViewModel.getShareTaskMsg(code, targetId)
        }, ShareTaskResultHandler)
    }

}
