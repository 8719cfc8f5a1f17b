/*
 * Replaces the contents of both of MyFm's lists, myInCommonUseData and myCommonAppData, with the
 * same received items. It then tells myCommonAppAdapter to redraw all its rows.
 */
package com.veldazo.longyou.ui.fragment.my

import com.veldazo.longyou.bean.InCommonUseBeanItem

internal class MyFmMyPageInCommonUseOnSuccess(private val fm: MyFm) : (List<InCommonUseBeanItem>?) -> Unit {
    override fun invoke(it: List<InCommonUseBeanItem>?) {
        fm.myInCommonUseData.clear()
        fm.myInCommonUseData.addAll(it as MutableList<InCommonUseBeanItem>)
        fm.myCommonAppData.clear()
        fm.myCommonAppData.addAll(it)
        fm.myCommonAppAdapter.notifyDataSetChanged()
    }
}
