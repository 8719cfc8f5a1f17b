/*
 * Wraps an owner producer as a Function0 and calls it again on each invoke, with no caching.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
