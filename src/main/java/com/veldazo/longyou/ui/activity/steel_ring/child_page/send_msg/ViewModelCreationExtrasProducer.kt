/*
 * Supplies ViewModel creation extras. It uses the given producer's result when the producer exists
 * and returns non-null, and falls back to the activity's default extras otherwise.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.send_msg

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: with(activity) { this.defaultViewModelCreationExtras }
    }
}
