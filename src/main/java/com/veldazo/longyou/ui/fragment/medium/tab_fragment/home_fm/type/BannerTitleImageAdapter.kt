/*
 * Binds banner entries to the image pages of a carousel and turns a tap into navigation. Each page
 * loads the entry's cover with rounded corners. The click handler uses the entry's type to choose
 * between opening a detail, list or web page activity, launching a WeChat mini program through
 * openWxApp, or doing nothing. The url field means something different for each type: an id, a web
 * address, a tab id or a mini program path.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.veldazo.longyou.R
import com.veldazo.longyou.bean.AppBanner
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.news.news_details.NewsDetailsActivity
import com.veldazo.longyou.ui.activity.steel_ring.article_list.ArticleListActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.SteelRingChildActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.details.SquareMsgDetailsActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MyUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.adapter.BannerAdapter

import unnamed.ToastUtils

class BannerTitleImageAdapter(
    mData: List<AppBanner>,
    private val context: Context
) : BannerAdapter<AppBanner, BannerTitleImageAdapter.ImageTitleHolder?>(mData) {

    /**
     * Holds only the inflated root, from which onBindView looks up the image view.
     */
    inner class ImageTitleHolder(var mView: View) : RecyclerView.ViewHolder(mView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageTitleHolder {
        val inflater = LayoutInflater.from(parent?.context)
        /**
         * attachToRoot is false because the RecyclerView attaches the returned view itself.
         */
        val v = inflater.inflate(R.layout.banner_title_img, parent, false)
        return ImageTitleHolder(v)
    }


    override fun onBindView(holder: ImageTitleHolder?, data: AppBanner?, position: Int, size: Int) {
        // A null holder binds nothing.
        holder?.mView?.run {
            findViewById<ImageView>(R.id.banner_img)?.let { ImageView ->
                GlideUtils.loadImgRounded(context, data?.cover.toString(), ImageView, 1F)
                // The listener is replaced on each bind, so a recycled page always acts on the
                // entry now bound to it.
                ImageView.setOnClickListener {
                    // Inside a branch data is non-null, because a null data makes the subject null
                    // and no string case matches it; null or unlisted types do nothing.
                    when (data?.type) {
                        "life_square_detail" -> {//进入圈子详情页
                            val intent = Intent()
                            intent.putExtra("id", data.url)
                            intent.setClass(context, SquareMsgDetailsActivity::class.java)
                            context.startActivity(intent)
                        }
                        "none" -> {

                        }
                        "wx_xcx" -> {
                            LogUtils.e("----------------_____类型：${data.type}---url：${data.url}---微信id：${data.wx_xcx_id}")
                            openWxApp(data.wx_xcx_id, data.url)
                        }
                        "url" -> {
                            val intent = Intent()
                            intent.putExtra("url", data.url)
                            intent.putExtra("title", data.name)
                            intent.putExtra("isShare", true)
                            intent.setClass(context, AppletActivity::class.java)
                            context.startActivity(intent)
                        }
                        "article_detail" -> {//进入文章详情页
                            val intent = Intent()
                            intent.putExtra("id", data.url)
                            intent.putExtra("title", "文章详情")
                            intent.putExtra("type", "article")
                            intent.setClass(context, NewsDetailsActivity::class.java)
                            context.startActivity(intent)
                        }
                        "article_label" -> {//進入文章列表頁
                            val intent = Intent()
                            intent.putExtra("title", data.name)
                            // Here url is passed on as the tab id of the article list.
                            intent.putExtra("tabId", data.url)
                            intent.setClass(context, ArticleListActivity::class.java)
                            context.startActivity(intent)
                        }
                        "life_square_label" -> {//進入標簽頁面
                            val intent = Intent()
                            intent.putExtra("id", data.url)
                            intent.putExtra("title", data.name)
                            // context is non-null, so the class is always set before the activity
                            // starts.
                            context?.let {
                                intent.setClass(it, SteelRingChildActivity::class.java)
                            }
                            context.startActivity(intent)
                        }
                    }

                }
            }
        }
    }

    /**
     * 跳转小程序
     */
    private fun openWxApp(wxId: String?, wxUrl: String?) {
        // When WeChat is not installed, only a toast is shown and no request is built.
        if (MyUtils.isWxAppInstalled(context)) {//判断是否安装微信app
            // A new API object is created for every launch, using the app id from MkvConfig.
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(context, MkvConfig.wxAppId.toString())
            val req = WXLaunchMiniProgram.Req()
            // An empty mini program id stops with a toast before any request is sent.
            if (!ListUtils.isEmpty(wxId)) {
                req.userName = wxId // 填小程序原始id
            } else {
                ToastUtils.showShortToast("小程序原始id不存在")
                return
            }
            // The page path is set only when one is present.
            if (!ListUtils.isEmpty(wxUrl)) {
                req.path = wxUrl   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }

            req.miniprogramType = 0 //可选打开 开发版，体验版和正式版
            api.sendReq(req)
        } else {
            ToastUtils.showShortToast("请先安装微信")
        }
    }

}
