/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package com.veldazo.longyou.ui.fragment.medium.tab_fragment.home_fm

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
