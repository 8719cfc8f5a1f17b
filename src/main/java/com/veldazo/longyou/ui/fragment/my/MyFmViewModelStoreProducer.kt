/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels created through this
 * producer are kept in that owner's store.
 */
package com.veldazo.longyou.ui.fragment.my

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class MyFmViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
