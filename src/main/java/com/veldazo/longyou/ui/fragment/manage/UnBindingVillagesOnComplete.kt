/*
 * Completion callback that empties activity.myBindingAddressData, then calls
 * activity.getMyVillagesData.
 */
package com.veldazo.longyou.ui.fragment.manage

internal class UnBindingVillagesOnComplete(private val activity: UpdateAddressActivity) : Function0<Unit> {
    override fun invoke() {
        activity.myBindingAddressData.clear()
        activity.getMyVillagesData()
    }
}
