/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the result of the caller's producer when
 * there is a producer and that result is non-null. In any other case it uses the activity's
 * default extras.
 */
package com.veldazo.longyou.ui.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
