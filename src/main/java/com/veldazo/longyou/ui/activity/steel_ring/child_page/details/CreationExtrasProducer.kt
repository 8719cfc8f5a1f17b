/*
 * Supplies view-model creation extras, using the given producer's result when one is passed and
 * otherwise the activity's default extras.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
