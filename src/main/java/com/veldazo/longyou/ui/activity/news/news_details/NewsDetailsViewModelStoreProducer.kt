/*
 * Returns the activity's own ViewModelStore on each call, so view models created through it live
 * in that activity's store.
 */
package com.veldazo.longyou.ui.activity.news.news_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewsDetailsViewModelStoreProducer(private val thisViewModels: ComponentActivity) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
