// Stand-in for the Getui GS analytics SDK's settings (com.getui.gs.ias.core.GsConfig): the debug switch is only kept.
package com.getui.gs.ias.core

object GsConfig {
    private var debug = false

    @JvmStatic
    fun setDebugEnable(enable: Boolean) {
        debug = enable
    }
}
