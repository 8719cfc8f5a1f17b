package com.veldazo.longyou.ui.activity.news.news_details

import android.content.Intent
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityNewsDetailsBinding
import com.veldazo.longyou.event_bus_bean.DeleteCommentBean
import com.veldazo.longyou.event_bus_bean.ReplyCommentBean
import com.veldazo.longyou.network.new_work_receiveer.NetworkChangeReceiver
import com.veldazo.longyou.ui.activity.lyh_user_message.LyhUserMsgDetailsActivity
import com.veldazo.longyou.web_view_config.WebViewConfig
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

class NewsDetailsActivity : BaseActivity(),NetworkChangeReceiver.MyCallback{
    private var ids: String = ""
    private var type: String = ""
    private lateinit var binding: ActivityNewsDetailsBinding
    private lateinit var mAdapter: CommentListAdapter
    private lateinit var exoPlayer: ExoPlayer
    private var isFollow = false // 是否关注
    private lateinit var authorId : String
    private var shareTitle: String? = null
    private var page = 0 //评论列表第几页
    private var size = 0 // 评论列表size

    //文章、活动详情WebView高度
    private var articleHeight: Int = 0
    //屏幕显示信息
    private val dm = DisplayMetrics()
    /**
     * Holds a fraction, not a percentage; 1 means fully read.
     */
    private var eventPagePercent: BigDecimal = BigDecimal.ZERO //阅读百分比

    override fun initData() {
        //初始化exo_player播放器
        exoPlayer = ExoPlayer.Builder(this).build()
        val regularTypeface = Typeface.createFromAsset(assets, "fonts/FontSemiBold.otf")
        // 设置评论菜单标题字体为中粗体
        binding.commentTipStr.typeface = regularTypeface
        binding.hideCommentTipStr.typeface = regularTypeface
    }

    override fun initListener() {
        //监听滑动距离，显示文章详情标题的顶部导航栏
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            articleHeight = binding.newsWebView.height + binding.newsTitle.height + binding.newsTime.height
            // Reading progress is measured only while scrolling down, because upward scrolls
            // cannot raise the maximum.
            if (scrollY>oldScrollY){
                //用户向下滑动，计算阅读百分比
                val b1 = BigDecimal.valueOf((scrollY + this.dm.heightPixels - binding.newsTime.height -
                        binding.newsTitle.height).toLong())
                val b2 = BigDecimal.valueOf(articleHeight.toLong())
                // Scale 4 with HALF_UP, so the ratio is a fraction where 1 means the whole article
                // has passed. For example, scrollY 1000, screen 2000, time 50 and title 150 give
                // 2800; with a 3000 WebView, articleHeight is 3200 and the ratio is 0.8750.
                val ddd = b1.divide(b2, 4, RoundingMode.HALF_UP)
                // Keeps only the highest ratio reached, so scrolling back never lowers it. Once a
                // value above 1 is stored, the check on 1 blocks any further change.
                if (eventPagePercent<ddd&&eventPagePercent<=BigDecimal.valueOf(1)){
                    eventPagePercent = ddd
                }
            }
            // The top bar shows the title only after the title view has scrolled out of sight.
            if (scrollY>binding.newsTitle.height){
                binding.topView.topMiddleTv.text = shareTitle.toString()
            }else{
                binding.topView.topMiddleTv.text =""
            }
        }

        //关闭下拉刷新，上拉加载更多评论
        binding.refreshData.setEnableRefresh(false)
        binding.refreshData.setOnLoadMoreListener {
            // page starts at 0 and is raised before each request, so the first load-more asks for
            // page 1. Types other than article and activity still advance page without loading.
            page++
            when(type){
                "article"->{
                    // ids must hold a numeric string, because toLong throws otherwise.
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
            if (isFollow){
                // authorId is lateinit and must be assigned before any follow click or profile
                // jump.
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
        mAdapter.addChildClickViewIds(R.id.comment_help,R.id.comment_reply,R.id.more_btn,R.id.delete_comment)
        // 监听点击事件
        mAdapter.setOnItemChildClickListener(this::onItemChildClick)

        // 删除评论事件
        LiveEventBus.get("deleteComment", DeleteCommentBean::class.java)
            .observeSticky(this){
                // observeSticky also delivers the last event posted before this activity
                // registered.
                this.onDeleteCommentEvent(it)
            }

        // 回复评论
        LiveEventBus.get("replyComment", ReplyCommentBean::class.java)
            .observeSticky(this){
                this.onReplyCommentEvent(it)
            }

        // 回复二级评论 刷新父评论
        LiveEventBus.get("replyComment", ReplyCommentBean::class.java)
            .observeSticky(this){
                // Both observers listen on the same "replyComment" key, so each posted
                // ReplyCommentBean reaches both handlers.
                this.onReplyCommentEventSecond(it)
            }

        // 点击左上的返回按钮
        binding.topView.topFinishBtn.setOnClickListener(this::onTopFinishClick)

        //点击视频播放
        binding.playVideoFm.setOnClickListener(this::onPlayVideoClick)

        //点击适应屏幕按钮
        binding.clickFm.exoFullscreenBtn.setOnClickListener(this::onFullscreenClick)

        //适应屏幕后的退出
        binding.clickFm.fullscreenFinish.setOnClickListener(this::onFullscreenFinishClick)

        //视频播放
        binding.clickFm.videoPlayBtn.setOnClickListener(this::onVideoPlayClick )

        //视频拖动
        binding.clickFm.seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player, so setting progress from code does not
                // seek back into playback.
                if (fromUser){
                    hindCollect()
                    // The progress value goes to seekTo as a position in milliseconds.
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
        // The WebView from the layout is hidden and a new one is built and added to
        // myTitleWebviewLl. url must be non-null here, because the !! below throws otherwise.
        binding.myTitleWebviewLl.visibility = View.VISIBLE
        binding.newsWebView.visibility = View.GONE
        val newsWebView = WebView(this)
        newsWebView.loadUrl(url!!)
        newsWebView.webViewClient = object : WebViewClient() {
            // Every link opens a new NewsDetailsActivity with the URL as the "url" extra.
            // Returning true stops this WebView from loading the link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(this@NewsDetailsActivity, NewsDetailsActivity::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Forces every anchor to target _self, so a link click stays in this WebView and
                // reaches shouldOverrideUrlLoading instead of opening a new window.
                view?.loadUrl("javascript:(function() {" +
                        "var links = document.getElementsByTagName('a');" +
                        "for (var i = 0; i < links.length; i++) {" +
                        "links[i].setAttribute('target', '_self');" +
                        "}" +
                        "})()")
                //图片增加点击监听
                addImageClickListener(view)
                // The loading view is hidden only once the page has rendered some height. An empty
                // page leaves it showing.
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

    /*显示加载动图*/
    private fun showLoadingView(){
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.post{
            lifecycleScope.launch {
            }
        }
    }

}
