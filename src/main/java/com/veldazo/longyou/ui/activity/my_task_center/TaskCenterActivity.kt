/*
 * Shows the user's sign-in progress and a list of tasks that earn points. initView wires two
 * RecyclerViews to the mutable lists qianDaoData and mData, and initData starts the chain by
 * calling getSignIn. On success, getSignIn fills the header, stores todayPoint, the authorization
 * state and the invite codes, and then calls getTaskList, so the task list is loaded only after
 * those fields are set. The click listener on each task's state view then routes by task code,
 * using the fields that getSignIn stored.
 */
package com.veldazo.longyou.ui.activity.my_task_center

import android.content.Intent
import android.graphics.PorterDuff
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.R
import com.veldazo.longyou.base.ActivityCollector
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.Progres
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.bean.TaskBeanItem
import com.veldazo.longyou.databinding.ActivityTaskCenterBinding
import com.veldazo.longyou.event_bus_bean.TaskSelectPageBean
import com.veldazo.longyou.helps.recyclerview.RecyclerViewItemDecoration
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.my_Invite.InviteFriendsActivity
import com.veldazo.longyou.ui.activity.my_integral.IntegralAndTaskVm
import com.veldazo.longyou.ui.fragment.my.adapter.QianDaoAdapter
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

//任务中心
class TaskCenterActivity : BaseActivity(R.layout.activity_task_center) {
    lateinit var binding: ActivityTaskCenterBinding
    lateinit var mAdapter: GetIntegralAdapter
    lateinit var qianDaoAdapter: QianDaoAdapter
    /**
     * Set to true only when the sign-in response reports is_authorized as true; null or false both
     * leave it false. It picks which authentication screen the "authorize" task opens.
     */
    var userState = false

    private val mViewModel: IntegralAndTaskVm by viewModels()
    /**
     * qianDaoAdapter holds this same list object, so refresh it in place with clear and addAll
     * rather than assigning a new list.
     */
    var qianDaoData = mutableListOf<Progres>()
    /**
     * GetIntegralAdapter holds this same list instance, so getTaskList must mutate it in place
     * before calling notifyDataSetChanged.
     */
    var mData: MutableList<TaskBeanItem> = mutableListOf()
    var page: Int = 1
    /**
     * getSignIn passes page and size to getTaskList once the sign-in data has arrived.
     */
    var size: Int = 10
    var inviteCode: String = "" //我的邀请码
    /**
     * Holds the response's invited_code when is_invited is true, and is reset to an empty string
     * otherwise; it is sent to InviteFriendsActivity as "bindingCode".
     */
    var invitedCode: String = ""
    var name: String = ""
    var idCard: String = ""
    /**
     * The string form of today_point from the sign-in response, which getTaskList copies into the
     * daily sign-in task's point field.
     */
    var todayPoint: String = ""
    override fun initLayout(): View {
        binding = ActivityTaskCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "任务中心")
        //状态栏自适应
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        StatusBarUtil.darkMode(this, false)
        binding.topView.baseTopNav.setBackgroundResource(ColorUtils.getColor(R.color.transparent_color))
        binding.topView.topFinishBtn.setColorFilter(ColorUtils.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        binding.topView.topMiddleTv.setTextColor(ColorUtils.getColor(R.color.white))

        //签到
        binding.qianDaoRv.layoutManager = GridLayoutManager(this, 7)
        qianDaoAdapter = QianDaoAdapter(qianDaoData)
        binding.qianDaoRv.adapter = qianDaoAdapter

        //赚取积分
        binding.taskGetIntegralRv.layoutManager = LinearLayoutManager(this)
        mAdapter = GetIntegralAdapter(mData)
        binding.taskGetIntegralRv.addItemDecoration(RecyclerViewItemDecoration.setItemDecoration(this))
        binding.taskGetIntegralRv.adapter = mAdapter
    }

    override fun initData() {
        getSignIn()
    }

    override fun initListener() {
        // The task_state id must be registered as a child click view, otherwise the listener below
        // never fires for it.
        mAdapter.addChildClickViewIds(R.id.task_state)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.task_state) {
                // Dispatches on the task's code, and any code not listed here does nothing. Apart
                // from "authorize", every branch acts only while the task is unfinished.
                when (mData[position].code) {
                    //邀请好友
                    "invite" -> {
                        if (!mData[position].is_finish) {
                            val intent = Intent()
                            intent.putExtra("inviteCode", inviteCode)
                            intent.putExtra("bindingCode", invitedCode)
                            intent.setClass(this, InviteFriendsActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    //每日签到
                    "signin" -> {
                        if (!mData[position].is_finish) {
                            // Only collapses the activity stack down to HomeActivity and posts no
                            // event, unlike the sharing tasks below.
                            ActivityCollector.finishOtherActivity(HomeActivity::class.java.getName())
                        }
                    }
                    //分享圈子
                    "share" -> {
                        if (!mData[position].is_finish) {
                            // The event is posted before the other activities are finished, so it
                            // is already sent by the time the stack is back on HomeActivity.
                            LiveEventBus.get<Boolean>("clickTab").post(true)
                            ActivityCollector.finishOtherActivity(HomeActivity::class.java.getName())
                        }
                    }
                    //分享视频
                    "video" -> {
                        if (!mData[position].is_finish) {
                            LiveEventBus.get<Boolean>("clickTab").post(true)
                            ActivityCollector.finishOtherActivity(HomeActivity::class.java.getName())
                        }
                    }
                    //发表评论
                    "comment" -> {
                        if (!mData[position].is_finish) {
                            LiveEventBus.get<Boolean>("clickTab").post(true)
                            ActivityCollector.finishOtherActivity(HomeActivity::class.java.getName())
                        }
                    }
                    //分享内容
                    "content" -> {
                        if (!mData[position].is_finish) {
                            LiveEventBus.get<Boolean>("clickTab").post(true)
                            ActivityCollector.finishOtherActivity(HomeActivity::class.java.getName())
                        }
                    }
                    //实名认证
                    "authorize" -> {
                        // Ignores is_finish. userState, set by getSignIn, sends authorized users
                        // to the success screen and everyone else to the authentication flow.
                        if (userState) {
                            val intent = Intent()
                            intent.setClass(this, AuthenticationSuccessActivity::class.java)
                            startActivity(intent)
                        } else {
                            startActivity(Intent(this, AuthenticationActivity::class.java))
                        }

                    }
                    //发布圈子
                    "square_publish" -> {
                        if (!mData[position].is_finish) {
                            // Posts on a different channel from the sharing tasks and carries the
                            // task code, so the receiver can tell which task sent it.
                            LiveEventBus.get<TaskSelectPageBean>("sendSquareMsg").post(TaskSelectPageBean(true, "square_publish"))
                            ActivityCollector.finishOtherActivity(HomeActivity::class.java.getName())
                        }
                    }
                }
            }
        }
    }

    //获取任务列表
    fun getTaskList(page: Int, size: Int) {
        launchWithLoadingAndCollect({ mViewModel.getTaskList(page, size) }) {
            onSuccess = { data: List<TaskBeanItem>? ->
                if (page == 1) {
                    mData.clear()
                    mData.addAll(data as MutableList<TaskBeanItem>)
                } else if (page > 1) {
                    // Inserting at index mData.size is the same as appending to the end.
                    mData.addAll(mData.size, data as MutableList<TaskBeanItem>)
                }
                for (d in mData) {
                    if (d.name == "每日签到") {
                        d.point = todayPoint
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            // On failure only a toast is shown, and the existing list stays as it was.
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            onDataEmpty = {

            }
            onComplete = {

            }
        }
    }

    /*
    * 获取签到信息
    * */
    private fun getSignIn() {
        launchWithLoadingAndCollect({ mViewModel.getSignIn() }) {
            onSuccess = { data: SignInBeanItem? ->
                val avatar = data?.user_profile?.avatar
                if (ListUtils.isEmpty(avatar)) {
                    GlideUtils.loadUserHeadImg(this@TaskCenterActivity, R.mipmap.user_default_img, binding.taskUserImg)
                } else {
                    GlideUtils.loadUserHeadImg(this@TaskCenterActivity, avatar.toString(), binding.taskUserImg)
                }
                binding.taskUserName.text = data?.user_profile?.nickname
                binding.integralNum.text = data?.user_profile?.points
                when (data!!.signed_in) {
                    // A signed-in day changes the button's text color and disables it; otherwise
                    // only the label changes and the button stays in its layout state.
                    true -> {
                        binding.qianDaoBtn.text = "已完成"
                        binding.qianDaoBtn.setTextColor(ColorUtils.getColor(R.color.qian_dao_num_color_n))
                        binding.qianDaoBtn.isEnabled = false
                    }
                    else -> {
                        binding.qianDaoBtn.text = "未完成"
                    }
                }
                binding.dayNum.text = "您已连续签到" + data.sign_in_day + "天"
                todayPoint = data.today_point.toString()
                binding.dayAddNum.text = "今日+" + data.today_point + "积分"

                qianDaoData.clear()
                data.progress?.let { qianDaoData.addAll(it) }
                qianDaoAdapter.notifyDataSetChanged()
                when (data.user_profile?.is_authorized) {
                    true -> {
                        name = data.user_profile!!.name
                        idCard = data.user_profile!!.id_card
                        userState = true
                    }
                    else -> {
                        userState = false
                    }
                }
                data.user_profile?.invite_code?.let {
                    inviteCode = it
                }
                when (data.user_profile?.is_invited) {
                    true -> {
                        invitedCode = data.user_profile!!.invited_code
                    }
                    else -> {
                        invitedCode = ""
                    }
                }
                getTaskList(page, size)
            }
            // On failure a toast is shown and the chain stops, leaving the header and both lists
            // unchanged.
            onFailed = { code, msg ->
                ToastUtils.showShortToast(msg)
            }
            onDataEmpty = {

            }
            onComplete = {

            }
        }
    }
}
