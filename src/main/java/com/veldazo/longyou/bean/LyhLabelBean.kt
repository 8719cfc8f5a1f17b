/*
 * A mutable list of LyhLabelBeanItem entries whose overrides only call ArrayList, so lookups and
 * removals behave as in the base list.
 */
package com.veldazo.longyou.bean

class LyhLabelBean : ArrayList<LyhLabelBeanItem>() {
    /**
     * Matching uses data class equality, so an element is found only when both id and label_name
     * are equal.
     */
    override fun contains(element: LyhLabelBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LyhLabelBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LyhLabelBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: LyhLabelBeanItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): LyhLabelBeanItem {
        return super.removeAt(index)
    }
}
