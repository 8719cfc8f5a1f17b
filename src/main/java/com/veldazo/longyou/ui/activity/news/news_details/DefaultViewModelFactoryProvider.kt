/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory each time it
 * is invoked, so the factory is read on demand.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
