package com.veldazo.longyou.ui.activity.news.news_details

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Audit
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.databinding.ActivityNewsDetailsBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import java.math.BigDecimal

// News details screen.
class NewsDetailsActivity : BaseActivity(R.layout.activity_news_details), NetworkChangeReceiver.MyCallback {

    private var controllerShowTime = 0L//控制控制器时间

    private var isCommentLike = false//列表页点赞

    lateinit var binding: ActivityNewsDetailsBinding
    private val mViewModel by viewModels<NewsDetailsVm>()
    /**
     * Starts empty rather than null, so it can be read or appended to before any comments are
     * loaded.
     */
    var mData: MutableList<NewsCommentListBeanItem> = mutableListOf()//评论数据
    var mAuditData: MutableList<Audit> = mutableListOf()
    var ids = ""
    private var title = ""// 标题
    var articleHeight = 0// 文章高度
    var type = "" //资讯或者帖子
    var channelClassId = ""
    var channelClassName = ""
    var activityId = ""//主体id
    /**
     * Unlike the other ids, which start as an empty string, this one stays null until set, so
     * readers must handle null.
     */
    var authorId: String? = null
    private var mCommentParams = hashMapOf<String, Any>()
    private var addActivityParams = hashMapOf<String, Any>()

    var isLoading = false
    var isLoadingContent = false

    var isLike = false
    var isBury = false
    var isCollect = false
    var isFollow = false//是否关注

    var shareTitle = ""// 标题
    var shareText = "来自龙游通客户端"//文字
    var shareUrl = ""//资讯的url
    var shareImage = ""//图片

    var shareBitmapUrl = ""

    private var shareDialog: Dialog? = null
    private var shareDialogView: View? = null

    var isReplyComment = false//是否是回复评论类型
    var helpPosition = 0//普通回复评论position
    var towReplyId = ""//二级回复评论的id
    var towReplyPosition = 0//二级回复评论的position
    var commentAllNum = 0

    /**
     * Page counting starts at 1, not 0.
     */
    var page = 1
    var size = 20
    var mAdapter: CommentListAdapter? = null

    var mAuditAdapter: AuditAdapter? = null

    var commentDialogHelp: CommentDialog? = null

    var detailsType = ""//跳转详情过来的文章类型
    var posterImg = ""
    var posterTitle = ""
    var posterName = ""
    var postertime = ""
    var posterReadNum = ""//阅读量

    // 获取到手机显示屏数据
    val dm = DisplayMetrics()
    var eventPagePercent: BigDecimal = BigDecimal(0)
    var eventPagePercentValues: Number = 0
    var videoWidth = 0
    var videoHeight = 0

    var isLikeNum = 0//当前点赞数量
    var isOpen = false
    var isDeleteComment = false//删除了评论？

    var netWorkerClient: NetworkChangeReceiver? = null

    private var netWorkerMsg = ""
    var videoPlayState = VideoPlayer.Pause

    var exoPlayer: ExoPlayer? = null

    var fileDir = ""
    var articleType = ""

    /**
     * Silences only the lint check on view IDs missing from the inflated layout; it has no effect
     * at run time.
     */
    @SuppressLint("MissingInflatedId")
    override fun initLayout(): View {
        // The binding is lateinit, so any use of it before this method runs throws
        // UninitializedPropertyAccessException.
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

}
