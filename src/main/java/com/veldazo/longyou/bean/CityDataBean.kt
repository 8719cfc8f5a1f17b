/*
 * Pairs two lists, community and village, whose elements are both of type Community.
 */
package com.veldazo.longyou.bean

data class CityDataBean(
    val community: List<Community>,
    val village: List<Community>
)
