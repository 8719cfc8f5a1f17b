/*
 * Returns the fragment given at construction each time it is called.
 */
package com.veldazo.longyou.ui.fragment.my

import androidx.fragment.app.Fragment

class MyFmViewModelFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
