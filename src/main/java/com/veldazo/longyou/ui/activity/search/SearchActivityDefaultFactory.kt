/*
 * Returns the activity's default ViewModel factory each time it is called, so the property is read
 * at lookup time, not at construction.
 */
package com.veldazo.longyou.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供Activity默认的ViewModel Factory
 */
class SearchActivityDefaultFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
