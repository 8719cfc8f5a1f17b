/*
 * Load-more success callback that appends the plate's items to lifeSquareData and then refreshes
 * the adapter.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.bean.AppPlate

class HomeMoreDataPlate(
    private val page: HomeFmPage,
) : (AppPlate?) -> Unit {
    override fun invoke(plate: AppPlate?) {
        // A null plate or null plate_data throws here, before the adapter is told anything.
        page.lifeSquareData.addAll(page.lifeSquareData.size, plate?.plate_data!!)
        page.lifeSquareAdapter?.notifyDataSetChanged()
    }
}
