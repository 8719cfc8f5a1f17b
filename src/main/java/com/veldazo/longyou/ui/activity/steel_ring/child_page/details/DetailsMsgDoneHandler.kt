/*
 * Completion callback for the details request; it takes an event string and does nothing.
 */
package com.veldazo.longyou.ui.activity.steel_ring.child_page.details

import kotlin.jvm.internal.Lambda

internal object DetailsMsgDoneHandler  : Lambda<Unit>(
    1
), Function1<String?, Unit> {
    override fun invoke(event: String?) {
        // 无需处理
    }
}
