/*
 * ArrayList subclass of user list items whose overrides only forward to ArrayList, so it behaves
 * as a plain list.
 */
package com.veldazo.longyou.bean

class LyhUserMsgListBean : ArrayList<LyhUserMsgListBeanItem>(){
    /**
     * Throws IndexOutOfBoundsException outside 0 until size.
     */
    public override fun removeAt(index: Int): LyhUserMsgListBeanItem {
        return super.removeAt(index)
    }
    /**
     * Removes only the first item equal by data-class equality; false if none matches.
     */
    public override fun remove(element: LyhUserMsgListBeanItem): Boolean {
        return super.remove(element)
    }

    public override fun contains(element: LyhUserMsgListBeanItem): Boolean {
        return super.contains(element)
    }

    /**
     * Returns -1 when no equal item exists.
     */
    public override fun indexOf(element: LyhUserMsgListBeanItem): Int {
        return super.indexOf(element)
    }

    public override fun lastIndexOf(element: LyhUserMsgListBeanItem): Int {
        return super.lastIndexOf(element)
    }
}
