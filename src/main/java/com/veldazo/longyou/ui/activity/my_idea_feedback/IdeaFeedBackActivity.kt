/*
 * Shows a two-page feedback screen: a ViewPager2 with SendIdeaFm on page 0 and MySendIdeaFm on
 * page 1, and a tab view above each page. The tab highlight follows the pager both ways. Tapping a
 * tab restyles it and moves the pager, and swiping reaches onPageSelected, which restyles. The
 * binding is assigned only in initLayout and every other method reads it, so initLayout has to run
 * before them.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityIdeaFeedBackBinding
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.ui.activity.my_idea_feedback.my_send.MySendIdeaFm
import com.veldazo.longyou.ui.activity.my_idea_feedback.send.SendIdeaFm
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.StatusBarUtil

class IdeaFeedBackActivity : BaseActivity(R.layout.activity_idea_feed_back) {

    /**ViewBinding*/
    private lateinit var binding: ActivityIdeaFeedBackBinding

    /**FragmentList*/
    private val fmList: MutableList<Fragment> = mutableListOf()

    /**ViewPager适配器*/
    private lateinit var mVpAdapter: BaseVpAdapter

    override fun initLayout(): View {
        binding = ActivityIdeaFeedBackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "建议与反馈")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
    }

    override fun initData() {
        fmList.add(SendIdeaFm())
        fmList.add(MySendIdeaFm())
        mVpAdapter = BaseVpAdapter(supportFragmentManager,lifecycle,fmList)
        binding.vp.adapter = mVpAdapter
    }

    override fun initListener() {

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as the second tab.
                if (position == 0){
                    setSendViewStyle()
                }else{
                    setMySendViewStyle()
                }
            }
        })

        binding.sendView.setOnClickListener {
            // The pager calls onPageSelected only when the page actually changes, so the style is
            // also set directly here.
            setSendViewStyle()
            binding.vp.currentItem = 0
        }

        binding.mySendView.setOnClickListener {
            setMySendViewStyle()
            binding.vp.currentItem = 1
        }

    }

    /**
     * Highlights the first tab with style_color and its underline. INVISIBLE, rather than GONE,
     * keeps the other underline's space so the layout does not shift.
     */
    private fun setSendViewStyle(){
        binding.sendTv.setTextColor(ColorUtils.getColor(R.color.style_color))
        binding.mySendTv.setTextColor(ColorUtils.getColor(R.color.text_color))
        binding.sendTvLine.visibility = View.VISIBLE
        binding.mySendTvLine.visibility = View.INVISIBLE
    }

    /**
     * Mirror of setSendViewStyle, highlighting the second tab.
     */
    private fun setMySendViewStyle(){
        binding.sendTv.setTextColor(ColorUtils.getColor(R.color.text_color))
        binding.mySendTv.setTextColor(ColorUtils.getColor(R.color.style_color))
        binding.sendTvLine.visibility = View.INVISIBLE
        binding.mySendTvLine.visibility = View.VISIBLE
    }


}
