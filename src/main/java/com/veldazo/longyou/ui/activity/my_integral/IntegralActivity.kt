/*
 * Shows the user's point totals and a paged list of point records for one of three categories,
 * keyed "hy", "xy" and "yl". initView binds the adapter to mData and starts the loading animation.
 * initData loads the totals and the first page. Each tab click sets type, resets page to 1 and
 * reloads. getIntegralList is the one path that changes mData: it drops responses whose type no
 * longer matches the field, and it steps page back when a later page fails. Its onComplete hides
 * the loading view, which ends the animation loop.
 */
package com.veldazo.longyou.ui.activity.my_integral

import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.IntegralTaskBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityIntegralBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.entity.handlingExceptions
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.StatusBarUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils

//积分
class IntegralActivity : BaseActivity(R.layout.activity_integral) {
    lateinit var binding: ActivityIntegralBinding
    /**
     * Handed to the adapter when it is created; getIntegralList clears and appends to this same
     * list, then notifies the adapter, instead of assigning a new list.
     */
    var mData: MutableList<IntegralTaskBean> = mutableListOf()
    lateinit var mAdapter: IntegralAdapter
    private val mViewModel: IntegralAndTaskVm by viewModels()
    /**
     * Current page number, starting at 1. Load-more increments it before the request, and a failed
     * request for a later page decrements it again.
     */
    private var page = 1
    private var size = 10
    /**
     * Selected category key, set by the three tab buttons. Responses for any other key are
     * ignored.
     */
    private var type: String = "hy"

    override fun initLayout(): View {
        binding = ActivityIntegralBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        //透明状态栏
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        StatusBarUtil.darkMode(this, false)
        //隐藏状态栏颜色
        binding.topView.baseTopNav.setBackgroundResource(ColorUtils.getColor(R.color.transparent_color))
        //设置状态栏返回按钮变为白色
        binding.topView.topFinishBtn.setColorFilter(
            ColorUtils.getColor(R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        //设置标题文字变为白色
        binding.topView.topMiddleTv.setTextColor(ColorUtils.getColor(R.color.white))
        initNav(true, "积分", 1, "说明", false, 1, false, false)
        mAdapter = IntegralAdapter(mData)
        binding.integralDetailsRv.layoutManager = LinearLayoutManager(this)
        binding.integralDetailsRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        // Shown by the adapter whenever mData holds no rows, for example after an empty first
        // page.
        val notEmpty = View.inflate(this, R.layout.not_empty_lyh, null)
        mAdapter.setEmptyView(notEmpty)
        binding.integralDetailsRv.adapter = mAdapter
        // The view must be visible before showLoadingView runs, because the loop ends at its first
        // check that finds it not visible.
        binding.loadingView.visibility = View.VISIBLE
        showLoadingView()
    }

    private fun showLoadingView() {
        binding.loadingView.post {
            // Runs in lifecycleScope, so the loop is also cancelled when the activity's lifecycle
            // is destroyed.
            lifecycleScope.launch {
                var start = 0f
                var end = 60f
                // Every 100 ms the arc moves 20 forward: 0..60 becomes 20..80, and so on up to
                // 300..360. Once start reaches 300, it jumps back to -30..60, so the arc is 90
                // wide from then on.
                while (true) {
                    if (binding.loadingView.visibility != View.VISIBLE) break
                    //好像每次执行到末尾动画有要断的感觉，因此直接重置动画
                    if (start >= 300F) {
                        start = -30f
                        end = 60f
                    } else {
                        start += 20f
                        end += 20f
                    }
                    delay(100)
                    binding.loadingView.setStartEndValue(start, end)
                }
            }
        }
    }

    override fun initData() {
        (getUserIntegral())
        (getIntegralList(page, size, type))
    }

    override fun initListener() {
        //任务中心
        binding.taskCenterBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/task/center/")
            intent.putExtra("isCenterActivity", true)
            intent.setClass(this, AppletActivity::class.java)
            startActivity(intent)
        }
        //活跃积分明细
        binding.integralBtn1.setOnClickListener {
            binding.integralBtn1.setAllColor(ColorUtils.getColor(R.color.integral_tv_color))
            binding.integralBtn2.setAllColor(ColorUtils.getColor(R.color.text_color))
            binding.integralBtn3.setAllColor(ColorUtils.getColor(R.color.text_color))
            binding.integralDetailsTip.text = "— 活跃积分明细 —"
            // type is set before the request, so a late response for the previous tab fails the
            // type check in getIntegralList.
            type = "hy"
            // Page 1 makes getIntegralList replace the list instead of appending to it.
            page = 1
            binding.loadingView.visibility = View.VISIBLE
            showLoadingView()
            getIntegralList(page, size, type)
        }
        //信用积分明细
        binding.integralBtn2.setOnClickListener {
            binding.integralBtn1.setAllColor(ColorUtils.getColor(R.color.text_color))
            binding.integralBtn2.setAllColor(ColorUtils.getColor(R.color.integral_tv_color))
            binding.integralBtn3.setAllColor(ColorUtils.getColor(R.color.text_color))
            binding.integralDetailsTip.text = "— 信用积分明细 —"
            type = "xy"
            page = 1
            binding.loadingView.visibility = View.VISIBLE
            showLoadingView()
            getIntegralList(page, size, type)
        }
        //有礼积分明细
        binding.integralBtn3.setOnClickListener {
            binding.integralBtn1.setAllColor(ColorUtils.getColor(R.color.text_color))
            binding.integralBtn2.setAllColor(ColorUtils.getColor(R.color.text_color))
            binding.integralBtn3.setAllColor(ColorUtils.getColor(R.color.integral_tv_color))
            binding.integralDetailsTip.text = "— 有礼积分明细 —"
            type = "yl"
            page = 1
            binding.loadingView.visibility = View.VISIBLE
            showLoadingView()
            getIntegralList(page, size, type)
        }
        //下拉刷新
        // 刷新加载拉动监听
        binding.refreshData.setOnRefreshListener {
            // Reloading from page 1 clears old rows and re-enables load-more.
            page = 1
            getIntegralList(page, size, type)
            it.finishRefresh()
        }
        //上拉加载更多
        binding.refreshData.setOnLoadMoreListener {
            // If this page fails, getIntegralList rolls page back, so the next pull asks for the
            // same page again.
            page++
            getIntegralList(page, size, type)
            it.finishLoadMore()
        }
        //刷新用户信息
        LiveEventBus.get("refreshUser", Boolean::class.java).observeSticky(this) { s ->
            if (s) {
                getUserIntegral()
            }
        }
        //右上角说明
        binding.topView.topRightTv.setOnClickListener {
            introDescribe()
        }
        //商城
        binding.shoppingMallBtn.setOnClickListener {
            val intent = Intent()
            intent.putExtra(
                "url", "${MkvConfig.pointsMallHost}/app/#/?storeId=STORE_ID"
            )
            intent.putExtra("title", "积分商城")
            intent.setClass(this, AppletActivity::class.java)
            startActivity(intent)

        }
    }

    //用户积分
    private fun getUserIntegral() {
        launchAndCollect({ mViewModel.getUserIntegral() }) {
            onSuccess {
                // If the result is null, toString turns the null into the literal text "null".
                binding.integralNum.text = it?.total_points.toString()
                binding.integralBtn1.setTopStrMsg(it?.hy_points, null)
                binding.integralBtn2.setTopStrMsg(it?.xy_points, null)
                binding.integralBtn3.setTopStrMsg(it?.yl_points, null)
            }

            onFailed { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            onDataEmpty {

            }
        }
    }

    //说明弹窗
    private fun introDescribe() {
        launchWithLoadingAndCollect({ mViewModel.introDescribe() }) {
            onSuccess {
                // Both buttons lead to the same listener, and it only dismisses the dialog.
                val tipDialog = TipDialog(this@IntegralActivity,
                    R.style.dialog,
                    object : TipDialog.OnBtnListener {
                        override fun onClick(dialog: Dialog, isBtn: Boolean) {
                            dialog.dismiss()
                        }
                    })
                TipDialogManage.showDialog(
                    tipDialog, it?.content.toString(), "取消", "确认"
                )
            }

            onFailed { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            onDataEmpty {

            }
        }
    }

    //积分列表
    private fun getIntegralList(page: Int, size: Int, type: String) {
        // Clears a no-more-data flag left by an earlier list, so load-more works again from the
        // first page.
        if (page == 1) binding.refreshData.setNoMoreData(false)
        launchAndCollect({ mViewModel.getIntegralList(page, size, type) }) {
            onSuccess {
                // The type argument is the one this request was made with. If the user switched
                // tabs meanwhile, the result is dropped.
                if (type != this@IntegralActivity.type) return@onSuccess
                if (page == 1) {
                    mData.clear()
                    // Page 1 replaces the rows; any later page is appended after the last row.
                    mData.addAll(it as MutableList<IntegralTaskBean>)
                } else if (page > 1) {
                    mData.addAll(mData.size, it as MutableList<IntegralTaskBean>)
                }
                mAdapter.notifyDataSetChanged()
            }

            onFailed { code, msg ->
                if (page > 1 && this@IntegralActivity.page == page) this@IntegralActivity.page = page - 1
                ToastUtils.showShortToast(msg)
            }
            onError { e ->
                if (page > 1 && this@IntegralActivity.page == page) this@IntegralActivity.page = page - 1
                handlingExceptions(e)
            }
            onDataEmpty {
                // Same stale-tab check as in onSuccess.
                if (type != this@IntegralActivity.type) return@onDataEmpty
                // An empty first page clears the list, so the adapter's empty view appears. An
                // empty later page keeps the rows already shown.
                if (page == 1) {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                }
                // Marks the end of the list for the current type until the next page-1 request
                // resets the flag.
                binding.refreshData.finishLoadMoreWithNoMoreData()
            }
            onComplete {
                // Runs after success, failure, error or empty data alike, and stops the animation
                // loop at its next check.
                binding.loadingView.visibility = View.GONE
            }
        }
    }
}
