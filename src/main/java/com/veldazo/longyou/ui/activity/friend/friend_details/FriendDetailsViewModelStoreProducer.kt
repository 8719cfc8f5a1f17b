/*
 * Hands out the activity's own ViewModelStore, so view models obtained through it are kept for
 * that activity.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FriendDetailsViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {


    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
