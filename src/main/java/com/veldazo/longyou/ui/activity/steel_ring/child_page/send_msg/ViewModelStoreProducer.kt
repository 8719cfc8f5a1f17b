/*
 * Supplies the activity's ViewModelStore, so ViewModels obtained through it are held by that
 * activity.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
