/*
 * Pairs a selection flag with a type string; both fields stay mutable.
 */
package com.veldazo.longyou.event_bus_bean

data class TaskSelectPageBean(var isSelect:Boolean,var type:String)
