// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker): three number wheels (year, month, day) whose selection the birthday dialog reads.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class DateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val today = Calendar.getInstance()
    private val yearWheel = wheel(1900, today.get(Calendar.YEAR), today.get(Calendar.YEAR))
    private val monthWheel = wheel(1, 12, today.get(Calendar.MONTH) + 1)
    private val dayWheel = wheel(1, 31, today.get(Calendar.DAY_OF_MONTH))

    val selectedYear: Int get() = yearWheel.value
    val selectedMonth: Int get() = monthWheel.value
    val selectedDay: Int get() = dayWheel.value

    init {
        orientation = HORIZONTAL
        // The day wheel ends at the last day of the chosen month (28 to 31).
        val fitDays = NumberPicker.OnValueChangeListener { _, _, _ ->
            val month = Calendar.getInstance().apply { set(selectedYear, selectedMonth - 1, 1) }
            dayWheel.maxValue = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        yearWheel.setOnValueChangedListener(fitDays)
        monthWheel.setOnValueChangedListener(fitDays)
        fitDays.onValueChange(monthWheel, 0, 0)
    }

    /**
     * Each wheel here is a platform NumberPicker. The library's DateWheelLayout instead draws its
     * own WheelView widgets.
     */
    private fun wheel(min: Int, max: Int, start: Int): NumberPicker {
        val picker = NumberPicker(context)
        picker.minValue = min
        picker.maxValue = max
        picker.value = start
        addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return picker
    }
}
