/*
 * Supplies CreationExtras for a ViewModel lookup, calling the given producer if there is one and
 * using the activity's defaults when the producer is null.
 */
package com.veldazo.longyou.ui.activity.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供CreationExtras，没有时使用Activity默认的
 */
class SearchActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
