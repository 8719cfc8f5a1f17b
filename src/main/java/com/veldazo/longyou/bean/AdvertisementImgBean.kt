/*
 * Typed list of AdvertisementImgBeanItem whose overrides only forward to ArrayList, so it behaves
 * like a plain ArrayList.
 */
package com.veldazo.longyou.bean

class AdvertisementImgBean : ArrayList<AdvertisementImgBeanItem>(){
    override fun contains(element: AdvertisementImgBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: AdvertisementImgBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AdvertisementImgBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by index through removeAt and returns the removed item; throws
     * IndexOutOfBoundsException when i lies outside 0 until size.
     */
    fun remove_2(i: Int): AdvertisementImgBeanItem {
        return removeAt(i)
    }

    override fun remove(element: AdvertisementImgBeanItem): Boolean {
        return super.remove(element)
    }
}
