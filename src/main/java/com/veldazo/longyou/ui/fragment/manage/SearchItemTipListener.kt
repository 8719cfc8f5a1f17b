/*
 * Handles the choice dialog for the search hit at the captured position. Confirm binds that
 * village, clears the search results and hides their list. Cancel posts the village on the
 * "switchVillagesId" channel and closes the activity. The dialog is dismissed in both cases.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.app.Dialog
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.event_bus_bean.ManageSelectEventBean

class SearchItemTipListener(private  val activity: UpdateAddressActivity,private val position:Int):TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn){
            // The village value is read before the clear, because clearing makes the position
            // invalid.
            activity.bindingVillagesData(activity.searchData[position].value)
            activity.searchData.clear()
            activity.binding.searchRv.visibility = View.GONE
        }else{
            LiveEventBus.get<ManageSelectEventBean>("switchVillagesId").post(ManageSelectEventBean(true,activity.searchData[position].value))
            activity.finish()
        }
        dialog.dismiss()
    }
}
