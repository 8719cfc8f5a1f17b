package com.veldazo.longyou.ui.fragment.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// 定义 ViewModelStoreProvider 类，接受一个 Lazy<ViewModelStoreOwner> 对象作为构造函数参数
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Returns the activity's store, so view models live as long as the activity.
     */
    constructor(activity: ComponentActivity) : this(lazyOf(activity))

    // 实现 Function0<ViewModelStore> 接口，用于提供 ViewModelStore 对象
    override fun invoke(): ViewModelStore {
        // 通过传入的 ownerDelegate 对象获取一个 ViewModelStoreOwner 对象，然后从该对象中获取 ViewModelStore 并返回
        return ownerDelegate.value.viewModelStore
    }
}
