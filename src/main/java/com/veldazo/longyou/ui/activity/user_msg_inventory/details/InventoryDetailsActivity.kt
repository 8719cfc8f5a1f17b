/*
 * Shows one entry of the personal-information list, using four caption strings and an integer type
 * taken from the Intent extras. The type decides which collection code is requested from the view
 * model, or which views are hidden. A successful request fills three "收集情况" strings for seven
 * days, one month and one year. The three time tabs then switch which of those strings msgStr4
 * shows and recolor themselves. Every later callback reads binding, so initLayout has to inflate
 * it before they run.
 */
package com.veldazo.longyou.ui.activity.user_msg_inventory.details

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.veldazo.longyou.R
import com.veldazo.longyou.base.BaseActivity
import com.veldazo.longyou.databinding.ActivityInventoryDetailsBinding
import com.veldazo.longyou.network.help.launchWithLoadingAndCollect
import com.veldazo.longyou.ui.activity.my_user_message.UserMessageActivity
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.StatusBarUtil
import unnamed.ToastUtils

class InventoryDetailsActivity : BaseActivity(R.layout.activity_inventory_details) {
    lateinit var binding: ActivityInventoryDetailsBinding
    private var type = 0
    private val mViewModel: InventoryDetailsVm by viewModels()

    private var tipStr1: String = ""
    private var tipStr2: String = ""
    private var tipStr3: String = ""
    private var tipStr4: String = ""

    override fun initLayout(): View {
        binding = ActivityInventoryDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initNav(true, "个人信息与使用清单")
        StatusBarUtil.setPadding(this, binding.topView.baseTopNav)
    }

    override fun initData() {
        // getStringExtra gives null for a missing extra, and toString on null yields the text
        // "null", so an absent caption shows that word instead of staying blank.
        tipStr1 = intent.getStringExtra("tipStr1").toString()
        tipStr2 = intent.getStringExtra("tipStr2").toString()
        tipStr3 = intent.getStringExtra("tipStr3").toString()
        tipStr4 = intent.getStringExtra("tipStr4").toString()
        type = intent.getIntExtra("type", 0)
        binding.tipStr.text = tipStr1
        binding.msgStr1.text = tipStr2
        binding.msgStr2.text = tipStr3
        binding.msgStr3.text = tipStr4

        // Types 1 and 2 hide msgDetails and request "position" or "imgVideo". Any value outside
        // 0..2 makes no request and hides the time area, the details link and the count line.
        when (type) {
            0 -> {
                getInfoCollect("user")
            }
            1 -> {
                binding.msgDetails.visibility = View.GONE
                getInfoCollect("position")
            }
            2 -> {
                binding.msgDetails.visibility = View.GONE
                getInfoCollect("imgVideo")
            }
            else -> {
                binding.timeView.visibility = View.GONE
                binding.msgDetails.visibility = View.GONE
                binding.msgStr4.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        binding.apply {
            msgDetails.setOnClickListener {
                startActivity(Intent(this@InventoryDetailsActivity, UserMessageActivity::class.java))
            }

            // Each tab listener paints its own tab style_color and the other two content_color, so
            // exactly one tab stays highlighted. The stored strings are empty until a request
            // succeeds, so tapping a tab earlier clears msgStr4.
            selectTime1.setOnClickListener {
                selectTime1.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.style_color))
                selectTime2.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.content_color))
                selectTime3.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.content_color))
                msgStr4.text = spannableStringBuilder(selectDayValue)
            }

            selectTime2.setOnClickListener {
                selectTime1.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.content_color))
                selectTime2.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.style_color))
                selectTime3.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.content_color))
                msgStr4.text = spannableStringBuilder(selectMonthValue)
            }

            selectTime3.setOnClickListener {
                selectTime1.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.content_color))
                selectTime2.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.content_color))
                selectTime3.setTextColor(ColorUtils.getColor(com.veldazo.longyou.R.color.style_color))
                msgStr4.text = spannableStringBuilder(selectYearValue)
            }
        }
    }

    /**
     * Written only by the success callback in getInfoCollect and read by the tab listeners.
     */
    var selectDayValue = ""
    var selectMonthValue = ""
    var selectYearValue = ""

    /**
     * For "收集情况: 12 次" (10 characters), the span runs from index 5 up to 9, exclusive. It covers
     * the space, "12" and the space before 次. Strings of six characters or fewer get no span.
     */
    fun spannableStringBuilder(valueStr: String): SpannableStringBuilder {

        val mBuilder = SpannableStringBuilder(valueStr)
        // Highlights the count between the "收集情况: " prefix and the trailing unit character
        if (valueStr.length - 1 > 5) {
            mBuilder.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.style_color)),
                5, valueStr.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return mBuilder
    }


    /**
     * The code string is passed unchanged to the view model request. The result arrives through
     * the success, failure or empty callbacks registered below.
     */
    private fun getInfoCollect(code: String) {
        launchWithLoadingAndCollect(this, { mViewModel.getInfoCollect(code) }) {
            setOnSuccess { data ->
                selectDayValue = "收集情况: ${data?.seven_day} 次"
                selectMonthValue = "收集情况: ${data?.one_month} 次"
                selectYearValue = "收集情况: ${data?.one_year} 次"
                binding.msgStr4.text = spannableStringBuilder(selectDayValue)
            }

            // On failure only the message is toasted, and the previously stored strings and
            // msgStr4 stay as they were.
            setOnFailed { _, msg ->
                ToastUtils.showShortToast(msg)
            }
            // 数据为空执行此方法
            setOnDataEmpty {

            }
        }
    }

}
