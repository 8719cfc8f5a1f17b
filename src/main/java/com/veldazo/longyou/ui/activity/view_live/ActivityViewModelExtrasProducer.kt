package com.veldazo.longyou.ui.activity.view_live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 用于
 * ```
 * private val viewModel: VideoLiveVm by viewModels()
 * ```
 * 获取 [CreationExtras]，未提供时取 [ComponentActivity] 的默认值
 */
internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: androidx.activity.ComponentActivity
) : () -> CreationExtras {
    /**
     * A supplied producer wins; its extras replace the activity defaults rather than merging with
     * them.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.run { defaultViewModelCreationExtras }
}
