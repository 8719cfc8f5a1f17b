/*
 * Appends the received categories to the activity's list and then refreshes the whole adapter;
 * existing entries are kept, so repeated calls add to the list.
 */
package com.veldazo.longyou.ui.activity.search

import com.veldazo.longyou.bean.SpecifySearchBean

//成功的lambda
private class GetCategorySuccess(private val activity: SearchActivity) :
    (List<SpecifySearchBean>?) -> Unit {
    override fun invoke(it: List<SpecifySearchBean>?) {
        this.activity.apply {
            specifySearchData.addAll(it as MutableList<SpecifySearchBean>)
            specifySearchAdapter.notifyDataSetChanged()
        }
    }
}
