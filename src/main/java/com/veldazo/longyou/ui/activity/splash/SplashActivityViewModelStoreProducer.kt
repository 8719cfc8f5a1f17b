/*
 * Returns the activity's own ViewModel store each time it is invoked, so ViewModels obtained
 * through it are kept in that activity's store.
 */
package com.veldazo.longyou.ui.activity.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
