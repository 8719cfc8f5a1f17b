package com.veldazo.longyou.ui.activity.news.news_details

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityNewsDetailsBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean
import com.veldazo.longyou.event_bus_bean.ReplyCommentBean
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import java.util.HashMap
import unnamed.ToastUtils

/**
 * News or activity detail page. It handles likes, favourites, top-level comments and replies at
 * two levels, and closes the page by back navigation.
 */
class NewsDetailsActivity : BaseActivity(), NetworkChangeReceiver.MyCallback {

    lateinit var commentDialogHelp: CommentDialog

    lateinit var mAdapter: CommentListAdapter

    lateinit var binding: ActivityNewsDetailsBinding

    var mData: MutableList<NewsCommentListBeanItem> = ArrayList()

    //布尔变量是否点赞
    var isLike = false
    var isLikeNum = 0

    //布尔变量是否收藏
    var isCollect = false

    var ids: String = ""
    var type: String = ""
    lateinit var authorId: String

    //是否在给评论点赞
    private var isCommentLike = false

    //用来判断是否回复评论还是二级评论
    var isReplyComment = false

    //点赞评论的位置
    var helpPosition: Int = 0

    //被回复的评论是否已展开
    var isOpen = false

    //二级评论父id
    lateinit var towReplyId: String

    //二级评论位置
    var towReplyPosition: Int = 0

    //是否删除评论还是回复评论
    var isDeleteComment = false

    //评论参数集
    private var mCommentParams: HashMap<String, Any> = hashMapOf()
    override fun initListener() {
        binding.topBack.setOnClickListener {
            finish()
        }
        binding.commentReply.setOnClickListener {
            isCommentLike = false
            isReplyComment = false
            CommentDialog.showDialog(this,"请输入评论内容","",60)
            commentDialogHelp.setSureBtn { content, dialog ->
                if (content.isEmpty()){
                    ToastUtils.showShortToast("请输入评论内容")
                }else{
                    // Only "article" and "activity" build a request; any other type sends nothing.
                    when(type){
                        "article"->{
                            // mCommentParams is shared by every send path. Clearing it first keeps
                            // a pid or replied_id left from an earlier reply out of a top-level
                            // comment.
                            mCommentParams.clear()
                            mCommentParams["target"] = "article"
                            // toLong() throws NumberFormatException unless ids holds a numeric
                            // string, so ids must be set before any comment is sent.
                            mCommentParams["target_id"] = ids.toLong()
                            mCommentParams["author_id"] = authorId
                            mCommentParams["content"] = content
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }
                        "activity"->{
                            mCommentParams.clear()
                            mCommentParams["target"] = "activity"
                            mCommentParams["target_id"] = ids.toLong()
                            mCommentParams["author_id"] = authorId
                            mCommentParams["content"] = content
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }
                    }
                }
            }
        }

        binding.bottomCommentBtn.setOnClickListener {
            // Scrolls the page so the comment section header is in view.
            binding.scrollView.scrollTo(0,binding.commentTipStr.top)
        }

        binding.bottomHelpBtn.setOnClickListener {
            // decodeString yields null when no token is stored, and Kotlin's null.toString() is
            // the string "null", so this comparison is the logged-in check. Logged-out users are
            // sent to LoginActivity instead.
            if (MkvConfig.loginMsg.decodeString("token").toString() != "null"){
                if (isLike) {
                    newsUnClickHelp(ids)
                    binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
                    // The icon, the like maps and the count are set here without checking the
                    // request's outcome.
                    MkvConfig.likeMap[ids] = false
                    // The count never goes below zero. At zero, likeMapNum is not written and the
                    // label shows whatever value it already holds.
                    if (isLikeNum>0){
                        MkvConfig.likeMapNum[ids] = --isLikeNum
                    }
                    binding.bottomHelpTv.text = MkvConfig.likeMapNum[ids].toString()
                    isLike = false
                } else {
                    newsClickHelp(ids)
                    GlideUtils.loadGifImgOne(this,R.drawable.like_gif,binding.bottomHelpBtn)
                    MkvConfig.likeMap[ids] = true
                    // The pre-increment stores the new count, e.g. isLikeNum 4 becomes 5 and 5 is
                    // written and shown.
                    MkvConfig.likeMapNum[ids] = ++isLikeNum
                    binding.bottomHelpTv.text = MkvConfig.likeMapNum[ids].toString()
                    isLike = true
                }
            }else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        binding.bottomCollectBtn.setOnClickListener {
            if (MkvConfig.loginMsg.decodeString("token").toString() != "null"){
                if (isCollect){
                    newsUnCollect(ids)
                    MkvConfig.collectMap[ids] = false
                }else {
                    newsCollect(ids)
                    MkvConfig.collectMap[ids] = true
                }
            }else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        binding.bottomCommentEt.setOnClickListener {
            showBottomDialog()
        }
        // Back steps through the web view's own history first. Returning true consumes the key,
        // and false lets the activity handle back once there is no page to return to. Only
        // ACTION_DOWN is checked.
        binding.newsWebView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键
                if (binding.newsWebView.canGoBack()) {
                    binding.newsWebView.goBack()  //后退
                    return@OnKeyListener true //已处理
                }
            }
            false
        })
        // Child views must be registered here, or taps on them never reach the listener below.
        mAdapter.addChildClickViewIds(R.id.comment_help,R.id.comment_reply,R.id.more_btn,R.id.delete_comment)
        mAdapter.setOnItemChildClickListener{ adapter, view, towReplyPosition ->
            towReplyId = mData[towReplyPosition].id
            this@NewsDetailsActivity.towReplyPosition = towReplyPosition
            when(view.id){
                R.id.comment_help->{
                    // isCommentLike and helpPosition are set before the request so later code sees
                    // which row is being liked.
                    isCommentLike = true
                    helpPosition = towReplyPosition
                    // The row's current like state chooses between the unlike and like requests.
                    if (mData[towReplyPosition].like){
                        getOneCommentListUnHelp(mData[towReplyPosition].id)
                    }else {
                        getOneCommentListHelp(mData[towReplyPosition].id)
                    }
                }
                R.id.comment_reply->{
                    LogUtils.e("-------评论")
                    isReplyComment = true
                    // Records whether the replied-to row's second-level list is expanded at the
                    // moment of replying.
                    isOpen = mData[towReplyPosition].isOpen
                    CommentDialog.showDialog(this,"请输入回复内容","",60)
                    commentDialogHelp.setSureBtn { content, dialog ->
                        if (content.isEmpty()){
                            ToastUtils.showShortToast("请输入评论内容")
                        }else {
                            when(type){
                                "article"->{
                                    mCommentParams.clear()
                                    mCommentParams["target"] = "article"
                                    mCommentParams["target_id"] = ids.toLong()
                                    mCommentParams["author_id"] = authorId
                                    mCommentParams["content"] = content
                                    mCommentParams["pid"] = mData[towReplyPosition].id
                                    commentNews(MapParameterToJson.mapToJson(mCommentParams))
                                }
                                "activity"->{
                                    mCommentParams.clear()
                                    mCommentParams["target"] = "activity"
                                    mCommentParams["target_id"] = ids.toLong()
                                    mCommentParams["author_id"] = authorId
                                    mCommentParams["content"] = content
                                    mCommentParams["pid"] = mData[towReplyPosition].id
                                    commentNews(MapParameterToJson.mapToJson(mCommentParams))
                                }
                            }
                            // The dialog is dismissed and the keyboard hidden only after non-empty
                            // content is sent. Empty content keeps the dialog open with a toast.
                            dialog.dismiss()
                            hideSoftInput()
                        }
                    }
                }
                R.id.delete_comment->{
                    isDeleteComment = true
                    val mTipDialog = TipDialog(
                        this@NewsDetailsActivity,
                        R.style.dialog,
                        DeleteCommentTipListener(
                            this@NewsDetailsActivity,
                            towReplyPosition
                        )
                    )
                    TipDialogManage.showDialog(mTipDialog, "是否删除该评论", "取消", "确定")
                }
                R.id.more_btn->{
                    //展开或折叠二级评论
                    isReplyComment = false
                    LogUtils.e("----------------是否打开:${mData[towReplyPosition].isOpen}")
                    LogUtils.e("----------------是否打开:${towReplyPosition}")
                    if (mData[towReplyPosition].isOpen){
                        LogUtils.e("----------------准备折叠")
                        mData[towReplyPosition].isOpen = false
                        // The "isOpen" payload lets the adapter rebind only the expand state of
                        // this row.
                        mAdapter.notifyItemChanged(towReplyPosition,"isOpen")
                    }else {
                        mData[towReplyPosition].isOpen = true
                        mAdapter.notifyItemChanged(towReplyPosition,"isOpen")
                        // Expanding also fetches that row's second-level comments. Collapsing
                        // fetches nothing.
                        getTwoCommentList(mData[towReplyPosition].id,towReplyPosition)
                    }
                }
            }
        }

        //删除二级评论
        LiveEventBus.get<DeleteCommentBean>("deleteComment").observe(this) { bean ->
            if (bean.isDelete) {
                val mTipDialog = TipDialog(
                    this@NewsDetailsActivity,
                    R.style.dialog,
                    DeleteReplyTipListener(
                        this@NewsDetailsActivity,
                        bean
                    )
                )
                TipDialogManage.showDialog(mTipDialog, "是否删除该评论", "取消", "确定")
                // The flag is reset on the event object itself, so the same object reaching this
                // observer again does not reopen the dialog.
                bean.isDelete = false
            }
        }

        //回复二级评论
        LiveEventBus.get<ReplyCommentBean>("replyTwoComment").observe(this) { bean ->
            if (bean.isReply) {
                isReplyComment = true
                CommentDialog.showDialog(this,"请输入评论内容","",60)
                commentDialogHelp.setSureBtn { content, dialog ->
                    if (content.isEmpty()){
                        ToastUtils.showShortToast("请输入评论内容")
                    }else {
                        when(type){
                            "article"->{
                                isReplyComment = true
                                mCommentParams.clear()
                                mCommentParams["target"] = "article"
                                mCommentParams["target_id"] = ids.toLong()
                                // A second-level reply sends the replied comment's id as
                                // replied_id and that comment's parent as pid.
                                mCommentParams["replied_id"] = bean.id
                                mCommentParams["content"] = content
                                mCommentParams["pid"] = bean.pid
                                commentNews(MapParameterToJson.mapToJson(mCommentParams))
                            }
                            "activity"->{
                                isReplyComment = true
                                mCommentParams.clear()
                                mCommentParams["target"] = "activity"
                                mCommentParams["target_id"] = ids.toLong()
                                mCommentParams["replied_id"] = bean.id
                                mCommentParams["content"] = content
                                mCommentParams["pid"] = bean.pid
                                commentNews(MapParameterToJson.mapToJson(mCommentParams))
                            }
                        }
                        dialog.dismiss()
                        hideSoftInput()
                    }
                }
                // Resetting isReply keeps the same event from opening a second reply dialog.
                bean.isReply = false
            }
        }

        //回复一级评论
        LiveEventBus.get<ReplyCommentBean>("replyOneComment").observe(this) { bean ->
            if (bean.isReply) {
                isReplyComment = true
                CommentDialog.showDialog(this,"请输入评论内容","",60)
                commentDialogHelp.setSureBtn { content, dialog ->
                    if (content.isEmpty()){
                        ToastUtils.showShortToast("请输入评论内容")
                    }else {
                        when(type){
                            "article"->{
                                mCommentParams.clear()
                                mCommentParams["target"] = "article"
                                mCommentParams["target_id"] = ids.toLong()
                                // A first-level reply sends authorId as replied_id and the replied
                                // comment's own id as pid.
                                mCommentParams["replied_id"] = authorId
                                mCommentParams["content"] = content
                                mCommentParams["pid"] = bean.id
                                commentNews(MapParameterToJson.mapToJson(mCommentParams))
                            }
                            "activity"->{
                                mCommentParams.clear()
                                mCommentParams["target"] = "activity"
                                mCommentParams["target_id"] = ids.toLong()
                                mCommentParams["replied_id"] = authorId
                                mCommentParams["content"] = content
                                mCommentParams["pid"] = bean.id
                                commentNews(MapParameterToJson.mapToJson(mCommentParams))
                            }
                        }
                        dialog.dismiss()
                        hideSoftInput()
                    }
                }
                bean.isReply = false
            }
        }
    }

}
