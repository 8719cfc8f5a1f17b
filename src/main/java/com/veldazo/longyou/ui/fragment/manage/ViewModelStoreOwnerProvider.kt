package com.veldazo.longyou.ui.fragment.manage

import androidx.lifecycle.ViewModelStoreOwner

// 定义 ViewModelStoreOwnerProvider 类，接受一个 Function0 对象作为构造函数参数
private class ViewModelStoreOwnerProvider(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    // 实现 Function0<ViewModelStoreOwner> 接口，用于提供 ViewModelStoreOwner 对象
    override fun invoke(): ViewModelStoreOwner {
        // 通过传入的 ownerProducer 对象获取一个 ViewModelStoreOwner 对象
        return ownerProducer() as ViewModelStoreOwner
    }
}
