package com.veldazo.longyou.ui.activity.view_live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 用于
 * ```
 * private val viewModel: VideoLiveVm by viewModels()
 * ```
 * 从 [ComponentActivity.defaultViewModelProviderFactory] 取出默认的 [ViewModelProvider.Factory]
 */
internal class ActivityViewModelFactoryProducer(
    private val activity: androidx.activity.ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Each call returns the activity's default factory; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.run { defaultViewModelProviderFactory }
}
