/*
 * Wraps an activity as a producer that returns its default ViewModelProvider factory on each call.
 */
package com.veldazo.longyou.ui.activity.home_more

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(val activity: ComponentActivity): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
