/*
 * Handles an empty-data result from binding by switching the activity to the captured village.
 */
package com.veldazo.longyou.ui.fragment.manage

class BindingVillagesOnDataEmpty(private  val activity: UpdateAddressActivity,private  val villageId:String) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.switchVillagesData(villageId)
    }
}
