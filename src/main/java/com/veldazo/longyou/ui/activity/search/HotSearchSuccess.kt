/*
 * Adds the received hot-search items to the activity's list, then refreshes the whole adapter;
 * earlier items stay, so each call adds to the list.
 */
package com.veldazo.longyou.ui.activity.search

import com.veldazo.longyou.bean.HotSearchBean

//成功的lambda
private class HotSearchSuccess(private val activity: SearchActivity) :
    (List<HotSearchBean>?) -> Unit {
    override fun invoke(it: List<HotSearchBean>?) {
        this.activity.apply {
            myHotSearchData.addAll(it as MutableList<HotSearchBean>)
            myHotSearchAdapter.notifyDataSetChanged()
        }
    }
}
