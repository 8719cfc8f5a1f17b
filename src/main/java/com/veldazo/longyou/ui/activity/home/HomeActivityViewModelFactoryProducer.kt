/*
 * Returns the activity's default ViewModelProvider.Factory, reading the property on every
 * invocation instead of caching it.
 */
package com.veldazo.longyou.ui.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivityViewModelFactoryProducer(private val thisViewModels: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
