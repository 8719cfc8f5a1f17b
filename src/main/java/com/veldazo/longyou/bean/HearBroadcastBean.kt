/*
 * Names a list type whose elements are HearBroadcastBeanItem entries.
 */
package com.veldazo.longyou.bean

class HearBroadcastBean : ArrayList<HearBroadcastBeanItem>()
