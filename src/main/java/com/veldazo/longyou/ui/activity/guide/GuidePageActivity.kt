/*
 * Shows a four-page introduction in a ViewPager. When the button on the last page is tapped, it
 * records that the guide has been seen and opens the home screen. initView inflates the pages into
 * viewList, wraps them in IntroductoryAdapter and wires the button. initData and initListener do
 * nothing.
 */
package com.veldazo.longyou.ui.activity.guide

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityGuidePageBinding
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.utils.StatusBarUtil

class GuidePageActivity : BaseActivity(R.layout.activity_guide_page) {

    private lateinit var binding: ActivityGuidePageBinding
    private val viewList = ArrayList<View>()//存放显示的View
    private lateinit var mAdapter: IntroductoryAdapter

    override fun initLayout(): View {
        binding = ActivityGuidePageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        StatusBarUtil.darkMode(this, false)
        val vp = findViewById<ViewPager>(R.id.guide_vp)
        //创建XML中的四个布局
        viewList.add(getView(R.layout.guide_page1))
        viewList.add(getView(R.layout.guide_page2))
        viewList.add(getView(R.layout.guide_page3))
        viewList.add(getView(R.layout.guide_page4))
        //实例化Adapter对象
        mAdapter = IntroductoryAdapter(viewList)
        vp.adapter = mAdapter
        // Index 3 is the fourth page added above, so this lookup depends on that order, and
        // reordering the pages changes which view is searched.
        val mButton = viewList[3].findViewById<ImageView>(R.id.next_btn)
        mButton.setOnClickListener {
            //设置状态为true
            MkvConfig.isFirstShowPage.encode("isFirstPage", true)
            startActivity(Intent(this, HomeActivity::class.java))
            // Finishing removes the guide from the back stack, so pressing back on the home screen
            // does not return here.
            finish()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    //通过布局填充器获取XML中定义的view
    private fun getView(layout: Int): View {
        return LayoutInflater.from(this).inflate(layout, null)
    }
}
