/*
 * Supplies ViewModel creation extras, using the given producer's non-null result when one exists,
 * otherwise the activity's defaults.
 */
package com.veldazo.longyou.ui.activity.home_more

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProducer(val extrasProducer: (()-> CreationExtras)?
    ,val activity: ComponentActivity): () -> CreationExtras {

    override fun invoke(): CreationExtras {
       return extrasProducer?.invoke()?:activity.defaultViewModelCreationExtras
    }

}
