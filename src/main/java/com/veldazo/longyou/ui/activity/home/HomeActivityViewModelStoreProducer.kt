/*
 * Hands back the activity's ViewModelStore on each invocation, so ViewModels obtained through it
 * are scoped to that activity.
 */
package com.veldazo.longyou.ui.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivityViewModelStoreProducer(private val thisViewModels: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
