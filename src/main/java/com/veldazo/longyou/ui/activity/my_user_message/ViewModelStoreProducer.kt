/*
 * Supplies the activity's ViewModelStore, so ViewModels kept there are scoped to that activity.
 */
package com.veldazo.longyou.ui.activity.my_user_message

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
