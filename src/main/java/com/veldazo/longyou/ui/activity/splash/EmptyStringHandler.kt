/*
 * A no-op callback that accepts a nullable string and ignores it.
 */
package com.veldazo.longyou.ui.activity.splash

/** 空操作：处理字符串回调 */
internal object EmptyStringHandler : (String?) -> Unit {

    override fun invoke(value: String?) {
        // do nothing
    }
}
