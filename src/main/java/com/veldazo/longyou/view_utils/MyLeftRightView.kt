/*
 * A settings row with a left icon, a middle label and a right arrow icon, inflated from
 * my_left_right_view and set up from XML attributes. initView binds the three children first, so
 * they exist even when attrs is null and it returns early. Otherwise it reads the styleable,
 * applies the values and recycles the TypedArray.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldazo.longyou.R

/**
 * @describe 我的页面左中右展示view
 */
class MyLeftRightView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var leftImageView: ImageView? = null
    private var middleTextView: TextView? = null
    private var rightImageView: ImageView? = null
    private var leftIcon: Int? = null
    private var middleStr: String? = null
    private var rightIcon: Int? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.my_left_right_view, this, true)
        leftImageView = findViewById(R.id.my_more_left_icon)
        middleTextView = findViewById(R.id.my_more_middle_text)
        rightImageView = findViewById(R.id.my_more_right_icon)

        // 处理attrs为空的情况
        if (attrs == null) {
            return
        }

        // 解析自定义属性
        val typedArray =
            context?.obtainStyledAttributes(attrs, R.styleable.MyLeftRightView)
        // The icons fall back to my_more_icon1 and my_next_icon when their attributes are absent,
        // so both are always set once the attributes are read; only the label is skipped when
        // missing.
        this.leftIcon = typedArray?.getResourceId(0, R.mipmap.my_more_icon1)

        this.middleStr = typedArray?.getString(
            1
        )
        this.rightIcon = typedArray?.getResourceId(
            2,
            R.mipmap.my_next_icon
        )
        this.leftIcon?.let { leftImageView?.setImageResource(it) }
        this.middleStr?.let { middleTextView?.text = it }
        this.rightIcon?.let { rightImageView?.setImageResource(it) }

        // 回收TypedArray
        typedArray?.recycle()
    }
}
