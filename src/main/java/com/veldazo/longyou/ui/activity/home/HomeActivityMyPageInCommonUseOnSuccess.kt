/*
 * Replaces the activity's myInCommonUseData contents with the received list, then asks Glide to
 * preload each item's logo so it is already cached when an icon is drawn.
 */
package com.veldazo.longyou.ui.activity.home

import com.bumptech.glide.Glide
import com.veldazo.longyou.bean.InCommonUseBeanItem

internal class HomeActivityMyPageInCommonUseOnSuccess(private val activity: HomeActivity) :
    (List<InCommonUseBeanItem>?) -> Unit {

    override fun invoke(list: List<InCommonUseBeanItem>?) {
        // Clearing first makes the shared list hold only the latest result instead of adding to
        // earlier ones.
        activity.myInCommonUseData.clear()
        activity.myInCommonUseData.addAll(list as MutableList<InCommonUseBeanItem>)
        // Preload the logos so the icons show without delay
        for (item in list) {
            Glide.with(activity).load(item.logo).preload()
        }
    }
}
