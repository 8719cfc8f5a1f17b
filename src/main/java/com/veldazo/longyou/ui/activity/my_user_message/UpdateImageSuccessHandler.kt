/*
 * Runs after the image upload succeeds: it stores the uploaded path, fills the activity's params
 * map with the profile fields, sends them as JSON through updateUserMessage and then calls
 * postInfoCollect.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import com.veldazo.longyou.bean.FileResultDataBean
import com.veldazo.longyou.utils.LogUtils
import com.veldazo.longyou.utils.MapParameterToJson

internal class UpdateImageSuccessHandler(
    private val activity: UserMessageActivity
) : (List<FileResultDataBean>?) -> Unit {
    override fun invoke(data: List<FileResultDataBean>?) {
        LogUtils.e("----------------上传图片成功")
        // If several files come back, each one overwrites userHeadImg, so the last path wins; null
        // data keeps the current path.
        data?.forEach {
            activity.userHeadImg = it.path
        }
        activity.params["avatar"] = activity.userHeadImg
        activity.params["nickname"] = activity.userNickName
        activity.params["gender"] = activity.userGender
        // UserDetailsFiller stores the text "null" when the bean has no birth, and in that case
        // birth is left out of params.
        if (activity.userBirthday != "null") {
            activity.params["birth"] = activity.userBirthday
        }
        activity.params["address"] = activity.userAddress
        // updateUserMessage runs on the UI thread, while postInfoCollect is called directly and
        // may start before it.
        activity.runOnUiThread {
            activity.updateUserMessage(MapParameterToJson.mapToJson(activity.params))
        }
        activity.postInfoCollect()
    }
}
