/*
 * Shows a tabbed screen for one category. It reads a title and id from the launching intent, asks
 * LifeSquareVm for that id's items, then builds one tab and one ChildFm page per item and passes
 * the same items to the banner. A loading view animates while the request runs, and its loop ends
 * once the view is no longer VISIBLE. The floating button opens SelectClassActivity with the id
 * when a token is stored, and the login screen otherwise.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.LifeSquareBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivitySteelRingChildBinding
import com.veldazo.longyou.network.base.BaseVpAdapter
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.TabLayoutOnLongClick
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.steel_ring.child_page.select_class.SelectClassActivity
import com.veldazo.longyou.utils.StatusBarUtil
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

class SteelRingChildActivity : BaseActivity(R.layout.activity_steel_ring_child) {
    lateinit var binding: ActivitySteelRingChildBinding

    private lateinit var vpAdapter: BaseVpAdapter
    private val mViewModel: LifeSquareVm by viewModels()
    private var id = ""
    private var title = ""
    private val vpFmList: MutableList<Fragment> = arrayListOf()

    /**
     * Items from the request; getLife fills it, and both setUi and the banner adapter read it.
     */
    val tabData = mutableListOf<LifeSquareBeanItem>()
    override fun initLayout(): View {
        binding = ActivitySteelRingChildBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView() {
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        // A missing extra is null, and toString turns it into the text "null", not null.
        title = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("id").toString()

        initNav(true, title)
        binding.loadingView.visibility = View.VISIBLE
        // Animate the loading indicator until the view is hidden
        binding.loadingView.post {
            lifecycleScope.launch {
                // oldX and nowX start at 0 and 60 and move 20 every 100 ms. After 15 steps they
                // are 300 and 360, and the next tick resets them to -30 and 60.
                var oldX = 0f
                var nowX = 60f
                // Visibility is checked again on each tick. lifecycleScope cancels the loop when
                // the activity is destroyed.
                while (binding.loadingView.visibility == View.VISIBLE) {
                    if (oldX >= 300) {
                        oldX = -30f
                        nowX = 60f
                    } else {
                        oldX += 20f
                        nowX += 20f
                    }
                    delay(100L)
                    binding.loadingView.setStartEndValue(oldX, nowX)
                }
            }
        }
    }

    fun setUi(tabDataList: List<LifeSquareBeanItem>) {

        tabDataList.forEach {
            val tab = binding.tabView.newTab()
            tab.text = it.title
            binding.tabView.addTab(tab)
            vpFmList.add(ChildFm(it.id, it.code, it.title))

        }

        vpAdapter = BaseVpAdapter(supportFragmentManager, lifecycle, vpFmList)
        binding.vp.adapter = vpAdapter

        // The mediator takes each tab's title by position, so tabDataList needs one entry for each
        // page in vpFmList.
        TabLayoutMediator(binding.tabView, binding.vp) { tab, position ->
            tab.setText(tabDataList[position].title)
        }.attach()
        TabLayoutOnLongClick.closLongToast(binding.tabView)

        binding.banner
            .addBannerLifecycleObserver(this) //添加生命周期观察者
            .setAdapter(BannerImageAdapter(tabData, this))
            .setIndicator(RectangleIndicator(this))

        // Sets the offscreen limit to the item count so every page stays alive.
        binding.vp.offscreenPageLimit = tabData.size
    }

    override fun initData() {
        getLife(id)
    }

    override fun initListener() {
        binding.floatImgBtn.setOnClickListener {
            // A null result from decodeString becomes the text "null" through toString, so that
            // text means no login.
            if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
                val intent = Intent()
                intent.putExtra("id", id)
                intent.setClass(this, SelectClassActivity::class.java)
                startActivity(intent)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    /**
     * 获取服务列表
     */
    private fun getLife(id: String) {
        // onSuccess appends every returned item to tabData and then builds the UI. A null bean
        // still calls setUi with what tabData already holds.
        launchAndCollect(this, {
            mViewModel.getLife(id)
        }) {
            onSuccess = { bean ->
                if (bean != null) {
                    bean.forEach {
                        tabData.add(it)
                    }
                }

                setUi(tabData)
            }
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            onDataEmpty = {

            }
            // Hides the loading view only when no items were collected.
            onComplete = {
                if (tabData.isEmpty()) binding.loadingView.visibility = View.GONE
            }
        }

    }

}
