/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for use when ViewModels
 * are created.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
