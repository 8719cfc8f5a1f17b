/*
 * Callbacks a list adapter implements for drag moves, swipe dismissal and refresh.
 */
package com.veldazo.longyou.adapter_move_help

interface ItemTouchHelperAdapter {
    // 在条目交换位置的回调
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    // 当条目被滑动并且删除是会回调这个方法
    fun onItemDismiss(position: Int)

    fun onRefresh()
}
