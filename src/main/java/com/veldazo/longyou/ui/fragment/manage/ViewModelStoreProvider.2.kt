package com.veldazo.longyou.ui.fragment.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's store, so view models live as long as the activity.
 */
class ViewModelStoreProvider(private  val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return activity.viewModelStore
    }
}
