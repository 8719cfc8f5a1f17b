/*
 * Shows a screen with a swipeable grid of category entries, page indicator dots and a tab row
 * above a text list. initLayout binds the layout, then calls initView, initData and initListener
 * in that order. initView must run first because it creates bottomAdapter, which initData
 * notifies. curIndex is set by the page listener and read by the grid click handler and the dot
 * update. Category entries come from testData, and the list is filled with placeholder strings
 * that change when a tab is selected.
 */
package com.veldazo.longyou.ui.fragment.find.tab_fm.life

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.veldazo.longyou.MainActivity
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.Project
import com.veldazo.longyou.databinding.FindLifeFmBinding
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.ui.fragment.find.tab_fm.life.adapter.LifeBottomRvAdapter
import com.veldazo.longyou.ui.fragment.manage.adapter.GridViewAdapter
import com.veldazo.longyou.ui.fragment.manage.adapter.ViewPagerAdapter
import unnamed.ToastUtils

class LifeFm : BaseFragment(R.layout.find_life_fm) {
    private lateinit var binding: FindLifeFmBinding
    private lateinit var inflater: LayoutInflater
    private lateinit var bottomAdapter: LifeBottomRvAdapter

    private val titles = arrayOf(
        "找工作", "房屋租售", "家政服务", "汽车服务", "同城带货", "物品转让", "拼车出行",
        "搬家搬运", "家电维修", "买菜", "今日新单", "小吃快餐", "面膜", "XXXX"
    )
    /**
     * Number of grid pages, from ceil(entries / pageSize); 14 titles with pageSize 10 gives
     * ceil(1.4) = 2.
     */
    private var pageCount = 0
    private val mPagerList: MutableList<View> = ArrayList()
    private val mVpPagerData: MutableList<Project> = ArrayList()
    private var pageSize = 10
    /**
     * Index of the page now shown; it moves dot highlighting and turns a page-relative grid
     * position into a list index.
     */
    private var curIndex = 0
    private val bottomData: MutableList<String> = ArrayList()
    private val tabTitle = arrayOf(
        "找工作", "房屋租售", "家政服务", "汽车服务", "同城带货", "物品转让", "拼车出行"
    )

    override fun initLayout(): View {
        binding = FindLifeFmBinding.inflate(layoutInflater)
        initView()
        initData()
        initListener()
        return binding.root
    }

    fun initView() {
        // mVpPagerData must be filled before pageCount is computed, or pageCount would be 0 and no
        // grids or dots would be built.
        testData()
        inflater = LayoutInflater.from(context)
        pageCount = Math.ceil(mVpPagerData.size * 1.0 / pageSize).toInt()
        for (i in 0 until pageCount) {
            val gridView = inflater.inflate(R.layout.manage_classify_gridview, null) as GridView
            gridView.adapter = GridViewAdapter(context, mVpPagerData, i, pageSize)
            mPagerList.add(gridView)
            gridView.setOnItemClickListener { _, _, position, _ ->
                val pos = position + curIndex * pageSize
                ToastUtils.showShortToast("-----" + mVpPagerData[pos].project_name)
                startActivity(Intent(context, MainActivity::class.java))
            }

        }
        binding.lifeVp.adapter = ViewPagerAdapter(mPagerList)
        // Dots are added only after pageCount is known, one per page.
        setOvalLayout()

        // The tab listener is attached later, in initListener, so adding these tabs does not
        // refill bottomData. The list starts with the entries from initData.
        for (i in tabTitle) {
            binding.lifeBottomTab.newTab().apply {
                this.text = i
                binding.lifeBottomTab.addTab(this)
            }
        }

        bottomAdapter = LifeBottomRvAdapter(bottomData)
        binding.lifeBottomRv.layoutManager = LinearLayoutManager(context)
        // The decoration is added only when the fragment has a context and setItemDecoration
        // returns a non-null value.
        context?.let { context ->
            RecyclerViewItemDecoration.setItemDecoration(context)?.let {
                binding.lifeBottomRv.addItemDecoration(
                    it
                )
            }
        }
        binding.lifeBottomRv.adapter = bottomAdapter

    }

    fun initData() {
        // The range is inclusive, so this adds 31 entries, numbered 0 through 30.
        for (i in 0..30) {
            bottomData.add("默认$i")
            bottomAdapter.notifyDataSetChanged()
        }
    }

    fun initListener() {
        binding.lifeVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The old page's dot is reset before curIndex is overwritten. Reversing these steps
            // would lose the index of the dot to clear.
            override fun onPageSelected(position: Int) {
                (binding.lifeLlDot.getChildAt(curIndex)
                    .findViewById<View>(R.id.manage_dot_view) as TextView).setBackgroundResource(
                    R.drawable.manage_classify_dot_bj_n
                )
                (binding.lifeLlDot.getChildAt(position)
                    .findViewById<View>(R.id.manage_dot_view) as TextView).setBackgroundResource(
                    R.drawable.manage_classify_dot_bj_h
                )
                curIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.lifeBottomTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Replaces the list with 21 entries, numbered 0 through 20, each prefixed with the
                // selected tab's text.
                bottomData.clear()
                for (i in 0..20) {
                    bottomData.add("${tab?.text}$i")
                    bottomAdapter.notifyDataSetChanged()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }


    private fun testData() {
        for (i in titles.indices) {
            // One Project per title. The title's index, as a string, goes into two fields and the
            // title itself into two others.
            mVpPagerData.add(Project("", 1, "", "$i", titles[i], "", "", "", "$i", "", titles[i], "", ""))
        }
    }

    /**
     * Builds one dot per page and highlights the first, to match the page shown at start.
     */
    private fun setOvalLayout() {
        for (i in 0 until pageCount) {
            binding.lifeLlDot.addView(
                inflater.inflate(
                    R.layout.manage_classify_dot,
                    null
                )
            )
        }
        // No dot exists when there are no pages
        (binding.lifeLlDot.getChildAt(0)
            ?.findViewById<View>(R.id.manage_dot_view) as TextView?)?.setBackgroundResource(R.drawable.manage_classify_dot_bj_h)
    }


}
