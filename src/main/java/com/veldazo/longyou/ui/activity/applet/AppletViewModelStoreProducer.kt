/*
 * Returns the activity's ViewModelStore on each call, scoping ViewModels obtained through it to
 * that activity.
 */
package com.veldazo.longyou.ui.activity.applet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AppletViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
