// Stand-in for the Getui GS analytics SDK (com.getui.gs): accepts init and events, logs them locally and sends nothing.
package com.getui.gs.sdk

import android.content.Context
import android.util.Log
import org.json.JSONObject

class GsManager private constructor() {

    fun init(context: Context) {
        Log.d(TAG, "init ${context.packageName}")
    }

    fun onEvent(eventId: String, properties: JSONObject?) {
        Log.d(TAG, "event $eventId $properties")
    }

    fun onBeginEvent(eventId: String) {
        Log.d(TAG, "begin $eventId")
    }

    fun onEndEvent(eventId: String, properties: JSONObject?) {
        Log.d(TAG, "end $eventId $properties")
    }

    companion object {
        private const val TAG = "GsManager"
        private val instance = GsManager()

        @JvmStatic
        fun getInstance(): GsManager = instance
    }
}
