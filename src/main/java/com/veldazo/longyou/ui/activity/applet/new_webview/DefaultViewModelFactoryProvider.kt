/*
 * Returns the activity's default view model factory each time it is invoked, as a function object
 * that can go wherever a factory producer is expected.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
