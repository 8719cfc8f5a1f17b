/*
 * Event payload pairing a selection flag with a village id.
 */
package com.veldazo.longyou.event_bus_bean

data class ManageSelectEventBean(var isSelect: Boolean, var villageId: String)
