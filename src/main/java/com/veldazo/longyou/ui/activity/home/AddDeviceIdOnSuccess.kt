/*
 * Success callback that receives the response text and does nothing with it.
 */
package com.veldazo.longyou.ui.activity.home

internal object AddDeviceIdOnSuccess : (String?) -> Unit {
    override fun invoke(json: String?) {
    }
}
