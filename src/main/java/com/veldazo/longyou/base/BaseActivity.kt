/*
 * Shared activity scaffolding that registers each instance with ActivityCollector from onCreate to
 * onDestroy. It may override the font scale before resources exist, then runs subclasses through
 * initLayout, initView, initData and initListener in that order. Every onResume re-applies the
 * reading or grey display mode stored in MkvConfig. Touches outside the focused EditText hide the
 * soft keyboard, and on the home or splash screen a second back press within two seconds is needed
 * to leave. initNav wires a shared title bar by id, and two lazily built LoadingView dialogs serve
 * the loading and saving calls.
 */
package com.veldazo.longyou.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.veldazo.longyou.R
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.dialog.LoadingView
import com.veldazo.longyou.network.base.IUiView
import com.veldazo.longyou.ui.activity.home.HomeActivity
import com.veldazo.longyou.ui.activity.splash.SplashActivity
import com.veldazo.longyou.utils.AppBackground
import com.veldazo.longyou.utils.AppUiUtils
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil

import java.io.IOException

import unnamed.ToastUtils

/**
 * Subclasses may pass a layout id to AppCompatActivity, but onCreate then calls setContentView
 * with the view from initLayout, so that view is the one shown.
 */
abstract class BaseActivity(contentLayout: Int = 0) : AppCompatActivity(contentLayout), IUiView {
    /**
     * Built on the first showLoading and reused afterwards; progressDialog carries the save
     * message, so the two dialogs are shown and dismissed independently.
     */
    private var loadingView: LoadingView? = null
    private var progressDialog: LoadingView? = null
    private var topFinishImg: ImageView? = null
    private var topCloseImg: ImageView? = null
    private var topMiddleTv: TextView? = null
    private var topRightTv: TextView? = null
    private var topRightTvSend: TextView? = null
    private var topRightImg: ImageView? = null
    private var lineView: View? = null

    /**
     * Set to this at the end of onCreate, so onBackPressed in effect checks the runtime type of
     * this activity.
     */
    private var mCurrentActivity: Activity? = null // 记录当前Activity
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it is 0 until then,
     * so the first press always shows the hint.
     */
    private var mPreTime: Long = 0

    /**
     * The font scale is applied here because applyOverrideConfiguration is only accepted before
     * the activity has created its resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        overrideFontScale(newBase)
    }

    //修改字体大小
    private fun overrideFontScale(context: Context?) {
        if (context == null) {
            return
        }
        // In elder mode nothing is overridden and the system font scale stays in force.
        if (!MkvConfig.isStartElder.decodeBool("isStartElder")) {
            val configuration = context.resources.configuration
            // A stored fontSize of 0 falls back to 1.0; a stored 1.3 makes sp text 30 percent
            // larger.
            if (MkvConfig.setFontSize.decodeFloat("fontSize") != 0.0f) {
                configuration.fontScale = MkvConfig.setFontSize.decodeFloat("fontSize")
            } else {
                configuration.fontScale = 1.0f
            }
            applyOverrideConfiguration(configuration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy.
        ActivityCollector.addActivity(this)
        StatusBarUtil.immersive1(this)
        StatusBarUtil.darkMode(this, true)
        val resources = resources
        if (resources != null) {
            AppUiUtils.disabledDisplayDpiChange(resources)
        }
        // The content view is set before the init steps run, so they work on an attached layout.
        setContentView(initLayout())
        // Any exception from the three steps is logged and swallowed: if initView throws, initData
        // and initListener are skipped but the activity still opens.
        try {
            initView()
            initData()
            initListener()
        } catch (e: Exception) {
            LogUtils.e("-----------------------_页面加载异常" + e.message)
        }
        mCurrentActivity = this // 传递本身的Activity
    }

    abstract fun initLayout(): View

    @Throws(IOException::class)
    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun showLoading() {
        if (loadingView == null) {
            loadingView = LoadingView(this, R.style.dialog, "加载中...")
        }
        loadingView?.show()
    }

    override fun dismissLoading() {
        // Checking isShowing lets this be called at any time, even before showLoading has built
        // the dialog.
        loadingView?.takeIf { it.isShowing }?.dismiss()
    }

    fun setShowLoading() {
        if (progressDialog == null) {
            progressDialog = LoadingView(this, R.style.dialog, "正在保存...")
        }
        progressDialog?.show()
    }

    fun dismissShowLoading() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onResume() {
        // Runs on every resume, so a mode stored while this activity was in the background takes
        // effect when it returns to the front.
        if (MkvConfig.appBjStatus.decodeString("isRead").toBoolean()) {
            StatusBarUtil.darkMode(
                this, Color.parseColor(
                    MkvConfig.appColor.decodeString("checkedColor").toString()
                ), 1.0f
            )
            StatusBarUtil.darkMode(this, false)
        } else if (MkvConfig.appBjStatus.decodeString("isGrey").toBoolean()) {
            // Grey mode draws the whole decor view through a hardware layer whose Paint comes from
            // AppBackground.getMatrix(1); otherwise getMatrix(0) is used.
            window.decorView.setLayerType(
                View.LAYER_TYPE_HARDWARE,
                AppBackground.getMatrix(1)
            )
        } else {
            window.decorView.setLayerType(
                View.LAYER_TYPE_HARDWARE,
                AppBackground.getMatrix(0)
            )
        }
        super.onResume()
    }

    override fun onBackPressed() {
        // The double-press rule applies only to home and splash; every other activity closes on
        // the first back press.
        if (mCurrentActivity is HomeActivity || mCurrentActivity is SplashActivity) {
            // Example: a press at time T shows the hint and stores T; a press at T+1500 exits,
            // while one at T+2500 shows the hint again.
            if (System.currentTimeMillis() - mPreTime > 2000) { // 大于2秒
                // 吐出提示
                ToastUtils.showShortToast("再按一次，退出应用")
                mPreTime = System.currentTimeMillis()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * @param event
     * 如果触摸点不在当前获得焦点的EditText上，则隐藏软键盘
     */
    fun hideKeyboard(event: MotionEvent, view: View?, activity: Activity) {
        // Compares the raw touch point with the rectangle of the focused EditText taken from
        // getLocationInWindow; no focus, or a focused view that is not an EditText, leaves the
        // keyboard alone, and exceptions are only printed.
        try {
            if (view != null) {
                if (view is EditText) {
                    val location = intArrayOf(0, 0)
                    view.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val right = left + view.width
                    val bootom = top + view.height
                    // Example: an EditText at (100, 200) sized 300x50 spans x 100..400 and y
                    // 200..250, so a touch at (50, 220) hides the keyboard and one at (150, 220)
                    // does not.
                    if (event.rawX < left || event.rawX > right || event.rawY < top || event.rawY > bootom) {
                        // 隐藏键盘
                        val token = view.windowToken
                        val inputMethodManager = activity.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
        return
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Tested once per gesture on ACTION_DOWN; the event is always passed on to super, so the
        // touch still reaches its views.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            hideKeyboard(ev, currentFocus, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hides the keyboard for whichever view has focus, with no touch check, and does nothing when
     * no view has focus.
     */
    fun hideSoftInput() {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                0
            )
        }
    }


    /**
     * Looks up the title bar views by id on each call, and ids missing from the layout give nulls
     * that the safe calls skip. isShowRightState 0 shows the right image and 1 shows rightStr as
     * text, while any other value, including the default 3, hides both. rightColor 0 is black, 1
     * is white and anything else is the style color.
     */
    fun initNav(
        isShowTitle: Boolean,
        title: String,
        isShowRightState: Int = 3, // 0：右边显示按钮图片 1：显示文字 其他：都不显示
        rightStr: String? = "",
        isShowLine: Boolean = false,
        rightColor: Int = 0,
        isShowClose: Boolean = false,
        isShowSendBtn: Boolean = false
    ) {
        topFinishImg = findViewById(R.id.top_finish_btn)
        topCloseImg = findViewById(R.id.top_close_btn)
        topMiddleTv = findViewById(R.id.top_middle_tv)
        topRightTv = findViewById(R.id.top_right_tv)
        topRightTvSend = findViewById(R.id.top_right_tv_send)
        topRightImg = findViewById(R.id.top_right_img)
        lineView = findViewById(R.id.base_top_line)

        if (isShowSendBtn) topRightTvSend?.visibility = View.VISIBLE else topRightTvSend?.visibility =
            View.GONE

        if (isShowClose) topCloseImg?.visibility =
            View.VISIBLE else topCloseImg?.visibility = View.GONE

        if (isShowTitle) {
            topMiddleTv?.visibility = View.VISIBLE
            topMiddleTv?.text = title
        } else {
            topMiddleTv?.visibility = View.GONE
        }

        when (rightColor) {
            0 -> {
                topRightTv?.setTextColor(ColorUtils.getColor(R.color.black))
            }

            1 -> {
                topRightTv?.setTextColor(ColorUtils.getColor(R.color.white))
            }

            else -> {
                topRightTv?.setTextColor(ColorUtils.getColor(R.color.style_color))
            }
        }

        when (isShowRightState) {
            0 -> {
                topRightImg?.visibility = View.VISIBLE
                topRightTv?.visibility = View.GONE
            }

            1 -> {
                topRightImg?.visibility = View.GONE
                topRightTv?.visibility = View.VISIBLE
                topRightTv?.text = rightStr
            }

            else -> {
                topRightTv?.visibility = View.GONE
                topRightImg?.visibility = View.GONE
            }
        }
        if (isShowLine) lineView?.visibility = View.VISIBLE else lineView?.visibility = View.GONE

        // Both the back and close buttons only finish this activity; no result is set.
        topFinishImg?.setOnClickListener {
            finish()
        }

        topCloseImg?.setOnClickListener {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }
}
