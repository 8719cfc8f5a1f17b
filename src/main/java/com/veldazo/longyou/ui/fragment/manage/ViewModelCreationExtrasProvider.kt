/*
 * Supplies CreationExtras for building a ViewModel, using the optional producer's result when
 * there is one and the activity's defaults otherwise.
 */
package com.veldazo.longyou.ui.fragment.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The defaults are used both when the producer is null and when it returns null.
        return when (val extras = extrasProducer?.invoke()) {
            null -> activity.defaultViewModelCreationExtras
            else -> {
                extras
            }
        }
    }
}
