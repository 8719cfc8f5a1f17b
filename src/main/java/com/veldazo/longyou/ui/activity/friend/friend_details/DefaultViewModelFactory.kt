/*
 * Returns the activity's default ViewModel factory, for places that expect a factory as a
 * no-argument function.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
