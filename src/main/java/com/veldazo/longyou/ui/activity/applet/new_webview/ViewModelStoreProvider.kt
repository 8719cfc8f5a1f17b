/*
 * Returns the activity's view model store on each call, as a function object for code that expects
 * a store producer.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
