/*
 * A settings-row compound view: it inflates service_set_view into itself, reads its ServiceSetView
 * attributes to fill a left label, right text, icon text and icon, and uses an integer type to
 * pick which right-side widgets show. Switch toggles go to a ServiceSetSwitchInterface listener.
 * The listener is read when each event fires, so it can be set after construction. The public
 * setters change texts and switch state after inflation.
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

import androidx.appcompat.widget.SwitchCompat

import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.my_service_set.ServiceSetSwitchInterface

class ServiceSetView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Read from attribute index 8 with default 0. Values 0 to 3 each choose a right-side
     * arrangement, and any other value hides all four right-side widgets.
     */
    private var type: Int = 0

    private var leftTv: TextView? = null
    private var leftTvString: String? = null

    private var rightIconView: ImageView? = null
    private var rightTv: TextView? = null
    private var rightTvStr: String? = null
    private var rightTvStrColor: Int? = null

    private var rightIconTv: TextView? = null
    private var rightIconTvString: String? = null
    private var rightIconTvColor: Int? = null

    private var rightSwitch: SwitchCompat? = null
    private var switchIsCheck = true

    private var lineView: View? = null

    private var isShowLine = true

    private var rightIcon: Int? = null


    /**
     * Stays null until setServiceSetSwitchInterface is called, so toggles before then reach no
     * one.
     */
    private var mListener: ServiceSetSwitchInterface? = null

    init {
        initView(context, attrs = attrs)
    }

    fun setServiceSetSwitchInterface(listener: ServiceSetSwitchInterface) {
        mListener = listener
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated widgets become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(
            R.layout.service_set_view,
            this,
            true
        )


        leftTv = findViewById(R.id.left_tip_str)

        rightIconView = findViewById(R.id.right_next_icon)

        rightTv = findViewById(R.id.right_str)

        rightIconTv = findViewById(R.id.right_nex_str)

        rightSwitch = findViewById(R.id.right_switch_btn)

        lineView = findViewById(R.id.service_set_line)

        // With no attributes the widgets keep the layout's defaults and no switch listener is
        // attached, so toggles never reach mListener.
        if (attrs == null) return

        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.ServiceSetView)

        // Attribute indices within R.styleable.ServiceSetView
        leftTvString = typedArray?.getString(1)
        rightIcon = typedArray?.getResourceId(3, R.mipmap.my_next_icon)
        rightIconTvString = typedArray?.getString(4)
        rightIconTvColor = typedArray?.getColor(5, Color.parseColor("#000000"))

        rightTvStr = typedArray?.getString(6)
        rightTvStrColor = typedArray?.getColor(2, Color.parseColor("#000000"))

        // The switch starts unchecked unless the attribute says otherwise. The !! also lets the
        // compiler treat typedArray as non-null below, which is why later calls drop the safe
        // call.
        switchIsCheck = typedArray?.getBoolean(7, false)!!

        isShowLine = typedArray.getBoolean(0, true)

        // GONE rather than INVISIBLE, so a hidden divider takes no space.
        if (isShowLine) lineView?.visibility = View.VISIBLE else lineView?.visibility = View.GONE

        type = typedArray.getInt(8, 0)

        leftTvString?.let {
            setLeftStr(it)
        }

        rightIconTvString?.let {
            setRightIconStr(it)
        }

        rightIconTvColor?.let {
            setRightIconStrColor(it)
        }

        rightIcon?.let {
            rightIconView?.setImageResource(it)
        }

        rightTvStr?.let {
            setRightTv(it)
        }

        // Without the attribute the right text keeps the layout's colour.
        if (typedArray.hasValue(2)) rightTvStrColor?.let {
            rightTv?.setTextColor(it)
        }

        // type selects which widgets are shown on the right side
        when (type) {
            0 -> {
                rightIconView?.visibility = View.VISIBLE
                rightTv?.visibility = View.GONE
                rightSwitch?.visibility = View.GONE
                rightIconTv?.visibility = View.GONE
            }
            1 -> {
                rightIconView?.visibility = View.GONE
                rightTv?.visibility = View.VISIBLE
                rightSwitch?.visibility = View.GONE
                rightIconTv?.visibility = View.GONE
            }
            // For example, type 2 shows the icon and its text side by side, while type 0 shows the
            // icon alone.
            2 -> {
                rightIconView?.visibility = View.VISIBLE
                rightTv?.visibility = View.GONE
                rightSwitch?.visibility = View.GONE
                rightIconTv?.visibility = View.VISIBLE
            }
            3 -> {
                rightIconView?.visibility = View.GONE
                rightTv?.visibility = View.GONE
                rightSwitch?.visibility = View.VISIBLE
                rightIconTv?.visibility = View.GONE
            }
            else -> {
                rightIconView?.visibility = View.GONE
                rightTv?.visibility = View.GONE
                rightSwitch?.visibility = View.GONE
                rightIconTv?.visibility = View.GONE
            }
        }

        // The initial state is set before the listener is attached, so it does not fire
        // getSwitchCheck.
        rightSwitch?.isChecked = switchIsCheck

        // This fires for user toggles and also for setSwitchCheck calls that change the state.
        rightSwitch?.setOnCheckedChangeListener { _, isChecked ->
            mListener?.getSwitchCheck(isChecked)
        }

        // Recycled only after every attribute has been read, since the array must not be used
        // afterwards.
        typedArray.recycle()
    }


    private fun setLeftStr(data: String) {
        leftTv?.text = data
    }

    fun setRightIconStr(data: String) {
        rightIconTv?.text = data
    }

    /**
     * If rightIconTv is null, this returns the text "null" rather than an empty string.
     */
    fun getRightIconStr(): String {
        return rightIconTv?.text.toString()
    }

    private fun setRightIconStrColor(color: Int) {
        rightIconTv?.setTextColor(color)
    }




    fun setRightTv(str: String) {
        rightTv?.text = str
    }

    /**
     * Changing the state here notifies mListener through the checked-change listener, as long as
     * the view was built with attributes.
     */
    fun setSwitchCheck(check: Boolean) {
        rightSwitch?.isChecked = check
    }

}
