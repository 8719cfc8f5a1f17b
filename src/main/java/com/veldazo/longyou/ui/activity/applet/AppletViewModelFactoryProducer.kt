/*
 * Returns the activity's default ViewModel factory, read fresh from the activity on each call with
 * nothing cached.
 */
package com.veldazo.longyou.ui.activity.applet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AppletViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
