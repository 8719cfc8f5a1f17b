/*
 * Adds the response's village and community lists to the activity's lists and then refreshes both
 * adapters.
 */
package com.veldazo.longyou.ui.fragment.manage

import com.veldazo.longyou.bean.CityDataBean
import com.veldazo.longyou.bean.Community

class ManageVillagesOnSuccess(private val activity: UpdateAddressActivity) : (CityDataBean?) -> Unit {
    override fun invoke(p1: CityDataBean?) {
        // The casts target non-null types, so a null bean or a null list throws here.
        activity.villageData.addAll(p1?.village as MutableList<Community>)
        activity.communityData.addAll(p1?.community as MutableList<Community>)
        activity.communityAdapter.notifyDataSetChanged()
        activity.villageAdapter.notifyDataSetChanged()
    }
}
