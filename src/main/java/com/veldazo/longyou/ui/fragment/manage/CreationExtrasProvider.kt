package com.veldazo.longyou.ui.fragment.manage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// 定义 CreationExtrasProvider 类，接受一个 extrasProducer 函数和一个 Lazy<ViewModelStoreOwner> 对象作为构造函数参数
private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    // 实现 Function0<CreationExtras> 接口，用于提供 CreationExtras 对象
    override fun invoke(): CreationExtras {
        // 首先尝试从 extrasProducer 函数中获取一个 CreationExtras 对象，如果不存在则继续执行下一步
        extrasProducer?.invoke()?.let { return it }

        // 获取 Lazy<ViewModelStoreOwner> 对象的值并判断是否实现了 HasDefaultViewModelProviderFactory 接口
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
