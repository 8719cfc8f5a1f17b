/*
 * Mutable list of LifeSquareBeanItem built on java.util.ArrayList; each override below only
 * forwards to the superclass, so it behaves like a plain ArrayList.
 */
package com.veldazo.longyou.bean

class LifeSquareBean : java.util.ArrayList<LifeSquareBeanItem>(){
    override val size: Int
        get() = super.size
    override fun contains(element: LifeSquareBeanItem): Boolean {
        return super.contains(element)
    }
    override fun indexOf(element: LifeSquareBeanItem): Int {
        return super.indexOf(element)
    }
    override fun lastIndexOf(element: LifeSquareBeanItem): Int {
        return super.lastIndexOf(element)
    }
    /**
     * Removes only the first element equal to the argument; removeAt below removes by position
     * instead.
     */
    override fun remove(element: LifeSquareBeanItem): Boolean {
        return super.remove(element)
    }
    override fun removeAt(index: Int): LifeSquareBeanItem {
        return super.removeAt(index)
    }
}
