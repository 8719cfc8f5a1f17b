/*
 * Binds each invite list entry to an invite_rv_item row, showing the invited user's nickname and
 * invite time.
 */
package com.veldazo.longyou.ui.activity.my_Invite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.InviteListBean

class InviteAdapter(data: MutableList<InviteListBean>) : BaseQuickAdapter<InviteListBean, BaseViewHolder>(
    R.layout.invite_rv_item, data) {

    /**
     * Called for each visible row; both values are shown as given, with no formatting.
     */
    override fun convert(holder: BaseViewHolder, item: InviteListBean) {
        // 设置用户的昵称
        holder.setText(R.id.invite_name, item.nickname)
        // 设置邀请时间
        holder.setText(R.id.invite_time, item.invited_at)
    }
}
