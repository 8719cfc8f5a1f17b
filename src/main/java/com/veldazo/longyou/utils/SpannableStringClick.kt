/*
 * Makes the text from the first "《用户服务协议》" to the end a clickable span without underline that only
 * logs which agreement was tapped.
 */
package com.veldazo.longyou.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.veldazo.longyou.R

object SpannableStringClick {

    fun textViewClick(context: Context, tv: TextView, string : String,flags : Int){

        val spannableString = SpannableString(string)
        // The string must contain that marker; otherwise indexOf returns -1 and setSpan rejects
        // the range.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

                // The flags value also passed to setSpan picks the message: 0 logs the user
                // agreement with the view id, anything else the privacy policy.
                if (flags == 0){
                    LogUtils.e("=====用户协议=====" +widget.id)
                }else {
                    LogUtils.e("=====隐私政策=====")
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //去掉下划线
                ds.color = ColorUtils.getColor(R.color.style_color)
                ds.isUnderlineText = false
            }
        }, string.indexOf("《用户服务协议》"), string.length, flags)
        tv.setText(spannableString)
        // A transparent highlight hides the press background; LinkMovementMethod routes touches to
        // onClick.
        tv.highlightColor = Color.parseColor("#00000000")
        tv.movementMethod = LinkMovementMethod.getInstance()

    }

}
