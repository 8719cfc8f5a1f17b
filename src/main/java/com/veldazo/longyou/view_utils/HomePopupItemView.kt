/*
 * A popup menu row that inflates home_popup_item_view into itself and fills its icon, label and
 * divider from XML attributes. The constructor runs initView, which binds the three child views
 * before reading attributes. When attrs is null, initView returns right after binding and the
 * layout's defaults stay.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldazo.longyou.R

class HomePopupItemView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var leftImageView: ImageView? = null
    private var rightTextView: TextView? = null
    private var lineView: View? = null
    private var leftImg: Int? = null
    private var rightStr: String? = null
    private var isShowLing: Boolean = true

    init {
        initView(context, attrs)
    }

    fun initView(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.home_popup_item_view, this, true)
        leftImageView = findViewById(R.id.popup_menu_icon)
        rightTextView = findViewById(R.id.popup_menu_text)
        this.lineView = findViewById(R.id.popup_line)

        // 处理attrs为空的情况
        if (attrs == null) {
            return
        }

        // 解析自定义属性
        val typedArray =
            context?.obtainStyledAttributes(attrs, R.styleable.HomePopupItemView)
        // A missing icon attribute falls back to home_pop_icon1, so leftImg is non-null whenever
        // the styled attributes were obtained.
        this.leftImg = typedArray?.getResourceId(0, R.mipmap.home_pop_icon1)
        this.rightStr = typedArray?.getString(1)
        // The divider is shown unless this attribute is false; false sets it to GONE, so the row
        // gives it no space.
        this.isShowLing = typedArray!!.getBoolean(2, true)
        // 判断是否隐藏线
        if (isShowLing) {
            lineView?.visibility = View.VISIBLE
        } else {
            lineView?.visibility = View.GONE
        }

        // The values are applied only after the TypedArray has been fully read, and the array is
        // recycled last.
        this.leftImg?.let { setLeftIcon(it) }
        this.rightStr?.let { setRightStr(it) }
        // 回收TypedArray
        typedArray.recycle()
    }

    private fun setLeftIcon(img: Int) {
        leftImageView?.setImageResource(img)
    }

    /**
     * Public, so callers can change the label after inflation.
     */
    fun setRightStr(str: String) {
        rightTextView?.text = str
    }


}
