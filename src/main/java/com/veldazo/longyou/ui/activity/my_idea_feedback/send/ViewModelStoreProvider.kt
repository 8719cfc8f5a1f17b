/*
 * Returns the ViewModelStore of the lazily resolved owner; reading value may create the owner on
 * first access.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
