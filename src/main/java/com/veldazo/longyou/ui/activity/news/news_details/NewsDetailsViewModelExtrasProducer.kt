/*
 * Supplies the CreationExtras for a view model: the given producer's result when it exists and
 * returns non-null, otherwise the activity's default extras.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewsDetailsViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val thisViewModels: ComponentActivity) :
    kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
