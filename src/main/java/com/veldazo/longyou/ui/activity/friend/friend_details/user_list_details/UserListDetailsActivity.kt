/*
 * Shows one user's posts in a paged, pull-to-refresh list and lets the viewer open, comment on,
 * like, unlike, share or enlarge each post. The user id and name arrive as intent extras; initData
 * builds the adapter over friendData and loads page 1, and initListener wires refresh, load-more,
 * item taps and a sticky event observer. Every tap handler records the row in friendClickPosition,
 * and the network callbacks and the event observer later patch that row in friendData and redraw
 * only it with a payload. Sharing fills the share fields first, then the dialog hands them to
 * ShareHelps with either a downloaded or a bundled bitmap.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details.user_list_details

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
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
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.databinding.ActivityUserListDetaislBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.event_bus_bean.FriendRefreshBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.friend.friend_details.FriendDetailsActivity
import com.veldazo.longyou.ui.activity.img_look.PhotoViewActivity
import com.veldazo.longyou.ui.activity.play_video.PlayVideoActivity
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.HomeFmVm
import com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.FriendAdapter
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.view_utils.MyTopBottomView

import okhttp3.RequestBody

import unnamed.ToastUtils

class UserListDetailsActivity : BaseActivity(R.layout.activity_user_list_detaisl) {

    /**
     * Assigned in initLayout; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  binding: ActivityUserListDetaislBinding

    /**
     * Created lazily by viewModels on first use and scoped to this activity.
     */
    private val mViewModel by viewModels<HomeFmVm>()//实例化HomeFmVm
    /**
     * Stays empty until initView reads the intent extras.
     */
    private var userId:String=""
    private  var userName:String=""
    var friendData: MutableList<PlateData> = mutableListOf()//数据
    /**
     * 1-based number of the last page requested: reset to 1 on refresh, incremented before each
     * load-more, and decremented again when a later page fails.
     */
    var friendPage = 1
    private var friendSize = 20
    lateinit var friendAdapter: FriendAdapter//适配器

    lateinit var commentDialogHelp: CommentDialog

    /**
     * Row index of the last item or child tap; the comment, like and event callbacks all write
     * into this row, so it must still point at the same post when they run.
     */
    var friendClickPosition=0

    var shareTitle: String=""//分享标题
    var shareText: String="来自龙游通客户端"//分享简介
    var shareUrl: String=""//分享链接
    var shareImage: String=""//分享图片
    private var shareBitmapUrl: String=""//为了glide设置util,引用一个新的参数
    /**
     * Rebuilt on every showShareDialog call; reading it before the first share tap throws, since
     * it is lateinit.
     */
    private lateinit var shareDialog: Dialog
    private lateinit var shareDialogView: View

    override fun initLayout(): View {
        binding=ActivityUserListDetaislBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the text "null", so userId and userName are never null.
        userId = intent.getStringExtra("userId").toString()
        userName = intent.getStringExtra("userName").toString()
        LogUtils.e("-----------------_$userId")
        initNav(true,userName)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
    }

    override fun initData() {
        //初始化列表
        friendAdapter= FriendAdapter(friendData)//实例化
        binding.rv.layoutManager=LinearLayoutManager(this)
        binding.rv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.rv.adapter=friendAdapter
        //调取数据
        friendList(friendPage,friendSize)
    }

    override fun initListener() {
        //刷新
        binding.refreshData.setOnRefreshListener {
            // Refresh always restarts at page 1, which makes friendList replace the rows instead
            // of appending.
            friendPage = 1
            friendList(friendPage,friendSize)
        }
        binding.refreshData.setOnLoadMoreListener {
            // Pre-incremented so the request asks for the next page; friendList rolls it back if
            // that page fails.
            ++friendPage
            friendList(friendPage,friendSize)
        }
       // 点击跳转详情
        friendAdapter.setOnItemClickListener { _, _, position ->
            friendClickPosition=position
            // The detail screen gets only the post id; the position stored above is the row the
            // refreshFriendUi observer later patches.
            startActivity(Intent().putExtra("id",friendData[position].id)
                .setClass(this, FriendDetailsActivity::class.java))
        }

        //点击评论
        friendAdapter.addChildClickViewIds(R.id.comment,R.id.like,R.id.share,R.id.one_img)
        // Created once and reused; commentNews closes the comment dialog through it after a post
        // succeeds.
        commentDialogHelp= CommentDialog()
        friendAdapter.setOnItemChildClickListener { _, view, position ->
            friendClickPosition=position
            when (view.id) {
                R.id.comment -> {//评论
                    CommentDialog.showDialog(this, "请输入评论内容", "", 60)
                    commentDialogHelp.setSureBtn { content, dialog ->
                        if (content.isEmpty()) {
                            ToastUtils.showShortToast("请输入评论内容")
                        } else {
                            // The map is shared by all comments, so it is cleared first to drop
                            // the previous post's values.
                            mCommentParams.clear()
                            mCommentParams["target"] = "pyq"
                            mCommentParams["target_id"] = friendData[position].id
                            mCommentParams["author_id"] = friendData[position].user_id
                            mCommentParams["content"] = content
                            commentNews(MapParameterToJson.mapToJson(mCommentParams))
                        }
                    }

                }
                R.id.like -> {//点赞
                    // The row's current like flag picks the call: a liked post is unliked, any
                    // other post is liked.
                    if (friendData[position].like) {
                        //取消点赞
                        friendUnLike(friendData[position].id)
                    } else {
                        //点赞
                        friendLike(friendData[position].id)
                    }
                }
                R.id.share->{//分享
                    shareTitle=friendData[position].content
                    shareUrl="https://api.example/app/pyq/"+friendData[position].id
                    // With images, the loop below leaves the last entry's path in both fields;
                    // with none, both stay empty and the share falls back to the bundled icon.
                    val  ji= friendData[position].imgs
                    if(ji.isNullOrEmpty()){
                        shareImage=""
                        shareBitmapUrl=""

                    }else{
                        for (i in ji){
                            shareImage=i.path
                            shareBitmapUrl=i.path
                        }
                        LogUtils.e("------------$shareImage----$shareBitmapUrl")
                    }
                    showShareDialog()
                }
                R.id.one_img->{//点击放大图片
                    //判断视频还是图片
                    if(friendData[position].imgs[0].type==0){
                        //图片
                        val newImgUrl=java.util.ArrayList<String>()
                        newImgUrl.clear()
                        newImgUrl.add(friendData[position].imgs[0].path)
                        // The viewer gets a one-element list and that same URL as its start
                        // position.
                        startActivity(Intent()
                            .putStringArrayListExtra("listData",newImgUrl)
                            .putExtra("positionUri",newImgUrl[0])
                            .setClass(this,PhotoViewActivity::class.java))
                    }else{
                        //视频
                        startActivity(
                            Intent()
                                .putExtra("videoUrl",friendData[position].imgs[0].path)
                                .setClass(this,PlayVideoActivity::class.java)
                        )
                    }


                }
            }
        }

        //点赞，评论粘性事件通知界面更新数据
        LiveEventBus.get("refreshFriendUi", FriendRefreshBean::class.java).observeSticky(this){
            // refreshType selects the change: 1 sets the comment total from refreshNum, 2 marks
            // liked and adds one, -2 unmarks and subtracts one, and 0 matches no branch.
            when(it.refreshType){
                1->{//评论添加
                    friendData[friendClickPosition].comment_total=it.refreshNum
                    friendAdapter.notifyItemChanged(friendClickPosition,"1")
                    // Posting a (0,0) bean replaces the sticky value, so a later observer, such as
                    // one registered after recreation, does not apply the same change twice.
                    LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(FriendRefreshBean(0,0))
                }
                2->{//点赞添加
                    friendData[friendClickPosition].like=true
                    // The count only moves when it is not negative: likes 4 becomes 5, while -1
                    // stays -1.
                    if(friendData[friendClickPosition].likes>=0){
                        LogUtils.e("------------------点赞${friendData[friendClickPosition].likes}")

                        friendData[friendClickPosition].likes+=1
                    }

                    LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(FriendRefreshBean(0,0))
                    friendAdapter.notifyItemChanged(friendClickPosition,"0")
                }
                -2->{//点赞取消
                    friendData[friendClickPosition].like=false
                    if(friendData[friendClickPosition].likes>=0){
                        LogUtils.e("------------------取消${friendData[friendClickPosition].likes}")

                        friendData[friendClickPosition].likes-=1
                    }
                    LiveEventBus.get<FriendRefreshBean>("refreshFriendUi").post(FriendRefreshBean(0,0))
                    friendAdapter.notifyItemChanged(friendClickPosition,"0")
                }
            }

        }


    }



    /**
     * 调取用户动态列表
     */
    private fun friendList(page: Int, size: Int) {
        // The view-model call runs inside the helper, and its outcome reaches the handlers
        // registered in the block below.
        launchAndCollect(
            this,
            {
                mViewModel.getUserFriendListData(userId,page, size)
            }) {
            setOnSuccess {
                //成功
                if (friendPage == 1) {
                    friendData.clear()
                    friendData.addAll(it)
                } else if (friendPage > 1) {
                    friendData.addAll(friendData.size, it)
                }
                // A full notify is used because the row count changed, not just row contents.
                friendAdapter.notifyDataSetChanged()

            }
            setOnFailed { code, e ->
                ToastUtils.showShortToast(e)
                // Rolling back keeps the next load-more on the same page: if page 3 fails,
                // friendPage returns to 2 and the next pull asks for 3 again.
                if (page > 1) --friendPage
            }
            setOnError {
                if (page > 1) --friendPage
                handlingExceptions(it)
            }
            setOnDataEmpty {
                // An empty page ends paging; on page 1 it also clears old rows and shows the empty
                // view, while on later pages the rows stay.
                binding.refreshData.finishLoadMoreWithNoMoreData()   //第一页数据
                if (page == 1) {
                    friendData.clear()
                    friendAdapter.notifyDataSetChanged()
                    val view=View.inflate(this@UserListDetailsActivity,R.layout.not_empty_lyh, null)
                    view.findViewById<TextView>(R.id.rv_not_data_tv).text="暂无数据"
                    friendAdapter.setEmptyView( view)
                }
            }
            // Stops both indicators, whichever one started the request.
            setOnComplete {
                binding.refreshData.finishRefresh()
                binding.refreshData.finishLoadMore()

            }

        }
    }



    /**
     * Declared after initListener but initialized at construction, so the comment callback can
     * already use it.
     */
    private val mCommentParams = HashMap<String, Any>()

    /**
     * 发表评论
     */
    private fun commentNews(params:RequestBody) {
        launchWithLoadingAndCollect(this, {
            mViewModel.sendNewsComment(params)
        }) {
            setOnSuccess {
                // Adds one to the tapped row's comment count and redraws only that row; payload
                // "1" marks comment changes here, while "0" marks like changes.
                if(friendData[friendClickPosition].comment_total>=0) {
                    friendData[friendClickPosition].comment_total += 1
                }
                friendAdapter.notifyItemChanged(friendClickPosition,"1")
                commentDialogHelp.dialogDismiss()
            }
            setOnFailed { code, e ->
                ToastUtils.showShortToast(e)
            }
            // An empty success body is handled like a success, with an added toast.
            setOnDataEmpty {
                //成功返回
                ToastUtils.showShortToast(it.toString())
                if(friendData[friendClickPosition].comment_total>=0) {
                    friendData[friendClickPosition].comment_total += 1
                }
                friendAdapter.notifyItemChanged(friendClickPosition,"1")
                commentDialogHelp.dialogDismiss()
            }
        }
    }

    /**
     * 点赞
     */
    private fun friendLike(id:String) {
        // The local like state changes only in setOnDataEmpty, when the server returns an empty
        // body; setOnSuccess leaves the row untouched.
        launchWithLoadingAndCollect(this, {
            mViewModel.friendLike(id)
        }) {
            setOnSuccess {}
            setOnFailed { code, e ->
                ToastUtils.showShortToast(e)
            }
            setOnDataEmpty {
                //成功返回
                friendData[friendClickPosition].like = true
                if(friendData[friendClickPosition].likes>=0){
                    friendData[friendClickPosition].likes+=1
                }
                friendAdapter.notifyItemChanged(friendClickPosition,"0")
            }
        }
    }
    /**
     * 取消点赞
     */
    private fun friendUnLike(id:String) {
        // Mirrors friendLike: the row is unmarked and its count lowered only when the server
        // returns an empty body.
        launchWithLoadingAndCollect(this, {
            mViewModel.friendUnLike(id)
        }) {
            setOnSuccess {}
            setOnFailed { code, e ->
                ToastUtils.showShortToast(e)
            }
            setOnDataEmpty {
                friendData[friendClickPosition].like = false
                if(friendData[friendClickPosition].likes>=0){
                    friendData[friendClickPosition].likes-=1
                }
                friendAdapter.notifyItemChanged(friendClickPosition,"0")
            }
        }
    }


    /**
     * 分享
     */

    private fun showShareDialog() {
        // A new dialog and view are built on each call, so the button listeners read the share
        // fields set just before the call.
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        val li = LayoutInflater.from(this)
        shareDialogView= li.inflate(R.layout.share_dialog_view, null)
        //微信
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat)
            .setOnClickListener {
                //微信
                requestWebPhotoBitmap(shareDialog,Wechat.Name, shareBitmapUrl)
            }
        //微信朋友圈
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend)
            .setOnClickListener {
                //微信朋友圈
                requestWebPhotoBitmap(shareDialog,WechatMoments.Name,shareBitmapUrl)
                LogUtils.e("------------------____")
            }
        //QQ
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_qq)
            .setOnClickListener {
                //qq
                requestWebPhotoBitmap(shareDialog,QQ.Name, shareBitmapUrl)
            }
        //微博
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wb)
            .setOnClickListener {
                //微博
                ToastUtils.showShortToast("暂不支持")
                // This entry shows a notice and closes the dialog without sharing.
                shareDialog.dismiss()
            }
        //取消
        shareDialogView.findViewById<LinearLayout>(R.id.share_bottom_view).visibility= View.GONE
        //复制链接
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_url).visibility= View.GONE



        shareDialog.setContentView(shareDialogView)
        val window = shareDialog.window!!
        // Anchors the dialog to the bottom edge at full screen width, with its height fitted to
        // the content.
        window.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(layoutParams)
        shareDialog.show()
    }

    /**
     * Gets a bitmap for the share, then calls ShareHelps with share type 3 and the current title,
     * text, link and image fields.
     */
    private fun requestWebPhotoBitmap(dialog: Dialog, sharePlatform: String, imgUrl: String?) {
        // A null or empty URL shares the bundled login icon and closes the dialog at once.
        if (imgUrl.isNullOrEmpty()) {
            //图片地址为空，加载一张本地图片
            val drawable= BitmapFactory.decodeResource(this.resources,R.mipmap.login_icon)
            ShareHelps.share(
                sharePlatform ,
                3,//分享类型
                shareTitle ,
                shareText ,
                shareUrl ,
                shareImage ,
                drawable
            )
            dialog.dismiss()

        } else {
            // The dialog stays open until the bitmap arrives. Sharing and dismissing happen in
            // onResourceReady, or with the local image in onLoadFailed.
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                        //加载图片成功，通过jpush分享功能分享到第三方
                        val compressBitmap = GlideUtils.compressBitmap(resource)
                        ShareHelps.share(
                            sharePlatform ,
                            3,//分享类型
                            shareTitle ,
                            shareText ,
                            shareUrl ,
                            shareImage ,
                            compressBitmap
                        )
                        dialog.dismiss()
                    }

                    // Nothing here keeps the bitmap after the share call, so there is nothing to
                    // release.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Retrying with null takes the bundled-icon branch, so a failed download
                        // still shares, and the recursion stops after one step.
                        requestWebPhotoBitmap(dialog, sharePlatform, null)
                    }
                })

        }
    }


}
