/*
 * Fills the news-details screen with an activity's details after a successful request. It hides
 * the news author view, shows the activity view, sets the signup button from state and reg_btn,
 * and stores the share and poster fields on the activity. The content HTML goes through the
 * activity's loadingContent before the WebView shows it. The first page of comments is then
 * requested with the activity's ids, page and size. A null bean does not stop the method, because
 * every read is null-safe, so text fields become the string "null".
 */
package com.veldazo.longyou.ui.activity.news.news_details

import android.view.View
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.ActivityDetailsBean
import com.veldazo.longyou.utils.ColorUtils
import com.veldazo.longyou.utils.ListUtils
import com.veldazo.longyou.utils.LogUtils

class GetActivityDetailsOnSuccess(private val activity: NewsDetailsActivity) :
    (ActivityDetailsBean?) -> Unit {
    override fun invoke(p1: ActivityDetailsBean?) {
        // Inside run, this is the same nullable bean as p1, so each read keeps the ?. operator.
        p1.run {
            activity.binding.newsUserView.visibility = View.GONE
            activity.binding.activityUserView.visibility = View.VISIBLE
            activity.binding.newsLine.visibility = View.VISIBLE
            activity.articleType = p1?.type.toString()
            // A null bean gives a null state and falls into the else branch.
            when (this?.state) {
                2 -> {  //已结束
                    activity.binding.activityBtn.visibility = View.VISIBLE
                    activity.binding.activityBtn.text = "已结束"
                    activity.binding.activityBtn.setTextColor(ColorUtils.getColor(R.color.white))
                    activity.binding.activityBtn.setBackgroundColor(ColorUtils.getColor(R.color.content_color))
                    activity.binding.activityBtn.isEnabled = false
                }
                else -> {
                    //报名按钮
                    if (this?.reg_btn == true){
                        // When reg_btn is true the signup button is hidden; false or null shows
                        // it.
                        activity.binding.activityBtn.visibility = View.GONE
                    } else {
                        activity.binding.activityBtn.visibility = View.VISIBLE
                    }
                }
            }
            // Calling toString on a null value yields the text "null", so a missing id or title is
            // stored as that string instead of being left empty.
            activity.authorId = this?.lyh_id.toString()
            activity.activityId = this?.id.toString()
            activity.shareTitle = this?.title.toString()
            activity.shareUrl = "https://portal.example/hd/${this?.id}"
            // Only an empty img string skips the image fields; a null img falls to the else branch
            // and stores "null".
            if (this?.img?.isEmpty() == true){    //如果图片为空
                LogUtils.e("-----------------没有图片数据")
            } else {
                activity.shareBitmapUrl = this?.img.toString()
                activity.shareImage = this?.img.toString()
                activity.posterImg = this?.img.toString()
            }
            activity.binding.newsTitle.text = this?.title
            activity.binding.activityNameAndEd.text =
                "作者：${this?.author} 编辑：${this?.redact}"
            activity.binding.activityTime.text = this?.created_at

            activity.binding.activityName.text =
                this?.lyh_name.toString()
            activity.binding.activityReadNum.text =
                "${this?.reading_quantity} 阅读"
            activity.binding.activityJoinNum.text = "报名人数据：${this?.reg_num}"
            if (ListUtils.isEmpty(this?.scope_description)) {
                activity.binding.activityScopeDescription.visibility =
                    View.GONE
            } else {
                activity.binding.activityScopeDescription.visibility =
                    View.VISIBLE
                activity.binding.activityScopeDescription.text =
                    "范围：${this?.scope_description}"

            }
            //海报
            activity.posterTitle = this?.title.toString()
            activity.posterName = this?.author.toString()
            activity.postertime = this?.created_at.toString()
            activity.posterReadNum = "${this?.reading_quantity}阅读"
            //富文本内容
            this?.let {
                it.content?.let {
                    // loadingContent may return null, and in that case the WebView is left
                    // unchanged.
                    val s = activity.loadingContent(content = it)
                    if (s != null) {
                        activity.binding.newsWebView.loadDataWithBaseURL(
                            null,
                            s,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
            //加载评论数据
            activity.getOneCommentList(
                "activity",
                activity.ids.toLong(),
                activity.page,
                activity.size
            )
        }
    }
}
