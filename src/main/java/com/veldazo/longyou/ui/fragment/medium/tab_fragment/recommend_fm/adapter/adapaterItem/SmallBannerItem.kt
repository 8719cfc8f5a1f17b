package com.veldazo.longyou.ui.fragment.medium.tab_fragment.recommend_fm.adapter.adapaterItem

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.BannerDataBean
import com.veldazo.longyou.bean.RecommendBean
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

//banner图
class SmallBannerItem(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<RecommendBean>() {

    /**
     * One list shared by every banner row this provider binds; convert fills it with fixed entries
     * and does not read the item.
     */
    private var data: MutableList<BannerDataBean> = ArrayList()

    /**
     * 数据和view的绑定
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RecommendBean) {
        val smallBanner = helper.getView<Banner<BannerDataBean, SmallBannerImageAdapter>>(R.id.small_banner)
        // Cleared before refilling because the list outlives each bind; without it every rebind
        // would append two more pages.
        data.clear()
        data.add(
            BannerDataBean(
                "图片1111",
                "http://up.deskcity.org/pic_source/2f/f4/42/2ff442798331f6cc6005098766304e39.jpg"
            )
        )
        data.add(BannerDataBean("titile", "http://res.sample-host.example/big_img.jpg"))
        // The provider's context must be a LifecycleOwner, or this cast throws; the observer ties
        // banner playback to that lifecycle.
        // The observer is registered once per banner view; the tag marks a view that already has one.
        if (smallBanner.tag == null) {
            smallBanner.addBannerLifecycleObserver(context as LifecycleOwner)//添加生命周期观察者
            smallBanner.tag = true
        }
        smallBanner
            .setAdapter(
                SmallBannerImageAdapter(
                    data,
                    context
                )
            )
            .setIndicator(RectangleIndicator(context)) //设置指示器
    }
}
