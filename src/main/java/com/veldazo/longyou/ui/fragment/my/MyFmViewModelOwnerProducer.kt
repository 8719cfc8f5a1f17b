/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; if the result is not an
 * owner, the cast throws ClassCastException.
 */
package com.veldazo.longyou.ui.fragment.my

import androidx.lifecycle.ViewModelStoreOwner

class MyFmViewModelOwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
