/*
 * A mutable list of LyhSendMsgBeanItem entries whose overrides forward straight to ArrayList
 * without changing its behaviour.
 */
package com.veldazo.longyou.bean

class LyhSendMsgBean : ArrayList<LyhSendMsgBeanItem>() {
    /**
     * Lookups rely on the item's equals; indexOf and lastIndexOf return -1 when nothing matches.
     */
    override fun contains(element: LyhSendMsgBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LyhSendMsgBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LyhSendMsgBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first matching element and returns false if none matched.
     */
    override fun remove(element: LyhSendMsgBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LyhSendMsgBeanItem {
        return super.removeAt(index)
    }
}
