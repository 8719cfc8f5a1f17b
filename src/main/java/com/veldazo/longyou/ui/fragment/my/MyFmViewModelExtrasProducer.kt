/*
 * Supplies CreationExtras for a ViewModel in this order: the result of the caller's producer, then
 * the owner's default extras when the owner implements HasDefaultViewModelProviderFactory, and
 * finally CreationExtras.Empty.
 */
package com.veldazo.longyou.ui.fragment.my

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class MyFmViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * Because the elvis operator is evaluated lazily, ownerDelegate.value is read only when
     * extrasProducer is null or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
}
