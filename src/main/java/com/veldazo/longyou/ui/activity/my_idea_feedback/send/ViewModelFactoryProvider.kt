/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory if it provides one,
 * otherwise the given fragment's default factory.
 */
package com.veldazo.longyou.ui.activity.my_idea_feedback.send

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // Fallback for an owner, such as a plain ViewModelStoreOwner, that has no default
            // factory of its own.
            fragment.defaultViewModelProviderFactory
        }
    }
}
