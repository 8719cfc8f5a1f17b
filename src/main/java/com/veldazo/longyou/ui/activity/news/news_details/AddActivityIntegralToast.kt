/*
 * Shows a points toast after an activity sign-up, built from the task's point value, unless
 * ListUtils.isEmpty reports the task bean as empty.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import com.veldazo.longyou.bean.TaskBean
import com.veldazo.longyou.utils.ListUtils

import unnamed.ToastUtils

class AddActivityIntegralToast(private val activity: NewsDetailsActivity) : (TaskBean?) -> Unit {
    override fun invoke(taskBean: TaskBean?) {
        if (!ListUtils.isEmpty(taskBean)) {
            // A null bean or point is interpolated as the text "null".
            ToastUtils.showIntegral(activity, "报名成功 积分+${taskBean?.point}")
        }
    }
}
