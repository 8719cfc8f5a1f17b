/*
 * Fills the user-profile screen from a user-details response. It copies avatar, nickname, gender,
 * birth and address into the activity's fields, which UpdateImageSuccessHandler later sends, and
 * writes these values, plus villages, the masked phone and points, into the views.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import com.veldazo.longyou.bean.UserMessageBean
import com.veldazo.longyou.utils.GlideUtils

internal class UserDetailsFiller(
    private val activity: UserMessageActivity
) : (UserMessageBean?) -> Unit {
    override fun invoke(bean: UserMessageBean?) {
        // Calling toString on a missing bean or field yields the text "null", and
        // UpdateImageSuccessHandler checks birth for exactly that value.
        activity.userHeadImg = bean?.avatar.toString()
        activity.userNickName = bean?.nickname.toString()
        activity.userGender = bean?.gender.toString()
        activity.userBirthday = bean?.birth.toString()
        activity.userAddress = bean?.address.toString()
        activity.binding.userAddressManage.setText(bean?.villages)
        GlideUtils.loadUserHeadImg(activity, bean?.avatar.toString(), activity.binding.userHeadImg)
        activity.binding.userNickName.setText(bean?.nickname)
        // Only the exact string "男" checks the first button; a null bean or any other gender
        // checks the second.
        if (bean?.gender.equals("男")) {
            activity.binding.radioBtn1.isChecked = true
        } else {
            activity.binding.radioBtn2.isChecked = true
        }
        // Birthday text is set only when birth is non-null, so otherwise the view keeps whatever
        // text it had.
        bean?.birth?.let { activity.binding.userBirthday.setText(it) }
        activity.binding.userPhone.setText(bean?.desensitize_phone)
        activity.binding.userIntegral.setText(bean?.points)
        activity.binding.userAddress.setText(bean?.address)
    }
}
