/*
 * A function object that returns the activity's default ViewModelProvider.Factory on each call,
 * for use where a factory-producer lambda is expected.
 */
package com.veldazo.longyou.ui.activity.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 默认ViewModel工厂 */
internal class DefaultViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
