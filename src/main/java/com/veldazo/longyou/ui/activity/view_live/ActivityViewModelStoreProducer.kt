package com.veldazo.longyou.ui.activity.view_live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 用于
 * ```
 * private val viewModel: VideoLiveVm by viewModels()
 * ```
 * 从 [ComponentActivity] 获取 [ViewModelStore]
 */
internal class ActivityViewModelStoreProducer(
    private val activity: androidx.activity.ComponentActivity
) : () -> ViewModelStore {
    /**
     * This uses the activity's own store, so the view model lives as long as that store.
     */
    override fun invoke(): ViewModelStore = activity.run { viewModelStore }
}
