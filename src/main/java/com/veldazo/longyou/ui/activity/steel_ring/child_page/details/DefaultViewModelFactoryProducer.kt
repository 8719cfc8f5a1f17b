/*
 * Hands out the activity's default view-model provider factory, reading it from the activity at
 * each call.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
