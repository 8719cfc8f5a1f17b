package com.veldazo.longyou.base

import android.app.Activity

/**
 * The activities that are alive, in the order they were created. Names are class names
 * (Class.getName()).
 */
object ActivityCollector {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        finishWhere { true }
    }

    /**
     * Finishes every activity of the named class.
     */
    fun finishOneActivity(name: String) {
        finishWhere { it.javaClass.name == name }
    }

    /**
     * Finishes every activity except those of the named class.
     */
    fun finishOtherActivity(name: String) {
        finishWhere { it.javaClass.name != name }
    }

    private fun finishWhere(predicate: (Activity) -> Boolean) {
        // A copy, because finishing can call back into removeActivity.
        for (activity in activities.filter(predicate)) {
            if (!activity.isFinishing) activity.finish()
        }
    }
}
