/*
 * Shows PlateData items as banner pages, each a cover image loaded through
 * GlideUtils.loadImgRounded that opens AppletActivity with the item's url and name when tapped.
 * onCreateHolder inflates one page view, onBindView loads the picture and sets the click listener,
 * and the holder only keeps the inflated view. openWxApp is a separate entry point that launches a
 * WeChat mini program through the WeChat open SDK, and it is not called from the binding path.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm.type.url

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.veldazo.longyou.R
import com.veldazo.longyou.bean.PlateData
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.MyUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.adapter.BannerAdapter

import unnamed.ToastUtils

// 继承 BannerAdapter
class UrlBannerAdapter(mData: MutableList<PlateData>,private val context: Context) : BannerAdapter<PlateData, UrlBannerAdapter.ImageTitleHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageTitleHolder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        return ImageTitleHolder(LayoutInflater.from(parent?.context).inflate(R.layout.banner_title_img, parent, false))
    }

    override fun onBindView(holder: ImageTitleHolder?, data: PlateData?, position: Int, size: Int) {
        val img = holder?.mView?.findViewById<ImageView>(R.id.banner_img)
        // With a null holder or a layout lacking banner_img, nothing is bound and no click
        // listener is set.
        if (img != null) {
            // A null data or cover reaches the loader as the text "null", since toString on a null
            // reference returns that string.
            GlideUtils.loadImgRounded(context,data?.cover.toString(),img,1.0f)
            img.setOnClickListener {
                val intent = Intent()
                // The item is read from mDatas by position when tapped, not from the data
                // argument.
                intent.putExtra("url",mDatas[position].url)
                intent.putExtra("title", mDatas[position].name)
                intent.setClass(context,AppletActivity::class.java)
                context.startActivity(intent)
            }
        }

    }

    inner class ImageTitleHolder(var mView: View) : RecyclerView.ViewHolder(mView)

    /**
     * 拉起微信小程序
     * @param wxId 小程序原始id
     * @param wxUrl 小程序页面路径
     */
    fun openWxApp(wxId: String, wxUrl: String){
        /**
         * Without WeChat installed, this only shows a toast. With an empty wxId, a toast is shown
         * and no request is sent.
         */
        if (MyUtils.isWxAppInstalled(context)) {
            val appId: String = MkvConfig.wxAppId.toString() // 填应用 AppId
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
            val request = WXLaunchMiniProgram.Req()
            if (!ListUtils.isEmpty(wxId)){
                request.userName = wxId // 填小程序原始id
            }else {
                ToastUtils.showShortToast("小程序原始id不存在")
                return
            }
            if (!ListUtils.isEmpty(wxUrl)){
                request.path = wxUrl // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            api.sendReq(request)
        } else {
            ToastUtils.showShortToast("请先安装微信")
        }
    }

}
