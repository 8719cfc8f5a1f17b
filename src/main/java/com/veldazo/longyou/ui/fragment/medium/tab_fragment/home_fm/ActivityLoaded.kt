/*
 * Puts an AppPlate's records into the page's activityMidImgData list, choosing by activityListPage
 * whether to replace or append. It ends load-more with no more data when the records come back
 * empty, then redraws every row through the adapter.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import com.veldazo.longyou.bean.AppPlate
import com.veldazo.longyou.bean.PlateData

internal class ActivityLoaded(private val page: HomeFmPage) : (AppPlate?) -> Unit {
    override fun invoke(plate: AppPlate?) {
        // Page 1 replaces the list; later pages append; pages below 1 add nothing.
        when {
            page.activityListPage == 1 -> {
                page.activityMidImgData.clear()
                page.activityMidImgData.addAll(plate?.records as MutableList<PlateData>)
            }
            page.activityListPage > 1 -> {
                page.activityMidImgData.addAll(plate?.records as MutableList<PlateData>)
            }
        }
        // Only an empty, non-null records list ends load-more; a null plate or null records leaves
        // it open.
        if (plate?.records?.isEmpty() == true) {
            page.binding.refreshData.finishLoadMoreWithNoMoreData()
        }
        page.activityMidImgAdapter?.notifyDataSetChanged()
    }
}
