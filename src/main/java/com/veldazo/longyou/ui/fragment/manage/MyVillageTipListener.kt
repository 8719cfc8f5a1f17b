/*
 * A dialog listener for the bound village at the captured position: confirm unbinds that village,
 * and either button closes the dialog.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.app.Dialog
import com.veldazo.longyou.dialog.TipDialog

class MyVillageTipListener(private val activity: UpdateAddressActivity, private val position: Int) :
    TipDialog.OnBtnListener {
    override fun onClick(dialog: Dialog, isBtn: Boolean) {
        if (isBtn) {
            // The position is looked up when the button is clicked.
            activity.unBindingVillagesData(activity.myBindingAddressData[position].village_id)
        }
        dialog.dismiss()
    }
}
