/*
 * Returns the view-model store of a lazily resolved owner, resolving that owner on the first call.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
