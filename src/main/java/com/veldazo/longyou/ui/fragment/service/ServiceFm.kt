/*
 * Builds the service tab: a banner of two fixed images above two five-column grids of placeholder
 * strings, plus a search box that opens SearchActivity. initLayout inflates the binding, then runs
 * initView, initData and initListener in that order. initView has to come first because initData
 * notifies the adapters it creates. initData fills topData and bottomData only after the adapters
 * were built with them, then asks both adapters to redraw.
 */
package com.veldazo.longyou.ui.fragment.service

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.BannerDataBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ServiceFmBinding
import com.veldazo.longyou.ui.activity.search.SearchActivity
import com.veldazo.longyou.ui.fragment.service.adapter.ServiceBottomAdapter
import com.veldazo.longyou.ui.fragment.service.adapter.ServiceTopAdapter
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import unnamed.ToastUtils

class ServiceFm  : BaseFragment(R.layout.service_fm) {
    private lateinit var binding: ServiceFmBinding
    private lateinit var mTopAdapter: ServiceTopAdapter
    private lateinit var mBottomAdapter: ServiceBottomAdapter
    private val popupWindow= PopupWindow()
    /**
     * Banner source list, cleared and refilled in initData.
     */
    private val data = mutableListOf<BannerDataBean>()
    private val topData:MutableList<String> = mutableListOf()
    private val bottomData:MutableList<String> = mutableListOf()
    override fun initLayout(): View {
        binding = ServiceFmBinding.inflate(layoutInflater)
        // Runs only while the fragment has a context; without one, the top bar's height and
        // padding are left as they are.
        context?.let { StatusBarUtil.setHeightAndPadding(it, binding.topView.topNavBar) }
        initView()
        initData()
        initListener()
        return binding.root
    }

    fun initView(){
        mTopAdapter= ServiceTopAdapter(topData)
        // Five columns, so the five top items fill exactly one row, and the eleven bottom items
        // take three rows with one item in the last.
        binding.serviceRvTop.layoutManager =  GridLayoutManager(context,5)
        binding.serviceRvTop.adapter=mTopAdapter
        mBottomAdapter= ServiceBottomAdapter(bottomData)
        binding.serviceRvBottom.layoutManager =  GridLayoutManager(context,5)
        binding.serviceRvBottom.adapter=mBottomAdapter
    }
    fun initData(){
        // Clearing keeps the banner at two images if initData runs again, but topData and
        // bottomData are not cleared, so a second run appends another set of placeholders.
        data.clear()
        data.add(BannerDataBean("图片1111","${MkvConfig.deskcityHost}/pic_source/2f/f4/42/2ff442798331f6cc6005098766304e39.jpg"))
        data.add(BannerDataBean("titile","${MkvConfig.sampleImagesHost}/big_img.jpg"))
       //绑定数据
        binding.serviceBanner
            //添加数据源
            .setAdapter(object : BannerImageAdapter<BannerDataBean>(data) {
                override fun onBindView(
                    holder: BannerImageHolder?, data: BannerDataBean?, position: Int, size: Int
                ) {
                    // The banner library passes nullable arguments. A null holder is skipped,
                    // while a null data item turns into the string "null" through toString and is
                    // still passed to Glide.
                    if (holder != null) {
                        Glide.with(holder.itemView)
                            .load(data?.url.toString())
                            .into(holder.imageView)
                    }
                }
            })
            //生命周期绑定
            .addBannerLifecycleObserver(this)
            //指示器加载
            .setIndicator(RectangleIndicator(context))

        // 0..4 is inclusive, so this adds five entries, "数据源0" through "数据源4"; the 0..10 loop
        // below adds eleven.
        for (index in 0..4){
            topData.add("数据源$index")
        }
        for (index in 0..10){
            bottomData.add("数据源$index")
        }
        // Needed because both lists changed after the adapters were attached in initView.
        mTopAdapter.notifyDataSetChanged()
        mBottomAdapter.notifyDataSetChanged()
    }
    fun initListener(){

         binding.topView.searchEd.setOnClickListener {
             ToastUtils.showShortToast("搜索")
             startActivity(Intent(context, SearchActivity::class.java))
         }
        binding.serviceBanner.setOnBannerListener(object : OnBannerListener<BannerDataBean> {
            override fun OnBannerClick(data: BannerDataBean?, position: Int) {

                // A banner click only writes the item's url to the error log; position is not
                // used.
                LogUtils.e("---------${data?.url}")

            }
        })

    }

}
