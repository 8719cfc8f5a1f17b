/*
 * Lets the user pick one of four font scales (0.8, 1.0, 1.1, 1.2) and previews each by resizing
 * two sample texts and highlighting the matching icon. initView reads the stored scale and marks
 * its option. Each option's row and icon share one handler that resets all four icons, sets the
 * preview size and records the scale in saveFontSize. Only the confirm button of the top-right
 * dialog writes that value to storage and then launches SplashActivity. getResources forces the
 * system font scale to 1 on this screen, so the previews show the sp sizes set here.
 */
package com.veldazo.longyou.ui.activity.font_set

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View

import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.configs.MkvConfig
import com.veldazo.longyou.databinding.ActivityFontSetBinding
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.dialog.TipDialogManage
import com.veldazo.longyou.ui.activity.splash.SplashActivity
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.StatusBarUtil

class FontSetActivity : BaseActivity(R.layout.activity_font_set) {
    /**
     * Initialized from the stored value, updated by the four click handlers and written to storage
     * when the restart is confirmed.
     */
    var saveFontSize: Float = 0f
    private lateinit var binding: ActivityFontSetBinding
    /**
     * Copy of the stored scale taken in initView; nothing else on this screen writes it.
     */
    private var thisFontSize: Float = 0f

    override fun initLayout(): View {
        binding = ActivityFontSetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        //初始化导航栏
        initNav(true, "字体大小", 1, "保存", true, 3)
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)

        thisFontSize = MkvConfig.setFontSize.decodeFloat("fontSize")
        saveFontSize = thisFontSize
        LogUtils.e("--------" + MkvConfig.setFontSize.decodeFloat("fontSize"))
        // The match uses exact float equality, so only the four listed values pick a row. Any
        // other stored value, such as 0f or 1.05f, goes to the else branch.
        when (MkvConfig.setFontSize.decodeFloat("fontSize")) {
            0.8f -> {
                binding.setBtn1.setImageResource(R.mipmap.font_set_icon_h)
                binding.sizeTipTv1.setTextSize(14f)
                binding.sizeTipTv2.setTextSize(14f)
            }

            1.0f -> {
                binding.setBtn2.setImageResource(R.mipmap.font_set_icon_h)
                binding.sizeTipTv1.setTextSize(16f)
                binding.sizeTipTv2.setTextSize(16f)

            }

            1.1f -> {
                binding.setBtn3.setImageResource(R.mipmap.font_set_icon_h)
                binding.sizeTipTv1.setTextSize(18f)
                binding.sizeTipTv2.setTextSize(18f)
            }

            1.2f -> {
                binding.setBtn4.setImageResource(R.mipmap.font_set_icon_h)
                binding.sizeTipTv1.setTextSize(20f)
                binding.sizeTipTv2.setTextSize(20f)
            }

            else -> {
                // Fallback for unmatched values: option two is highlighted and a save would store
                // 1f. The preview text keeps its layout size because no setTextSize call runs
                // here.
                binding.setBtn2.setImageResource(R.mipmap.font_set_icon_h)
                saveFontSize = 1f
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {

    }

    override fun initListener() {
        // The chosen scale takes effect only through this save path; leaving the screen another
        // way keeps saveFontSize in memory only.
        binding.topView.topRightTv.setOnClickListener {
            val tipDialog = TipDialog(this, R.style.dialog, object : TipDialog.OnBtnListener {
                override fun onClick(dialog: Dialog, isBtn: Boolean) {
                    //是否点击确认
                    if (isBtn) {
                        //初始化启动新页面
                        LogUtils.e("------------------------" + saveFontSize)
                        // The isStartElder flag is cleared at the same time the new scale is
                        // written, before the splash screen is launched.
                        MkvConfig.isStartElder.encode("isStartElder", false)
                        MkvConfig.setFontSize.encode("fontSize", saveFontSize)
                        val intent = Intent()
                        // isRefreshUi is passed to SplashActivity as an extra.
                        intent.putExtra("isRefreshUi", true)
                        intent.setClass(this@FontSetActivity, SplashActivity::class.java)
                        startActivity(intent)
                    }

                    // Runs on both cancel and confirm. After cancel, the on-screen selection stays
                    // but nothing is written.
                    dialog.dismiss()
                }
            })
            TipDialogManage.showDialog(
                tipDialog, "字体大小设置需要重启龙游通才能生效", "取消", "重启"
            )
        }
        // Each size is selectable from both its row and its icon, and both routes call the same
        // handler.
        binding.fontSizeOne.setOnClickListener {
            oneClick()
        }
        binding.setBtn1.setOnClickListener {
            oneClick()
        }
        binding.fontSizeTwo.setOnClickListener {
            twoClick()
        }
        binding.setBtn2.setOnClickListener {
            twoClick()
        }
        binding.fontSizeThree.setOnClickListener {
            threeClick()
        }
        binding.setBtn3.setOnClickListener {
            threeClick()
        }
        binding.fontSizeFour.setOnClickListener {
            fourClick()
        }
        binding.setBtn4.setOnClickListener {
            fourClick()
        }
    }

    /**
     * Largest option. The four handlers keep the same mapping as initView: 0.8→14, 1.0→16, 1.1→18,
     * 1.2→20 for the preview text. Each handler sets all four icons, so exactly one stays
     * highlighted.
     */
    private fun fourClick() {
        binding.setBtn1.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn2.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn3.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn4.setImageResource(R.mipmap.font_set_icon_h)
        binding.sizeTipTv1.setTextSize(20f)
        binding.sizeTipTv2.setTextSize(20f)
        saveFontSize = 1.2f
    }

    private fun threeClick() {
        binding.setBtn1.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn2.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn3.setImageResource(R.mipmap.font_set_icon_h)
        binding.setBtn4.setImageResource(R.mipmap.font_set_icon_n)
        binding.sizeTipTv1.setTextSize(18f)
        binding.sizeTipTv2.setTextSize(18f)
        saveFontSize = 1.1f
    }

    /**
     * Default option: highlights icon two, uses 16 for the preview and stores 1f.
     */
    private fun twoClick() {
        binding.setBtn1.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn2.setImageResource(R.mipmap.font_set_icon_h)
        binding.setBtn3.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn4.setImageResource(R.mipmap.font_set_icon_n)
        binding.sizeTipTv1.setTextSize(16f)
        binding.sizeTipTv2.setTextSize(16f)
        saveFontSize = 1f

    }

    /**
     * Smallest option: highlights icon one, uses 14 for the preview and stores 0.8f.
     */
    private fun oneClick() {
        binding.setBtn1.setImageResource(R.mipmap.font_set_icon_h)
        binding.setBtn2.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn3.setImageResource(R.mipmap.font_set_icon_n)
        binding.setBtn4.setImageResource(R.mipmap.font_set_icon_n)
        binding.sizeTipTv1.setTextSize(14f)
        binding.sizeTipTv2.setTextSize(14f)
        saveFontSize = 0.8f

    }

    /**
     * Called whenever this activity asks for resources, so the reset below applies on every
     * lookup.
     */
    override fun getResources(): Resources {


        val res: Resources = super.getResources()


        //大小不等于1即非默认
        if (res != null && res.configuration.fontScale != 1f) {
            //将字体缩放恢复为1
            val newConfig: Configuration = res.configuration
            // This changes the Configuration object taken from res.configuration, and
            // updateConfiguration then applies it. For example, a system scale of 1.3 is set back
            // to 1, so a preview set to 20 is not enlarged further.
            newConfig.fontScale = 1f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res


    }
}
