package com.veldazo.longyou.utils

object ListUtils {

    /**
     * True for null, and for an empty text, collection, map or array. Any other object counts as
     * present.
     */
    fun isEmpty(obj: Any?): Boolean = when (obj) {
        null -> true
        is CharSequence -> obj.isEmpty()
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        is Array<*> -> obj.isEmpty()
        else -> false
    }
}
