/*
 * Binds each MyUserCenterBean to the MyTopBottomView in my_user_center_rv_item by passing its
 * title to setBottomText and its imgId to setTopImg. No other view in the row is touched.
 */
package com.veldazo.longyou.ui.fragment.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldazo.longyou.R
import com.veldazo.longyou.bean.MyUserCenterBean
import com.veldazo.longyou.view_utils.MyTopBottomView

class UserCenterAdapter(data: MutableList<MyUserCenterBean>) :
    BaseQuickAdapter<MyUserCenterBean, BaseViewHolder>(R.layout.my_user_center_rv_item, data){
    override fun convert(holder: BaseViewHolder, item: MyUserCenterBean) {
        val view: MyTopBottomView = holder.getView(R.id.user_center_tip_view)
        view.setBottomText(item.title)
        view.setTopImg(item.imgId)
    }
}
