/*
 * Shows one friend-circle post with its comment thread and lets the user comment, reply, like,
 * delete and share. initLayout inflates the binding, initView sets up the comment list and loading
 * view, initData requests the post details and comment count, and initListener connects taps and
 * event-bus messages to network calls. Every request goes through launchAndCollect with separate
 * handlers for success, failure and empty data, and many of those handlers are given this
 * activity. The comment, reply and delete flows share mCommentParams, commentDialogHelp and the
 * position fields, so each flow sets them right before its request.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.databinding.ActivityFriendDetailsBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean
import com.veldazo.longyou.event_bus_bean.ReplyCommentBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.user_list_details.UserListDetailsActivity
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.ui.activity.news.news_details.CommentListAdapter
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.MyTopBottomView
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import unnamed.ToastUtils

class FriendDetailsActivity : BaseActivity(R.layout.activity_friend_details) {
    /**
     * Assigned in initLayout; initView and every listener use it, so initLayout must run first.
     */
    lateinit var binding: ActivityFriendDetailsBinding
    private val mViewModel: FriendDetailsVm by viewModels()
    /**
     * One request body reused by every comment flow. Each flow clears it before filling it, so pid
     * or replied_id left from an earlier reply is not sent with a later plain comment.
     */
    private var mCommentParams = HashMap<String, Any>()
    lateinit var commentDialogHelp: CommentDialog
    lateinit var mAdapter: CommentListAdapter
    /**
     * The list given to mAdapter in initView; positions reported by the adapter's child clicks are
     * used directly as indices into it.
     */
    var mData: MutableList<NewsCommentListBeanItem> = mutableListOf()

    /**
     * Read from the "id" extra. getOneCommentList converts it with toLong, so it must hold only
     * digits by the time load-more fires.
     */
    var friendId = ""
    var userId = ""

    var userName = ""

    /**
     * Decides the like button's action: true sends an unlike request, false sends a like request.
     */
    var isLike = true
    /**
     * When 1, tapping oneImg plays photoList[0] as a video; any other value opens it in the photo
     * viewer.
     */
    var isVideoType: Int = 0

    /**
     * Media URLs for the post. The image click handlers read indices 0 and 1, so they expect at
     * least that many entries.
     */
    var photoList = ArrayList<String>()

    /**
     * Share values read by the share dialog. shareBitmapUrl picks the thumbnail source in
     * requestWebPhotoBitmap, and an empty value falls back to the bundled login_icon.
     */
    var shareTitle = ""
    var shareText = "来自龙游通客户端"
    var shareUrl = ""
    var shareImage = ""
    var shareBitmapUrl = ""

    //分享dialog
    private lateinit var shareDialog: Dialog

    /**
     * Set to true whenever a reply dialog is opened from a comment row.
     */
    var isOpen = false

    private lateinit var shareDialogView: View

    /**
     * isReplyComment separates plain comments (false) from replies (true) and is logged by
     * commentNews. isDeleteComment is raised when a row's delete button opens the confirm dialog.
     */
    var isReplyComment = false
    var isDeleteComment = false

    /**
     * Id and position of the last comment row tapped. helpPosition changes only when a row's like
     * button is tapped.
     */
    var towReplyId = ""
    var helpPosition = 0
    var towReplyPosition = 0

    /**
     * Paging for first-level comments. Load-more increments page before requesting, so the first
     * load-more asks for page 2 with size 10.
     */
    var page = 1
    var size = 10

    var commentAllNum = 0

    var imgAdapter: FriendImgAdapter? = null

    override fun initLayout(): View {
        binding = ActivityFriendDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "详情")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // toString on a missing extra gives the text "null", which toLong would reject during
        // load-more.
        friendId = intent.getStringExtra("id").toString()
        mAdapter = CommentListAdapter(mData)
        binding.commentRv.layoutManager = LinearLayoutManager(this)
        binding.commentRv
            .addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.commentRv.adapter = mAdapter

        // Pull-to-refresh is off, so the layout is used only for load-more.
        binding.refreshData.setEnableRefresh(false)
        commentDialogHelp = CommentDialog()

        binding.loadingView.visibility = View.VISIBLE
        // post runs the block after the view is attached. lifecycleScope cancels the coroutine
        // when the activity is destroyed.
        binding.loadingView.post {
            lifecycleScope.launch {
                animateLoadingView()
            }
        }


    }

    override fun initData() {
        getDetails(friendId)
        getCommentNum("pyq", friendId)
    }

    override fun initListener() {
        // The next page is requested and finishLoadMore is called at once, without waiting for the
        // response.
        binding.refreshData.setOnLoadMoreListener {
            page = page + 1
            getOneCommentList("pyq", friendId.toLong(), page, size)
            it.finishLoadMore()
        }
        binding.moreBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("userId", userId)
            intent.putExtra("userName", userName)
            intent.setClass(this, UserListDetailsActivity::class.java)
            startActivity(intent)
        }

        // Top-level comment: isReplyComment is cleared and no pid is put, so the request targets
        // the post itself, with author_id set to userId.
        binding.commentBtn.setOnClickListener {
            isReplyComment = false
            CommentDialog.showDialog(this, "请输入评论内容", "", 60)
            // An empty input only shows a toast and sends nothing. The params are built only when
            // the user confirms.
            commentDialogHelp.setSureBtn { content, complete ->
                if (content.isEmpty()) {
                    ToastUtils.showShortToast("请输入评论内容")
                } else {
                    mCommentParams.clear()
                    mCommentParams["target"] = "pyq"
                    mCommentParams["target_id"] = friendId
                    mCommentParams["author_id"] = userId
                    mCommentParams["content"] = content
                    commentNews(MapParameterToJson.mapToJson(mCommentParams))
                }

            }
        }

        // Toggles between unlike and like based on the current isLike.
        binding.likeBtn.setOnClickListener {
            if (isLike) {
                friendUnLike(friendId)
            } else {
                friendLike(friendId)
            }
        }

        // Opens either the video player or the photo viewer on the first media entry.
        binding.oneImg.setOnClickListener {
            if (isVideoType == 1) {
                val intent = Intent()
                intent.putExtra("videoUrl", photoList[0])
                intent.setClass(this, PlayVideoActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.putStringArrayListExtra("listData", photoList)
                intent.putExtra("positionUri", photoList[0])
                intent.setClass(this, PhotoViewActivity::class.java)
                startActivity(intent)
            }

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

        mAdapter.addChildClickViewIds(
            R.id.comment_help,
            R.id.comment_reply,
            R.id.more_btn,
            R.id.delete_comment
        )
        // The lambda parameter is named towReplyPosition and shadows the field, which is why the
        // field is written through this.
        mAdapter.setOnItemChildClickListener { adapter, view, towReplyPosition ->
            towReplyId = mData[towReplyPosition].id
            this.towReplyPosition = towReplyPosition
            when (view.id) {
                // Toggles the like on a first-level comment based on its current like flag.
                // helpPosition keeps the tapped row's position.
                R.id.comment_help -> {
                    helpPosition = towReplyPosition
                    if (mData[towReplyPosition].like) {
                        getOneCommentListUnHelp(mData[towReplyPosition].id)
                    } else {
                        getOneCommentListHelp(mData[towReplyPosition].id)
                    }
                }
                // Reply to a first-level comment: the same fields as a plain comment plus pid, the
                // id of the tapped comment. The confirm lambda reads mData at the position
                // captured when the row was tapped.
                R.id.comment_reply -> {
                    isReplyComment = true
                    isOpen = true
                    CommentDialog.showDialog(this, "请输入回复内容", "", 60)
                    commentDialogHelp.setSureBtn { content, complete ->
                        if (content.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            mCommentParams.clear()
                            mCommentParams["target"] = "pyq"
                            mCommentParams["target_id"] = friendId
                            mCommentParams["author_id"] = userId
                            mCommentParams["content"] = content
                            mCommentParams["pid"] = mData[towReplyPosition].id
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }

                    }
                }
                // Only asks for confirmation here. DeleteItemTipListener receives the activity and
                // the row position.
                R.id.delete_comment -> {
                    isDeleteComment = true
                    val dialog1 =
                        TipDialog(this, R.style.dialog, DeleteItemTipListener(this, towReplyPosition))
                    dialog1.let {
                        TipDialogManage.showDialog(
                            it,
                            "是否删除该评论",
                            "取消",
                            "确定"
                        )
                    }
                }
                // Accordion behaviour: every other row is collapsed, then the tapped row flips.
                // Opening a row also fetches its second-level replies. Example: rows A and B with
                // B open; tapping A's more_btn closes B, marks A open and requests A's replies for
                // A's position.
                R.id.more_btn -> {
                    isReplyComment = false
                    for (i in mData) {
                        if (i.id != mData[towReplyPosition].id) {
                            i.isOpen = false
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                    if (mData[towReplyPosition].isOpen) {

                        LogUtils.e("----------------准备折叠")
                        mData[towReplyPosition].isOpen = false
                        // The "isOpen" payload asks the adapter for a partial rebind of that row
                        // only.
                        mAdapter.notifyItemChanged(towReplyPosition, "isOpen")

                    } else {
                        mData[towReplyPosition].isOpen = true
                        mAdapter.notifyItemChanged(towReplyPosition, "isOpen")
                        getTwoCommentList(mData[towReplyPosition].id, towReplyPosition)
                    }
                }
            }
        }

        val observable = LiveEventBus.get("deleteComment", DeleteCommentBean::class.java)
        // Observed sticky, so an event posted before this screen subscribed is delivered too.
        // isDelete is cleared after the dialog opens so the same event object does not open it
        // again when delivered again.
        observable.observeSticky(this, Observer {
            if (it.isDelete) {
                val dialog =
                    TipDialog(this, R.style.dialog, DeleteBeanTipListener(this, it))
                dialog.let {
                    TipDialogManage.showDialog(
                        it,
                        "是否删除该评论",
                        "取消",
                        "确定"
                    )
                }

                it.isDelete = false
            }
        })

        // Replies requested through the event bus become comments whose replied_id and pid come
        // from the event. Unlike the row reply, no author_id is sent.
        LiveEventBus.get("replyComment", ReplyCommentBean::class.java)
            .observeSticky(this, Observer {
                if (it.isReply) {
                    isReplyComment = true
                    CommentDialog.showDialog(this, "请输入评论内容", "", 60)
                    commentDialogHelp.setSureBtn { content, complete ->
                        if (content.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            isReplyComment = true
                            mCommentParams.clear()
                            mCommentParams["target"] = "pyq"
                            mCommentParams["target_id"] = friendId
                            mCommentParams["replied_id"] = it.id
                            mCommentParams["content"] = content
                            mCommentParams["pid"] = it.pid
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }

                    }
                    // Cleared as soon as the dialog opens. The confirm lambda still holds the
                    // event, so its id and pid stay available.
                    it.isReply = false

                }
            })

        // Opens the share sheet for this post.
        binding.sharBtn.setOnClickListener {
            showShareDialog()
        }

    }

    /**
     * Success, failure and empty data each get their own handler; only the success handler is
     * given the activity.
     */
    private fun getDetails(id: String) {
        launchAndCollect({ mViewModel.getFriendDetails(id) }, {
            setOnSuccess(FriendDetailsBindHandler(this@FriendDetailsActivity))
            setOnFailed(FriendDetailsToastHandler)
            setOnDataEmpty(FriendDetailsNetBeforeHandler)
        })

    }

    /**
     * page is passed both to the request and to GetOneCommentListCallback, together with the
     * activity.
     */
    fun getOneCommentList(target: String, targetId: Long, page: Int, size: Int) {
        LogUtils.e("------------page:$page")
        launchAndCollect(
            { mViewModel.getOneCommentList(target, targetId, page, size) },
            GetOneCommentListCallback(page, this)
        )
    }

    /**
     * position goes to the success handler so the fetched replies can be matched to the row that
     * was expanded.
     */
    fun getTwoCommentList(id: String, position: Int) {
        launchAndCollect(
            { mViewModel.getTwoCommentList(id) },
            {
                setOnSuccess(ChildCommentListHandler(this@FriendDetailsActivity, position))
                setOnFailed(ChildCommentFailedToast)
                setOnDataEmpty(ChildCommentEmptyHandler)
            }
        )
    }

    /**
     * 评论新闻
     */
    private fun commentNews(params: RequestBody) {
        // Shared by plain comments, row replies and event-bus replies; the log shows which kind is
        // being sent through isReplyComment.
        LogUtils.e("-------------------是否回复评论----$isReplyComment")
        launchAndCollect({ mViewModel.sendNewsComment(params) }, {
            setOnSuccess(CommentNewsSuccessAction(this@FriendDetailsActivity))
            setOnFailed(CommentNewsErrorAction)
            setOnDataEmpty(CommentNewsStringAction(this@FriendDetailsActivity))
        })
    }

    /**
     * 朋友圈点赞
     */
    private fun friendLike(id: String) {
        // The activity and the post id go to the empty-data handler, not to the success handler.
        launchAndCollect(
            { mViewModel.friendLike(id) },
            {
                setOnSuccess(FriendLikeSuccessAction)
                setOnFailed(FriendLikeErrorAction)
                setOnDataEmpty(FriendLikeUpdateAction(this@FriendDetailsActivity, id))
            }
        )
    }

    /**
     * 朋友圈取消点赞
     */
    private fun friendUnLike(id: String) {
        launchAndCollect(
            { mViewModel.friendUnLike(id) },
            {
                setOnSuccess(FriendUnLikeSuccessAction)
                setOnFailed(FriendUnLikeErrorAction)
                // As with liking, the activity goes to the empty-data handler.
                setOnDataEmpty(FriendUnLikeUpdateAction(this@FriendDetailsActivity))
            }
        )
    }

    /**
     * 总评论 点赞
     */
    private fun getOneCommentListHelp(id: String) {
        launchAndCollect({ mViewModel.getOneCommentListHelp(id) }, {
            // Only the success handler is given the activity.
            setOnSuccess(LikeCommentHandler(this@FriendDetailsActivity))
            setOnFailed(LikeFailedToast)
            setOnDataEmpty(LikeEmptyHandler)
        })
    }

    /**
     * 总评论点赞 取消
     */
    private fun getOneCommentListUnHelp(id: String) {
        launchAndCollect({ mViewModel.getOneCommentListUnHelp(id) }, {
            setOnSuccess(UnlikeCommentHandler(this@FriendDetailsActivity))
            setOnFailed(UnlikeFailedToast)
            setOnDataEmpty(UnlikeEmptyHandler)
        })
    }

    /**
     * A new Dialog and view are built on every share tap; the lateinit fields keep the latest one.
     */
    private fun showShareDialog() {
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        val inflater = LayoutInflater.from(this)
        shareDialogView = inflater.inflate(R.layout.share_dialog_view, null)
        //设置显示内容
        shareDialogView.let { dialogView ->

            dialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
                // Each platform button passes its platform name and the thumbnail URL;
                // requestWebPhotoBitmap dismisses the dialog or hands it on.
                requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl)
            }
            dialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend).setOnClickListener {
                requestWebPhotoBitmap(shareDialog, WechatMoments.Name, shareBitmapUrl)
            }
            dialogView.findViewById<MyTopBottomView>(R.id.share_qq).setOnClickListener {
                requestWebPhotoBitmap(shareDialog, QQ.Name, shareBitmapUrl)
            }
            dialogView.findViewById<MyTopBottomView>(R.id.share_wb).setOnClickListener {
                ToastUtils.showShortToast("暂不支持")
                shareDialog.dismiss()
            }
            // The bottom row of the share layout is hidden on this screen.
            dialogView.findViewById<LinearLayout>(R.id.share_bottom_view).visibility = View.GONE
            dialogView.findViewById<MyTopBottomView>(R.id.share_url).setOnClickListener {
                //获取剪贴板管理器：
                val cm =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("copy", shareUrl))
                ToastUtils.showShortToast("复制成功")
                // Records a copy-link event with this post's id, title and URL.
                GsManagerUtils.buryingPoint("A0030",
                    "复制链接",
                    pageType = "朋友圈详情页",
                    eventLinkUrl = shareUrl,
                    selfObjectId = friendId,
                    eventObjectName = shareTitle,
                    eventObjectType = "C01"
                )
                shareDialog.dismiss()
            }


            dialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
                //跳转意见反馈
                startActivity(
                    Intent(
                        this,
                        IdeaFeedBackActivity::class.java
                    )
                )
                shareDialog.dismiss()
            }

            dialogView.findViewById<MyTopBottomView>(R.id.share_save_img).setOnClickListener {
                shareDialog.dismiss()
            }

            dialogView.findViewById<TextView>(R.id.share_close_dialog).setOnClickListener {
                shareDialog.dismiss()
            }

        }
        //将布局设置给Dialog
        shareDialog.setContentView(shareDialogView)
        //获取Dialog所在的窗体
        val dialogWindow = shareDialog.window!!
        dialogWindow.let { win ->
            //设置Dialog从窗体底部弹出
            win.setGravity(Gravity.BOTTOM)
            //获得窗体的属性
            val lp = win.attributes
            //设置窗口宽度为填满父布局
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            //将属性设置给窗体
            win.attributes = lp
        }

        shareDialog.show()

    }

    /**
     * With no thumbnail URL, the bundled login_icon is decoded, shared right away with type 3, and
     * the dialog is dismissed. Otherwise Glide loads the image asynchronously into
     * RequestWebPhotoBitmapTarget, which receives the platform name, the activity and the dialog.
     */
    private fun requestWebPhotoBitmap(dialog: Dialog, s: String, imgUrl: String?) {
        if (imgUrl.isNullOrEmpty()) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(
                s,
                3,
                shareTitle,
                shareText,
                shareUrl,
                shareImage,
                bitmap
            )
            dialog.dismiss()
        } else {
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(RequestWebPhotoBitmapTarget(s, this, dialog))
        }

    }

    /**
     * Called with target "pyq" and the post id. Only the success handler is given the activity.
     */
    private fun getCommentNum(target: String, targetId: String) {
        launchAndCollect({ mViewModel.getCommentNum(target, targetId) }, {
            setOnSuccess(GetCommentNumAction(this@FriendDetailsActivity))
            setOnFailed(GetCommentNumErrorAction)
            setOnDataEmpty(GetCommentNumSuccessAction)
        })
    }


    /**
     * The activity and the row position go to the empty-data handler, DeleteCommentRemoveAction,
     * rather than to the success handler.
     */
    fun deleteComment(id: String, position: Int) {
        launchAndCollect({ mViewModel.deleteComment(id) }, {
            setOnSuccess(DeleteCommentSuccessAction)
            setOnFailed(DeleteCommentErrorAction)
            setOnDataEmpty(DeleteCommentRemoveAction(this@FriendDetailsActivity, position))
        })
    }

}
