/*
 * Holds a list of collect entries on top of ArrayList; each override only passes the call to the
 * superclass, and remove_2 removes an entry by its position.
 */
package com.veldazo.longyou.ui.activity.my_collect

class CollectBean() : ArrayList<CollectBeanItem>(){
    override fun contains(element: CollectBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CollectBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CollectBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CollectBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Goes through removeAt, so an index outside 0 until size throws IndexOutOfBoundsException.
     */
    fun remove_2(index: Int): CollectBeanItem {
       return this.removeAt(index)
    }

    override fun removeAt(index: Int): CollectBeanItem {
        return super.removeAt(index)
    }

}
