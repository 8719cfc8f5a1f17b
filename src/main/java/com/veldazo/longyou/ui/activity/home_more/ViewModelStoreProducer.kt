/*
 * Wraps an activity as a producer that returns its ViewModelStore on every call.
 */
package com.veldazo.longyou.ui.activity.home_more

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(val activity: ComponentActivity) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
