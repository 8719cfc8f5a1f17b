/*
 * Supplies the creation extras for a view model lookup: the given producer's extras when one is
 * passed, otherwise the activity's default extras.
 */
package com.veldazo.longyou.ui.activity.applet.new_webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
