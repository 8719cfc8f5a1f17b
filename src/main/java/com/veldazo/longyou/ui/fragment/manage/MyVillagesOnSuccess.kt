/*
 * Replaces the activity's bound-village list with the response and redraws its adapter.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.bean.MyVillageBean

class MyVillagesOnSuccess(private  val activity: UpdateAddressActivity):(List<MyVillageBean>?)->Unit {
    override fun invoke(p1: List<MyVillageBean>?) {
        // The list is cleared before the cast, so a null response throws and leaves the list
        // empty.
        activity.myBindingAddressData.clear()
        activity.myBindingAddressData.addAll(p1 as MutableList<MyVillageBean>)
        activity.myBindingAddressAdapter.notifyDataSetChanged()
    }
}
