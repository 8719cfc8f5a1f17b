/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models: the owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory.
 */
package com.veldazo.longyou.ui.fragment.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// 定义 ViewModelFactoryProvider 类，接受一个 fragment 变量和一个 Lazy<ViewModelStoreOwner> 对象作为构造函数参数
private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // 实现 Function0<ViewModelProvider.Factory> 接口，用于提供 ViewModelProvider.Factory 对象
    override fun invoke(): ViewModelProvider.Factory {
        // 获取 Lazy<ViewModelStoreOwner> 对象的值并判断是否实现了 HasDefaultViewModelProviderFactory 接口
        val owner = ownerDelegate.value
        // The owner is only resolved when invoke runs; an owner without
        // HasDefaultViewModelProviderFactory takes the fragment's factory on the else branch.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
