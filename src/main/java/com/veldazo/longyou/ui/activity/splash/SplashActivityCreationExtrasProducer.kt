/*
 * Supplies the creation extras for a ViewModel lookup: the producer passed in is used when there
 * is one, and otherwise the activity's default extras are used.
 */
package com.veldazo.longyou.ui.activity.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SplashActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
