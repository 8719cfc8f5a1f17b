/*
 * Refreshes the bound-address list and shows the empty placeholder when it has no items.
 */
package com.veldazo.longyou.ui.fragment.manage

import android.view.View

class MyVillagesEmptyCheck(private val activity: UpdateAddressActivity) :
    () -> Unit {
    override fun invoke() {
        activity.myBindingAddressAdapter.notifyDataSetChanged()
        // An empty list makes the placeholder visible, and one or more items hide it.
        if (activity.myBindingAddressData.size <= 0) {
            activity.binding.notMyBindingView.visibility = View.VISIBLE
        } else activity.binding.notMyBindingView.visibility = View.GONE
    }
}
