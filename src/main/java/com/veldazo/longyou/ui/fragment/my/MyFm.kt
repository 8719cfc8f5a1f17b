/*
 * Drives the personal "my" tab: a header with profile, counters and sign-in progress, a fixed
 * user-center grid, a common-apps grid, and taps that open other activities. initLayout inflates
 * the binding and then runs initView, initData and initListener, in that order. onResume reads the
 * stored token to set the login state and, when a token exists, requests sign-in data again.
 * setUserMsg fills shared fields such as isLogin, userState, userId and the invite codes, and the
 * click listeners read them. Network calls go through MyFmVm via the launchAndCollect helpers,
 * with results routed to handler objects, and the success handlers are built with this fragment.
 */
package com.veldazo.longyou.ui.fragment.my

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseFragment
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.MyUserCenterBean
import com.veldazo.longyou.bean.Progres
import com.veldazo.longyou.bean.SignInBeanItem
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.MyFmBinding
import com.veldazo.longyou.db.LocalData
import com.veldazo.longyou.db.LocalDataBase
import com.veldazo.longyou.db.LocalDataDao
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.login.LoginActivity
import com.veldazo.longyou.ui.activity.my_Invite.InviteFriendsActivity
import com.veldazo.longyou.ui.activity.my_achieve.AchieveActivity
import com.veldazo.longyou.ui.activity.my_activity_center.ActivityCenter
import com.veldazo.longyou.ui.activity.my_card_holder.CardHolderActivity
import com.veldazo.longyou.ui.activity.my_collect.CollectActivity
import com.veldazo.longyou.ui.activity.my_comment.CommentActivity
import com.veldazo.longyou.ui.activity.my_follow.MyFollowActivity
import com.veldazo.longyou.ui.activity.my_history.HistoryActivity
import com.veldazo.longyou.ui.activity.my_idea_feedback.IdeaFeedBackActivity
import com.veldazo.longyou.ui.activity.my_integral.IntegralActivity
import com.veldazo.longyou.ui.activity.my_longyoucode.LongYouCodeActivity
import com.veldazo.longyou.ui.activity.my_message.MessageActivity
import com.veldazo.longyou.ui.activity.my_obtain_help.ObtainHelpActivity
import com.veldazo.longyou.ui.activity.my_order.MyOrderActivity
import com.veldazo.longyou.ui.activity.my_send_msg.MySendMsgActivity
import com.veldazo.longyou.ui.activity.my_service_set.ServiceSetActivity
import com.veldazo.longyou.ui.activity.my_user_message.UserMessageActivity
import com.veldazo.longyou.ui.fragment.my.adapter.MyCommonAppAdapter
import com.veldazo.longyou.ui.fragment.my.adapter.QianDaoAdapter
import com.veldazo.longyou.ui.fragment.my.adapter.UserCenterAdapter
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.ClickUtil
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.MyUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import unnamed.ToastUtils

class MyFm : BaseFragment(R.layout.my_fm) {

    /**
     * Assigned only in initLayout; as a lateinit property, any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: MyFmBinding

    /**
     * Gate for most click listeners. It is set true by onResume when a token is stored and by
     * setUserMsg, and set false when there is no token or when getSignIn reports a failure.
     */
    private var isLogin = false
    internal lateinit var myCommonAppAdapter: MyCommonAppAdapter
    /**
     * Makes the common-app setup in onResume run only on the first resume of this fragment
     * instance.
     */
    private var pageIsShow = false
    private var points = 0
    private lateinit var qianDaoAdapter: QianDaoAdapter
    private lateinit var userCenterAdapter: UserCenterAdapter
    /**
     * True only when the last profile had is_authorized set; it decides whether the status tap
     * opens the success page or the authentication page.
     */
    private var userState = false

    // ViewModel
    private val mViewModel: MyFmVm by viewModels()

    /**
     * Backing list of qianDaoAdapter, which holds this same reference, so contents are replaced in
     * place and the adapter is notified rather than the list being reassigned.
     */
    private val qianDaoData: MutableList<Progres> = ArrayList()

    //本地room数据库
    private val localData: LocalDataDao = LocalDataBase.database.getLocalDataDao()

    //用于解析返回的json字符串
    private val mGson = Gson()
    /**
     * Filled once in initData; click handling matches these titles literally, so a title changed
     * here must also change in the when branch of the item listener.
     */
    private val userCenterData: MutableList<MyUserCenterBean> = ArrayList()
    /**
     * Backing list of myAppRv; item clicks index it by adapter position, so it must stay in step
     * with what the adapter shows.
     */
    internal val myCommonAppData: MutableList<InCommonUseBeanItem> = ArrayList()

    /**
     * Filled by setUserMsg from the profile id and passed as an extra to the card-holder and order
     * pages; it becomes the text "null" when no profile was present.
     */
    private var userId = ""
    private var name = ""
    private var idCard = ""
    /**
     * Only overwritten when the new profile carries an invite code, so a previous value survives a
     * profile without one.
     */
    private var inviteCode = ""
    /**
     * Reset on every setUserMsg call: it holds the bound code only when is_invited is true, and
     * otherwise it is an empty string.
     */
    private var invitedCode = ""

    internal val myInCommonUseData: MutableList<InCommonUseBeanItem> = ArrayList()

    /**
     * The order matters. initView creates the adapters that initData notifies and initListener
     * attaches item listeners to; calling either one earlier would hit an uninitialized lateinit
     * adapter. Status bar padding is skipped when the fragment has no context.
     */
    override fun initLayout(): View {
        binding = MyFmBinding.inflate(layoutInflater)
        context?.let { StatusBarUtil.setPadding(it, binding.topUserView) }
        initView()
        initData()
        initListener()
        return binding.root
    }

    /**
     * Sets up three grids: sign-in progress in 7 columns, and the user center and common apps in 4
     * columns each. It then shows the cached profile so the header is filled before any network
     * reply arrives.
     */
    fun initView() {
        //每日签到数据列表
        binding.qianDaoRv.layoutManager = GridLayoutManager(context, 7)
        qianDaoAdapter = QianDaoAdapter(qianDaoData)
        binding.qianDaoRv.adapter = qianDaoAdapter
        //用户中心列表
        binding.userCenterRv.layoutManager = GridLayoutManager(context, 4)
        userCenterAdapter = UserCenterAdapter(userCenterData)
        binding.userCenterRv.adapter = userCenterAdapter
        //常用应用
        binding.myAppRv.layoutManager = GridLayoutManager(binding.myAppRv.context, 4)
        myCommonAppAdapter = MyCommonAppAdapter(myCommonAppData)
        binding.myAppRv.adapter = myCommonAppAdapter

        //获取用户信息
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            // This local val shadows the localData DAO field, so inside this block localData means
            // the cached row stored under the key "SQLUserMessage".
            val localData: LocalData? = localData.getLocalData("SQLUserMessage")
            if (localData != null) {
                // The cached row holds the sign-in response as JSON; it is parsed back and run
                // through the same setUserMsg path used for fresh data, after qianDaoAdapter has
                // already been created above.
                setUserMsg(mGson.fromJson(localData.data, SignInBeanItem::class.java))
            }
        }

        //设置字体样式
        AppUiUtils.setTextFontsType(binding.qianDaoTip, requireActivity().assets)
        AppUiUtils.setTextFontsType(binding.appsTip, requireActivity().assets)
        AppUiUtils.setTextFontsType(binding.userCenterTip, requireActivity().assets)
    }
    /**
     * Builds the eight user-center entries; their order here is their order in the grid, and each
     * title doubles as the key that the item listener matches.
     */
    fun initData() {
        //用户中心
        userCenterData.add(
            MyUserCenterBean(R.mipmap.user_center_icon1, "我的订单")
        )
        userCenterData.add(
            MyUserCenterBean(R.mipmap.user_center_icon2, "我的收藏")
        )
        userCenterData.add(
            MyUserCenterBean(R.mipmap.user_center_icon4, "浏览历史")
        )
        userCenterData.add(
            MyUserCenterBean(R.mipmap.my_send_msg_icon, "我发布的")
        )
        userCenterData.add(
            MyUserCenterBean(R.mipmap.user_center_icon5, "重点传播")
        )
        userCenterData.add(
            MyUserCenterBean(R.mipmap.user_center_icon8, "我的成就")
        )
        userCenterData.add(
            MyUserCenterBean(R.mipmap.add_user_center_icon2, "活动中心")
        )
        userCenterData.add(
            MyUserCenterBean(R.mipmap.user_center_icon10, "草稿箱")
        )
        userCenterAdapter.notifyDataSetChanged()

        //设置字体样式
        val typeface = Typeface.createFromAsset(context?.assets, "fonts/FontSemiBold.otf")
        binding.userNickName.typeface = typeface
    }

    fun initListener() {
        // Both requests are only launched here, and finishRefresh runs right away, so the refresh
        // indicator closes before the replies arrive and the UI updates later.
        binding.refreshData.setOnRefreshListener { refreshLayout: RefreshLayout ->
            //刷新用户信息和常用应用
            getSignIn()
            myPageInCommonUse()
            refreshLayout.finishRefresh()
        }

        binding.pleaseLogin.setOnClickListener {
            // The listener returns when isFastClick is false, so a tap goes through only when it
            // reports true; the same guard is used on most buttons below.
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            startActivity(Intent(context, LoginActivity::class.java))
        }

        binding.userState.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            // userState comes from the last setUserMsg call, so before any profile is loaded a tap
            // always goes to the authentication page.
            if (userState) {
                val intent = Intent()
                intent.setClass(requireActivity(), AuthenticationSuccessActivity::class.java)
                startActivity(intent)
            } else {
                startActivity(Intent(requireActivity(), AuthenticationActivity::class.java))
            }
        }

        binding.userHeadImg.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            // The avatar and nickname check whether the token is null or empty instead of using
            // isLogin, so they follow the stored token even when a sign-in request has failed.
            val token = MkvConfig.loginMsg.decodeString("token")
            if (token.isNullOrEmpty()) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                startActivity(Intent(requireActivity(), UserMessageActivity::class.java))
            }
        }

        binding.userNickName.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            val token = MkvConfig.loginMsg.decodeString("token")
            if (token.isNullOrEmpty()) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                startActivity(Intent(requireActivity(), UserMessageActivity::class.java))
            }
        }

        binding.myFollowBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            // With no login, the tap only shows a long toast asking the user to log in first; the
            // following counter buttons repeat the same pattern.
            if (isLogin) {
                startActivity(Intent(context, MyFollowActivity::class.java))
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        binding.myCollectBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isLogin) {
                startActivity(Intent(context, CollectActivity::class.java))
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        binding.myCommentOnBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isLogin) {
                startActivity(Intent(context, CommentActivity::class.java))
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        binding.obtainHelpBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isLogin) {
                startActivity(Intent(context, ObtainHelpActivity::class.java))
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        binding.integralBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isLogin) {
                startActivity(Intent(requireActivity(), IntegralActivity::class.java))
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        //卡包
        binding.cardHolder.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isLogin) {
                val intent = Intent()
                // Forwards userId as filled by setUserMsg; before any profile is loaded it is the
                // empty initial value.
                intent.putExtra("userId", userId)
                intent.setClass(requireActivity(), CardHolderActivity::class.java)
                startActivity(intent)
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        //消息
        binding.messageBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isLogin) {
                startActivity(Intent(context, MessageActivity::class.java))
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        binding.longYouCodeBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            if (isLogin) {
                startActivity(Intent(context, LongYouCodeActivity::class.java))
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        //签到
        binding.qianDaoBtn.setOnClickListener {
            if (!ClickUtil.isFastClick()) return@setOnClickListener
            // Sign-in is launched without a login check here; the button itself is only made
            // visible and enabled by setUserMsg.
            clickSignIn()
        }

        //意见反馈
        binding.moreBtn1.setOnClickListener {
            // Unlike most buttons, this one opens its page without a fast-click guard or a login
            // check, and so does the settings button below.
            startActivity(Intent(context, IdeaFeedBackActivity::class.java))
        }

        //赠送邀请码
        binding.moreBtn2.setOnClickListener {
            if (isLogin) {
                val intent = Intent()
                // The stored invitedCode is sent under the key "bindingCode", not "invitedCode",
                // so the receiving page must read that key.
                intent.putExtra("inviteCode", inviteCode)
                intent.putExtra("bindingCode", invitedCode)
                intent.setClass(requireActivity(), InviteFriendsActivity::class.java)
                startActivity(intent)
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        //更多设置
        binding.moreBtn3.setOnClickListener { startActivity(Intent(context, ServiceSetActivity::class.java)) }

        //用户中心列表的点击
        userCenterAdapter.setOnItemClickListener { _, _, position ->
            if (!ClickUtil.isFastClick()) return@setOnItemClickListener
            // Item taps need isLogin; otherwise the same login toast is shown for every entry.
            if (isLogin) {
                // Every one of the eight titles added in initData has a branch, so the else toast
                // is reached only by a title that is not handled here.
                when (userCenterData[position].title) {
                    "我的订单" -> {
                        val intent = Intent()
                        intent.putExtra("userId", userId)
                        intent.setClass(requireActivity(), MyOrderActivity::class.java)
                        startActivity(intent)
                    }
                    "我的收藏" -> startActivity(Intent(context, CollectActivity::class.java))
                    "浏览历史" -> startActivity(Intent(context, HistoryActivity::class.java))
                    "我发布的" -> {
                        val intent = Intent()
                        intent.putExtra("isDraft", false)
                        intent.setClass(requireActivity(), MySendMsgActivity::class.java)
                        startActivity(intent)
                    }
                    "重点传播" -> {
                        val intent = Intent()
                        // Opens an in-app web page built from BASE_URL plus a fixed path, and
                        // flags the target activity as the center page.
                        intent.putExtra("url", MkvConfig.BASE_URL + "/srv/pages/task/center/")
                        intent.putExtra("isCenterActivity", true)
                        intent.setClass(requireActivity(), AppletActivity::class.java)
                        startActivity(intent)
                    }
                    "我的成就" -> startActivity(Intent(context, AchieveActivity::class.java))
                    "活动中心" -> startActivity(Intent(context, ActivityCenter::class.java))
                    "草稿箱" -> {
                        val intent = Intent()
                        intent.putExtra("isDraft", true)
                        intent.setClass(requireActivity(), MySendMsgActivity::class.java)
                        startActivity(intent)
                    }
                    else -> ToastUtils.showShortToast(userCenterData[position].title)
                }
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        //常用应用
        myCommonAppAdapter.setOnItemClickListener { _, _, position ->
            val code = myCommonAppData[position].app_type
            if (code == "h5") {
                val intent = Intent()
                intent.putExtra("url", myCommonAppData[position].url)
                intent.putExtra("title", myCommonAppData[position].name)
                intent.setClass(requireActivity(), AppletActivity::class.java)
                startActivity(intent)
            } else if (code == "wxapp") {
                //是否安装微信
                if (MyUtils.isWxAppInstalled(requireActivity())) {
                    // The API is created with the configured WeChat app id; a missing mini program
                    // id aborts the launch with a toast, while a missing path just leaves req.path
                    // unset.
                    val iwxapi = WXAPIFactory.createWXAPI(context, MkvConfig.wxAppId.toString())
                    val req = WXLaunchMiniProgram.Req()
                    //小程序的原始Id
                    if (!ListUtils.isEmpty(myCommonAppData[position].wx_id)) {
                        req.userName = myCommonAppData[position].wx_id.toString()
                    } else {
                        ToastUtils.showShortToast("小程序原始id不存在")
                        return@setOnItemClickListener
                    }
                    //跳转的页面路径
                    if (!ListUtils.isEmpty(myCommonAppData[position].wx_url)) {
                        req.path = myCommonAppData[position].wx_url.toString()
                    }
                    //正式版小程序
                    req.miniprogramType = 0
                    iwxapi.sendReq(req)
                } else {
                    ToastUtils.showShortToast("请先安装微信")
                }
            }
        }

        binding.rightBtn1.setOnClickListener {
            if (isLogin) {
                // Both buttons call getAlipayMsg and differ only in the entry point passed to the
                // view model: 3 here, 0 for the second button.
                getAlipayMsg(3)
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        binding.rightBtn2.setOnClickListener {
            if (isLogin) {
                getAlipayMsg(0)
            } else {
                ToastUtils.showLongToast("请先登录")
            }
        }

        //侦听推送消息
        LiveEventBus.get("pushMsg", Boolean::class.java)
            .observeSticky(this) { aBoolean: Boolean ->
                if (aBoolean) {
                    getSignIn()
                    LiveEventBus.get<Boolean>("pushMsg").post(false)
                }
            }
    }

    /**
     * Runs on every resume. It reloads the sign-in data each time a token exists; when none exists
     * it resets the header, counters and message dot to their logged-out state.
     */
    override fun onResume() {
        super.onResume()
        if (!pageIsShow) {
            if (context is HomeActivity) {
                val activity = context as HomeActivity?
                val commonAppData = activity!!.myInCommonUseData
                // addAll appends rather than replaces, so correctness relies on pageIsShow
                // limiting this copy from the host activity to the first resume.
                myCommonAppData.addAll(commonAppData)
                myCommonAppAdapter.notifyDataSetChanged()
            }
            // Requested only once here; later updates to the common apps come from
            // pull-to-refresh.
            myPageInCommonUse()
            pageIsShow = true
        }

        //判断是否登录
        if (MkvConfig.loginMsg.decodeString("token").toString() != "null") {
            isLogin = true
            binding.pleaseLogin.visibility = View.GONE
            //获取个人数据
            getSignIn()
        } else {
            isLogin = false
            binding.userNickName.visibility = View.GONE
            binding.userState.visibility = View.GONE
            binding.pleaseLogin.visibility = View.VISIBLE
            binding.userHeadImg.setImageResource(R.mipmap.user_default_img)
            binding.myFollowBtn.setTopText("0")
            binding.myCollectBtn.setTopText("0")
            binding.myCommentOnBtn.setTopText("0")
            binding.obtainHelpBtn.setTopText("0")
            binding.integralBtn.setTopText("0")
            binding.messageBtn.hindRightDotNum()
            //将List跳到页面顶部
            binding.scroll.fullScroll(View.FOCUS_UP)
        }
    }

    //查询常用应用
    private fun myPageInCommonUse() {
        // The view-model function reference is collected by the helper, which sends each outcome
        // to its handler; only the success handler receives this fragment.
        launchAndCollect(mViewModel::myPageInCommonUse) {
            onSuccess = MyFmMyPageInCommonUseOnSuccess(this@MyFm)
            onDataEmpty = MyFmMyPageInCommonUseOnDataEmpty
            onComplete = MyFmMyPageInCommonUseOnComplete
            onError = MyFmMyPageInCommonUseOnError
        }
    }

    //查询用户签到信息
    internal fun getSignIn() {
        launchAndCollect(mViewModel::getSignIn) {
            onSuccess = MyFmGetSignInOnSuccess(this@MyFm)
            // Clears isLogin first, so the gated buttons fall back to the login toast, then passes
            // the code and message on to the shared failure handler.
            onFailed = { c, m -> isLogin = false; MyFmGetSignInOnFailed(this@MyFm)(c, m) }
            onDataEmpty = MyFmGetSignInOnDataEmpty
            onComplete = MyFmGetSignInOnComplete
            onError = MyFmGetSignInOnError
        }
    }

    //设置用户信息
    internal fun setUserMsg(signData: SignInBeanItem?) {
        //进度
        qianDaoData.clear()
        // The progress entries replace the previous list; a null response or null progress leaves
        // the grid empty.
        signData?.progress?.let { qianDaoData.addAll(it) }
        qianDaoAdapter.notifyDataSetChanged()
        GlideUtils.loadMyHeadImg(requireActivity(), signData?.user_profile?.avatar.toString(), binding.userHeadImg)
        binding.qianDaoLayout.visibility = View.VISIBLE
        isLogin = true

        val userData = signData?.user_profile
        // When ListUtils.isEmpty judges the profile empty, the nickname and status are hidden and
        // the login prompt is shown instead.
        if (ListUtils.isEmpty(userData)) {
            binding.userNickName.visibility = View.GONE
            binding.userState.visibility = View.GONE
            binding.pleaseLogin.visibility = View.VISIBLE
        } else {
            binding.userNickName.visibility = View.VISIBLE
            binding.userState.visibility = View.VISIBLE
            binding.pleaseLogin.visibility = View.GONE
        }
        //用户的推荐码
        userData?.invite_code?.let { inviteCode = it }
        // Comparing with true makes a null profile or a null is_invited count as not invited.
        val isInvitedCode: Boolean = userData?.is_invited == true
        //绑定了邀请码
        invitedCode = if (isInvitedCode) {
            userData?.invited_code.toString()
        } else {
            ""
        }
        //是否实名认证
        val isAuth: Boolean = userData?.is_authorized == true
        // Name and ID number are copied only when authorized; otherwise they keep whatever values
        // they held before.
        if (isAuth) {
            binding.userState.text = "已认证"
            if (userData != null) {
                name = userData.name
                idCard = userData.id_card
            }
            binding.userState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.code_state_icon, 0, 0, 0)
            userState = true
        } else {
            binding.userState.text = "你还未实名认证,去认证"
            userState = false
        }
        // Persists the authorization flag and the masked phone number for use outside this
        // fragment.
        userData?.let { MkvConfig.loginMsg.encode("userState", it.is_authorized) }
        userId = userData?.id.toString()
        MkvConfig.loginMsg.encode("userPhone", userData?.desensitize_phone)
        //未读消息
        userData?.unread?.let { unReadNum ->
            if (unReadNum.toInt() > 0) {
                //显示消息小红点
                binding.messageBtn.showRightDotNum(unReadNum)
                //通知消息红点
                LiveEventBus.get<Boolean>("pushMsg").post(true)
            } else {
                binding.messageBtn.hindRightDotNum()
                //通知清楚消息红点
                LiveEventBus.get<Boolean>("clearPushMsg").post(true)
            }
        }
        binding.userNickName.text = userData?.nickname
        userData?.follows?.let { binding.myFollowBtn.setTopText(it) }
        userData?.collects?.let { binding.myCollectBtn.setTopText(it) }
        userData?.comments?.let { binding.myCommentOnBtn.setTopText(it) }
        userData?.likes?.let { binding.obtainHelpBtn.setTopText(it) }
        // The points value is kept as an Int and also shown as text on the integral button.
        userData?.points?.let {
            points = it.toInt()
            binding.integralBtn.setTopText(it)
        }
        if (!ListUtils.isEmpty(userData?.avatar)) {
            MkvConfig.loginMsg.encode("user_img", userData?.avatar)
        }

        //是否已经签到
        binding.qianDaoBtn.visibility = View.VISIBLE
        if (signData!!.signed_in) {
            binding.qianDaoBtn.text = "已签到"
            binding.qianDaoBtn.setTextColor(ColorUtils.getColor(R.color.qian_dao_num_color_n))
            binding.qianDaoBtn.isEnabled = false
            binding.qianDaoBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.qianDaoBtn.setBackgroundResource(R.drawable.qian_dao_btn_style_n)
        } else {
            binding.qianDaoBtn.text = "签到"
            binding.qianDaoBtn.setTextColor(ColorUtils.getColor(R.color.style_color))
            binding.qianDaoBtn.isEnabled = true
            binding.qianDaoBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qian_dao_btn_icon, 0, 0, 0)
            binding.qianDaoBtn.setBackgroundResource(R.drawable.qian_dao_btn_style)
        }
    }

    //用户点击签到
    private fun clickSignIn(){
        // Shows a loading state while the request runs; only the empty-data handler receives this
        // fragment.
        launchWithLoadingAndCollect(mViewModel::clickSignIn){
            onSuccess = MyFmClickSignInOnSuccess
            onFailed = MyFmClickSignInOnFailed
            onDataEmpty = MyFmClickSignInOnDataEmpty(this@MyFm)
        }
    }

    //获取支付宝信息
    private fun getAlipayMsg(entryPoint: Int) {
        // A lambda is used because the entry point has to be passed in, unlike the plain function
        // references used for the other requests.
        launchWithLoadingAndCollect({ mViewModel.getAlipayMsg(entryPoint) }){
            onSuccess = MyFmGetAlipayMsgOnSuccess(this@MyFm)
            onFailed = MyFmGetAlipayMsgOnFailed
            onDataEmpty = MyFmGetAlipayMsgOnDataEmpty
        }
    }

    //打开支付宝
    internal fun openPaymentPage(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context?.startActivity(intent) // 当前活动的上下文
        } catch (e: Exception) {
            ToastUtils.showShortToast("打开失败，请检查是否安装了支付宝")
        }
    }
}
