/*
 * Supplies the activity's default ViewModel factory, read again on each invocation.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
