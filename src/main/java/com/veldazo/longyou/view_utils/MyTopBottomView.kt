/*
 * A profile-page cell that shows either a top text or a top image above a bottom text, plus a
 * numeric badge in its top-right corner. initView inflates my_custom_view_top_bottom and binds the
 * four children. When attrs is present, it reads the text, colors, image and a type flag, switches
 * visibility by type and applies the values. Public methods then change the text, image and badge
 * at runtime; the badge keeps the layout's state until showRightDotNum or hindRightDotNum is
 * called.
 */
package com.veldazo.longyou.view_utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.veldazo.longyou.R

/**
 * @describe 我的页面上下展示view
 */
class MyTopBottomView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var topImageView: ImageView? = null
    private var topTextView: TextView? = null
    private var bottomTextView: TextView? = null
    private var rightTextView: CircleBadgeView? = null
    private var topImg: Int? = null
    private var topStr: String? = null
    private var topColor: Int? = null
    private var bottomStr: String? = null
    private var bottomColor: Int? = null
    private var type = 0

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.my_custom_view_top_bottom, this, true)
        topTextView = findViewById(R.id.my_page_custom_top_text)
        topImageView = findViewById(R.id.my_page_custom_img)
        bottomTextView = findViewById(R.id.my_page_custom_bottom_text)
        rightTextView = findViewById(R.id.right_top_dot_num)

        // 处理attrs为空的情况
        if (attrs == null) {
            return
        }

        // 解析自定义属性
        val typedArray =
            context?.obtainStyledAttributes(attrs, R.styleable.MyTopBottomView)
        this.topStr = typedArray?.getString(
            5
        )
        // Both text colors default to #ffffff, so a text color is always applied once the
        // attributes are read.
        this.topColor = typedArray?.getColor(
            3,
            Color.parseColor("#ffffff")
        )
        // Falls back to user_money_icon, so the top image is always set once the attributes are
        // read, even when type selects text.
        this.topImg =
            typedArray?.getResourceId(
                4,
                R.mipmap.user_money_icon
            )
        this.bottomStr = typedArray?.getString(
            1
        )
        this.bottomColor = typedArray?.getColor(
            0,
            Color.parseColor("#ffffff")
        )

        //0.tv 1.img
        this.type = typedArray!!.getInt(2, this.type)
        // type 0 shows the text and hides the image, and 1 does the reverse; any other value
        // leaves the layout's visibility unchanged. Without the attribute, type stays 0.
        when (this.type) {
            0 -> {
                topTextView?.visibility = VISIBLE
                topImageView?.visibility = GONE
            }

            1 -> {
                topTextView?.visibility = GONE
                topImageView?.visibility = VISIBLE
            }
        }

        // The top text and image are both filled whatever the type is, so either one shows current
        // content if its visibility is changed later.
        this.topStr?.let { setTopText(it) }
        this.topColor?.let { setTopColor(it) }
        this.topImg?.let { setTopImg(it) }
        this.bottomStr?.let { setBottomText(it) }
        this.bottomColor?.let { setBottomColor(it) }

        // 回收TypedArray
        typedArray.recycle()
    }

    /**
     * 设置上面的文字内容
     */
    fun setTopText(topString: String) {
        topTextView?.text = topString
    }

    /**
     * 设置上面的文字颜色
     */
    private fun setTopColor(textColor: Int) {
        topTextView?.setTextColor(textColor)
    }

    /**
     * 设置上面的图片
     */
    fun setTopImg(imgId: Int) {
        this.topImageView?.setImageResource(imgId)
    }

    /**
     * 设置下面的文字内容
     */
    fun setBottomText(bottomString: String) {
        bottomTextView?.text = bottomString
    }

    /**
     * 设置下面的文字颜色
     */
    private fun setBottomColor(textColor: Int) {
        bottomTextView?.setTextColor(textColor)
    }

    /**
     *显示右上角扩散数字
     */
    fun showRightDotNum(nums: String) {
        rightTextView?.visibility = VISIBLE
        // nums must parse as an Int; toInt throws NumberFormatException for input such as "12a".
        rightTextView?.setCount(nums.toInt())
    }

    /**
     *隐藏右上角扩散数字
     */
    fun hindRightDotNum() {
        // INVISIBLE keeps the badge's space in the layout, so the cell does not shift when the
        // badge hides.
        rightTextView?.visibility = View.INVISIBLE
    }

    /**
     * Returns the top ImageView so callers can act on it directly; it is bound during
     * construction.
     */
    fun getView(): ImageView? {
        return topImageView
    }


}
