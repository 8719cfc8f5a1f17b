/*
 * Returns the activity's ViewModelStore on each call, which ties ViewModels looked up through it
 * to that activity.
 */
package com.veldazo.longyou.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供Activity的ViewModelStore
 */
class SearchActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
