package com.veldazo.longyou.ui.activity.news.news_details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Audit
import com.veldazo.longyou.bean.NewsCommentListBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityNewsDetailsBinding
import com.veldazo.longyou.dialog.CommentDialog
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.ui.activity.news.news_details.img_click.MyJsInterface
import com.veldazo.longyou.ui.activity.news.read_pdf.ReadPdfActivity
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.FilePathUtil
import com.veldazo.longyou.utils.FileUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.web_view_config.WebViewConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch
import unnamed.ToastUtils
import java.io.File

/**
 * Article detail screen. Like, comment and collect state arrive as intent extras, but any
 * per-article value already kept in the MkvConfig maps for this id takes precedence. The body is a
 * WebView whose link clicks are routed by URL scheme.
 */
class NewsDetailsActivity : BaseActivity(), NetworkChangeReceiver.MyCallback {
    private val dm = DisplayMetrics()
    var fileDir: String = ""
    lateinit var binding: ActivityNewsDetailsBinding

    var ids: String = ""
    private var title: String = ""
    var type: String = ""

    var isLike = false
    var isBury = false
    var articleType: String = ""

    lateinit var mAdapter: CommentListAdapter
    var mData: MutableList<NewsCommentListBeanItem> = ArrayList()

    var mAuditData: MutableList<Audit> = ArrayList()
    lateinit var mAuditAdapter: AuditAdapter

    var authorId: String = ""

    /**
     * Set by onReceivedError. Once true, every later onPageFinished runs reloadFinishedPage,
     * because nothing here clears it.
     */
    var isLoadingContent = false

    var commentDialogHelp: CommentDialog? = null

    var commentAllNum = 0
    var isLikeNum = 0
    var isCollect = false
    var channelClassId: String = ""
    var channelClassName: String = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val mContext: Context = this

        initNav(true, "", 0, null, true, 0, false, false)

        StatusBarUtil.setPadding(mContext, binding.topView.baseTopNav)



        // getStringExtra returns null for a missing key, and null.toString() is the literal
        // "null". So ids, title and the other strings are never empty-by-absence; a missing extra
        // reads as "null".
        ids = intent.getStringExtra("id").toString()
        LogUtils.e("------------------------_$ids")
        title = intent.getStringExtra("title").toString()
        type = intent.getStringExtra("type").toString()
        commentAllNum = intent.getIntExtra("comments", 0)
        isLikeNum = intent.getIntExtra("likes", 0)
        isLike = intent.getBooleanExtra("isLikes", false)
        isCollect = intent.getBooleanExtra("isCollect", false)
        channelClassId = intent.getStringExtra("ChannelClassId").toString()
        channelClassName = intent.getStringExtra("ChannelClassName").toString()
        authorId = intent.getStringExtra("lyhId").toString()
        isBury = intent.getBooleanExtra("isBury", false)

        LogUtils.e("---------------------是否埋点:$isBury")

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


        if (ListUtils.isEmpty(MkvConfig.likeMap[ids])) {
            if (isLike) {
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_h)
            } else {
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
            }
        } else {
            // Unlike the collect branch below, the stored like state also overwrites isLike, so
            // the field matches the icon shown.
            if (MkvConfig.likeMap[ids] == true) {
                isLike = true
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_h)
            } else {
                isLike = false
                binding.bottomHelpBtn.setImageResource(R.mipmap.new_like_icon_n)
            }
        }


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


        mAdapter = CommentListAdapter(mData)
        binding.newCommentRv.layoutManager = LinearLayoutManager(mContext)
        binding.newCommentRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(mContext))
        binding.newCommentRv.adapter = mAdapter

        binding.auditRv.layoutManager = LinearLayoutManager(mContext)
        mAuditAdapter = AuditAdapter(mAuditData)
        binding.auditRv.adapter = mAuditAdapter


        commentDialogHelp = CommentDialog()


        binding.newsWebView.apply {
            WebViewConfig.setSettings(this)

            // true also drops cached disk files, so each open refetches the article.
            binding.newsWebView.clearCache(true)

            // Page script reaches MyJsInterface through this exact name. Renaming it breaks any
            // script that calls it.
            addJavascriptInterface(MyJsInterface(mContext), "js_interface_name")

            this.webChromeClient = object : WebChromeClient() {}


            setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url.toString()
                    // The match is case-sensitive and on the whole URL. "a.pdf?v=1" does not end
                    // with ".pdf", so it falls through to the http branch and loads in the
                    // WebView.
                    if (url.endsWith(".pdf")) {
                        LogUtils.e("--------------------------_webView-文件下载地址:$url")
                        fileDir = filesDir.absolutePath + "/my_files/"
                        if (!FileUtils.isFileExists(fileDir)) {
                            //如果不存在就创建
                            val file = File(fileDir)
                            // mkdir creates only the last level. That is enough because filesDir
                            // itself always exists.
                            file.mkdir()
                        }
                        val pdfUrl = url.substring(url.lastIndexOf("/") + 1)
                        val dir = File(FilePathUtil.getFileDir(mContext) + "/my_files/")
                        val listFiles = dir.listFiles()
                        for (i in listFiles.indices) {
                            listFiles[i].name == pdfUrl
                        }
                        // fileDir already ends in "/", so this yields "my_files//doc.pdf".
                        // java.io.File collapses the doubled separator.
                        val file1 = File(fileDir + "/" + pdfUrl)
                        LogUtils.e("--------------------_文件是否存在${FileUtils.isFileExists(file1)}")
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
                            // lifecycleScope cancels the download if the activity is destroyed
                            // first.
                            lifecycleScope.launch {
                                downloadPdf(this@NewsDetailsActivity, url, pdfUrl)
                            }

                        }
                        // Returning true keeps the WebView on the current page while the PDF is
                        // opened or downloaded.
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
                        if (!ListUtils.isEmpty(userNameExtracted)) {
                            req.userName = userNameExtracted.toString()
                        } else {
                            ToastUtils.showShortToast("原始Id不存在")
                        }
                        if (!ListUtils.isEmpty(pathExtracted)) {
                            req.path = pathExtracted
                        }

                        // Always targets the release build of the mini program.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        api.sendReq(req)
                        return true
                    } else if (url.startsWith("tel:")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                        return true
                    } else if (url.startsWith("bdapi://")) {
                        // Consumed with no action, so these links do nothing when tapped.
                        return true
                    } else if (url.startsWith("baidumap://")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                        return true
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        // Web links reload inside this WebView rather than opening an external
                        // browser.
                        view?.loadUrl(url)
                        return true
                    } else {
                        // Any other scheme gets the default handling, which lets the WebView try
                        // to load it itself.
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.newsLine.visibility = View.VISIBLE
                    LogUtils.e("------------加载完成：" + view?.contentHeight + ":url:" + url)

                    LogUtils.e("------------加载完成：" + articleType)

                    if (isLoadingContent) {
                        lifecycleScope.launch {
                            reloadFinishedPage(view)
                        }
                    }

                    if (articleType == "dept" && view?.contentHeight != 0) {
                        LogUtils.e("---------------------重新设置活动报名webView加载的高度_")
                        view?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        view?.requestLayout()
                        view!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    if (articleType == "text") {
                        view?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        view?.requestLayout()
                        view!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }


                    // Forces every anchor to target _self, so taps navigate in this WebView and
                    // pass through shouldOverrideUrlLoading above.
                    view?.loadUrl(
                        "javascript:(function() {" +
                                "var links = document.getElementsByTagName('a');" +
                                "for (var i = 0; i < links.length; i++) {" +
                                "links[i].setAttribute('target', '_self');" +
                                "}" +
                                "})()"
                    )

                    // Each finished load builds a new DOM, so the image listeners must be attached
                    // again every time.
                    addImageClickListener(view)

                    // A content height of 0 means nothing rendered. Only other article types fall
                    // back to addNewsWebView. The loading view is hidden only when content has
                    // height.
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

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // With no rendered content the view shrinks to 1 px rather than keeping its
                    // previous size. Otherwise the height comes from contentHeight through
                    // DisplayUtils.dip2px.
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
            this.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                LogUtils.e("webView-文件下载地址:$url")
            }

            this.canGoBack()
            this.canGoForward()

        }

        windowManager.defaultDisplay.getMetrics(dm)
        // lineCount is only valid after the TextView has been laid out, so the check waits for the
        // post. Multi-line titles inherit their alignment; a single line is centred.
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

}
