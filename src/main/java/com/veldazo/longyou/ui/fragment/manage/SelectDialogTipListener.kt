/*
 * Gives the same confirm or cancel choice as for search hits, but for an item in the given
 * children list. Confirm binds that village. Cancel posts its value on "switchVillagesId" and
 * finishes the activity. Afterwards the tip dialog and the activity's select dialog are both
 * closed.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.app.Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldazo.longyou.bean.Community
import com.veldazo.longyou.dialog.TipDialog
import com.veldazo.longyou.event_bus_bean.ManageSelectEventBean

class SelectDialogTipListener(private  val activity: UpdateAddressActivity,private  val children:MutableList<Community>,private val position:Int) : TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn){
            activity.bindingVillagesData(children[position].value)
        }else{
            LiveEventBus.get<ManageSelectEventBean>("switchVillagesId").post(ManageSelectEventBean(true,children[position].value))
            activity.finish()
        }
        dialog.dismiss()
        // The select dialog is closed too, so no picker stays open after either choice.
        activity.selectDialog.dismiss()
    }
}
