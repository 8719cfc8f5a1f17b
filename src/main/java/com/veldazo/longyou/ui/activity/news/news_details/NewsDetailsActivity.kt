/*
 * Shows one article or activity with its HTML body in a WebView, an author header, a paged list of
 * top-level comments with expandable replies, an optional video player, and share and poster
 * dialogs. initView reads the intent extras into fields and sets up the WebView, initListener
 * wires the taps and bus events, and onResume refetches the details and the comment count whenever
 * the screen returns, choosing the requests by type. Each request goes through launchAndCollect,
 * and its results go to separate handler objects, most of which are given this activity instance.
 * Reading depth is collected in eventPagePercent while scrolling and reported from onPause, capped
 * at one, when isBury is set.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Audit
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.bean.NewsData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityNewsDetailsBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean
import com.veldazo.longyou.event_bus_bean.ReplyCommentBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.jpush_share.ShareHelps
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.ui.activity.news.news_details.img_click.MyJsInterface
import com.veldazo.longyou.ui.activity.news.read_pdf.ReadPdfActivity
import com.veldazo.longyou.utils.CodeBitmap
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.FilePathUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.GsManagerUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.TimeDateUtils
import com.veldazo.longyou.view_utils.MyTopBottomView
import com.veldazo.longyou.web_view_config.WebViewConfig
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.jsoup.Jsoup
import unnamed.ToastUtils

// News details screen.
/**
 * Article detail screen. Like, comment and collect state arrive as intent extras, but any
 * per-article value already kept in the MkvConfig maps for this id takes precedence. The body is a
 * WebView whose link clicks are routed by URL scheme.
 *
 * News or activity detail page. It handles likes, favourites, top-level comments and replies at
 * two levels, and closes the page by back navigation.
 *
 * Serves both news items, keyed by a String id, and activities, keyed by a Long id. Every request
 * below runs through launchAndCollect with its own result handlers.
 */
class NewsDetailsActivity : BaseActivity(R.layout.activity_news_details), NetworkChangeReceiver.MyCallback {
    /**
     * Time in milliseconds of the latest hindCollect call; each delayed hide compares against it,
     * so a newer show restarts the countdown instead of being cut short by an older coroutine.
     */
    private var controllerShowTime = 0L//控制控制器时间

    /**
     * Set true when a comment row's like button is tapped, and reset to false when the box for a
     * new top-level comment opens.
     */
    private var isCommentLike = false//列表页点赞

    lateinit var binding: ActivityNewsDetailsBinding
    /**
     * Scoped to this activity by viewModels; every network request below gets its data from a call
     * on it.
     */
    private val mViewModel by viewModels<NewsDetailsVm>()
    /**
     * Backing list of top-level comments, shared by reference with mAdapter. Indexes into it are
     * the adapter positions that onItemChildClick receives, so rows are changed here and then
     * announced to the adapter.
     */
    var mData: MutableList<NewsCommentListBeanItem> = mutableListOf()//评论数据
    var mAuditData: MutableList<Audit> = mutableListOf()
    /**
     * Article or activity id from the intent, kept as text. It is the key into the MkvConfig like,
     * comment and collect maps, and is converted with toLong for comment, activity and share-task
     * requests.
     */
    var ids = ""
    private var title = ""// 标题
    //文章、活动详情WebView高度
    var articleHeight = 0// 文章高度
    /**
     * Chooses which requests run: onResume, load-more and the comment dialogs act only for
     * "article" and "activity"; any other value makes them do nothing.
     */
    var type = "" //资讯或者帖子
    var channelClassId = ""
    var channelClassName = ""
    /**
     * Sent as activity_id by confirmActivityForm; this class never assigns it, so the value comes
     * from whoever sets this public field.
     */
    var activityId = ""//主体id
    /**
     * From the lyhId extra. It opens the author page, is the target of follow and unfollow, goes
     * out as author_id on new comments, and as replied_id when replying through
     * onReplyCommentEventSecond.
     */
    var authorId: String = ""
    //评论参数集
    private var mCommentParams = hashMapOf<String, Any>()
    /**
     * Reused for every sign-up; it is cleared before being filled, so keys from an earlier attempt
     * never reach the next request.
     */
    private var addActivityParams = hashMapOf<String, Any>()

    var isLoading = false
    /**
     * Set by onReceivedError. Once true, every later onPageFinished runs resetWebViewHeight,
     * because nothing here clears it.
     */
    var isLoadingContent = false

    /**
     * Like state of the article. It starts from the isLikes extra, is replaced by
     * MkvConfig.likeMap when that map has an entry for ids, and flips on each tap of the bottom
     * like button.
     */
    var isLike = false
    var isBury = false
    /**
     * Read by onBottomCollectClick to choose between the collect and uncollect requests; it starts
     * from the isCollect extra.
     */
    var isCollect = false
    /**
     * Decides whether a tap on the follow button sends followLyhNot or followLyh; the tap itself
     * does not change it.
     */
    var isFollow = false//是否关注

    var shareTitle = ""// 标题
    var shareText = "来自龙游通客户端"//文字
    /**
     * Copied to the clipboard by the copy-link option, passed to ShareHelps and to the bury
     * reports, and used as the QR code text when no app download address is stored.
     */
    var shareUrl = ""//资讯的url
    var shareImage = ""//图片

    /**
     * Image for link shares. When null or empty, requestWebPhotoBitmap shares at once with the
     * bundled login_icon bitmap instead of loading it through Glide.
     */
    var shareBitmapUrl = ""

    //分享相关
    private lateinit var shareDialog: Dialog
    /**
     * Inflated again on every showShareDialog call, so the listeners set there always belong to
     * the dialog that was just created.
     */
    private lateinit var shareDialogView: View

    /**
     * True while a reply, not a new top-level comment, is being written; the reply paths set it
     * and the new-comment and expand paths clear it.
     */
    var isReplyComment = false//是否是回复评论类型
    /**
     * Row whose like was last toggled from the comment list.
     */
    var helpPosition = 0//普通回复评论position
    /**
     * Set from the tapped row at the start of onItemChildClick for every child view, not only for
     * replies.
     */
    var towReplyId = ""//二级回复评论的id
    var towReplyPosition = 0//二级回复评论的position
    /**
     * Comment count from the comments extra; it is shown only when MkvConfig.commentMapNum holds
     * nothing for ids.
     */
    var commentAllNum = 0

    /**
     * Page of top-level comments last asked for by load-more; it starts at 1 and is raised before
     * each load-more request.
     */
    var page = 1
    /**
     * Number of comments asked for per load-more page.
     */
    var size = 20
    lateinit var mAdapter: CommentListAdapter

    lateinit var mAuditAdapter: AuditAdapter

    lateinit var commentDialogHelp: CommentDialog

    /**
     * When it equals "video", onPause reports zero reading depth, network changes start or hold
     * playback, and the poster shows a play icon.
     */
    var detailsType = ""//跳转详情过来的文章类型
    /**
     * Poster cover image; while it is empty the save-image option in the share dialog stays
     * hidden.
     */
    var posterImg = ""
    var posterTitle = ""
    var posterName = ""
    var postertime = ""
    var posterReadNum = ""//阅读量

    // 获取到手机显示屏数据
    val dm = DisplayMetrics()
    /**
     * Deepest reading fraction reached so far, kept to four decimals. It only grows, and it can
     * pass one because the whole screen height is added to the scroll offset.
     */
    var eventPagePercent: BigDecimal = BigDecimal(0)
    /**
     * The depth actually reported on pause: 0 for video, 1 when eventPagePercent is one or more,
     * otherwise eventPagePercent itself, so it holds either an Int or a BigDecimal.
     */
    var eventPagePercentValues: Number = 0
    /**
     * Source video size in pixels, read by resizePlayer after each orientation change; while
     * either side is zero the player layout is left alone.
     */
    var videoWidth = 0
    var videoHeight = 0

    /**
     * Like count shown under the like button. It starts from the likes extra, and every local like
     * or unlike writes the new value to MkvConfig.likeMapNum for this id.
     */
    var isLikeNum = 0//当前点赞数量
    /**
     * Expand state of the row being replied to, copied when its reply dialog opens.
     */
    var isOpen = false
    /**
     * Set true when a delete is started from a comment row.
     */
    var isDeleteComment = false//删除了评论？

    /**
     * Unregistered in onDestroy only when not null; this class does not assign it.
     */
    var netWorkerClient: NetworkChangeReceiver? = null

    /**
     * Last network type passed to onNetWorkCallback; when it is "4G", a play tap checks the
     * mobile-data permissions first.
     */
    private var netWorkerMsg = ""
    /**
     * Playback state that onPlayButtonClick switches on; it starts as Pause, so the first tap
     * tries to play.
     */
    var videoPlayState = VideoPlayer.Pause

    /**
     * Built in initData, stopped in onStop and released in onDestroy. Because it is lateinit,
     * touching it before initData has run throws.
     */
    lateinit var exoPlayer: ExoPlayer

    /**
     * Folder under the app's internal files directory where PDFs from article links are kept; it
     * is set again on each PDF link tap and ends with a separator.
     */
    var fileDir = ""
    /**
     * Decides how onPageFinished sizes the WebView: "text" and "dept" resize it, while any other
     * value swaps in a second WebView when the first reports no content height. This class does
     * not assign it.
     */
    var articleType = ""

    @SuppressLint("MissingInflatedId")
    override fun initLayout(): View {
        // The inflated root is returned as the content view, so every binding field refers to the
        // views actually on screen.
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val mContext: Context = this

        initNav(true, "", 0, null, true, 0, false, false)

        StatusBarUtil.setPadding(mContext, binding.topView.baseTopNav)



        // A missing extra turns into the text "null" here rather than an empty string, because the
        // nullable value is passed through toString; the same happens to title, type, the channel
        // fields and authorId.
        ids = (intent.getStringExtra("id") as String?).toString()
        LogUtils.e("------------------------_$ids")
        title = (intent.getStringExtra("title") as String?).toString()
        type = (intent.getStringExtra("type") as String?).toString()
        // Counts and flags fall back to 0 and false when the caller leaves them out.
        commentAllNum = intent.getIntExtra("comments", 0)
        isLikeNum = intent.getIntExtra("likes", 0)
        isLike = intent.getBooleanExtra("isLikes", false)
        isCollect = intent.getBooleanExtra("isCollect", false)
        channelClassId = (intent.getStringExtra("ChannelClassId") as String?).toString()
        channelClassName = (intent.getStringExtra("ChannelClassName") as String?).toString()
        authorId = (intent.getStringExtra("lyhId") as String?).toString()
        isBury = intent.getBooleanExtra("isBury", false)

        LogUtils.e("---------------------是否埋点:$isBury")

        // A value kept in MkvConfig for this id wins over the extra. With a likes extra of 5 and a
        // stored count of 6, the label reads 6; the comment count below follows the same rule.
        if (ListUtils.isEmpty(MkvConfig.likeMapNum[ids])) {
            binding.bottomHelpTv.text = isLikeNum.toString()
        } else {
            binding.bottomHelpTv.text = MkvConfig.likeMapNum[ids].toString()
        }

        if (ListUtils.isEmpty(MkvConfig.commentMapNum[ids])) {
            binding.bottomCommentTv.text = commentAllNum.toString()
        } else {
            binding.bottomCommentTv.text = MkvConfig.commentMapNum[ids].toString()
        }


        // Here the stored flag also overwrites isLike, so the next tap toggles from the state that
        // is shown rather than from the extra.
        if (ListUtils.isEmpty(MkvConfig.likeMap[ids])) {
            if (isLike) {
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_h)
            } else {
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
            }
        } else {
            if (MkvConfig.likeMap[ids] == true) {
                isLike = true
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_h)
            } else {
                isLike = false
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
            }
        }


        // The stored collect flag, when present, decides only which icon is shown.
        if (ListUtils.isEmpty(MkvConfig.collectMap[ids])) {
            if (isCollect) {
                binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_h)
            } else {
                binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_n)
            }
        } else {
            if (MkvConfig.collectMap[ids] == true) {
                binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_h)
            } else {
                binding.bottomCollectBtn.setImageResource(R.mipmap.new_collect_icon_n)
            }
        }


        // Both adapters wrap the list fields directly, so rows change by editing mData or
        // mAuditData and then notifying the matching adapter.
        mAdapter = CommentListAdapter(mData)
        binding.newCommentRv.layoutManager = LinearLayoutManager(mContext)
        binding.newCommentRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(mContext))
        binding.newCommentRv.adapter = mAdapter

        binding.auditRv.layoutManager = LinearLayoutManager(mContext)
        mAuditAdapter = AuditAdapter(mAuditData)
        binding.auditRv.adapter = mAuditAdapter


        // setSureBtn is called on this one instance each time a comment, reply or sub-reply dialog
        // opens, each time with a callback built for that kind of comment.
        commentDialogHelp = CommentDialog()


        binding.newsWebView.apply {
            // Shared settings are applied first, then the cache, including disk files, is cleared,
            // so the article is fetched fresh rather than served from an old copy.
            WebViewConfig.setSettings(this)

            binding.newsWebView.clearCache(true)

            // Page script reaches MyJsInterface under js_interface_name; the image script injected
            // by addImageClickListener calls openImage on it.
            addJavascriptInterface(MyJsInterface(mContext), "js_interface_name")

            this.webChromeClient = NewsWebChromeClient()


            // Every link the user taps passes through here and is routed by its URL: PDFs open in
            // ReadPdfActivity, weixin and lyt links go to WeChat, tel and baidumap links go to the
            // system, bdapi links are swallowed, web links stay in this view, and anything else
            // gets the default handling.
            setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // A null request gives the text "null", which matches none of the prefixes
                    // below and falls through to the default handling.
                    val url = request?.url.toString()
                    if (url.endsWith(".pdf")) {
                        LogUtils.e("--------------------------_webView-文件下载地址:$url")
                        // The folder is made when it is missing; mkdir creates only that last
                        // level, which is enough because filesDir already exists.
                        fileDir = filesDir.absolutePath + "/my_files/"
                        if (!FileUtils.isFileExists(fileDir)) {
                            //如果不存在就创建
                            val file = File(fileDir)
                            file.mkdir()
                        }
                        // The file name is the last path segment: a link ending in /docs/a.pdf is
                        // looked up as my_files/a.pdf, and it is downloaded only when that file is
                        // missing.
                        val pdfUrl = url.substring(url.lastIndexOf("/") + 1)
                        val dir = File(FilePathUtil.getFileDir(mContext) + "/my_files/")
                        val listFiles = dir.listFiles()
                        for (i in listFiles.indices) {
                            listFiles[i].name == pdfUrl
                        }
                        val file1 = File(fileDir + "/" + pdfUrl)
                        LogUtils.e("--------------------_文件是否存在${FileUtils.isFileExists(file1)}")
                        // A file already downloaded opens at once, with its full path in the
                        // pdf_address extra.
                        if (FileUtils.isFileExists(file1)) {
                            //已下载
                            LogUtils.e("--------------------_文件存在，跳转")
                            val intent = Intent()
                            intent.putExtra("pdf_address", fileDir + pdfUrl)
                            intent.setClass(mContext, ReadPdfActivity::class.java)
                            startActivity(intent)
                        } else {
                            //未下载
                            LogUtils.e("--------------------_文件不存在，下载")
                            // The download task runs in lifecycleScope with the URL and file name,
                            // so it is cancelled if the activity is destroyed before it ends.
                            lifecycleScope.launch(block = ShouldOverrideDownloadTask(this@NewsDetailsActivity, url, pdfUrl))

                        }
                        // Returning true marks the navigation as handled, so the PDF URL is never
                        // loaded as a page in this WebView.
                        return true
                    } else if (url.startsWith("weixin://")) {
                        LogUtils.e("-------------------------点击了超链接:打开小程序url:" + request?.url)
                        openWeChatAndLoadMiniProgram(url)
                        return true
                    } else if (url.startsWith("lyt")) {
                        LogUtils.e("-------------------------点击了超链接:原始Id打开小程序url:" + request?.url)
                        val userNamePattern = "(?<=//)[^?]+".toRegex()
                        val matchResult1 = userNamePattern.find(url)
                        val userNameExtracted =
                            matchResult1?.value

                        val pathPattern = "path='([^']+)'".toRegex()
                        val matchResult2 = pathPattern.find(url)
                        val pathExtracted = matchResult2?.groupValues?.get(1)

                        LogUtils.e("--------------_$userNameExtracted")
                        LogUtils.e("--------------_$pathExtracted")

                        val api = WXAPIFactory.createWXAPI(mContext, MkvConfig.wxAppId)
                        val req = WXLaunchMiniProgram.Req()
                        // Without a user name the launch stops with a toast; a missing path is
                        // allowed and leaves req.path unset.
                        if (!ListUtils.isEmpty(userNameExtracted)) {
                            req.userName = userNameExtracted.toString()
                        } else {
                            ToastUtils.showShortToast("原始Id不存在")
                            return true
                        }
                        if (!ListUtils.isEmpty(pathExtracted)) {
                            req.path = pathExtracted
                        }

                        // Every launch from these links asks for the released build of the mini
                        // program.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        api.sendReq(req)
                        return true
                    } else if (url.startsWith("tel:")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                        return true
                    } else if (url.startsWith("bdapi://")) {
                        // These links are reported as handled without loading anything, so tapping
                        // them does nothing.
                        return true
                    } else if (url.startsWith("baidumap://")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                        return true
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        // Web links load in this same WebView instead of a browser, which lets
                        // onWebViewKey step back through them.
                        view?.loadUrl(url)
                        return true
                    } else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }

                // Runs after every page this WebView finishes, the article and any followed link
                // alike, so the resizing and both injected scripts are applied again on each page.
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.newsLine.visibility = View.VISIBLE
                    LogUtils.e("------------加载完成：" + view?.contentHeight + ":url:" + url)

                    LogUtils.e("------------加载完成：" + articleType)

                    // isLoadingContent is set only by onReceivedError; the height reset is
                    // launched in lifecycleScope, so it stops with the activity.
                    if (isLoadingContent) {
                        lifecycleScope.launch {
                            view.resetWebViewHeight()
                        }
                    }

                    // A dept page with measured content ends up filling its parent in both
                    // directions.
                    if (articleType == "dept" && view?.contentHeight != 0) {
                        LogUtils.e("---------------------重新设置活动报名webView加载的高度_")
                        view?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        view?.requestLayout()
                        view!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    // A text page keeps a wrapped height and full width, so the outer scroll view
                    // scrolls the whole article along with the header and comments.
                    if (articleType == "text") {
                        view?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        view?.requestLayout()
                        view!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }


                    // Sets every anchor's target to _self, so links meant for a new window open in
                    // this same window.
                    view?.loadUrl(
                        "javascript:(function() {" +
                                "var links = document.getElementsByTagName('a');" +
                                "for (var i = 0; i < links.length; i++) {" +
                                "links[i].setAttribute('target', '_self');" +
                                "}" +
                                "})()"
                    )

                    // Image click hooks are injected after load because the img elements exist in
                    // the DOM only then.
                    addImageClickListener(view)

                    // A content height of 0 means nothing measurable was drawn: text and dept
                    // pages retry with a wrapped height, and any other type hides this view behind
                    // a new WebView from addNewsWebView. Only a nonzero height hides the loading
                    // view here.
                    if (view?.contentHeight == 0) {
                        when (articleType) {
                            "text" -> {
                                LogUtils.e("---------------------重新设置webView加载的高度_")
                                view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                view.requestLayout()
                                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }

                            "dept" -> {
                                LogUtils.e("---------------------重新设置活动报名webView加载的高度_")
                                view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                view.requestLayout()
                                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }

                            else -> {
                                addNewsWebView(url)
                            }
                        }
                    } else {
                        binding.loadingView.visibility = View.GONE
                    }
                }

                // Called for failing subresources as well as the main page, so one broken image
                // also sets the flag that makes each later onPageFinished reset the height.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // The view keeps the height already drawn, converted with dip2px
                    // (contentHeight 300 becomes dip2px(300) pixels), or collapses to 1 pixel when
                    // nothing was drawn.
                    val layoutParams = view!!.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (view.contentHeight > 0) {
                        layoutParams.height = DisplayUtils.dip2px(view.contentHeight)
                    } else {
                        layoutParams.height = 1
                    }
                    isLoadingContent = true
                    LogUtils.e("------------加载失败--:" + view.contentHeight + ":url:" + request?.url)
                }
            })
            // Downloads started by the page are only logged; PDF links are caught earlier, by
            // shouldOverrideUrlLoading.
            this.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                LogUtils.e("webView-文件下载地址:$url")
            }

            this.canGoBack()
            this.canGoForward()

        }

        // Fills dm with the display size; its heightPixels is added to scrollY when the scroll
        // listener estimates reading depth.
        windowManager.defaultDisplay.getMetrics(dm)
        // Posted so the title has been laid out and lineCount is known: a title that wraps to two
        // or more lines inherits its alignment, while a single line is centered.
        binding.newsTitle.post {
            getWebViewHeight(binding.newsTitle)
            LogUtils.e("--------------------alignParent：${binding.newsTitle.lineCount}")
            if (this@NewsDetailsActivity.binding.newsTitle.lineCount > 1) {
                this@NewsDetailsActivity.binding.newsTitle.textAlignment = View.TEXT_ALIGNMENT_INHERIT
            }else{
                this@NewsDetailsActivity.binding.newsTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }

    override fun initData() {
        //初始化exo_player播放器
        exoPlayer = ExoPlayer.Builder(this).build()
        // Loaded from assets each time initData runs and applied to both comment header labels.
        val regularTypeface = Typeface.createFromAsset(assets, "fonts/FontSemiBold.otf")
        // 设置评论菜单标题字体为中粗体
        binding.commentTipStr.typeface = regularTypeface
        binding.hideCommentTipStr.typeface = regularTypeface
    }

    override fun initListener() {
        //监听滑动距离，显示文章详情标题的顶部导航栏
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            articleHeight = binding.newsWebView.height + binding.newsTitle.height + binding.newsTime.height
            // articleHeight is recomputed on every scroll because the WebView grows as content
            // loads. Only downward scrolls update depth: the bottom of the visible area minus the
            // header, divided by the article height. Example: scrollY 1000, screen 2000, time 50,
            // title 150, articleHeight 4000 gives 2800 / 4000 = 0.7000.
            if (scrollY>oldScrollY){
                //用户向下滑动，计算阅读百分比
                val b1 = BigDecimal.valueOf((scrollY + this.dm.heightPixels - binding.newsTime.height -
                        binding.newsTitle.height).toLong())
                val b2 = BigDecimal.valueOf(articleHeight.toLong())
                val ddd = b1.divide(b2, 4, RoundingMode.HALF_UP)
                // The stored value only rises, so 0.7 followed by 0.65 keeps 0.7, and it stops
                // changing once it is above one.
                if (eventPagePercent<ddd&&eventPagePercent<=BigDecimal.valueOf(1)){
                    eventPagePercent = ddd
                }
            }
            // After scrolling past the title, the top bar shows shareTitle, so the bar stays blank
            // until that field is filled.
            if (scrollY>binding.newsTitle.height){
                binding.topView.topMiddleTv.text = shareTitle.toString()
            }else{
                binding.topView.topMiddleTv.text =""
            }
        }

        //关闭下拉刷新，上拉加载更多评论
        binding.refreshData.setEnableRefresh(false)
        binding.refreshData.setOnLoadMoreListener {
            // page starts at 1 and is raised before each request, so the first load-more asks for
            // page 2. Types other than article and activity still advance page without loading.
            page++
            when(type){
                "article"->{
                    // ids must parse as a Long here, or toLong throws.
                    getOneCommentList("article",ids.toLong(),page, size)
                }
                "activity"->{
                    getOneCommentList("activity",ids.toLong(),page, size)
                }
            }
        }

        //分享
        binding.topView.topRightImg.setOnClickListener {
            //打开分享window
            showShareDialog()
        }

        //活动/文章底部分享点击事件
        binding.bottomShareBtn.setOnClickListener {
            //打开分享window
            showShareDialog()
        }

        //跳转用户详情页面
        binding.userImg.setOnClickListener {
            // The avatar and the source label open the same user page, both keyed by authorId.
            val intent = Intent()
            intent.putExtra("lyhId",authorId)
            intent.setClass(this,LyhUserMsgDetailsActivity::class.java)
            startActivity(intent)
        }
        binding.userFrom.setOnClickListener {
            val intent = Intent()
            intent.putExtra("lyhId",authorId)
            intent.setClass(this,LyhUserMsgDetailsActivity::class.java)
            startActivity(intent)
        }
        //关注/取消关注
        binding.followBtn.setOnClickListener {
            // Only the request is sent here; isFollow is not flipped by the tap.
            if (isFollow){
                followLyhNot(authorId)
            }else{
                followLyh(authorId)
            }
        }

        // 点击评论输入框
        binding.commentEdBtn.setOnClickListener(this::onCommentEdClick)

        //点击底部评论标签
        binding.bottomCommentBtn.setOnClickListener(this::onBottomCommentClick)

        // 点击底部助力按钮
        binding.bottomHelpBtn.setOnClickListener(this::onBottomHelpClick)

        // 点击收藏按钮
        binding.bottomCollectBtn.setOnClickListener(this::onBottomCollectClick)

        // 活动-报名/关闭报名/已报名
        binding.activityBtn.setOnClickListener(this::onActivityBtnClick)

        //监听手机返回,判断是否为webView
        binding.newsWebView.setOnKeyListener(this::onWebViewKey)

        // 设置点击事件
        // Child views must be registered here, or taps on them never reach the listener below.
        mAdapter.addChildClickViewIds(R.id.comment_help,R.id.comment_reply,R.id.more_btn,R.id.delete_comment)
        // 监听点击事件
        mAdapter.setOnItemChildClickListener(this::onItemChildClick)

        // 删除评论事件
        LiveEventBus.get("deleteComment", DeleteCommentBean::class.java)
            .observeSticky(this){
                // A sticky observer also gets the last bean posted before it subscribed;
                // onDeleteCommentEvent clears isDelete after showing its dialog, so a replayed
                // bean does not ask again.
                this.onDeleteCommentEvent(it)
            }

        // 回复评论
        LiveEventBus.get("replyComment", ReplyCommentBean::class.java)
            .observeSticky(this){
                // This observer and the one below share the replyComment key; each handler acts
                // only while the bean's isReply is true and sets it to false when done.
                this.onReplyCommentEvent(it)
            }

        // 回复二级评论 刷新父评论
        LiveEventBus.get("replyComment", ReplyCommentBean::class.java)
            .observeSticky(this){
                this.onReplyCommentEventSecond(it)
            }

        // 点击左上的返回按钮
        binding.topView.topFinishBtn.setOnClickListener(this::onTopFinishClick)

        //点击视频播放
        binding.playVideoFm.setOnClickListener(this::onCollectClick)

        //点击适应屏幕按钮
        binding.clickFm.exoFullscreenBtn.setOnClickListener(this::onFullscreenClick)

        //适应屏幕后的退出
        binding.clickFm.fullscreenFinish.setOnClickListener(this::onOrientationClick)

        //视频播放
        binding.clickFm.videoPlayBtn.setOnClickListener(this::onPlayButtonClick )

        //视频拖动
        binding.clickFm.seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only drags by the user seek. Dragging also shows the controls again, for another
            // five seconds, through hindCollect.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser){
                    hindCollect()
                    exoPlayer.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * 设置WebView
     */
    private fun addNewsWebView(url:String?) {
        // Fallback for a first WebView that finished with zero content height: a new WebView loads
        // the same url inside myTitleWebviewLl while newsWebView is hidden, and each call adds one
        // more view there.
        binding.myTitleWebviewLl.visibility = View.VISIBLE
        binding.newsWebView.visibility = View.GONE
        val newsWebView = WebView(this)
        // The url reported by onPageFinished must not be null here, or url!! throws.
        newsWebView.loadUrl(url!!)
        newsWebView.webViewClient = object : WebViewClient() {
            // Every link is loaded in this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                view?.loadUrl("javascript:(function() {" +
                        "var links = document.getElementsByTagName('a');" +
                        "for (var i = 0; i < links.length; i++) {" +
                        "links[i].setAttribute('target', '_self');" +
                        "}" +
                        "})()")
                //图片增加点击监听
                addImageClickListener(view)
                // The loading view stays visible until this second view has drawn something.
                if (view?.contentHeight!! >0){
                    binding.loadingView.visibility = View.GONE
                }
            }
        }
        //webView设置属性
        WebViewConfig.setSettings(newsWebView)
        //将newsWebView加入到webView_ll中
        binding.myTitleWebviewLl.addView(newsWebView)
    }

    /*图片添加点击监听*/
    private fun addImageClickListener(webView: WebView?) {
        // 这里我们将遍历所有的img标签
        webView?.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var imgUrl = \"\";" +
                    "var filter = [" +
                    "\"img//EventHead.png\"," +
                    "\"img//kong.png\"," +
                    "\"hdtz//button.png\"" +
                    "];" +
                    "var isShow = true;" +
                    "for(var i=0;i<objs.length;i++){" +
                    "for(var j=0;j<filter.length;j++){" +
                    "if(objs[i].src.indexOf(filter[j])>=0) {" +
                    "isShow = false; break;"+
                    "}" +
                    "}" +
                    "if(isShow && objs[i].width>80){" +
                    "imgUrl += objs[i].src + '>';" +
                    "isShow = true;" +
                    "  objs[i].pos=i; " +
                    "   objs[i].onclick=function() " +
                    "     { " +
                    "         window.js_interface_name.openImage(imgUrl,this.src,this.pos);    " +
                    "}" +
                    "}" +
                    "}" +
                    "})()"
        )
    }

    /*获取控件的高度*/
    private fun getWebViewHeight(view: View): Int {
        // Only logs and returns the height; initView calls it after layout and does not use the
        // result.
        LogUtils.e("--------------------控件高度：${view.height}")
        return view.height
    }

    /*显示加载动图*/
    private fun showLoadingView(){
        // The loading view shown here is hidden again by onPageFinished once a page reports
        // content.
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.post{
            lifecycleScope.launch {
            }
        }
    }

    /**
     * Closes the screen even in landscape, while the system back key first returns to portrait.
     */
    private fun onTopFinishClick(view: View) {
        finish()
    }

    /**
     * Opens the box for a new top-level comment. Empty text only shows a toast; otherwise article
     * and activity build the same body except for target, and leaving out pid marks it as
     * top-level.
     */
    private fun onCommentEdClick(view: View) {
        isCommentLike = false
        isReplyComment = false
        CommentDialog.showDialog(this,"请输入评论内容","",60)
        commentDialogHelp.setSureBtn { content, dialog ->
            if (content.isEmpty()){
                ToastUtils.showShortToast("请输入评论内容")
            }else{
                when(type){
                    "article"->{
                        // mCommentParams is shared by every comment path, so it is cleared first;
                        // without this, a pid or replied_id left from an earlier reply would turn
                        // the new comment into a reply.
                        mCommentParams.clear()
                        mCommentParams["target"] = "article"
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

    private fun onBottomCommentClick(view: View) {
        // Jumps without animation so the comment header's top offset becomes the scroll position.
        binding.scrollView.scrollTo(0,binding.commentTipStr.top)
    }

    private fun onBottomHelpClick(view: View) {
        // A stored token that is missing decodes to null and becomes the text "null" through
        // toString; that is how a logged-out user is detected and sent to LoginActivity.
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null"){
            // The icon, count and stored flags change right away, without waiting for the server
            // reply.
            if (isLike) {
                newsUnClickHelp(ids)
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
                MkvConfig.likeMap[ids] = false
                // Unliking at a count of 0 stores nothing, so the stored count never goes
                // negative.
                if (isLikeNum>0){
                    MkvConfig.likeMapNum[ids] = --isLikeNum
                }
                binding.bottomHelpTv.text = MkvConfig.likeMapNum[ids].toString()
                isLike = false
            } else {
                newsClickHelp(ids)
                GlideUtils.loadGifImgOne(this,R.drawable.like_gif,binding.bottomHelpBtn)
                MkvConfig.likeMap[ids] = true
                // The pre-increment stores the new count: 5 becomes 6 in both isLikeNum and
                // likeMapNum.
                MkvConfig.likeMapNum[ids] = ++isLikeNum
                binding.bottomHelpTv.text = MkvConfig.likeMapNum[ids].toString()
                isLike = true
            }
        }else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun onBottomCollectClick(view: View) {
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null"){
            // Only the stored collect flag changes here; this method does not touch the icon.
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

    private fun onActivityBtnClick(view: View) {
        // Every tap opens the sign-up form; its submit button goes through confirmActivityForm.
        showBottomDialog()
    }

    private fun onWebViewKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Back steps through the WebView's history first; once there is none it returns false,
        // leaving the key to the activity.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键
            if (binding.newsWebView.canGoBack()) {
                binding.newsWebView.goBack()  //后退
                return true //已处理
            }
        }
        return false
    }

    /**
     * The position parameter shadows the field of the same name. Both towReplyId and the field are
     * set from it before the branch, so every child tap records its row.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, towReplyPosition: Int) {
        towReplyId = mData[towReplyPosition].id
        this@NewsDetailsActivity.towReplyPosition = towReplyPosition
        when(view.id){
            // helpPosition records the tapped row, and the row's current like flag picks the
            // unlike or the like request.
            R.id.comment_help->{
                isCommentLike = true
                helpPosition = towReplyPosition
                if (mData[towReplyPosition].like){
                    getOneCommentListUnHelp(mData[towReplyPosition].id)
                }else {
                    getOneCommentListHelp(mData[towReplyPosition].id)
                }
            }
            // Reply to a top-level comment: the same body as a new comment plus pid, the tapped
            // comment's id. isOpen keeps whether that row was expanded when the reply began.
            R.id.comment_reply->{
                LogUtils.e("-------评论")
                isReplyComment = true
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
                        dialog.dismiss()
                        hideSoftInput()
                    }
                }
            }
            // Deletion waits for confirmation in TipDialog, whose listener is given this activity
            // and the row position.
            R.id.delete_comment->{
                isDeleteComment = true
                val mTipDialog = TipDialog(
                    this@NewsDetailsActivity,
                    R.style.dialog,
                    DeleteCommentDialogListener(
                        this@NewsDetailsActivity,
                        towReplyPosition
                    )
                )
                TipDialogManage.showDialog(mTipDialog, "是否删除该评论", "取消", "确定")
            }
            // Collapsing only flips the flag, while expanding also fetches the comment's replies
            // through getTwoCommentList, so every expand reloads them. The "isOpen" payload lets
            // the adapter rebind just that part of the row.
            R.id.more_btn->{
                //展开或折叠二级评论
                isReplyComment = false
                LogUtils.e("----------------是否打开:${mData[towReplyPosition].isOpen}")
                LogUtils.e("----------------是否打开:${towReplyPosition}")
                if (mData[towReplyPosition].isOpen){
                    LogUtils.e("----------------准备折叠")
                    mData[towReplyPosition].isOpen = false
                    mAdapter.notifyItemChanged(towReplyPosition,"isOpen")
                }else {
                    mData[towReplyPosition].isOpen = true
                    mAdapter.notifyItemChanged(towReplyPosition,"isOpen")
                    getTwoCommentList(mData[towReplyPosition].id,towReplyPosition)
                }
            }
        }
    }

    //删除二级评论
    private fun onDeleteCommentEvent(bean: DeleteCommentBean) {
        // Confirmation for deleting a second-level reply; the whole bean goes to
        // DeleteCommentEventListener, and isDelete is cleared right after the dialog is shown,
        // before the user answers.
        if (bean.isDelete) {
            val mTipDialog = TipDialog(
                this@NewsDetailsActivity,
                R.style.dialog,
                DeleteCommentEventListener(
                    this@NewsDetailsActivity,
                    bean
                )
            )
            TipDialogManage.showDialog(mTipDialog, "是否删除该评论", "取消", "确定")
            bean.isDelete = false
        }
    }

    //回复二级评论
    private fun onReplyCommentEvent(bean: ReplyCommentBean) {
        // Reply to a second-level reply: replied_id is the bean's id and pid is its parent, and no
        // author_id is sent.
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
            bean.isReply = false
        }
    }

    //回复一级评论
    private fun onReplyCommentEventSecond(bean: ReplyCommentBean) {
        // Here the bean's id becomes pid and authorId becomes replied_id, whereas
        // onReplyCommentEvent uses bean.id as replied_id and bean.pid as pid.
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

    private fun onCollectClick(view: View) {
        showCollectView()
    }

    private fun onFullscreenClick(view: View) {
        // 切换屏幕方向
        onSwitchScreenOrientation()
    }

    private fun onOrientationClick(view: View) {
        onSwitchScreenOrientation()
    }

    //播放暂停
    private fun onPlayButtonClick(view: View) {
        // Playing pauses. Pause plays at once unless the last network message was "4G"; then it
        // needs the is_mobile_play setting or consent given earlier in the dialog, and otherwise
        // it asks. Completed restarts from zero. NotReady and any other state do nothing.
        when (videoPlayState) {
            VideoPlayer.Playing -> {
                exoPlayer.pause()
                binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_play_arrow_24)
                videoPlayState = VideoPlayer.Pause
            }

            VideoPlayer.Pause -> {
                //判断网络是不是4g
                if (netWorkerMsg == "4G") {
                    if (MkvConfig.serviceSetMsg.decodeBool("is_mobile_play")) {
                        exoPlayer.play()
                        videoPlayState = VideoPlayer.Playing
                        binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    } else if (MkvConfig.is4GPlayNewsVideo) {
                        exoPlayer.play()
                        binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                        videoPlayState = VideoPlayer.Playing
                    } else {
                        showTipDialog()
                    }
                } else {
                    exoPlayer.play()
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    videoPlayState = VideoPlayer.Playing
                }
            }

            VideoPlayer.Completed -> {
                exoPlayer.seekTo(0)
                exoPlayer.play()
                binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                videoPlayState = VideoPlayer.Playing
            }

            else -> {}
        }
    }


    /**
     * Starts a loop that copies the player's position and buffered position into the seek bar and
     * time label every 500 ms. It ends only when lifecycleScope is cancelled, so each call adds
     * another loop.
     */
    internal fun updatePlayerProgress() {
        lifecycleScope.launch {
            while (true) {
                val currentPosition = exoPlayer.currentPosition
                val bufferedPosition = exoPlayer.bufferedPosition

                // Positions are in milliseconds, so the seek bar's progress values are
                // milliseconds too.
                binding.clickFm.seekBarView.progress = currentPosition.toInt()
                binding.clickFm.seekBarView.secondaryProgress = bufferedPosition.toInt()

                binding.clickFm.videoThisTime.text = TimeDateUtils.videoFormatTime(currentPosition)
                delay(500)
            }
        }
    }

    /**
     * Fits the player to the frame height while keeping the aspect ratio. Full screen always
     * derives the width from the height; in portrait a wide video fills the frame and a tall one
     * is narrowed. Example: frame height 600 and a 720x1280 video give a width of 600*720/1280 =
     * 337 with integer division.
     */
    fun resizePlayer(videoWidth: Int, videoHeight: Int, isFull: Boolean = false) {
        // A zero size is ignored, which also keeps the divisions below from dividing by zero.
        if (videoWidth == 0 || videoHeight == 0) return
        //调整播放窗口的大小
        if (isFull) {
            val playerWidth = binding.playVideoFm.height * videoWidth / videoHeight
            binding.playVideo.layoutParams = FrameLayout.LayoutParams(
                playerWidth, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
        } else {
            if (videoWidth > videoHeight) {
                binding.playVideo.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            } else {
                val playerWidth = binding.playVideoFm.height * videoWidth / videoHeight
                binding.playVideo.layoutParams = FrameLayout.LayoutParams(
                    playerWidth, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER
                )
            }
        }

    }


    //显示隐藏collect
    private fun showCollectView() {
        // A tap on the video hides the controls if they are showing; otherwise it shows them for
        // five seconds through hindCollect.
        if (binding.clickFm.controlView.visibility == View.VISIBLE) {
            binding.clickFm.controlView.visibility = View.GONE
        } else {
            hindCollect()
        }
    }

    //隐藏collect
    private fun hindCollect() {
        // Shows the controls and hides them after 5000 ms unless another call came in meanwhile.
        // Example: calls at t=0 and t=3000; at t=5000 the first coroutine sees 2000 ms and leaves
        // them, and at t=8000 the second sees 5000 ms and hides them.
        controllerShowTime = System.currentTimeMillis()
        binding.clickFm.controlView.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(5000)
            if (System.currentTimeMillis() - controllerShowTime > 4000) {
                binding.clickFm.controlView.visibility = View.GONE
            }
        }
    }

    //切换屏幕方向
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reacts to requestedOrientation, the mode onSwitchScreenOrientation asked for, not to
        // newConfig. Landscape hides the top bar, scroll content and bottom bar and lets the video
        // frame fill the screen; portrait restores them with a 200 dp frame.
        super.onConfigurationChanged(newConfig)

        val lp = binding.playVideoFm.layoutParams

        // 判断屏幕方向
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 全屏设置
            binding.apply {
                topView.baseTopNav.visibility = View.GONE
                scrollView.visibility = View.GONE
                bottomView.visibility = View.GONE
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                playVideoFm.layoutParams = lp
                clickFm.controlFullscreen.visibility = View.VISIBLE

                // Posted so that playVideoFm has its new height before resizePlayer reads it.
                playVideoFm.post {
                    resizePlayer(videoWidth, videoHeight, true)
                }
            }


        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 恢复竖屏设置
            binding.apply {
                topView.baseTopNav.visibility = View.VISIBLE
                scrollView.visibility = View.VISIBLE
                bottomView.visibility = View.VISIBLE
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = DisplayUtils.dip2px(200)
                playVideoFm.layoutParams = lp
                clickFm.controlFullscreen.visibility = View.GONE
                playVideoFm.post {
                    resizePlayer(videoWidth, videoHeight)
                }
            }
        }
    }


    //切换屏幕方向
    private fun onSwitchScreenOrientation() {
        // Only an explicit portrait request switches to landscape; every other value, including
        // unspecified, switches to portrait.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 设置为横屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            // 设置为竖屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**
     * Details and comment count are fetched again on every resume, not only the first. Activities
     * hide the like area and the collect button.
     */
    override fun onResume() {
        super.onResume()
        //判断类型
        LogUtils.e("-----------------------_文章类型：$type")
        when (type) {
            "article" -> {
                getNewsDetails(ids)
                getCommentNum("article", ids)
            }

            "activity" -> {
                binding.likeView.visibility = View.GONE
                binding.bottomCollectBtn.visibility = View.GONE
                getActivityDetails(ids.toLong())
                getCommentNum("activity", ids)
            }
        }
        //判断是否需要埋点
        if (isBury) {
            // The timer started here is stopped and reported in onPause under the same key.
            GsManagerUtils.startTime("APS0010")
        }
    }

    override fun onStop() {
        super.onStop()
        // stop puts the player into its idle state whenever the screen is hidden.
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered only when one has been set.
        netWorkerClient?.let { unregisterReceiver(it) }
        exoPlayer.release()
    }

    private fun getNewsDetails(id: String) {
        // Besides the success, failure and empty handlers, this request sets onComplete, as
        // getActivityDetails does; the other requests here leave it unset.
        launchAndCollect<NewsData>({
            mViewModel.getNewsDetails(id)
        }) {
            onSuccess = NewsDetailsDataHandler(this@NewsDetailsActivity)
            onFailed = GetNewsDetailsFailed(this@NewsDetailsActivity)
            onDataEmpty = GetNewsDetailsEmpty
            onComplete = GetNewsDetailsRegister(this@NewsDetailsActivity)
        }
    }


    private fun getActivityDetails(id: Long) {
        launchAndCollect({
            mViewModel.getActivityDetails(id)
        }) {
            onSuccess = GetActivityDetailsOnSuccess(this@NewsDetailsActivity)
            onFailed = GetActivityDetailsOnFailed
            onDataEmpty = GetActivityDetailsOnDataEmpty
            onComplete = GetActivityDetailsOnComplete(this@NewsDetailsActivity)
        }
    }

    // Parses the HTML but hands the content back unchanged
    fun loadingContent(content: String): String {
        Jsoup.parse(content)
        return content
    }

    /**
     * Like request for the article; only the data-empty handler is given the activity and the id,
     * while the success and failure handlers are shared objects. The collect and uncollect
     * requests below follow the same pattern.
     */
    private fun newsClickHelp(id: String) {
        launchAndCollect({
            mViewModel.newsClickHelp(id)
        }) {
            onSuccess = ClickHelpOnSuccess
            setOnFailed(ClickHelpOnFailed)
            onDataEmpty = ClickHelpOnDataEmpty(this@NewsDetailsActivity, id)
        }
    }

    /**
     * A single UnClickHelpResultHandler takes every outcome instead of separate callbacks.
     */
    private fun newsUnClickHelp(id: String) {
        launchAndCollect({
            mViewModel.newsUnClickHelp(id)
        }, UnClickHelpResultHandler)
    }

    private fun newsCollect(id: String) {
        launchAndCollect({
            mViewModel.newsCollect(id)
        }) {
            onSuccess = CollectOnSuccess
            setOnFailed(CollectOnFailed)
            onDataEmpty = CollectOnDataEmpty(this@NewsDetailsActivity, id)
        }
    }

    private fun newsUnCollect(id: String) {
        launchAndCollect({
            mViewModel.newsUnCollect(id)
        }) {
            onSuccess = UnCollectOnSuccess
            setOnFailed(UnCollectOnFailed)
            onDataEmpty = UnCollectOnDataEmpty(this@NewsDetailsActivity, id)
        }
    }

    /**
     * targetId is sent as text here, whereas the comment list requests convert ids to a Long.
     */
    private fun getCommentNum(target: String, targetId: String) {
        launchAndCollect({
            mViewModel.getCommentNum(target, targetId)
        }) {
            onSuccess = GetCommentNumOnSuccess(this@NewsDetailsActivity)
            onFailed = GetCommentNumOnFailed
            onDataEmpty = GetCommentNumOnDataEmpty
        }
    }

    /**
     * Shared by every comment and reply dialog; the kinds differ only in the body built from
     * mCommentParams.
     */
    private fun commentNews(params: RequestBody) {
        launchAndCollect({
            mViewModel.sendNewsComment(params)
        }) {
            onSuccess = CommentNewsSuccessHandler(this@NewsDetailsActivity)
            setOnFailed(CommentNewsErrorHandler)
            onDataEmpty = CommentNewsStringHandler(this@NewsDetailsActivity)
        }
    }




    fun deleteComment(id: String, position: Int) {
        launchAndCollect({ mViewModel.deleteComment(id) }) {
            // The handler that receives the row position is registered as the data-empty callback,
            // not as onSuccess.
            setOnSuccess(DeleteCommentNoOpHandler)
            setOnFailed(DeleteCommentErrorHandler)
            // A delete answers with no data, so the row is removed in the data-empty callback.
            setOnDataEmpty(DeleteCommentSuccessHandler(this@NewsDetailsActivity, position))
        }
    }

    /**
     * Loads one page of top-level comments; point and newsType default to empty and go, with the
     * page, only to GetOneCommentList.
     */
    fun getOneCommentList(
        target: String,
        targetId: Long,
        page: Int,
        size: Int,
        point: String = "",
        newsType: String = ""
    ) {
        launchAndCollect(
            { mViewModel.getOneCommentList(target, targetId, page, size) },
            GetOneCommentList(page, this, point, newsType)
        )
    }
    /**
     * Same request with a different success handler and no data-empty handler.
     */
    fun getOneCommentListNotLoading(
        target: String,
        targetId: Long,
        page: Int,
        size: Int,
        point: String = "",
        newsType: String = ""
    ) {
        launchAndCollect({ mViewModel.getOneCommentList(target, targetId, page, size) }) {
            setOnSuccess(GetOneCommentListNotLoadingSuccess(page, this@NewsDetailsActivity))
            setOnFailed(GetOneCommentListNotLoadingFailed)
        }
    }

    /**
     * Fetches the replies of one top-level comment; position tells the success handler which row
     * they belong to.
     */
    fun getTwoCommentList(id: String, position: Int) {
        launchAndCollect({ mViewModel.getTwoCommentList(id) }) {
            setOnSuccess(TwoCommentSuccessHandler(this@NewsDetailsActivity, position))
            setOnFailed(TwoCommentFailureHandler)
            setOnDataEmpty(TwoCommentEmptyHandler)
        }
    }

    /**
     * Like on one comment; the handlers for success and for empty data are both given the activity
     * and the comment id.
     */
    private fun getOneCommentListHelp(id: String) {
        launchAndCollect({ mViewModel.getOneCommentListHelp(id) }) {
            setOnSuccess(GetOneCommentListHelpLiked(this@NewsDetailsActivity, id))
            setOnFailed(GetOneCommentListHelpFailed)
            setOnDataEmpty(GetOneCommentListHelpBuried(this@NewsDetailsActivity, id))
        }
    }

    /**
     * Unlike on one comment; only the success handler is given the activity.
     */
    private fun getOneCommentListUnHelp(id: String) {
        launchAndCollect({ mViewModel.getOneCommentListUnHelp(id) }) {
            setOnSuccess(CommentUnHelpHandler(this@NewsDetailsActivity))
            setOnFailed(UnHelpFailureHandler)
            setOnDataEmpty(UnHelpEmptyHandler)
        }
    }

    private fun addActivity(param: RequestBody) {
        // The only request here that uses the loading variant, so a loading indicator covers the
        // sign-up.
        launchWithLoadingAndCollect({ mViewModel.addActivity(param) }) {
            setOnSuccess(AddActivityIntegralToast(this@NewsDetailsActivity))
            setOnFailed(ToastMessageHandler)
            // An empty body is treated the same as success: the sign-up button goes away.
            setOnDataEmpty(AddActivitySuccessHandler(this@NewsDetailsActivity))
        }
    }

    /**
     * Builds the sign-up dialog anew on each tap, filling the width with 16 dp side padding and
     * wrapping the form's height.
     */
    private fun showBottomDialog() {
        val bottomDialog = Dialog(this, R.style.dialog)
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.activity_in_dialog_view, null)
        val finisIcon = contentView.findViewById<ImageView>(R.id.finis_icon)
        // The fields are wrapped in Ref.ObjectRef and read at submit time, so confirmActivityForm
        // sees whatever was typed last.
        val ed1 = Ref.ObjectRef<EditText>()
        ed1.element = contentView.findViewById(R.id.name)
        val ed2 = Ref.ObjectRef<EditText>()
        ed2.element = contentView.findViewById(R.id.phone)
        val okBtn = contentView.findViewById<Button>(R.id.ok_btn)
        finisIcon.setOnClickListener {
            bottomDialog.dismiss()
        }
        okBtn.setOnClickListener {
            confirmActivityForm(ed1, ed2, bottomDialog)
        }
        //设置布局
        bottomDialog.setContentView(contentView)
        val dialogWindow = bottomDialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        val params = dialogWindow.attributes
        val halfHeight = windowManager.defaultDisplay.height / 2
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = params
        // 设置边距
        dialogWindow.decorView.setPadding(DisplayUtils.dip2px(16f), 0, DisplayUtils.dip2px(16f), 0)
        bottomDialog.show()
    }

    //参与活动表单
    private fun confirmActivityForm(
        ed1: Ref.ObjectRef<EditText>,
        ed2: Ref.ObjectRef<EditText>,
        bottomDialog: Dialog
    ) {
        LogUtils.e("-------${ed1.element.text.toString().trim()}")
        LogUtils.e("-------${ed2.element.text.toString().trim()}")
        // Name and phone must both be non-empty after trimming, so "  " counts as empty. Only then
        // does the dialog close and the request go out.
        if (ed1.element.text.toString().trim().isNotEmpty() && ed2.element.text.toString()
                .trim().isNotEmpty()
        ) {
            addActivityParams.clear()
            addActivityParams["activity_id"] = activityId
            addActivityParams["username"] = ed1.element.text.toString().trim()
            addActivityParams["phone"] = ed2.element.text.toString().trim()
            val param = MapParameterToJson.mapToJson(addActivityParams)
            bottomDialog.dismiss()
            addActivity(param)
        } else {
            ToastUtils.showShortToast("姓名手机号不能为空")
        }
    }

    /**
     * Makes a new dialog and view on every open, anchored to the bottom at full width. The WeChat,
     * Moments and QQ options go through requestWebPhotoBitmap, the wb option only shows a toast,
     * and copy link puts shareUrl on the clipboard and reports A0030 when isBury is set.
     */
    private fun showShareDialog() {
        shareDialog = Dialog(this, R.style.BottomDialogStyle)
        val inflate = LayoutInflater.from(this)
        shareDialogView = inflate.inflate(R.layout.share_dialog_view, null)
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat).setOnClickListener {
            requestWebPhotoBitmap(shareDialog, Wechat.Name, shareBitmapUrl)
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_wechat_friend)
            .setOnClickListener {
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
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("copy", shareUrl)
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShortToast("复制成功")
            if (isBury) {
                GsManagerUtils.buryingPoint(
                    "A0030",
                    "复制链接",
                    null,
                    "新闻详情页",
                    shareUrl,
                    null,
                    null,
                    ids,
                    channelClassId,
                    channelClassName,
                    shareTitle,
                    "C01"
                )
            }
            shareDialog.dismiss()
        }
        shareDialogView.findViewById<MyTopBottomView>(R.id.share_idea).setOnClickListener {
            startActivity(Intent(this, IdeaFeedBackActivity::class.java))
            shareDialog.dismiss()
        }

        //保存图片
        val shareSaveImg = shareDialogView.findViewById<MyTopBottomView>(R.id.share_save_img)
        // The save-image option appears only when posterImg is non-empty.
        if (posterImg == "") {
            shareSaveImg.visibility = View.GONE
        } else {
            shareSaveImg.visibility = View.VISIBLE
        }
        shareSaveImg.setOnClickListener {
            showPosterDialog()
            shareDialog.dismiss()
        }

        shareDialogView.findViewById<TextView>(R.id.share_close_dialog)
            .setOnClickListener { shareDialog.dismiss() }
        shareDialog.setContentView(shareDialogView)
        val window = shareDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = window.attributes

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        shareDialog.show()
    }

    private fun requestWebPhotoBitmap(dialog: Dialog, share: String, imgUrl: String?) {
        // With no image URL, the share goes out at once with the bundled icon, the share task is
        // reported for logged-in users and the dialog closes. Otherwise Glide loads the bitmap,
        // and WebPhotoBitmapTarget, given the platform name and the dialog, carries on from there.
        if (imgUrl.isNullOrEmpty()) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.login_icon)
            ShareHelps.share(
                share,
                3,
                shareTitle,
                shareText,
                shareUrl,
                shareImage,
                bitmap,
                ids,
                channelClassId,
                channelClassName
            )
            if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
                getShareTaskMsg()
            }
            dialog.dismiss()
        } else {
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(
                    WebPhotoBitmapTarget(
                        share,
                        this,
                        dialog
                    )
                )
        }

    }

    //关注
    private fun followLyh(lyhId: String) {
        // The handler given the activity is registered for empty data, while onSuccess and
        // onFailed use shared objects; unfollow below is arranged the same way.
        launchAndCollect({ mViewModel.followLyh(lyhId) }) {
            onSuccess = FollowLyhNoOpHandler
            onFailed = FollowLyhErrorHandler
            setOnDataEmpty(FollowLyhSuccessHandler(this@NewsDetailsActivity))
        }
    }

    //取消关注
    private fun followLyhNot(lyhId: String) {
        launchAndCollect({ mViewModel.followLyhNot(lyhId) }) {
            onSuccess = FollowLyhNotNoOpHandler
            onFailed = FollowLyhNotErrorHandler
            setOnDataEmpty(FollowLyhNotSuccessHandler(this@NewsDetailsActivity))
        }
    }

    //获取分享任务数据
    fun getShareTaskMsg(code: String = "share", targetId: Long = ids.toLong()) {
        // With the defaults this reports a share of the current item, so ids must parse as a Long.
        launchAndCollect(
            { mViewModel.getShareTaskMsg(code, targetId) },
            ShareTaskCollector
        )
    }

    override fun onPause() {
        super.onPause()
        // Reading depth is capped at one before reporting: 1.25 and 1 both become 1, 0.7 stays
        // 0.7, and video pages always report 0. This runs on every pause, so each pause reports
        // the time since the last onResume.
        if (detailsType == "video") {
            eventPagePercentValues = 0
        } else {
            val compareTo = eventPagePercent.compareTo(BigDecimal(1))
            if (compareTo > 0) {
                LogUtils.e("---------------BigDecimal大于int值")
                eventPagePercentValues = 1
            } else if (compareTo == 0) {
                eventPagePercentValues = 1
            } else {
                eventPagePercentValues = eventPagePercent
            }
        }
        if (isBury) {
            GsManagerUtils.stopTime(
                "APS0010",
                "页面停留时长",
                null,
                "新闻详情页",
                shareUrl.toString(),
                null,
                null,
                ids,
                channelClassId, channelClassName,
                shareTitle.toString(),
                "C01",
                eventPagePercentValues
            )
        }
    }
    override fun onBackPressed() {
        LogUtils.e("-------------${requestedOrientation}")
        LogUtils.e("-------------0")
        // 0 is the value of the landscape orientation constant, so back from full screen returns
        // to portrait instead of closing; in every other orientation the screen finishes without
        // stepping back through the WebView's history.
        if (requestedOrientation == 0) {
            onSwitchScreenOrientation()
        } else {
            finish()
        }
    }

    /**
     * Builds a poster from the poster fields with a QR code of the stored app download address, or
     * of shareUrl when none is stored. Saving and each share option render poster_scroll to a
     * bitmap through getBitmapByView.
     */
    private fun showPosterDialog() {
        val bottomSheetDialog =
            Dialog(this@NewsDetailsActivity, R.style.BottomDialogStyle)
        val view =
            LayoutInflater.from(this@NewsDetailsActivity).inflate(R.layout.poster_view, null)
        val closePoster = view.findViewById<TextView>(R.id.close_poster)//关闭
        closePoster.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val posterLayout = view.findViewById<View>(R.id.poster_scroll)//海报布局
        val posterTitles = view.findViewById<TextView>(R.id.poster_title)//标题
        val posterNames = view.findViewById<TextView>(R.id.poster_name)//来源
        val postertimes = view.findViewById<TextView>(R.id.poster_time)//时间
        val posterReadNums = view.findViewById<TextView>(R.id.poster_read)//阅读量
        val poster_shareLogo = view.findViewById<ImageView>(R.id.poster_app_code)//二维码
        poster_shareLogo.setImageBitmap(
            CodeBitmap.createQRCodeBitmap(
                if (ListUtils.isEmpty(
                        MkvConfig.downloadAppUrl.decodeString(
                            "appAddress"
                        )
                    )
                ) shareUrl else MkvConfig.downloadAppUrl.decodeString(
                    "appAddress"
                ), 100, 100, "UTF-8", "L", "1",
                Color.BLACK, Color.WHITE, null
            )
        )
        val poster_shareWechat = view.findViewById<MyTopBottomView>(R.id.wechat)//微信好友
        val poster_shareWechatFriend = view.findViewById<MyTopBottomView>(R.id.wechat_friend)//朋友圈
        val poster_shareQQ = view.findViewById<MyTopBottomView>(R.id.qq)//qq
        val poster_shareWB = view.findViewById<MyTopBottomView>(R.id.wb)//新浪微博
        posterTitles.text = posterTitle
        // The text "null" left by a missing source is not shown, so the label keeps its layout
        // default.
        if (posterName != "null") {
            posterNames.text = posterName
        }
        postertimes.text = postertime
        posterReadNums.text = posterReadNum
        val videoImg = view.findViewById<ImageView>(R.id.video_img)
        val play_icon = view.findViewById<ImageView>(R.id.video_play_icon)

        GlideUtils.loadImg(this@NewsDetailsActivity, posterImg, videoImg)
        if (detailsType == "video") {
            play_icon.setVisibility(View.VISIBLE)
        } else {
            play_icon.setVisibility(View.GONE)
        }

        val saveBitMap = view.findViewById<MyTopBottomView>(R.id.save_bitmap)
        saveBitMap.setOnClickListener {
            // The poster is rendered and saved on the main thread, between setShowLoading and
            // dismissShowLoading.
            setShowLoading()
            val poster_bitmap_save = getBitmapByView(posterLayout as NestedScrollView)
            if (FileUtils.saveBitmapToAlbum(this@NewsDetailsActivity, poster_bitmap_save)) {
                dismissShowLoading()
                ToastUtils.showShortToast("分享海报保存成功")
            } else {
                dismissShowLoading()
                ToastUtils.showShortToast("分享海报保存失败")
            }
            bottomSheetDialog.dismiss()
        }
        // Each share writes the poster to a jpg named after the current time in milliseconds, and
        // shares only if that file exists.
        poster_shareWechat.setOnClickListener {
            val file = FileUtils.saveBitMapFileShare(
                this@NewsDetailsActivity,
                getBitmapByView(posterLayout as NestedScrollView),
                "${System.currentTimeMillis()}.jpg"
            )
            if (FileUtils.isFileExists(file)) {
                ShareHelps.sharImg(Wechat.Name, 2, file!!.path.toString())
            }
            bottomSheetDialog.dismiss()
        }
        poster_shareWechatFriend.setOnClickListener {
            val file = FileUtils.saveBitMapFileShare(
                this@NewsDetailsActivity,
                getBitmapByView(posterLayout as NestedScrollView),
                "${System.currentTimeMillis()}.jpg"
            )
            if (FileUtils.isFileExists(file)) {
                LogUtils.e("---------")
                ShareHelps.sharImg(WechatMoments.Name, 2, file!!.path.toString())
            }
            bottomSheetDialog.dismiss()
        }
        poster_shareQQ.setOnClickListener {
            val file = FileUtils.saveBitMapFileShare(
                this@NewsDetailsActivity,
                getBitmapByView(posterLayout as NestedScrollView),
                "${System.currentTimeMillis()}.jpg"
            )
            if (FileUtils.isFileExists(file)) {
                LogUtils.e("---------")
                ShareHelps.sharImg(QQ.Name, 2, file!!.path.toString())
            }
            bottomSheetDialog.dismiss()
        }
        poster_shareWB.setOnClickListener {
            ToastUtils.showShortToast("待完善")
        }
        bottomSheetDialog.setContentView(view)
        val window = bottomSheetDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        bottomSheetDialog.show()
    }

    /**
     * Adds up the children's heights to capture the whole scroll content, not just the visible
     * part, and paints each child white first, because RGB_565 has no alpha. Example: one 2400 px
     * child in a 1080-wide view gives a 1080x2400 bitmap.
     */
    private fun getBitmapByView(scrollView: NestedScrollView): Bitmap {
        var h = 0
        var bitmap: Bitmap
        //获取scrollview实际高度
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(
            scrollView.width, h,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * Every message is stored, but playback reacts only on video pages: "not" marks NotReady,
     * "wifi" plays at once, and "4G" plays only with the mobile-play setting or earlier consent,
     * otherwise it asks.
     */
    override fun onNetWorkCallback(message: String) {
        netWorkerMsg = message
        if (detailsType == "video") {
            when (message) {
                "not" -> {
                    videoPlayState = VideoPlayer.NotReady
                }

                "wifi" -> {
                    exoPlayer.play()
                    videoPlayState = VideoPlayer.Playing
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                }

                "4G" -> {
                    if (MkvConfig.serviceSetMsg.decodeBool("is_mobile_play")) {
                        exoPlayer.play()
                        videoPlayState = VideoPlayer.Playing
                        binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    } else {
                        if (MkvConfig.is4GPlayNewsVideo) {
                            exoPlayer.play()
                            videoPlayState = VideoPlayer.Playing
                            binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                        } else {
                            showTipDialog()
                        }
                    }
                }

                else -> {
                    LogUtils.e("------------–")
                }
            }
        }
    }

    /**
     * Confirming plays and stores consent in MkvConfig.is4GPlayNewsVideo, so later 4G plays skip
     * the dialog; cancelling stores false and leaves the play state as it was.
     */
    private fun showTipDialog() {
        val tipDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
            override fun onClick(dialog: Dialog, isBtn: Boolean) {
                if (isBtn) {//确定
                    exoPlayer.play()
                    videoPlayState = VideoPlayer.Playing
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_pause_24)
                    MkvConfig.is4GPlayNewsVideo = true
                } else {//取消
                    binding.clickFm.videoPlayBtn.setImageResource(R.drawable.baseline_play_arrow_24)
                    MkvConfig.is4GPlayNewsVideo = false
                }
                dialog.dismiss()
            }
        })
        TipDialogManage.showDialog(
            tipDialog,
            "当前正在使用移动网络，继续播放将消耗流量",
            "取消",
            "确定"
        )
    }

    /**
     * 启动微信并加载小程序
     * @param url 要打开的链接
     */
    private fun openWeChatAndLoadMiniProgram(url: String) {
        // Passes the weixin link to the system when WeChat is installed; otherwise the WebView
        // loads the WeChat website, after isWxAppInstalled has shown its toast.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (isWxAppInstalled()) {
            // 启动微信
            startActivity(intent)
        } else {
            // 加载微信官网
            binding.newsWebView.loadUrl("https://weixin.qq.com")
        }
    }

    private fun isWxAppInstalled(): Boolean {
        // Registers the app id on a new API object on each call before asking whether the client
        // is installed.
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp(MkvConfig.wxAppId)
        val isWxInstalled = api.isWXAppInstalled
        if (!isWxInstalled) {
            ToastUtils.showShortToast("请先安装微信")
        }
        return isWxInstalled
    }

    // 控制屏幕常亮和亮度
    @Suppress("DEPRECATION")
    internal fun keepScreenOn(keepOn: Boolean) {
        // Pins the window brightness to the current system value, scaled from 0 to 255 down to 0
        // to 1 (128 gives about 0.5), and keeps the screen on while the player view is shown;
        // false hands brightness back to the system.
        if (keepOn) {
            val nowBrightnessValue = Settings.System.getInt(
                this.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
            val lp = window.attributes
            lp.screenBrightness = nowBrightnessValue.toFloat() / 255
            window.attributes = lp
            binding.playVideo.setKeepScreenOn(true)
        } else {
            val lp = window.attributes
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = lp
            binding.playVideo.setKeepScreenOn(false)
        }
    }

    /**
     * 下载文件
     * @param url 下载文件链接
     * @param fileAddress 文件存储地址
     * @param fileName 文件存储名字
     */
    internal fun downLoadFile(url: String, fileAddress: String, fileName: String) {
        // Downloads with PRDownloader, showing loading on start or resume and only logging
        // progress. When done it opens ReadPdfActivity with fileAddress + fileName joined
        // directly, so fileAddress needs a trailing separator, as fileDir has; a failure shows a
        // toast and hides the loading.
        PRDownloader.download(url, fileAddress, fileName)
            .build()
            .setOnStartOrResumeListener {
                LogUtils.e("------开始下载")
                showLoading()
            }
            .setOnProgressListener { progress ->
                LogUtils.e("-----------下载进度：${FileUtils.bytes2kb(progress.currentBytes)}")
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    dismissLoading()
                    LogUtils.e("----------下载成功文件路径:${fileAddress + fileName}")
                    val intent = Intent()
                    intent.putExtra("pdf_address", fileAddress + fileName)
                    intent.setClass(this@NewsDetailsActivity, ReadPdfActivity::class.java)
                    startActivity(intent)
                }

                override fun onError(error: com.downloader.Error?) {
                    LogUtils.e("----------下载失败")
                    ToastUtils.showShortToast("下载失败")
                    dismissLoading()
                }
            })
    }
}
