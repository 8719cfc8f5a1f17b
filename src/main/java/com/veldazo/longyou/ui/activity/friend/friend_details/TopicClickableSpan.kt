/*
 * Makes a span of text act as a topic link. Tapping it opens HuaTiActivity from the given
 * FriendDetailsActivity, passing topicContent as the "HuaTiTitle" extra. The span is drawn in the
 * style color with no underline.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import android.content.Intent
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.ui.activity.friend.hua_ti.HuaTiActivity
import com.veldazo.longyou.utils.ColorUtils

// 定义一个新的自定义ClickableSpan类来处理话题点击事件
class TopicClickableSpan(
    private val spannableString: SpannableString,
    private val start: Int,
    private val end: Int,
    private val topicContent: String?,
    private val activity: FriendDetailsActivity,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val clickedTopic = spannableString.subSequence(start, end).toString()
        // 在这里处理话题点击事件
        // 可以通过clickedTopic参数获取点击的话题内容

        val intent = Intent()
        // The string template turns a null topicContent into the text "null" in the extra.
        intent.putExtra("HuaTiTitle", "$topicContent")
        intent.setClass(activity, HuaTiActivity::class.java)
        activity.startActivity(intent)

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ColorUtils.getColor(R.color.style_color)
        // Clearing the underline overrides ClickableSpan's default link look, leaving only the
        // color.
        ds.isUnderlineText = false
    }
}
