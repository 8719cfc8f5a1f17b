/*
 * Fills a carousel with image slides and turns a tap on a slide into an action chosen by the
 * slide's type string. Each holder wraps an inflated banner layout. On bind, Glide loads the
 * slide's image into the layout's image view, and a click listener is attached. That listener
 * either builds an Intent for one of several activities, with the slide's url and title put into
 * extras, or hands off to a WeChat mini program launch. The context given to the constructor is
 * used both for image loading and for starting activities.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.LifeSquareBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.article_list.ArticleListActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MyUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.adapter.BannerAdapter
import unnamed.ToastUtils

class BannerImageAdapter(mData: List<LifeSquareBeanItem>, private val context: Context) : BannerAdapter<LifeSquareBeanItem, BannerImageAdapter.ImageTitleHolder>(mData) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageTitleHolder {
        // attachToRoot is false because the RecyclerView behind the carousel adds the holder's
        // view to the parent itself.
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.banner_title_img,
            parent, false
        )
        return ImageTitleHolder(view)
    }

    override fun onBindView(
        holder: ImageTitleHolder?,
        data: LifeSquareBeanItem?,
        position: Int,
        size: Int
    ) {
        // Holder and data are nullable in this override. A null holder skips binding entirely,
        // while null data still gets a listener whose tap falls through to the else branch.
        holder?.mView?.let { mView ->
            mView.findViewById<ImageView>(R.id.banner_img)?.run {
                Glide.with(context)
                    .load(data?.image.toString())
                    .into(this)
                // The listener captures this slide's data and replaces any earlier listener, so a
                // recycled view always acts on the slide it currently shows.
                this.setOnClickListener {
                    // Type strings are matched exactly; an unknown or null type only logs the
                    // title, and "none" does nothing.
                    when (data?.type) {
                        //文章列表
                        "article_label" -> {
                            val intent = Intent()
                            intent.putExtra("title", data.title)
                            // The url field carries the tab id for the article list, just as it
                            // carries the target id in the detail and square branches below.
                            intent.putExtra("tabId", data.url)
                            intent.setClass(context, ArticleListActivity::class.java)
                            context.startActivity(intent)
                        }
                        //文章详情
                        "article_detail" -> {
                            val intent = Intent()
                            intent.putExtra("id", data.url)
                            intent.putExtra("title", "文章详情")
                            intent.putExtra("type", "article")
                            intent.setClass(context, NewsDetailsActivity::class.java)
                            context.startActivity(intent)
                        }
                        //跳转民生广场子页面
                        "life_square_label" -> {
                            val intent = Intent()
                            intent.putExtra("id",  data.url)
                            intent.putExtra("title",  data.title)
                            context?.let { intent.setClass(it, SteelRingChildActivity::class.java) };
                            context.startActivity(intent)
                        }
                        //民生广场文章
                        "life_square_detail" -> {
                            val intent = Intent()
                            intent.putExtra("id", data.url)
                            intent.setClass(context, SquareMsgDetailsActivity::class.java)
                            context.startActivity(intent)
                        }
                        //url跳转
                        "url" -> {
                            val intent = Intent()
                            intent.putExtra("url", data.url)
                            intent.putExtra("title", data.title)
                            // isShare is set to true only for plain url slides; no other branch
                            // passes it.
                            intent.putExtra("isShare", true)
                            intent.setClass(context, AppletActivity::class.java)
                            context.startActivity(intent)
                        }
                        //小程序跳转
                        "wx_xcx" -> {
                            LogUtils.e("----------------_____类型：${data.type}---url：${data.url}---微信id：${data.wx_xcx_id}")
                            // Both values come straight from the slide: wx_xcx_id becomes the mini
                            // program id and url becomes the page path inside it.
                            openWxApp(data.wx_xcx_id, data.url)
                        }
                        "none" -> {
                            //不做任何
                        }
                        else -> {
                            LogUtils.e("---------------------_${data?.title}")
                        }
                    }
                }
            }
        }
    }


    /**
     * Keeps only the root view; the image view is looked up with findViewById on each bind rather
     * than cached here.
     */
    inner class ImageTitleHolder(var mView: View) : RecyclerView.ViewHolder(mView) {

    }

    /**
     * 打开微信小程序
     */
    private fun openWxApp(wxId: String?, wxUrl: String?) {
        // Without WeChat installed no request is built and the user only sees a toast asking them
        // to install it.
        val checkInstalled = MyUtils.isWxAppInstalled(context)
        if (checkInstalled) {
            // The API object is created on every tap, using the app id read from MkvConfig at that
            // moment.
            var api = WXAPIFactory.createWXAPI(context, MkvConfig.wxAppId.toString())
            var req = WXLaunchMiniProgram.Req()
            // A missing id shows a toast and sends no request.
            if (!ListUtils.isEmpty(wxId)) {
                req.userName = wxId // 填小程序原始id
            } else {
                ToastUtils.showShortToast("小程序原始id不存在")
                return
            }
            if (!ListUtils.isEmpty(wxUrl)) {
                req.path = wxUrl // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            // Always the release build; nothing in this method selects the development or trial
            // versions.
            req.miniprogramType =
                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        } else {
            ToastUtils.showShortToast("请先安装微信")
        }
    }


}
