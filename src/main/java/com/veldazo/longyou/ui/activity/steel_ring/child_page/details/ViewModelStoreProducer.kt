/*
 * Hands out the activity's own view-model store, so view models kept in it share that activity's
 * store.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
