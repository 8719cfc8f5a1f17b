/*
 * Builds a card-holder screen where each title in tabData gets a tab and a matching fragment, and
 * a ViewPager adapter pages through those fragments. initLayout creates the view binding that
 * initView reads, so initLayout has to run before initView. initView reads the stored user id,
 * builds fmList from the titles, hands the list to BaseVpAdapter, and then links the tab bar to
 * the pager.
 */
package com.veldazo.longyou.ui.activity.my_card_holder

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityCardHolderBinding
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.my_card_holder.fm.CouponFm
import com.veldazo.longyou.utils.StatusBarUtil

/**
 * 卡包的activity
 */
class CardHolderActivity : BaseActivity(R.layout.activity_card_holder) {
    //自动绑定控件
    private lateinit var binding: ActivityCardHolderBinding

    //vp适配器
    private lateinit var mVpAdapter: BaseVpAdapter

    //tab标题数据
    private val tabData = listOf("优惠券")

    //fm集合
    private var fmList = mutableListOf<Fragment>()

    //用户id
    private var userId = ""

    override fun initLayout(): View {
        binding = ActivityCardHolderBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * userId is read again on every initView call. If no value is stored, toString turns the null
     * into the text "null", and that text is passed on to CouponFm.
     */
    override fun initView() {
        //设置状态栏
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        //初始化标题
        initNav(true, "卡包")
        //获取用户id
        userId = MkvConfig.loginMsg.decodeString("userId").toString()
        //设置tab布局
        tabData.forEach {
            binding.cardHolderTab.newTab().apply {
                text = it
                binding.cardHolderTab.addTab(this)
            }
            //不同标题的fm放不同的位置
            when (it) {
                "优惠券" -> fmList.add(CouponFm(userId))
            }
        }
        //配置适配器
        mVpAdapter = BaseVpAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            fmList = fmList
        )
        // fmList positions must line up with tabData, because the mediator below labels the tab at
        // position N with tabData[N]. A title that has no when branch adds no fragment, which
        // breaks this pairing.
        binding.cardHolderVp.adapter = mVpAdapter
        //绑定tab和vp
        TabLayoutMediator(binding.cardHolderTab, binding.cardHolderVp) { tab, position ->
            tab.text = tabData[position]
        }.attach()
        TabLayoutOnLongClick.closLongToast(binding.cardHolderTab)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
