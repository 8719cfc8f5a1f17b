/*
 * A lazy provider function that returns the activity's default ViewModel factory on each call, so
 * the factory is read only when a ViewModel is first built.
 */
package com.veldazo.longyou.ui.fragment.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private  val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
       return activity.defaultViewModelProviderFactory
    }
}
