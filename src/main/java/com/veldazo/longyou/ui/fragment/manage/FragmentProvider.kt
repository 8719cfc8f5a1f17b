package com.veldazo.longyou.ui.fragment.manage

import androidx.fragment.app.Fragment

// 定义 FragmentProvider 类，接受一个 Fragment 对象作为构造函数参数
private class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    // 实现 Function0<Fragment> 接口，用于提供 Fragment 对象
    override fun invoke(): Fragment {
        return fragment
    }
}
