/*
 * Supplies the CreationExtras for a view model lookup, using the given producer when there is one
 * and otherwise the activity's default extras.
 */
package com.veldazo.longyou.ui.activity.friend.friend_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FriendDetailsViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
