/*
 * A two-line label that inflates integral_top_bottom_layout and sets the top and bottom text and
 * colors from XML attributes, with public setters to change them later. initView binds both
 * TextViews and returns early when attrs is null. Otherwise it reads the styleable, passes the
 * values through setTopStrMsg and setBottomStrMsg, and then recycles the array.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldazo.longyou.R

class IntegralTopBottomView(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    private var topView: TextView? = null
    private var bottomView: TextView? = null
    private var topViewStr: String? = null
    private var topViewColor: Int? = null
    private var bottomViewStr: String? = null
    private var bottomViewColor: Int? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.integral_top_bottom_layout, this, true)
        topView = findViewById(R.id.integral_top_tv)
        bottomView = findViewById(R.id.integral_bottom_tv)

        // 处理attrs为空的情况
        if (attrs == null) {
            return
        }

        // 解析自定义属性
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.IntegralTopBottomView)
        // getString gives null when the attribute is absent, and setTopStrMsg then clears the top
        // text.
        this.topViewStr = typedArray?.getString(3)
        // Both colors default to #000000 when the attribute is absent, so a color is applied
        // whenever the attributes were read.
        this.topViewColor = typedArray?.getColor(
            2,
            Color.parseColor("#000000")
        )

        this.bottomViewStr = typedArray?.getString(1)
        this.bottomViewColor = typedArray?.getColor(
            0,
            Color.parseColor("#000000")
        )
        setTopStrMsg(this.topViewStr, this.topViewColor)
        setBottomStrMsg(this.bottomViewStr, this.bottomViewColor)
        typedArray?.recycle()
    }

    fun setTopStrMsg(str: String?, color: Int?) {
        topView?.text = str
        // A null color keeps the current text color, while a null str still clears the text.
        if (color != null) {
            topView?.setTextColor(color)
        }
    }

    fun setBottomStrMsg(str: String?, color: Int?) {
        bottomView?.text = str
        if (color != null) {
            bottomView?.setTextColor(color)
        }
    }

    /**
     * Sets one color on both lines at once, overriding colors set separately through setTopStrMsg
     * or setBottomStrMsg.
     */
    fun setAllColor(colors: Int) {
        topView?.setTextColor(colors)
        bottomView?.setTextColor(colors)
    }


}
