/*
 * Wraps an owner-producing function so that each call runs it again and returns whatever owner it
 * yields.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
