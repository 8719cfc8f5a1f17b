/*
 * Shows the user's scannable code page. On every resume it fetches the user's profile, styles the
 * page by authorization and lym_type, and fills the common-apps grid, then fetches the code URL
 * and draws it as a QR bitmap. A Timer fires once a second on its own thread and posts to the
 * handler, which updates the clock text and requests a fresh code after 60 ticks; each successful
 * fetch also restarts that countdown. realName and realIDs keep the full values that the show and
 * hide buttons swap with masked text. The timer is cancelled in onDestroy.
 */
package com.veldazo.longyou.ui.activity.my_longyoucode

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.bean.InCommonUseBeanItem
import com.veldazo.longyou.bean.MyUserCenterBean
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityLongYouCodeBinding
import com.veldazo.longyou.network.help.launchAndCollect
import com.veldazo.longyou.ui.activity.applet.AppletActivity
import com.veldazo.longyou.ui.activity.authentication.AuthenticationActivity
import com.veldazo.longyou.ui.activity.authentication.user_authentication.authentication_success.AuthenticationSuccessActivity
import com.veldazo.longyou.ui.fragment.my.adapter.MyCommonAppAdapter
import com.veldazo.longyou.ui.fragment.my.adapter.UserCenterAdapter
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.CodeBitmap
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.DisplayUtils
import com.veldazo.longyou.utils.GlideUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MyUtils
import com.veldazo.longyou.utils.StatusBarUtil
import com.veldazo.longyou.utils.TimeDateUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * @description: 龙游码
 */
class LongYouCodeActivity :
    BaseActivity(R.layout.activity_long_you_code) {

    lateinit var binding: ActivityLongYouCodeBinding

    private val mViewModel  by viewModels<LongYouCodeVm>()

    /**
     * Entries for the four-column grid in codeMoreMsgRv; filled once in initData.
     */
    private var mData: MutableList<MyUserCenterBean> = ArrayList()
    private lateinit var mAdapter: UserCenterAdapter

    lateinit var myAppListAdapter: MyCommonAppAdapter
    /**
     * Filled from the profile's common_apps on each successful profile load. Item clicks index
     * into it by adapter position, so it must stay the adapter's backing list.
     */
    val myAppListsData: MutableList<InCommonUseBeanItem> = ArrayList()         //常用应用数据


    /**
     * Last lym_type from the profile. It picks the page styling and the QR colour, and the handler
     * reuses it for timed refreshes.
     */
    var lymType = 0
    /**
     * Full measured height of codeTopBjImg, recorded once it reads non-zero. The authorized and
     * unauthorized branches halve it or restore it.
     */
    var topImgHeight = 0
    /**
     * True after a profile reports is_authorized; the status button uses it to choose which screen
     * to open.
     */
    var userState = false

    /**
     * One Timer for the activity's lifetime; onDestroy cancels it.
     */
    private val timer = Timer()

    override fun initLayout(): View {
        binding = ActivityLongYouCodeBinding.inflate(layoutInflater)
        // Pads the custom top bar by the status bar height before the root view is returned.
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
        return binding.root
    }

    override fun initView() {
        initNav(true, "龙游码")
        binding.codeMoreMsgRv.layoutManager = GridLayoutManager(this, 4)
        mAdapter = UserCenterAdapter(mData)
        binding.codeMoreMsgRv.adapter = mAdapter


        /**
         * 加载动画，加载视图可见时循环移动
         */
        binding.loadingView.setVisibility(View.VISIBLE)
        // Posted so the loop starts after the view is attached. The loop runs in lifecycleScope,
        // so it also stops when the activity is destroyed.
        binding.loadingView.post(Runnable {
            lifecycleScope.launch {
                var moveX: Float = 0F
                var moveY: Float = 60F
                while (true) {
                    // The loop's only exit: the onComplete of getLongYouCode hides loadingView,
                    // and the next tick ends the animation.
                    if (binding.loadingView?.getVisibility()!= View.VISIBLE){
                        return@launch
                    }
                    // Both values step by 20 every 100 ms. From 0/60, moveX reaches 300 (moveY
                    // 360) after 15 steps, then resets to -30/60; the next cycles run -30, -10 …
                    // 310 before resetting again.
                    if (moveX >= 300) {
                        moveX = -30F
                        moveY = 60F
                    } else {
                        moveX += 20
                        moveY += 20
                    }
                    delay(100)
                    binding.loadingView?.setStartEndValue(moveX, moveY)
                }
            }
        })


        binding.appListsRv.run {
            layoutManager = GridLayoutManager(context, 4)
            myAppListAdapter = MyCommonAppAdapter(myAppListsData)
            adapter = myAppListAdapter
        }

        AppUiUtils.setTextFontsType(binding.appListTipTv,assets)

    }

    override fun initData() {
        mData.add(MyUserCenterBean(R.mipmap.user_center_icon4,"浏览历史"))
        mData.add(MyUserCenterBean(R.mipmap.add_user_center_icon1,"草稿箱"))
        // The adapter already holds mData, so only a refresh is needed. timeTask then starts the
        // once-a-second ticks, including an immediate first tick.
        mAdapter.notifyDataSetChanged()
        timeTask()
    }

    /**
     * 定时任务执行
     */
    private fun timeTask() {
        // TimerTask.run executes on the Timer's background thread, so it only posts message 0; the
        // handler does the UI work.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }, 0, 1000)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the profile, styling, app list and code are all
        // reloaded each time.
        getUserDetailsMessage()
    }

    override fun initListener() {

        // Replaces the visible name and ID with their masked forms built from the stored full
        // values.
        binding.codeUserMsgHide.setOnClickListener {
            LogUtils.e("---------------" + MyUtils.privacyStr(realName))
            LogUtils.e("---------------" + MyUtils.hideCardNo(realIDs))
            binding.codeUserName.text = MyUtils.privacyStr(realName)
            binding.codeUserIds.text = MyUtils.hideCardNo(realIDs)
        }

        // Puts the stored full values back. Both strings stay empty until a profile with those
        // fields has loaded.
        binding.codeUserMsgShow.setOnClickListener {
            LogUtils.e("---------------" + MyUtils.privacyStr(realName))
            LogUtils.e("---------------" + MyUtils.hideCardNo(realIDs))
            binding.codeUserName.text = realName
            binding.codeUserIds.text = realIDs
        }

        // Authorized users go to the success screen; everyone else goes to the authentication
        // flow.
        binding.userState.setOnClickListener {
            if (userState) {
                var intent = Intent()
                intent.setClass(this, AuthenticationSuccessActivity::class.java)
                startActivity(intent)
            } else {
                startActivity(Intent(this, AuthenticationActivity::class.java))
            }
        }

        //常用应用列表
        myAppListAdapter.setOnItemClickListener { adapter, view, position ->
            val type = myAppListsData[position].app_type
            // "h5" entries open in AppletActivity with the item's url and name as extras. Any type
            // other than "h5" or "wxapp" does nothing.
            if (type == "h5") {
                var intent = Intent()
                intent.putExtra("url", myAppListsData[position].url)
                intent.putExtra("title", myAppListsData[position].name)
                intent.setClass(this, AppletActivity::class.java)
                startActivity(intent)
            } else if (type == "wxapp") {
                // A mini program launch needs the app to be installed. wx_id is required and
                // aborts with a toast when empty; wx_url is an optional start path.
                if (MyUtils.isWxAppInstalled(this)) {
                    var appId = MkvConfig.wxAppId     //appId
                    var api = WXAPIFactory.createWXAPI(
                        this,
                        appId.toString()
                    )   //初始化一个WXAPI实例，appId是注册应用id
                    var req = WXLaunchMiniProgram.Req()
                    if (!ListUtils.isEmpty(myAppListsData[position].wx_id)) {
                        req.userName =
                            myAppListsData[position].wx_id.toString()     //填小程序原始id
                    } else {
                        ToastUtils.showShortToast("小程序原始id不存在")
                        return@setOnItemClickListener
                    }

                    if (!ListUtils.isEmpty(myAppListsData[position].wx_url)) {
                        req.path = myAppListsData[position].wx_url.toString()
                    }
                    // Always requests the release build of the mini program.
                    req.miniprogramType =
                        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE   //可选打开 开发版，体验版和正式版
                    api.sendReq(req)
                } else {
                    ToastUtils.showShortToast("请先安装微信")
                }
            }
        }

    }


    /**
     * Unmasked name and ID number, written only when an authorized profile carries them, and read
     * by the show and hide buttons.
     */
    var realName = ""
    var realIDs = ""


    /**
     * 获取用户详细信息
     */
    private fun getUserDetailsMessage() {
        launchAndCollect(
            context = this,
            action = { mViewModel.getUserMessage() }) {
            onSuccess = { data ->

                if (data?.avatar != null) {
                    GlideUtils.loadUserHeadImg(
                        this@LongYouCodeActivity,
                        data?.avatar!!,
                        binding.codeUserHeadImg
                    )
                }

                if (topImgHeight == 0) {
                    // The height reads 0 until the image is laid out, so capture is retried on
                    // each success until a non-zero value is stored.
                    topImgHeight = binding.codeTopBjImg.height
                }

                binding.userNickName.text = data?.nickname

                if (data != null && data.is_authorized) {
                    userState = true
                    binding.userState.text = "已认证"
                    binding.userState.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.code_state_icon,
                        0,
                        0,
                        0
                    )
                    binding.userStateMsgView.visibility = View.VISIBLE
                    // Restores full height only if the unauthorized branch left it at half. For
                    // example, a measured 400 becomes 200 when unauthorized, and a later
                    // authorized load sees 200 == 400/2 and sets 400 again.
                    if (topImgHeight > 0 && binding.codeTopBjImg.layoutParams.height == topImgHeight / 2) {
                        binding.codeTopBjImg.layoutParams.height = topImgHeight
                        binding.codeTopBjImg.requestLayout()
                    }

                    if (!ListUtils.isEmpty(data?.name)) {
                        realName = data.name
                        binding.codeUserName.text = MyUtils.privacyStr(realName)

                    }

                    // id_card is taken first, but a non-empty desensitize_id_card below overwrites
                    // realIDs. If desensitize_id_card is empty, the ID rows are hidden even when
                    // id_card was set.
                    if (!ListUtils.isEmpty(data?.id_card)) {
                        realIDs = data.id_card
                        binding.codeUserIds.text = MyUtils.hideCardNo(realIDs)
                    }

                    if (!ListUtils.isEmpty(data?.desensitize_id_card)) {
                        realIDs = data.desensitize_id_card
                        binding.codeUserIds.text = MyUtils.hideCardNo(realIDs)
                        binding.codeUserIdsTip.visibility = View.VISIBLE
                        binding.codeUserIds.visibility = View.VISIBLE
                    } else {
                        binding.codeUserIdsTip.visibility = View.GONE
                        binding.codeUserIds.visibility = View.GONE
                    }

                } else {
                    userState = false
                    binding.userState.text = "未认证"
                    binding.userState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.userStateMsgView.visibility = View.GONE

                    // Swaps in new layout params at half the stored height. Because these are
                    // plain ViewGroup params, any parent-specific layout settings are dropped.
                    binding.codeTopBjImg.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        topImgHeight / 2
                    )
                }

                lymType = data?.lym_type!!


                if (data?.lym_type == 0) {
                    // Only types 0 and 1 restyle the page; any other value leaves the previous
                    // images and colour in place.
                    binding.codeTopBjImg.setImageResource(R.mipmap.code_top_bj)
                    binding.codeBj.setBackgroundResource(R.mipmap.ly_code_qr_bj_default)
                    binding.codeTime.setTextColor(ColorUtils.getColor(R.color.style_color))
                } else if (data?.lym_type == 1) {
                    binding.codeTopBjImg.setImageResource(R.mipmap.ly_code_bj)
                    binding.codeBj.setBackgroundResource(R.mipmap.ly_code_qr_bj)
                    binding.codeTime.setTextColor(ColorUtils.getColor(R.color.code_time_color))
                }

                if (!ListUtils.isEmpty(data.common_apps)){
                    binding.appListsView.visibility = View.VISIBLE
                    myAppListsData.clear()
                    myAppListsData.addAll(data?.common_apps as MutableList<InCommonUseBeanItem>)
                    myAppListAdapter.notifyDataSetChanged()
                }else{
                    binding.appListsView.visibility = View.GONE
                }

                getLongYouCode(lymType)

            }

            onFailed = { code, message ->
                ToastUtils.showShortToast(message)
            }
            onDataEmpty = {
            }
        }
    }

    /**
     * Seconds left until the handler requests a new code; reset to 60 by each successful code
     * fetch and by the handler itself.
     */
    var timeCount = 60

    /**
     * 获取龙游码
     */
    fun getLongYouCode(lymType: Int) {
        launchAndCollect(
            context = this,
            action = { mViewModel.getLongYouCode() }) {
            // Encodes data.url into a 300 dp square QR bitmap: foreground colour by lymType, white
            // background, the ly_code_qr_icon bitmap and lymType passed through to CodeBitmap.
            onSuccess = { data ->
                LogUtils.e("----------------二维码数据:$lymType")
                var bitmap = CodeBitmap.createQRCodeBitmap(
                    data?.url,
                    DisplayUtils.dip2px(300f),
                    DisplayUtils.dip2px(300f),
                    "UTF-8",
                    "L",
                    "1",
                    when (lymType) {
                        // Type 0 and any unknown type use style_color; only type 1 uses the
                        // alternate colour.
                        0 -> ColorUtils.getColor(R.color.style_color)
                        1 -> ColorUtils.getColor(R.color.lyh_code_qr_color)
                        else -> ColorUtils.getColor(R.color.style_color)
                    },
                    Color.WHITE,
                    getBitmap(R.mipmap.ly_code_qr_icon), lymType
                )
                binding.userQrCode.setImageBitmap(bitmap)
                timeCount = 60
            }

            onFailed = { code, message ->
                ToastUtils.showShortToast(message)
            }
            onDataEmpty = {
            }
            // Runs after success or failure, so the loading view is hidden either way, which also
            // ends the animation loop.
            onComplete = {
                binding.loadingView.visibility = View.GONE
            }
        }
    }


    /**
     * Above Lollipop, the drawable is drawn at its intrinsic size onto a new ARGB_8888 bitmap,
     * which also handles vector drawables. Otherwise the resource is decoded directly as a raster
     * image.
     */
    fun getBitmap(vectorDrawableId: Int): Bitmap? {
        var bitmap: Bitmap? = null
        bitmap = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable: Drawable =
                ContextCompat.getDrawable(this, vectorDrawableId)!!
            bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            bitmap
        } else {
            BitmapFactory.decodeResource(this.resources, vectorDrawableId)
        }
        return bitmap
    }

    /**
     * Created on the main thread, so messages from the Timer thread are handled there and can
     * update views.
     */
    private val handler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // Starting from 60, the 60th tick reaches 0; the count is reset and a new code is
                // requested, about once a minute unless a fetch resets it first.
                timeCount--
                if (timeCount == 0) {
                    LogUtils.e("----------倒计时结束")
                    timeCount = 60
                    getLongYouCode(lymType)
                }
                // The clock text is refreshed on every tick, not only when the countdown ends.
                binding.codeTime.text = TimeDateUtils.getServiceTime()
            }
        }
    }

    override fun onDestroy() {
        // Stops further ticks so the handler gets no new messages after the activity is gone.
        timer.cancel()
        super.onDestroy()
    }

}
